/*
 * Typed binding for the support_help_root screen, exposing its app bar, auto-fitting grid recycler
 * and the toolbar's own binding as fields. Instances come from the inflate overloads, which all
 * reach inflateInternal with support_help_root, or from bind on an existing view. The forms
 * without a component use the default one. The constructor registers the toolbar binding as
 * contained, so this outer binding can pass invalidation, pending checks and the lifecycle owner
 * on to it.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public abstract class SupportHelpRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoFitGridRecyclerView recycler;

  /**
   * This is the binding of the included toolbar layout, not a view. Its root view sits inside the
   * app bar.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public SupportHelpRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AutoFitGridRecyclerView recycler, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Marks the toolbar as a child of this binding. The subclass relies on this when it forwards
    // invalidation, pending checks and the lifecycle owner to the toolbar.
    setContainedBinding(this.toolbar);
  }

  @NonNull
  public static SupportHelpRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportHelpRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportHelpRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportHelpRootBinding>inflateInternal(inflater, R.layout.support_help_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SupportHelpRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so attachToRoot is fixed to false and the view is created detached.
    return ViewDataBinding.<SupportHelpRootBinding>inflateInternal(inflater, R.layout.support_help_root, null, false, component);
  }

  /**
   * Wraps a view that is already inflated, using the default component.
   */
  public static SupportHelpRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportHelpRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (SupportHelpRootBinding)bind(component, view, R.layout.support_help_root);
  }
}
