package com.solvovan.loading_more_view.loadingviewfinal;

/**
 * Asked for the next page; the screen answers with onLoadMoreComplete or showFailUI.
 */
public interface OnLoadMoreListener {
    void loadMore();
}
