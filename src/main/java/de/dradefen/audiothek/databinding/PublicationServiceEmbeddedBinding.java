/*
 * Gives typed access to a layout whose one declared view is a grid recycler, and provides static
 * factories to inflate or bind that layout. Each inflate or bind overload without a component
 * argument forwards to its deprecated twin with the default binding component. That twin passes
 * the publication_service_embedded layout resource to the data binding library, which returns the
 * binding for it.
 */
package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;

public abstract class PublicationServiceEmbeddedBinding extends ViewDataBinding {
  @NonNull
  public final AutoFitGridRecyclerView recycler;

  /**
   * _localFieldCount is passed through to the library, and the recycler comes from the caller's
   * mapped views array.
   */
  public PublicationServiceEmbeddedBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AutoFitGridRecyclerView recycler) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recycler = recycler;
  }

  @NonNull
  public static PublicationServiceEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Follows the LayoutInflater rule: root supplies layout params, and when attachToRoot is true
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicationServiceEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PublicationServiceEmbeddedBinding>inflateInternal(inflater, R.layout.publication_service_embedded, root, attachToRoot, component);
  }

  @NonNull
  public static PublicationServiceEmbeddedBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PublicationServiceEmbeddedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PublicationServiceEmbeddedBinding>inflateInternal(inflater, R.layout.publication_service_embedded, null, false, component);
  }

  /**
   * Binds a view that is already inflated; the cast in the overload below expects that view to
   * come from the publication_service_embedded layout.
   */
  public static PublicationServiceEmbeddedBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PublicationServiceEmbeddedBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PublicationServiceEmbeddedBinding)bind(component, view, R.layout.publication_service_embedded);
  }
}
