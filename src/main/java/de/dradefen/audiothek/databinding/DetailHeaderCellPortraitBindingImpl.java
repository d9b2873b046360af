/*
 * Fills a detail header layout from seven bindable variables: title, series and channel, date,
 * duration, synopsis, image, transition names, colour, playlist and player. It also passes the
 * model to three included layouts. Each setter stores its value, sets one bit in mDirtyFlags and
 * requests a rebind. Setters for observable variables (model, color, player) also register a
 * listener, so a later change to them reaches onFieldChange and sets the same bit. executeBindings
 * takes and clears the bits under the lock and touches only the views whose mask matches; bit
 * 0x200, set by invalidateAll, matches every mask. The included bindings are invalidated, given
 * the lifecycle owner and executed together with this one.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Concrete binding for this layout; the abstract parent holds the variable fields and the views
 * with ids, and this class adds the views addressed only by index.
 */
public class DetailHeaderCellPortraitBindingImpl extends DetailHeaderCellPortraitBinding  {

    /**
     * Describes which layouts are included inside which parent view, so mapBindings can create
     * their child bindings.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Twenty slots, matching the 20 passed to mapBindings; indices 0–12 are tagged views,
        // 13–15 included bindings and 16–19 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(20);
        // The view at index 2 includes two layouts, whose bindings land in slots 13 and 14.
        sIncludes.setIncludes(2, 
            new String[] {"detail_page_actions", "download_progress"},
            new int[] {13, 14},
            new int[] {de.dradefen.audiothek.R.layout.detail_page_actions,
                de.dradefen.audiothek.R.layout.download_progress});
        // The view at index 9 includes one layout, whose binding lands in slot 15.
        sIncludes.setIncludes(9, 
            new String[] {"magazine_most_played_indicator_detail"},
            new int[] {15},
            new int[] {de.dradefen.audiothek.R.layout.magazine_most_played_indicator_detail});
        // Views that carry an android id rather than a binding tag, each mapped to its slot in the
        // bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dradefen.audiothek.R.id.header, 16);
        sViewsWithIds.put(de.dradefen.audiothek.R.id.action_container, 17);
        sViewsWithIds.put(de.dradefen.audiothek.R.id.download_fab, 18);
        sViewsWithIds.put(de.dradefen.audiothek.R.id.download_size_fab_text, 19);
    }
    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces this
     * with 0x200; bit meanings are listed in the flag mapping at the end of the class.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.DetailPageHeaderRootLayout mboundView0;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.UrlImageView mboundView10;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.DownloadFabContainerLayout downloadFabContainer;
    @NonNull
    public final android.widget.LinearLayout mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView mboundView4;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomFitTextView mboundView5;
    @NonNull
    public final android.widget.TextView mboundView6;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.MetaTagRowLayout mboundView7;
    @NonNull
    public final android.widget.TextView mboundView8;
    /**
     * The included layout in slot 15; it is reached only through this field, while the other two
     * included bindings are the parent's actions and downloadProgress.
     */
    @Nullable
    public final de.dradefen.audiothek.databinding.MagazineMostPlayedIndicatorDetailBinding mboundView15;

