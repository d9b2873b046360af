/*
 * Gives typed access to the views of R.layout.subscriptions_dialog: ten final view references
 * covering the push switch, the error text, three headers, the three radio options and their
 * group, the counter container and the number picker. There are no bound variables, so after
 * inflate or bind a caller works with the views directly. The inflate overloads go through
 * ViewDataBinding.inflateInternal with this layout, and bind wraps a view that is already
 * inflated.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.shawnlin.numberpicker.NumberPicker;

import de.dradefen.audiothek.R;

public abstract class SubscriptionsDialogBinding extends ViewDataBinding {
  @NonNull
  public final NumberPicker subscriptionEditor;

  @NonNull
  public final TextView subscriptionError;

  @NonNull
  public final RelativeLayout subscriptionPushCounterContainer;

  @NonNull
  public final RadioButton subscriptionPushLoadAlways;

  @NonNull
  public final RadioButton subscriptionPushLoadOff;

  @NonNull
  public final RadioButton subscriptionPushLoadWifi;

  @NonNull
  public final TextView subscriptionPushOffHeader;

  @NonNull
  public final SwitchCompat subscriptionPushSwitch;

  @NonNull
  public final RadioGroup subscriptionPushTypeGroup;

  @NonNull
  public final TextView subscriptionPushTypeHeader;

  /**
   * Views arrive from the subclass in fixed parameter order and are stored once. _localFieldCount
   * is the number of observable slots, which SubscriptionsDialogBindingImpl passes as 0.
   */
  public SubscriptionsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      NumberPicker subscriptionEditor, TextView subscriptionError,
      RelativeLayout subscriptionPushCounterContainer, RadioButton subscriptionPushLoadAlways,
      RadioButton subscriptionPushLoadOff, RadioButton subscriptionPushLoadWifi,
      TextView subscriptionPushOffHeader, SwitchCompat subscriptionPushSwitch,
      RadioGroup subscriptionPushTypeGroup, TextView subscriptionPushTypeHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscriptionEditor = subscriptionEditor;
    this.subscriptionError = subscriptionError;
    this.subscriptionPushCounterContainer = subscriptionPushCounterContainer;
    this.subscriptionPushLoadAlways = subscriptionPushLoadAlways;
    this.subscriptionPushLoadOff = subscriptionPushLoadOff;
    this.subscriptionPushLoadWifi = subscriptionPushLoadWifi;
    this.subscriptionPushOffHeader = subscriptionPushOffHeader;
    this.subscriptionPushSwitch = subscriptionPushSwitch;
    this.subscriptionPushTypeGroup = subscriptionPushTypeGroup;
    this.subscriptionPushTypeHeader = subscriptionPushTypeHeader;
  }

  /**
   * Uses the default binding component; with attachToRoot false, root only lends layout params and
   * the inflated view is not added to it.
   */
  @NonNull
  public static SubscriptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passing R.layout.subscriptions_dialog makes the result match this layout, so it is cast to
    // SubscriptionsDialogBinding.
    return ViewDataBinding.<SubscriptionsDialogBinding>inflateInternal(inflater, R.layout.subscriptions_dialog, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is detached.
   */
  @NonNull
  public static SubscriptionsDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SubscriptionsDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SubscriptionsDialogBinding>inflateInternal(inflater, R.layout.subscriptions_dialog, null, false, component);
  }

  /**
   * Creates the binding for a view already inflated from subscriptions_dialog, using the default
   * binding component.
   */
  public static SubscriptionsDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SubscriptionsDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (SubscriptionsDialogBinding)bind(component, view, R.layout.subscriptions_dialog);
  }
}
