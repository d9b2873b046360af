/*
 * Binds a row of collection actions. The constructor maps the inflated view tree into a ten-slot
 * array, passes the named children to the superclass and marks a full refresh as pending. Each of
 * the three setters stores its value, registers it for change callbacks under a local field index,
 * sets its dirty bit and asks for a rebind. Observable change callbacks set the same bits through
 * onFieldChange. executeBindings then takes and clears the bits under the instance lock and pushes
 * only the affected values into the download child, the play-now child and the root layout. The
 * bit table at the end is shared by every method, so indices and masks must change together.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;

public class CollectionActionsBindingImpl extends CollectionActionsBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views that have no binding expression to their slots in the bindings
        // array; slots 0 to 2 are filled from the tagged root, play-now container and download
        // layout instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.action_play_icon, 3);
        sViewsWithIds.put(R.id.action_play_text, 4);
        sViewsWithIds.put(R.id.collection_action_play_next, 5);
        sViewsWithIds.put(R.id.download_action_image, 6);
        sViewsWithIds.put(R.id.download_action_text, 7);
        sViewsWithIds.put(R.id.collection_action_as_playlist, 8);
        sViewsWithIds.put(R.id.collection_action_add, 9);
    }
    // views
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CollectionActionsLayout mboundView0;

    public CollectionActionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 10 must cover every slot from 0 to 9 read in the private constructor;
        // sIncludes is null because this layout includes no other layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private CollectionActionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields and matches the registration indices 0, 1 and 2
        // used by the setters.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (de.dradefen.audiothek.views.widgets.DynamicSpaceActionLayout) bindings[9]
            , (de.dradefen.audiothek.views.widgets.DynamicSpaceActionLayout) bindings[8]
            , (de.dradefen.audiothek.views.widgets.CollectionDownloadActionLayout) bindings[2]
            , (de.dradefen.audiothek.views.widgets.DynamicSpaceActionLayout) bindings[5]
            , (de.dradefen.audiothek.views.widgets.CollectionPlayViewContainer) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings used to find these views.
        this.collectionActionDownload.setTag(null);
        this.collectionActionPlayNow.setTag(null);
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.CollectionActionsLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Only bit 0x8 is set here, and every mask tested in executeBindings (0x9, 0xa, 0xc)
        // contains 0x8, so the first pass pushes all three values even while they are still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the single
                // full-refresh bit 0x8.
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
        // Unknown ids return false so the caller can tell a variable this layout declares from one
        // it does not.
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.CollectionObservable) variable);
        }
        else if (23 == variableId) {
            setDownloadTicker((de.dradefen.audiothek.data.download.DownloadTickObservable) variable);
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
        // Ties registration index 0 to this observable, so its later change notifications come
        // back through onFieldChange case 0.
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
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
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
        // localFieldId is the index given to updateRegistration, so these cases must stay aligned
        // with the setters' indices 0, 1 and 2.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.CollectionObservable) object, fieldId);
            case 1 :
                return onChangeDownloadTicker((de.dradefen.audiothek.data.download.DownloadTickObservable) object, fieldId);
            case 2 :
                return onChangePlayer((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.CollectionObservable Model, int fieldId) {
        // Only the whole-object notification, fieldId 0, marks the model dirty; other property ids
        // return false and schedule no rebind.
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
    public final boolean onChangePlayer(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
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
        synchronized(this) {
            // Reading and zeroing the bits in one locked step means a setter that runs during this
            // pass sets a fresh bit and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.CollectionObservable model = mModel;
        de.dradefen.audiothek.data.download.DownloadTickObservable downloadTicker = mDownloadTicker;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        // Each mask pairs one value's bit with the full-refresh bit 0x8. For example, after
        // setModel only 0x1 is set: 0x1 & 0x9 is nonzero, while 0x1 & 0xa and 0x1 & 0xc are zero,
        // so only the model targets are written.
        long dirtyFlagsBinding = (dirtyFlags & 0x9L);
        long dirtyFlagsPlayer = (dirtyFlags & 0xcL);

        if ((dirtyFlags & 0xaL) != 0) {
            this.collectionActionDownload.setDownloadTicker(downloadTicker);
        }
        if (dirtyFlagsBinding != 0) {
            // The same model serves both as the display model and as the playlist context for both
            // children.
            this.collectionActionDownload.setModel(model);
            this.collectionActionDownload.setPlaylistContext(model);
            this.collectionActionPlayNow.setModel(model);
            this.collectionActionPlayNow.setPlaylistContext(model);
            this.mboundView0.setModel(model);
        }
        if (dirtyFlagsPlayer != 0) {
            this.collectionActionPlayNow.setPlayer(player);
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
