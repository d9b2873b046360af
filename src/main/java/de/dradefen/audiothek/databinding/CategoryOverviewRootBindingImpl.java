/*
 * Shows one of three states for a category overview layout, driven by a
 * CategoryOverviewObservable. The error view appears on an empty failure, the loading container
 * while empty and working, and the swipe-refresh area whenever the data is not empty.
 * setObservable and the change callbacks set bits in mDirtyFlags. executeBindings reads the three
 * states under one dirty check and applies all three visibilities together. The included toolbar
 * is invalidated, checked, given the lifecycle owner and executed with this binding.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.CategoryOverviewObservable;
import de.dradefen.audiothek.data.observable.DataObservable;
import de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public class CategoryOverviewRootBindingImpl extends CategoryOverviewRootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: the view in slot 1 holds the "toolbar" include, whose binding fills slot 5
        // from R.layout.toolbar.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"toolbar"},
            new int[] {5},
            new int[] {R.layout.toolbar});
        sViewsWithIds = new SparseIntArray();
        // The recycler is found by id into slot 6, so the constructor clears no tag on it.
        sViewsWithIds.put(R.id.recycler, 6);
    }

    /**
     * 0x1 means the toolbar changed, 0x2 the observable, and 0x4 everything. It starts with all
     * bits set until invalidateAll in the constructor sets it to 0x4.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final CoordinatorLayout mboundView0;

    @NonNull
    public final AudiothekLoadingViewContainer mboundView3;

    public CategoryOverviewRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CategoryOverviewRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order: 1 app bar, 2 swipe refresh, 3 loading container, 4 error view, 5 toolbar, 6
        // recycler. The 2 counts the toolbar and observable slots.
        super(bindingComponent, root, 2
            , (AppBarLayout) bindings[1]
            , (EsErrorLayout) bindings[4]
            , (AutoFitGridRecyclerView) bindings[6]
            , (SwipeRefreshLayout) bindings[2]
            , (ToolbarBinding) bindings[5]
            );
        this.appBar.setTag(null);
        this.errorView.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (AudiothekLoadingViewContainer) bindings[3];
        this.mboundView3.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x6 check in executeBindings, so every visibility is recomputed;
                // the toolbar is invalidated as well.
                mDirtyFlags = 0x4L;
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
        // The included toolbar's pending work also counts as pending for this binding.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 26 is known here; every other id returns false.
        if (26 == variableId) {
            setObservable((CategoryOverviewObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable CategoryOverviewObservable Observable) {
        // Slot 1 holds the observable, the same slot that onFieldChange routes to
        // onObservableChanged.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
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
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 1 :
                return onObservableChanged((CategoryOverviewObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onObservableChanged(CategoryOverviewObservable Observable, int fieldId) {
        // Only field id 0 marks the observable dirty; any other id returns false.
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
        // Taking and clearing the flags under the lock keeps changes that arrive during the pass
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean observableIsEmptyWorking = false;
        boolean observableIsEmpty = false;
        int observableIsEmptyViewGONEViewVISIBLE = 0;
        DataObservable Observable = mObservable;
        int observableIsEmptyWorkingViewVISIBLEViewGONE = 0;
        boolean observableIsEmptyFailure = false;
        int observableIsEmptyFailureViewVISIBLEViewGONE = 0;

        // Observable changed or full invalidation (0x2 or 0x4). With a null observable all three
        // states stay false: the error view and loading container are gone and the swipe-refresh
        // area is visible.
        if ((dirtyFlags & 0x6L) != 0) {



                if (Observable != null) {
                    // read observable.isEmptyFailure()
                    observableIsEmptyFailure = Observable.isEmptyFailure();
                    // read observable.isEmptyWorking()
                    observableIsEmptyWorking = Observable.isEmptyWorking();
                    // read observable.isEmpty()
                    observableIsEmpty = Observable.isEmpty();
                }
            // Records in the local copy which way each state went: 0x100/0x80 for isEmptyFailure,
            // 0x40/0x20 for isEmptyWorking and 0x10/0x8 for isEmpty.
            if((dirtyFlags & 0x6L) != 0) {
                if(observableIsEmptyFailure) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(observableIsEmptyWorking) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(observableIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read observable.isEmptyFailure() ? View.VISIBLE : View.GONE
                observableIsEmptyFailureViewVISIBLEViewGONE = ((observableIsEmptyFailure) ? (View.VISIBLE) : (View.GONE));

                // read observable.isEmptyWorking() ? View.VISIBLE : View.GONE
                observableIsEmptyWorkingViewVISIBLEViewGONE = ((observableIsEmptyWorking) ? (View.VISIBLE) : (View.GONE));

                // read observable.isEmpty() ? View.GONE : View.VISIBLE
                observableIsEmptyViewGONEViewVISIBLE = ((observableIsEmpty) ? (View.GONE) : (View.VISIBLE));
        }
        // Example: empty and loading without failure shows the loading container and hides both
        // the error view and the swipe-refresh area. A toolbar-only change (0x1) skips this block.
        if ((dirtyFlags & 0x6L) != 0) {

            this.errorView.setVisibility(observableIsEmptyFailureViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(observableIsEmptyWorkingViewVISIBLEViewGONE);
            this.swipeRefresh.setVisibility(observableIsEmptyViewGONEViewVISIBLE);
        }
        // Runs the toolbar's pending bindings at the end of every pass, whatever bits were set.
        executeBindingsOn(toolbar);
    }
}
