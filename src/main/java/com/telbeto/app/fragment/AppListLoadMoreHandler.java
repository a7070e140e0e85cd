package com.telbeto.app.fragment;

import com.telbeto.databinding.FragmentAppListBinding;

import app.util.ResponseBodyReader;

// Callback of the list page request of a load-more; holds the fragment and its binding for the form request's callback.
public class AppListLoadMoreHandler extends ResponseBodyReader {
    public final AppListFragment fragment;
    public final FragmentAppListBinding binding;

    public AppListLoadMoreHandler(AppListFragment fragment, FragmentAppListBinding binding) {
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
