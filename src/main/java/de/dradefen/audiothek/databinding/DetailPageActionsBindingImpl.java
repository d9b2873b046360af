/*
 * Binds an AudioModelObservable to the detail-page action row. setModel registers the observable
 * and marks it dirty, and change callbacks from the observable reach onFieldChange and
 * onModelChanged, which set the same dirty bit. executeBindings later reads the flags and pushes
 * the model into the bookmark container, the download action and the root actions layout. The
 * download action is shown only when the wrapped AudioModel reports isDownloadable. Dirty state
 * lives in mDirtyFlags and is guarded by synchronizing on this: bit 0x1 marks a model change and
 * 0x2 a full invalidation.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

/**
 * Implementation binding class for detail_page_actions.xml using DataBinding.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public class DetailPageActionsBindingImpl extends DetailPageActionsBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    // Slots 3 to 8 of the bindings array are located by view id. Slots 0 to 2 (root, bookmark
    // container, download action) are not in this map; they are the views whose tags the
    // constructor clears.
    @Nullable
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.audio_bookmark_image, 3);
        viewIdIndexMap.put(R.id.audio_bookmark_text, 4);
        viewIdIndexMap.put(R.id.audio_play_next, 5);
        viewIdIndexMap.put(R.id.download_action_image, 6);
        viewIdIndexMap.put(R.id.download_action_text, 7);
        viewIdIndexMap.put(R.id.audio_playlist, 8);
    }

    @NonNull
    public final de.dradefen.audiothek.views.widgets.DetailPageActionsLayout mboundView0;

    // Starts with all bits set, and the constructor's invalidateAll then replaces it with 0x2.
    public long mDirtyFlags = -1L;

    public DetailPageActionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdIndexMap));
    }

    private DetailPageActionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves observer slot 0 for the model registered in setModel.
        super(bindingComponent, root, 1, (de.dradefen.audiothek.views.widgets.BookmarkContainerLayout) bindings[1], (android.widget.ImageView) bindings[3], (android.widget.TextView) bindings[4], (de.dradefen.audiothek.views.widgets.DownloadActionLayout) bindings[2], (android.widget.LinearLayout) bindings[5], (android.widget.LinearLayout) bindings[8], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7]);
        this.audioBookmark.setTag(null);
        this.audioDownload.setTag(null);
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.DetailPageActionsLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Variable id 10 is the model; any other id returns false, so the caller knows nothing was
        // set.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        // Registering under local field 0 moves the observer to the new model, so later changes to
        // it arrive in onFieldChange with localFieldId 0.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onModelChanged((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
        }
        return false;
    }

    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0, a change of the whole observable, marks the model dirty and returns
            // true to request a rebind; other field ids are ignored.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so changes that arrive while binding set
        // fresh bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.model.AudioModel modelModelGet = null;
        int modelModelIsDownloadableViewVISIBLEViewGONE = 0;
        de.dradefen.audiothek.data.observable.AudioModelObservable Model = mModel;
        boolean modelModelIsDownloadable = false;

        // Runs for a model change (0x1) or a full invalidation (0x2). With a null model or a null
        // model.get(), isDownloadable stays false. The download action is then set to GONE, while
        // the model, possibly null, is still passed to all three views.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Model != null) {
                // read model.get()
                modelModelGet = Model.get();
            }


            if (modelModelGet != null) {
                // read model.isDownloadable
                modelModelIsDownloadable = modelModelGet.isDownloadable();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (modelModelIsDownloadable) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }


            // read model.isDownloadable ? View.VISIBLE : View.GONE
            modelModelIsDownloadableViewVISIBLEViewGONE = modelModelIsDownloadable ? View.VISIBLE : View.GONE;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            this.audioBookmark.onClick(Model);
            ((View) this.audioDownload).setVisibility(modelModelIsDownloadableViewVISIBLEViewGONE);
            this.audioDownload.setModel(Model);
            this.mboundView0.setModel(Model);
        }
    }
}
