/*
 * Holds typed references to the check view, image card and image view of the
 * autopilot_onboarding_category_cell layout, plus two bindable variables: a CategoryObservable
 * model and an OnboardingSelectObservable selector. Static factories inflate that layout or bind
 * an existing view. The component-less overloads pass DataBindingUtil's default component to their
 * deprecated twins. The subclass setters store each variable, listen for its changes and schedule
 * a rebind. The two variables are tracked by separate flags, so changing one does not re-apply the
 * views fed by the other.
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
import de.dradefen.audiothek.autopilot.onboarding.data.OnboardingSelectObservable;
import de.dradefen.audiothek.data.observable.CategoryObservable;
import de.dradefen.audiothek.views.widgets.ImageCheckView;
import de.dradefen.audiothek.views.widgets.ImageMatrixContainerCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

@SuppressWarnings("unchecked")
public abstract class AutopilotOnboardingCategoryCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageCheckView checkView;

  @NonNull
  public final ImageMatrixContainerCardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  /**
   * Read through getModel and written through setModel, so that change registration and the rebind
   * happen together.
   */
  @Bindable
  public CategoryObservable mModel;

  /**
   * Like the model, written only through its setter so registration and rebind stay in step.
   */
  @Bindable
  public OnboardingSelectObservable mSelectObservable;

  public AutopilotOnboardingCategoryCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageCheckView checkView, ImageMatrixContainerCardView imageCard,
      UrlImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.imageCard = imageCard;
    this.imageView = imageView;
  }

  /**
   * Null is accepted; the implementation then binds a null title and id and passes null to the
   * image view.
   */
  public abstract void setModel(@Nullable CategoryObservable model);

  @Nullable
  public CategoryObservable getModel() {
    return mModel;
  }

  /**
   * Null is accepted; the check view then receives a null selector.
   */
  public abstract void setSelectObservable(@Nullable OnboardingSelectObservable selectObservable);

  @Nullable
  public OnboardingSelectObservable getSelectObservable() {
    return mSelectObservable;
  }

  @NonNull
  public static AutopilotOnboardingCategoryCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotOnboardingCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // The root of this layout is the image card itself, so the inflated root view is the same
    // object as imageCard.
    return ViewDataBinding.<AutopilotOnboardingCategoryCellBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_category_cell, null, false, bindingComponent);
  }

  @NonNull
  public static AutopilotOnboardingCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotOnboardingCategoryCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<AutopilotOnboardingCategoryCellBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_category_cell, root, attachToRoot, bindingComponent);
  }

  public static AutopilotOnboardingCategoryCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotOnboardingCategoryCellBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (AutopilotOnboardingCategoryCellBinding)bind(bindingComponent, view, R.layout.autopilot_onboarding_category_cell);
  }
}
