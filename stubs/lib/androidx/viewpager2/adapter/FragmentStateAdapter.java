// Stand-in for AndroidX FragmentStateAdapter: each page is a FrameLayout holding its fragment's view; only the fragment
// of the page on show is resumed, the others stay started.
package androidx.viewpager2.adapter;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final FragmentManager mFragmentManager;

    public FragmentStateAdapter(FragmentActivity fragmentActivity) {
        mFragmentManager = fragmentActivity.getSupportFragmentManager();
    }

    public abstract Fragment createFragment(int position);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout page = new FrameLayout(parent.getContext());
        page.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new RecyclerView.ViewHolder(page) {
        };
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind creates and adds a new fragment tagged "f" + position; AndroidX reuses the
        // fragment it keeps for the item id and tags it "f" + itemId.
        Fragment fragment = createFragment(position);
        holder.itemView.setTag(fragment);
        mFragmentManager.beginTransaction().add(fragment, "f" + position).setMaxLifecycle(fragment, false)
                .commitAllowingStateLoss();
        if (fragment.getView() != null) {
            ((FrameLayout) holder.itemView).addView(fragment.getView());
        }
    }

    @Override
    public final void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        mFragmentManager.beginTransaction().setMaxLifecycle((Fragment) holder.itemView.getTag(), true).commitAllowingStateLoss();
    }

    @Override
    public final void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        mFragmentManager.beginTransaction().setMaxLifecycle((Fragment) holder.itemView.getTag(), false).commitAllowingStateLoss();
    }
}
