package com.solvovan.loading_more_view.loadingviewfinal;

/**
 * How the next page is asked for: SCROLL loads it when the view is scrolled to its end.
 */
public enum LoadMoreMode {
    SCROLL
}
