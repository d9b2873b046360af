/*
 * Concrete binding for autopilot_onboarding. Its constructor walks the inflated tree once into a
 * seven-slot array, hands the slots to the parent constructor and then schedules a first pass. The
 * layout binds no expressions of its own, so its dirty flags mainly track the included toolbar.
 * Invalidation, pending checks, lifecycle owner and execution are each forwarded to the toolbar
 * binding so the two stay in step.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutopilotOnboardingBindingImpl extends AutopilotOnboardingBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 is the root frame, 1 the app bar, 2 the included toolbar, and 3 to 6 the
        // views looked up by id below.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        // Declares that the view in slot 1, the app bar, contains an include named toolbar whose
        // binding goes into slot 2 and whose layout is R.layout.toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {2},
            new int[] {de.dradefen.audiothek.R.layout.toolbar});
        // Maps ids of views that carry no binding tag to their slot in the bindings array, so
        // mapBindings can place them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dradefen.audiothek.R.id.pager, 3);
        sViewsWithIds.put(de.dradefen.audiothek.R.id.page_indicator, 4);
        sViewsWithIds.put(de.dradefen.audiothek.R.id.next_button, 5);
        sViewsWithIds.put(de.dradefen.audiothek.R.id.navigation_shadow, 6);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public AutopilotOnboardingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor can cast its slots, which is why the
        // constructors are chained.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private AutopilotOnboardingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the only observed object is the toolbar binding, at local field id
        // 0.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[1]
            , (android.view.View) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            , (de.dradefen.audiothek.views.widgets.page_indicator.PageIndicatorView) bindings[4]
            , (androidx.viewpager.widget.CustomSpeedViewPager) bindings[3]
            , (de.dradefen.audiothek.databinding.ToolbarBinding) bindings[2]
            );
        // The tags only served to locate views during mapBindings, so they are cleared once the
        // views sit in fields.
        this.appBar.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that a later bind on the same view returns this
        // instance instead of building a new one.
        setRootTag(root);
        // Forces the first pass; the field initializer's all-ones flags are overwritten here with
        // 0x2.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidation bit; the toolbar is invalidated separately because
                // its own flags are not part of this mask.
                mDirtyFlags = 0x2L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if either this binding or the included toolbar still has dirty flags.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding keeps its own lifecycle owner, so the owner is passed on
        // explicitly.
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
        // Field id 0 marks a change of the whole toolbar binding; any other field id returns
        // false, so no rebind is requested.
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
            // Flags are read and reset under the lock, so a change that arrives during the pass
            // sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only work here is to run the toolbar's pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): null
    flag mapping end*/
}
