/*
 * Declares the binding type for the list_loading layout. It holds a bindable StateLoadingItem
 * model and offers static factories that either inflate that layout or attach to a view already
 * inflated from it. The short inflate and bind overloads pass DataBindingUtil's default component
 * on to the deprecated overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.list_loading. The setter for the model is left to a subclass.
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
import de.dradefen.audiothek.views.sections.StateLoadingItem;

public abstract class ListLoadingBinding extends ViewDataBinding {
  /**
   * Backing field returned by getModel; it stays null until setModel stores a value.
   */
  @Bindable
  public StateLoadingItem mModel;

  public ListLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable StateLoadingItem model);

  @Nullable
  public StateLoadingItem getModel() {
    return mModel;
  }

  /**
   * Uses the default binding component, so callers need not supply one.
   */
  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout params and the new view is not added to
    // it.
    return ViewDataBinding.<ListLoadingBinding>inflateInternal(inflater, R.layout.list_loading, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ListLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ListLoadingBinding>inflateInternal(inflater, R.layout.list_loading, null, false, bindingComponent);
  }

  public static ListLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListLoadingBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The cast holds only when view was inflated from list_loading, because bind looks up the
    // binding by that layout id.
    return (ListLoadingBinding)bind(bindingComponent, view, R.layout.list_loading);
  }
}
