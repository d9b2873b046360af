/*
 * Declares the bindable variables and factory methods for the collection_header_cell_root layout:
 * a collection model, a transition-name bundle, a download ticker and a player. Subclasses supply
 * the setters, and the getters here only return the stored fields. The inflate overloads without a
 * component delegate to the overloads that take DataBindingUtil's default component, and bind
 * returns the binding found for an already inflated view, cast to this type.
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
import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.observable.CollectionObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public abstract class CollectionHeaderCellRootBinding extends ViewDataBinding {
    /**
     * These fields are written by the subclass setters. Assigning them directly skips the dirty
     * bits, so no rebind follows.
     */
    @Bindable
    public CollectionObservable mModel;
    @Bindable
    public TransitionNamesBundle mTransition;
    @Bindable
    public DownloadTickObservable mDownloadTicker;
    @Bindable
    public PlayerObservable mPlayer;

    /**
     * The local field count tells the base class how many observables the subclass may register.
     */
    public CollectionHeaderCellRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must store the model, mark it dirty and request a rebind. Reading it back
     * through getModel only returns the field.
     */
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
    public abstract void setDownloadTicker(@Nullable de.dradefen.audiothek.data.download.DownloadTickObservable DownloadTicker);
    @Nullable
    public de.dradefen.audiothek.data.download.DownloadTickObservable getDownloadTicker() {
        return mDownloadTicker;
    }
    public abstract void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player);
    @Nullable
    public de.dradefen.audiothek.player.PlayerObservable getPlayer() {
        return mPlayer;
    }
    @NonNull
    public static CollectionHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollectionHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<CollectionHeaderCellRootBinding>inflateInternal(inflater, R.layout.collection_header_cell_root, root, attachToRoot, component);
    }
    @NonNull
    public static CollectionHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component to the overload that inflates without a parent and
        // without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CollectionHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and attachToRoot false, the inflated view is not added to any
        // container.
        return ViewDataBinding.<CollectionHeaderCellRootBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.collection_header_cell_root, null, false, component);
    }
    public static CollectionHeaderCellRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static CollectionHeaderCellRootBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding by this layout's id and casts it to this type.
        return (CollectionHeaderCellRootBinding)bind(component, view, de.dradefen.audiothek.R.layout.collection_header_cell_root);
    }
}
