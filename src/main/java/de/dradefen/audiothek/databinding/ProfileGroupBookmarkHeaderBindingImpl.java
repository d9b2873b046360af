/*
 * Passes one GroupSectionTypeObservable to all six header chips. setModel and change notifications
 * from the observable set bit 0x1 and request a rebind, while invalidateAll sets 0x2. Whenever
 * either bit is set, executeBindings gives the same model, null included, to each chip's setType.
 * With no includes and no views found by id, all seven views come from binding tags.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProfileGroupBookmarkHeaderBindingImpl extends ProfileGroupBookmarkHeaderBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public ProfileGroupBookmarkHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root LinearLayout at 0 and the chips at 1 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProfileGroupBookmarkHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the model in slot 0. Chips go to the
        // superclass in parameter order, so series takes slot 5 and station takes slot 4.
        super(bindingComponent, root, 1
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[1]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[2]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[3]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[5]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[4]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[6]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.profileTagBookmark.setTag(null);
        this.profileTagDate.setTag(null);
        this.profileTagDuration.setTag(null);
        this.profileTagSeries.setTag(null);
        this.profileTagStation.setTag(null);
        this.profileTagTitle.setTag(null);
        setRootTag(root);
        // invalidateAll replaces the all-ones initial flags with 0x2. The first executeBindings
        // therefore calls setType on every chip, with null if no model has been set yet.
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
        // Only id 10 is accepted. Any other id returns false and leaves the model untouched.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.profile.group.GroupSectionTypeObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.profile.group.GroupSectionTypeObservable Model) {
        // Re-registering slot 0 moves the listener to the new model, so its later changes reach
        // onModelChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChange((de.dradefen.audiothek.profile.group.GroupSectionTypeObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(de.dradefen.audiothek.profile.group.GroupSectionTypeObservable Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false, and no rebind
        // is scheduled.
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
            // The flags are copied and zeroed under the lock, so a change during the update sets
            // fresh bits for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        de.dradefen.audiothek.profile.group.GroupSectionTypeObservable model = mModel;

        // 0x3 is a model change or a full refresh; either one pushes the same observable, possibly
        // null, to all six chips.
        if ((dirtyFlags & 0x3L) != 0) {
            this.profileTagBookmark.setType(model);
            this.profileTagDate.setType(model);
            this.profileTagDuration.setType(model);
            this.profileTagSeries.setType(model);
            this.profileTagStation.setType(model);
            this.profileTagTitle.setType(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
