/*
 * Exposes the onboarding serendipity layout's card and switch as final fields, set once in the
 * constructor, with no bindable variables. Callers obtain an instance through the static helpers:
 * inflate creates the autopilot_onboarding_serendipity layout, and bind wraps a root that has
 * already been inflated. The overloads without a component fill in DataBindingUtil's default
 * component and forward to the deprecated forms.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public abstract class AutopilotOnboardingSerendipityBinding extends ViewDataBinding {
  /**
   * Fixed at construction. The subclass passes both views in from the view array it builds.
   */
  @NonNull
  public final CardView card;

  @NonNull
  public final SwitchCompat switchView;

  public AutopilotOnboardingSerendipityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, SwitchCompat switchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.switchView = switchView;
  }

  @NonNull
  public static AutopilotOnboardingSerendipityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopilotOnboardingSerendipityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Goes through ViewDataBinding.inflateInternal with this layout id, so the object returned is
    // the binding class registered for that layout.
    return ViewDataBinding.<AutopilotOnboardingSerendipityBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_serendipity, root, attachToRoot, component);
  }

  @NonNull
  public static AutopilotOnboardingSerendipityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopilotOnboardingSerendipityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutopilotOnboardingSerendipityBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_serendipity, null, false, component);
  }

  /**
   * Expects the root of an inflated autopilot_onboarding_serendipity layout, because the lookup is
   * keyed by that layout id.
   */
  public static AutopilotOnboardingSerendipityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotOnboardingSerendipityBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AutopilotOnboardingSerendipityBinding)bind(component, view, R.layout.autopilot_onboarding_serendipity);
  }
}
