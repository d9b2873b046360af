/*
 * Binds a profile screen's subscription view to a subscriptions model, a loading-state holder and
 * a click listener. Each setter stores its variable, sets that variable's bit in mDirtyFlags and
 * requests a rebind. The model and the state are also observed, and their own changes come back
 * through onFieldChange, which sets the same bits. executeBindings takes and clears the bits under
 * the lock. It then shows either the loading container or the subscription layout, based on the
 * state value and whether the model is empty, and passes the click listener to the subscription
 * layout.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.base.StateHolder;
import de.dradefen.audiothek.data.subscription.database.SubscriptionsDBModel;
import de.dradefen.audiothek.views.widgets.AudiothekLoadingViewContainer;
import de.dradefen.audiothek.views.widgets.AutoFitGridConfigRecyclerView;
import de.dradefen.audiothek.views.widgets.EsSubscriptionLayout;

public class ProfileSubscriptionsBindingImpl extends ProfileSubscriptionsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only the recycler is looked up by id. It lands in slot 3 of the four-slot array that
        // mapBindings fills, and the constructor passes that slot to the superclass.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 3);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final AudiothekLoadingViewContainer loadingContainer;
    @NonNull
    public final EsSubscriptionLayout subscriptionLayout;

    public ProfileSubscriptionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ProfileSubscriptionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observable local fields: slot 0 for the model and slot 1 for the
        // state, matching the updateRegistration calls in setModel and setState.
        super(bindingComponent, root, 2
            , (AutoFitGridConfigRecyclerView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag the layout used to mark this view for binding.
        this.mboundView0.setTag(null);
        this.loadingContainer = (AudiothekLoadingViewContainer) bindings[1];
        this.loadingContainer.setTag(null);
        this.subscriptionLayout = (EsSubscriptionLayout) bindings[2];
        this.subscriptionLayout.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets both visibilities and the
        // click listener even if no variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is the all-dirty bit. It is part of both the 0xb visibility mask and the
                // 0xc listener mask, so one pass refreshes every view.
                mDirtyFlags = 0x8L;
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
        // An id that is not the model, state or click-listener variable changes nothing and
        // returns false.
        if (10 == variableId) {
            setModel((SubscriptionsDBModel) variable);
        }
        else if (11 == variableId) {
            setState((StateHolder) variable);
        }
        else if (13 == variableId) {
            setClickListener((View.OnClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable SubscriptionsDBModel Model) {
        // Registering at local field 0 makes later changes inside the model arrive through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setState(@Nullable StateHolder State) {
        // Registered at local field 1, so the state holder's own changes come back through
        // onChangeState.
        updateRegistration(1, State);
        this.mState = State;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        // The listener is only stored, not observed, so calling this setter is the only way bit
        // 0x4 gets set.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change notification by the slot it was registered in; an unknown slot returns
        // false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((SubscriptionsDBModel) object, fieldId);
            case 1 :
                return onChangeState((StateHolder) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(SubscriptionsDBModel Model, int fieldId) {
        // Only field id 0 marks the model dirty and returns true to ask for a rebind; any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeState(StateHolder State, int fieldId) {
        // Same rule as onChangeModel, but for the state bit 0x2.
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
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscriptionsDBModel model = mModel;
        StateHolder state = mState;
        View.OnClickListener clickListener = mClickListener;
        // Starts as 0, which is View.VISIBLE, and is switched to GONE below unless the state is
        // not loading and the model is empty.
        int subscriptionLayoutVisibility = 0;
        boolean notLoading;
        boolean loading;

        // 0xb covers the model (0x1), the state (0x2) and the all-dirty bit (0x8); a
        // click-listener change alone (0x4) skips the visibility work.
        if ((dirtyFlags & 0xbL) != 0) {
            int stateValue = 0;
            // A null state leaves stateValue at 0, which counts as not loading.
            if (state != null) {
                stateValue = state.getState();
            }
            // state 1 means loading
            loading = stateValue == 1;
            notLoading = stateValue != 1;
            if ((dirtyFlags & 0xbL) != 0) {
                // Bits from 0x10 up live only in this local copy and record which branch was
                // taken. Since notLoading is always the negation of loading, exactly one of 0x20
                // and 0x200 gets set.
                dirtyFlags |= loading ? 0x20L : 0x10L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= notLoading ? 0x200L : 0x100L;
            }
        }
        else {
            notLoading = false;
            loading = false;
        }

        boolean modelIsEmpty = false;
        // One of 0x20 or 0x200 is set whenever the visibility block ran, so isEmpty is asked
        // whenever that block runs with a non-null model. A null model counts as not empty.
        if ((dirtyFlags & 0x220L) != 0 && model != null) {
            modelIsEmpty = model.isEmpty();
        }

        int loadingContainerVisibility;
        if ((dirtyFlags & 0xbL) != 0) {
            boolean loadingAndEmpty = loading && modelIsEmpty;
            boolean notLoadingAndEmpty = notLoading && modelIsEmpty;
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= loadingAndEmpty ? 0x800L : 0x400L;
            }
            if ((dirtyFlags & 0xbL) != 0) {
                dirtyFlags |= notLoadingAndEmpty ? 0x80L : 0x40L;
            }
            // Example: state 1 with an empty model shows the loading container and hides the
            // subscription layout. Any other state with an empty model does the reverse, and a
            // non-empty or null model hides both.
            loadingContainerVisibility = loadingAndEmpty ? View.VISIBLE : View.GONE;
            if (!notLoadingAndEmpty) {
                subscriptionLayoutVisibility = View.GONE;
            }
        }
        else {
            loadingContainerVisibility = 0;
        }

        if ((dirtyFlags & 0xbL) != 0) {
            this.loadingContainer.setVisibility(loadingContainerVisibility);
            this.subscriptionLayout.setVisibility(subscriptionLayoutVisibility);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Runs for a new listener (0x4) or a full refresh (0x8); the listener is handed to the
            // layout's setModel method.
            this.subscriptionLayout.setModel(clickListener);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
