/*
 * Binds the full player sheet to an audio model and a player, and passes both on to an included
 * current-cell binding. setModel and setPlayer store the value, register it for change callbacks
 * and set a bit in mDirtyFlags. onFieldChange sets the same bits when a registered observable
 * reports a change. executeBindings then reads and clears the bits under the lock and pushes only
 * the values whose bits are set. The constructor maps the inflated views into a five-slot array,
 * wires in the included binding and ends with invalidateAll, so the first pass binds everything;
 * invalidation and the lifecycle owner are also forwarded to the included binding.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.tabs.TabLayout;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.player.PlayerProgressObservable;
import de.dradefen.audiothek.views.widgets.CustomAppBar;
import de.dradefen.audiothek.views.widgets.CustomViewPager;
import de.dradefen.audiothek.views.widgets.FullPlayerSheet;

public class FullPlayerSheetBindingImpl extends FullPlayerSheetBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot layout used by mapBindings and the constructor: 0 is the root sheet, 1 the app bar,
        // 2 the included current cell, and 3 and 4 the views found only by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        // The player_current_cell layout is included inside slot 1 (the app bar), and its binding
        // object is stored at slot 2.
        sIncludes.setIncludes(1, 
            new String[] {"player_current_cell"},
            new int[] {2},
            new int[] {R.layout.player_current_cell});
        // Views without bindings are looked up by id into slots 3 and 4, which the constructor
        // casts to the view pager and the tab layout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131296766, 3);
        sViewsWithIds.put(2131296778, 4);
    }
    @NonNull
    public final FullPlayerSheet mboundView0;
    @Nullable
    public final PlayerCurrentCellBinding mboundView12;

    public FullPlayerSheetBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FullPlayerSheetBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The three local field slots match the localFieldId cases 0, 1 and 2 handled in
        // onFieldChange.
        super(bindingComponent, root, 3
            , (CustomAppBar) bindings[1]
            , (CustomViewPager) bindings[3]
            , (TabLayout) bindings[4]
            );
        this.mboundView0 = (FullPlayerSheet) bindings[0];
        // Clears the tag that mapBindings used to find this view during mapping.
        this.mboundView0.setTag(null);
        this.mboundView12 = (PlayerCurrentCellBinding) bindings[2];
        // Makes the included binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.mboundView12);
        this.playerAppbar.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, so the scheduled first pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit with no variable. Both masks in executeBindings
                // (0x9 and 0xa) include it, so a full invalidation pushes both model and player.
                mDirtyFlags = 0x8L;
        }
        // The child keeps its own dirty flags, so it has to be invalidated separately.
        mboundView12.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still count as pending while the child has unbound work, even if this binding's
        // own flags are clear.
        if (mboundView12.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 14 and 25 come from the shared variable-id table; 10 and 14 are the same values
        // that the setters pass to notifyPropertyChanged. Any other id is left alone and returns
        // false.
        if (10 == variableId) {
            setModel((AudioModelObservable) variable);
        }
        else if (14 == variableId) {
            setPlayer((PlayerObservable) variable);
        }
        else if (25 == variableId) {
            setPlayerProgress((PlayerProgressObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable AudioModelObservable Model) {
        // Slot 0 replaces any previously registered model listener; passing null only drops the
        // old one.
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
        updateRegistration(1, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPlayerProgress(@Nullable PlayerProgressObservable PlayerProgress) {
        // Only stores the reference. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads this field.
        this.mPlayerProgress = PlayerProgress;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration, so 0 is the model and 1 is
        // the player.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((AudioModelObservable) object, fieldId);
            case 1 :
                return onPlayerChanged((PlayerObservable) object, fieldId);
            case 2 :
                return onPlayerProgressChanged((PlayerProgressObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(AudioModelObservable Model, int fieldId) {
        // fieldId 0 means the whole object changed. Returning true tells the base class to
        // schedule a rebind; other property ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChanged(PlayerObservable Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerProgressChanged(PlayerProgressObservable PlayerProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView12.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are snapshotted and cleared under the lock, so a change that arrives mid-pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudioModelObservable model = mModel;
        PlayerObservable player = mPlayer;

        // 0x9 is the model bit plus the invalidate-all bit. For example, after only setModel the
        // flags are 0x1: 0x1 & 0x9 is nonzero, so the model is pushed, while 0x1 & 0xa is zero, so
        // the player is skipped.
        if ((dirtyFlags & 0x9L) != 0) {
                    this.mboundView0.setModel(model);
                    this.mboundView12.setModel(model);
            }
        if ((dirtyFlags & 0xaL) != 0) {
                    this.mboundView12.setPlayer(player);
            }
        // Runs the child's pending bindings right away, after the new values have been handed to
        // it.
        executeBindingsOn(mboundView12);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): player
        flag 2 (0x4L): playerProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
