/*
 * Holds the bindable MoodsContainer for the magazine moods layout and provides the static inflate
 * and bind entry points for it. It keeps no view fields; the single bound view lives in the
 * implementing subclass. The shorter inflate and bind overloads pass DataBindingUtil's default
 * component to the deprecated ones. Those call inflateInternal or bind with
 * R.layout.magazine_moods.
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
import de.dradefen.audiothek.data.model.container.MoodsContainer;

public abstract class MagazineMoodsBinding extends ViewDataBinding {
  @Bindable
  public MoodsContainer mContainer;

  /**
   * There are no views to keep, so only the binding component, the root and the local field count
   * reach ViewDataBinding.
   */
  public MagazineMoodsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public MoodsContainer getContainer() {
    // Returns null until setContainer has been called.
    return mContainer;
  }

  public abstract void setContainer(@Nullable MoodsContainer container);

  @NonNull
  public static MagazineMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagazineMoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagazineMoodsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.magazine_moods, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagazineMoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.magazine_moods, null, false, component);
  }

  @Deprecated
  public static MagazineMoodsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires a view inflated from magazine_moods.
    return (MagazineMoodsBinding)bind(component, view, R.layout.magazine_moods);
  }
}
