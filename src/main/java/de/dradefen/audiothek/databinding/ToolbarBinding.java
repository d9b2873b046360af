/*
 * Declares the toolbar layout's binding with its two views, a custom toolbar and a title text. Its
 * static factories either inflate that layout or attach to an existing view. Each factory without
 * a component argument supplies DataBindingUtil's default component and delegates to its
 * deprecated sibling, which names R.layout.toolbar.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.CustomToolbar;

/**
 * Abstract helper class for toolbar.xml.
 *
 * @see ToolbarBindingImpl
 **/
public abstract class ToolbarBinding extends ViewDataBinding {

    @NonNull
    public final CustomToolbar toolbar;

    @NonNull
    public final TextView toolbarTitle;

    /**
     * localFieldCount tells ViewDataBinding how many observed fields the concrete subclass tracks.
     */
    public ToolbarBinding(Object bindingComponent, View root, int localFieldCount
            , CustomToolbar toolbar
            , TextView toolbarTitle
    ) {
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.toolbarTitle = toolbarTitle;
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return inflateInternal(inflater, R.layout.toolbar, null, false, component);
    }

    public static ToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells data binding which binding class to create for the view; the result
        // is cast to this type.
        return (ToolbarBinding) bind(component, view, R.layout.toolbar);
    }

}
