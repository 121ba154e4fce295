package com.valvodex.app.views;

/**
 * An adapter that puts header and footer rows around its items, as HeaderViewGridLayoutManager
 * needs to know them.
 */
public interface HeaderViewAdapter {
    boolean isHeader(int position);

    boolean isFooter(int position);

    int getHeadersCount();
}
