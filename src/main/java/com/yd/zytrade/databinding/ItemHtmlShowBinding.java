/*
 * Binds the item_html_show layout, whose LinearLayout root contains an HtmlTextView with id
 * htv_content. inflate builds the tree and delegates to bind. bind looks up that one child and
 * throws if it is absent; otherwise it returns an instance with every field set.
 */
package com.yd.zytrade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.yd.zytrade.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class ItemHtmlShowBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final HtmlTextView htvContent;

    /**
     * Refers to the same object as rootView and getRoot, because bind assigns the root itself here
     * rather than searching for a child.
     */
    @NonNull
    public final LinearLayout llHtmlShow;

    private ItemHtmlShowBinding(@NonNull LinearLayout rootView,
            @NonNull HtmlTextView htvContent, @NonNull LinearLayout llHtmlShow) {
        this.rootView = rootView;
        this.htvContent = htvContent;
        this.llHtmlShow = llHtmlShow;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemHtmlShowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHtmlShowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_html_show, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHtmlShowBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        // Only htv_content can be reported missing; llHtmlShow comes from the root and never
        // triggers a break.
        missingId: {
            id = R.id.htv_content;
            HtmlTextView htvContent = ViewBindings.findChildViewById(rootView, id);
            if (htvContent == null) {
                break missingId;
            }

            // This cast and the one in the constructor call both require a LinearLayout root.
            LinearLayout llHtmlShow = (LinearLayout) rootView;

            return new ItemHtmlShowBinding((LinearLayout) rootView, htvContent, llHtmlShow);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
