/*
 * Declares the typed binding for the channel cell layout. It holds four final view references
 * taken from that layout and three bindable variables: model, span count and transition id. The
 * setters for those variables are left to the concrete subclass. Callers get an instance from the
 * static inflate or bind methods, which hand the layout id to ViewDataBinding and cast the result,
 * and then assign the variables through the setters. The getters only return the m-prefixed
 * fields, so they reflect whatever the subclass setter last stored, including null.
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
import de.dradefen.audiothek.data.observable.PublicationServiceObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public abstract class OrganizationsChannelCellBinding extends ViewDataBinding {
    @NonNull
    public final CustomCardView card;
    @NonNull
    public final CardView imageCard;
    @NonNull
    public final UrlImageView imageView;
    @NonNull
    public final CardView itemIndicator;
    /**
     * Written by the subclass setter, which also registers it as an observed field; getModel reads
     * it back unchanged.
     */
    @Bindable
    public PublicationServiceObservable mModel;
    @Bindable
    public SpanCountObservable mSpanCount;
    @Bindable
    public String mTransitionId;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve; the concrete
     * class passes 2, one for the model and one for the span count.
     */
    public OrganizationsChannelCellBinding(Object _bindingComponent, View _root,
                                           int _localFieldCount,
                                           CustomCardView card, CardView imageCard,
                                           UrlImageView imageView, CardView itemIndicator) {
        super(_bindingComponent, _root, _localFieldCount);
        this.card = card;
        this.imageCard = imageCard;
        this.imageView = imageView;
        this.itemIndicator = itemIndicator;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind, so the views change on
     * the next binding pass rather than at once.
     */
    public abstract void setModel(@Nullable PublicationServiceObservable model);

    @Nullable
    public PublicationServiceObservable getModel() {
        return mModel;
    }

    public abstract void setTransitionId(@Nullable String transitionId);

    @Nullable
    public String getTransitionId() {
        return mTransitionId;
    }

    public abstract void setSpanCount(@Nullable SpanCountObservable spanCount);

    @Nullable
    public SpanCountObservable getSpanCount() {
        return mSpanCount;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the inflated view is not
     * added to it.
     */
    @NonNull
    public static OrganizationsChannelCellBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use DataBindingUtil.getDefaultComponent(). The deprecated ones
        // take it explicitly.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganizationsChannelCellBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // The cast holds only because organizations_channel_cell yields a binding of this type;
        // pointing this at another layout would throw ClassCastException.
        return (OrganizationsChannelCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organizations_channel_cell, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static OrganizationsChannelCellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static OrganizationsChannelCellBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // A null root with false gives a parentless view that gets no layout parameters from a
        // parent.
        return (OrganizationsChannelCellBinding) ViewDataBinding.inflateInternal(inflater, R.layout.organizations_channel_cell, null, false, bindingComponent);
    }

    /**
     * For a view already inflated from this layout; it creates the binding for that existing view
     * tree.
     */
    public static OrganizationsChannelCellBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OrganizationsChannelCellBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (OrganizationsChannelCellBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.organizations_channel_cell);
    }
}
