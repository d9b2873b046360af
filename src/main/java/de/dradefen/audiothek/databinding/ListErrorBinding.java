/*
 * Abstract binding type for the list_error layout. It exposes a button and a message text view,
 * plus a bindable StateErrorItem model with a getter and an abstract setter. The static inflate
 * and bind overloads all resolve to inflateInternal or the base bind with the list_error layout
 * id, using the default DataBindingComponent when none is given.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.sections.StateErrorItem;
import de.dradefen.audiothek.views.widgets.StaticContentTextView;

public abstract class ListErrorBinding extends ViewDataBinding {
  /**
   * The layout's button, assigned once in the constructor.
   */
  @NonNull
  public final AppCompatButton esButton;

  /**
   * The message view; the implementation fills its text during binding.
   */
  @NonNull
  public final StaticContentTextView esMsg;

  /**
   * Written by the subclass setter and read back through getModel.
   */
  @Bindable
  public StateErrorItem mModel;

  /**
   * The implementation passes 0 local fields, so no observable is registered.
   */
  public ListErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton esButton, StaticContentTextView esMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.esButton = esButton;
    this.esMsg = esMsg;
  }

  /**
   * The concrete subclass decides whether setting the model marks anything dirty.
   */
  public abstract void setModel(@Nullable StateErrorItem model);

  @Nullable
  public StateErrorItem getModel() {
    return mModel;
  }

  @NonNull
  public static ListErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ListErrorBinding>inflateInternal(inflater, R.layout.list_error, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ListErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListErrorBinding>inflateInternal(inflater, R.layout.list_error, null, false, component);
  }

  public static ListErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of a list_error layout for the cast to hold.
    return (ListErrorBinding)bind(component, view, R.layout.list_error);
  }
}
