/*
 * Holds the views and bindable variables of the collection_root layout: an app bar, a collapsing
 * toolbar, an image, a grid recycler view, an included toolbar binding, a collection model and a
 * transition-name bundle. The constructor receives views already resolved by a subclass and
 * records the toolbar binding as contained in this one. Setters for the two variables are left to
 * subclasses. The static inflate and bind overloads create or look up the binding for this layout,
 * using DataBindingUtil's default component unless one is passed.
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

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.CollectionObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public abstract class CollectionRootBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.ScrimCollapsingToolbarLayout collapsingToolbar;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.UrlImageView image;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView recycler;
    /**
     * The toolbar is the binding of an included layout rather than a plain view, so its own views
     * are reached through that binding.
     */
    @NonNull
    public final de.dradefen.audiothek.databinding.ToolbarBinding toolbar;
    /**
     * These variables are written by the subclass setters. Assigning them directly schedules no
     * rebind.
     */
    @Bindable
    public CollectionObservable mModel;
    @Bindable
    public TransitionNamesBundle mTransition;

    public CollectionRootBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.appbar.AppBarLayout appBar
        , de.dradefen.audiothek.views.widgets.ScrimCollapsingToolbarLayout collapsingToolbar
        , de.dradefen.audiothek.views.widgets.UrlImageView image
        , de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView recycler
        , de.dradefen.audiothek.databinding.ToolbarBinding toolbar
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.collapsingToolbar = collapsingToolbar;
        this.image = image;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Registers the included toolbar binding with this binding as its container, so it is tied
        // to this binding rather than standing alone.
        setContainedBinding(this.toolbar);
    }
    public abstract void setModel(@Nullable de.dradefen.audiothek.data.observable.CollectionObservable Model);
    @Nullable
    public de.dradefen.audiothek.data.observable.CollectionObservable getModel() {
        return mModel;
    }
    public abstract void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition);
    @Nullable
    public de.dradefen.audiothek.views.utils.TransitionNamesBundle getTransition() {
        return mTransition;
    }
    @NonNull
    public static CollectionRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollectionRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CollectionRootBinding>inflateInternal(inflater, R.layout.collection_root, root, attachToRoot, component);
    }
    @NonNull
    public static CollectionRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollectionRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is not added to any
        // container.
        return ViewDataBinding.<CollectionRootBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.collection_root, null, false, component);
    }
    public static CollectionRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollectionRootBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by the collection_root layout id and casts it to this type.
        return (CollectionRootBinding)bind(component, view, de.dradefen.audiothek.R.layout.collection_root);
    }
}
