/*
 * Binds a program-set screen to a model observable and keeps an offline indicator in step with it.
 * The constructor maps the inflated hierarchy into a seven-slot array, hands the views to the
 * superclass and schedules a first bind. A call to setModel, or a change notification from the
 * registered observable, sets a dirty bit. executeBindings later takes and clears those bits under
 * the instance lock. When either of the two low bits is set, it re-reads the model's ProgramSet
 * and sets the indicator's visibility and text from it.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.ProgramSet;
import de.dradefen.audiothek.data.observable.DataObservable;
import de.dradefen.audiothek.views.utils.ConnectionUIHandler;

public class ProgramSetRootBindingImpl extends ProgramSetRootBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps layout ids to their slots in the bindings array. Slots 0 and 1 are absent from this
        // table; they are the root and the offline indicator, whose tags are cleared in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.app_bar, 2);
        sViewsWithIds.put(R.id.toolbar_container, 3);
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.toolbar_title, 5);
        sViewsWithIds.put(R.id.recycler, 6);
    }
    // views
    @NonNull
    public final androidx.coordinatorlayout.widget.CoordinatorLayout mboundView0;

    public ProgramSetRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven is the number of binding slots: indices 0 to 6, that is, the root, the offline
        // indicator and the five ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ProgramSetRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable local fields, matching the single registration slot 0
        // used by setModel. Array indices must line up with the id table; for example, bindings[2]
        // is the app bar and bindings[6] the recycler.
        super(bindingComponent, root, 1
            , (com.google.android.material.appbar.AppBarLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView) bindings[6]
            , (de.dradefen.audiothek.views.widgets.CustomToolbar) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0];
        // Tags are cleared once the views have been mapped, so the layout's binding tags do not
        // remain on the views.
        this.mboundView0.setTag(null);
        this.offlineIndicator.setTag(null);
        setRootTag(root);
        // Starts with a bind pending, so the first executeBindings fills the indicator even if no
        // model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The bit 0x2 lies inside the 0x3 mask that executeBindings tests, so a full
                // invalidation refreshes the indicator just as a model change does.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones initial value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.ProgramSetObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.ProgramSetObservable Model) {
        // Registers the new observable in local slot 0 so its change callbacks reach
        // onFieldChange. The dirty bit is set before requestRebind, so the scheduled pass sees it.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the only registration this binding makes; any other slot falls through
        // to false.
        switch (localFieldId) {
            case 0 :
                return onModelChange((de.dradefen.audiothek.data.observable.ProgramSetObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(de.dradefen.audiothek.data.observable.ProgramSetObservable Model, int fieldId) {
        // Only field id 0 marks the binding dirty. Returning true tells the caller a rebind is
        // needed; false means the change is ignored.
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
        // Snapshot and clear under the lock. Changes that arrive while the views are being updated
        // then set fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DataObservable model = mModel;
        de.dradefen.audiothek.data.model.ProgramSet modelGet = null;
        boolean modelGetOffline = false;
        int programSetIsEmptyViewGONEViewVISIBLE = 0;
        boolean modelHasItems = false;
        java.lang.String programSetOfflineString = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // With a null model, or a model whose get() returns null, both flags stay false. The
            // indicator is then hidden, and the text helper is asked for the not-offline, no-items
            // case.
            if (model != null) {
                // read model.get()
                modelGet = (ProgramSet) model.get();
            }


            if (modelGet != null) {
                // read model.get().hasItems()
                modelHasItems = modelGet.hasItems();
                // read model.get().isOffline()
                modelGetOffline = modelGet.isOffline();
            }
            if((dirtyFlags & 0x3L) != 0) {
                // Marks bit 0x8 for an offline set and 0x4 otherwise in the local copy; the view
                // updates below test only the 0x3 mask.
                if(modelGetOffline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


            // read model.get().isOffline() ? View.VISIBLE : View.GONE
            programSetIsEmptyViewGONEViewVISIBLE = ((modelGetOffline) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read programSetOfflineString
            programSetOfflineString = ConnectionUIHandler.getProgramSetOfflineText(getRoot().getContext(), modelGetOffline, modelHasItems);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // The views are touched only when a model or full-refresh bit was set; otherwise the
            // indicator keeps its previous visibility and text.
            this.offlineIndicator.setVisibility(programSetIsEmptyViewGONEViewVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.offlineIndicator, programSetOfflineString);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x3L): model.get().isOffline() ? View.VISIBLE : View.GONE
        flag 3 (0x4L): model.get().isOffline() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
