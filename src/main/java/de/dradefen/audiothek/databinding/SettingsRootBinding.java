/*
 * Declares the app bar, the content container and an included toolbar binding for the
 * settings_root layout, plus static factories that inflate that layout or bind an existing view to
 * it. The toolbar is itself a binding and is held as a child of this one, so its updates run
 * through the parent.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;

public abstract class SettingsRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ToolbarBinding toolbar;

  public SettingsRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, FrameLayout container, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.container = container;
    this.toolbar = toolbar;
    // Registers the toolbar as a contained binding; the concrete class then forwards invalidation,
    // pending checks and the lifecycle owner to it.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static SettingsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.settings_root under root, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<SettingsRootBinding>inflateInternal(inflater, R.layout.settings_root, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SettingsRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is returned unattached.
    return ViewDataBinding.<SettingsRootBinding>inflateInternal(inflater, R.layout.settings_root, null, false, component);
  }

  public static SettingsRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a settings_root layout.
    return (SettingsRootBinding)bind(component, view, R.layout.settings_root);
  }
}
