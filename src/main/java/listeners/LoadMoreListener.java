/*
 * Answers a load-more pull on the app list by calling the static AppListFragment.loadMore with the
 * fragment and binding captured at construction and the layout that fired.
 */
package listeners;

import com.telbeto.app.fragment.AppListFragment;
import com.telbeto.databinding.FragmentAppListBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

// R8 merged-lambda load-more listener of the app list.
public final class LoadMoreListener implements com.scwang.smart.refresh.layout.listener.OnLoadMoreListener {
    public final AppListFragment fragment;
    public final FragmentAppListBinding binding;

    public LoadMoreListener(AppListFragment fragment, FragmentAppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(RefreshLayout layout) {
        AppListFragment.loadMore(fragment, binding, layout);
    }
}
