/*
 * Declares the binding type for the publication service root layout, exposing its app bar, its
 * auto-fit grid recycler and the included toolbar's own binding. It has no bindable variables.
 * Static inflate and bind factories create or attach an instance for that layout resource, and the
 * short overloads pass DataBindingUtil's default component.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public abstract class PublicationServiceRootBinding extends ViewDataBinding {

    @NonNull
    public final com.google.android.material.appbar.AppBarLayout appBar;

    @NonNull
    public final de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView recycler;

    @NonNull
    public final de.dradefen.audiothek.databinding.ToolbarBinding toolbar;

    /**
     * The toolbar arrives as the binding of the included layout rather than as a view, so callers
     * reach its views through that binding.
     */
    public PublicationServiceRootBinding(Object _bindingComponent, View _root, int _localFieldCount, AppBarLayout appBar, AutoFitGridRecyclerView recycler, ToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // Registers the toolbar binding as contained in this one, so its pending bindings are
        // executed together with this binding's.
        setContainedBinding(this.toolbar);
    }

    @NonNull
    public static PublicationServiceRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicationServiceRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Passing attachToRoot true adds the inflated root to root at once; with false the caller
        // adds it later.
        return ViewDataBinding.<PublicationServiceRootBinding>inflateInternal(inflater, R.layout.publication_service_root, root, attachToRoot, component);
    }

    @NonNull
    public static PublicationServiceRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicationServiceRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PublicationServiceRootBinding>inflateInternal(inflater, R.layout.publication_service_root, null, false, component);
    }

    public static PublicationServiceRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicationServiceRootBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (PublicationServiceRootBinding)bind(component, view, R.layout.publication_service_root);
    }
}
