/*
 * Concrete binding for audiothek_play_speeder. mapBindings fills a five-slot array from the view
 * tree; the constructor hands slots 1 to 4 to the parent's fields and keeps slot 0 as the root
 * RelativeLayout. Only the included toolbar binding is observed, so invalidation, pending checks,
 * lifecycle changes and executeBindings all forward to it. mDirtyFlags is touched only while
 * synchronized on this and tracks pending work: 0x1 for a toolbar change and 0x2 after
 * invalidateAll.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class AudiothekPlaySpeederBindingImpl extends AudiothekPlaySpeederBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five slots: 0 is the root, 1 is the toolbar include, and 2 to 4 are the views found by
        // id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The constructor depends on these indices (speed at 2, pitch at 3, speeder at 4), so any
        // change here must be mirrored in the casts there.
        sViewsWithIds.put(R.id.speed, 2);
        sViewsWithIds.put(R.id.pitch, 3);
        sViewsWithIds.put(R.id.speeder, 4);
    }
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public AudiothekPlaySpeederBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AudiothekPlaySpeederBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order (pitch, speed, speeder, toolbar), which
        // is why slot 3 is passed before slot 2.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (de.dradefen.audiothek.views.widgets.AudiothekSpeederViewContainer) bindings[4]
            , (de.dradefen.audiothek.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the first dirty bits and requests the initial rebind; before this, the -1 start
        // value already reads as pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so 0x1 is dropped, but 0x2 alone is enough for
                // hasPendingBindings to return true.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the toolbar counts as pending for this binding even when its own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and no value is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar; any other id is not tracked and yields false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((de.dradefen.audiothek.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(de.dradefen.audiothek.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 raises bit 0x1; other toolbar field ids leave this binding's flags
        // unchanged.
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
            // The flags are read and cleared before the toolbar rebinds, so a change arriving
            // meanwhile sets fresh bits instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
