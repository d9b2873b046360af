/*
 * Drives the views of the portrait autopilot cell from four bound values: model, color, player and
 * playlist. The setters and the onXChanged callbacks only set bits in mDirtyFlags and request a
 * rebind. executeBindings then copies and clears the bits under the instance lock and updates only
 * the view groups whose masks match. Every pass over the model registers the model's current item
 * again, so item edits alone refresh the item texts, image card and play button. The playlist is
 * stored and marks nothing dirty.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer;
import de.dradefen.audiothek.data.observable.AudioModelObservable;
import de.dradefen.audiothek.data.observable.AutopilotObservable;
import de.dradefen.audiothek.player.PlayerObservable;
import de.dradefen.audiothek.views.utils.ColorObservable;

public class AutopilotCellPortraitBindingImpl extends AutopilotCellPortraitBinding {

    /**
     * sIncludes is null because no layouts are included. The SparseIntArray places the views that
     * have an id and no binding expression into bindings slots 10 to 14.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 10);
        sViewsWithIds.put(R.id.card, 11);
        sViewsWithIds.put(R.id.action_container, 12);
        sViewsWithIds.put(R.id.autopilot_fab_container, 13);
        sViewsWithIds.put(R.id.autopilot_settings, 14);
    }
    // views
    @NonNull
    public final de.dradefen.audiothek.views.widgets.DetailPageHeaderRootLayout mboundView0;
    /**
     * mboundViewN is the view from bindings slot N. Slots 6 and 8 feed imageCard and playFab in
     * the base class instead.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView mboundView2;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomFitTextView mboundView3;
    @NonNull
    public final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView mboundView5;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.UrlImageView mboundView7;
    @NonNull
    public final android.widget.TextView mboundView9;

    /**
     * Fills a 15-slot array, indexes 0 to 14, from the view tree under root before the private
     * constructor reads it.
     */
    public AutopilotCellPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AutopilotCellPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed slots: 0 model, 1 current item, 2 color, 3 player. Slots 12, 13, 14, 11 and
        // 10 are the id-only views.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (de.dradefen.audiothek.views.widgets.AutopilotSettingsFab) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout) bindings[10]
            , (de.dradefen.audiothek.views.widgets.AutopilotImageCard) bindings[6]
            , (de.dradefen.audiothek.views.widgets.PlaybackFab) bindings[8]
            );
        // Removes the lookup tags that mapBindings used to find each bound view.
        this.imageCard.setTag(null);
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.DetailPageHeaderRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (de.dradefen.audiothek.views.widgets.CustomLineOptimizedTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.dradefen.audiothek.views.widgets.CustomFitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView7 = (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.playFab.setTag(null);
        // Ties the binding to root, so a later bind lookup on the same view can find it.
        setRootTag(root);
        // The field initializer's all-ones value is replaced here by 0x20, so the first pass
        // writes to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is inside each of the masks 0x23, 0x21, 0x24 and 0x28, so a full invalidate
                // reaches every view group.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true while any bit is set, including bits added by a setter while a pass is
            // running.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id matches the one the matching setter passes to notifyPropertyChanged. Any other
        // id leaves state unchanged and returns false. A value of the wrong type makes the cast
        // throw.
        if (10 == variableId) {
            setModel((AutopilotObservable) variable);
        }
        else if (2 == variableId) {
            setColor((ColorObservable) variable);
        }
        else if (8 == variableId) {
            setPlaylist((FuturePlaylistContainer) variable);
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
    public void setModel(@Nullable AutopilotObservable Model) {
        // Slot 0 listener moves from the old model to the new one. For null, only the old listener
        // is removed.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable ColorObservable Color) {
        updateRegistration(2, Color);
        // Bit 0x4 is matched only by the 0x24 mask, so a new color touches only the root layout.
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer Playlist) {
        // Only assigns the field. No observer is registered and no bit is set, so no pass is
        // scheduled by this call.
        this.mPlaylist = Playlist;
    }
    @Override
    public void setPlayer(@Nullable PlayerObservable Player) {
        updateRegistration(3, Player);
        // Bit 0x8 is matched only by the 0x28 mask, so a new player is applied to playFab alone.
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration. A true result makes the base
        // class request a rebind.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((AutopilotObservable) object, fieldId);
            case 1 :
                return onCurrentItemChanged((AudioModelObservable) object, fieldId);
            case 2 :
                return onColorChanged((ColorObservable) object, fieldId);
            case 3 :
                return onPlayerChanged((PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(AutopilotObservable Model, int fieldId) {
        // Only a BR._all notification is treated as a change. A notification for one named
        // property returns false and causes no pass.
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentItemChanged(AudioModelObservable CurrentItem, int fieldId) {
        // 0x2 runs the item block through mask 0x23 but skips the 0x21 model block.
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColorChanged(ColorObservable Color, int fieldId) {
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChanged(PlayerObservable Player, int fieldId) {
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Taking and zeroing the flags inside the lock means a change that lands mid-pass sets a
        // new bit and triggers a later pass, instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AutopilotObservable model = mModel;
        java.lang.String modelGetCurrentExplanationAndroidContent = null;
        int modelHasCurrentExplanationViewGONEViewVISIBLE = 0;
        de.dradefen.audiothek.data.observable.AudioModelObservable currentItem = null;
        java.lang.String buttonTextAndroidStringAutopilotRunningButtonTextAndroidStringAutopilotStart = null;
        boolean modelIsActive = false;
        int colorViewINVISIBLEViewVISIBLE = 0;
        boolean modelHasNextItem = false;
        de.dradefen.audiothek.views.utils.ColorObservable color = mColor;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        boolean modelHasCurrentExplanation = false;

        // Example: after setPlayer alone the flags are 0x8. 0x8 & 0x23, 0x8 & 0x21 and 0x8 & 0x24
        // are all 0, so only the 0x28 block runs.
        if ((dirtyFlags & 0x23L) != 0) {

            // Example: when only the item changed (flags 0x2), 0x2 & 0x21 = 0, so the explanation,
            // the button text and mboundView7 are neither read nor written.
            if ((dirtyFlags & 0x21L) != 0) {

                // A null model leaves every flag false: the button shows autopilot_start, and
                // mboundView4 and mboundView5 are set to GONE.
                if (model != null) {
                    // read model.isActive
                    modelIsActive = model.isActive();
                    // read model.hasNextItem
                    modelHasNextItem = model.hasNextItem();
                    // read model.getCurrentExplanation(getRoot().getContext())
                    modelGetCurrentExplanationAndroidContent = model.getCurrentExplanation(getRoot().getContext());
                    // read model.hasCurrentExplanation(getRoot().getContext())
                    modelHasCurrentExplanation = model.hasCurrentExplanation(getRoot().getContext());
                }
            // Adds one bit per outcome to the local copy only. For example, hasNextItem true adds
            // 0x80 and false adds 0x40.
            if((dirtyFlags & 0x21L) != 0) {
                if(modelIsActive) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelHasNextItem) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            if((dirtyFlags & 0x21L) != 0) {
                if(modelHasCurrentExplanation) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }


                // read ((model.isActive()) ? (mboundView9.getResources().getString(R.string.autopilot_running)) : (mboundView9.getResources().getString(R.string.autopilot_start)))
                buttonTextAndroidStringAutopilotRunningButtonTextAndroidStringAutopilotStart = ((modelIsActive) ? (mboundView9.getResources().getString(R.string.autopilot_running)) : (mboundView9.getResources().getString(R.string.autopilot_start)));
                // read (model.hasCurrentExplanation(getRoot().getContext())) ? (View.VISIBLE) : (View.GONE)
                modelHasCurrentExplanationViewGONEViewVISIBLE = ((modelHasCurrentExplanation) ? (View.VISIBLE) : (View.GONE));



                // read (model.hasNextItem()) ? (View.VISIBLE) : (View.GONE)
                colorViewINVISIBLEViewVISIBLE = ((modelHasNextItem) ? (View.VISIBLE) : (View.GONE));
            }

                // The item is fetched from the model again on any 0x23 pass, including one started
                // only by the item's own notification.
                if (model != null) {
                    // read model.getCurrentItem()
                    currentItem = model.getCurrentItem();
                }
            // Keeps the slot 1 listener on whatever item the model now returns. For a null item
            // the old listener is dropped.
            updateRegistration(1, currentItem);

        }
        // batch finished
        de.dradefen.audiothek.data.model.AudioModel currentItemGet = null;
        // Null defaults, so a missing model or item clears the four text values written below.
        java.lang.String currentItemGetTitle = null;
        java.lang.String currentItemGetSeriesAndChannel = null;
        java.lang.String currentItemGetShortDate = null;
        java.lang.String currentItemGetDurationTextAndroidContent = null;

        if ((dirtyFlags & 0x23L) != 0) {



                // Two null checks: the observable, then the value its get() returns.
                if (currentItem != null) {
                    // read currentItem.get()
                    currentItemGet = currentItem.get();
                }


                if (currentItemGet != null) {
                    // read currentItem.get().getTitle()
                    currentItemGetTitle = currentItemGet.getTitle();
                    // read currentItem.get().getSeriesAndChannel()
                    currentItemGetSeriesAndChannel = currentItemGet.getSeriesAndChannel();
                    // read currentItem.get().getDurationText(getRoot().getContext())
                    currentItemGetDurationTextAndroidContent = currentItemGet.getDurationText(getRoot().getContext());
                    // read currentItem.get().getShortDate(getRoot().getContext())
                    currentItemGetShortDate = currentItemGet.getShortDate(getRoot().getContext());
                }
        }
        // batch finished
        if ((dirtyFlags & 0x23L) != 0) {
            // api target 1

            this.imageCard.setModel(currentItem);
            // All four texts come from one item value, so they always change in the same pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentItemGetTitle);
            this.mboundView2.setCustomText(currentItemGetSeriesAndChannel);
            this.mboundView3.setPrimaryText(currentItemGetShortDate);
            this.mboundView3.setSecondaryText(currentItemGetDurationTextAndroidContent);
            // playFab gets the observable item, not its value, on every pass that touches the
            // item.
            this.playFab.onClick(currentItem);
        }
        // Color bit or full invalidate. The color object goes to the root layout as it is, null
        // included.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mboundView0.setColor(color);
        }
        // Model bit or full invalidate. mboundView4 is visible only with an explanation,
        // mboundView5 only when hasNextItem is true, and mboundView9 shows the running or start
        // string chosen by isActive.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetCurrentExplanationAndroidContent);
            this.mboundView4.setVisibility(modelHasCurrentExplanationViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(colorViewINVISIBLEViewVISIBLE);
            this.mboundView7.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, buttonTextAndroidStringAutopilotRunningButtonTextAndroidStringAutopilotStart);
        }
        // Player bit or full invalidate. A new player updates only playFab.
        if ((dirtyFlags & 0x28L) != 0) {
            // api target 1

            this.playFab.setPlayer(player);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): model.getCurrentItem()
        flag 2 (0x4L): color
        flag 3 (0x8L): player
        flag 5 (0x20L): null
        flag 6 (0x40L): !modelHasNextItem
        flag 7 (0x80L): modelHasNextItem
        flag 8 (0x100L): !modelIsActive
        flag 9 (0x200L): modelIsActive
        flag 10 (0x400L): !modelHasCurrentExplanation
        flag 11 (0x800L): modelHasCurrentExplanation
    flag mapping end*/
}
