/*
 * Maps the privacy_info layout onto the fields declared in PrivacyInfoBinding and keeps the
 * included toolbar binding in step with this one. It has no bound variables of its own. Its work
 * is passing invalidation, pending checks, the lifecycle owner and execution on to the toolbar
 * binding, which it also watches as local field 0.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;

public class PrivacyInfoBindingImpl extends PrivacyInfoBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Five slots in total. The include at slot 1 (the app bar) holds the toolbar layout,
        // tagged "toolbar", whose binding lands in slot 2.
        sIncludes =  new androidx.databinding.ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // The switch and the web view are found by id and placed in slots 3 and 4.
        sViewsWithIds.put(R.id.privacy_switch, 3);
        sViewsWithIds.put(R.id.web_view, 4);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;

    public PrivacyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private PrivacyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The single observed local field is the toolbar binding, which onFieldChange handles as
        // case 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (de.dradefen.audiothek.databinding.ToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[4]
            );
        this.appBar.setTag(null);
        // Slot 0 is the CoordinatorLayout root.
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // A full refresh also invalidates the toolbar, so the included layout rebinds along with
        // this one.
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
        // The screen counts as pending while the toolbar binding still has work to do, even if
        // this binding's own flags are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id returns true, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The toolbar gets the same lifecycle owner, so any LiveData it binds follows this
        // screen's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChange((de.dradefen.audiothek.databinding.ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChange(de.dradefen.audiothek.databinding.ToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 from the toolbar sets bit 0x1; any other id returns false.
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

        // Clearing the flags ends this binding's pending state. The visible work is running the
        // toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
