/*
 * Declares the binding contract for the autopilot cell root layout. It holds three bindable slots
 * (color, model and player), abstract setters that a concrete subclass implements, and getters
 * that read the slots. Static factories inflate or bind the layout. Every inflate overload ends in
 * inflateInternal with R.layout.autopilot_cell_root, and every bind overload ends in the base bind
 * with that same layout id, so callers get a typed binding without naming the subclass.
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
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.ColorObservable;

public abstract class AutopilotCellRootBinding extends ViewDataBinding {
  /**
   * The bindable slots are public fields written by the subclass setters. The getters return them
   * directly, so each holds whatever was last set, including null.
   */
  @Bindable
  public ColorObservable mColor;

  @Bindable
  public AutopilotObservable mModel;

  @Bindable
  public PlayerObservable mPlayer;

  public AutopilotCellRootBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setColor(@Nullable ColorObservable color);

  @Nullable
  public ColorObservable getColor() {
    return mColor;
  }

  public abstract void setModel(@Nullable AutopilotObservable model);

  @Nullable
  public AutopilotObservable getModel() {
    return mModel;
  }

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  @NonNull
  public static AutopilotCellRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the process-wide default binding component, which is whatever was registered through
    // DataBindingUtil and may be null.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AutopilotCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Both short overloads supply the default component and fall through to one of the two
    // overloads that name the layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AutopilotCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AutopilotCellRootBinding>inflateInternal(inflater, R.layout.autopilot_cell_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AutopilotCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<AutopilotCellRootBinding>inflateInternal(inflater, R.layout.autopilot_cell_root, null, false, component);
  }

  public static AutopilotCellRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AutopilotCellRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from autopilot_cell_root, because the base
    // bind picks the binding type by that layout id.
    return (AutopilotCellRootBinding)bind(component, view, R.layout.autopilot_cell_root);
  }
}
