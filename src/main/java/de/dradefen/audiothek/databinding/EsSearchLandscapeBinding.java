/*
 * Base class for the landscape search empty screen, holding a button, an animation view and a
 * message view. Its bindable "model" is a View.OnClickListener, not a data object. The static
 * inflate and bind methods all target es_search_landscape, and the overloads without a component
 * parameter delegate to the deprecated ones with DataBindingUtil's default component.
 * EsSearchLandscapeBindingImpl implements setModel, storing the listener here and attaching it to
 * the button on the next rebind.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class EsSearchLandscapeBinding extends ViewDataBinding {
  /**
   * The click listener that the subclass places on esButton; getModel returns it.
   */
  @Bindable
  public View.OnClickListener mModel;

  /**
   * The parameter order is button, image, message, and the subclass passes array slots 1, 2 and 3
   * in that order.
   */
  public EsSearchLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.appcompat.widget.AppCompatButton esButton
      , com.airbnb.lottie.LottieAnimationView esImage
      , android.widget.TextView esMsg
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esButton = esButton;
    this.esImage = esImage;
    this.esMsg = esMsg;
  }
  public abstract void setModel(@Nullable android.view.View.OnClickListener model);
  @Nullable
  public android.view.View.OnClickListener getModel() {
    return mModel;
  }

  @Deprecated
  @NonNull
  public static EsSearchLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to the parent or only takes its
    // layout parameters.
    return ViewDataBinding.inflateInternal(layoutInflater, de.dradefen.audiothek.R.layout.es_search_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static EsSearchLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsSearchLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // The inflated view has no parent and takes no container layout parameters.
    return ViewDataBinding.<EsSearchLandscapeBinding>inflateInternal(layoutInflater, de.dradefen.audiothek.R.layout.es_search_landscape, null, false, component);
  }

  @NonNull
  public static EsSearchLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsSearchLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding class for this view.
    return (EsSearchLandscapeBinding)bind(component, view, de.dradefen.audiothek.R.layout.es_search_landscape);
  }

  public static EsSearchLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  /**
   * Declared as AppCompatButton here, while the portrait variant uses EmptyScreenButton.
   */
  @NonNull
  public final AppCompatButton esButton;
  @NonNull
  public final LottieAnimationView esImage;
  @NonNull
  public final TextView esMsg;
}
