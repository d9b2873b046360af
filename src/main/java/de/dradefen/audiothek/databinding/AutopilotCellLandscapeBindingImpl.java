/*
 * Keeps the views of the landscape autopilot cell in step with four bound values: an autopilot
 * model, a header color, a player and a playlist. Setters and change callbacks from observed
 * objects only set bits in mDirtyFlags and ask for a rebind. executeBindings later takes and
 * clears those bits under the instance lock and writes only to the views whose inputs changed. The
 * model's current item is observed as a nested value: every pass that reads the model registers
 * that item again, so a change to the item alone refreshes the title, series, date, duration,
 * image card and play button. The playlist value is stored without setting any dirty bit.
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

public class AutopilotCellLandscapeBindingImpl extends AutopilotCellLandscapeBinding {

    /**
     * No included layouts are used. sViewsWithIds gives the views that carry an id but no binding
     * expression fixed slots 10 to 14 in the array that mapBindings fills.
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
     * Each mboundViewN field holds the view from slot N of the bindings array. Slots 6 and 8 go to
     * the base class as imageCard and playFab instead.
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
     * mapBindings walks the view tree under root and fills an array of 15 slots, indexes 0 to 14,
     * which the private constructor then unpacks.
     */
    public AutopilotCellLandscapeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private AutopilotCellLandscapeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots used by updateRegistration: 0 model, 1 current
        // item, 2 color, 3 player.
        super(bindingComponent, root, 4
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (de.dradefen.audiothek.views.widgets.AutopilotSettingsFab) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout) bindings[10]
            , (de.dradefen.audiothek.views.widgets.AutopilotImageCard) bindings[6]
            , (de.dradefen.audiothek.views.widgets.PlaybackFab) bindings[8]
            );
        // Clearing the tags removes the markers that mapBindings used to find the bound views, so
        // they are not left on the views.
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
        // Links root to this binding, so a later bind lookup on the same view can find it.
        setRootTag(root);
        // This overwrites the all-ones value set by the field initializer with 0x20, so the first
        // pass runs every view update even before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x20 is part of every mask tested in executeBindings (0x23, 0x21, 0x24,
                // 0x28), so the next pass rewrites all views.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set counts, including bits added by a setter while a pass is running,
            // because executeBindings clears the field before it reads the values.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // These ids are the same ones the setters pass to notifyPropertyChanged. An unknown id
        // returns false and changes nothing. A value of the wrong type makes the cast throw.
        boolean variableSet = true;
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
        // Moves the listener of slot 0 from the previous model to this one. A null model only
        // drops the old listener.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // 0x1 is the bit for slot 0. executeBindings picks it up through masks 0x23 and 0x21.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable ColorObservable Color) {
        updateRegistration(2, Color);
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer Playlist) {
        // The value is only stored. Nothing is registered and no dirty bit or rebind is requested,
        // so setting a playlist on its own never refreshes a view.
        this.mPlaylist = Playlist;
    }
    @Override
    public void setPlayer(@Nullable PlayerObservable Player) {
        // Slot 3 listener. Bit 0x8 feeds only the 0x28 mask, so a new player updates playFab and
        // nothing else.
        updateRegistration(3, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true makes the base
        // class schedule a rebind, and returning false ignores the event.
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
        // Only a notification for BR._all sets a bit. A change reported for one named property
        // returns false and triggers no rebind.
        if (fieldId == de.dradefen.audiothek.BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onCurrentItemChanged(AudioModelObservable CurrentItem, int fieldId) {
        // Slot 1 is the model's current item. Bit 0x2 reruns the item-based views through mask
        // 0x23 without running the model-only block.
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
        // Copying and clearing the flags inside the lock means a change that arrives during this
        // pass sets a fresh bit and leads to another pass, instead of being lost.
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

        // 0x23 means the model changed, its current item changed, or everything was invalidated.
        // Example: after only setColor the flags are 0x4, and 0x4 & 0x23 = 0, so only the 0x24
        // block runs and only the header color is written.
        if ((dirtyFlags & 0x23L) != 0) {

            // 0x21 leaves out the current-item bit. If only the item changed (flags 0x2), the
            // model's texts and visibilities are neither read nor written in this pass.
            if ((dirtyFlags & 0x21L) != 0) {

                // With a null model every derived value keeps its default: the flags stay false
                // and the explanation is null. The button then gets the autopilot_start string,
                // and mboundView4 and mboundView5 become GONE.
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
            // Records in the local copy which outcome each condition took. For example, an active
            // model adds 0x200 and an inactive one adds 0x100. mDirtyFlags itself is not touched.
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

                // The item is read again whenever 0x23 is set, so a notification from the item
                // alone (0x2) still picks up whatever the model now returns.
                if (model != null) {
                    // read model.getCurrentItem()
                    currentItem = model.getCurrentItem();
                }
            // Registers the item in slot 1 so its BR._all changes set 0x2. If the model returns a
            // new item, the listener moves to it; a null item only drops the old listener.
            updateRegistration(1, currentItem);

        }
        // batch finished
        de.dradefen.audiothek.data.model.AudioModel currentItemGet = null;
        // These stay null when the model or its item is absent, so the writes below clear the
        // title, series, date and duration.
        java.lang.String currentItemGetTitle = null;
        java.lang.String currentItemGetSeriesAndChannel = null;
        java.lang.String currentItemGetShortDate = null;
        java.lang.String currentItemGetDurationTextAndroidContent = null;

        if ((dirtyFlags & 0x23L) != 0) {



                // Two null checks in a row: first on the observable item, then on the value that
                // get() returns.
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
            // Title, series, date and duration all come from the same item value, so they change
            // together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, currentItemGetTitle);
            this.mboundView2.setCustomText(currentItemGetSeriesAndChannel);
            this.mboundView3.setPrimaryText(currentItemGetShortDate);
            this.mboundView3.setSecondaryText(currentItemGetDurationTextAndroidContent);
            // playFab receives the observable item itself, not the value from get(), and gets it
            // again on every pass that touches the item.
            this.playFab.onClick(currentItem);
        }
        // 0x24 is the color bit or a full invalidate. The color object goes to the root layout
        // unchanged, null included.
        if ((dirtyFlags & 0x24L) != 0) {
            // api target 1

            this.mboundView0.setColor(color);
        }
        // 0x21 is the model bit or a full invalidate. mboundView4 shows the explanation only when
        // hasCurrentExplanation is true. mboundView5 is VISIBLE only when hasNextItem is true.
        // mboundView7 gets the whole model.
        if ((dirtyFlags & 0x21L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, modelGetCurrentExplanationAndroidContent);
            this.mboundView4.setVisibility(modelHasCurrentExplanationViewGONEViewVISIBLE);
            this.mboundView5.setVisibility(colorViewINVISIBLEViewVISIBLE);
            this.mboundView7.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, buttonTextAndroidStringAutopilotRunningButtonTextAndroidStringAutopilotStart);
        }
        // 0x28 is the player bit or a full invalidate, so replacing the player touches no other
        // view.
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
