/*
 * Binds the portrait playlist header views to a playlist model, a download ticker, a player and a
 * transition-name bundle, and passes the first three on to the included actions binding. Setters
 * and change callbacks set bits in mDirtyFlags and ask for a rebind. executeBindings takes the
 * bits, reads the model once and writes only the affected views. The full-refresh bit 0x20 belongs
 * to every check mask, so invalidateAll forces all views to be written. The included binding
 * shares invalidation, pending checks and lifecycle owner with this one and runs its bindings at
 * the end of each pass.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.model.playlist.PlaylistModel;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public class PlaylistPageHeaderCellPortraitBindingImpl extends PlaylistPageHeaderCellPortraitBinding {

    /**
     * Declares one included layout: the view at slot 2 hosts playlist_page_actions, whose binding
     * lands in slot 8.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because no view here is found by id alone; all come from the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final CardView mboundView1;
    @NonNull
    public final LinearLayout mboundView2;
    @NonNull
    public final LinearLayout mboundView5;
    @NonNull
    public final TextView mboundView6;
    @NonNull
    public final TextView mboundView7;
    // holds the calculated flags
    public long mDirtyFlags = -1L;

    static {
        // Slots 0 to 7 are this layout's own views, and slot 8 is the included binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"playlist_page_actions"},
            new int[] {8},
            new int[] {R.layout.playlist_page_actions});
        sViewsWithIds = null;
    }

    /**
     * mapBindings scans the inflated root and fills the nine-slot array that the private
     * constructor unpacks.
     */
    public PlaylistPageHeaderCellPortraitBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlaylistPageHeaderCellPortraitBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observable slots are reserved, one per case in onFieldChange; slot 8 is the actions
        // binding, slot 4 episodeCount and slot 3 title.
        super(bindingComponent, root, 4
            , (PlaylistPageActionsBinding) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Clears the tag mapBindings used to find this view; every bound view below is handled the
        // same way.
        this.episodeCount.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.title.setTag(null);
        // Attaches this binding to the root so it can later be looked up from the view.
        setRootTag(root);
        // Starts fully dirty, so the first pass fills every view and hands every variable to the
        // included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with the single full-refresh bit 0x20, which every
                // mask in executeBindings includes.
                mDirtyFlags = 0x20L;
        }
        // The included binding is refreshed along with this one.
        collectionActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding has dirty bits or if the included binding still has work pending.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (collectionActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Recognised ids match those the setters pass to notifyPropertyChanged; an unrecognised id
        // returns false and stores nothing.
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((PlaylistObservable) variable);
        }
        else if (23 == variableId) {
            setDownloadTicker((DownloadTickObservable) variable);
        }
        else if (21 == variableId) {
            setTransition((TransitionNamesBundle) variable);
        }
        else if (14 == variableId) {
            setPlayer((PlayerObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable PlaylistObservable Model) {
        // Slot 0 registration routes the model's change callbacks to onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 belongs to mask 0x21, so a new model refreshes the text and visibility views
            // but not the transition name.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Only schedules executeBindings, so several setter calls in a row lead to a single pass.
        super.requestRebind();
    }
    @Override
    public void setDownloadTicker(@Nullable DownloadTickObservable DownloadTicker) {
        updateRegistration(1, DownloadTicker);
        this.mDownloadTicker = DownloadTicker;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }
    @Override
    public void setTransition(@Nullable TransitionNamesBundle Transition) {
        // Not registered as an observable, so the transition name on the card changes only when
        // this setter is called again and sets bit 0x10.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable PlayerObservable Player) {
        // Slot 3 matches onFieldChange case 3; bit 0x8 gates only the player hand-off to the
        // included binding.
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner as this one.
        collectionActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index passed to updateRegistration; true means a dirty bit was
        // set and a rebind is due, and unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((PlaylistObservable) object, fieldId);
            case 1 :
                return onDownloadTickerChanged((DownloadTickObservable) object, fieldId);
            case 2 :
                return onCollectionActionsChanged((PlaylistPageActionsBinding) object, fieldId);
            case 3 :
                return onPlayerChanged((PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(PlaylistObservable Model, int fieldId) {
        // Only fieldId 0 marks the model dirty; any other property id returns false and causes no
        // rebind.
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
    /**
     * Sets bit 0x4 when the included binding reports a change.
     */
    public final boolean onCollectionActionsChanged(PlaylistPageActionsBinding CollectionActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChanged(PlayerObservable Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under one lock, so a change during the view writes sets new
        // bits for a later pass instead of being dropped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelVisibilityVISIBLEVISIBLEGONE = 0;
        int modelHasEpisodesViewVISIBLEVISIBLEGONE = 0;
        int modelHasBroadcastDurationViewVISIBLEVISIBLEGONE = 0;
        // Copies the variables so this pass works on one consistent set of values.
        PlaylistObservable model = mModel;
        DownloadTickObservable downloadTicker = mDownloadTicker;
        String modelBroadcastDuration = null;
        TransitionNamesBundle transition = mTransition;
        boolean modelHasItems = false;
        PlayerObservable player = mPlayer;
        String modelTitle = null;
        int modelNumberOfElements = 0;
        String mboundView6AndroidStringEmptyContentListMboundView7AndroidPluralsNumberOfEpisodesModelNumberOfElementsModelNumberOfElements = null;
        PlaylistModel modelModel = null;
        boolean modelHasBroadcastDuration = false;
        String mboundView1TransitionCard = null;

        // Taken on a model change or full refresh. A null observable or null PlaylistModel leaves
        // hasItems false, the count 0, and title and duration null.
        if ((dirtyFlags & 0x21L) != 0) {



                if (model != null) {
                    // read model.get()
                    modelModel = model.get();
                }


                if (modelModel != null) {
                    // read model.hasItems()
                    modelHasItems = modelModel.hasItems();
                    // read model.title
                    modelTitle = modelModel.getTitle();
                    // read model.numberOfElements()
                    modelNumberOfElements = modelModel.numberOfElements();
                    // read model.getBroadcastDurationText(getRoot().getContext())
                    modelBroadcastDuration = modelModel.getBroadcastDurationText(getRoot().getContext());
                    // read model.hasBroadcastDuration()
                    modelHasBroadcastDuration = modelModel.hasBroadcastDuration();
                }
            // Stores the hasItems result as bit 0x80 or 0x40 in the local copy; the view writes
            // below depend on mask 0x21.
            if((dirtyFlags & 0x21L) != 0) {
                if(modelHasItems) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelHasBroadcastDuration) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
                // read model.hasItems() ? VISIBLE : GONE
                modelVisibilityVISIBLEVISIBLEGONE = ((modelHasItems) ? (View.VISIBLE) : (View.GONE));
                // read model.numberOfElements() > 0
                boolean modelNumberOfElementsGtInt0130 = (modelNumberOfElements) > (0);
                // read model.hasBroadcastDuration()
                boolean modelHasBroadcastDuration130 = modelHasBroadcastDuration;
                // read model.hasBroadcastDuration() ? VISIBLE : GONE
                modelHasBroadcastDurationViewVISIBLEVISIBLEGONE = ((modelHasBroadcastDuration130) ? (View.VISIBLE) : (View.GONE));
            // Before this, hasItems set mboundView7 to VISIBLE or GONE and hasBroadcastDuration
            // did the same for mboundView5. The count test decides the actions row: 5 elements
            // shows it, while 0 or no model sets it to GONE.
            if((dirtyFlags & 0x21L) != 0) {
                if(modelNumberOfElementsGtInt0130) {
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
            }
                // read model.numberOfElements() > 0 ? VISIBLE : GONE
                modelHasEpisodesViewVISIBLEVISIBLEGONE = ((modelNumberOfElementsGtInt0130) ? (View.VISIBLE) : (View.GONE));

                // A count of 5 is passed both to choose the plural form and as the format
                // argument; a count of 0 uses the empty-list string instead.
                if(modelNumberOfElementsGtInt0130) {
                    // read @plurals/number_of_episodes
                    mboundView6AndroidStringEmptyContentListMboundView7AndroidPluralsNumberOfEpisodesModelNumberOfElementsModelNumberOfElements = episodeCount.getResources().getQuantityString(R.plurals.number_of_episodes, modelNumberOfElements, modelNumberOfElements);
                }
                else {
                    // read @string/empty_content_list
                    mboundView6AndroidStringEmptyContentListMboundView7AndroidPluralsNumberOfEpisodesModelNumberOfElementsModelNumberOfElements = episodeCount.getResources().getString(R.string.empty_content_list);
                }
        }
        // Taken on a transition change (0x10) or full refresh; without a bundle the transition
        // name is null.
        if ((dirtyFlags & 0x30L) != 0) {
                // read transition.get("card")
                mboundView1TransitionCard = ((transition) != null) ? (transition.get("card")) : (null);
        }

        // Writes all model-derived values: actions row visibility and model, episode count text,
        // duration row visibility, duration text in mboundView6, mboundView7 visibility and the
        // title.
        if ((dirtyFlags & 0x21L) != 0) {

            this.collectionActions.getRoot().setVisibility(modelHasEpisodesViewVISIBLEVISIBLEGONE);
            this.collectionActions.setModel(model);
            TextViewBindingAdapter.setText(this.episodeCount, mboundView6AndroidStringEmptyContentListMboundView7AndroidPluralsNumberOfEpisodesModelNumberOfElementsModelNumberOfElements);
            this.mboundView5.setVisibility(modelHasBroadcastDurationViewVISIBLEVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView6, modelBroadcastDuration);
            this.mboundView7.setVisibility(modelVisibilityVISIBLEVISIBLEGONE);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        // In this layout, the download ticker is handed to the included binding after the
        // model-driven writes.
        if ((dirtyFlags & 0x22L) != 0) {

            this.collectionActions.setDownloadTicker(downloadTicker);
        }
        // Passes the current player, possibly null, on a player change or full refresh.
        if ((dirtyFlags & 0x28L) != 0) {

            this.collectionActions.setPlayer(player);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // setTransitionName is available only from API level 21, so earlier versions skip it.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setTransitionName(mboundView1TransitionCard);
            }
        }
        // Executes the included binding's pending work immediately, after its variables were set
        // above, so both views refresh together.
        executeBindingsOn(collectionActions);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): downloadTicker
        flag 2 (0x4L): collectionActions
        flag 3 (0x8L): player
        flag 4 (0x10L): transition
        flag 5 (0x20L): null
        flag 6 (0x40L): model.hasItems() false
        flag 7 (0x80L): model.hasItems() true
        flag 8 (0x100L): model.numberOfElements() > 0 false
        flag 9 (0x200L): model.numberOfElements() > 0 true
        flag 10 (0x400L): model.hasBroadcastDuration() false
        flag 11 (0x800L): model.hasBroadcastDuration() true
        flag 12 (0x1000L): model.numberOfElements() > 0 false
        flag 13 (0x2000L): model.numberOfElements() > 0 true
    flag mapping end*/
}
