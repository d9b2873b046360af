/*
 * Declares the binding for one onboarding station cell. It has a check view, an image card and a
 * URL image view, plus two bindable variables. mModel holds the OrganizationModel shown in the
 * cell, and mSelectObservable holds the OnboardingSelectObservable. The subclass implements both
 * setters, so that setting either one marks its own part dirty and schedules a rebind. The static
 * inflate and bind helpers target autopilot_onboarding_station_cell and fill in DataBindingUtil's
 * default component when none is given.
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
import de.dradefen.audiothek.data.model.organizations.OrganizationModel;
import de.dradefen.audiothek.views.widgets.ImageCheckView;
import de.dradefen.audiothek.views.widgets.ImageMatrixContainerCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class AutopilotOnboardingStationCellBinding extends ViewDataBinding {
  @NonNull
  public final ImageCheckView checkView;

  @NonNull
  public final ImageMatrixContainerCardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  /**
   * Read by getModel and changed only through the subclass's setModel.
   */
  @Bindable
  public OrganizationModel mModel;

  /**
   * Unlike mModel, the subclass registers this object for change notifications. A change inside it
   * can therefore trigger a rebind without the setter being called again.
   */
  @Bindable
  public OnboardingSelectObservable mSelectObservable;

  public AutopilotOnboardingStationCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageCheckView checkView, ImageMatrixContainerCardView imageCard,
      UrlImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkView = checkView;
    this.imageCard = imageCard;
    this.imageView = imageView;
  }

  /**
   * Abstract so that the subclass can set the dirty bit for the model before it requests a rebind.
   */
  public abstract void setModel(@Nullable OrganizationModel model);

  @Nullable
  public OrganizationModel getModel() {
    return mModel;
  }

  public abstract void setSelectObservable(@Nullable OnboardingSelectObservable selectObservable);

  @Nullable
  public OnboardingSelectObservable getSelectObservable() {
    return mSelectObservable;
  }

  @NonNull
  public static AutopilotOnboardingStationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopilotOnboardingStationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the cell, and attachToRoot decides whether the cell is
    // also added to root.
    return ViewDataBinding.<AutopilotOnboardingStationCellBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_station_cell, root, attachToRoot, component);
  }

  @NonNull
  public static AutopilotOnboardingStationCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AutopilotOnboardingStationCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutopilotOnboardingStationCellBinding>inflateInternal(inflater, R.layout.autopilot_onboarding_station_cell, null, false, component);
  }

  public static AutopilotOnboardingStationCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotOnboardingStationCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AutopilotOnboardingStationCellBinding)bind(component, view, R.layout.autopilot_onboarding_station_cell);
  }
}
