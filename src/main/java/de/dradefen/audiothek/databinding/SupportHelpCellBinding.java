/*
 * Typed binding for the support_help_cell layout, holding one SupportTypeItem as its bound value.
 * The inflate overloads all reach inflateInternal with that layout id, and the bind overloads wrap
 * a view that is already inflated. The forms that take no component use the default component.
 * Subclasses implement setContainer so that storing the item also schedules a rebind.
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
import de.dradefen.audiothek.settings.SupportTypeItem;

public abstract class SupportHelpCellBinding extends ViewDataBinding {
  /**
   * Holds the last item passed to setContainer, and may be null. getContainer returns it, and the
   * subclass reads it when it rebinds the views.
   */
  @Bindable
  public SupportTypeItem mContainer;

  public SupportHelpCellBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContainer(@Nullable SupportTypeItem container);

  @Nullable
  public SupportTypeItem getContainer() {
    return mContainer;
  }

  @NonNull
  public static SupportHelpCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportHelpCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportHelpCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportHelpCellBinding>inflateInternal(inflater, R.layout.support_help_cell, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SupportHelpCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the view is created detached and attachToRoot is fixed to false.
    return ViewDataBinding.<SupportHelpCellBinding>inflateInternal(inflater, R.layout.support_help_cell, null, false, component);
  }

  public static SupportHelpCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportHelpCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class wraps the view, so this cast holds only for a view
    // inflated from support_help_cell.
    return (SupportHelpCellBinding)bind(component, view, R.layout.support_help_cell);
  }
}
