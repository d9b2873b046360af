/*
 * Shows or hides the new-content card depending on whether the bound audio model reports new
 * episodes. Setting the model, or a whole-object change notification from it, sets bit 0x1 and
 * requests a rebind. executeBindings then takes the bits under the lock, reads hasNewEpisodes and
 * applies VISIBLE or GONE to the card. invalidateAll uses bit 0x2, which passes the same 0x3 mask
 * and so forces the same update.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class NewContentAudioBubbleBindingImpl extends NewContentAudioBubbleBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the root card is mapped, so no includes or id-only lookups are needed.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public NewContentAudioBubbleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private NewContentAudioBubbleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable slot, slot 0, for the model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.newContentRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the all-ones start value; bit 0x2 alone is enough for a full bind,
                // since executeBindings tests the mask 0x3.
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
        // Only id 10 is accepted; any other id changes nothing and returns false.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.AudioModelObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.AudioModelObservable Model) {
        // Swaps the slot-0 listener to the new model, or drops it for null, so that object's
        // notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChange((de.dradefen.audiothek.data.observable.AudioModelObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(de.dradefen.audiothek.data.observable.AudioModelObservable Model, int fieldId) {
        // Only a whole-object notification, fieldId 0, marks the card dirty; other property ids
        // return false and trigger no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass trigger its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.AudioModelObservable model = mModel;
        boolean modelHasNewEpisodes = false;
        int newContentRootVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model hasNewEpisodes stays false, so the card ends up hidden.
            if (model != null) {
                // read model.hasNewEpisodes()
                modelHasNewEpisodes = model.hasNewEpisodes();
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(modelHasNewEpisodes) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read modelHasNewEpisodes ? View.VISIBLE : View.GONE
                newContentRootVISIBLEGONE = ((modelHasNewEpisodes) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Applies VISIBLE when hasNewEpisodes is true and GONE otherwise; GONE takes the card out
        // of layout instead of leaving an empty gap.
        if ((dirtyFlags & 0x3L) != 0) {

            this.newContentRoot.setVisibility(newContentRootVISIBLEGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
        flag 2 (0x4L): model.hasNewEpisodes() is false
        flag 3 (0x8L): model.hasNewEpisodes() is true
    flag mapping end*/
}
