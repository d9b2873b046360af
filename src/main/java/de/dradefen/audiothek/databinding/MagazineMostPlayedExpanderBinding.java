/*
 * Declares the binding for the magazine_most_played_expander layout, with two bound variables: an
 * expand-item indicator model and a span count. The setters are abstract, the getters return the
 * stored fields, and static factories inflate the layout or attach to an existing view. Unlike the
 * cell binding, it exposes no view fields; the subclass holds its own view references.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.ExpandItemIndicator;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;

public abstract class MagazineMostPlayedExpanderBinding extends ViewDataBinding {
  /**
   * The subclass setters write these fields and the getters read them; both stay null until a
   * value is set.
   */
  @Bindable
  public ExpandItemIndicator mModel;

  @Bindable
  public SpanCountObservable mSpanCount;

  /**
   * There are no views to pass; only the binding component, the root and the number of observable
   * registration slots reach the base class.
   */
  public MagazineMostPlayedExpanderBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ExpandItemIndicator model);

  public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

  @Nullable
  public ExpandItemIndicator getModel() {
    return mModel;
  }

  @Nullable
  public SpanCountObservable getSpanCount() {
    return mSpanCount;
  }

  @NonNull
  public static MagazineMostPlayedExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default binding component, then delegates to the overload that takes a
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MagazineMostPlayedExpanderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MagazineMostPlayedExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both inflate paths name R.layout.magazine_most_played_expander, so the result is always this
    // layout's binding.
    return ViewDataBinding.inflateInternal(inflater, R.layout.magazine_most_played_expander, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MagazineMostPlayedExpanderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MagazineMostPlayedExpanderBinding>inflateInternal(inflater, R.layout.magazine_most_played_expander, null, false, component);
  }

  public static MagazineMostPlayedExpanderBinding bind(@NonNull View view) {
    // Attaches to a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MagazineMostPlayedExpanderBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout id resolving to this binding type.
    return (MagazineMostPlayedExpanderBinding)bind(component, view, R.layout.magazine_most_played_expander);
  }
}
