/*
 * Declares the typed view fields and the bindable observable for the category_overview_root
 * layout, leaving setObservable to a subclass. It also provides static inflate and bind factories
 * that return this type. The constructor ties the included toolbar binding to this one, so the
 * toolbar is treated as part of this binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public abstract class CategoryOverviewRootBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final EsErrorLayout errorView;

  @NonNull
  public final AutoFitGridRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final ToolbarBinding toolbar;

  /**
   * The overview data whose empty, working and failure states the subclass turns into view
   * visibilities. setObservable writes it.
   */
  @Bindable
  public CategoryOverviewObservable mObservable;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  public CategoryOverviewRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, EsErrorLayout errorView, AutoFitGridRecyclerView recycler,
      SwipeRefreshLayout swipeRefresh, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.errorView = errorView;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // Makes this binding the toolbar's containing binding, so that rebind requests from the
    // toolbar are handled by this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setObservable(@Nullable CategoryOverviewObservable Observable);

  @Nullable
  public CategoryOverviewObservable getObservable() {
    return mObservable;
  }

  @NonNull
  public static CategoryOverviewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil's default component to the overload that takes one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CategoryOverviewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.category_overview_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static CategoryOverviewRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached; the caller must add the root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.category_overview_root, null, false, component);
  }

  @NonNull
  public static CategoryOverviewRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static CategoryOverviewRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryOverviewRootBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on view holding the category_overview_root layout.
    return (CategoryOverviewRootBinding)ViewDataBinding.bind(component, view, R.layout.category_overview_root);
  }
}
