/*
 * Abstract binding for the magazine root screen. It holds final references to the app bar, an
 * EsErrorLayout, an AutoFitGridRecyclerView, a SwipeRefreshLayout, a CustomToolbar and its title
 * TextView, plus one bindable HomePageObservable. The concrete subclass maps these views and
 * implements the setter. The static inflate and bind factories all build from
 * R.layout.magazine_root.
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
import de.dradefen.audiothek.data.observable.HomePageObservable;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;
import de.dradefen.audiothek.views.widgets.CustomToolbar;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public abstract class MagazineRootBinding extends ViewDataBinding {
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

  @Bindable
  public HomePageObservable mObservable;

  /**
   * The subclass passes in the mapped views, which are fixed for the life of the binding;
   * _localFieldCount gives how many observables it listens to.
   */
  public MagazineRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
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

  /**
   * The implementing subclass decides how setting the observable affects the bound views.
   */
  public abstract void setObservable(@Nullable HomePageObservable observable);

  @Nullable
  public HomePageObservable getObservable() {
    // Returns the stored field, null until a value is set.
    return mObservable;
  }

  @NonNull
  public static MagazineRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and does not attach the root to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the root view.
    return ViewDataBinding.<MagazineRootBinding>inflateInternal(inflater, R.layout.magazine_root, null, false, component);
  }

  @NonNull
  public static MagazineRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The given parent supplies layout params; attachToRoot decides whether the inflated root is
    // added to it.
    return ViewDataBinding.<MagazineRootBinding>inflateInternal(inflater, R.layout.magazine_root, root, attachToRoot, component);
  }

  public static MagazineRootBinding bind(@NonNull View view) {
    // Wraps an already-inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from R.layout.magazine_root.
    return (MagazineRootBinding)bind(component, view, R.layout.magazine_root);
  }
}
