/*
 * Holds typed references to the views of the magazine header cell layout and the two bindable
 * values that drive it, a HeaderContainer and a SpanCountObservable. The static inflate and bind
 * overloads all end in inflateInternal or bind with R.layout.magazine_header_cell. The shorter
 * overloads fill in DataBindingUtil's default component. The setters are abstract, so an
 * implementing subclass decides how a new value reaches the views. The getters only return the
 * last stored value.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.container.HeaderContainer;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.SelectableRelativeLayout;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class MagazineHeaderCellBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout action;

  @NonNull
  public final SelectableRelativeLayout headerCell;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  @Bindable
  public HeaderContainer mContainer;

  @Bindable
  public SpanCountObservable mSpanCount;

  /**
   * The four views arrive already looked up by the caller and are kept as final fields.
   * _localFieldCount is passed on to ViewDataBinding, which uses it to size its observable slots.
   */
  public MagazineHeaderCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout action, SelectableRelativeLayout headerCell, CardView imageCard,
      UrlImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.action = action;
    this.headerCell = headerCell;
    this.imageCard = imageCard;
    this.imageView = imageView;
  }

  @Nullable
  public HeaderContainer getContainer() {
    return mContainer;
  }

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  /**
   * Implementations store the value in mContainer. getContainer reads that field, so it returns
   * null until a container has been set.
   */
  public abstract void setContainer(@Nullable HeaderContainer container);

  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @NonNull
  public static MagazineHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using DataBindingUtil's default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagazineHeaderCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds a view that already exists. The view must come from magazine_header_cell, because the
   * two-argument bind casts the result to this binding type.
   */
  public static MagazineHeaderCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.magazine_header_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagazineHeaderCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root view is not attached anywhere.
    return ViewDataBinding.inflateInternal(inflater, R.layout.magazine_header_cell, null, false, component);
  }

  @Deprecated
  public static MagazineHeaderCellBinding bind(@NonNull View view, @Nullable Object component) {
    return (MagazineHeaderCellBinding)bind(component, view, R.layout.magazine_header_cell);
  }
}
