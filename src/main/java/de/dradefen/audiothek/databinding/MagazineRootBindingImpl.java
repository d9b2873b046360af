/*
 * Binds a HomePageObservable to the magazine root screen, driving the error view, the loading
 * container and the offline hint from the observable's state. setObservable registers the
 * observable in local slot 0 and sets bit 0x1, and a change notification with field id 0 sets the
 * same bit through onFieldChange. invalidateAll sets bit 0x2 for a full rebind. A requested rebind
 * later runs executeBindings, which takes and clears the flags under the lock, reads the
 * empty-state flags and the model, and applies visibilities and the formatted offline text. The
 * views listed in sViewsWithIds are only handed to the base class and get no bound values here.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.home.HomePageModel;
import de.dradefen.audiothek.data.observable.DataObservable;
import de.dradefen.audiothek.data.utils.DateConverter;

public class MagazineRootBindingImpl extends MagazineRootBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view ids to binding slots 4 to 8; mapBindings puts each view it finds with one of
        // these ids into that index of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 4);
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbar_title, 6);
        sViewsWithIds.put(R.id.swipe_refresh, 7);
        sViewsWithIds.put(R.id.recycler, 8);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout coordinatorLayout;
    @NonNull
    public final android.widget.TextView offlineText;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer loadingContainer;

    public MagazineRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 9 slots: indices 0 to 3 come from the layout's tagged views and indices 4 to 8
        // from sViewsWithIds; the private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private MagazineRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 gives one observer slot, used by the observable at index 0;
        // bindings[3] becomes errorView in the base class.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[4]
            , (de.dradefen.audiothek.views.widgets.EsErrorLayout) bindings[3]
            , (de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView) bindings[8]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[7]
            , (de.dradefen.audiothek.views.widgets.CustomToolbar) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Only the views in slots 0 to 3 have their tags cleared; the views found through
        // sViewsWithIds keep theirs.
        this.errorView.setTag(null);
        this.coordinatorLayout = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        this.coordinatorLayout.setTag(null);
        this.offlineText = (android.widget.TextView) bindings[1];
        this.offlineText.setTag(null);
        this.loadingContainer = (de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer) bindings[2];
        this.loadingContainer.setTag(null);
        setRootTag(root);
        // Starts with a full rebind, so the first executeBindings sets every view value even
        // before setObservable is called; with no observable, all three indicators end up GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops any pending 0x1 bit; 0x2 alone already makes
                // executeBindings recompute everything, because both bits pass the 0x3 mask.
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
        // Accepts only variable id 26, the same id setObservable reports; any other id returns
        // false, telling the caller this layout has no such variable, and a value of the wrong
        // type fails the cast with ClassCastException.
        if (26 == variableId) {
            setObservable((de.dradefen.audiothek.data.observable.HomePageObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setObservable(@Nullable de.dradefen.audiothek.data.observable.HomePageObservable Observable) {
        // Registering before storing moves the listener from any previous observable to the new
        // one; passing null only removes the old listener.
        updateRegistration(0, Observable);
        this.mObservable = Observable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observable registered in setObservable; with a local field count of
        // 1, no other slot exists.
        switch (localFieldId) {
            case 0 :
                return onObservableChanged((de.dradefen.audiothek.data.observable.HomePageObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onObservableChanged(de.dradefen.audiothek.data.observable.HomePageObservable Observable, int fieldId) {
        // Only field id 0 marks the observable dirty; a change reported under any other id returns
        // false and starts no rebind.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and clearing under the lock means a change that arrives during binding sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataObservable observable = mObservable;
        HomePageModel observableGet = null;
        String offlineTextString = null;
        boolean isOffline;
        long lastRefresh;
        int errorViewVisibility;
        int loadingContainerVisibility;
        // Bit 0x1 or 0x2 means the observable or everything changed; both cases recompute every
        // value, so they are treated the same.
        if ((dirtyFlags & 0x3L) != 0) {
            boolean isEmptyFailure;
            boolean isEmptyWorking;
            if (observable != null) {
                observableGet = (HomePageModel) observable.get();
                isEmptyFailure = observable.isEmptyFailure();
                isEmptyWorking = observable.isEmptyWorking();
            }
            else {
                isEmptyWorking = false;
                isEmptyFailure = false;
            }
            // Bits 0x4 to 0x200 are set only on the local copy and record which branch each
            // boolean took; of these, only 0x200 (offline) is read again below.
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEmptyFailure) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isEmptyWorking) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            // A null model counts as online with lastRefresh 0, so the offline hint stays hidden.
            if (observableGet != null) {
                lastRefresh = observableGet.getLastRefresh();
                isOffline = observableGet.isOffline();
            }
            else {
                lastRefresh = 0;
                isOffline = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (isOffline) {
                    dirtyFlags |= 0x200L;
                }
                else {
                    dirtyFlags |= 0x100L;
                }
            }
            errorViewVisibility = isEmptyFailure ? View.VISIBLE : View.GONE;
            loadingContainerVisibility = isEmptyWorking ? View.VISIBLE : View.GONE;
            // The text is formatted even when online; it is always set on offlineText, and only
            // the visibility decides whether it shows.
            String shortDate = DateConverter.getShortDateStringForTimestamp(lastRefresh, getRoot().getContext());
            offlineTextString = String.format(offlineText.getResources().getString(R.string.no_connection_info_formatter), shortDate);
        }
        else {
            // With neither 0x1 nor 0x2 set, nothing below is applied, so these placeholder values
            // never reach a view.
            lastRefresh = 0;
            loadingContainerVisibility = 0;
            errorViewVisibility = 0;
            isOffline = false;
        }
        // the offline hint is only shown when offline and a last refresh time is known
        boolean showOfflineInfo;
        // Example: offline with lastRefresh 0 sets 0x200, but showOfflineInfo is false, so the
        // hint is GONE; offline with a positive timestamp makes it VISIBLE.
        if ((dirtyFlags & 0x200L) != 0) {
            showOfflineInfo = lastRefresh > 0;
        }
        else {
            showOfflineInfo = false;
        }
        int offlineTextVisibility;
        if ((dirtyFlags & 0x3L) != 0) {
            if (!isOffline) {
                showOfflineInfo = false;
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (showOfflineInfo) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            offlineTextVisibility = showOfflineInfo ? View.VISIBLE : View.GONE;
        }
        else {
            offlineTextVisibility = 0;
        }

        // All four views are written together on any 0x1 or 0x2 pass, and offlineText gets its
        // text even while it is hidden.
        if ((dirtyFlags & 0x3L) != 0) {
            this.errorView.setVisibility(errorViewVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineText, offlineTextString);
            this.offlineText.setVisibility(offlineTextVisibility);
            this.loadingContainer.setVisibility(loadingContainerVisibility);
        }
    }
    // dirty flag: 0x1 observable changed, 0x2 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
