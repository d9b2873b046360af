/*
 * Binds the landscape playlist header views to four variables: a PlaylistObservable, a
 * DownloadTickObservable, a PlayerObservable and a TransitionNamesBundle. It passes the model,
 * ticker and player on to an included PlaylistPageActionsBinding. Each setter or change callback
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings then snapshots those bits,
 * reads the model once and writes only the views whose bits are set. Bit 0x20 means a full refresh
 * and is part of every check mask, so after invalidateAll every view is written. The included
 * binding is invalidated, checked and given the lifecycle owner along with this one, and its own
 * bindings run at the end of each pass.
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

public class PlaylistPageHeaderCellLandscapeBindingImpl extends PlaylistPageHeaderCellLandscapeBinding {

    /**
     * Describes the single included layout: the view in slot 2 hosts playlist_page_actions, and
     * that layout's binding is placed in slot 8 of the bindings array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every view this class touches is reached through the bindings array, not looked
     * up by id alone.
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
        // Nine slots: indices 0 to 7 hold views of this layout, and index 8 holds the included
        // actions binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(2, 
            new String[] {"playlist_page_actions"},
            new int[] {8},
            new int[] {R.layout.playlist_page_actions});
        sViewsWithIds = null;
    }

    /**
     * Used with an already inflated root; mapBindings walks the view tree and fills the nine-slot
     * array that the private constructor unpacks.
     */
    public PlaylistPageHeaderCellLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private PlaylistPageHeaderCellLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four local fields are reserved, matching localFieldId 0 to 3 in onFieldChange; slot 8
        // becomes collectionActions, slot 4 episodeCount and slot 3 title.
        super(bindingComponent, root, 4
            , (PlaylistPageActionsBinding) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        // Removes the tag by which mapBindings located this view; each bound view below gets the
        // same treatment.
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
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings writes every view and passes all
        // three variables to the included binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs, so the field's initial -1 and any pending bits become just the
        // full-refresh bit 0x20, which every mask in executeBindings contains.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated as well, so its views are rewritten in the same
        // refresh.
        collectionActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any bit is set here or if the included binding still has bindings of
        // its own to run.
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
        // Each id handled here is the id its setter passes to notifyPropertyChanged; any other id
        // changes nothing and returns false.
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
        // Registers the observable under local field 0, so its change callbacks reach
        // onFieldChange case 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 is part of masks 0x21, so a new model rereads title, count and duration but
            // skips the transition work gated by 0x30.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // Schedules executeBindings rather than running it now; several setters in a row share one
        // pass.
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
        // Unlike the other three variables, this one is not registered for change callbacks, so
        // only another call to this setter sets bit 0x10 and refreshes the card's transition name.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable PlayerObservable Player) {
        // Local field 3 matches onFieldChange case 3; bit 0x8 only gates handing the player to the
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
        // The included binding gets the same lifecycle owner, so both follow one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        collectionActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot index given to updateRegistration; true means a dirty bit was
        // set and a rebind is needed, and unknown slots return false.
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
        // Only fieldId 0 marks the model dirty; a notification with any other property id returns
        // false and triggers no rebind.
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
     * Sets bit 0x4 when the included actions binding reports a change.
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
        // Reads and clears under the lock, so a change that arrives while views are being written
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int modelVisibilityVISIBLEVISIBLEGONE = 0;
        int modelHasEpisodesViewVISIBLEVISIBLEGONE = 0;
        int modelHasBroadcastDurationViewVISIBLEVISIBLEGONE = 0;
        // Variables are copied to locals, so the whole pass uses the values present when it
        // started.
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

        // Runs for a model change (0x1) or a full refresh (0x20). If the observable or its
        // PlaylistModel is null, every derived value keeps its default: hasItems false, count 0,
        // title and duration null.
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
            // Records the hasItems outcome as bit 0x80 or 0x40 in the local copy only; the view
            // writes below are gated by mask 0x21.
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
            // At this point hasItems has chosen VISIBLE or GONE for mboundView7, and
            // hasBroadcastDuration has chosen the same for mboundView5. The count test drives the
            // actions row: 3 elements gives VISIBLE, while 0 or a missing model gives GONE, which
            // removes the row from layout.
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

                // A positive count is passed twice: once to pick the plural form and once as the
                // format argument, so 3 selects the form for three with 3 filled in. A count of 0
                // falls back to the empty-list string.
                if(modelNumberOfElementsGtInt0130) {
                    // read @plurals/number_of_episodes
                    mboundView6AndroidStringEmptyContentListMboundView7AndroidPluralsNumberOfEpisodesModelNumberOfElementsModelNumberOfElements = episodeCount.getResources().getQuantityString(R.plurals.number_of_episodes, modelNumberOfElements, modelNumberOfElements);
                }
                else {
                    // read @string/empty_content_list
                    mboundView6AndroidStringEmptyContentListMboundView7AndroidPluralsNumberOfEpisodesModelNumberOfElementsModelNumberOfElements = episodeCount.getResources().getString(R.string.empty_content_list);
                }
        }
        // Runs for a transition change (0x10) or a full refresh; a null bundle yields a null
        // transition name.
        if ((dirtyFlags & 0x30L) != 0) {
                // read transition.get("card")
                mboundView1TransitionCard = ((transition) != null) ? (transition.get("card")) : (null);
        }

        // In this layout, the download ticker is handed to the included binding before the
        // model-driven view writes.
        if ((dirtyFlags & 0x22L) != 0) {

            this.collectionActions.setDownloadTicker(downloadTicker);
        }
        // Applies every model-derived value: actions row visibility and model, episode count text,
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
        // Bit 0x8 or a full refresh passes the current player, possibly null, to the included
        // binding.
        if ((dirtyFlags & 0x28L) != 0) {

            this.collectionActions.setPlayer(player);
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // setTransitionName exists only from API level 21, so older devices skip this step.
            if (getBuildSdkInt() >= 21) {
                this.mboundView1.setTransitionName(mboundView1TransitionCard);
            }
        }
        // Runs the included binding's pending work now, after its variables were set above, so
        // both update in one pass.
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
