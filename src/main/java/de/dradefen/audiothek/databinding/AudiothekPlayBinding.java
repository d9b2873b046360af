/*
 * Typed view holder for the audiothek_play layout; its only exposed member is the binding of an
 * included toolbar layout. Every static inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.audiothek_play. The non-deprecated forms only fill in
 * DataBindingUtil.getDefaultComponent() as the component. The concrete subclass supplies the
 * toolbar binding through the constructor.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public abstract class AudiothekPlayBinding extends ViewDataBinding {
  /**
   * This is a nested binding object for the included layout, not a plain View, and it is fixed
   * once the constructor runs.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public AudiothekPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    // Registering the toolbar as a contained binding ties the included layout's binding to this
    // parent binding.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static AudiothekPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil.getDefaultComponent() as the component. The deprecated overload below takes the component
    // explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudiothekPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<AudiothekPlayBinding>inflateInternal(inflater, R.layout.audiothek_play, root, attachToRoot, component);
  }

  @NonNull
  public static AudiothekPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AudiothekPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the inflated view comes back detached and
    // without parent-derived layout parameters.
    return ViewDataBinding.<AudiothekPlayBinding>inflateInternal(inflater, R.layout.audiothek_play, null, false, component);
  }

  public static AudiothekPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AudiothekPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated from audiothek_play instead of inflating a new
    // one.
    return (AudiothekPlayBinding)bind(component, view, R.layout.audiothek_play);
  }
}
