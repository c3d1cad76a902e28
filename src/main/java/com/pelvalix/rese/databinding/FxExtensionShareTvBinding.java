package com.pelvalix.rese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.haigoumall.app.R;

/**
 * View binding for a layout whose root is a single TextView, so rootText and secondaryText always
 * refer to the same view.
 */
public final class FxExtensionShareTvBinding implements ViewBinding {
    @NonNull
    public final TextView rootText;

    @NonNull
    public final TextView secondaryText;

    private FxExtensionShareTvBinding(@NonNull TextView rootText, @NonNull TextView textView) {
        this.rootText = rootText;
        this.secondaryText = textView;
    }

    @NonNull
    public static FxExtensionShareTvBinding bind(@NonNull View view) {
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        // The root view must be a TextView, or this cast throws ClassCastException.
        TextView textView = (TextView) view;
        return new FxExtensionShareTvBinding((TextView) view, textView);
    }

    @NonNull
    public static FxExtensionShareTvBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static FxExtensionShareTvBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // The view is inflated unattached so that bind receives the layout root, not the parent.
        // When z is true, viewGroup must be non-null for addView.
        View inflate = layoutInflater.inflate(R.layout.fx_extension_share_tv, viewGroup, false);
        if (z) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    @Override
    public TextView getRoot() {
        return rootText;
    }
}
