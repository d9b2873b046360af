/*
 * Maps an AutopilotObservable's loading, current-item and failure flags to the visibility of the
 * loading container, recycler and error layout, and keeps the included toolbar binding in step.
 * Listener slot 0 belongs to the toolbar and slot 1 to the observable. Their changes set dirty
 * bits 0x1 and 0x2, and invalidateAll sets 0x4. executeBindings clears the bits under the lock,
 * updates the three visibilities only when 0x2 or 0x4 is set, and always finishes by running the
 * toolbar's pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner also each
 * forward to the toolbar.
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

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer;
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public class AutopilotRootBindingImpl extends AutopilotRootBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray sparseViewIds;
    @NonNull
    public final CoordinatorLayout coordinatorLayout;
    @NonNull
    public final AudiothekLoadingViewContainer loadingView;
    // Values used to track dirty flags.
    public long dirtyFlags = -1L;
    
    static {
        // Six binding slots in total, one of which holds the toolbar binding rather than a view of
        // this layout.
        includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        // Inside the view at index 1 (the app bar), the include tagged "toolbar" is inflated from
        // R.layout.toolbar and stored at index 5.
        includedLayouts.setIncludes(1, new String[] {"toolbar"}, new int[] { 5}, new int[] { R.layout.toolbar});
        sparseViewIds = null;
    }
    
    public AutopilotRootBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The resulting array holds the CoordinatorLayout root at 0, the app bar at 1, the
        // recycler at 2, the loading container at 3, the error layout at 4 and the toolbar binding
        // at 5.
        this(component, view, mapBindings(component, view, 6, AutopilotRootBindingImpl.includedLayouts, AutopilotRootBindingImpl.sparseViewIds));
    }
    
    private AutopilotRootBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 2 covers the toolbar in slot 0 and the observable in slot 1.
        super(component, view, 2, (AppBarLayout)bindings[1], (EsErrorLayout)bindings[4], (AutoFitGridRecyclerView)bindings[2], (ToolbarBinding)bindings[5]);
        coordinatorLayout = (CoordinatorLayout)bindings[0];
        loadingView = (AudiothekLoadingViewContainer)bindings[3];

        appBar.setTag(null);
        errorView.setTag(null);
        coordinatorLayout.setTag(null);
        loadingView.setTag(null);
        recycler.setTag(null);
        setRootTag(view);
        // Leaves only bit 0x4 set and schedules a pass, so visibilities are applied even before
        // any observable is set.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4;
        }
        // The toolbar keeps its own dirty state, so a full invalidation has to reach it
        // separately.
        toolbar.invalidateAll();
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside the toolbar counts as pending for the whole screen, even when this
        // binding's own bits are clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }
    
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 26 is the same id that setObservable reports, and any other id returns false.
        if (26 == variableId) {
            setObservable((AutopilotObservable) variable);
        } else {
            return false;
        }
        return true;
    }
    
    @Override
    public void setObservable(@Nullable AutopilotObservable Observable) {
        // Slot 1 belongs to the observable. Registering again replaces the earlier observable, and
        // null leaves the slot empty.
        updateRegistration(1, Observable);
        this.mObservable = Observable;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar binding the same lifecycle owner, so lifecycle-aware observation
        // inside it follows this screen.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onToolbarChanged((ToolbarBinding) object, fieldId);
            case 1 :
                return onObservableChanged((AutopilotObservable) object, fieldId);
        }
        return false;
    }
    /**
     * A whole-object toolbar change sets only 0x1, which the 0x6 mask in executeBindings does not
     * test. The toolbar's own views are refreshed through executeBindingsOn instead.
     */
    public final boolean onToolbarChanged(ToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onObservableChanged(AutopilotObservable Observable, int fieldId) {
        // Only fieldId 0, a whole-object change, sets 0x2. Notices for single properties return
        // false.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the bits inside the lock lets changes that arrive during the
            // pass set fresh bits for a later pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int observableWorkingViewVISIBLEViewGONE = 0;
        boolean observableHasCurrentItem = false;
        boolean observableWorking = false;
        int observableEmptyFailureViewGONEViewVISIBLE = 0;
        int observableHasCurrentItemViewVISIBLEViewGONE = 0;
        boolean observableEmptyFailure = false;
        AutopilotObservable Observable = mObservable;

        if ((dirtyFlags & 0x6L) != 0) {


            // With a null observable, all flags stay false. Error and loading are GONE, and so is
            // the recycler, because here it depends on hasCurrentItem.
            if (Observable != null) {
                // read observable.emptyWorking
                observableWorking = Observable.isEmptyWorking();
                // read observable.hasCurrentItem
                observableHasCurrentItem = Observable.hasCurrentItem();
                // read observable.emptyFailure
                observableEmptyFailure = Observable.isEmptyFailure();
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (observableWorking) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (observableHasCurrentItem) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x6L) != 0) {
                if (observableEmptyFailure) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }


            // read observable.emptyWorking ? View.VISIBLE : View.GONE
            observableWorkingViewVISIBLEViewGONE = (observableWorking) ? View.VISIBLE : View.GONE;
            // read observable.hasCurrentItem ? View.VISIBLE : View.GONE
            observableHasCurrentItemViewVISIBLEViewGONE = (observableHasCurrentItem) ? View.VISIBLE : View.GONE;
            // read observable.emptyFailure ? View.VISIBLE : View.GONE
            observableEmptyFailureViewGONEViewVISIBLE = (observableEmptyFailure) ? View.VISIBLE : View.GONE;
        }

        // Example: emptyWorking true with hasCurrentItem and emptyFailure false shows only the
        // loader. Later, hasCurrentItem true with emptyWorking false shows only the recycler, and
        // emptyFailure true alone shows only the error layout.
        if ((dirtyFlags & 0x6L) != 0) {

            this.errorView.setVisibility(observableEmptyFailureViewGONEViewVISIBLE);
            this.loadingView.setVisibility(observableWorkingViewVISIBLEViewGONE);
            this.recycler.setVisibility(observableHasCurrentItemViewVISIBLEViewGONE);
        }
        // Runs on every pass, including one caused only by bit 0x1, so changes inside the toolbar
        // are applied here.
        executeBindingsOn(toolbar);
    }
}
