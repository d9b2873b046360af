/*
 * Binds an editorial collection header in portrait form to its views: title, synopsis, episode
 * count, broadcast duration, an items marker and the card's transition name. It also forwards the
 * model, download ticker and player into an included collection-actions binding. Setters and
 * change callbacks only store a variable, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later snapshots and clears those bits, recomputes only the values they guard,
 * writes them to the views and then runs the included binding's pending work. The model, ticker,
 * included binding and player are observed as local fields 0 to 3, but the transition bundle is
 * not observed, so only replacing it triggers a rebind.
 */
package de.dradefen.audiothek.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.model.EditorialCollection;
import de.dradefen.audiothek.data.observable.CollectionObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;

public class CollectionHeaderCellPortraitBindingImpl extends CollectionHeaderCellPortraitBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots cover the nine views mapped from the layout, indices 0 to 8, plus the included
        // collection_actions binding, which sits inside the view at index 2 and is stored at index
        // 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(2,
            new String[] {"collection_actions"},
            new int[] {9},
            new int[] {R.layout.collection_actions});
        // No view is bound through an id alone, so mapBindings locates every view by its binding
        // index.
        sViewsWithIds = null;
    }

    /* dirty flags: 0x1 model, 0x2 downloadTicker, 0x4 collectionActions, 0x8 player,
       0x10 transition, 0x20 everything; higher bits record which branch of a
       model-derived condition was taken */
    public long mDirtyFlags = -1L;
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
    public final TextView mboundView8;

    /**
     * Maps the inflated layout into a ten-element array and hands it to the private constructor,
     * which casts each slot to its view type.
     */
    public CollectionHeaderCellPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CollectionHeaderCellPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves four local observable fields for the model, download ticker, included actions
        // binding and player, and passes slots 9, 7, 4 and 3 to the base class.
        super(bindingComponent, root, 4
            , (de.dradefen.audiothek.databinding.CollectionActionsBinding) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tag that mapBindings used to find each view once the view has been captured.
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
        // Sets the all bit so the first executeBindings pushes every value, even variables that
        // were never set and are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        // The included binding is invalidated too, so its views are fully refreshed on the next
        // pass.
        collectionActions.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included actions binding
     * still has pending bindings of its own.
     */
    @Override
    public boolean hasPendingBindings() {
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

    /**
     * Routes a generic variable id to its typed setter, and those setters pass the same id to
     * notifyPropertyChanged. An unknown id returns false and changes nothing. A known id with a
     * value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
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
        // Registers the new model as local field 0, so later changes on it arrive through
        // onFieldChange and mark bit 0x1.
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
    /**
     * This setter registers no observer, so changes made inside an existing bundle are not seen
     * until a bundle is set again or everything is invalidated.
     */
    @Override
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Forwarded so the included actions binding uses the same lifecycle owner as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.collectionActions.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by the local field ids registered in the setters and constructor. Returning true
     * tells the base class that a rebind is needed.
     */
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
    /**
     * Only field id 0 marks the model dirty. Any other field id returns false, so no rebind is
     * requested for it.
     */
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
     * Changes from the included binding set bit 0x4, which is not part of any mask in
     * executeBindings, so they recompute no value in this binding.
     */
    public final boolean onChangeCollectionActions(de.dradefen.audiothek.databinding.CollectionActionsBinding CollectionActions, int fieldId) {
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
        // Takes the flags and clears them under the lock, so a change that arrives during this
        // pass sets fresh bits and its setter requests another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionObservable model = mModel;
        DownloadTickObservable downloadTicker = mDownloadTicker;
        TransitionNamesBundle transition = mTransition;
        PlayerObservable player = mPlayer;
        String modelTitle = null;
        String modelSynopsis = null;
        String modelBroadcastDurationText = null;
        int modelNumberOfElements = 0;
        boolean modelHasEpisodes = false;
        int modelItemsVisibility = 0;
        int modelBroadcastDurationVisibility = 0;
        int modelSynopsisVisibility = 0;

        // Model-derived values are recomputed only when the model bit 0x1 or the all bit 0x20 is
        // set. Otherwise they keep their defaults, and the view writes below that use them are
        // skipped under the same mask.
        if ((dirtyFlags & 0x21L) != 0) {
            EditorialCollection collection = null;
            boolean modelItems = false;
            boolean modelHasBroadcastDuration = false;
            if (model != null) {
                // A null model or a null collection leaves every derived value at its default:
                // null texts, zero elements and false flags.
                collection = model.get();
            }
            if (collection != null) {
                modelItems = collection.hasItems();
                modelTitle = collection.getTitle();
                modelNumberOfElements = collection.getNumberOfElements();
                modelSynopsis = collection.getSynopsis();
                // The duration text is built with the root view's Context.
                modelBroadcastDurationText = collection.getBroadcastDurationText(getRoot().getContext());
                modelHasBroadcastDuration = collection.hasBroadcastDuration();
            }
            // Each condition records its branch in a high bit of the local snapshot. Of these
            // bits, only 0x200 (has episodes) is read later, to decide whether the plural episode
            // text is built.
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= modelItems ? 0x80L : 0x40L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= modelHasBroadcastDuration ? 0x2000L : 0x1000L;
            }
            modelItemsVisibility = modelItems ? View.VISIBLE : View.GONE;
            // A count of zero or less means no episodes. For example, 0 elements records 0x100
            // rather than 0x200.
            modelHasEpisodes = modelNumberOfElements > 0;
            // TextUtils.isEmpty is true for both null and an empty string, so a missing synopsis
            // hides the description view.
            boolean modelSynopsisEmpty = TextUtils.isEmpty(modelSynopsis);
            modelBroadcastDurationVisibility = modelHasBroadcastDuration ? View.VISIBLE : View.GONE;
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= modelHasEpisodes ? 0x200L : 0x100L;
            }
            if ((dirtyFlags & 0x21L) != 0) {
                dirtyFlags |= modelSynopsisEmpty ? 0x800L : 0x400L;
            }
            modelSynopsisVisibility = !modelSynopsisEmpty ? View.VISIBLE : View.GONE;
        }

        String transitionName = null;
        // The card's transition name is read under the key card only when the transition bit or
        // the all bit is set and a bundle exists. With a null bundle it stays null, and null is
        // then applied to the card.
        if ((dirtyFlags & 0x30L) != 0 && transition != null) {
            transitionName = transition.get("card");
        }
        String episodesText = null;
        // The plural text is looked up only when the has-episodes branch was recorded. For 3
        // elements, the count 3 both selects the plural form and fills the format argument.
        if ((dirtyFlags & 0x200L) != 0) {
            episodesText = episodeCount.getResources().getQuantityString(R.plurals.number_of_episodes, modelNumberOfElements, modelNumberOfElements);
        }
        String episodeCountText = null;
        // With no episodes the view shows the empty_content_list string instead. For example, 0
        // elements or a null model gives that text, while episodesText stays null.
        if ((dirtyFlags & 0x21L) != 0) {
            episodeCountText = modelHasEpisodes ? episodesText : episodeCount.getResources().getString(R.string.empty_content_list);
        }

        // The ticker, the model and the player are each pushed into the included binding only when
        // that variable's own bit or the all bit is set.
        if ((dirtyFlags & 0x22L) != 0) {
            this.collectionActions.setDownloadTicker(downloadTicker);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            this.collectionActions.setModel(model);
            TextViewBindingAdapter.setText(this.description, modelSynopsis);
            this.description.setVisibility(modelSynopsisVisibility);
            TextViewBindingAdapter.setText(this.episodeCount, episodeCountText);
            this.mboundView5.setVisibility(modelBroadcastDurationVisibility);
            TextViewBindingAdapter.setText(this.mboundView6, modelBroadcastDurationText);
            this.mboundView8.setVisibility(modelItemsVisibility);
            TextViewBindingAdapter.setText(this.title, modelTitle);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            this.collectionActions.setPlayer(player);
        }
        // View.setTransitionName exists only from API level 21, so the name is not applied on
        // older platforms.
        if ((dirtyFlags & 0x30L) != 0 && getBuildSdkInt() >= 21) {
            this.mboundView1.setTransitionName(transitionName);
        }
        // Runs the included binding's pending bindings after the values above have been set on it,
        // so it binds the current model, ticker and player in the same pass.
        executeBindingsOn(collectionActions);
    }
}
