/*
 * Declares the binding for the organizations screen layout. It holds an app bar, error view,
 * loading container, view pager, tab layout, the binding of an included toolbar layout, and one
 * bindable model. The constructor links the toolbar binding as contained so that it is driven
 * through this binding. setModel is left to the concrete class, which stores the value that
 * getModel reads back. Instances come from the inflate and bind methods, which pass
 * organizations_root to ViewDataBinding.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.OrganizationsObservable;
import de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer;
import de.dradefen.audiothek.views.widgets.CustomViewPager;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public abstract class OrganizationsRootBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EsErrorLayout errorView;
    @NonNull
    public final AudiothekLoadingViewContainer loadingView;
    @NonNull
    public final CustomViewPager pager;
    @NonNull
    public final TabLayout tabs;
    /**
     * Unlike the other fields this is a nested binding, not a view, holding the included toolbar
     * layout's own views and variables.
     */
    @NonNull
    public final ToolbarBinding toolbar;
    /**
     * Assigned by the subclass setter, which also observes it; null is allowed and is read by
     * executeBindings as a non-empty, non-failed, idle model.
     */
    @Bindable
    public OrganizationsObservable mModel;

    public OrganizationsRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    AppBarLayout appBar, EsErrorLayout errorView,
                                    AudiothekLoadingViewContainer loadingView,
                                    CustomViewPager pager, TabLayout tabs, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.errorView = errorView;
        this.loadingView = loadingView;
        this.pager = pager;
        this.tabs = tabs;
        this.toolbar = toolbar;
        // Marks this binding as the toolbar's container, so rebind requests from the toolbar are
        // routed through this binding.
        setContainedBinding(this.toolbar);
    }

    /**
     * Implementations store the model, register it for changes and request a rebind.
     */
    public abstract void setModel(@Nullable OrganizationsObservable model);

    @Nullable
    public OrganizationsObservable getModel() {
        return mModel;
    }

    /**
     * With attachToRoot false, root supplies layout parameters without the view being added to it.
     */
    @NonNull
    public static OrganizationsRootBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(). The deprecated ones
        // take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganizationsRootBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup root, boolean attachToRoot,
                                                   @Nullable Object bindingComponent) {
        // The cast holds only because organizations_root yields a binding of this type.
        return (OrganizationsRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organizations_root, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrganizationsRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganizationsRootBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable Object bindingComponent) {
        return (OrganizationsRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organizations_root, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view tree inflated from organizations_root, including its included
     * toolbar.
     */
    public static OrganizationsRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationsRootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrganizationsRootBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.organizations_root);
    }
}
