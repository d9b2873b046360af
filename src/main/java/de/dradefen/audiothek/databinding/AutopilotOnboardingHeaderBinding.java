/*
 * Declares the binding API for the onboarding header layout, which has one bindable
 * OnboardingHeaderItem model. getModel reads mModel, and the concrete subclass implements setModel
 * so that it can mark the binding dirty. Every static inflate and bind helper targets the
 * autopilot_onboarding_header layout. The overloads without a component pass DataBindingUtil's
 * default component into the deprecated forms, which do the actual work.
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
import de.dradefen.audiothek.autopilot.onboarding.data.OnboardingHeaderItem;

public abstract class AutopilotOnboardingHeaderBinding extends ViewDataBinding {
  /**
   * Changed only through the subclass's setModel. getModel returns it as stored, which may be
   * null.
   */
  @Bindable
  public OnboardingHeaderItem mModel;

  public AutopilotOnboardingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable OnboardingHeaderItem model);

  @Nullable
  public OnboardingHeaderItem getModel() {
    return mModel;
  }

  @NonNull
  public static AutopilotOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopilotOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root lends its layout parameters to the inflated view, and attachToRoot decides whether the
    // view is also added to root.
    return ViewDataBinding.<AutopilotOnboardingHeaderBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_header, root, attachToRoot, component);
  }

  @NonNull
  public static AutopilotOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopilotOnboardingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<AutopilotOnboardingHeaderBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_header, null, false, component);
  }

  public static AutopilotOnboardingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotOnboardingHeaderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup uses the autopilot_onboarding_header layout id, so view should be the root of
    // that layout for the cast to hold.
    return (AutopilotOnboardingHeaderBinding)bind(component, view, R.layout.autopilot_onboarding_header);
  }
}
