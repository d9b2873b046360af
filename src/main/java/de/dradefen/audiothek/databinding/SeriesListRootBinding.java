/*
 * Declares the recycler and fast scroller handles of the series_list_root layout, together with
 * static factories that inflate that layout or bind an existing view to it. The layout has no
 * bindable variables, so callers work only with the two view fields, which are fixed at
 * construction.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.futuremind.recyclerviewfastscroll.FastScroller;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public abstract class SeriesListRootBinding extends ViewDataBinding {
  @NonNull
  public final FastScroller fastScroller;

  @NonNull
  public final AutoFitGridRecyclerView recycler;

  /**
   * The concrete class passes zero for _localFieldCount because nothing here is observed.
   */
  public SeriesListRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FastScroller fastScroller, AutoFitGridRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fastScroller = fastScroller;
    this.recycler = recycler;
  }

  @NonNull
  public static SeriesListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component held by DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.series_list_root under root, adding it to root only when attachToRoot is
    // true.
    return ViewDataBinding.<SeriesListRootBinding>inflateInternal(inflater, R.layout.series_list_root, root, attachToRoot, component);
  }

  @NonNull
  public static SeriesListRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static SeriesListRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false: the root view is returned unattached.
    return ViewDataBinding.<SeriesListRootBinding>inflateInternal(inflater, R.layout.series_list_root, null, false, component);
  }

  public static SeriesListRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SeriesListRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of a series_list_root layout.
    return (SeriesListRootBinding)bind(component, view, R.layout.series_list_root);
  }
}
