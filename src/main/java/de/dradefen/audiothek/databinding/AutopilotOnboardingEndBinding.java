/*
 * Holds a typed reference to the start button of the autopilot_onboarding_end layout and offers
 * static factories that inflate that layout or bind a view that is already inflated. The overloads
 * without a binding component pass DataBindingUtil's default component to their deprecated twins,
 * which call inflateInternal or bind with the layout id. The class declares no bindable variables,
 * so once constructed it only gives access to the button.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

@SuppressWarnings("unchecked")
public abstract class AutopilotOnboardingEndBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton startButton;

  /**
   * The local field count comes from the concrete subclass; the start button arrives already
   * located in the inflated tree.
   */
  public AutopilotOnboardingEndBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
  }

  @NonNull
  public static AutopilotOnboardingEndBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotOnboardingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<AutopilotOnboardingEndBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_end, null, false, bindingComponent);
  }

  @NonNull
  public static AutopilotOnboardingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotOnboardingEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AutopilotOnboardingEndBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_end, root, attachToRoot, bindingComponent);
  }

  public static AutopilotOnboardingEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotOnboardingEndBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from autopilot_onboarding_end, because bind picks
    // the binding class from that layout id.
    return (AutopilotOnboardingEndBinding)bind(bindingComponent, view, R.layout.autopilot_onboarding_end);
  }
}
