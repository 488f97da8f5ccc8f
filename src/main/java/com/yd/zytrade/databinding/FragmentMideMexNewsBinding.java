/*
 * Holds typed references to the views of the fragment_zone_yu_news layout. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up four children by id and wraps them,
 * with the root, in a new instance. bind also works on a tree that was inflated elsewhere, and all
 * fields are set once in the private constructor.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

public final class FragmentMideMexNewsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout ll;

    @NonNull
    public final LinearLayout llWebsite;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvWebsite;

    private FragmentMideMexNewsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll,
            @NonNull LinearLayout llWebsite, @NonNull RecyclerView rv,
            @NonNull TextView tvWebsite) {
        this.rootView = rootView;
        this.ll = ll;
        this.llWebsite = llWebsite;
        this.rv = rv;
        this.tvWebsite = tvWebsite;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMideMexNewsBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets default layout params and stays unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMideMexNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here, and the add below stays under the caller's
        // control. With attachToParent true and a null parent, the call fails at parent.addView.
        View root = inflater.inflate(R.layout.fragment_zone_yu_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMideMexNewsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // id always holds the last id tried, so the exception names the first missing view. If ll
        // and ll_website are present but rv is absent, the message ends in id/rv and tv_website is
        // never looked up.
        missingId: {
            id = R.id.ll;
            LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
            if (ll == null) {
                break missingId;
            }

            id = R.id.ll_website;
            LinearLayout llWebsite = ViewBindings.findChildViewById(rootView, id);
            if (llWebsite == null) {
                break missingId;
            }

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_website;
            TextView tvWebsite = ViewBindings.findChildViewById(rootView, id);
            if (tvWebsite == null) {
                break missingId;
            }

            // The cast assumes a LinearLayout root; any other root type raises ClassCastException.
            return new FragmentMideMexNewsBinding((LinearLayout) rootView, ll, llWebsite, rv,
                    tvWebsite);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