    /**
     * Maps the inflated view tree into a 20-slot array first, then hands that array to the private
     * constructor.
     */
    public DetailHeaderCellPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private DetailHeaderCellPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 is the number of observable slots used by updateRegistration and onFieldChange
        // (local field ids 0–4); each cast picks its view or child binding out of the mapped array
        // by slot.
        super(bindingComponent, root, 5
            , (android.widget.LinearLayout) bindings[17]
            , (de.dradefen.audiothek.databinding.DetailPageActionsBinding) bindings[13]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[18]
            , (de.dradefen.audiothek.databinding.DownloadProgressBinding) bindings[14]
            , (android.widget.TextView) bindings[19]
            , (de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout) bindings[16]
            , (de.dradefen.audiothek.views.widgets.DetailImageCard) bindings[9]
            , (de.dradefen.audiothek.views.widgets.PlaybackFab) bindings[11]
            );
        // Clears the binding tag that located each view during mapping, so the tag is free once
        // the view is held in a field.
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.DetailPageHeaderRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.downloadFabContainer = (de.dradefen.audiothek.views.widgets.DownloadFabContainerLayout) bindings[12];
        this.downloadFabContainer.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (de.dradefen.audiothek.views.widgets.CustomFitTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (de.dradefen.audiothek.views.widgets.MetaTagRowLayout) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView15 = (de.dradefen.audiothek.databinding.MagazineMostPlayedIndicatorDetailBinding) bindings[15];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView15);
        this.playFab.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view.
        invalidateAll();
    }

    /**
     * Resets the flags to the single invalidate-all bit rather than OR-ing, because 0x200 already
     * selects every update block in executeBindings. It then invalidates the three included
     * bindings so they rebind too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
        }
        actions.invalidateAll();
        downloadProgress.invalidateAll();
        mboundView15.invalidateAll();
        requestRebind();
    }

    /**
     * Reports true if this binding has any dirty bit, or if any of the three included bindings
     * still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (actions.hasPendingBindings()) {
            return true;
        }
        if (downloadProgress.hasPendingBindings()) {
            return true;
        }
        if (mboundView15.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Dispatches a variable by its numeric id to the matching typed setter and returns false for
     * an id this layout does not declare; for example, setVariable(99, x) changes nothing and
     * returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        }
        else if (15 == variableId) {
            setRankingPosition((java.lang.Integer) variable);
        }
        else if (2 == variableId) {
            setColor((de.dradefen.audiothek.views.utils.ColorObservable) variable);
        }
        else if (7 == variableId) {
            setPageContext((java.lang.String) variable);
        }
        else if (21 == variableId) {
            setTransition((de.dradefen.audiothek.views.utils.TransitionNamesBundle) variable);
        }
        else if (8 == variableId) {
            setPlaylist((de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer) variable);
        }
        else if (14 == variableId) {
            setPlayer((de.dradefen.audiothek.player.PlayerObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, …) moves the listener in slot 0 from the old model to the new one.
     * After that, a change reported by the model arrives as onFieldChange(0, …).
     */
    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        // Bit 0x1 is what selects the model-dependent block (mask 0x201) in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that its own model property (id 10) changed; the rebind
        // request comes after the fields and flags are set.
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * A plain int with no listener registration, so only this setter marks bit 0x20 dirty.
     */
    @Override
    public void setRankingPosition(int RankingPosition) {
        this.mRankingPosition = RankingPosition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable de.dradefen.audiothek.views.utils.ColorObservable Color) {
        updateRegistration(3, Color);
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPageContext(@Nullable java.lang.String PageContext) {
        this.mPageContext = PageContext;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * A plain value with no listener, so changes inside the bundle after this call are not picked
     * up until the setter is called again.
     */
    @Override
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * Registers the player in slot 4, so later player changes reach onPlayerChanged and set bit
     * 0x10.
     */
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        updateRegistration(4, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Passes the same owner on to all three included bindings so they observe with the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        actions.setLifecycleOwner(lifecycleOwner);
        downloadProgress.setLifecycleOwner(lifecycleOwner);
        mboundView15.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes a change from an observed object to its handler by slot. The return value tells the
     * library whether a rebind is needed, and an unknown slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onDownloadProgressChanged((de.dradefen.audiothek.databinding.DownloadProgressBinding) object, fieldId);
            case 2 :
                return onActionsChanged((de.dradefen.audiothek.databinding.DetailPageActionsBinding) object, fieldId);
            case 3 :
                return onColorChanged((de.dradefen.audiothek.views.utils.ColorObservable) object, fieldId);
            case 4 :
                return onPlayerChanged((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported with field id 0, the whole-object change, marks the model dirty; any
     * other field id returns false and leaves the flags untouched.
     */
    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Sets bit 0x2, which no mask in executeBindings selects, so its effect here is to make
     * hasPendingBindings report true.
     */
    public final boolean onDownloadProgressChanged(de.dradefen.audiothek.databinding.DownloadProgressBinding DownloadProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onActionsChanged(de.dradefen.audiothek.databinding.DetailPageActionsBinding Actions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColorChanged(de.dradefen.audiothek.views.utils.ColorObservable Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChanged(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Applies all pending changes on the view side. The flags are snapshot, values are derived,
     * and then each view group is updated only if its bit or the invalidate-all bit is set.
     * Example: after setColor alone the snapshot is 0x8, so only the 0x208 block runs and only the
     * root colour is set.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock means a setter that runs during binding
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Local copies keep one consistent set of values for the whole pass even if a setter
        // changes a field meanwhile.
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        int rankingPosition = mRankingPosition;
        de.dradefen.audiothek.views.utils.ColorObservable color = mColor;
        java.lang.String pageContext = mPageContext;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer playlist = mPlaylist;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        de.dradefen.audiothek.data.model.AudioModel modelGet = null;
        java.lang.String modelShortDate = null;
        boolean modelHasSimilarItems = false;
        java.lang.String modelTitle = null;
        java.lang.String modelDurationText = null;
        java.lang.String modelSeriesAndChannel = null;
        java.lang.String modelSynopsis = null;
        int modelHasSimilarItemsViewVISIBLEViewGONE = 0;
        boolean modelSynopsisEmpty = false;
        int modelSynopsisTextViewGONEViewVISIBLE = 0;
        float androidxDatabindingViewDataBindingSafeUnboxDetailPageImageSizerGetWidthFactorPageContext = 0f;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTransitionGetImage = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTransitionGetImageContainer = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxTransitionGetCard = null;

        // Mask 0x201 covers a model change (0x1) or invalidate-all (0x200).
        if ((dirtyFlags & 0x201L) != 0) {

                // A null model leaves modelGet null, so every derived text stays null and both
                // booleans stay false.
                if (model != null) {
                    // read model.get()
                    modelGet = model.get();
                }

                if (modelGet != null) {
                    // read model.get().getShortDate(getRoot().getContext())
                    modelShortDate = modelGet.getShortDate(getRoot().getContext());
                    // read model.get().hasSimilarItems()
                    modelHasSimilarItems = modelGet.hasSimilarItems();
                    // read model.get().getTitle()
                    modelTitle = modelGet.getTitle();
                    // read model.get().getDurationText(getRoot().getContext())
                    modelDurationText = modelGet.getDurationText(getRoot().getContext());
                    // read model.get().getSeriesAndChannel()
                    modelSeriesAndChannel = modelGet.getSeriesAndChannel();
                    // read model.get().getSynopsis()
                    modelSynopsis = modelGet.getSynopsis();
                }
            // The chosen branch is recorded as bit 0x2000 or 0x1000 in the local copy only;
            // mDirtyFlags is not touched. With no model, hasSimilarItems is false, so the
            // similar-items view becomes GONE.
            if((dirtyFlags & 0x201L) != 0) {
                if(modelHasSimilarItems) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

            // read model.get().hasSimilarItems() ? View.VISIBLE : View.GONE
            modelHasSimilarItemsViewVISIBLEViewGONE = ((modelHasSimilarItems) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read TextUtils.isEmpty(model.get().getSynopsis())
            modelSynopsisEmpty = android.text.TextUtils.isEmpty(modelSynopsis);
            // TextUtils.isEmpty is true for both null and "", so a missing model or empty synopsis
            // hides the synopsis view. For example, a synopsis of "" gives GONE and sets local bit
            // 0x800.
            if((dirtyFlags & 0x201L) != 0) {
                if(modelSynopsisEmpty) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }

                // read TextUtils.isEmpty(model.get().getSynopsis()) ? View.GONE : View.VISIBLE
                modelSynopsisTextViewGONEViewVISIBLE = ((modelSynopsisEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0x240 covers pageContext (0x40) or invalidate-all. The width factor is computed
        // even when pageContext is null, and passing null is left to getWidthFactor.
        if ((dirtyFlags & 0x240L) != 0) {

                // read DetailPageImageSizer.getWidthFactor(pageContext)
                androidxDatabindingViewDataBindingSafeUnboxDetailPageImageSizerGetWidthFactorPageContext = de.dradefen.audiothek.detail.DetailPageImageSizer.getWidthFactor(pageContext);
        }
        // With a null bundle, all three transition names stay null and are then set as null on the
        // views.
        if ((dirtyFlags & 0x280L) != 0) {

                if (transition != null) {
                    // read transition.get("image")
                    androidxDatabindingViewDataBindingSafeUnboxTransitionGetImage = transition.get("image");
                    // read transition.get("imageContainer")
                    androidxDatabindingViewDataBindingSafeUnboxTransitionGetImageContainer = transition.get("imageContainer");
                    // read transition.get("card")
                    androidxDatabindingViewDataBindingSafeUnboxTransitionGetCard = transition.get("card");
                }
        }
        // Every model-driven view is refreshed together, including the included bindings'
        // setModel, so a model change never leaves one part showing the old item.
        if ((dirtyFlags & 0x201L) != 0) {

            this.actions.setModel(model);
            this.downloadProgress.setModel(model);
            this.imageCard.setModel(model);
            this.mboundView10.setModel(model);
            this.downloadFabContainer.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
            this.mboundView4.setCustomText(modelSeriesAndChannel);
            this.mboundView5.setPrimaryText(modelShortDate);
            this.mboundView5.setSecondaryText(modelDurationText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, modelSynopsis);
            this.mboundView6.setVisibility(modelSynopsisTextViewGONEViewVISIBLE);
            this.mboundView7.setModel(model);
            this.mboundView8.setVisibility(modelHasSimilarItemsViewVISIBLEViewGONE);
            this.mboundView15.setModel(model);
            this.playFab.setModel(model);
        }
        // Mask 0x280 covers transition (0x80) or invalidate-all.
        if ((dirtyFlags & 0x280L) != 0) {

            // View.setTransitionName exists only from API level 21, so on older systems only the
            // included binding receives the transition.
            if (getBuildSdkInt() >= 21) {

                this.card.setTransitionName(androidxDatabindingViewDataBindingSafeUnboxTransitionGetCard);
                this.imageCard.setTransitionName(androidxDatabindingViewDataBindingSafeUnboxTransitionGetImageContainer);
                this.mboundView10.setTransitionName(androidxDatabindingViewDataBindingSafeUnboxTransitionGetImage);
            }
            this.mboundView15.setTransition(transition);
        }
        // Mask 0x300 covers playlist (0x100) or invalidate-all; both the image card and the play
        // button get the same container.
        if ((dirtyFlags & 0x300L) != 0) {

            this.imageCard.setPlaylist(playlist);
            this.playFab.setPlaylist(playlist);
        }
        // Mask 0x208 covers color (0x8), whether from the setter or from a change on the observed
        // colour.
        if ((dirtyFlags & 0x208L) != 0) {

            this.mboundView0.setColor(color);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            this.mboundView10.setWidthTemplateFactor(androidxDatabindingViewDataBindingSafeUnboxDetailPageImageSizerGetWidthFactorPageContext);
        }
        // Mask 0x220 covers rankingPosition (0x20); the value goes only to the included indicator
        // binding.
        if ((dirtyFlags & 0x220L) != 0) {

            this.mboundView15.setRankingPosition(rankingPosition);
        }
        // Mask 0x210 covers player (0x10); only the play button uses it.
        if ((dirtyFlags & 0x210L) != 0) {

            this.playFab.setPlayer(player);
        }
        // Runs the included bindings after this one has pushed new values into them, so they
        // render in the same pass.
        executeBindingsOn(actions);
        executeBindingsOn(downloadProgress);
        executeBindingsOn(mboundView15);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): downloadProgress
        flag 2 (0x4L): actions
        flag 3 (0x8L): color
        flag 4 (0x10L): player
        flag 5 (0x20L): rankingPosition
        flag 6 (0x40L): pageContext
        flag 7 (0x80L): transition
        flag 8 (0x100L): playlist
        flag 9 (0x200L): invalidate all
        flag 10 (0x400L): synopsis not empty
        flag 11 (0x800L): synopsis empty
        flag 12 (0x1000L): model has no similar items
        flag 13 (0x2000L): model has similar items
    flag mapping end*/
}
