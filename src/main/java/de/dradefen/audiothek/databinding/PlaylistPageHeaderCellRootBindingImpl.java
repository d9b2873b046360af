/*
 * Concrete header binding that pushes four variables into a single PlaylistPageHeaderLayout root
 * view. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind. The
 * model, download ticker and player are also registered as observables in slots 0, 1 and 2, so a
 * change notification from any of them sets the same bit through onFieldChange. executeBindings
 * takes a snapshot of the flags and clears them under the object lock. It then calls only the
 * root-view setters whose own bit, or the full-invalidation bit 0x10, is set.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.PlaylistPageHeaderLayout;

public class PlaylistPageHeaderCellRootBindingImpl extends PlaylistPageHeaderCellRootBinding  {

    /**
     * There are no included layouts and no id-mapped children, so the root view is the only view
     * this binding touches.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final PlaylistPageHeaderLayout mboundView0;
    /**
     * Bit layout: 0x1 model, 0x2 download ticker, 0x4 player, 0x8 transition, 0x10 full
     * invalidation. The constructor replaces the initial -1 by calling invalidateAll.
     */
    public long mDirtyFlags = -1L;

    public PlaylistPageHeaderCellRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the number of observable slots used by the updateRegistration calls below (0, 1 and
        // 2).
        super(bindingComponent, root, 3);
        // Requests one binding slot. Slot 0 holds the root view, which is cast to the custom
        // header layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (PlaylistPageHeaderLayout) bindings[0];
        // Clears the tag the root view carried for binding lookup. setRootTag then stores this
        // binding on root so it can be found from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings push every variable, including those that are still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x10 alone matches every mask in
                // executeBindings, so any earlier per-variable bits add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The lock only guards the read of mDirtyFlags; this binding has no child bindings to
            // consult.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.PlaylistObservable) variable);
        }
        else if (21 == variableId) {
            setTransition((de.dradefen.audiothek.views.utils.TransitionNamesBundle) variable);
        }
        else if (23 == variableId) {
            setDownloadTicker((de.dradefen.audiothek.data.download.DownloadTickObservable) variable);
        }
        else if (14 == variableId) {
            setPlayer((de.dradefen.audiothek.player.PlayerObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDownloadTicker(@Nullable DownloadTickObservable DownloadTicker) {
        // Moves slot 1 to the new ticker and drops the listener on the previous one. Passing null
        // leaves the slot empty.
        updateRegistration(1, DownloadTicker);
        this.mDownloadTicker = DownloadTicker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies this binding's own listeners that property 23 changed, then schedules
        // executeBindings instead of updating the view at once.
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setModel(@Nullable PlaylistObservable Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable PlayerObservable Player) {
        updateRegistration(2, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTransition(@Nullable TransitionNamesBundle Transition) {
        // There is no updateRegistration here, so transition is not observed. Changes inside the
        // bundle trigger no rebind; only calling this setter again does.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((PlaylistObservable) object, fieldId);
            case 1 :
                return onDownloadTickerChanged((DownloadTickObservable) object, fieldId);
            case 2 :
                return onPlayerChanged((PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(PlaylistObservable Model, int fieldId) {
        // Only fieldId 0 marks the variable dirty and returns true. Changes reported for any other
        // property id are ignored by this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDownloadTickerChanged(DownloadTickObservable DownloadTicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChanged(PlayerObservable Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The copy-and-clear happens under the lock. A bit that a setter sets after the snapshot
        // therefore stays in mDirtyFlags for the next pass rather than being wiped unseen.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.PlaylistObservable model = mModel;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        de.dradefen.audiothek.data.download.DownloadTickObservable downloadTicker = mDownloadTicker;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        // Each mask pairs one variable bit with 0x10. Example: after only setPlayer the flags are
        // 0x4; 0x4 & 0x14 is nonzero, while masks 0x12, 0x11 and 0x18 give 0, so only the view's
        // setPlayer runs. After invalidateAll the flags are 0x10, which matches all four masks.
        if ((dirtyFlags & 0x12L) != 0) {
            this.mboundView0.setDownloadTicker(downloadTicker);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView0.setModel(model);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.mboundView0.setPlayer(player);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setTransition(transition);
        }
    }
}
