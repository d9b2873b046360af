/*
 * Declares the typed view holder for the es_subscriptions_landscape layout, with fields for a
 * MinHeightButton, a Lottie animation view and a text view, plus one click-listener variable that
 * a subclass applies to the button. Callers get an instance through the static inflate or bind
 * methods. These hand R.layout.es_subscriptions_landscape to the data binding library and return
 * the binding it builds, cast to this type.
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
import de.dradefen.audiothek.views.widgets.MinHeightButton;

public abstract class EsSubscriptionsLandscapeBinding extends ViewDataBinding {
  @NonNull
  public final MinHeightButton esButton;

  @NonNull
  public final LottieAnimationView esImage;

  @NonNull
  public final TextView esMsg;

  /**
   * Holds the listener last passed to setModel and may be null; getModel returns it, and the
   * subclass reads it when it rebinds.
   */
  @Bindable
  public View.OnClickListener mModel;

  public EsSubscriptionsLandscapeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MinHeightButton esButton, LottieAnimationView esImage, TextView esMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esButton = esButton;
    this.esImage = esImage;
    this.esMsg = esMsg;
  }

  /**
   * Implementations store the listener and schedule a rebind that attaches it to esButton, instead
   * of setting it on the view at once.
   */
  public abstract void setModel(@Nullable View.OnClickListener model);

  @Nullable
  public View.OnClickListener getModel() {
    return mModel;
  }

  @NonNull
  public static EsSubscriptionsLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the library's default binding component; with attachToRoot false the parent only
    // supplies layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EsSubscriptionsLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EsSubscriptionsLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Looks up the layout by resource id and returns the binding already typed as this class.
    return ViewDataBinding.<EsSubscriptionsLandscapeBinding>inflateInternal(inflater, R.layout.es_subscriptions_landscape, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EsSubscriptionsLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so the returned root is detached.
    return ViewDataBinding.<EsSubscriptionsLandscapeBinding>inflateInternal(inflater, R.layout.es_subscriptions_landscape, null, false, component);
  }

  public static EsSubscriptionsLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EsSubscriptionsLandscapeBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view that is already inflated; the cast holds only if the view came from
    // es_subscriptions_landscape.
    return (EsSubscriptionsLandscapeBinding)bind(component, view, R.layout.es_subscriptions_landscape);
  }
}
