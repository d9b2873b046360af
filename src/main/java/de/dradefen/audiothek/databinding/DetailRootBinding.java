package de.dradefen.audiothek.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

/**
 * Interface binding for detail_root.xml using DataBinding.
 */
public abstract class DetailRootBinding extends ViewDataBinding {
    /**
     * Holds the views of detail_root and the model that drives their visibility. toolbar is the
     * binding of an included layout, not a view.
     */
    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final EsErrorLayout errorView;

    @NonNull
    public final AutoFitGridRecyclerView recycler;

    @NonNull
    public final ToolbarBinding toolbar;

    /**
     * Holds the current model, which is null until setModel runs. Assigning this field directly
     * skips the change registration and rebind that the subclass's setModel performs.
     */
    @Bindable
    public AudioModelObservable mModel;

    /**
     * The subclass passes 2 for _localFieldCount: slot 0 for the model and slot 1 for the toolbar
     * binding.
     */
    public DetailRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                AppBarLayout appBar, EsErrorLayout errorView, AutoFitGridRecyclerView recycler,
                                ToolbarBinding toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appBar = appBar;
        this.errorView = errorView;
        this.recycler = recycler;
        this.toolbar = toolbar;
        // This must follow the toolbar assignment. It links the nested binding to this one as its
        // container.
        setContainedBinding(this.toolbar);
    }

    /**
     * An implementation must store the model, watch it and schedule a rebind. Null is accepted.
     */
    public abstract void setModel(@Nullable AudioModelObservable model);

    @Nullable
    public AudioModelObservable getModel() {
        return mModel;
    }

    /**
     * This method receives the specified {@code inflater}, internally calls {@link
     * DataBindingUtil#getDefaultComponent()} and delegates to {@link
     * #inflate(LayoutInflater, Object)}.
     *
     * @return The inflated instance of the available binding.
     */
    @NonNull
    public static DetailRootBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method receives the specified view and binding component, and delegates to {@link
     * ViewDataBinding#bind(Object, View, int)}, specifying the internally held layout directly.
     *
     * @param view             The root view of the layout.
     * @param bindingComponent A binding component to use for this binding.
     * @return The bound binding instance.
     */
    @Deprecated
    public static DetailRootBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id is fixed to detail_root, and the result is cast to this binding type.
        return (DetailRootBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.detail_root);
    }

    /**
     * This method receives the specified {@code inflater}, {@code container} and {@code attachToParent},
     * internally calls {@link DataBindingUtil#getDefaultComponent()} and delegates to {@link
     * #inflate(LayoutInflater, ViewGroup, boolean, Object)}.
     *
     * @param container The container view the created layout will be inserted into.
     * @return The inflated instance of the available binding.
     */
    @NonNull
    public static DetailRootBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent,
                DataBindingUtil.getDefaultComponent());
    }

    /**
     * This method inflates the internally held layout through {@link
     * ViewDataBinding#inflateInternal(LayoutInflater, int, ViewGroup, boolean, Object)} with the
     * specified {@code container}, {@code attachToParent} and {@code bindingComponent}.
     *
     * @param container        The container view the created layout will be inserted into.
     * @param bindingComponent A binding component to use for this inflation.
     * @return The inflated instance of the available binding.
     */
    @Deprecated
    @NonNull
    public static DetailRootBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable ViewGroup container, boolean attachToParent, @Nullable Object bindingComponent
    ) {
        // When attachToParent is true, container must be non-null for the root to be added to it.
        return (DetailRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_root, container, attachToParent, bindingComponent);
    }

    /**
     * This method receives the specified {@code inflater} and binding component, and delegates to
     * {@link ViewDataBinding#inflateInternal(LayoutInflater, int, ViewGroup, boolean, Object)},
     * specifying the internally held layout directly.
     *
     * @param bindingComponent A binding component to use for this inflation.
     * @return The inflated instance of the available binding.
     */
    @Deprecated
    @NonNull
    public static DetailRootBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No container is given and attachToParent is false. The root comes back unattached, and
        // the caller must add it to a parent.
        return (DetailRootBinding) ViewDataBinding.inflateInternal(inflater, R.layout.detail_root, null, false, bindingComponent);
    }

    /**
     * This method receives the specified {@code view}, internally calls {@link
     * DataBindingUtil#getDefaultComponent()} and delegates to {@link #bind(View, Object)}.
     *
     * @param view The root view of the layout.
     * @return The bound binding instance.
     */
    public static DetailRootBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
