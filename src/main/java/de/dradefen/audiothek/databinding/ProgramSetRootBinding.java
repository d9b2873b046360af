/*
 * Declares the binding contract for the program_set_root layout. It holds typed, final references
 * to six views with ids (app bar, toolbar with its container and title, offline indicator and grid
 * recycler) and a single bindable model variable whose setter a subclass supplies. Callers get an
 * instance through the static inflate or bind methods. The short overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the overloads that take a component.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.ProgramSetObservable;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;
import de.dradefen.audiothek.views.widgets.CustomToolbar;

public abstract class ProgramSetRootBinding extends ViewDataBinding {
  /**
   * The constructor sets every view field once from views the subclass located in the inflated
   * layout, so the fields are usable right after inflate or bind.
   */
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final TextView offlineIndicator;

  @NonNull
  public final AutoFitGridRecyclerView recycler;

  @NonNull
  public final CustomToolbar toolbar;

  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * The only variable of this layout; it stays null until the subclass setter stores a model.
   */
  @Bindable
  public ProgramSetObservable mModel;

  /**
   * _localFieldCount sizes the base's table of observed objects, and the views arrive already
   * typed from the subclass.
   */
  public ProgramSetRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, TextView offlineIndicator, AutoFitGridRecyclerView recycler,
      CustomToolbar toolbar, LinearLayout toolbarContainer, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.offlineIndicator = offlineIndicator;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.toolbarContainer = toolbarContainer;
    this.toolbarTitle = toolbarTitle;
  }

  @Nullable
  public ProgramSetObservable getModel() {
    return mModel;
  }

  public abstract void setModel(@Nullable ProgramSetObservable model);

  @NonNull
  public static ProgramSetRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot false the parent only supplies layout parameters; with true the new root is
   * also added to the parent.
   */
  @NonNull
  public static ProgramSetRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ProgramSetRootBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ProgramSetRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource id selects both the layout to inflate and the binding the base builds
    // for it.
    return ViewDataBinding.<ProgramSetRootBinding>inflateInternal(inflater, R.layout.program_set_root, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ProgramSetRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ProgramSetRootBinding>inflateInternal(inflater, R.layout.program_set_root, null, false, component);
  }

  @Deprecated
  public static ProgramSetRootBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the binding built for program_set_root to extend this class.
    return (ProgramSetRootBinding)bind(component, view, R.layout.program_set_root);
  }
}
