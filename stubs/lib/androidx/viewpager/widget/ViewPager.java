// Stand-in for AndroidX ViewPager: shows the current page of its PagerAdapter and keeps the pages next to it
// instantiated (hidden); pages change by setCurrentItem only (no swiping, no scroll animation).
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Scroller;

public class ViewPager extends FrameLayout {
    // Kept for the app, which replaces it by reflection to set the page-change duration.
    private Scroller mScroller;
    private PagerAdapter mAdapter;
    private int mCurItem;
    private final SparseArray<Object> mItems = new SparseArray<>();

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(PagerAdapter adapter) {
        mAdapter = adapter;
        // The old pages are dropped without a destroyItem call; AndroidX's setAdapter first
        // destroys each one through the old adapter.
        mItems.clear();
        mCurItem = 0;
        populate();
    }

    public PagerAdapter getAdapter() {
        return mAdapter;
    }

    public void setCurrentItem(int item, boolean smoothScroll) {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        mCurItem = Math.max(0, Math.min(item, mAdapter.getCount() - 1));
        populate();
    }

    // Instantiates the pages within one of the current one, destroys the others, then shows only the current page.
    private void populate() {
        if (mAdapter == null || mAdapter.getCount() == 0) {
            return;
        }
        for (int i = mItems.size() - 1; i >= 0; i--) {
            int position = mItems.keyAt(i);
            if (Math.abs(position - mCurItem) > 1) {
                mAdapter.destroyItem(this, position, mItems.valueAt(i));
                mItems.removeAt(i);
            }
        }
        for (int i = Math.max(0, mCurItem - 1); i <= Math.min(mAdapter.getCount() - 1, mCurItem + 1); i++) {
            if (mItems.get(i) == null) {
                mItems.put(i, mAdapter.instantiateItem(this, i));
            }
        }
        Object current = mItems.get(mCurItem);
        mAdapter.setPrimaryItem(this, mCurItem, current);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            child.setVisibility(mAdapter.isViewFromObject(child, current) ? VISIBLE : GONE);
        }
    }
}
