/*
 * Implements the landscape detail header binding. It maps the inflated layout into fields, tracks
 * changed bindable variables in a bit mask, and writes them to the views in executeBindings.
 * Setters and observable callbacks only OR bits into dirtyFlags under a lock and request a rebind.
 * executeBindings snapshots and clears the mask, then updates only the views whose bits are set.
 * Bit 512 stands for full invalidation and is part of every mask, so invalidateAll refreshes
 * everything. The three included bindings are invalidated, given the lifecycle owner and executed
 * together with this one.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.binding.app.helpers.IncludedLayoutsHelper;
import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.AudioModel;
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.detail.DetailPageImageSizer;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.ColorObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.CustomFitTextView;
import de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView;
import de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout;
import de.dradefen.audiothek.views.widgets.DetailImageCard;
import de.dradefen.audiothek.views.widgets.DetailPageHeaderRootLayout;
import de.dradefen.audiothek.views.widgets.DownloadFabContainerLayout;
import de.dradefen.audiothek.views.widgets.MetaTagRowLayout;
import de.dradefen.audiothek.views.widgets.PlaybackFab;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public class DetailHeaderCellLandscapeBindingImpl extends DetailHeaderCellLandscapeBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdMap;
    /**
     * Bit layout: 1 model, 2 download progress include, 4 actions include, 8 color, 16 player, 32
     * ranking position, 64 page context, 128 transition, 256 playlist, 512 full invalidation.
     * Every read-modify-write happens inside synchronized(this).
     */
    public long dirtyFlags;
    @NonNull
    public final DownloadFabContainerLayout downloadFabContainer;
    @NonNull
    public final CustomLineOptimizedTextView seriesAndChannelText;
    @NonNull
    public final CustomFitTextView dateAndDurationText;
    @NonNull
    public final LinearLayout contentContainer;
    @NonNull
    public final MetaTagRowLayout metaTagRow;
    @Nullable
    public final MagazineMostPlayedIndicatorDetailBinding mostPlayedIndicator;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView synopsisText;
    @NonNull
    public final TextView similarItemsText;
    @NonNull
    public final DetailPageHeaderRootLayout rootLayout;
    @NonNull
    public final UrlImageView image;

    static {
        // The 20 slots match the bindings array indices 0 to 19 that the private constructor
        // reads.
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(20);
        includedLayouts = layouts;
        // Both includes sit inside the view at index 2, the content container, and their bindings
        // land in slots 13 and 14.
        layouts.setIncludes(2, new String[]{"detail_page_actions", "download_progress"}, new int[]{13, 14}, new int[]{R.layout.detail_page_actions, R.layout.download_progress});
        // Registers the most played indicator include at index 9 and creates the view id map
        viewIdMap = IncludedLayoutsHelper.setIncludesAndCreateIdMap(layouts, 9, new String[]{"magazine_most_played_indicator_detail"}, new int[]{15}, new int[]{R.layout.magazine_most_played_indicator_detail});
        // Views found by id rather than by binding tag take slots 16 to 19: header, action
        // container, download FAB and its size text.
        viewIdMap.put(R.id.header, 16);
        viewIdMap.put(R.id.action_container, 17);
        viewIdMap.put(R.id.download_fab, 18);
        viewIdMap.put(R.id.download_size_fab_text, 19);
    }

    public DetailHeaderCellLandscapeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // mapBindings walks the view tree once and fills a 20-entry array in slot order, which the
        // private constructor then casts into fields.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 20, includedLayouts, viewIdMap));
    }

    private DetailHeaderCellLandscapeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        // Slots 17, 13, 1, 18, 14, 19, 16, 9 and 11 feed the base class fields. The count 5
        // matches the registration slots 0 to 4 dispatched in onFieldChange.
        super(dataBindingComponent, view, 5, (LinearLayout) bindings[17], (DetailPageActionsBinding) bindings[13], (CardView) bindings[1], (FloatingActionButton) bindings[18], (DownloadProgressBinding) bindings[14], (TextView) bindings[19], (DetailHeaderSpaceLayout) bindings[16], (DetailImageCard) bindings[9], (PlaybackFab) bindings[11]);
        // -1 sets every bit only briefly. invalidateAll at the end replaces it with the single
        // full-invalidation bit 512.
        this.dirtyFlags = -1;
        // Each mapped view has its tag cleared once it is held in a field.
        this.card.setTag(null);
        this.imageCard.setTag(null);
        DetailPageHeaderRootLayout detailPageHeaderRootLayout = (DetailPageHeaderRootLayout) bindings[0];
        this.rootLayout = detailPageHeaderRootLayout;
        detailPageHeaderRootLayout.setTag(null);
        UrlImageView urlImageView = (UrlImageView) bindings[10];
        this.image = urlImageView;
        urlImageView.setTag(null);
        DownloadFabContainerLayout downloadFabContainerLayout = (DownloadFabContainerLayout) bindings[12];
        this.downloadFabContainer = downloadFabContainerLayout;
        downloadFabContainerLayout.setTag(null);
        LinearLayout linearLayout = (LinearLayout) bindings[2];
        this.contentContainer = linearLayout;
        linearLayout.setTag(null);
        TextView textView = (TextView) bindings[3];
        this.titleText = textView;
        textView.setTag(null);
        CustomLineOptimizedTextView customLineOptimizedTextView = (CustomLineOptimizedTextView) bindings[4];
        this.seriesAndChannelText = customLineOptimizedTextView;
        customLineOptimizedTextView.setTag(null);
        CustomFitTextView customFitTextView = (CustomFitTextView) bindings[5];
        this.dateAndDurationText = customFitTextView;
        customFitTextView.setTag(null);
        TextView textView2 = (TextView) bindings[6];
        this.synopsisText = textView2;
        textView2.setTag(null);
        MetaTagRowLayout metaTagRowLayout = (MetaTagRowLayout) bindings[7];
        this.metaTagRow = metaTagRowLayout;
        metaTagRowLayout.setTag(null);
        TextView textView3 = (TextView) bindings[8];
        this.similarItemsText = textView3;
        textView3.setTag(null);
        MagazineMostPlayedIndicatorDetailBinding magazineMostPlayedIndicatorDetailBinding = (MagazineMostPlayedIndicatorDetailBinding) bindings[15];
        this.mostPlayedIndicator = magazineMostPlayedIndicatorDetailBinding;
        // The most played indicator is contained like the two includes in the base constructor, so
        // it is rebound as part of this header.
        setContainedBinding(magazineMostPlayedIndicatorDetailBinding);
        this.playFab.setTag(null);
        // setRootTag links the root view back to this binding so the binding can be recovered from
        // the view.
        setRootTag(view);
        // Marks everything dirty and schedules the first full bind.
        invalidateAll();
    }

    /**
     * Callback for the actions include. Only fieldId 0 is handled: it sets bit 4 and returns true.
     * Bit 4 appears in no mask tested in executeBindings, so it only keeps hasPendingBindings true
     * until the next pass clears it.
     */
    public final boolean onActionsChanged(DetailPageActionsBinding detailPageActionsBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        return true;
    }

    /**
     * Color changes set bit 8, so executeBindings hands the color observable to the root layout
     * again.
     */
    public final boolean onColorChanged(ColorObservable colorObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        return true;
    }

    /**
     * The download progress include sets bit 2, which, like bit 4, drives no view of this binding
     * directly.
     */
    public final boolean onDownloadProgressChanged(DownloadProgressBinding downloadProgressBinding, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Model changes set bit 1, which refreshes every model-dependent text, visibility, widget and
     * include.
     */
    public final boolean onModelChanged(AudioModelObservable audioModelObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Player changes set bit 16 and cause the player to be passed to the play FAB again.
     */
    public final boolean onPlayerChanged(PlayerObservable playerObservable, int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long dirty;
        boolean hasSimilarItems;
        String shortDate;
        String title;
        String durationText;
        float widthFactor;
        String imageTransitionName;
        String imageContainerTransitionName;
        int synopsisVisibility;
        int similarItemsVisibility;
        String seriesAndChannel;
        String synopsis;
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each variable is read once into a local, so the checks and writes below all use one
        // consistent value even if a setter runs meanwhile.
        AudioModelObservable audioModelObservable = this.mModel;
        int rankingPosition = this.mRankingPosition;
        ColorObservable colorObservable = this.mColor;
        String pageContext = this.mPageContext;
        TransitionNamesBundle transitionNamesBundle = this.mTransition;
        FuturePlaylistContainer futurePlaylistContainer = this.mPlaylist;
        PlayerObservable playerObservable = this.mPlayer;
        // 513 is bit 1 plus bit 512. Model-derived values are computed only on a model change or a
        // full invalidation.
        long modelDirty = dirty & 513;
        if (modelDirty != 0) {
            // A null observable and an observable holding null both take the else branch. All
            // texts become null and hasSimilarItems becomes false.
            AudioModel audioModel = audioModelObservable != null ? audioModelObservable.get() : null;
            if (audioModel != null) {
                shortDate = audioModel.getShortDate(getRoot().getContext());
                hasSimilarItems = audioModel.hasSimilarItems();
                title = audioModel.getTitle();
                durationText = audioModel.getDurationText(getRoot().getContext());
                seriesAndChannel = audioModel.getSeriesAndChannel();
                synopsis = audioModel.getSynopsis();
            } else {
                seriesAndChannel = null;
                synopsis = null;
                shortDate = null;
                hasSimilarItems = false;
                title = null;
                durationText = null;
            }
            if (modelDirty != 0) {
                dirty |= hasSimilarItems ? 8192 : 4096;
            }
            // 0 is View.VISIBLE and 8 is View.GONE. For example, a model without similar items
            // yields 8, and the similar items text is hidden.
            similarItemsVisibility = hasSimilarItems ? 0 : 8;
            // TextUtils.isEmpty treats null and "" alike. A missing model therefore leaves
            // synopsis null, and the synopsis view is also set to GONE.
            boolean isEmpty = TextUtils.isEmpty(synopsis);
            if ((dirty & 513) != 0) {
                dirty |= isEmpty ? 2048 : 1024;
            }
            synopsisVisibility = isEmpty ? 8 : 0;
        } else {
            // These defaults are never written to views, because the writes at the model block use
            // the same 513 mask.
            seriesAndChannel = null;
            title = null;
            durationText = null;
            shortDate = null;
            synopsisVisibility = 0;
            similarItemsVisibility = 0;
            synopsis = null;
        }
        // Each mask pairs one variable bit with 512: 544 is ranking (32), 520 color (8), 576 page
        // context (64), 640 transition (128), 768 playlist (256) and 528 player (16).
        long rankingDirty = dirty & 544;
        long colorDirty = 520 & dirty;
        long pageContextDirty = dirty & 576;
        if (pageContextDirty != 0) {
            // The width factor comes from DetailPageImageSizer for the page context. The 0.0f
            // fallback is never applied, since the setter call below is gated by the same mask.
            widthFactor = DetailPageImageSizer.getWidthFactor(pageContext);
        } else {
            widthFactor = 0.0f;
        }
        long transitionDirty = dirty & 640;
        String cardTransitionName = null;
        // With a null bundle all three names stay null, so the views' transition names are cleared
        // rather than left stale.
        if (transitionDirty != 0) {
            if (transitionNamesBundle != null) {
                imageTransitionName = transitionNamesBundle.get("image");
                imageContainerTransitionName = transitionNamesBundle.get("imageContainer");
                cardTransitionName = transitionNamesBundle.get("card");
            } else {
                imageTransitionName = null;
                imageContainerTransitionName = null;
            }
        } else {
            imageTransitionName = null;
            imageContainerTransitionName = null;
        }
        long playlistDirty = dirty & 768;
        long playerDirty = dirty & 528;
        if ((dirty & 513) != 0) {
            // The same model observable goes to both includes and to the custom widgets, and each
            // of them reads the model itself.
            this.actions.setModel(audioModelObservable);
            this.downloadProgress.setModel(audioModelObservable);
            this.imageCard.setModel(audioModelObservable);
            this.image.setModel(audioModelObservable);
            this.downloadFabContainer.setModel(audioModelObservable);
            TextViewBindingAdapter.setText(this.titleText, title);
            this.seriesAndChannelText.setCustomText(seriesAndChannel);
            this.dateAndDurationText.setPrimaryText(shortDate);
            this.dateAndDurationText.setSecondaryText(durationText);
            TextViewBindingAdapter.setText(this.synopsisText, synopsis);
            this.synopsisText.setVisibility(synopsisVisibility);
            this.metaTagRow.setModel(audioModelObservable);
            this.similarItemsText.setVisibility(similarItemsVisibility);
            this.mostPlayedIndicator.setModel(audioModelObservable);
            this.playFab.setModel(audioModelObservable);
        }
        if (transitionDirty != 0) {
            // setTransitionName exists only from API 21, so older platforms skip it. The indicator
            // still receives the whole bundle on every platform.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.card.setTransitionName(cardTransitionName);
                this.imageCard.setTransitionName(imageContainerTransitionName);
                this.image.setTransitionName(imageTransitionName);
            }
            this.mostPlayedIndicator.setTransition(transitionNamesBundle);
        }
        if (playlistDirty != 0) {
            this.imageCard.setPlaylist(futurePlaylistContainer);
            this.playFab.setPlaylist(futurePlaylistContainer);
        }
        if (colorDirty != 0) {
            this.rootLayout.setColor(colorObservable);
        }
        if (pageContextDirty != 0) {
            this.image.setWidthTemplateFactor(widthFactor);
        }
        if (rankingDirty != 0) {
            this.mostPlayedIndicator.setRankingPosition(rankingPosition);
        }
        if (playerDirty != 0) {
            this.playFab.setPlayer(playerObservable);
        }
        // The included bindings execute after this binding has pushed new values into them, so the
        // model set above takes effect in the same pass.
        ViewDataBinding.executeBindingsOn(this.actions);
        ViewDataBinding.executeBindingsOn(this.downloadProgress);
        ViewDataBinding.executeBindingsOn(this.mostPlayedIndicator);
    }

    @Override
    public boolean hasPendingBindings() {
        // Own dirty bits are checked under the lock first. Any of the three includes with pending
        // work also counts as pending.
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.actions.hasPendingBindings() || this.downloadProgress.hasPendingBindings() || this.mostPlayedIndicator.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning rather than OR-ing replaces any partial bits with the one bit that every
            // mask in executeBindings contains.
            this.dirtyFlags = 512;
        }
        this.actions.invalidateAll();
        this.downloadProgress.invalidateAll();
        this.mostPlayedIndicator.invalidateAll();
        // Schedules executeBindings; the includes were invalidated just above, so they will rebind
        // fully as well.
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int fieldId) {
        // i is the local registration slot: 0 model, 1 download progress, 2 actions, 3 color, 4
        // player. Any other slot returns false.
        if (i == 0) {
            return onModelChanged((AudioModelObservable) obj, fieldId);
        }
        if (i == 1) {
            return onDownloadProgressChanged((DownloadProgressBinding) obj, fieldId);
        }
        if (i == 2) {
            return onActionsChanged((DetailPageActionsBinding) obj, fieldId);
        }
        if (i == 3) {
            return onColorChanged((ColorObservable) obj, fieldId);
        }
        if (i != 4) {
            return false;
        }
        return onPlayerChanged((PlayerObservable) obj, fieldId);
    }

    @Override
    public void setColor(@Nullable ColorObservable colorObservable) {
        // updateRegistration moves the listener from the previous observable to the new one, and
        // null unregisters it. Later changes inside the new observable then reach onColorChanged.
        updateRegistration(3, colorObservable);
        this.mColor = colorObservable;
        synchronized (this) {
            this.dirtyFlags |= 8;
        }
        // Id 2 is the same variable id that setVariable dispatches to setColor.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The lifecycle owner is passed on so the includes observe with the same owner as the
        // header.
        this.actions.setLifecycleOwner(lifecycleOwner);
        this.downloadProgress.setLifecycleOwner(lifecycleOwner);
        this.mostPlayedIndicator.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setModel(@Nullable AudioModelObservable audioModelObservable) {
        // Registers the model in slot 0, so changes inside it arrive through onModelChanged.
        updateRegistration(0, audioModelObservable);
        this.mModel = audioModelObservable;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public void setPageContext(@Nullable String pageContext) {
        // The page context string is not registered for change callbacks, so only another call to
        // this setter marks bit 64.
        this.mPageContext = pageContext;
        synchronized (this) {
            this.dirtyFlags |= 64;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public void setPlayer(@Nullable PlayerObservable playerObservable) {
        updateRegistration(4, playerObservable);
        this.mPlayer = playerObservable;
        synchronized (this) {
            this.dirtyFlags |= 16;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPlaylist(@Nullable FuturePlaylistContainer futurePlaylistContainer) {
        // The playlist is likewise not observed; only calling this setter marks bit 256.
        this.mPlaylist = futurePlaylistContainer;
        synchronized (this) {
            this.dirtyFlags |= 256;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    public void setRankingPosition(int rankingPosition) {
        // A plain int with no registration; each call marks bit 32 even if the value is unchanged.
        this.mRankingPosition = rankingPosition;
        synchronized (this) {
            this.dirtyFlags |= 32;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void setTransition(@Nullable TransitionNamesBundle transitionNamesBundle) {
        // The transition bundle is not observed for changes; replacing it through this setter
        // marks bit 128.
        this.mTransition = transitionNamesBundle;
        synchronized (this) {
            this.dirtyFlags |= 128;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Maps variable ids to setters and returns false for ids not handled here. The ranking
        // position is unboxed, so passing null for id 15 throws NullPointerException.
        if (10 == i) {
            setModel((AudioModelObservable) obj);
        } else if (15 == i) {
            setRankingPosition(((Integer) obj).intValue());
        } else if (2 == i) {
            setColor((ColorObservable) obj);
        } else if (7 == i) {
            setPageContext((String) obj);
        } else if (21 == i) {
            setTransition((TransitionNamesBundle) obj);
        } else if (8 == i) {
            setPlaylist((FuturePlaylistContainer) obj);
        } else if (14 != i) {
            return false;
        } else {
            setPlayer((PlayerObservable) obj);
        }
        return true;
    }
}
