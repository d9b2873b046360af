/*
 * Declares the typed binding for the editable new playlist cell, exposing its EditText and add-new
 * card but no data variables. The inflate overloads end in ViewDataBinding.inflateInternal with
 * R.layout.playlist_new_cell_edit, and the bind overloads attach to an existing view. Forms
 * without a component use DataBindingUtil's default component. No model is bound, so nothing in
 * this class writes to the EditText.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

/**
 * Binding for the editable new playlist cell layout.
 */
public abstract class PlaylistNewCellEditBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; this class never sets its text.
   */
  @NonNull
  public final EditText edit;

  /**
   * The add-new card, also assigned once in the constructor.
   */
  @NonNull
  public final CardView imageCardAddNew;

  public PlaylistNewCellEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText edit, CardView imageCardAddNew) {
    // _localFieldCount is forwarded to ViewDataBinding unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.edit = edit;
    this.imageCardAddNew = imageCardAddNew;
  }

  @NonNull
  public static PlaylistNewCellEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PlaylistNewCellEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PlaylistNewCellEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root is
    // used only for layout parameters.
    return ViewDataBinding.<PlaylistNewCellEditBinding>inflateInternal(inflater, R.layout.playlist_new_cell_edit, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PlaylistNewCellEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PlaylistNewCellEditBinding>inflateInternal(inflater, R.layout.playlist_new_cell_edit, null, false, component);
  }

  public static PlaylistNewCellEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PlaylistNewCellEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from playlist_new_cell_edit.
    return (PlaylistNewCellEditBinding)bind(component, view, R.layout.playlist_new_cell_edit);
  }
}
