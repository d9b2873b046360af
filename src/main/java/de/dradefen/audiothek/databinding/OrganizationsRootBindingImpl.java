/*
 * Maps the organizations screen's views and sets the visibility of the error view and pager from
 * the model's empty, failure and working states. It also drives the included toolbar binding
 * alongside its own views. setModel and model change notifications set bits in mDirtyFlags.
 * executeBindings clears those bits under the lock and recomputes the two visibilities when bit
 * 0x1 (model) or 0x4 (full refresh) is set; it always lets the toolbar binding execute its own
 * pending work. Invalidation, pending checks and the lifecycle owner are forwarded to the toolbar
 * so both bindings stay in step.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.OrganizationsObservable;
import de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer;
import de.dradefen.audiothek.views.widgets.CustomViewPager;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public class OrganizationsRootBindingImpl extends OrganizationsRootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots; the layout at slot 1, the app bar, includes the toolbar layout,
        // whose binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        // Tabs and loading view have ids but no expressions, so they are located by id into slots
        // 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }
    @NonNull
    public final CoordinatorLayout mboundView0;

    public OrganizationsRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private OrganizationsRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for the model and 1 for the toolbar, matching the cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (EsErrorLayout) bindings[3]
            , (AudiothekLoadingViewContainer) bindings[6]
            , (CustomViewPager) bindings[2]
            , (TabLayout) bindings[5]
            , (ToolbarBinding) bindings[4]
            );
        // Tags are cleared only for the views found by tag; tabs and loading view were found by
        // id.
        this.appBar.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated too, so a full refresh also rebinds the toolbar.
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
        // are zero.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((OrganizationsObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OrganizationsObservable Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it binds follows
        // the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((OrganizationsObservable) object, fieldId);
            case 1 :
                return onChangeToolbar((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(OrganizationsObservable Model, int fieldId) {
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                    // Only a whole-object change marks the model dirty; specific property ids
                    // return false.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeToolbar(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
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
        boolean modelIsEmptyFailure = false;
        boolean modelIsEmptyOrWorking = false;
        OrganizationsObservable model = mModel;
        boolean modelIsWorking = false;
        int pagerAndroidVisibility = 0;
        boolean modelIsEmpty = false;
        int errorViewAndroidVisibility = 0;

        if ((dirtyFlags & 0x5L) != 0) {

                // A null model leaves isEmpty and isEmptyFailure false, so the error view is
                // hidden.
                if (model != null) {
                    modelIsEmpty = model.isEmpty();
                    modelIsEmptyFailure = model.isEmptyFailure();
                }
            // Records the empty result as local bit 0x10 (empty) or 0x8 (not empty); the 0x8 bit
            // is what gates the working-state read below.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsEmptyFailure) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }

                // An empty failure shows the error view; any other state, including an empty model
                // without failure, hides it with GONE.
                errorViewAndroidVisibility = (modelIsEmptyFailure) ? View.VISIBLE : View.GONE;
        }
        // working state is only read when the model is not empty
        if ((dirtyFlags & 0x8L) != 0) {

                if (model != null) {
                    modelIsWorking = model.isWorking();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // Works as a short-circuit OR: an empty model gives true without consulting the
                // working state.
                modelIsEmptyOrWorking = modelIsEmpty ? modelIsEmpty : modelIsWorking;
            if((dirtyFlags & 0x5L) != 0) {
                if(modelIsEmptyOrWorking) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // An empty or working model hides the pager; a loaded, idle model makes it
                // visible, and so does a null model.
                pagerAndroidVisibility = (modelIsEmptyOrWorking) ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Only these two views are driven here; the loading view and tabs are not touched by
            // this binding.
            this.errorView.setVisibility(errorViewAndroidVisibility);
            this.pager.setVisibility(pagerAndroidVisibility);
        }
        // Runs on every pass, not only when bit 0x2 is set, so pending toolbar changes are applied
        // together with this binding's pass.
        executeBindingsOn(toolbar);
    }
    /**
     * Replaced by 0x4 when the constructor calls invalidateAll.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
