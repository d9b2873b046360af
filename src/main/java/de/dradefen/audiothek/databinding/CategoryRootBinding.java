/*
 * Holds typed references to the views of the category_root layout and two bindable variables: a
 * category model and a bundle of transition names. The layout's views are an app bar, a collapsing
 * toolbar, an image, a grid recycler, a swipe-refresh container and a toolbar. Every inflate
 * overload ends in inflateInternal with R.layout.category_root, and the bind overloads wrap a view
 * already inflated from that layout. The concrete subclass finds the views and writes the
 * variables onto them. Callers inflate or bind first, then set the model and the transition so the
 * next binding pass can apply them.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.CategoryObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;
import de.dradefen.audiothek.views.widgets.ScrimCollapsingToolbarLayout;
import de.dradefen.audiothek.views.widgets.UrlKenBurnsImageView;

public abstract class CategoryRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ScrimCollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final UrlKenBurnsImageView image;

  @NonNull
  public final AutoFitGridRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Last model passed to setModel, read back by getModel and by the binding pass; null until a
   * model is set.
   */
  @Bindable
  public CategoryObservable mModel;

  /**
   * Last bundle passed to setTransition; null until one is set.
   */
  @Bindable
  public TransitionNamesBundle mTransition;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount tells the base
   * class how many observed values it has to track.
   */
  public CategoryRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, ScrimCollapsingToolbarLayout collapsingToolbar,
      UrlKenBurnsImageView image, AutoFitGridRecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.collapsingToolbar = collapsingToolbar;
    this.image = image;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
  }

  /**
   * The concrete binding stores the model, starts observing it and schedules a rebind.
   */
  public abstract void setModel(@Nullable CategoryObservable model);

  @Nullable
  public CategoryObservable getModel() {
    return mModel;
  }

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static CategoryRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; otherwise root only supplies layout
   * parameters, as with LayoutInflater.
   */
  @NonNull
  public static CategoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The overloads that take an explicit component do the actual work; the non-deprecated ones
   * forward here with the default component.
   */
  @Deprecated
  @NonNull
  public static CategoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CategoryRootBinding>inflateInternal(inflater, R.layout.category_root, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CategoryRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CategoryRootBinding>inflateInternal(inflater, R.layout.category_root, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from category_root instead of inflating a new one.
   */
  public static CategoryRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryRootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CategoryRootBinding)bind(bindingComponent, view, R.layout.category_root);
  }
}
