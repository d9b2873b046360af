/*
 * Forwards the seven variables of the detail header root binding to a single custom header view at
 * index 0, with no included layouts and no views found by id. Setters store the value, set one
 * dirty bit and request a rebind. Model, player and colour are also observed through slots 0, 1
 * and 2, so their later changes set the same bits via onFieldChange. executeBindings clears the
 * bits under the lock and calls only those setters on the header view whose bit, or the
 * invalidate-all bit 0x80, is set.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Unlike the other detail header binding, it computes no derived values and hands each variable to
 * the view unchanged.
 */
public class DetailHeaderCellRootBindingImpl extends DetailHeaderCellRootBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes and no id-only views, so mapBindings needs only the one-slot
        // array.
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * Overwritten by the constructor's invalidateAll, which sets it to 0x80.
     */
    public long mDirtyFlags = -1L;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.DetailHeaderLayout mboundView0;

    public DetailHeaderCellRootBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, since index 0, the root view, is the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailHeaderCellRootBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observable slots: 0 model, 1 player, 2 colour.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.DetailHeaderLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all seven values, nulls
        // included, into the header view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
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

    /**
     * Same ids as the other detail header binding, and the same false result for an id the layout
     * does not declare. The bit each setter marks differs here, though.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        }
        else if (7 == variableId) {
            setPageContext((java.lang.String) variable);
        }
        else if (15 == variableId) {
            setRankingPosition((java.lang.Integer) variable);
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
        else if (2 == variableId) {
            setColor((de.dradefen.audiothek.views.utils.ColorObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Slot 0 now listens to the new model, so a later model change arrives at onModelChanged and
     * sets bit 0x1 again.
     */
    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    /**
     * Bit 0x10 here, not the 0x20 that the other header binding uses for the same variable.
     */
    @Override
    public void setRankingPosition(int RankingPosition) {
        this.mRankingPosition = RankingPosition;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    /**
     * The colour is observed in slot 2, and bit 0x4 selects the 0x84 block.
     */
    @Override
    public void setColor(@Nullable de.dradefen.audiothek.views.utils.ColorObservable Color) {
        updateRegistration(2, Color);
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setPageContext(@Nullable java.lang.String PageContext) {
        this.mPageContext = PageContext;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    /**
     * No listener is registered, so only calling this setter again refreshes the transition.
     */
    @Override
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setPlaylist(@Nullable de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer Playlist) {
        this.mPlaylist = Playlist;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    /**
     * The player uses slot 1 and bit 0x2; the other header binding uses slot 4 and 0x10 for the
     * same variable.
     */
    @Override
    public void setPlayer(@Nullable de.dradefen.audiothek.player.PlayerObservable Player) {
        updateRegistration(1, Player);
        this.mPlayer = Player;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    /**
     * Cases 0–2 match the three slots passed to the constructor; any other slot returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
            case 1 :
                return onPlayerChanged((de.dradefen.audiothek.player.PlayerObservable) object, fieldId);
            case 2 :
                return onColorChanged((de.dradefen.audiothek.views.utils.ColorObservable) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, the whole-object change, marks the model dirty and asks for a rebind.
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
    public final boolean onPlayerChanged(de.dradefen.audiothek.player.PlayerObservable Player, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColorChanged(de.dradefen.audiothek.views.utils.ColorObservable Color, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * After the flag snapshot, each variable is forwarded on its own bit. For example, a
     * setPlaylist call alone gives flags 0x40, and only the 0xc0 block runs, so the header view
     * receives just the playlist.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets setter calls made during this pass set fresh bits for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Snapshots all seven fields so this pass uses one consistent set of values.
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        java.lang.String pageContext = mPageContext;
        int rankingPosition = mRankingPosition;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        de.dradefen.audiothek.data.model.queue.FuturePlaylistContainer playlist = mPlaylist;
        de.dradefen.audiothek.player.PlayerObservable player = mPlayer;
        de.dradefen.audiothek.views.utils.ColorObservable color = mColor;
        // Masks pair one variable bit with 0x80, so after invalidateAll every setter on the header
        // view is called.
        if ((dirtyFlags & 0x84L) != 0) {

            this.mboundView0.setColor(color);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView0.setModel(model);
        }
        if ((dirtyFlags & 0x88L) != 0) {

            this.mboundView0.setPageContext(pageContext);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView0.setPlayer(player);
        }
        // 0xc0 is playlist (0x40) plus invalidate-all (0x80).
        if ((dirtyFlags & 0xc0L) != 0) {

            this.mboundView0.setPlaylist(playlist);
        }
        if ((dirtyFlags & 0x90L) != 0) {

            this.mboundView0.setRankingPosition(rankingPosition);
        }
        // 0xa0 is transition (0x20) plus invalidate-all (0x80).
        if ((dirtyFlags & 0xa0L) != 0) {

            this.mboundView0.setTransition(transition);
        }
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): player
        flag 2 (0x4L): color
        flag 3 (0x8L): pageContext
        flag 4 (0x10L): rankingPosition
        flag 5 (0x20L): transition
        flag 6 (0x40L): playlist
        flag 7 (0x80L): invalidate all
    flag mapping end*/
}
