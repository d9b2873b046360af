/*
 * Typed binding for the support_help_webview layout, holding one SupportTypeWebView whose URL the
 * layout shows. The inflate overloads all reach inflateInternal with that layout id, and the bind
 * overloads wrap an already inflated view. Forms without a component use the default one.
 * Subclasses implement setContainer to store the value and schedule a rebind, while getContainer
 * just returns the stored field.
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
import de.dradefen.audiothek.settings.SupportTypeWebView;

public abstract class SupportHelpWebviewBinding extends ViewDataBinding {
  /**
   * This is set through setContainer and may be null, in which case the next rebind passes a null
   * URL.
   */
  @Bindable
  public SupportTypeWebView mContainer;

  public SupportHelpWebviewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setContainer(@Nullable SupportTypeWebView container);

  @Nullable
  public SupportTypeWebView getContainer() {
    return mContainer;
  }

  @NonNull
  public static SupportHelpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SupportHelpWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SupportHelpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SupportHelpWebviewBinding>inflateInternal(inflater, R.layout.support_help_webview, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SupportHelpWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is created detached with attachToRoot false.
    return ViewDataBinding.<SupportHelpWebviewBinding>inflateInternal(inflater, R.layout.support_help_webview, null, false, component);
  }

  public static SupportHelpWebviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SupportHelpWebviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class, so this cast holds only for a view inflated from
    // support_help_webview.
    return (SupportHelpWebviewBinding)bind(component, view, R.layout.support_help_webview);
  }
}
