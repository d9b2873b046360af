/*
 * Defines the public face of the portrait playlist header binding: the included actions binding,
 * the title and episode-count text views, four bindable variables with getters, and static helpers
 * that inflate or bind the portrait header layout. PlaylistPageHeaderCellPortraitBindingImpl
 * supplies the abstract setters and tracks which views need rewriting.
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

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public abstract class PlaylistPageHeaderCellPortraitBinding extends ViewDataBinding {
  /**
   * Binding of the included actions layout, assigned once in the constructor.
   */
  @NonNull
  public final PlaylistPageActionsBinding collectionActions;

  @NonNull
  public final TextView episodeCount;

  @NonNull
  public final TextView title;

  /**
   * Each bindable field holds the last value given to its setter and is what the matching getter
   * returns.
   */
  @Bindable
  public PlaylistObservable mModel;

  @Bindable
  public DownloadTickObservable mDownloadTicker;

  @Bindable
  public TransitionNamesBundle mTransition;

  @Bindable
  public PlayerObservable mPlayer;

  /**
   * _localFieldCount is the number of observable slots the subclass registers through. The
   * included binding is marked as contained, which links it to this one as its parent.
   */
  public PlaylistPageHeaderCellPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, PlaylistPageActionsBinding collectionActions, TextView episodeCount,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collectionActions = collectionActions;
    setContainedBinding(this.collectionActions);
    this.episodeCount = episodeCount;
    this.title = title;
  }

  /**
   * Abstract, so the subclass can register the observable and record a dirty bit besides storing
   * it.
   */
  public abstract void setModel(@Nullable PlaylistObservable model);

  @Nullable
  public PlaylistObservable getModel() {
    return mModel;
  }

  public abstract void setDownloadTicker(@Nullable DownloadTickObservable downloadTicker);

  @Nullable
  public DownloadTickObservable getDownloadTicker() {
    return mDownloadTicker;
  }

  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  /**
   * Inflates with no parent view and the default binding component.
   */
  @NonNull
  public static PlaylistPageHeaderCellPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot follows LayoutInflater: true adds the new view to root, while false uses root
   * only for layout parameters.
   */
  @NonNull
  public static PlaylistPageHeaderCellPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that also takes an explicit binding component.
   */
  @Deprecated
  @NonNull
  public static PlaylistPageHeaderCellPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PlaylistPageHeaderCellPortraitBinding>inflateInternal(inflater, R.layout.playlist_page_header_cell_portrait, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistPageHeaderCellPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistPageHeaderCellPortraitBinding>inflateInternal(inflater, R.layout.playlist_page_header_cell_portrait, null, false, component);
  }

  /**
   * Binds a view already inflated from the portrait header layout, using the default component.
   */
  @NonNull
  public static PlaylistPageHeaderCellPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistPageHeaderCellPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding class to create for the view; the result is
    // cast to this type.
    return (PlaylistPageHeaderCellPortraitBinding)bind(component, view, R.layout.playlist_page_header_cell_portrait);
  }
}
