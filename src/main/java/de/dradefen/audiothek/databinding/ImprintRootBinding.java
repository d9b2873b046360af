/*
 * Abstract binding type for the imprint_root layout. It holds the app bar, the included toolbar
 * binding and the web view, and declares no bindable variables. The static inflate and bind
 * overloads all resolve to inflateInternal or the base bind with the imprint_root layout id, using
 * the default DataBindingComponent when none is given.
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
import de.dradefen.audiothek.views.widgets.NestedWebView;

public abstract class ImprintRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the binding object of the included toolbar layout, not a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NestedWebView webView;

  public ImprintRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ToolbarBinding toolbar, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    // Marks the toolbar binding as a child of this one, so its rebind requests go through this
    // binding.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  @NonNull
  public static ImprintRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ImprintRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ImprintRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ImprintRootBinding>inflateInternal(inflater, R.layout.imprint_root, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ImprintRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ImprintRootBinding>inflateInternal(inflater, R.layout.imprint_root, null, false, component);
  }

  public static ImprintRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ImprintRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the base bind returns a plain ViewDataBinding.
    return (ImprintRootBinding)bind(component, view, R.layout.imprint_root);
  }
}
