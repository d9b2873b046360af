/*
 * Declares the binding type for the playlist_add_collection layout, exposing its CardView with id
 * image_card_add_new and offering static factories. The inflate overloads without a component pass
 * DataBindingUtil's default component on to the overloads that take one. Those overloads inflate
 * the layout through ViewDataBinding.inflateInternal, while bind wraps a view of that layout that
 * is already inflated.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public abstract class PlaylistAddCollectionBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCardAddNew;

  /**
   * _localFieldCount is the number of observable slots the concrete subclass tracks. The card is
   * the view it located by id during mapping.
   */
  public PlaylistAddCollectionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView imageCardAddNew) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCardAddNew = imageCardAddNew;
  }

  @NonNull
  public static PlaylistAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistAddCollectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters.
    return ViewDataBinding.<PlaylistAddCollectionBinding>inflateInternal(inflater, R.layout.playlist_add_collection, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistAddCollectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistAddCollectionBinding>inflateInternal(inflater, R.layout.playlist_add_collection, null, false, component);
  }

  /**
   * view is expected to be the root of an inflated playlist_add_collection layout.
   */
  public static PlaylistAddCollectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistAddCollectionBinding bind(@NonNull View view, @Nullable Object component) {
    return (PlaylistAddCollectionBinding)bind(component, view, R.layout.playlist_add_collection);
  }
}
