/*
 * Declares the binding contract for the program_set_header_cell_root layout, which exposes no view
 * fields of its own. It holds only the model, color and transition variables with getters,
 * abstract setters left to a subclass, and static factories. The short inflate and bind overloads
 * supply DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component,
 * which inflate or bind the layout resource through the ViewDataBinding base.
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
import de.dradefen.audiothek.data.observable.ProgramSetObservable;
import de.dradefen.audiothek.views.utils.ColorObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public abstract class ProgramSetHeaderCellRootBinding extends ViewDataBinding {
  /**
   * Bindable backing fields; they stay null on a new binding until a subclass setter stores a
   * value.
   */
  @Bindable
  public ColorObservable mColor;

  @Bindable
  public ProgramSetObservable mModel;

  @Bindable
  public TransitionNamesBundle mTransition;

  /**
   * _localFieldCount sizes the base's table of observed objects; the subclass shown passes 2, for
   * the model and the color.
   */
  public ProgramSetHeaderCellRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public ColorObservable getColor() {
    return mColor;
  }

  public abstract void setColor(@Nullable ColorObservable color);

  @Nullable
  public ProgramSetObservable getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ProgramSetObservable model);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @NonNull
  public static ProgramSetHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller has to attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProgramSetHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramSetHeaderCellRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramSetHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects both the layout to inflate and the binding the base builds
    // for it.
    return ViewDataBinding.<ProgramSetHeaderCellRootBinding>inflateInternal(inflater, R.layout.program_set_header_cell_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgramSetHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgramSetHeaderCellRootBinding>inflateInternal(inflater, R.layout.program_set_header_cell_root, null, false, component);
  }

  @Deprecated
  public static ProgramSetHeaderCellRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the cast requires the binding built for that
    // layout id to extend this class.
    return (ProgramSetHeaderCellRootBinding)bind(component, view, R.layout.program_set_header_cell_root);
  }
}
