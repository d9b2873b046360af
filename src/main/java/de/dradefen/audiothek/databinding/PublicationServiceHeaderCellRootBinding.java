/*
 * Declares the binding type for the header cell root layout. It holds a model and a transition
 * bundle as bindable variables, with plain getters and abstract setters. Static inflate and bind
 * factories create or attach an instance for that layout resource, and the short overloads pass
 * DataBindingUtil's default component; no view fields are exposed.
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
import de.dradefen.audiothek.data.observable.PublicationServiceObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public abstract class PublicationServiceHeaderCellRootBinding extends ViewDataBinding {

    @Bindable
    public PublicationServiceObservable mModel;

    @Bindable
    public TransitionNamesBundle mTransition;

    /**
     * Exposes no views, so only the binding component, the root and the observable slot count
     * reach the base class.
     */
    public PublicationServiceHeaderCellRootBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Setters are left to the concrete binding, which decides which variables are observed; the
     * getters here just return the stored field.
     */
    public abstract void setModel(@Nullable PublicationServiceObservable model);

    @Nullable
    public PublicationServiceObservable getModel() {
        return mModel;
    }

    public abstract void setTransition(@Nullable TransitionNamesBundle transition);

    @Nullable
    public TransitionNamesBundle getTransition() {
        return mTransition;
    }

    @NonNull
    public static PublicationServiceHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The overloads that take an explicit component are marked deprecated; the other overloads
     * supply the default component instead.
     */
    @Deprecated
    @NonNull
    public static PublicationServiceHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PublicationServiceHeaderCellRootBinding>inflateInternal(inflater, R.layout.publication_service_header_cell_root, root, attachToRoot, component);
    }

    @NonNull
    public static PublicationServiceHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PublicationServiceHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<PublicationServiceHeaderCellRootBinding>inflateInternal(inflater, R.layout.publication_service_header_cell_root, null, false, component);
    }

    /**
     * Attaches to a view that already exists rather than inflating a new one.
     */
    public static PublicationServiceHeaderCellRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PublicationServiceHeaderCellRootBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast assumes the view was inflated from this layout.
        return (PublicationServiceHeaderCellRootBinding)bind(component, view, R.layout.publication_service_header_cell_root);
    }
}
