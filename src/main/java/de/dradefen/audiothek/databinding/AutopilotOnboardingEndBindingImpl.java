/*
 * Binds the onboarding end layout without any data variables. The constructor collects the views
 * into a two-slot array, with the root scroll view at slot 0 and the start button at slot 1, and
 * passes the button to the parent. Because nothing is data-bound, a single dirty bit stands for a
 * full rebind, and executeBindings only takes and clears it.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class AutopilotOnboardingEndBindingImpl extends AutopilotOnboardingEndBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Maps the start button's resource id to array slot 1, which the private constructor casts
        // to AppCompatButton.
        sViewsWithIds.put(R.id.start_button, 1);
    }
    // views
    @NonNull
    public final NestedScrollView mboundView0;

    public AutopilotOnboardingEndBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 2 covers slot 0 for the root and slot 1 for the button. A larger mapped
        // slot would need a larger count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AutopilotOnboardingEndBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatButton) bindings[1]
            );
        this.mboundView0 = (NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with all bits set from its initializer. This call narrows it to 0x1L
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, because 0x1L is the only flag this binding has.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock means a concurrent invalidateAll is either seen
            // in this pass or left pending for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
