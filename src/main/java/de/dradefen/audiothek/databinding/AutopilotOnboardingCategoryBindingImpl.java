/*
 * Turns three boolean states of a CategoryOverviewObservable into the visibilities of an error
 * view, a loading container and the recycler. setObservable, or a whole-object change from the
 * registered observable, sets flag 0x1, and invalidateAll sets 0x2. Either flag makes the next
 * executeBindings pass read isEmptyFailure, isEmptyWorking and isEmpty and apply all three
 * visibilities together. Flags are swapped under the object lock, so changes from other threads
 * merge into the next scheduled pass.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AutopilotOnboardingCategoryBindingImpl extends AutopilotOnboardingCategoryBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no views found only by id, so every slot is found through
        // binding tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer mboundView2;

    public AutopilotOnboardingCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root frame, 1 the recycler, 2 the loading container and 3 the error
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AutopilotOnboardingCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: the observable is the single watched object, at local field id 0.
        super(bindingComponent, root, 1
            , (de.dradefen.audiothek.views.widgets.EsErrorLayout) bindings[3]
            , (de.dradefen.audiothek.views.widgets.AutoFitNestedGridRecyclerView) bindings[1]
            );
        this.errorView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer) bindings[2];
        this.mboundView2.setTag(null);
        this.recycler.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-invalidation bit; with it, the 0x3 mask in executeBindings
                // matches even when no observable was ever set.
                mDirtyFlags = 0x2L;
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
        // 26 is the property id this class uses for the observable, the same value passed to
        // notifyPropertyChanged; any other id returns false so the caller knows the variable was
        // not taken.
        if (26 == variableId) {
            setObservable((de.dradefen.audiothek.data.observable.CategoryOverviewObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable de.dradefen.audiothek.data.observable.CategoryOverviewObservable Observable) {
        // Moves the change listener from the previous observable to the new one before storing it;
        // passing null just drops the listener.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding that its observable property changed, then schedules a
        // pass for the next frame.
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeObservable((de.dradefen.audiothek.data.observable.CategoryOverviewObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeObservable(de.dradefen.audiothek.data.observable.CategoryOverviewObservable Observable, int fieldId) {
        // Only field id 0, a change of the whole observable, dirties the views; events with other
        // field ids leave the visibilities as they are.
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
        // The field is copied to a local once, so the whole pass works on one observable even if
        // setObservable runs meanwhile.
        de.dradefen.audiothek.data.observable.CategoryOverviewObservable observable = mObservable;
        int errorViewVisibility = 0;
        int recyclerVisibility = 0;
        int loadingContainerVisibility = 0;
        boolean observableIsEmptyFailure = false;
        boolean observableIsEmptyWorking = false;
        boolean observableIsEmpty = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // With no observable all three booleans stay false, which gives error view GONE,
                // loading container GONE and recycler VISIBLE.
                if (observable != null) {
                    // read observable.isEmptyFailure
                    observableIsEmptyFailure = observable.isEmptyFailure();
                    // read observable.isEmptyWorking
                    observableIsEmptyWorking = observable.isEmptyWorking();
                    // read observable.isEmpty
                    observableIsEmpty = observable.isEmpty();
                }
            // These extra bits record which branch of each conditional was taken; they live only
            // in the local copy and are not stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(observableIsEmptyFailure) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(observableIsEmptyWorking) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(observableIsEmpty) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read observable.isEmptyFailure ? View.VISIBLE : View.GONE
            errorViewVisibility = (observableIsEmptyFailure) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read observable.isEmptyWorking ? View.VISIBLE : View.GONE
            loadingContainerVisibility = (observableIsEmptyWorking) ? android.view.View.VISIBLE : android.view.View.GONE;
            // read observable.isEmpty ? View.GONE : View.VISIBLE
            recyclerVisibility = (observableIsEmpty) ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // Error view and loading container show on true, while the recycler hides on true, so each
        // view follows its own state. For example, isEmptyFailure true, isEmptyWorking false and
        // isEmpty true give VISIBLE, GONE and GONE.
        if ((dirtyFlags & 0x3L) != 0) {

            this.errorView.setVisibility(errorViewVisibility);
            this.mboundView2.setVisibility(loadingContainerVisibility);
            this.recycler.setVisibility(recyclerVisibility);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): observable
        flag 1 (0x2L): null
        flag 2 (0x4L): observable.isEmpty ? View.GONE : View.VISIBLE
        flag 3 (0x8L): observable.isEmpty ? View.GONE : View.VISIBLE
        flag 4 (0x10L): observable.isEmptyWorking ? View.VISIBLE : View.GONE
        flag 5 (0x20L): observable.isEmptyWorking ? View.VISIBLE : View.GONE
        flag 6 (0x40L): observable.isEmptyFailure ? View.VISIBLE : View.GONE
        flag 7 (0x80L): observable.isEmptyFailure ? View.VISIBLE : View.GONE
    flag mapping end*/
}
