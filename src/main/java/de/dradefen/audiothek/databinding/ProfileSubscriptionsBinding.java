/*
 * Declares the binding type for the subscriptions profile layout. It has one
 * AutoFitGridConfigRecyclerView field and three bindable variables, a click listener, a
 * SubscriptionsDBModel and a StateHolder, each kept in a field with a getter and an abstract
 * setter. Instances are made by the static inflate overloads, which inflate profile_subscriptions
 * through ViewDataBinding.inflateInternal, or by bind, which wraps an existing view. Both fall
 * back to the default binding component when none is passed.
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

import de.dradefen.audiothek.data.base.StateHolder;
import de.dradefen.audiothek.data.subscription.database.SubscriptionsDBModel;

public abstract class ProfileSubscriptionsBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AutoFitGridConfigRecyclerView recycler;
    /**
     * The three variable fields are null until their setters run, and the getters return exactly
     * what was last stored.
     */
    @Bindable
    public View.OnClickListener mClickListener;
    @Bindable
    public SubscriptionsDBModel mModel;
    @Bindable
    public StateHolder mState;

    public ProfileSubscriptionsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.dradefen.audiothek.views.widgets.AutoFitGridConfigRecyclerView recycler
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }
    public abstract void setClickListener(@Nullable View.OnClickListener ClickListener);
    @Nullable
    public View.OnClickListener getClickListener() {
        return mClickListener;
    }
    public abstract void setModel(@Nullable SubscriptionsDBModel Model);
    @Nullable
    public SubscriptionsDBModel getModel() {
        return mModel;
    }
    public abstract void setState(@Nullable StateHolder State);
    @Nullable
    public StateHolder getState() {
        return mState;
    }

    @NonNull
    public static ProfileSubscriptionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout parameters and the caller adds the
        // inflated view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProfileSubscriptionsBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.profile_subscriptions, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ProfileSubscriptionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the root view's layout parameters are not resolved against one.
        return ViewDataBinding.<ProfileSubscriptionsBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.profile_subscriptions, null, false, bindingComponent);
    }
    public static ProfileSubscriptionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileSubscriptionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view was inflated from profile_subscriptions.
        return (ProfileSubscriptionsBinding)bind(bindingComponent, view, de.dradefen.audiothek.R.layout.profile_subscriptions);
    }
}
