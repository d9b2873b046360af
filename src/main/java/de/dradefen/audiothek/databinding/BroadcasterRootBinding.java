/*
 * Declares the typed binding for the broadcaster root layout. Its views are an app bar, a tab
 * strip, a pager, a loading container, an error layout and an included toolbar binding. It carries
 * two bindable variables, an OrganizationsObservable model and a TransitionNamesBundle, each with
 * an abstract setter for the subclass and a getter for the stored field. All inflate overloads end
 * in ViewDataBinding.inflateInternal with R.layout.broadcaster_root, and bind ends in
 * ViewDataBinding's bind with the same id.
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

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.OrganizationsObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer;
import de.dradefen.audiothek.views.widgets.CustomViewPager;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public abstract class BroadcasterRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EsErrorLayout errorView;

  /**
   * Unlike in the autopilot bindings, the loading container is public here, so callers can reach
   * it directly.
   */
  @NonNull
  public final AudiothekLoadingViewContainer loadingView;

  @NonNull
  public final CustomViewPager pager;

  @NonNull
  public final TabLayout tabs;

  /**
   * A binding of the included toolbar layout, with its own views and variables, rather than a
   * plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * getModel reads this field back. Setting the field directly skips whatever the subclass's
   * setModel does.
   */
  @Bindable
  public OrganizationsObservable mModel;

  @Bindable
  public TransitionNamesBundle mTransition;

  /**
   * _localFieldCount passes through the number of observation slots the subclass uses. The
   * remaining views arrive already resolved from the inflated layout.
   */
  public BroadcasterRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EsErrorLayout errorView, AudiothekLoadingViewContainer loadingView,
      CustomViewPager pager, TabLayout tabs, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.errorView = errorView;
    this.loadingView = loadingView;
    this.pager = pager;
    this.tabs = tabs;
    this.toolbar = toolbar;
    // Registers the toolbar as a binding contained in this one, so its pending work is handled
    // together with this binding's.
    setContainedBinding(this.toolbar);
  }

  public abstract void setModel(@Nullable OrganizationsObservable model);

  @Nullable
  public OrganizationsObservable getModel() {
    return mModel;
  }

  /**
   * Abstract, so the subclass decides how the transition names reach the views.
   */
  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  @NonNull
  public static BroadcasterRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BroadcasterRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BroadcasterRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root view comes back detached for the caller to
    // attach.
    return inflate(inflater, null, false, component);
  }

  @Deprecated
  @NonNull
  public static BroadcasterRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (BroadcasterRootBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.broadcaster_root, root, attachToRoot, component);
  }

  public static BroadcasterRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static BroadcasterRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The view is expected to be the root of a broadcaster_root layout, and the result is cast to
    // this type.
    return (BroadcasterRootBinding)bind(component, view, R.layout.broadcaster_root);
  }
}
