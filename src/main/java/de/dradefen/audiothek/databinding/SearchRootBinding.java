/*
 * Declares the typed view handles and two bindable variables for the search_root layout, and
 * offers static factories that inflate or bind that layout through the data binding runtime.
 * Callers get an instance from inflate or bind, then set the observable and the empty-screen click
 * handler through the abstract setters, which a concrete subclass implements. The six view fields
 * are fixed at construction and never reassigned, while the two variables stay null until
 * something assigns them.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.SearchObservable;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;
import de.dradefen.audiothek.views.widgets.CustomToolbar;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public abstract class SearchRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EsErrorLayout errorView;

  @NonNull
  public final AutoFitGridRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * Bindable search state variable; getObservable returns it as it stands, null until assigned.
   */
  @Bindable
  public SearchObservable mObservable;

  /**
   * Bindable click listener for the empty-screen state; null unless one has been stored.
   */
  @Bindable
  public View.OnClickListener mEmptyScreenClickHandler;

  /**
   * The views arrive already resolved by the subclass, in this parameter order; _localFieldCount
   * sizes the base class's table of observed variables.
   */
  public SearchRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EsErrorLayout errorView, AutoFitGridRecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, CustomToolbar toolbar, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.errorView = errorView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  public abstract void setObservable(@Nullable SearchObservable observable);

  @Nullable
  public SearchObservable getObservable() {
    return mObservable;
  }

  public abstract void setEmptyScreenClickHandler(@Nullable View.OnClickListener emptyScreenClickHandler);

  @Nullable
  public View.OnClickListener getEmptyScreenClickHandler() {
    return mEmptyScreenClickHandler;
  }

  @NonNull
  public static SearchRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates using the default component held by DataBindingUtil, so callers without a custom
    // component need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.search_root; when attachToRoot is true the new view is added to root,
    // otherwise root only supplies layout parameters.
    return ViewDataBinding.<SearchRootBinding>inflateInternal(inflater, R.layout.search_root, root, attachToRoot, component);
  }

  @NonNull
  public static SearchRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SearchRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with attachToRoot false returns a detached root view that takes no layout
    // parameters from any parent.
    return ViewDataBinding.<SearchRootBinding>inflateInternal(inflater, R.layout.search_root, null, false, component);
  }

  public static SearchRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SearchRootBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the cast assumes that view is the root of a search_root
    // layout.
    return (SearchRootBinding)bind(component, view, R.layout.search_root);
  }
}
