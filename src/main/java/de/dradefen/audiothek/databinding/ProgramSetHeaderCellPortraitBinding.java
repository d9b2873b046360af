/*
 * Declares the binding contract for the portrait program-set header layout. It keeps typed
 * references to the layout's seven views that carry ids, plus the model, color and transition
 * variables, and leaves their setters to a concrete subclass. Static inflate and bind methods
 * produce an instance for program_set_header_cell_portrait. The short overloads fill in
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component, which
 * call ViewDataBinding.inflateInternal or bind. Callers get a binding from these factories and set
 * variables, and the subclass pushes the values into the views.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.ProgramSetObservable;
import de.dradefen.audiothek.views.utils.ColorObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout;
import de.dradefen.audiothek.views.widgets.SubscriptionContainerLayout;

public abstract class ProgramSetHeaderCellPortraitBinding extends ViewDataBinding {
  /**
   * Each view field is final and is filled once by the constructor with a view the subclass
   * located in the inflated layout, so callers can use these views directly without a lookup.
   */
  @NonNull
  public final SubscriptionContainerLayout actionContainer;

  @NonNull
  public final DetailHeaderSpaceLayout header;

  @NonNull
  public final CardView imageCard;

  @NonNull
  public final FloatingActionButton subscriptionFab;

  @NonNull
  public final LinearLayout subscriptionFabContainer;

  @NonNull
  public final FloatingActionButton subscriptionPushFab;

  @NonNull
  public final TextView subscriptionText;

  /**
   * Backing fields for the three bindable variables. On a new binding they stay null until a
   * subclass setter stores a value, so an early getter call returns null.
   */
  @Bindable
  public ColorObservable mColor;

  @Bindable
  public ProgramSetObservable mModel;

  @Bindable
  public TransitionNamesBundle mTransition;

  /**
   * _localFieldCount sizes the base class's table of observed objects; the subclass shown passes
   * 2, one slot for the model and one for the color.
   */
  public ProgramSetHeaderCellPortraitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SubscriptionContainerLayout actionContainer,
      DetailHeaderSpaceLayout header, CardView imageCard, FloatingActionButton subscriptionFab,
      LinearLayout subscriptionFabContainer, FloatingActionButton subscriptionPushFab,
      TextView subscriptionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionContainer = actionContainer;
    this.header = header;
    this.imageCard = imageCard;
    this.subscriptionFab = subscriptionFab;
    this.subscriptionFabContainer = subscriptionFabContainer;
    this.subscriptionPushFab = subscriptionPushFab;
    this.subscriptionText = subscriptionText;
  }

  @Nullable
  public ColorObservable getColor() {
    return mColor;
  }

  public abstract void setColor(@Nullable ColorObservable color);

  @Nullable
  public ProgramSetObservable getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ProgramSetObservable model);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @NonNull
  public static ProgramSetHeaderCellPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters for the inflated root; with
   * true the new root is also added to the parent.
   */
  @NonNull
  public static ProgramSetHeaderCellPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramSetHeaderCellPortraitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramSetHeaderCellPortraitBinding inflate(
    @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
    @Nullable Object component
  ) {
    // All inflating overloads end here; the layout resource id selects both the layout to inflate
    // and the binding the base builds for it.
    return ViewDataBinding.<ProgramSetHeaderCellPortraitBinding>inflateInternal(inflater, R.layout.program_set_header_cell_portrait, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgramSetHeaderCellPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgramSetHeaderCellPortraitBinding>inflateInternal(inflater, R.layout.program_set_header_cell_portrait, null, false, component);
  }

  @Deprecated
  public static ProgramSetHeaderCellPortraitBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast requires the binding built for this layout id to extend this class, as the
    // implementation shown does.
    return (ProgramSetHeaderCellPortraitBinding)bind(component, view, R.layout.program_set_header_cell_portrait);
  }
}
