/*
 * Fills a mood cell from an observed CollectionObservable and a title string. setModel registers
 * the model in slot 0 and sets bit 0x1, setTitle sets 0x2, and invalidateAll sets 0x4.
 * executeBindings takes and clears the flags and updates only the views tied to the dirty inputs.
 * The model's EditorialCollection supplies the cell title and the episode-count subtitle, the
 * model object goes to the image view and the popup trigger, and the title string goes only to the
 * popup trigger. The image card's transition name is set only when the invalidate-all bit is
 * present.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class MagazineMoodsCellBindingImpl extends MagazineMoodsCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;

    public MagazineMoodsCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views at indices 0 to 4, all found through their binding tags, since sViewsWithIds
        // is null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private MagazineMoodsCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, which setModel uses for the model.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[0]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[1]
            , (de.dradefen.audiothek.views.widgets.popup.PopupCollectionMenuView) bindings[4]
            );
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.popupTrigger.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.CollectionObservable) variable);
        }
        else if (6 == variableId) {
            setTitle((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable de.dradefen.audiothek.data.observable.CollectionObservable Model) {
        // Moves the slot 0 observer from the old model to the new one, so a later change inside
        // the model reaches onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    public void setTitle(@Nullable java.lang.String Title) {
        // The title is a plain String and is not observed; it changes only through this setter.
        this.mTitle = Title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((de.dradefen.audiothek.data.observable.CollectionObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.CollectionObservable Model, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the model dirty and returns true to request a rebind. Other
            // ids return false.
            case 0: {
                synchronized(this) {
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
        java.lang.String transitionImageContainer = null;
        de.dradefen.audiothek.data.model.EditorialCollection modelGet = null;
        java.lang.String numberOfEpisodesText = null;
        java.lang.String subtitleText = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock means a setter racing with this pass sets its
            // bit again instead of being lost.
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.CollectionObservable model = mModel;
        java.lang.String title = mTitle;
        java.lang.String modelGetTitle = null;
        int numberOfElements = 0;
        boolean modelHasElements = false;

        // Mask 0x5 means model or invalidate all. If the model is null or model.get() returns
        // null, the title stays null and numberOfElements stays 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (model != null) {
                    // read model.get()
                    modelGet = model.get();
                }
                if (modelGet != null) {
                    // read model.get().title
                    modelGetTitle = modelGet.getTitle();
                    // read model.get().numberOfElements
                    numberOfElements = modelGet.getNumberOfElements();
                }


                // read model.get().numberOfElements > 0
                modelHasElements = numberOfElements > 0;
            // Records on the local copy which subtitle branch applies. Only 0x10 is tested below,
            // to decide whether the plural string is fetched.
            if((dirtyFlags & 0x5L) != 0) {
                if(modelHasElements) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }
        // Also runs on the first pass, because the constructor's invalidateAll sets 0x4.
        if ((dirtyFlags & 0x4L) != 0) {
                // read TransitionNames.getImageContainer()
                transitionImageContainer = de.dradefen.audiothek.views.utils.TransitionNames.getImageContainer();
        }
        // Runs only when there are elements. For numberOfElements 3, getQuantityString picks the
        // plural form for 3 and formats it with 3. For 0 this is skipped and numberOfEpisodesText
        // stays null.
        if ((dirtyFlags & 0x10L) != 0) {
                // read @plurals/number_of_episodes
                numberOfEpisodesText = this.mboundView3.getResources().getQuantityString(R.plurals.number_of_episodes, numberOfElements, Integer.valueOf(numberOfElements));
        }
        // For 0 elements, or a null model, the subtitle is empty_content_list, so a null
        // numberOfEpisodesText is never shown.
        if ((dirtyFlags & 0x5L) != 0) {
                // read model.get().numberOfElements > 0 ? @plurals/number_of_episodes : @string/empty_content_list
                subtitleText = (modelHasElements) ? (numberOfEpisodesText) : (this.mboundView3.getResources().getString(R.string.empty_content_list));
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // setTransitionName exists only from API 21, so the call is guarded by the build SDK
            // level.
            if(getBuildSdkInt() >= 21) {
                this.imageCard.setTransitionName(transitionImageContainer);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image view and the popup trigger receive the same model object.
            this.imageView.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, subtitleText);
            this.popupTrigger.setModel(model);
        }
        // Mask 0x6 means title or invalidate all. A title-only change (flags 0x2) skips the model
        // block above and updates just the popup title.
        if ((dirtyFlags & 0x6L) != 0) {

            this.popupTrigger.setTitle(title);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): title
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
