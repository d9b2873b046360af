/*
 * Declares the binding for the channel list layout, which exposes a single grid recycler view and
 * no bindable variables. The static inflate and bind methods pass the layout id to ViewDataBinding
 * and cast the result to this type. The overloads without a component supply the default binding
 * component.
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

public abstract class OrganizationsChannelListBinding extends ViewDataBinding {
    @NonNull
    public final AutoFitGridRecyclerView recycler;

    /**
     * The recycler is the only view kept, and with no variables the concrete class reserves zero
     * observable slots.
     */
    public OrganizationsChannelListBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount,
                                           AutoFitGridRecyclerView recycler) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recycler = recycler;
    }

    /**
     * With attachToRoot false, root supplies layout parameters without the view being added to it.
     */
    @NonNull
    public static OrganizationsChannelListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(). The deprecated ones
        // take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganizationsChannelListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // The cast relies on organizations_channel_list producing a binding of this type; another
        // layout id would throw ClassCastException.
        return (OrganizationsChannelListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organizations_channel_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrganizationsChannelListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganizationsChannelListBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // A null root with false gives a parentless view that gets no layout parameters from a
        // parent.
        return (OrganizationsChannelListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organizations_channel_list, null, false, bindingComponent);
    }

    /**
     * Wraps an existing view tree inflated from the list layout.
     */
    public static OrganizationsChannelListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationsChannelListBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        return (OrganizationsChannelListBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.organizations_channel_list);
    }
}
