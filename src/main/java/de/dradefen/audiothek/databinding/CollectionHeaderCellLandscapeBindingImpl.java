/*
 * Binds the landscape collection header: title, synopsis, episode count line, broadcast duration
 * row, a view that depends on whether the collection has items, the included actions row and a
 * card transition name. Setters and observable callbacks set bits in mDirtyFlags. executeBindings
 * takes and clears these bits, derives text and visibility from the collection that the model
 * holds, and writes only the views whose bits are set. Model, ticker and player are forwarded to
 * the nested actions binding. That binding is also invalidated, checked for pending work, given
 * the lifecycle owner and executed together with this one. The masks in executeBindings depend on
 * the flag table at the end.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;

public class CollectionHeaderCellLandscapeBindingImpl extends CollectionHeaderCellLandscapeBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Declares one include in the ten-slot tree: the view in slot 2 contains
        // collection_actions, and the binding for that layout goes into slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2, 
            new String[] {"collection_actions"},
            new int[] {9},
            new int[] {de.dradefen.audiothek.R.layout.collection_actions});
        // No ids are mapped, so every view used below is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.LinearLayout mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView8;

    public CollectionHeaderCellLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CollectionHeaderCellLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Four observed local fields: model 0, ticker 1, nested actions 2, player 3.
        super(bindingComponent, root, 4
            , (de.dradefen.audiothek.databinding.CollectionActionsBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        this.description.setTag(null);
        this.episodeCount.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the full-refresh bit. Every mask below (0x21, 0x22, 0x28, 0x30) contains
                // it, so the next pass writes every view.
                mDirtyFlags = 0x20L;
        }
        // The nested binding keeps its own dirty bits, so it has to be invalidated separately.
        collectionActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding also counts, so anyone who waits on this binding also
        // waits for the actions row.
        if (collectionActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 10, 23 and 14 match the ones handled by the actions binding; 21, the transition, is
        // declared only by this layout.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.CollectionObservable) variable);
        }
        else if (23 == variableId) {
            setDownloadTicker((de.dradefen.audiothek.data.download.DownloadTickObservable) variable);
        }
        else if (21 == variableId) {
            setTransition((de.dradefen.audiothek.views.utils.TransitionNamesBundle) variable);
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
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        // Unlike the other three values, the transition is not registered for callbacks, so only a
        // call to this setter refreshes the card transition name.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        // Index 3 here, not 2 as in the actions binding, because index 2 is held by the nested
        // binding.
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the nested binding observes under the same lifecycle.
        collectionActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.CollectionObservable) object, fieldId);
            case 1 :
                return onChangeDownloadTicker((de.dradefen.audiothek.data.download.DownloadTickObservable) object, fieldId);
            case 2 :
                return onChangeCollectionActions((de.dradefen.audiothek.databinding.CollectionActionsBinding) object, fieldId);
            case 3 :
                return onChangePlayer((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.CollectionObservable Model, int fieldId) {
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
    /**
     * Bit 0x4 appears in no mask below. Its only effect is the pass it schedules, and that pass
     * ends by running the nested binding.
     */
    public final boolean onChangeCollectionActions(de.dradefen.audiothek.databinding.CollectionActionsBinding collectionActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangePlayer(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.CollectionObservable model = mModel;
        de.dradefen.audiothek.data.download.DownloadTickObservable downloadTicker = mDownloadTicker;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        java.lang.String uiTitle = null;
        java.lang.String uiDescription = null;
        java.lang.String broadcastDurationText = null;
        int uiCollectionNumberOfElements = 0;
        boolean hasEpisodes = false;
        int itemsVisibility = 0;
        int descriptionVisibility = 0;
        int broadcastDurationVisibility = 0;

        // 0x21 combines the model bit 0x1 with the full-refresh bit 0x20.
        long dirtyFlagsBinding = (dirtyFlags & 0x21L);
        if (dirtyFlagsBinding != 0) {
            // With a null model or collection, this branch produces a null title and synopsis, a
            // count of 0, and GONE for the description, the duration row and the items view.
            de.dradefen.audiothek.data.model.EditorialCollection uiCollection = null;
            if (model != null) {
                uiCollection = model.get();
            }
            boolean uiHasItems = false;
            boolean uiHasBroadcastDuration = false;
            if (uiCollection != null) {
                uiHasItems = uiCollection.hasItems();
                uiTitle = uiCollection.getTitle();
                uiCollectionNumberOfElements = uiCollection.getNumberOfElements();
                uiDescription = uiCollection.getSynopsis();
                broadcastDurationText = uiCollection.getBroadcastDurationText(getRoot().getContext());
                uiHasBroadcastDuration = uiCollection.hasBroadcastDuration();
            }
            // Bits 0x40 to 0x2000 record which branch each condition took, as listed in the flag
            // table; only 0x200 is read later, to decide whether the plural episode text is built.
            if(dirtyFlagsBinding != 0) {
                if(uiHasItems) {
                    dirtyFlags |= 0x80L;
                }
                else {
                    dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(uiHasBroadcastDuration) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
            }
            itemsVisibility = ((uiHasItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // For example, 12 elements make hasEpisodes true and set 0x200, while 0 elements set
            // 0x100.
            hasEpisodes = (uiCollectionNumberOfElements) > (0);
            // TextUtils.isEmpty is also true for null, so a missing synopsis hides the
            // description.
            boolean synopsisEmpty = android.text.TextUtils.isEmpty(uiDescription);
            broadcastDurationVisibility = ((uiHasBroadcastDuration) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            if((dirtyFlags & 0x21L) != 0) {
                if(hasEpisodes) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(synopsisEmpty) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
            }
            descriptionVisibility = ((synopsisEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // 0x30 combines the transition bit 0x10 with the full-refresh bit 0x20.
        long dirtyFlagsTransition = (dirtyFlags & 0x30L);
        java.lang.String cardTransitionName = null;
        // A null bundle leaves the name null, and that null is then set on the card below.
        if (dirtyFlagsTransition != 0 && transition != null) {
            cardTransitionName = transition.get("card");
        }
        java.lang.String episodesText = null;
        if ((dirtyFlags & 0x200L) != 0) {
            // getQuantityString picks the plural form by count and also formats the count into it;
            // for 3 elements, the form for 3 is filled with 3.
            episodesText = this.episodeCount.getResources().getQuantityString(R.plurals.number_of_episodes, uiCollectionNumberOfElements, uiCollectionNumberOfElements);
        }
        java.lang.String episodeCountText = null;
        if (dirtyFlagsBinding != 0) {
            // without episodes the count line shows the empty-list message instead
            episodeCountText = hasEpisodes ? episodesText : this.episodeCount.getResources().getString(R.string.empty_content_list);
        }

        // 0x22 is the ticker bit plus full refresh; likewise, 0x28 below is the player bit plus
        // full refresh.
        if ((dirtyFlags & 0x22L) != 0) {
            this.collectionActions.setDownloadTicker(downloadTicker);
        }
        if (dirtyFlagsBinding != 0) {
            // The nested setters mark the nested binding's own dirty bits, and executeBindingsOn
            // at the end of this method consumes them in the same pass.
            this.collectionActions.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.description, uiDescription);
            this.description.setVisibility(descriptionVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.episodeCount, episodeCountText);
            this.mboundView5.setVisibility(broadcastDurationVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, broadcastDurationText);
            this.mboundView8.setVisibility(itemsVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, uiTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.collectionActions.setPlayer(player);
        }
        if (dirtyFlagsTransition != 0) {
            // setTransitionName exists only from API 21, so older builds skip it.
            if (getBuildSdkInt() >= 21) {

                    this.mboundView1.setTransitionName(cardTransitionName);
            }
        }
        // Runs the nested binding last, so it sees every value forwarded above.
        executeBindingsOn(collectionActions);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): downloadTicker
        flag 2 (0x4L): collectionActions
        flag 3 (0x8L): player
        flag 4 (0x10L): transition
        flag 5 (0x20L): null
        flag 6 (0x40L): collection has no items
        flag 7 (0x80L): collection has items
        flag 8 (0x100L): number of elements is not > 0
        flag 9 (0x200L): number of elements > 0
        flag 10 (0x400L): synopsis not empty
        flag 11 (0x800L): synopsis empty
        flag 12 (0x1000L): no broadcast duration
        flag 13 (0x2000L): has broadcast duration
    flag mapping end*/
}
