// Stand-in for AndroidX ViewPager2: shows the current page of its RecyclerView.Adapter; the pages within the offscreen
// limit are created and bound but kept out of the view tree. Pages change by setCurrentItem only (no swiping).
package androidx.viewpager2.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

@SuppressWarnings({"rawtypes", "unchecked"})
public final class ViewPager2 extends FrameLayout {
    private RecyclerView.Adapter mAdapter;
    private final SparseArray<RecyclerView.ViewHolder> mPages = new SparseArray<>();
    private RecyclerView.ViewHolder mShown;
    private int mCurrentItem;
    private int mOffscreenPageLimit;
    private final ArrayList<OnPageChangeCallback> mCallbacks = new ArrayList<>();

    public ViewPager2(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        if (mShown != null) {
            removeView(mShown.itemView);
            mAdapter.onViewDetachedFromWindow(mShown);
            mShown = null;
        }
        mPages.clear();
        mAdapter = adapter;
        mCurrentItem = 0;
        showPages();
        // As after ViewPager2's first layout, the first page is reported selected.
        post(() -> dispatchSelected(mCurrentItem));
    }

    // The page changes at once; AndroidX's one-argument setCurrentItem scrolls smoothly and
    // reports scroll callbacks.
    public void setCurrentItem(int item) {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        item = Math.max(0, Math.min(item, mAdapter.getItemCount() - 1));
        if (item != mCurrentItem) {
            mCurrentItem = item;
            showPages();
            dispatchSelected(item);
        }
    }

    public void setOffscreenPageLimit(int limit) {
        // Any value is taken here, and the default is 0; AndroidX throws IllegalArgumentException
        // for 0 and for values below -1, which is its default.
        mOffscreenPageLimit = limit;
        showPages();
    }

    public void registerOnPageChangeCallback(OnPageChangeCallback callback) {
        mCallbacks.add(callback);
    }

    private void dispatchSelected(int position) {
        for (OnPageChangeCallback callback : new ArrayList<>(mCallbacks)) {
            callback.onPageSelected(position);
        }
    }

    private void showPages() {
        if (mAdapter == null || mAdapter.getItemCount() == 0) {
            return;
        }
        int last = Math.min(mAdapter.getItemCount() - 1, mCurrentItem + mOffscreenPageLimit);
        // Once bound, pages stay in mPages and are never released; AndroidX recycles the pages
        // beyond the limit.
        for (int i = Math.max(0, mCurrentItem - mOffscreenPageLimit); i <= last; i++) {
            if (mPages.get(i) == null) {
                RecyclerView.ViewHolder holder = mAdapter.onCreateViewHolder(this, 0);
                mAdapter.onBindViewHolder(holder, i);
                mPages.put(i, holder);
            }
        }
        RecyclerView.ViewHolder current = mPages.get(mCurrentItem);
        if (current != mShown) {
            if (mShown != null) {
                removeView(mShown.itemView);
                mAdapter.onViewDetachedFromWindow(mShown);
            }
            mShown = current;
            addView(current.itemView);
            mAdapter.onViewAttachedToWindow(current);
        }
    }

    public abstract static class OnPageChangeCallback {
        public void onPageSelected(int position) {
        }
    }
}
