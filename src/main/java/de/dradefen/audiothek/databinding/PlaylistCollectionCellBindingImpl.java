/*
 * Shows a playlist's title and episode count in a cell. The title goes to two text views, and the
 * count becomes a plural string, or an empty-list message when the list is empty or the model is
 * null. setModel stores the model, sets bit 0x1 and requests a rebind, and invalidateAll sets bit
 * 0x2. executeBindings reads the model whenever either bit is set. The model is not registered as
 * an observed field, so edits inside it appear only after setModel is called again.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;

public class PlaylistCollectionCellBindingImpl extends PlaylistCollectionCellBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots: root 0, mboundView1 1, title 2 and mboundView3 3. The id-only views
        // image_card_add_new (4) and popup_trigger (5) receive no values here.
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(de.dradefen.audiothek.R.id.image_card_add_new, 4);
        sViewsWithIds.put(de.dradefen.audiothek.R.id.popup_trigger, 5);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.TextView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView3;

    public PlaylistCollectionCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private PlaylistCollectionCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable fields. The superclass receives slots 4, 5 and 2 as card, popup trigger
        // and title.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[4]
            , (de.dradefen.audiothek.views.widgets.popup.PopupMenuImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is part of the 0x3 mask in executeBindings, so this single bit triggers a
                // complete refresh.
                mDirtyFlags = 0x2L;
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
        // Only variable id 10, the id setModel also notifies with, is accepted. Any other id
        // returns false.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.model.playlist.PlaylistModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.model.playlist.PlaylistModel Model) {
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.model.playlist.PlaylistModel model = mModel;
        int modelNumberOfElements = 0;
        boolean modelNumberOfElementsInt0Int1 = false;
        java.lang.String stringFormatMboundView3AndroidStringNumberOfEpisodesModelNumberOfElementsModelNumberOfElements = null;
        java.lang.String modelGetTitle = null;

        // 0x3 covers a new model or full invalidation. With a null model the count stays 0 and the
        // title stays null, so the empty-list message is chosen below.
        if ((dirtyFlags & 0x3L) != 0) {



                if (model != null) {
                    // read model.numberOfElements()
                    modelNumberOfElements = model.numberOfElements();
                    // read model.getTitle()
                    modelGetTitle = model.getTitle();
                }


                // read (modelNumberOfElements) > (0)
                modelNumberOfElementsInt0Int1 = (modelNumberOfElements) > (0);
            // The branch taken is recorded as bit 0x8 (count above 0) or 0x4, so the plural string
            // is looked up only when it will be shown.
            if((dirtyFlags & 0x3L) != 0) {
                if(modelNumberOfElementsInt0Int1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // The count is passed twice, once to pick the plural form and once as the format
            // argument. For example, 3 elements give getQuantityString(number_of_episodes, 3, 3).
            stringFormatMboundView3AndroidStringNumberOfEpisodesModelNumberOfElementsModelNumberOfElements = mboundView3.getResources().getQuantityString(R.plurals.number_of_episodes, modelNumberOfElements, modelNumberOfElements);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, modelGetTitle);
            // The test is strictly greater than zero, so any count of 0 or below falls to the
            // empty_content_list text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelNumberOfElementsInt0Int1 ? stringFormatMboundView3AndroidStringNumberOfEpisodesModelNumberOfElementsModelNumberOfElements : mboundView3.getResources().getString(R.string.empty_content_list));
            // title and mboundView1 both show the same title string.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelGetTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.numberOfElements() > 0 false
        flag 3 (0x8L): model.numberOfElements() > 0 true
    flag mapping end*/
}
