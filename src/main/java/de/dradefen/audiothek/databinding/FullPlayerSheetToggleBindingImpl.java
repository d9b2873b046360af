/*
 * Drives the sheet toggle icon's active state from whether the bound player has queue items.
 * setPlayer registers the player in slot 0 and sets bit 0x1, and a change notification from the
 * player sets the same bit. invalidateAll sets bit 0x2. executeBindings recomputes hasQueueItems
 * whenever either bit is set and passes the result to setActive.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.widgets.ExpandSlideIconImageView;

public class FullPlayerSheetToggleBindingImpl extends FullPlayerSheetToggleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views: the single mapped slot is the root toggle
        // view.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FullPlayerSheetToggleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FullPlayerSheetToggleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ExpandSlideIconImageView) bindings[0]
            );
        // Clears the mapping tag on the root toggle view, which is also the only bound view.
        this.sheetToggle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which is enough because executeBindings tests
                // 0x3.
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
        if (14 == variableId) {
            setPlayer((PlayerObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPlayer(@Nullable PlayerObservable Player) {
        // Registering the player in slot 0 lets its change notifications reach onPlayerChanged.
        updateRegistration(0, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onPlayerChanged((PlayerObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks the player dirty; other property ids do not
     * trigger a rebind.
     */
    public final boolean onPlayerChanged(PlayerObservable Player, int fieldId) {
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
        PlayerObservable player = mPlayer;

        // Defaults to false, so a null player leaves the toggle inactive.
        boolean playerHasQueueItems = false;

        // For example, after setPlayer(null) the flags are 0x1: the mask passes but the null check
        // skips the call, so setActive(false) runs.
        if ((dirtyFlags & 0x3L) != 0 && player != null) {
            playerHasQueueItems = player.hasQueueItems(getRoot().getContext());
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.sheetToggle.setActive(playerHasQueueItems);
        }
    }
    /**
     * Every bit starts set; the constructor's invalidateAll overwrites the value with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): player
        flag 1 (0x2L): null
    flag mapping end*/
}
