/*
 * Typed holder for the portrait error screen layout, with the same three views as the landscape
 * one: an EmptyScreenButton, a LottieAnimationView image and a StaticContentTextView message. It
 * has no bindable variables. Instances come from the inflate overloads, which create the
 * es_error_view_portrait layout, or from bind on a view that already shows it, both through
 * ViewDataBinding.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.dradefen.audiothek.views.widgets.EmptyScreenButton;
import de.dradefen.audiothek.views.widgets.StaticContentTextView;

public abstract class EsErrorViewPortraitBinding extends ViewDataBinding {
  @NonNull
  public final EmptyScreenButton esButton;

  @NonNull
  public final LottieAnimationView esImage;

  @NonNull
  public final StaticContentTextView esMsg;

  /**
   * The views arrive already located by a concrete subclass; _localFieldCount sizes the base's
   * table of observed objects.
   */
  public EsErrorViewPortraitBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EmptyScreenButton esButton, LottieAnimationView esImage, StaticContentTextView esMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esButton = esButton;
    this.esImage = esImage;
    this.esMsg = esMsg;
  }

  @NonNull
  public static EsErrorViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsErrorViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root provides layout params, and the view is added to it only when attachToRoot is true.
    return ViewDataBinding.<EsErrorViewPortraitBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.es_error_view_portrait, root, attachToRoot, component);
  }

  @NonNull
  public static EsErrorViewPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EsErrorViewPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the view is inflated detached.
    return ViewDataBinding.<EsErrorViewPortraitBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.es_error_view_portrait, null, false, component);
  }

  public static EsErrorViewPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsErrorViewPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding of an existing view by the portrait layout id and casts it to this
    // type.
    return (EsErrorViewPortraitBinding)bind(component, view, de.dradefen.audiothek.R.layout.es_error_view_portrait);
  }
}
