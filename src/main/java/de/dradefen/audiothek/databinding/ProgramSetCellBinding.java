/*
 * Declares the card, image container and image of the program-set cell layout, its bindable
 * program-set and span-count variables, and the static inflate and bind entry points for
 * program_set_cell. The inflate and bind forms without a component delegate to the forms that take
 * DataBindingUtil's default component. The setters are abstract and left to a layout-specific
 * subclass.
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
import de.dradefen.audiothek.data.observable.ProgramSetObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class ProgramSetCellBinding extends ViewDataBinding {
  @NonNull
  public final CustomCardView card;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final UrlImageView imageView;

  /**
   * Read by getModel; null until setModel stores a value.
   */
  @Bindable
  public ProgramSetObservable mModel;

  /**
   * Read by getSpanCount; null until setSpanCount stores a value.
   */
  @Bindable
  public SpanCountObservable mSpanCount;

  public ProgramSetCellBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomCardView card, CardView imageCard, UrlImageView imageView) {
    // No included binding is registered here, so the three views are only stored.
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageCard = imageCard;
    this.imageView = imageView;
  }

  public abstract void setModel(@Nullable ProgramSetObservable model);

  @Nullable
  public ProgramSetObservable getModel() {
    return mModel;
  }

  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  @NonNull
  public static ProgramSetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgramSetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated program_set_cell view is added to the parent.
    return ViewDataBinding.<ProgramSetCellBinding>inflateInternal(inflater, R.layout.program_set_cell, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ProgramSetCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the view comes back detached.
    return ViewDataBinding.<ProgramSetCellBinding>inflateInternal(inflater, R.layout.program_set_cell, null, false, component);
  }

  @NonNull
  public static ProgramSetCellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramSetCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramSetCellBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the view to be the root of a program_set_cell layout.
    return (ProgramSetCellBinding)bind(component, view, R.layout.program_set_cell);
  }
}
