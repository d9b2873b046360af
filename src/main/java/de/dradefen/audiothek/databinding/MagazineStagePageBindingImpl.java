/*
 * Keeps the magazine stage page views in step with an audio model and a player observable. Setting
 * either variable, or a whole-object change notification from it, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the object lock and
 * updates only the views tied to them. Model values fill the texts, image, popup and download
 * indicator, and the player's state for that model drives the playing icon. Transition names and
 * the popup context are applied only on a full invalidation, and the included download-indicator
 * binding is invalidated, checked and executed together with this one.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class MagazineStagePageBindingImpl extends MagazineStagePageBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven views are mapped; slot 6, the meta footer, contains an include of
        // download_indicator_stage whose binding lands in slot 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(6, 
            new String[] {"download_indicator_stage"},
            new int[] {10},
            new int[] {R.layout.download_indicator_stage});
        // No id-only lookups are needed; every view this binding holds comes from the eleven
        // tagged slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    /**
     * Receives the player state computed for the current model in executeBindings.
     */
    @NonNull
    public final de.dradefen.audiothek.views.widgets.AudioPlayingImageView mboundView7;
    /**
     * Shows the model's short date as primary text and its duration as secondary text.
     */
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomFitTextView mboundView8;

    public MagazineStagePageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of eleven entries indexed by
        // the slots above, which the private constructor casts into typed fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MagazineStagePageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 for the model, 1 for the download indicator and 2 for
        // the player, matching the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (de.dradefen.audiothek.views.widgets.FlipCardView) bindings[3]
            , (de.dradefen.audiothek.databinding.DownloadIndicatorStageBinding) bindings[10]
            , (android.widget.FrameLayout) bindings[1]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (de.dradefen.audiothek.views.widgets.popup.PopupAudioMenuView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the binding tags left on the views after mapping, so only the root keeps a tag,
        // the one set by setRootTag.
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView7 = (de.dradefen.audiothek.views.widgets.AudioPlayingImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (de.dradefen.audiothek.views.widgets.CustomFitTextView) bindings[8];
        this.mboundView8.setTag(null);
        this.metaFooter.setTag(null);
        this.popupTrigger.setTag(null);
        this.program.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // Schedules the first complete bind; until it runs, the views show only what the layout
        // itself defines.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags, overwriting the all-ones start value with
                // 0x8, the bit for constant values; because the masks 0xd and 0x9 in
                // executeBindings both include 0x8, this one bit also refreshes the model and
                // player values.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty flags, so it is invalidated separately.
        downloadIndicator.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind in the included binding counts as pending here too, since
        // executeBindings runs the child's bindings.
        if (downloadIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 10 and 14 change nothing and return false, so the caller can tell this
        // layout has no such variable.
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
        // Moves the listener in slot 0 from the previous model to the new one, or removes it when
        // Model is null, so later notifications from this object reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read the model values and, through mask 0xd, the
            // player state for the new model.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners on this binding itself that its model variable changed,
        // separately from the view rebind requested next.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        updateRegistration(2, Player);
        this.mPlayer = Player;
        synchronized(this) {
            // Bit 0x4 only recomputes the playing-state icon; the model texts stay as they are
            // because mask 0x9 excludes this bit.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; a true result tells the caller
        // that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onModelChange((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onDownloadIndicatorChange((de.dradefen.audiothek.databinding.DownloadIndicatorStageBinding) object, fieldId);
            case 2 :
                return onPlayerChange((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        // Only fieldId 0, a notification for the whole object, marks the model dirty; a change to
        // any single property returns false and triggers no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDownloadIndicatorChange(de.dradefen.audiothek.databinding.DownloadIndicatorStageBinding DownloadIndicator, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChange(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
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
        // Passes the same lifecycle owner to the included binding so both observe under one
        // lifecycle.
        downloadIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change arriving during this pass sets fresh
        // bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        int playerGetModelState = 0;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        java.lang.String imageTransitionNametoString = null;
        java.lang.String cardTransitionNametoString = null;
        java.lang.String modelGetShortDate = null;
        java.lang.String imageContainerTransitionNametoString = null;
        de.dradefen.audiothek.data.model.AudioModel modelGet = null;
        java.lang.String modelGetTitle = null;
        java.lang.String modelGetDurationText = null;
        java.lang.String modelGetSeriesAndChannel = null;

        // Mask 0xd covers the model, player and constant bits, while 0x9 covers only model and
        // constants; with only the player dirty, 0x4 & 0xd = 0x4 but 0x4 & 0x9 = 0, so only the
        // state is recomputed.
        if ((dirtyFlags & 0xdL) != 0) {
            if ((dirtyFlags & 0x9L) != 0) {
                // A null model, or one whose get() returns null, leaves all four strings null, and
                // the setters below then clear those texts.
                if (model != null) {
                    // read model.get()
                    modelGet = model.get();
                }
                if (modelGet != null) {
                    // read model.get().getShortDate()
                    modelGetShortDate = modelGet.getShortDate(getRoot().getContext());
                    // read model.get().getTitle()
                    modelGetTitle = modelGet.getTitle();
                    // read model.get().getDurationText()
                    modelGetDurationText = modelGet.getDurationText(getRoot().getContext());
                    // read model.get().getSeriesAndChannel()
                    modelGetSeriesAndChannel = modelGet.getSeriesAndChannel();
                }
            }
            // The state depends on both variables, so it is recomputed when either one changes;
            // with no player it stays 0.
            if (player != null) {
                // read player.getModelState(model)
                playerGetModelState = player.getModelState(model);
            }
        }
        // Transition names come from static getters and depend on neither variable, so they are
        // read only on a full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {



                // read de.dradefen.audiothek.views.utils.TransitionNames.getImage()
                imageTransitionNametoString = de.dradefen.audiothek.views.utils.TransitionNames.getImage();
                // read de.dradefen.audiothek.views.utils.TransitionNames.getCard()
                cardTransitionNametoString = de.dradefen.audiothek.views.utils.TransitionNames.getCard();
                // read de.dradefen.audiothek.views.utils.TransitionNames.getImageContainer()
                imageContainerTransitionNametoString = de.dradefen.audiothek.views.utils.TransitionNames.getImageContainer();
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 21
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.card.setTransitionName(cardTransitionNametoString);
                this.imageCard.setTransitionName(imageContainerTransitionNametoString);
                this.imageView.setTransitionName(imageTransitionNametoString);
            }
            this.popupTrigger.setContextType("Bühne");
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // Each model-driven view, including the nested download indicator, gets the observable
            // itself or values read from it in the same pass.
            this.downloadIndicator.setModel(model);
            this.imageView.setModel(model);
            this.mboundView8.setPrimaryText(modelGetShortDate);
            this.mboundView8.setSecondaryText(modelGetDurationText);
            this.popupTrigger.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.program, modelGetSeriesAndChannel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelGetTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.mboundView7.setState(playerGetModelState);
        }
        // Runs the included binding's pending updates after this one's, so it works with the model
        // just handed to it.
        executeBindingsOn(downloadIndicator);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): downloadIndicator
        flag 2 (0x4L): player
        flag 3 (0x8L): null
    flag mapping end*/
}
