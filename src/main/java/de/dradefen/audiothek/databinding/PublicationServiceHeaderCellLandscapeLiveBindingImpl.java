/*
 * Fills a landscape header card for a publication service from three inputs: the service
 * observable, a stream player observable and a transition-name bundle. Each setter stores its
 * input, sets its own dirty bit (0x1 for the model, 0x2 for the stream player, 0x4 for the
 * transition) and requests a rebind. The two observables are also registered in local slots 0 and
 * 1, so their field-0 change notifications set the same bits. executeBindings takes and clears the
 * bits under the lock, derives texts, visibilities and transition names for the groups whose bits
 * are set, and then writes them to the views. The full-refresh bit 0x8 lies inside the 0xd, 0x9
 * and 0xa masks.
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class PublicationServiceHeaderCellLandscapeLiveBindingImpl extends PublicationServiceHeaderCellLandscapeLiveBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Views without ids are kept by their slot index in the bindings array, so mboundView3 is
     * bindings[3]. Each number must match the layout's slot order.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomFitTextView mboundView3;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PublicationServiceMetaTextView mboundView6;
    @NonNull
    public final android.widget.TextView mboundView7;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.StreamHeaderChip mboundView8;
    @NonNull
    public final android.widget.TextView mboundView9;

    public PublicationServiceHeaderCellLandscapeLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots, indices 0 to 9, all of which the constructor below reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PublicationServiceHeaderCellLandscapeLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: slot 0 for the model and slot 1 for the stream player. The transition
        // bundle is not observed, so changes inside it appear only on the next bind pass.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[5]
            );
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (de.dradefen.audiothek.views.widgets.CustomFitTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (de.dradefen.audiothek.views.widgets.PublicationServiceMetaTextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (de.dradefen.audiothek.views.widgets.StreamHeaderChip) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // No setter uses 0x8. Because it lies in the 0xd, 0x9 and 0xa masks, a full
                // refresh rewrites the model, transition and stream-player groups together.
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
        // Dispatches variable ids 10, 21 and 12 to the model, transition and stream-player
        // setters; an unknown id returns false. A non-null value of the wrong type throws
        // ClassCastException at the cast.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.PublicationServiceObservable) variable);
        }
        else if (21 == variableId) {
            setTransition((de.dradefen.audiothek.views.utils.TransitionNamesBundle) variable);
        }
        else if (12 == variableId) {
            setStreamPlayer((de.dradefen.audiothek.player.StreamPlayerObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.PublicationServiceObservable Model) {
        // Registers the new model in slot 0 so its change notifications reach onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        // No registration is made here; the bundle is read only during the bind pass.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Override
    public void setStreamPlayer(@Nullable de.dradefen.audiothek.player.StreamPlayerObservable StreamPlayer) {
        updateRegistration(1, StreamPlayer);
        this.mStreamPlayer = StreamPlayer;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 for the model and 1 for the stream
        // player.
        switch (localFieldId) {
            case 0 :
                return onModelChange((de.dradefen.audiothek.data.observable.PublicationServiceObservable) object, fieldId);
            case 1 :
                return onStreamPlayerChange((de.dradefen.audiothek.player.StreamPlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChange(de.dradefen.audiothek.data.observable.PublicationServiceObservable Model, int fieldId) {
        // Only field id 0 counts; any other property change on the model is ignored and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onStreamPlayerChange(de.dradefen.audiothek.player.StreamPlayerObservable StreamPlayer, int fieldId) {
        // The same rule applies to the stream player: a field-0 change sets bit 0x2, which the 0xa
        // mask picks up.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so bits set during the view updates schedule another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.PublicationServiceObservable model = mModel;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        de.dradefen.audiothek.player.StreamPlayerObservable streamPlayer = mStreamPlayer;
        de.dradefen.audiothek.data.model.PublicationService modelGet = null;
        java.lang.String modelGetMImageLink = null;
        java.lang.String modelGetMTitle = null;
        java.lang.String modelGetMGenre = null;
        java.lang.String modelGetMId = null;
        int modelGetMNumberOfElements = 0;
        boolean modelHasProgramSets = false;
        boolean modelHasLiveStreams = false;
        boolean modelIsProgramSetEmpty = false;
        boolean modelHasElements = false;
        int modelHasProgramSetsViewVISIBLEViewGONE = 0;
        int modelHasLiveStreamsViewVISIBLEViewGONE = 0;
        int modelIsProgramSetEmptyViewVISIBLEViewGONE = 0;
        java.lang.String transitionCardTransition = null;
        java.lang.String transitionImageTransition = null;
        java.lang.String transitionContainerTransition = null;
        java.lang.String numberOfElementsText = null;

        // 0xd covers the model, transition and full-refresh bits. A change to the stream player
        // alone (0x2) skips every read from the model.
        if ((dirtyFlags & 0xdL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // A null model leaves both flags false, so the live chip and the view tied to
                // hasProgramSets are both set to GONE.
                if (model != null) {
                    // read model.hasProgramSets()
                    modelHasProgramSets = model.hasProgramSets();
                    // read model.hasLiveStreams()
                    modelHasLiveStreams = model.hasLiveStreams();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelHasProgramSets) {
                            dirtyFlags |= 0x200L;
                    } else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelHasLiveStreams) {
                            dirtyFlags |= 0x800L;
                    } else {
                            dirtyFlags |= 0x400L;
                    }
                }

                // read model.hasProgramSets() ? View.VISIBLE : View.GONE
                modelHasProgramSetsViewVISIBLEViewGONE = ((modelHasProgramSets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read model.hasLiveStreams() ? View.VISIBLE : View.GONE
                modelHasLiveStreamsViewVISIBLEViewGONE = ((modelHasLiveStreams) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // model.get() is read whenever the model or the transition changed, because the
            // transition names need the service id as well.
            if (model != null) {
                // read model.get()
                modelGet = model.get();
            }

            if ((dirtyFlags & 0x9L) != 0) {

                // A null service leaves the title, genre and image link null and the count at 0.
                if (modelGet != null) {
                    // read model.get().getTitle()
                    modelGetMTitle = modelGet.getTitle();
                    // read model.get().getNumberOfElements()
                    modelGetMNumberOfElements = modelGet.getNumberOfElements();
                    // read model.get().isProgramSetEmpty()
                    modelIsProgramSetEmpty = modelGet.isProgramSetEmpty();
                    // read model.get().getImageLink()
                    modelGetMImageLink = modelGet.getImageLink();
                    // read model.get().getGenre()
                    modelGetMGenre = modelGet.getGenre();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelIsProgramSetEmpty) {
                            dirtyFlags |= 0x80L;
                    } else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // read model.get().getNumberOfElements() > 0
                modelHasElements = modelGetMNumberOfElements > 0;
                // read model.get().isProgramSetEmpty() ? View.VISIBLE : View.GONE
                modelIsProgramSetEmptyViewVISIBLEViewGONE = ((modelIsProgramSetEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelHasElements) {
                            dirtyFlags |= 0x20L;
                    } else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }

            // The id is read outside the 0x9 group, so a change to the transition alone still
            // builds names for the current service.
            if (modelGet != null) {
                // read model.get().getId()
                modelGetMId = modelGet.getId();
            }

            if (transition != null) {
                // read transition.get("card" + id), transition.get("image" + id), transition.get("imageContainer" + id)
                transitionCardTransition = transition.get("card" + modelGetMId);
                transitionImageTransition = transition.get("image" + modelGetMId);
                transitionContainerTransition = transition.get("imageContainer" + modelGetMId);
            }
        }

        // Bit 0x20 is set above only when the model group ran and the count is positive. For
        // example, a count of 3 passes 3 both as the plural quantity and as the format argument.
        if ((dirtyFlags & 0x20L) != 0) {
            // read quantity string for model.get().getNumberOfElements()
            numberOfElementsText = this.mboundView3.getResources().getQuantityString(R.plurals.number_of_program_sets, modelGetMNumberOfElements, modelGetMNumberOfElements);
        }
        // When the model group did not run, the text stays null. mboundView3 is not written in
        // that case either, because its update needs the same 0x9 bits.
        if ((dirtyFlags & 0x9L) != 0) {
            if (!modelHasElements) {
                numberOfElementsText = this.mboundView3.getResources().getString(R.string.empty_content_list);
            }
        } else {
            numberOfElementsText = null;
        }
        // batch finished
        if ((dirtyFlags & 0xdL) != 0 && ViewDataBinding.getBuildSdkInt() >= 21) {

            // Transition names require API 21, so older builds never set them. A null bundle
            // leaves all three names null.
            this.card.setTransitionName(transitionCardTransition);
            this.imageCard.setTransitionName(transitionContainerTransition);
            this.imageView.setTransitionName(transitionImageTransition);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // All model-derived values are written together, so after a pass every view reflects
            // the same service snapshot. With a null model, the views receive nulls and GONE.
            this.imageView.setUrl(modelGetMImageLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, modelGetMTitle);
            this.mboundView3.setPrimaryText(modelGetMGenre);
            this.mboundView3.setSecondaryText(numberOfElementsText);
            this.mboundView6.setModel(modelGet);
            this.mboundView7.setVisibility(modelIsProgramSetEmptyViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(modelHasLiveStreamsViewVISIBLEViewGONE);
            this.mboundView8.setService(model);
            this.mboundView9.setVisibility(modelHasProgramSetsViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The chip gets the stream player whenever that player or the full-refresh bit
            // changed; a model change alone does not resend it.
            this.mboundView8.setType(streamPlayer);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): streamPlayer
        flag 2 (0x3L): transition
        flag 3 (0x4L): null
        flag 4 (0x5L): model.get().getNumberOfElements() > 0 ? number_of_program_sets : empty_content_list
        flag 5 (0x6L): model.get().getNumberOfElements() > 0 ? number_of_program_sets : empty_content_list
        flag 6 (0x7L): model.get().isProgramSetEmpty() ? View.VISIBLE : View.GONE
        flag 7 (0x8L): model.get().isProgramSetEmpty() ? View.VISIBLE : View.GONE
        flag 8 (0x9L): model.hasProgramSets() ? View.VISIBLE : View.GONE
        flag 9 (0xaL): model.hasProgramSets() ? View.VISIBLE : View.GONE
        flag 10 (0xbL): model.hasLiveStreams() ? View.VISIBLE : View.GONE
        flag 11 (0xcL): model.hasLiveStreams() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
