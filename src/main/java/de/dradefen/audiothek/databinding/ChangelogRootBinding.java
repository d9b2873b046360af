/*
 * Holds typed references to the views of the changelog_root layout: an app bar, an included
 * toolbar binding and a nested web view. It declares no bindable variables. Every inflate overload
 * ends in inflateInternal with R.layout.changelog_root, and the bind overloads wrap a view already
 * inflated from that layout.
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

public abstract class ChangelogRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * Binding of an included layout; it runs its own binding pass.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NestedWebView webView;

  public ChangelogRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ToolbarBinding toolbar, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    // Registers this binding as the toolbar binding's container, so the toolbar's rebind requests
    // pass through here.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static ChangelogRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ChangelogRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * These overloads take an explicit component; the non-deprecated ones pass the default.
   */
  @Deprecated
  @NonNull
  public static ChangelogRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChangelogRootBinding>inflateInternal(inflater, R.layout.changelog_root, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ChangelogRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<ChangelogRootBinding>inflateInternal(inflater, R.layout.changelog_root, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from changelog_root.
   */
  public static ChangelogRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChangelogRootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (ChangelogRootBinding)bind(bindingComponent, view, R.layout.changelog_root);
  }
}
