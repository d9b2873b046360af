/*
 * Binds one GroupSectionTypeObservable model to the seven GroupSectionHeaderChip views of the
 * downloads group header, giving the same model to every chip. Setting the model, or a
 * whole-object change reported by it, raises bit 0x1 in mDirtyFlags. invalidateAll sets bit 0x2.
 * Both paths ask the data binding library for a rebind. When that rebind runs, executeBindings
 * takes and clears the flags under the lock and, if either bit was set, calls setType on each chip
 * with the current model.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.profile.group.GroupSectionTypeObservable;

public class ProfileGroupDownloadsHeaderBindingImpl extends ProfileGroupDownloadsHeaderBinding {

    /**
     * Both are null, so mapBindings looks for no included layouts and no id-only views, only the
     * tagged views of this layout.
     */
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

    public ProfileGroupDownloadsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slot 0 is the root LinearLayout and slots 1 to 7 are
        // the chips, which the private constructor casts and passes up.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ProfileGroupDownloadsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[3]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[1]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[4]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[6]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[2]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[5]
            , (de.dradefen.audiothek.views.widgets.GroupSectionHeaderChip) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.profileTagDate.setTag(null);
        this.profileTagDownload.setTag(null);
        this.profileTagDuration.setTag(null);
        this.profileTagSeries.setTag(null);
        this.profileTagSize.setTag(null);
        this.profileTagStation.setTag(null);
        this.profileTagTitle.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from that view;
        // invalidateAll then schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is harmless: executeBindings treats 0x2 exactly
                // like 0x1, so no pending work is dropped.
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
        // Only id 10, the id that setModel itself announces, is accepted; any other id returns
        // false and changes nothing.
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
        // Registering first moves the change listener from the previous model to this one under
        // local field 0, so only the current model can mark the binding dirty.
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
                return onChangeModel((de.dradefen.audiothek.profile.group.GroupSectionTypeObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(GroupSectionTypeObservable Model, int fieldId) {
        // Only fieldId 0 marks the binding dirty. A notification with, say, fieldId 3 returns
        // false and leaves mDirtyFlags untouched, so no rebind follows.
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
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.profile.group.GroupSectionTypeObservable model = mModel;

        // Example: after construction the flags are 0x2, and a setModel before the first pass
        // makes them 0x3. Here 0x3 & 0x3 is nonzero, so all seven chips receive the model.
        if ((dirtyFlags & 0x3L) != 0) {

                    this.profileTagDate.setType(model);
                    this.profileTagDownload.setType(model);
                    this.profileTagDuration.setType(model);
                    this.profileTagSeries.setType(model);
                    this.profileTagSize.setType(model);
                    this.profileTagStation.setType(model);
                    this.profileTagTitle.setType(model);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
