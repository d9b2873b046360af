/*
 * Binds the collection_header_cell_root layout, whose only bound view is a CollectionHeaderLayout
 * at its root, by handing each of the four variables to that view's matching setter. Setters store
 * a variable, OR its bit into mDirtyFlags and request a rebind. executeBindings then snapshots and
 * clears the bits and forwards only the variables whose own bit or the all bit 0x10 is set. The
 * model, download ticker and player are observed as local fields 0, 1 and 2, while the transition
 * bundle is stored without an observer.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.views.widgets.CollectionHeaderLayout;

public class CollectionHeaderCellRootBindingImpl extends CollectionHeaderCellRootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views bound through an id alone, so the single
        // mapped slot is the root view itself.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /* dirty flags: 0x1 model, 0x2 downloadTicker, 0x4 player, 0x8 transition, 0x10 everything */
    public long mDirtyFlags = -1L;
    @NonNull
    public final CollectionHeaderLayout mboundView0;

    public CollectionHeaderCellRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private CollectionHeaderCellRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves three local observable fields: model at 0, download ticker at 1 and player at
        // 2.
        super(bindingComponent, root, 3);
        this.mboundView0 = (CollectionHeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the all bit so the first pass forwards every variable to the layout, including
        // variables that are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // Uses the same variable ids as the portrait header binding for the same four setters. An
        // unknown id returns false and changes nothing.
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.CollectionObservable) variable);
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
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.CollectionObservable Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setDownloadTicker(@Nullable de.dradefen.audiothek.data.download.DownloadTickObservable DownloadTicker) {
        updateRegistration(1, DownloadTicker);
        this.mDownloadTicker = DownloadTicker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Here the player uses local field 2 and dirty bit 0x4, which differs from the bit layout
        // of the portrait binding.
        updateRegistration(2, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        // No observer is registered, so a change made inside an existing bundle is forwarded only
        // after the bundle is set again or everything is invalidated.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    /**
     * Local field ids match the registrations in the setters. An id outside 0 to 2 returns false
     * and requests no rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.CollectionObservable) object, fieldId);
            case 1 :
                return onChangeDownloadTicker((de.dradefen.audiothek.data.download.DownloadTickObservable) object, fieldId);
            case 2 :
                return onChangePlayer((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.CollectionObservable Model, int fieldId) {
        // Only field id 0 marks the variable dirty. Any other field id returns false, and the same
        // holds for the ticker and player callbacks below.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadTicker(de.dradefen.audiothek.data.download.DownloadTickObservable DownloadTicker, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayer(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so a change made during this pass sets
            // fresh bits and schedules another rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.CollectionObservable model = mModel;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        de.dradefen.audiothek.data.download.DownloadTickObservable downloadTicker = mDownloadTicker;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;

        // Each mask pairs one variable's bit with the all bit 0x10; for example, 0x14 means player
        // or everything. A model change alone (0x1) therefore calls only setModel.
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
