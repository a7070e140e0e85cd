// Stand-in for AndroidX RecyclerView: a LinearLayout (vertical unless its LinearLayoutManager says otherwise) holding
// one row per adapter item; rows are created and bound at once and bound again on the adapter's notify calls.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import java.util.ArrayList;

public class RecyclerView extends LinearLayout {
    public static final int NO_POSITION = -1;

    private Adapter mAdapter;
    private final ArrayList<ViewHolder> mHolders = new ArrayList<>();

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mRecyclerViews.remove(this);
        }
        removeAllViews();
        mHolders.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mRecyclerViews.add(this);
        }
        onItemsChanged(0, Integer.MAX_VALUE);
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    /**
     * Without a layout manager the rows still show, vertically; AndroidX lays out nothing until
     * one is set.
     */
    public void setLayoutManager(LayoutManager layout) {
        if (layout instanceof LinearLayoutManager) {
            setOrientation(((LinearLayoutManager) layout).mOrientation);
        }
    }

    // Rows are never recycled here, so there is no cache to size.
    public void setItemViewCacheSize(int size) {
    }

    // Matches the rows to the item count, then binds the new rows and those in [start, start + count).
    @SuppressWarnings("unchecked")
    private void onItemsChanged(int start, int count) {
        int itemCount = mAdapter == null ? 0 : mAdapter.getItemCount();
        while (mHolders.size() > itemCount) {
            removeViewAt(mHolders.size() - 1);
            mHolders.remove(mHolders.size() - 1);
        }
        for (int i = 0; i < itemCount; i++) {
            boolean created = i >= mHolders.size();
            if (created) {
                // The view type is always 0 here; AndroidX passes getItemViewType(position).
                ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
                mHolders.add(holder);
                addView(holder.itemView);
            }
            if (created || (i >= start && i - start < count)) {
                mAdapter.onBindViewHolder(mHolders.get(i), i);
            }
        }
    }

    public abstract static class Adapter<VH extends ViewHolder> {
        private final ArrayList<RecyclerView> mRecyclerViews = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public void onViewAttachedToWindow(VH holder) {
        }

        public void onViewDetachedFromWindow(VH holder) {
        }

        public final void notifyDataSetChanged() {
            notifyItemRangeChanged(0, Integer.MAX_VALUE);
        }

        public final void notifyItemRangeChanged(int positionStart, int itemCount) {
            for (RecyclerView view : mRecyclerViews) {
                view.onItemsChanged(positionStart, itemCount);
            }
        }

        // The rows from positionStart on now show other items, so all of them are bound again.
        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            notifyItemRangeChanged(positionStart, Integer.MAX_VALUE);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }

    public static class LayoutParams extends LinearLayout.LayoutParams {
        public LayoutParams(int width, int height) {
            super(width, height);
        }
    }
}
