/*
 * Declares the abstract binding type for the detail header root layout: seven bindable variable
 * fields with getters, abstract setters that the concrete binding implements, and static
 * factories. The inflate overloads create the view from R.layout.detail_header_cell_root, and the
 * bind overloads attach to a view that already exists. The overloads without a component argument
 * pass DataBindingUtil's default component on to the deprecated variants that take one.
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

import de.dradefen.audiothek.R;

/**
 * Callers hold this type, while inflation yields the concrete subclass that does the actual
 * binding.
 */
public abstract class DetailHeaderCellRootBinding extends ViewDataBinding {
  /**
   * Holds the last value given to setModel; the getters return these fields directly, and the
   * subclass setters write them before marking their dirty bit.
   */
  @Bindable
  public de.dradefen.audiothek.data.observable.AudioModelObservable mModel;

  /**
   * A primitive, so it reads 0 until setRankingPosition is called.
   */
  @Bindable
  public int mRankingPosition;

  @Bindable
  public de.dradefen.audiothek.views.utils.ColorObservable mColor;

  @Bindable
  public String mPageContext;

  @Bindable
  public de.dradefen.audiothek.views.utils.TransitionNamesBundle mTransition;

  @Bindable
  public de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer mPlaylist;

  @Bindable
  public de.dradefen.audiothek.player.PlayerObservable mPlayer;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; the root
   * implementation passes 3.
   */
  public DetailHeaderCellRootBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Each setter is expected to store the value, mark its dirty bit and request a rebind.
   */
  public abstract void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model);

  public abstract void setRankingPosition(int RankingPosition);

  public abstract void setColor(@Nullable de.dradefen.audiothek.views.utils.ColorObservable Color);

  public abstract void setPageContext(@Nullable String PageContext);

  public abstract void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition);

  public abstract void setPlaylist(@Nullable de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer Playlist);

  public abstract void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player);

  @Nullable
  public de.dradefen.audiothek.data.observable.AudioModelObservable getModel() {
    return mModel;
  }

  public int getRankingPosition() {
    return mRankingPosition;
  }

  @Nullable
  public de.dradefen.audiothek.views.utils.ColorObservable getColor() {
    return mColor;
  }

  @Nullable
  public String getPageContext() {
    return mPageContext;
  }

  @Nullable
  public de.dradefen.audiothek.views.utils.TransitionNamesBundle getTransition() {
    return mTransition;
  }

  @Nullable
  public de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer getPlaylist() {
    return mPlaylist;
  }

  @Nullable
  public de.dradefen.audiothek.player.PlayerObservable getPlayer() {
    return mPlayer;
  }

  /**
   * Inflates without a parent, so layout parameters from a container are not applied.
   */
  @NonNull
  public static DetailHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachToRoot, so the returned root view is detached.
    return ViewDataBinding.<DetailHeaderCellRootBinding>inflateInternal(inflater, R.layout.detail_header_cell_root, null, false, component);
  }

  /**
   * With attachToRoot true, the new view is added to root; root also supplies the layout
   * parameters.
   */
  @NonNull
  public static DetailHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DetailHeaderCellRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailHeaderCellRootBinding>inflateInternal(inflater, R.layout.detail_header_cell_root, root, attachToRoot, component);
  }

  /**
   * For a view already inflated from detail_header_cell_root; it binds it with the default
   * component.
   */
  public static DetailHeaderCellRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailHeaderCellRootBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailHeaderCellRootBinding)bind(component, view, R.layout.detail_header_cell_root);
  }
}
