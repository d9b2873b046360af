/*
 * Holds typed references to the views of the autopilot_onboarding layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * factory without a component argument passes DataBindingUtil's default component to its
 * deprecated twin. That twin calls ViewDataBinding's inflateInternal or bind with the layout id,
 * and the concrete subclass returned fills the final fields through the constructor. The toolbar
 * field is itself a binding for an included layout, so its rebinds are tied to this one.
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
import androidx.viewpager.widget.CustomSpeedViewPager;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.page_indicator.PageIndicatorView;

@SuppressWarnings("unchecked")
public abstract class AutopilotOnboardingBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final View navigationShadow;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final CustomSpeedViewPager pager;

  @NonNull
  public final ToolbarBinding toolbar;

  public AutopilotOnboardingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, View navigationShadow, AppCompatButton nextButton,
      PageIndicatorView pageIndicator, CustomSpeedViewPager pager, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.navigationShadow = navigationShadow;
    this.nextButton = nextButton;
    this.pageIndicator = pageIndicator;
    this.pager = pager;
    this.toolbar = toolbar;
    // Registers the included toolbar binding as contained by this one, so the toolbar is driven
    // from this binding rather than rebinding on its own.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AutopilotOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns a detached tree that the caller must add to a
    // container itself.
    return ViewDataBinding.<AutopilotOnboardingBinding>inflateInternal(inflater, R.layout.autopilot_onboarding, null, false, bindingComponent);
  }

  @NonNull
  public static AutopilotOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AutopilotOnboardingBinding>inflateInternal(inflater, R.layout.autopilot_onboarding, root, attachToRoot, bindingComponent);
  }

  public static AutopilotOnboardingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotOnboardingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from autopilot_onboarding, because bind picks the
    // binding class from that layout id.
    return (AutopilotOnboardingBinding)bind(bindingComponent, view, R.layout.autopilot_onboarding);
  }
}
