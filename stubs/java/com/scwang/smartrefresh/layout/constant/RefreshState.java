// Stand-in for SmartRefreshLayout v1 (com.scwang.smartrefresh): the layout's state, with the isOpening flag callers read.
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None(false),
    Refreshing(true),
    Loading(true);

    /** True while the header (refresh) or footer (load more) is open. */
    public final boolean isOpening;

    RefreshState(boolean isOpening) {
        this.isOpening = isOpening;
    }
}
