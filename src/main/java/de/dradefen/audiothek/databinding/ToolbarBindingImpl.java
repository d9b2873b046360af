/*
 * Maps the root custom toolbar and the title view but has no observed fields or variables, so a
 * rebind only clears its dirty flag. TextSourceInfoBindingImpl drives it by forwarding
 * invalidation, pending checks and execution.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.views.widgets.CustomToolbar;

/**
 * DataBindingImpl implementation of ToolbarBinding.
 */
public class ToolbarBindingImpl extends ToolbarBinding {

    @Nullable
    public static final IncludedLayouts INCLUDES;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null because no layouts are included here; only the title view needs an id mapping, to
        // slot 1.
        INCLUDES = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar_title, 1);
    }

    public long mDirtyFlags = -1L;

    public ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, INCLUDES, sViewsWithIds));
    }

    // the bound views are mapped once and handed to the superclass constructor
    private ToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slot 0 is the root toolbar view. A field count of 0 means nothing is observed, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (CustomToolbar) bindings[0]
                , (TextView) bindings[1]
        );
        this.toolbar.setTag(null);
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
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // With a single flag, 1 is both the full-rebind mark and the whole pending state read
            // by hasPendingBindings.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the entire rebind; no view is updated here.
            mDirtyFlags = 0;
        }
    }

}
