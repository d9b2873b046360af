/*
 * Holds typed references to the error view and grid recycler of the autopilot_onboarding_category
 * layout, plus one bindable CategoryOverviewObservable. Static factories inflate that layout or
 * bind an existing view. The overloads without a binding component pass DataBindingUtil's default
 * one to their deprecated twins, which call inflateInternal or bind with the layout id. The
 * subclass implements setObservable, which stores the value in mObservable and schedules the
 * visibility update; getObservable only reads that field back.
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
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable;
import de.dradefen.audiothek.views.widgets.AutoFitNestedGridRecyclerView;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

@SuppressWarnings("unchecked")
public abstract class AutopilotOnboardingCategoryBinding extends ViewDataBinding {
  @NonNull
  public final EsErrorLayout errorView;

  @NonNull
  public final AutoFitNestedGridRecyclerView recycler;

  @Bindable
  public CategoryOverviewObservable mObservable;

  public AutopilotOnboardingCategoryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EsErrorLayout errorView, AutoFitNestedGridRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.errorView = errorView;
    this.recycler = recycler;
  }

  /**
   * The implementation below also moves change registration to the passed observable and requests
   * a rebind; null clears the registration.
   */
  public abstract void setObservable(@Nullable CategoryOverviewObservable observable);

  @Nullable
  public CategoryOverviewObservable getObservable() {
    // Returns null until setObservable has been called with a value.
    return mObservable;
  }

  @NonNull
  public static AutopilotOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<AutopilotOnboardingCategoryBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_category, null, false, bindingComponent);
  }

  @NonNull
  public static AutopilotOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotOnboardingCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AutopilotOnboardingCategoryBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_category, root, attachToRoot, bindingComponent);
  }

  public static AutopilotOnboardingCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotOnboardingCategoryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AutopilotOnboardingCategoryBinding)bind(bindingComponent, view, R.layout.autopilot_onboarding_category);
  }
}
