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

import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

/**
 * Base binding for the playlist_page_header_cell_landscape layout. It embeds the actions layout as
 * the nested binding collectionActions and adds a bindable transition bundle.
 */
public abstract class PlaylistPageHeaderCellLandscapeBinding extends ViewDataBinding {
  @Bindable
  public DownloadTickObservable mDownloadTicker;

  @Bindable
  public PlaylistObservable mModel;

  @Bindable
  public PlayerObservable mPlayer;

  @Bindable
  public TransitionNamesBundle mTransition;

  @NonNull
  public final PlaylistPageActionsBinding collectionActions;

  @NonNull
  public final TextView episodeCount;

  @NonNull
  public final TextView title;

  /**
   * _localFieldCount is the number of observable slots the implementing class registers. The views
   * and the nested binding stay fixed for the binding's life.
   */
  public PlaylistPageHeaderCellLandscapeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlaylistPageActionsBinding collectionActions, TextView episodeCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionActions = collectionActions;
    // Registers the included actions binding as a child of this one. This runs after the field is
    // assigned, so the child passed in is the one linked.
    setContainedBinding(this.collectionActions);
    this.episodeCount = episodeCount;
    this.title = title;
  }

  /**
   * @param inflater The inflater used to create the layout.
   * @return The bound view.
   */
  @NonNull
  public static PlaylistPageHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component argument delegate with DataBindingUtil.getDefaultComponent(). root and
    // attachToRoot are passed through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The inflater used to create the layout.
   * @param bindingComponent The bindings to use, or null to use the default.
   * @return The bound view.
   */
  @Deprecated
  @NonNull
  public static PlaylistPageHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (PlaylistPageHeaderCellLandscapeBinding)androidx.databinding.ViewDataBinding.<PlaylistPageHeaderCellLandscapeBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.playlist_page_header_cell_landscape, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater The inflater used to create the layout.
   * @return The bound view.
   */
  @NonNull
  public static PlaylistPageHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The inflater used to create the layout.
   * @param bindingComponent The bindings to use, or null to use the default.
   * @return The bound view.
   */
  @Deprecated
  @NonNull
  public static PlaylistPageHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // This overload always inflates with no parent and without attaching.
    return (PlaylistPageHeaderCellLandscapeBinding)androidx.databinding.ViewDataBinding.<PlaylistPageHeaderCellLandscapeBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.playlist_page_header_cell_landscape, null, false, bindingComponent);
  }

  /**
   * @param view The root view of the inflated layout.
   * @return The bound view.
   */
  public static PlaylistPageHeaderCellLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param view The root view of the inflated layout.
   * @param bindingComponent The bindings to use, or null to use the default.
   * @return The bound view.
   */
  @Deprecated
  public static PlaylistPageHeaderCellLandscapeBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The view is expected to be the root of a playlist_page_header_cell_landscape layout, since
    // the result is cast to this type.
    return (PlaylistPageHeaderCellLandscapeBinding)bind(bindingComponent, view, de.dradefen.audiothek.R.layout.playlist_page_header_cell_landscape);
  }

  /**
   * Setters are abstract. The getters only return the stored fields, which are null until set.
   */
  public abstract void setDownloadTicker(@Nullable DownloadTickObservable downloadTicker);

  @Nullable
  public DownloadTickObservable getDownloadTicker() {
    return mDownloadTicker;
  }

  public abstract void setModel(@Nullable PlaylistObservable model);

  @Nullable
  public PlaylistObservable getModel() {
    return mModel;
  }

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }
}
