/*
 * Maps an OrganizationsObservable's loading, empty and failure flags to the visibility of three
 * views in the onboarding stations layout. setObservable registers the observable in listener slot
 * 0 and sets dirty bit 0x1. A whole-object change reported by the observable arrives through
 * onFieldChange and sets the same bit, while invalidateAll sets 0x2. executeBindings then takes
 * and clears the bits under the object's lock. When either bit is set, it reads the three flags
 * and sets each view's visibility.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.data.observable.DataObservable;
import de.dradefen.audiothek.data.observable.OrganizationsObservable;
import de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer;
import de.dradefen.audiothek.views.widgets.AutoFitNestedGridRecyclerView;
import de.dradefen.audiothek.views.widgets.EsErrorLayout;

public class AutopilotOnboardingStationsBindingImpl extends AutopilotOnboardingStationsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final SparseIntArray sparseViewIds = null;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final AudiothekLoadingViewContainer loadingView;
    // Values used to track dirty flags.
    public long dirtyFlags = -1L;

    public AutopilotOnboardingStationsBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // The array from mapBindings holds the root FrameLayout at index 0, the recycler at 1, the
        // loading container at 2 and the error layout at 3.
        this(component, view, mapBindings(component, view, 4, AutopilotOnboardingStationsBindingImpl.includedLayouts, AutopilotOnboardingStationsBindingImpl.sparseViewIds));
    }

    private AutopilotOnboardingStationsBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // A local field count of 1 reserves the single observation slot that setObservable uses.
        super(component, view, 1, (EsErrorLayout) bindings[3], (AutoFitNestedGridRecyclerView) bindings[1]);
        loadingView = (AudiothekLoadingViewContainer) bindings[2];
        frameLayout = (FrameLayout) bindings[0];

        errorView.setTag(null);
        frameLayout.setTag(null);
        recycler.setTag(null);
        loadingView.setTag(null);
        setRootTag(view);
        // Marks everything dirty and schedules a pass, so visibilities are applied even if
        // setObservable is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 26 is the id that setObservable itself reports through notifyPropertyChanged. Any other
        // id returns false, so the caller can tell the variable was not applied.
        if (26 == variableId) {
            setObservable((OrganizationsObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setObservable(@Nullable OrganizationsObservable Observable) {
        // Replaces whatever was registered in slot 0, so a previously set observable stops driving
        // this binding. A null argument just empties the slot.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        // requestRebind schedules executeBindings instead of running it now, so several setter
        // calls in a row can share one pass.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Only slot 0 is in use, and any other id returns false, meaning nothing needs
                // rebinding.
                return onObservableChanged((OrganizationsObservable) object, fieldId);
        }
        return false;
    }

    public final boolean onObservableChanged(OrganizationsObservable Observable, int fieldId) {
        // fieldId 0 is a whole-object change. Notices for single properties return false and mark
        // nothing, even though executeBindings re-reads all three flags whenever it runs.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing inside the lock means a change that arrives while views are
            // updating sets fresh bits for a later pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        int observableWorkingViewVISIBLEViewGONE = 0;
        int observableEmptyFailureViewVISIBLEViewGONE = 0;
        int observableEmptyViewGONEViewVISIBLE = 0;
        boolean observableWorking = false;
        boolean observableEmpty = false;
        boolean observableEmptyFailure = false;
        // The flags are read through the DataObservable type, so only isEmptyWorking, isEmpty and
        // isEmptyFailure are consulted.
        DataObservable Observable = mObservable;

        if ((dirtyFlags & 0x3L) != 0) {


            // With no observable, all three flags stay false. That gives error GONE, loading GONE
            // and recycler VISIBLE.
            if (Observable != null) {
                // read observable.emptyWorking
                observableWorking = Observable.isEmptyWorking();
                // read observable.empty
                observableEmpty = Observable.isEmpty();
                // read observable.emptyFailure
                observableEmptyFailure = Observable.isEmptyFailure();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (observableWorking) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (observableEmpty) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (observableEmptyFailure) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }


            // read observable.emptyWorking ? View.VISIBLE : View.GONE
            observableWorkingViewVISIBLEViewGONE = (observableWorking) ? View.VISIBLE : View.GONE;
            // read observable.empty ? View.GONE : View.VISIBLE
            observableEmptyViewGONEViewVISIBLE = (observableEmpty) ? View.GONE : View.VISIBLE;
            // read observable.emptyFailure ? View.VISIBLE : View.GONE
            observableEmptyFailureViewVISIBLEViewGONE = (observableEmptyFailure) ? View.VISIBLE : View.GONE;
        }

        // Example: emptyWorking true, empty true and emptyFailure false give loading VISIBLE,
        // recycler GONE and error GONE. If loading ends with results, empty false and emptyWorking
        // false show only the recycler.
        if ((dirtyFlags & 0x3L) != 0) {

            this.errorView.setVisibility(observableEmptyFailureViewVISIBLEViewGONE);
            this.loadingView.setVisibility(observableWorkingViewVISIBLEViewGONE);
            this.recycler.setVisibility(observableEmptyViewGONEViewVISIBLE);
        }
    }
}
