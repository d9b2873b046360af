/*
 * Declares the view handles for the privacy_info layout, namely an app bar, a switch, an included
 * toolbar binding and a web view, together with the static entry points that inflate or bind it.
 * The overloads without a component pass DataBindingUtil's default component to the overloads that
 * take one. Those hand R.layout.privacy_info to ViewDataBinding, which builds the concrete
 * binding.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;

public abstract class PrivacyInfoBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final SwitchCompat privacySwitch;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final WebView webView;

  /**
   * setContainedBinding links the toolbar binding to this one as its container, so the two are
   * treated as one binding tree.
   */
  public PrivacyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, SwitchCompat privacySwitch, ToolbarBinding toolbar, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.privacySwitch = privacySwitch;
    this.toolbar = toolbar;
    setContainedBinding(this.toolbar);
    this.webView = webView;
  }

  @NonNull
  public static PrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller must add
    // the returned root view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrivacyInfoBinding>inflateInternal(inflater, R.layout.privacy_info, root, attachToRoot, component);
  }

  @NonNull
  public static PrivacyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrivacyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated with no parent and is not attached, so its layout parameters come only
    // from the layout file.
    return ViewDataBinding.<PrivacyInfoBinding>inflateInternal(inflater, R.layout.privacy_info, null, false, component);
  }

  public static PrivacyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrivacyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if the view is the root of a privacy_info layout.
    return (PrivacyInfoBinding)bind(component, view, R.layout.privacy_info);
  }
}
