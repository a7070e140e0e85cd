// Stand-in for AndroidX FragmentPagerAdapter: each page is a fragment added into the pager; the shown page's fragment
// gets the user-visible hint (the behaviour of the FragmentManager-only constructor).
package androidx.fragment.app;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager mFragmentManager;
    private Fragment mCurrentPrimaryItem;

    public FragmentPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        String name = "android:switcher:" + container.getId() + ":" + position;
        Fragment fragment = mFragmentManager.findFragmentByTag(name);
        // A fragment found by its tag is returned unchanged; AndroidX attaches it again.
        if (fragment == null) {
            fragment = getItem(position);
            // Menu visibility is left as it is; AndroidX also turns it off here and on for the
            // primary page.
            if (fragment != mCurrentPrimaryItem) {
                fragment.setUserVisibleHint(false);
            }
            mFragmentManager.beginTransaction().add(container.getId(), fragment, name).commitAllowingStateLoss();
        }
        return fragment;
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment = (Fragment) object;
        if (fragment != mCurrentPrimaryItem) {
            if (mCurrentPrimaryItem != null) {
                mCurrentPrimaryItem.setUserVisibleHint(false);
            }
            fragment.setUserVisibleHint(true);
            mCurrentPrimaryItem = fragment;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).getView() == view;
    }
}
