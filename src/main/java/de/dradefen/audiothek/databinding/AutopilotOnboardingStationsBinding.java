/*
 * Declares the typed binding for the autopilot onboarding stations layout. It holds that layout's
 * error layout, its grid recycler and the bound OrganizationsObservable, and it offers static
 * inflate and bind entry points. Every inflate overload ends in the four-argument one, which
 * inflates R.layout.autopilot_onboarding_stations through ViewDataBinding.inflateInternal. Both
 * bind overloads end in ViewDataBinding's bind with that same layout id. The abstract
 * setObservable leaves it to the concrete subclass to decide how the observable's state reaches
 * the views.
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
import de.dradefen.audiothek.data.observable.OrganizationsObservable;
import de.dradefen.audiothek.views.widgets.AutoFitNestedGridRecyclerView;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public abstract class AutopilotOnboardingStationsBinding extends ViewDataBinding {
    @NonNull
    public final EsErrorLayout errorView;
    @NonNull
    public final AutoFitNestedGridRecyclerView recycler;
    /**
     * getObservable reads this field back. Assigning it directly skips the registration and
     * refresh that setObservable performs in the subclass.
     */
    @Bindable
    public OrganizationsObservable mObservable;

    /**
     * _localFieldCount is the number of observed objects the subclass tracks. errorView and
     * recycler arrive already resolved from the inflated layout.
     */
    public AutopilotOnboardingStationsBinding(Object _bindingComponent, View _root, int _localFieldCount, EsErrorLayout errorView, AutoFitNestedGridRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.errorView = errorView;
        this.recycler = recycler;
    }

    public abstract void setObservable(@Nullable OrganizationsObservable observable);

    @Nullable
    public OrganizationsObservable getObservable() {
        return mObservable;
    }

    @NonNull
    public static AutopilotOnboardingStationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AutopilotOnboardingStationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static AutopilotOnboardingStationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false returns a detached root view, so the caller must
        // add it to a container itself.
        return inflate(inflater, null, false, component);
    }

    @Deprecated
    @NonNull
    public static AutopilotOnboardingStationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (AutopilotOnboardingStationsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.autopilot_onboarding_stations, root, attachToRoot, component);
    }

    public static AutopilotOnboardingStationsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AutopilotOnboardingStationsBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of an autopilot_onboarding_stations layout, and the
        // result is cast to this type.
        return (AutopilotOnboardingStationsBinding)bind(component, view, R.layout.autopilot_onboarding_stations);
    }
}
