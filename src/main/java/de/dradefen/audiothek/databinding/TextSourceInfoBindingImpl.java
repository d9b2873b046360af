/*
 * Binds a layout whose coordinator root holds an app bar with an included toolbar binding, plus a
 * web view. The constructor maps the four views once and starts with everything dirty.
 * Invalidation, pending checks, lifecycle owner and execution are forwarded to the nested toolbar
 * binding. A change reported by the toolbar sets bit 1 of mDirtyFlags, which is guarded by the
 * instance lock.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;

import common.binding.layout.util.BindingLayouts;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.NestedWebView;

/**
 * DataBindingImpl implementation of TextSourceInfoBinding.
 */
public class TextSourceInfoBindingImpl extends TextSourceInfoBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Four slots, matching the casts in the constructor: 0 root, 1 app bar, 2 toolbar binding,
        // 3 web view.
        INCLUDES = new IncludedLayouts(4);
        // The arguments register the toolbar layout as included inside slot 1, with its binding
        // stored in slot 2.
        sViewsWithIds = BindingLayouts.includeLayouts(INCLUDES,
                1, new String[]{"toolbar"},
                new int[]{2}, new int[]{R.layout.toolbar});
        sViewsWithIds.put(R.id.web_view, 3);
    }

    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout rootLayout;

    /**
     * All bits start set, so the binding counts as pending until the constructor's invalidateAll
     * replaces this with 2.
     */
    public long mDirtyFlags = -1L;

    public TextSourceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, INCLUDES, sViewsWithIds));
    }

    // the bound views are mapped once and handed to the superclass constructor
    private TextSourceInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (AppBarLayout) bindings[1]
                , (ToolbarBinding) bindings[2]
                , (NestedWebView) bindings[3]
        );
        this.appBar.setTag(null);
        this.rootLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks a full rebind and bit 1 is kept for toolbar changes, as the flag mapping
            // below lists.
            mDirtyFlags = 2;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the toolbar, the only observed field, since the superclass was
                // given a count of 1.
                return markToolbarDirty((ToolbarBinding) object, fieldId);
            default:
                return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is accepted and nothing is stored; no variable feeds executeBindings.
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    public final boolean markToolbarDirty(ToolbarBinding object, int propertyId) {
        switch (propertyId) {
            case 0:
                synchronized (this) {
                    // Only toolbar property id 0 marks this binding dirty; any other id returns
                    // false and leaves the flags unchanged.
                    mDirtyFlags |= 1;
                }
                return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Flags are read and zeroed under the lock, so a change arriving during the rebind
            // sets them again instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/

}
