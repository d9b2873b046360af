/*
 * Implements the history header binding around one dirty-flag word. setModel, model change
 * callbacks and invalidateAll raise it; executeBindings consumes it by passing the current model
 * to the six chips through setType. The model is observed as local field 0, so a whole-object
 * change from it routes through onFieldChange to onChangeModel and marks the binding dirty.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.profile.group.GroupSectionTypeObservable;

public class ProfileGroupHistoryHeaderBindingImpl extends ProfileGroupHistoryHeaderBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;

    public ProfileGroupHistoryHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0 and the six chips. The private constructor
        // reorders them for the base constructor, so profileTagLastPlayed comes from slot 1 and
        // profileTagDate from slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileGroupHistoryHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, the one setModel uses through updateRegistration(0,
        // ...).
        super(bindingComponent, root, 1
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[2]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[3]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[1]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[5]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[4]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[6]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileTagDate.setTag(null);
        this.profileTagDuration.setTag(null);
        this.profileTagLastPlayed.setTag(null);
        this.profileTagSeries.setTag(null);
        this.profileTagStation.setTag(null);
        this.profileTagTitle.setTag(null);
        setRootTag(root);
        // The field initializer has already set every bit; this call narrows the flags to 0x2
        // while still leaving a full bind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.profile.group.GroupSectionTypeObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable GroupSectionTypeObservable Model) {
        updateRegistration(0, Model);
        // The field is assigned before the flag is raised, and executeBindings reads mModel only
        // after taking the flags, so a pass triggered by this flag uses the new model.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Announces the change under id 10 to listeners of this binding, then schedules the
        // rebind.
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.profile.group.GroupSectionTypeObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(GroupSectionTypeObservable Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Flags are copied and zeroed in one locked step. A change arriving while the chips
            // update sets a fresh bit and leads to another pass instead of being lost.
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.profile.group.GroupSectionTypeObservable model = mModel;

        // A null model is passed on as null; what a chip does with it is left to setType.
        if ((dirtyFlags & 0x3L) != 0) {

                    this.profileTagDate.setType(model);
                    this.profileTagDuration.setType(model);
                    this.profileTagLastPlayed.setType(model);
                    this.profileTagSeries.setType(model);
                    this.profileTagStation.setType(model);
                    this.profileTagTitle.setType(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
