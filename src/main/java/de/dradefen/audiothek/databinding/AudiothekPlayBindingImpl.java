/*
 * Concrete binding for audiothek_play. It maps the inflated view tree into a two-slot array and
 * keeps the root FrameLayout. Invalidation, pending checks, lifecycle changes and execution are
 * all forwarded to the included toolbar binding. A single long, mDirtyFlags, is read and written
 * while synchronized on this and records pending work: bit 0x1 marks a toolbar field change and
 * 0x2 is set by invalidateAll. The layout declares no variables, so executeBindings only clears
 * the flags and runs the toolbar's bindings.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class AudiothekPlayBindingImpl extends AudiothekPlayBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two binding slots: slot 0 is the root view, and slot 1 holds the toolbar included from
        // R.layout.toolbar inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"toolbar"},
            new int[] {1},
            new int[] {R.layout.toolbar});
        sViewsWithIds = null;
    }
    /**
     * Starts at -1, with all bits set, so the binding counts as pending even before the
     * constructor's invalidateAll replaces the value with 0x2.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public AudiothekPlayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AudiothekPlayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; it covers the one observed field, the toolbar, which
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (de.dradefen.audiothek.databinding.ToolbarBinding) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // The first invalidateAll marks everything dirty and requests the initial rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR, so an earlier toolbar bit is dropped; 0x2 alone
                // already makes hasPendingBindings return true.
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
        // Pending work in the toolbar counts as pending here even when this binding's own flags
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variable id is reported as set, and nothing is stored.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((de.dradefen.audiothek.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeToolbar(de.dradefen.audiothek.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar dirty with bit 0x1; any other id returns false and
        // leaves the flags untouched.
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
            // The flags are copied and cleared under the lock, so a change raised while the
            // toolbar rebinds sets new bits for the next pass rather than being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
}
