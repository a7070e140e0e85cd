/*
 * Serves a fixed list of fragments to a ViewPager, one page per list entry, with optional page
 * titles taken from a parallel list.
 */
package com.telbeto.app.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> fragments;

    private List<String> titles;

    /**
     * Constructor
     * @param fm fragment manager
     * @param fragments 需要加载的所有fragment
     */
    public PagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        // With no titles, getPageTitle falls back to the base class, which returns null.
        this(fm, fragments, null);
    }

    public PagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        // Both lists are kept by reference. When titles is given, it needs at least as many
        // entries as fragments, or getPageTitle throws IndexOutOfBoundsException.
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (null != titles)
            return titles.get(position);
        else
            return super.getPageTitle(position);
    }

    /**
     * Because the base method is never called, its detach never runs, so pages outside the
     * offscreen range keep their fragments attached with their views and state.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // 不销毁fragment
    }
}
