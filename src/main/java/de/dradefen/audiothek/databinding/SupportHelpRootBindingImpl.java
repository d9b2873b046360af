/*
 * Maps the support_help_root view tree and keeps the included toolbar binding in step with this
 * outer binding. The static tables tell mapBindings that the app bar holds the toolbar include and
 * that the recycler is found by its id. The constructor then hands those objects to the base
 * class. This binding has no variables of its own, so invalidation, pending checks, the lifecycle
 * owner and rebinds are passed on to the toolbar binding.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class SupportHelpRootBindingImpl extends SupportHelpRootBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are four slots: 0 is the coordinator root, 1 the app bar, 2 the toolbar binding
        // and 3 the recycler. The include sits in the view at slot 1, is named "toolbar", and its
        // binding is stored in slot 2.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {de.dradefen.audiothek.R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The recycler is found by its view id and placed in slot 3.
        sViewsWithIds.put(de.dradefen.audiothek.R.id.recycler, 3);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public SupportHelpRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SupportHelpRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one local field, the toolbar binding, which arrives as field 0 in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView) bindings[3]
            , (de.dradefen.audiothek.databinding.ToolbarBinding) bindings[2]
            );
        this.appBar.setTag(null);
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated as well, because this binding's own flags do not cover the
        // toolbar's views.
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
        // Pending work in the toolbar counts as pending here, even when this binding's own flags
        // are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so that the toolbar's bindings follow the same lifecycle owner.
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
        // Only field id 0 sets the toolbar flag; any other field id is ignored and reported as
        // unhandled.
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
            // The flags are cleared, but no view here is bound from them. The only work is running
            // the toolbar's own pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
