package listeners;

import com.telbeto.app.fragment.AppListFragment;
import com.telbeto.databinding.FragmentAppListBinding;

import app.refresh.RefreshContainer;

// R8 merged-lambda load-more listener of the app list.
public final class LoadMoreListener implements app.listener.LoadMoreListener {
    public final AppListFragment fragment;
    public final FragmentAppListBinding binding;

    public LoadMoreListener(AppListFragment fragment, FragmentAppListBinding binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onLoadMore(RefreshContainer layout) {
        AppListFragment.loadMore(fragment, binding, layout);
    }
}
