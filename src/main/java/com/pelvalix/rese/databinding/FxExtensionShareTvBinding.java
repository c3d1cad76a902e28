/*
 * Binds a layout whose root is a single TextView, exposing that one view as both rootText and
 * secondaryText. inflate creates the view from R.layout.fx_extension_share_tv, adds it to the
 * parent if asked, and passes it to bind, which casts it and builds the binding.
 */
package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haigoumall.app.R;

public final class FxExtensionShareTvBinding implements ViewBinding {
    @NonNull
    public final TextView rootText;

    @NonNull
    public final TextView secondaryText;

    private FxExtensionShareTvBinding(@NonNull TextView rootText, @NonNull TextView secondaryText) {
        this.rootText = rootText;
        this.secondaryText = secondaryText;
    }

    @NonNull
    public static FxExtensionShareTvBinding bind(@NonNull View view) {
        // A null view throws NullPointerException with the message "rootView". A view that is not
        // a TextView fails the cast with ClassCastException. Both constructor arguments are the
        // same object, so the two fields always refer to one view.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        TextView textView = (TextView) view;
        return new FxExtensionShareTvBinding((TextView) view, textView);
    }

    @NonNull
    public static FxExtensionShareTvBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FxExtensionShareTvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The view is inflated unattached so that bind receives the layout root, not the parent.
        // When attachToParent is true, parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fx_extension_share_tv, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootText;
    }
}
