package com.telbeto.app.fragment;

import com.telbeto.databinding.FragmentAppListBinding;

import app.util.ResponseBodyReader;

// Callback of the list page request of a refresh or load-more; holds the fragment and its binding for the form request's callback.
public class AppListRefreshHandler extends ResponseBodyReader {
    public final AppListFragment fragment;
    public final FragmentAppListBinding binding;

    public AppListRefreshHandler(AppListFragment fragment, FragmentAppListBinding binding) {
        // Passes 1 to ResponseBodyReader and only stores the fragment and binding; reading the
        // reply is left to the inherited reader.
        super(1);
        this.fragment = fragment;
        this.binding = binding;
    }
}
