/*
 * Binds the fragment_avatar layout, a FrameLayout root around a RecyclerView and a
 * SmartRefreshLayout. Either inflate overload ends in bind, which resolves both children by id
 * before the private constructor runs, so the public fields are never null on a returned binding.
 */
package com.telbeto.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.telbeto.app.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentAvatarBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SmartRefreshLayout srl;

    private FragmentAvatarBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rv,
            @NonNull SmartRefreshLayout srl) {
        this.rootView = rootView;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with false means nothing is attached, and the root's layout_ attributes
        // produce no LayoutParams until the caller adds the view to a container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentAvatarBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_avatar, parent, false);
        if (attachToParent) {
        parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentAvatarBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SmartRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            // This line is reached only when both lookups succeed. The FrameLayout cast throws a
            // ClassCastException if bind is handed a view of another type.
            return new FragmentAvatarBinding((FrameLayout) rootView, rv, srl);
        }
        // id still holds the id whose lookup returned null, so the message names the view that is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
