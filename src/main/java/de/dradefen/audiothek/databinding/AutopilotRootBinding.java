/*
 * Declares the typed binding for the autopilot root screen. It holds the app bar, error layout,
 * grid recycler and an included toolbar binding, plus the bound AutopilotObservable. The inflate
 * and bind overloads all end in ViewDataBinding calls for R.layout.autopilot_root. The concrete
 * subclass supplies setObservable and the view updates.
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

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public abstract class AutopilotRootBinding extends ViewDataBinding {
    @NonNull
    public final AppBarLayout appBar;
    @NonNull
    public final EsErrorLayout errorView;
    @NonNull
    public final AutoFitGridRecyclerView recycler;
    @NonNull
    public final ToolbarBinding toolbar;
    @Bindable
    public AutopilotObservable mObservable;

    /**
     * The toolbar arrives as its own ToolbarBinding from the included layout, not as a plain view.
     */
    public AutopilotRootBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, EsErrorLayout errorView, AutoFitGridRecyclerView recycler, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.errorView = errorView;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Ties the toolbar binding to this one as a contained binding. This pairs with the
        // subclass's executeBindingsOn(toolbar) call, which runs the toolbar's pending work inside
        // each pass.
        setContainedBinding(this.toolbar);
    }

    public abstract void setObservable(@Nullable AutopilotObservable observable);

    @Nullable
    public AutopilotObservable getObservable() {
        return mObservable;
    }

    @NonNull
    public static AutopilotRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutopilotRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutopilotRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the returned root is not attached, and the caller
        // adds it to a container.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AutopilotRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AutopilotRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.autopilot_root, root, attachToRoot, component);
    }

    public static AutopilotRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutopilotRootBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an autopilot_root layout, and the result is cast
        // to this type.
        return (AutopilotRootBinding)bind(component, view, R.layout.autopilot_root);
    }
}
