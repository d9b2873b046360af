/*
 * Declares the views and bindable values for one mood cell: a CollectionObservable model and a
 * title string. The image card, image view and popup trigger are exposed as fields. The
 * implementation decides how the model and title reach the views; the getters only return the
 * stored fields. The static inflate and bind overloads route to inflateInternal or bind with
 * R.layout.magazine_moods_cell, and the short forms use DataBindingUtil's default component.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.CollectionObservable;
import de.dradefen.audiothek.views.widgets.UrlImageView;
import de.dradefen.audiothek.views.widgets.popup.PopupCollectionMenuView;

public abstract class MagazineMoodsCellBinding extends ViewDataBinding {
  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final PopupCollectionMenuView popupTrigger;

  @Bindable
  public CollectionObservable mModel;

  @Bindable
  public String mTitle;

  /**
   * Stores views the caller has already resolved. The cell's two text views are held only by the
   * implementing subclass.
   */
  public MagazineMoodsCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView imageCard, UrlImageView imageView, PopupCollectionMenuView popupTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.popupTrigger = popupTrigger;
  }

  @Nullable
  public CollectionObservable getModel() {
    return mModel;
  }

  @Nullable
  public String getTitle() {
    return mTitle;
  }

  /**
   * In the implementation, the model feeds the image view, the popup trigger and both cell texts.
   */
  public abstract void setModel(@Nullable CollectionObservable model);

  /**
   * In the implementation, the title goes only to the popup trigger, not to a text view of the
   * cell.
   */
  public abstract void setTitle(@Nullable String title);

  @NonNull
  public static MagazineMoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagazineMoodsCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static MagazineMoodsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineMoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.magazine_moods_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagazineMoodsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is not attached to any parent.
    return ViewDataBinding.inflateInternal(inflater, R.layout.magazine_moods_cell, null, false, component);
  }

  @Deprecated
  public static MagazineMoodsCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagazineMoodsCellBinding)bind(component, view, R.layout.magazine_moods_cell);
  }
}
