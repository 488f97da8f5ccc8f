/*
 * Wraps the fragment_un_open layout, whose FrameLayout root has no child views referenced by id.
 * inflate creates the tree and passes it to bind, which only checks for null and casts.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.yd.zytrade.R;

public final class FragmentUnOpenBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    private FragmentUnOpenBinding(@NonNull FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentUnOpenBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentUnOpenBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_un_open, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentUnOpenBinding bind(@NonNull View rootView) {
        // With no ids to look up there is no missing-id path, so a null root is the only case
        // reported, with the message rootView.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a FrameLayout raises ClassCastException.
        return new FragmentUnOpenBinding((FrameLayout) rootView);
    }
}
