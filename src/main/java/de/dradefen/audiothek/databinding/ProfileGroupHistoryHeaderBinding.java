/*
 * Declares the binding type for the history group header. It holds six GroupSectionHeaderChip
 * views as final fields and one bindable GroupSectionTypeObservable model, whose setter the
 * implementing class supplies. Instances come from the static inflate and bind methods. Each
 * overload ends in ViewDataBinding.inflateInternal, or in the library's bind, with the
 * profile_group_history_header layout, and uses the default binding component when none is given.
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

import de.dradefen.audiothek.profile.group.GroupSectionTypeObservable;

public abstract class ProfileGroupHistoryHeaderBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagDate;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagDuration;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagLastPlayed;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagSeries;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagStation;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagTitle;
    /**
     * Set by the implementing setModel; getModel returns it as is, so it stays null until a model
     * has been set.
     */
    @Bindable
    public GroupSectionTypeObservable mModel;

    public ProfileGroupHistoryHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagDate
        , de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagDuration
        , de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagLastPlayed
        , de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagSeries
        , de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagStation
        , de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip profileTagTitle
    ) {
        // _localFieldCount is the number of observable slots the implementation tracks; the
        // history implementation passes 1, used for the model.
        super(_bindingComponent, _root, _localFieldCount);
        this.profileTagDate = profileTagDate;
        this.profileTagDuration = profileTagDuration;
        this.profileTagLastPlayed = profileTagLastPlayed;
        this.profileTagSeries = profileTagSeries;
        this.profileTagStation = profileTagStation;
        this.profileTagTitle = profileTagTitle;
    }
    /**
     * Implementations store the model, register for its change notifications and schedule a
     * rebind.
     */
    public abstract void setModel(@Nullable GroupSectionTypeObservable Model);
    @Nullable
    public GroupSectionTypeObservable getModel() {
        return mModel;
    }

    @NonNull
    public static ProfileGroupHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // Hands the default component to the two-argument overload, which inflates without a
        // parent and without attaching.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProfileGroupHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ProfileGroupHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // inflateInternal inflates the layout and returns the binding created for it. With
        // attachToRoot true the inflated view is also added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ProfileGroupHistoryHeaderBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.profile_group_history_header, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    @NonNull
    public static ProfileGroupHistoryHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return ViewDataBinding.<ProfileGroupHistoryHeaderBinding>inflateInternal(inflater, de.dradefen.audiothek.R.layout.profile_group_history_header, null, false, bindingComponent);
    }
    public static ProfileGroupHistoryHeaderBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ProfileGroupHistoryHeaderBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view came from profile_group_history_header.
        return (ProfileGroupHistoryHeaderBinding)bind(bindingComponent, view, de.dradefen.audiothek.R.layout.profile_group_history_header);
    }
}
