package com.telbeto.app.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import reflect.ThrowableUtils;

// Base of the app's fragments: inflates the binding T, then lazyLoad on the first show, onShow on
// later shows and onHidden when the page is left (ViewPager pages by their visible hint).
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {
    public T binding;
    public FragmentActivity context;
    /**
     * Flips once per fragment instance, so lazyLoad runs at most once and every later show goes to
     * onShow.
     */
    private boolean loaded;

    public abstract void onInitView(Bundle savedInstanceState, T binding, FragmentActivity activity);

    public abstract void lazyLoad();

    public void onShow() {
    }

    public void onHidden() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding must exist before onInitView and before setUserVisibleHint acts, because
        // that method returns early while it is null.
        binding = (T) ThrowableUtils.inflateBinding(getClass(), inflater, container);
        context = requireActivity();
        onInitView(savedInstanceState, binding, context);
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A resume while the page is visible counts as a show: the first one calls lazyLoad, later
        // ones call onShow.
        if (getUserVisibleHint()) shown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing a visible page is reported as hidden, which balances the show reported in
        // onResume.
        if (getUserVisibleHint()) onHidden();
    }

    @Override
    public void setUserVisibleHint(boolean visible) {
        boolean wasVisible = getUserVisibleHint();
        super.setUserVisibleHint(visible);
        // Does nothing before the view exists, while not resumed (onResume and onPause cover
        // that), or when the hint is unchanged. For example, true followed by true produces no
        // call.
        if (binding == null || !isResumed() || wasVisible == visible) return;
        if (visible) shown();
        else onHidden();
    }

    private void shown() {
        if (!loaded) {
            loaded = true;
            lazyLoad();
        } else {
            onShow();
        }
    }
}
