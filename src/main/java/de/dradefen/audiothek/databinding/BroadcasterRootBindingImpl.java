/*
 * Keeps a layout's error view and pager in step with an OrganizationsObservable. setModel and the
 * model's change callbacks set bits in mDirtyFlags and request a rebind. The rebind pass,
 * executeBindings, reads the model's empty, failure and working states and sets the visibility of
 * the two views. The constructor finds the views once through mapBindings, using sIncludes for the
 * included toolbar and sViewsWithIds for views found by id. The toolbar binding is invalidated,
 * checked for pending work, given the lifecycle owner and executed along with this binding.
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
import de.dradefen.audiothek.data.observable.DataObservable;
import de.dradefen.audiothek.data.observable.OrganizationsObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer;
import de.dradefen.audiothek.views.widgets.CustomViewPager;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public class BroadcasterRootBindingImpl extends BroadcasterRootBinding {

    /**
     * Describes seven bound slots: the view in slot 1 holds an include tagged "toolbar", whose
     * binding fills slot 4 and is inflated from R.layout.toolbar.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {4},
            new int[] {R.layout.toolbar});
        // Views found by id rather than by tag: tabs fill slot 5 and the loading view fills slot
        // 6, so the constructor clears no tag on either.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 5);
        sViewsWithIds.put(R.id.loading_view, 6);
    }

    /**
     * Bits of pending work: 0x1 means the model changed, 0x2 the toolbar, and 0x8 everything. It
     * starts with every bit set, and invalidateAll in the constructor resets it to 0x8.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout mboundView0;

    public BroadcasterRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BroadcasterRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable slots: slot 0 is the model and slot 1 the toolbar, as
        // onFieldChange dispatches them.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (EsErrorLayout) bindings[3]
            , (AudiothekLoadingViewContainer) bindings[6]
            , (CustomViewPager) bindings[2]
            , (TabLayout) bindings[5]
            , (ToolbarBinding) bindings[4]
            );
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
                // Assigns rather than ORs, because 0x8 alone already passes every 0x9 check in
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending when this binding has dirty bits or the included toolbar reports pending
            // work.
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
        // Any id other than 10 or 21 returns false, so the caller learns that this layout has no
        // such variable.
        if (10 == variableId) {
            setModel((OrganizationsObservable) variable);
        }
        else if (21 == variableId) {
            setTransition((TransitionNamesBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable OrganizationsObservable Model) {
        // Moves the listener in slot 0 to the new model, so that later notifications from it
        // arrive through onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTransition(@Nullable TransitionNamesBundle Transition) {
        // Only stored: it sets no dirty bit, requests no rebind, and executeBindings never reads
        // it.
        this.mTransition = Transition;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((OrganizationsObservable) object, fieldId);
            case 1 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(OrganizationsObservable Model, int fieldId) {
        // Only field id 0 marks the model dirty; any other id returns false and schedules nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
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
        // Copies and clears the flags under the lock, so a change that arrives while the views
        // update sets fresh bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean modelIsWorking = false;
        boolean modelIsEmpty = false;
        boolean modelIsEmptyFailure = false;
        int modelIsEmptyFailureViewVISIBLEViewGONE = 0;
        DataObservable Model = mModel;

        // Runs when the model changed or everything was invalidated (0x1 or 0x8). With a null
        // model both states stay false, which leaves the error view gone and the pager visible.
        if ((dirtyFlags & 0x9L) != 0) {



                if (Model != null) {
                    // read model.isEmpty()
                    modelIsEmpty = Model.isEmpty();
                    // read model.isEmptyFailure()
                    modelIsEmptyFailure = Model.isEmptyFailure();
                }
            // Records in the local copy which way isEmpty went: 0x20 for empty, 0x10 for not
            // empty. The 0x10 bit gates the isWorking read below.
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsEmptyFailure) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }


                // read model.isEmptyFailure() ? View.VISIBLE : View.GONE
                modelIsEmptyFailureViewVISIBLEViewGONE = ((modelIsEmptyFailure) ? (View.VISIBLE) : (View.GONE));
        }

        // model.isWorking() is only read while the model is not empty
        if ((dirtyFlags & 0x10L) != 0) {



                if (Model != null) {
                    // read model.isWorking()
                    modelIsWorking = Model.isWorking();
                }
        }

        boolean modelIsEmptyModelIsWorking = false;
        int modelIsEmptyModelIsWorkingViewGONEViewVISIBLE = 0;

        // Example: isEmpty false with isWorking true gives true, so the pager is View.GONE.
        // isEmpty true never reads isWorking and also hides the pager.
        if ((dirtyFlags & 0x9L) != 0) {

                // read model.isEmpty() || model.isWorking()
                modelIsEmptyModelIsWorking = ((modelIsEmpty) ? (true) : (modelIsWorking));
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsEmptyModelIsWorking) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read (model.isEmpty() || model.isWorking()) ? View.GONE : View.VISIBLE
                modelIsEmptyModelIsWorkingViewGONEViewVISIBLE = ((modelIsEmptyModelIsWorking) ? (View.GONE) : (View.VISIBLE));
        }
        if ((dirtyFlags & 0x9L) != 0) {

            this.errorView.setVisibility(modelIsEmptyFailureViewVISIBLEViewGONE);
            this.pager.setVisibility(modelIsEmptyModelIsWorkingViewGONEViewVISIBLE);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
}
