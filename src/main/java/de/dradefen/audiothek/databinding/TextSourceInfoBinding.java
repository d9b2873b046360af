/*
 * Typed binding for the text_source_info screen, exposing its app bar, the included toolbar's
 * binding and a nested web view. The inflate overloads all reach inflateInternal with
 * text_source_info, and the bind overloads wrap an existing view. Forms without a component use
 * the default one. No bound variables are declared, so the binding's job is to hand out these
 * views and link the toolbar binding to this one.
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

public abstract class TextSourceInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  /**
   * This is the binding of the included toolbar layout, not a view, so the toolbar's views are
   * reached through it.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final NestedWebView webView;

  public TextSourceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ToolbarBinding toolbar, NestedWebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.toolbar = toolbar;
    // The toolbar is registered as a contained binding right after it is assigned. That way it is
    // linked before the constructor returns and before any rebind of this binding.
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  @NonNull
  public static TextSourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TextSourceInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TextSourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TextSourceInfoBinding>inflateInternal(inflater, R.layout.text_source_info, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static TextSourceInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached and attachToRoot is false.
    return ViewDataBinding.<TextSourceInfoBinding>inflateInternal(inflater, R.layout.text_source_info, null, false, component);
  }

  public static TextSourceInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TextSourceInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds only for a view inflated from
    // text_source_info.
    return (TextSourceInfoBinding)bind(component, view, R.layout.text_source_info);
  }
}
