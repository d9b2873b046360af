/*
 * Declares the binding for the onboarding start layout. It holds the start, skip and reset
 * buttons, the reset card and the reset header text as final public fields set once by the
 * constructor. There are no bindable variables. All static inflate and bind helpers target
 * autopilot_onboarding_start. The overloads without a component supply DataBindingUtil's default
 * component and forward to the deprecated forms, which perform the inflation or the lookup.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public abstract class AutopilotOnboardingStartBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton resetButton;

  @NonNull
  public final CardView resetCard;

  @NonNull
  public final TextView resetHeader;

  @NonNull
  public final AppCompatButton skipButton;

  @NonNull
  public final AppCompatButton startButton;

  /**
   * The parameters run resetButton, resetCard, resetHeader, skipButton, startButton. The subclass
   * passes its view slots in exactly this order, so any reordering here must be mirrored there.
   */
  public AutopilotOnboardingStartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AppCompatButton resetButton, CardView resetCard, TextView resetHeader,
      AppCompatButton skipButton, AppCompatButton startButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resetButton = resetButton;
    this.resetCard = resetCard;
    this.resetHeader = resetHeader;
    this.skipButton = skipButton;
    this.startButton = startButton;
  }

  @NonNull
  public static AutopilotOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopilotOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the new view, and attachToRoot decides whether the view
    // is also added to root.
    return ViewDataBinding.<AutopilotOnboardingStartBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_start, root, attachToRoot, component);
  }

  @NonNull
  public static AutopilotOnboardingStartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopilotOnboardingStartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the caller must add the returned root view to a container
    // itself.
    return ViewDataBinding.<AutopilotOnboardingStartBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_start, null, false, component);
  }

  public static AutopilotOnboardingStartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotOnboardingStartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by the autopilot_onboarding_start layout id, so view should be that
    // layout's root.
    return (AutopilotOnboardingStartBinding)bind(component, view, R.layout.autopilot_onboarding_start);
  }
}
