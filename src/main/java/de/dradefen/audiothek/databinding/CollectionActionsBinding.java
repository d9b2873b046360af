/*
 * Holds typed references to the views of the collection_actions layout: four
 * DynamicSpaceActionLayout or CollectionPlayViewContainer action containers, a
 * CollectionDownloadActionLayout, and the icon, image and text views inside the play and download
 * actions. Three bindable variables are declared: a collection model, a player observable and a
 * download ticker. Their setters are left to the concrete binding, and each getter returns the
 * matching field. Every inflate overload ends in inflateInternal with R.layout.collection_actions,
 * and the bind overloads wrap a view already inflated from that layout.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.observable.CollectionObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.widgets.CollectionDownloadActionLayout;
import de.dradefen.audiothek.views.widgets.CollectionPlayViewContainer;
import de.dradefen.audiothek.views.widgets.DynamicSpaceActionLayout;

public abstract class CollectionActionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView actionPlayIcon;

  @NonNull
  public final TextView actionPlayText;

  @NonNull
  public final DynamicSpaceActionLayout collectionActionAdd;

  @NonNull
  public final DynamicSpaceActionLayout collectionActionAsPlaylist;

  @NonNull
  public final CollectionDownloadActionLayout collectionActionDownload;

  @NonNull
  public final DynamicSpaceActionLayout collectionActionPlayNext;

  @NonNull
  public final CollectionPlayViewContainer collectionActionPlayNow;

  @NonNull
  public final ImageView downloadActionImage;

  @NonNull
  public final TextView downloadActionText;

  /**
   * Value behind getDownloadTicker; null until something is stored.
   */
  @Bindable
  public DownloadTickObservable mDownloadTicker;

  /**
   * Value behind getModel; null until a model is stored.
   */
  @Bindable
  public CollectionObservable mModel;

  /**
   * Value behind getPlayer; null until a player is stored.
   */
  @Bindable
  public PlayerObservable mPlayer;

  /**
   * Receives views already located in the inflated hierarchy; _localFieldCount sizes the base
   * class's table of observed values.
   */
  public CollectionActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView actionPlayIcon, TextView actionPlayText,
      DynamicSpaceActionLayout collectionActionAdd,
      DynamicSpaceActionLayout collectionActionAsPlaylist,
      CollectionDownloadActionLayout collectionActionDownload,
      DynamicSpaceActionLayout collectionActionPlayNext,
      CollectionPlayViewContainer collectionActionPlayNow, ImageView downloadActionImage,
      TextView downloadActionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionPlayIcon = actionPlayIcon;
    this.actionPlayText = actionPlayText;
    this.collectionActionAdd = collectionActionAdd;
    this.collectionActionAsPlaylist = collectionActionAsPlaylist;
    this.collectionActionDownload = collectionActionDownload;
    this.collectionActionPlayNext = collectionActionPlayNext;
    this.collectionActionPlayNow = collectionActionPlayNow;
    this.downloadActionImage = downloadActionImage;
    this.downloadActionText = downloadActionText;
  }

  /**
   * Left abstract: only the concrete binding knows which views depend on the ticker and how a
   * change is scheduled.
   */
  public abstract void setDownloadTicker(@Nullable DownloadTickObservable DownloadTicker);

  @Nullable
  public DownloadTickObservable getDownloadTicker() {
    return mDownloadTicker;
  }

  /**
   * Left abstract, like the other setters, so the concrete binding can store and apply the model.
   */
  public abstract void setModel(@Nullable CollectionObservable model);

  @Nullable
  public CollectionObservable getModel() {
    return mModel;
  }

  /**
   * Left abstract, so the concrete binding can store the player and schedule the updates that
   * depend on it.
   */
  public abstract void setPlayer(@Nullable PlayerObservable player);

  @Nullable
  public PlayerObservable getPlayer() {
    return mPlayer;
  }

  /**
   * Inflates without a parent, using the default binding component.
   */
  @NonNull
  public static CollectionActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new hierarchy is added to root; otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static CollectionActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking overloads do the inflation; the others forward here with the default
   * component.
   */
  @Deprecated
  @NonNull
  public static CollectionActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<CollectionActionsBinding>inflateInternal(inflater, R.layout.collection_actions, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static CollectionActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<CollectionActionsBinding>inflateInternal(inflater, R.layout.collection_actions, null, false, bindingComponent);
  }

  /**
   * Wraps an existing view from collection_actions instead of inflating a new one.
   */
  public static CollectionActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for a view inflated from collection_actions, since the layout id picks the
   * binding class.
   */
  @Deprecated
  public static CollectionActionsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CollectionActionsBinding)bind(bindingComponent, view, R.layout.collection_actions);
  }
}
