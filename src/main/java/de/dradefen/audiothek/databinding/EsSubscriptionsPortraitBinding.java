/*
 * Declares the typed view holder for the es_subscriptions_portrait layout, exposing an
 * EmptyScreenButton, a Lottie animation view and a text view, plus one bindable click-listener
 * variable. Static inflate and bind methods pass R.layout.es_subscriptions_portrait to the data
 * binding library and return the binding it creates. An abstract setter leaves to the subclass how
 * the listener reaches the button.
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

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.EmptyScreenButton;

public abstract class EsSubscriptionsPortraitBinding extends ViewDataBinding {
  @NonNull
  public final EmptyScreenButton esButton;

  @NonNull
  public final LottieAnimationView esImage;

  @NonNull
  public final TextView esMsg;

  /**
   * Holds the listener last given to setModel, which may be null; the subclass reads it during a
   * rebind.
   */
  @Bindable
  public View.OnClickListener mModel;

  public EsSubscriptionsPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, EmptyScreenButton esButton, LottieAnimationView esImage,
      TextView esMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esButton = esButton;
    this.esImage = esImage;
    this.esMsg = esMsg;
  }

  /**
   * Implementations record the listener and mark it for the next rebind, which attaches it to
   * esButton.
   */
  public abstract void setModel(@Nullable View.OnClickListener model);

  @Nullable
  public View.OnClickListener getModel() {
    return mModel;
  }

  @NonNull
  public static EsSubscriptionsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default binding component; with attachToRoot false the parent lends only
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsSubscriptionsPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsSubscriptionsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the portrait layout by resource id and returns the binding typed as this class.
    return ViewDataBinding.<EsSubscriptionsPortraitBinding>inflateInternal(inflater, R.layout.es_subscriptions_portrait, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsSubscriptionsPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root view is not attached anywhere.
    return ViewDataBinding.<EsSubscriptionsPortraitBinding>inflateInternal(inflater, R.layout.es_subscriptions_portrait, null, false, component);
  }

  public static EsSubscriptionsPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsSubscriptionsPortraitBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast relies on it coming from
    // es_subscriptions_portrait.
    return (EsSubscriptionsPortraitBinding)bind(component, view, R.layout.es_subscriptions_portrait);
  }
}
