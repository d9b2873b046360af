/*
 * Implements the player_current_cell binding by tracking which inputs changed in a bit mask and
 * pushing fresh values into the views on the next binding pass. setModel, setPlayer and change
 * callbacks from the registered observables set bits in mDirtyFlags and request a rebind.
 * executeBindings later takes and clears the mask, recomputes texts and visibilities from the
 * model only when the model or full-invalidation bit is set, and hands the player to the included
 * sheet toggle binding. The two included bindings, download indicator and sheet toggle, are
 * invalidated, given the lifecycle owner and executed together with this one.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class PlayerCurrentCellBindingImpl extends PlayerCurrentCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine binding slots, 0 to 8: the root card at slot 0 includes full_player_sheet_toggle
        // into slot 8, and the LinearLayout at slot 4 includes download_indicator_list into slot
        // 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"full_player_sheet_toggle"},
            new int[] {8},
            new int[] {R.layout.full_player_sheet_toggle});
        sIncludes.setIncludes(4, 
            new String[] {"download_indicator_list"},
            new int[] {7},
            new int[] {R.layout.download_indicator_list});
        // No views are looked up by id alone; all nine slots are filled from binding tags and the
        // two includes.
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView4;
    @Nullable
    public final FullPlayerSheetToggleBinding bindingfullPlayerSheetToggle;

    public PlayerCurrentCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private PlayerCurrentCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the registration slot count: slot 0 watches the model, slot 1 the download
        // indicator and slot 2 the player, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (de.dradefen.audiothek.views.widgets.PlayerLiveMetadataTextView) bindings[3]
            , (de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView) bindings[2]
            , (de.dradefen.audiothek.views.widgets.CustomFitTextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        this.bindingfullPlayerSheetToggle = (de.dradefen.audiothek.databinding.FullPlayerSheetToggleBinding) bindings[8];
        setContainedBinding(this.bindingfullPlayerSheetToggle);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        // Clears the binding tags that mapBindings used to find these views, so they no longer
        // carry them once mapping is done.
        this.mboundView4.setTag(null);
        this.playerCellToolbar.setTag(null);
        this.playerCurrentCell.setTag(null);
        this.playerLiveMeta.setTag(null);
        this.playerSender.setTag(null);
        this.playerShortMetaInfo.setTag(null);
        this.playerTitle.setTag(null);
        setRootTag(root);
        // The field initializer sets every bit, but this call replaces the mask with 0x8, so the
        // first pass binds everything even though no variable has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: bit 0x8 alone suffices, because executeBindings tests
                // 0x9 for the model block and 0xc for the player block, and 0x8 falls in both.
                mDirtyFlags = 0x8L;
        }
        downloadIndicator.invalidateAll();
        bindingfullPlayerSheetToggle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (downloadIndicator.hasPendingBindings()) {
            return true;
        }
        if (bindingfullPlayerSheetToggle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for an id this layout does not use, so a caller can try other bindings; a
        // variable of the wrong type makes the cast throw ClassCastException.
        boolean variableSet = true;
        // 10: model, 14: player
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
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
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        // Moves the observer in slot 0 to the new model so its later change events reach
        // onFieldChange; passing null only drops the old registration.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of this binding that property 10 changed, then schedules a pass
        // instead of binding at once.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Uses slot 2 and bit 0x4; only the player block guarded by 0xc reacts to it.
        updateRegistration(2, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Each case casts to the type registered in that slot; ids other than 0 to 2
                // report no change.
                return onChangeModel((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onChangeDownloadIndicator((de.dradefen.audiothek.databinding.DownloadIndicatorListBinding) object, fieldId);
            case 2 :
                return onChangePlayer((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    // field id 0 means "all properties changed"
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        // Only a whole-object change marks the model dirty; a change to one specific property
        // returns false and triggers no rebind from here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeDownloadIndicator(de.dradefen.audiothek.databinding.DownloadIndicatorListBinding DownloadIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 makes hasPendingBindings true, but neither block in executeBindings
                    // tests it, so the pass it causes only runs the included bindings.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Hands the same owner to both included bindings so their observers follow the same
        // lifecycle as this one.
        downloadIndicator.setLifecycleOwner(lifecycleOwner);
        bindingfullPlayerSheetToggle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the mask under the lock, so a change arriving during the pass sets
            // new bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        boolean isLiveStream = false;
        de.dradefen.audiothek.data.model.AudioModel audioModel = null;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        int modelIsLiveStreamViewVISIBLEViewGONE = 0;
        int modelIsLiveStreamViewGONEViewVISIBLE = 0;
        java.lang.String modelShortDateGetRootContext = null;
        java.lang.String modelTitle = null;
        java.lang.String modelDurationTextGetRootContext = null;
        java.lang.String modelSeriesAndChannel = null;

        if ((dirtyFlags & 0x9L) != 0) {



                // A null model leaves isLiveStream false and audioModel null, so the views get the
                // non-live visibilities and null texts.
                if (model != null) {
                    // read model.isLiveStream
                    isLiveStream = model.isLiveStream();
                    // read model.get
                    audioModel = model.get();
                }
            if((dirtyFlags & 0x9L) != 0) {
                if(isLiveStream) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


                // read model.isLiveStream ? View.VISIBLE : View.GONE
                modelIsLiveStreamViewVISIBLEViewGONE = ((isLiveStream) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.isLiveStream ? View.GONE : View.VISIBLE
                modelIsLiveStreamViewGONEViewVISIBLE = ((isLiveStream) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // Texts are read only from a non-null inner model; getShortDate and
                // getDurationText take the root view's context.
                if (audioModel != null) {
                    // read model.get.getShortDate(getRoot().getContext())
                    modelShortDateGetRootContext = audioModel.getShortDate(getRoot().getContext());
                    // read model.get.getTitle()
                    modelTitle = audioModel.getTitle();
                    // read model.get.getDurationText(getRoot().getContext())
                    modelDurationTextGetRootContext = audioModel.getDurationText(getRoot().getContext());
                    // read model.get.getSeriesAndChannel()
                    modelSeriesAndChannel = audioModel.getSeriesAndChannel();
                }
        }

        // Runs on a model change (0x1) or full invalidation (0x8); the same model object goes to
        // the download indicator and the live metadata view.
        if ((dirtyFlags & 0x9L) != 0) {

            this.downloadIndicator.setModel(model);
            // Example: for a live stream the toolbar and sender become GONE and the live metadata
            // view VISIBLE; otherwise the reverse.
            this.playerCellToolbar.setVisibility(modelIsLiveStreamViewGONEViewVISIBLE);
            this.playerLiveMeta.setVisibility(modelIsLiveStreamViewVISIBLEViewGONE);
            this.playerLiveMeta.setModel(model);
            this.playerSender.setVisibility(modelIsLiveStreamViewGONEViewVISIBLE);
            this.playerSender.setCustomText(modelSeriesAndChannel);
            this.playerShortMetaInfo.setPrimaryText(modelShortDateGetRootContext);
            this.playerShortMetaInfo.setSecondaryText(modelDurationTextGetRootContext);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.playerTitle, modelTitle);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            // Runs when bit 0x4 (player set or changed) or 0x8 (full invalidation) is present.
            this.bindingfullPlayerSheetToggle.setPlayer(player);
        }
        // Runs the included bindings after their variables were set above, so they bind the values
        // from this pass.
        executeBindingsOn(downloadIndicator);
        executeBindingsOn(bindingfullPlayerSheetToggle);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): downloadIndicator
        flag 2 (0x4L): player
        flag 3 (0x8L): null
        flag 4 (0x10L): model.isLiveStream ? View.VISIBLE : View.GONE
        flag 5 (0x20L): model.isLiveStream ? View.VISIBLE : View.GONE
        flag 6 (0x40L): model.isLiveStream ? View.GONE : View.VISIBLE
        flag 7 (0x80L): model.isLiveStream ? View.GONE : View.VISIBLE
    flag mapping end*/
}
