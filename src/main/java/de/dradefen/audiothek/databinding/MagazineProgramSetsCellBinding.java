/*
 * Abstract binding for the program-set grid cell layout. It exposes the card, its image container,
 * a UrlImageView and a title TextView as final view references, plus two bindable fields: a
 * ProgramSetObservable model and a SpanCountObservable. The subclass finds the views and passes
 * them to the constructor; the abstract setters leave dirty tracking to that subclass. The static
 * inflate and bind factories all use R.layout.magazine_program_sets_cell.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.ProgramSetObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class MagazineProgramSetsCellBinding extends ViewDataBinding {
  @NonNull
  public final CardView card;

  @NonNull
  public final FrameLayout imageCard;

  @NonNull
  public final UrlImageView imageView;

  @NonNull
  public final TextView title;

  @Bindable
  public ProgramSetObservable mModel;

  @Bindable
  public SpanCountObservable mSpanCount;

  /**
   * The view references arrive already mapped from the layout and are fixed for the life of the
   * binding.
   */
  public MagazineProgramSetsCellBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView card, FrameLayout imageCard, UrlImageView imageView,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.card = card;
    this.imageCard = imageCard;
    this.imageView = imageView;
    this.title = title;
  }

  /**
   * In the subclass this registers the model for change callbacks and schedules a rebind.
   */
  public abstract void setModel(@Nullable ProgramSetObservable model);

  @Nullable
  public ProgramSetObservable getModel() {
    return mModel;
  }

  /**
   * In the subclass this only stores the value.
   */
  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  @NonNull
  public static MagazineProgramSetsCellBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default DataBindingComponent and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineProgramSetsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means no parent layout params are applied to the cell root.
    return ViewDataBinding.<MagazineProgramSetsCellBinding>inflateInternal(inflater, R.layout.magazine_program_sets_cell, null, false, component);
  }

  @NonNull
  public static MagazineProgramSetsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineProgramSetsCellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent supplies layout params, which matters when the cell is inflated inside a
    // RecyclerView; attachToRoot chooses whether it is added at once.
    return ViewDataBinding.<MagazineProgramSetsCellBinding>inflateInternal(inflater, R.layout.magazine_program_sets_cell, root, attachToRoot, component);
  }

  public static MagazineProgramSetsCellBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineProgramSetsCellBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view that is already inflated; the cast holds only for views from this layout.
    return (MagazineProgramSetsCellBinding)bind(component, view, R.layout.magazine_program_sets_cell);
  }
}
