/*
 * Connects the playlist page action row to three observables, the playlist model, a download
 * ticker and the player, and passes each one into custom child views. Each setter registers its
 * observable under local id 0, 1 or 2, stores it, sets a matching dirty bit and requests a rebind.
 * Change callbacks from those observables set the same bits. executeBindings takes a snapshot of
 * the bits, clears them under the lock, then updates only the views whose inputs changed. Bit 0x8
 * marks a full invalidation.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.download.DownloadTickObservable;
import de.dradefen.audiothek.data.observable.PlaylistObservable;
import de.dradefen.audiothek.player.PlayerObservable;

public class PlaylistPageActionsBindingImpl extends PlaylistPageActionsBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the unbound views are listed here. Slot 0 is the root, and slots 1 and 2 (play-now
        // container and download layout) are located by mapBindings from their tags, which the
        // constructor then clears.
        sViewsWithIds.put(R.id.action_play_icon, 3);
        sViewsWithIds.put(R.id.action_play_text, 4);
        sViewsWithIds.put(R.id.playlist_action_play_next, 5);
        sViewsWithIds.put(R.id.download_action_image, 6);
        sViewsWithIds.put(R.id.download_action_text, 7);
    }
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PlaylistPageActionsLayout mboundView0;

    public PlaylistPageActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 8 covers slots 0 through 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private PlaylistPageActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, one per observable variable, which matches the updateRegistration
        // ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (de.dradefen.audiothek.views.widgets.PlaylistDownloadActionLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (de.dradefen.audiothek.views.widgets.PlaylistPlayViewContainer) bindings[1]
            );
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.PlaylistPageActionsLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.playlistActionDownload.setTag(null);
        this.playlistActionPlayNow.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes the current values, null at
        // first, into all three child views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings (0x9, 0xa, 0xc) includes 0x8, so a full
                // invalidation runs all three branches.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The ids 10, 23 and 14 are the same ones the setters pass to notifyPropertyChanged. Any
        // other id returns false, meaning the variable is not part of this layout.
        if (10 == variableId) {
            setModel((PlaylistObservable) variable);
        }
        else if (23 == variableId) {
            setDownloadTicker((DownloadTickObservable) variable);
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
        // Moves listening to the new model under local id 0. A null model leaves nothing
        // registered under that id.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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
    public void setPlayer(@Nullable PlayerObservable Player) {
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
                return onModelChanged((PlaylistObservable) object, fieldId);
            case 1 :
                return onDownloadTickerChanged((DownloadTickObservable) object, fieldId);
            case 2 :
                return onPlayerChanged((PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(PlaylistObservable Model, int fieldId) {
        // fieldId 0 is the all-properties id, so only a whole-object change notification marks the
        // model dirty. Changes to single properties return false and do not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onDownloadTickerChanged(DownloadTickObservable DownloadTicker, int fieldId) {
        // Same rule as the model, for bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onPlayerChanged(PlayerObservable Player, int fieldId) {
        // Same rule again, for bit 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under the lock means any change that arrives during the
        // view updates sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlaylistObservable model = mModel;
        DownloadTickObservable downloadTicker = mDownloadTicker;
        PlayerObservable player = mPlayer;

        // 0x9 is the model bit plus the invalidate bit. For example, after only setPlayer the
        // snapshot is 0x4, so just the 0xc branch runs.
        if ((dirtyFlags & 0x9L) != 0) {
            this.mboundView0.setModel(model);
            // The model goes to both child containers as well as to the root layout.
            this.playlistActionDownload.setPlaylistContext(model);
            this.playlistActionPlayNow.setPlaylistContext(model);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.playlistActionDownload.setDownloadTicker(downloadTicker);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.playlistActionPlayNow.setPlayer(player);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): downloadTicker
        flag 2 (0x4L): player
        flag 3 (0x8L): null
    flag mapping end*/
}
