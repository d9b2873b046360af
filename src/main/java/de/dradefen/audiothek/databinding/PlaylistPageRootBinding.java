/*
 * Binding for the playlist page root layout. It holds direct references to the app bar, the
 * auto-fit grid recycler and the binding of an included toolbar layout, plus one bindable playlist
 * model. All static inflate and bind methods target the playlist page root layout and cast the
 * result to this type. The abstract setModel leaves storage and any rebinding to the concrete
 * subclass.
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

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public abstract class PlaylistPageRootBinding extends ViewDataBinding {
  @Bindable
  public PlaylistObservable mModel;

  /**
   * These final references are set once in the constructor and never change for the life of the
   * binding.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final AutoFitGridRecyclerView recycler;

  /**
   * The toolbar is an included layout, so it is exposed as its own binding rather than as a view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  public PlaylistPageRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, AutoFitGridRecyclerView recycler, ToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.recycler = recycler;
    this.toolbar = toolbar;
    // Marks this binding as the toolbar binding's container, so a rebind the toolbar requests is
    // routed through this binding.
    setContainedBinding(this.toolbar);
  }

  public abstract void setModel(@Nullable PlaylistObservable model);

  @Nullable
  public PlaylistObservable getModel() {
    return mModel;
  }

  /**
   * Same rule as LayoutInflater: with attachToRoot false, a non-null root only supplies layout
   * parameters.
   */
  @NonNull
  public static PlaylistPageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistPageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PlaylistPageRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_page_root, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PlaylistPageRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PlaylistPageRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (PlaylistPageRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.playlist_page_root, null, false, bindingComponent);
  }

  /**
   * Wraps an already-inflated playlist page root view using the default binding component.
   */
  public static PlaylistPageRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistPageRootBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (PlaylistPageRootBinding)bind(bindingComponent, view, R.layout.playlist_page_root);
  }
}
