/*
 * Base class for the landscape list empty screen, holding the animation view, the message view and
 * the bindable EmptyScreenModel. All of its static inflate and bind methods resolve to the
 * es_list_landscape layout, so the binding returned is the one the data binding library builds for
 * that layout. The overloads without a component parameter pass DataBindingUtil's default
 * component to the deprecated overloads that take one. EsListLandscapeBindingImpl implements
 * setModel, storing the model here and flagging the views for a refresh.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.dradefen.audiothek.views.utils.EmptyScreenModel;

public abstract class EsListLandscapeBinding extends ViewDataBinding {
  /**
   * getModel returns this field, and the subclass's setModel assigns it.
   */
  @Bindable
  public EmptyScreenModel mModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding; the views arrive already cast from the
   * mapped bindings array.
   */
  public EsListLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount, com.airbnb.lottie.LottieAnimationView esImage
      , android.widget.TextView esMsg
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esImage = esImage;
    this.esMsg = esMsg;
  }
  public abstract void setModel(@Nullable EmptyScreenModel model);
  @Nullable
  public EmptyScreenModel getModel() {
    return mModel;
  }

  @Deprecated
  @NonNull
  public static EsListLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the inflated view is
    // not added to it.
    return ViewDataBinding.inflateInternal(layoutInflater, de.dradefen.audiothek.R.layout.es_list_landscape, root, attachToRoot, component);
  }

  @NonNull
  public static EsListLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(layoutInflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsListLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object component) {
    // A null parent means no container layout parameters are applied to the inflated root.
    return ViewDataBinding.<EsListLandscapeBinding>inflateInternal(layoutInflater, de.dradefen.audiothek.R.layout.es_list_landscape, null, false, component);
  }

  @NonNull
  public static EsListLandscapeBinding inflate(@NonNull LayoutInflater layoutInflater) {
    return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsListLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the given view.
    return (EsListLandscapeBinding)bind(component, view, de.dradefen.audiothek.R.layout.es_list_landscape);
  }

  public static EsListLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public final LottieAnimationView esImage;
  @NonNull
  public final TextView esMsg;
}
