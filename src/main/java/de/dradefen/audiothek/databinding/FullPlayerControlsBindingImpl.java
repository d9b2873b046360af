/*
 * Binds the full player controls, whose layout has several top-level views kept in a roots array,
 * the first serving as the binding root. It listens to the model and player observables. On each
 * rebind it shows or hides the two PlaySkipImageView and two PlayWindImageView views depending on
 * whether the model is a live stream, and passes the model and player on to the loading circle and
 * the play button. Pending work is the bit mask mDirtyFlags: setters and observable callbacks set
 * bits under a lock and request a rebind, and executeBindings takes and clears the mask, then
 * updates only the views whose bits are set.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FullPlayerControlsBindingImpl extends FullPlayerControlsBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, all seven array slots are filled from tagged views rather than by view
        // id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PlaySkipImageView mboundView0;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PlayWindImageView mboundView1;
    @NonNull
    public final android.widget.FrameLayout mboundView2;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PlayerLoadingCircle mboundView4;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PlayWindImageView mboundView5;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PlaySkipImageView mboundView6;

    public FullPlayerControlsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        // Maps seven views across all top-level views; slot 3 is the play button given to the base
        // class and the other slots become the mboundView fields.
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private FullPlayerControlsBindingImpl(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // A local field count of 3 reserves registration slots 0, 1 and 2, the same slots
        // onFieldChange switches on.
        super(bindingComponent, roots[0], 3
            , (de.dradefen.audiothek.views.widgets.PlaybackFab) bindings[3]
            );
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.PlaySkipImageView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (de.dradefen.audiothek.views.widgets.PlayWindImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (de.dradefen.audiothek.views.widgets.PlayerLoadingCircle) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (de.dradefen.audiothek.views.widgets.PlayWindImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (de.dradefen.audiothek.views.widgets.PlaySkipImageView) bindings[6];
        this.mboundView6.setTag(null);
        this.stickyPlayerPlay.setTag(null);
        // Records this binding on each top-level view, not only the first.
        setRootTag(roots);
        // Sets only the invalidate bit 0x8, which both masks in executeBindings include, so the
        // first pass updates every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask with 0x8; executeBindings tests it with 0x9 and 0xa, so a
                // full invalidate forces both the visibility and the player updates.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit, from a setter or an observable callback, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10 and 14 match the ids setModel and setPlayer notify, and 25 routes to
        // setPlayerProgress; any other id returns false.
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
        // Moves the slot 0 listener from the old model to the new one, so its property changes
        // reach onFieldChange with localFieldId 0; with null the old listener is just dropped.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 selects the visibility and model updates in executeBindings, but not the
            // player updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Same as setModel but for slot 1; bit 0x2 selects only the player updates.
        updateRegistration(1, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setPlayerProgress(@Nullable de.dradefen.audiothek.player.PlayerProgressObservable PlayerProgress) {
        this.mPlayerProgress = PlayerProgress;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the registration slot given to updateRegistration; an unknown slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onPlayerChanged((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
            case 2 :
                return onPlayerProgressChanged((de.dradefen.audiothek.player.PlayerProgressObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        // Only field id 0, which data binding sends when all properties of an observable change,
        // marks the model dirty; a single-property notification leaves the flags alone and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChanged(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
        // As for the model, only an all-properties change sets bit 0x2 and reports a change.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerProgressChanged(de.dradefen.audiothek.player.PlayerProgressObservable PlayerProgress, int fieldId) {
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
            // Takes and clears the mask in one locked step so a change arriving during this pass
            // is kept for the next.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        boolean modelIsLiveStream = false;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;

        int modelIsLiveStreamViewGONEViewVISIBLE = 0;

        // 0x9 is the model bit 0x1 plus the invalidate bit 0x8; e.g. after only setPlayer the
        // flags are 0x2, 0x2 & 0x9 = 0, so visibility is left untouched.
        if ((dirtyFlags & 0x9L) != 0) {


                // A null model leaves modelIsLiveStream false, so the skip and wind views end up
                // VISIBLE.
                if (model != null) {
                    // read model.isLiveStream
                    modelIsLiveStream = model.isLiveStream();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(modelIsLiveStream) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read model.isLiveStream ? GONE : VISIBLE
                modelIsLiveStreamViewGONEViewVISIBLE = ((modelIsLiveStream) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // For a live stream the skip and wind views become GONE and give up their layout space;
        // otherwise they are VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {

            this.mboundView0.setVisibility(modelIsLiveStreamViewGONEViewVISIBLE);
            this.mboundView1.setVisibility(modelIsLiveStreamViewGONEViewVISIBLE);
            // The loading circle and the play button get the same model, null included.
            this.mboundView4.setModel(model);
            this.mboundView5.setVisibility(modelIsLiveStreamViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(modelIsLiveStreamViewGONEViewVISIBLE);
            this.stickyPlayerPlay.setModel(model);
        }
        // 0xa is the player bit 0x2 plus the invalidate bit 0x8; with flags 0x1 from setModel
        // alone, 0x1 & 0xa = 0 and the player views are not touched.
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView4.setPlayer(player);
            this.stickyPlayerPlay.setPlayer(player);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): player
        flag 2 (0x4L): playerProgress
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isLiveStream ? GONE : VISIBLE
        flag 5 (0x20L): model.isLiveStream ? GONE : VISIBLE
    flag mapping end*/
}
