/*
 * Holds typed references to the views of the category_timeline layout: an app bar, a grid
 * recycler, a swipe-refresh container and the binding of an included toolbar layout. It declares
 * no bindable variables of its own. Every inflate overload ends in inflateInternal with
 * R.layout.category_timeline, and the bind overloads wrap a view already inflated from that
 * layout.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public abstract class CategoryTimelineBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoFitGridRecyclerView recycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * A binding of the included layout, not a plain view; it has its own variables and runs its own
   * binding pass.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public CategoryTimelineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AutoFitGridRecyclerView recycler, SwipeRefreshLayout swipeRefresh,
      ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recycler = recycler;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    // Makes this binding the container of the toolbar binding, so the toolbar's rebind requests go
    // through this binding.
    setContainedBinding(this.toolbar);
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static CategoryTimelineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CategoryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads taking an explicit component do the inflation; the others pass the default
   * component.
   */
  @Deprecated
  @NonNull
  public static CategoryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CategoryTimelineBinding>inflateInternal(inflater, R.layout.category_timeline, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CategoryTimelineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CategoryTimelineBinding>inflateInternal(inflater, R.layout.category_timeline, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from category_timeline.
   */
  public static CategoryTimelineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CategoryTimelineBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CategoryTimelineBinding)bind(bindingComponent, view, R.layout.category_timeline);
  }
}
