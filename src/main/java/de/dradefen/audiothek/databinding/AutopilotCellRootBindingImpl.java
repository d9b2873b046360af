/*
 * Binds the autopilot cell root layout, whose one mapped view is an AutopilotHeaderLayout, to
 * three observable inputs. Each setter stores its value, registers it under a local slot (model 0,
 * player 1, color 2) so that its changes reach onFieldChange, sets a dirty bit and requests a
 * rebind. executeBindings later copies and clears the bits under the lock and pushes only the
 * changed values to the header. Bit 0x8 marks a full refresh set by invalidateAll, and it forces
 * all three pushes.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.views.widgets.AutopilotHeaderLayout;

public class AutopilotCellRootBindingImpl extends AutopilotCellRootBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // No included layouts and no extra id'd views, so mapping only yields the tagged header.
        sIncludes = null;
        sViewsWithIds = null;
    }

    @NonNull
    public final AutopilotHeaderLayout header;

    public AutopilotCellRootBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a one-slot array with the tagged views; index 0 is cast to the header
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private AutopilotCellRootBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 sizes the registration table for the local slots 0 to 2 that the setters pass to
        // updateRegistration.
        super(bindingComponent, root, 3);
        this.header = (AutopilotHeaderLayout) bindings[0];
        // The header's tag is cleared once it has been mapped, and the root tag is set next so
        // that bind can later find this binding from the root view.
        this.header.setTag(null);
        setRootTag(root);
        // Marks a full refresh so the first executeBindings pushes all three values to the header,
        // even while each is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but every mask in executeBindings includes 0x8, so
                // any single bits it overwrites are still covered.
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
        // 10, 14 and 2 are the binding ids for model, player and color. Any other id returns false
        // and changes nothing.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AutopilotObservable) variable);
        }
        else if (14 == variableId) {
            setPlayer((de.dradefen.audiothek.player.PlayerObservable) variable);
        }
        else if (2 == variableId) {
            setColor((de.dradefen.audiothek.views.utils.ColorObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AutopilotObservable Model) {
        // Re-registering slot 0 stops observing the previous model before the new one is observed;
        // with null the slot is only cleared.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This tells observers of the binding object itself that its model property changed; it is
        // separate from the rebind scheduled next.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        updateRegistration(1, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable de.dradefen.audiothek.views.utils.ColorObservable Color) {
        updateRegistration(2, Color);
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Reached when a registered observable reports a change. localFieldId is the slot given to
        // updateRegistration, so 0 is the model, 1 the player and 2 the color.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((de.dradefen.audiothek.data.observable.AutopilotObservable) object, fieldId);
            case 1 :
                return onPlayerChanged((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
            case 2 :
                return onColorChanged((de.dradefen.audiothek.views.utils.ColorObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.AutopilotObservable Model, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change. Any other property id returns false and marks
            // nothing dirty.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onPlayerChanged(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onColorChanged(de.dradefen.audiothek.views.utils.ColorObservable Color, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing inside the lock means a setter running during this pass leaves
            // its bit for the next pass instead of having it wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AutopilotObservable model = mModel;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        de.dradefen.audiothek.views.utils.ColorObservable color = mColor;

        // 0xc is color or full refresh. For example, after only setColor the flags are 0x4: 0x4 &
        // 0xc is nonzero, while 0x4 & 0x9 and 0x4 & 0xa are zero, so only header.setColor runs.
        if ((dirtyFlags & 0xcL) != 0) {
                header.setColor(color);
        }
        if ((dirtyFlags & 0x9L) != 0) {
                header.setModel(model);
        }
        if ((dirtyFlags & 0xaL) != 0) {
                header.setPlayer(player);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): player
        flag 2 (0x4L): color
        flag 3 (0x8L): null
    flag mapping end*/
}
