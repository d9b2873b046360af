/*
 * Declares the binding type for the profile root layout. It holds the app bar, tab layout, custom
 * view pager and an included toolbar binding as final fields, and has no bindable variables of its
 * own. The constructor registers the included ToolbarBinding as a contained binding. The static
 * inflate and bind overloads create instances, or attach to existing ones, through the
 * profile_root layout, with the default component when none is given.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ProfileRootBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomViewPager pager;
    @NonNull
    public final com.google.android.material.tabs.TabLayout tabs;
    /**
     * A binding rather than a view: the toolbar's views are reached through this field, and it is
     * rebound together with this binding.
     */
    @NonNull
    public final de.dradefen.audiothek.databinding.ToolbarBinding toolbar;

    public ProfileRootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , de.dradefen.audiothek.views.widgets.CustomViewPager pager
        , com.google.android.material.tabs.TabLayout tabs
        , de.dradefen.audiothek.databinding.ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
        // Marks this binding as the toolbar binding's container, so rebind requests from the
        // toolbar are routed through this binding.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static ProfileRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProfileRootBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.profile_root, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ProfileRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Without a parent, the root view's layout parameters are not resolved until it is added
        // somewhere.
        return ViewDataBinding.<ProfileRootBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.profile_root, null, false, bindingComponent);
    }
    public static ProfileRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileRootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ProfileRootBinding)bind(bindingComponent, view, de.dradefen.audiothek.R.layout.profile_root);
    }
}
