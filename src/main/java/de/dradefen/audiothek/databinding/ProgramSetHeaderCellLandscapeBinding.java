/*
 * Declares the binding for the landscape program-set header: it exposes the id-carrying views of
 * program_set_header_cell_landscape and holds three bindable variables, model, color and
 * transition names, whose setters are left abstract for the concrete binding. All static inflate
 * and bind methods funnel into ViewDataBinding with that layout, using the default binding
 * component unless one is passed.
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

public abstract class ProgramSetHeaderCellLandscapeBinding extends ViewDataBinding {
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
   * Returned by getModel; only the concrete setter writes it and schedules a rebind.
   */
  @Bindable
  public ProgramSetObservable mModel;

  @Bindable
  public ColorObservable mColor;

  @Bindable
  public TransitionNamesBundle mTransition;

  /**
   * The views arrive already resolved from the mapped layout; _localFieldCount is how many
   * observables the subclass may register.
   */
  public ProgramSetHeaderCellLandscapeBinding(Object _bindingComponent, View _root,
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

  public abstract void setModel(@Nullable ProgramSetObservable model);

  @Nullable
  public ProgramSetObservable getModel() {
    return mModel;
  }

  public abstract void setColor(@Nullable ColorObservable color);

  @Nullable
  public ColorObservable getColor() {
    return mColor;
  }

  public abstract void setTransition(@Nullable TransitionNamesBundle transition);

  @Nullable
  public TransitionNamesBundle getTransition() {
    return mTransition;
  }

  @NonNull
  public static ProgramSetHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgramSetHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The deprecated overload lets a caller supply a specific binding component instead of the
    // default one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.program_set_header_cell_landscape, null, false, component);
  }

  @NonNull
  public static ProgramSetHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProgramSetHeaderCellLandscapeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater, attachToRoot true adds the inflated root to root, while false only
    // uses root for layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.program_set_header_cell_landscape,
              root, attachToRoot, component);
  }

  public static ProgramSetHeaderCellLandscapeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ProgramSetHeaderCellLandscapeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so the view must come from the landscape header layout.
    return (ProgramSetHeaderCellLandscapeBinding)bind(component, view, R.layout.program_set_header_cell_landscape);
  }
}
