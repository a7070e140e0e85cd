// Stand-in for SmartRefreshLayout's OnLoadMoreListener.
package app.listener;

import app.refresh.RefreshContainer;

public interface LoadMoreListener {
    void onLoadMore(RefreshContainer layout);
}
