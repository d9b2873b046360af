/*
 * Concrete binding for the queue layout, which has no included layouts. Construction maps three
 * views, keeps the root frame and starts with a full-refresh bit. The setters only store their
 * values, and executeBindings only clears the pending bits, so no view here is written from the
 * model, player or progress. The change handlers for slots 0 to 2 set bits 0x1, 0x2 and 0x4, which
 * hasPendingBindings reports until the next pass clears them.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;

public class FullPlayerQueueBindingImpl extends FullPlayerQueueBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so sIncludes is null. The two views with ids take slots 1
        // and 2, and the root frame takes slot 0.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.recycler, 1);
        sViewsWithIds.put(R.id.empty_view, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout rootFrame;

    public FullPlayerQueueBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 must cover the highest slot used, which is 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FullPlayerQueueBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 gives model, player and playerProgress slots 0 to 2, matching
        // onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[2]
            , (de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView) bindings[1]
            );
        this.rootFrame = (android.widget.FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit mapped to no variable. Here it only makes hasPendingBindings
                // return true until executeBindings clears it.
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
        // Unknown ids return false. The autoPilot id 17, which the portrait binding accepts, is
        // not handled here.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        }
        else if (14 == variableId) {
            setPlayer((de.dradefen.audiothek.player.PlayerObservable) variable);
        }
        else if (25 == variableId) {
            setPlayerProgress((de.dradefen.audiothek.player.PlayerProgressObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        // Stores the value only: no listener is registered, no bit is set and no rebind is
        // requested.
        this.mModel = Model;
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        this.mPlayer = Player;
    }
    @Override
    public void setPlayerProgress(@Nullable de.dradefen.audiothek.player.PlayerProgressObservable PlayerProgress) {
        this.mPlayerProgress = PlayerProgress;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChange((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onPlayerChange((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
            case 2 :
                return onPlayerProgressChange((de.dradefen.audiothek.player.PlayerProgressObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(de.dradefen.audiothek.data.observable.AudioModelObservable ModelObservable, int fieldId) {
        // Only field id 0, a change to the whole object, sets a bit. Any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChange(de.dradefen.audiothek.player.PlayerObservable PlayerObservable, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerProgressChange(de.dradefen.audiothek.player.PlayerProgressObservable PlayerProgressObservable, int fieldId) {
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
        // Copies and clears the bits under the lock. After this, hasPendingBindings returns false
        // until a handler or invalidateAll sets a bit again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): player
        flag 2 (0x4L): playerProgress
        flag 3 (0x8L): null
    flag mapping end*/
}
