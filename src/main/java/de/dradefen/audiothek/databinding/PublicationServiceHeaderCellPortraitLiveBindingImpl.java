/*
 * Binds a publication service model, a stream player and a transition bundle to the views of the
 * portrait live header cell. Each setter stores its variable, sets that variable's dirty bit and
 * requests a rebind. Observable changes on the model or stream player arrive through onFieldChange
 * and set the same bits. executeBindings then takes and clears the bits under the lock, derives
 * texts, visibilities and transition names only for the groups whose bits are set, and writes them
 * to the views. Every read and write of mDirtyFlags happens inside synchronized(this).
 */
package de.dradefen.audiothek.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.dradefen.audiothek.R;

public class PublicationServiceHeaderCellPortraitLiveBindingImpl extends PublicationServiceHeaderCellPortraitLiveBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // bit 0: model, bit 1: streamPlayer, bit 2: transition, bit 3: invalidate all
    public long mDirtyFlags = -1L;
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.CustomFitTextView subtitleText;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.PublicationServiceMetaTextView metaText;
    @NonNull
    public final android.widget.TextView emptyText;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.StreamHeaderChip streamChip;
    @NonNull
    public final android.widget.TextView programSetsText;

    /**
     * Looks up the ten views of the inflated layout; the array indices used below follow that
     * lookup, with index 0 being the root LinearLayout.
     */
    public PublicationServiceHeaderCellPortraitLiveBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private PublicationServiceHeaderCellPortraitLiveBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots are reserved: slot 0 for the model and slot 1 for the stream
        // player, matching the indices passed to updateRegistration.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[5]
            );
        this.card.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (android.widget.TextView) bindings[2];
        this.titleText.setTag(null);
        this.subtitleText = (de.dradefen.audiothek.views.widgets.CustomFitTextView) bindings[3];
        this.subtitleText.setTag(null);
        this.metaText = (de.dradefen.audiothek.views.widgets.PublicationServiceMetaTextView) bindings[6];
        this.metaText.setTag(null);
        this.emptyText = (android.widget.TextView) bindings[7];
        this.emptyText.setTag(null);
        this.streamChip = (de.dradefen.audiothek.views.widgets.StreamHeaderChip) bindings[8];
        this.streamChip.setTag(null);
        this.programSetsText = (android.widget.TextView) bindings[9];
        this.programSetsText.setTag(null);
        // Tags the root with this binding so that a later bind on the same view can find it, then
        // forces a full first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 alone is enough for a full bind, because every mask tested in
                // executeBindings (0xd, 0x9, 0xa) includes it; it also replaces the initial value
                // of -1.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction or from any setter until the next executeBindings
            // resets the field to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps variable ids to setters: 10 to the model, 21 to the transition and 12 to the stream
        // player. Any other id returns false and leaves the state unchanged, and a value of the
        // wrong type fails the cast with a ClassCastException.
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
        // Moves observation to the new model in slot 0 so that its later change notifications
        // reach onFieldChange; passing null stops observing the old one.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that variable id 10 changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(10);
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
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        // The transition is not registered for observation, so changes inside the bundle do not
        // cause a rebind; only calling this setter again does.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 goes to the model handler and slot 1 to the stream player handler; any other slot
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.PublicationServiceObservable) object, fieldId);
            case 1 :
                return onChangeStreamPlayer((de.dradefen.audiothek.player.StreamPlayerObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.PublicationServiceObservable Model, int fieldId) {
        // Only a notification with field id 0 marks the model dirty and returns true so that a
        // rebind follows; any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeStreamPlayer(de.dradefen.audiothek.player.StreamPlayerObservable StreamPlayer, int fieldId) {
        // Follows the same rule as onChangeModel but sets bit 1, so only the stream chip's type is
        // rebound.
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
        // The flags are copied and reset together under the lock, so a change that arrives during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.dradefen.audiothek.data.observable.PublicationServiceObservable model = mModel;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        de.dradefen.audiothek.player.StreamPlayerObservable streamPlayer = mStreamPlayer;
        java.lang.String cardTransition = null;
        java.lang.String id = null;
        java.lang.String cardTransitionKey = null;
        de.dradefen.audiothek.data.model.PublicationService modelGet = null;
        java.lang.String transitionId = null;
        boolean modelProgramSetEmpty = false;
        java.lang.String subtitleSecondaryText = null;
        boolean modelHasProgramSets = false;
        java.lang.String modelImageLink = null;
        java.lang.String modelGenre = null;
        int modelProgramSetEmptyViewVISIBLEViewGONE = 0;
        java.lang.String imageCardTransitionKey = null;
        java.lang.String imageCardTransition = null;
        java.lang.String imageTransition = null;
        int modelHasProgramSetsViewVISIBLEViewGONE = 0;
        int modelHasLiveStreamsViewVISIBLEViewGONE = 0;
        int modelNumberOfElements = 0;
        java.lang.String imageTransitionKey = null;
        java.lang.String modelTitle = null;
        boolean modelHasLiveStreams = false;
        boolean modelNumberOfElementsGtValue0 = false;

        // 0xd covers the model, the transition and full invalidation; transition names depend on
        // both the model's id and the transition, so this block runs when either of them changed.
        if ((dirtyFlags & 0xdL) != 0) {
            // Defaults the empty-state view to hidden; it becomes visible only when the service
            // reports an empty program set.
            modelProgramSetEmptyViewVISIBLEViewGONE = android.view.View.GONE;

            // 0x9 means the model changed or everything was invalidated; with a null model both
            // flags stay false, so the program sets text and the stream chip are hidden.
            if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    modelHasProgramSets = model.hasProgramSets();
                    modelHasLiveStreams = model.hasLiveStreams();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelHasProgramSets) {
                            // Bits 0x100 to 0x800 only record which branch was taken, on the local
                            // copy; they never reach mDirtyFlags.
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelHasLiveStreams) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }

                modelHasProgramSetsViewVISIBLEViewGONE = ((modelHasProgramSets) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                modelHasLiveStreamsViewVISIBLEViewGONE = ((modelHasLiveStreams) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            // get() yields the wrapped service; it is fetched whenever this block runs because its
            // id is needed for the transition names.
            if (model != null) {
                modelGet = model.get();
            }

            if (transition != null) {
                transitionId = transition.getTransitionId();
            }

            if ((dirtyFlags & 0x9L) != 0) {
                // With a null service all values keep their defaults: no title, no image link,
                // zero elements and not empty.
                if(modelGet != null) {
                    modelTitle = modelGet.getTitle();
                    modelNumberOfElements = modelGet.getNumberOfElements();
                    modelProgramSetEmpty = modelGet.isProgramSetEmpty();
                    modelImageLink = modelGet.getImageLink();
                    modelGenre = modelGet.getGenre();
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelProgramSetEmpty) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
                // Example: getNumberOfElements() returning 3 gives true and sets 0x20 below, which
                // selects the plural subtitle; a count of 0 or a null service gives false and sets
                // 0x10.
                modelNumberOfElementsGtValue0 = (modelNumberOfElements) > (0);
                if (modelProgramSetEmpty) {
                    modelProgramSetEmptyViewVISIBLEViewGONE = android.view.View.VISIBLE;
                }
                if((dirtyFlags & 0x9L) != 0) {
                    if(modelNumberOfElementsGtValue0) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }
            }
            else {
                modelProgramSetEmptyViewVISIBLEViewGONE = 0;
            }

            if (modelGet != null) {
                id = modelGet.getId();
            }

            // keys of the shared element transition names, e.g. "card<id>-<transitionId>"
            cardTransitionKey = "card" + id + "-" + transitionId;
            // Java string concatenation turns a null id or transitionId into the text "null", so
            // the keys are still built before a model or transition is set, for example
            // "imagenull-null".
            imageTransitionKey = "image" + id + "-" + transitionId;
            imageCardTransitionKey = "imageContainer" + id + "-" + transitionId;

            // Without a transition bundle all three transition names stay null.
            if (transition != null) {
                cardTransition = transition.get(cardTransitionKey);
                imageTransition = transition.get(imageTransitionKey);
                imageCardTransition = transition.get(imageCardTransitionKey);
            }
        }

        if ((dirtyFlags & 0x20L) != 0) {
            // Example: 3 program sets looks up the plural form for quantity 3 and formats it with
            // 3 as its argument.
            subtitleSecondaryText = subtitleText.getResources().getQuantityString(R.plurals.number_of_program_sets, modelNumberOfElements, Integer.valueOf(modelNumberOfElements));
        }

        if ((dirtyFlags & 0x9L) != 0) {
            // Zero elements, or no service at all, replaces the subtitle with the empty content
            // list text instead of a plural.
            if (!modelNumberOfElementsGtValue0) {
                subtitleSecondaryText = subtitleText.getResources().getString(R.string.empty_content_list);
            }
        }
        else {
            subtitleSecondaryText = null;
        }

        if ((dirtyFlags & 0xdL) != 0) {
            // setTransitionName is only available from API 21, so on older devices the views keep
            // no transition names.
            if(getBuildSdkInt() >= 21) {
                this.card.setTransitionName(cardTransition);
                this.imageCard.setTransitionName(imageCardTransition);
                this.imageView.setTransitionName(imageTransition);
            }
        }
        // All model-driven views are written together, so any model change or full invalidation
        // refreshes the title, subtitle, image, meta text and all three visibilities.
        if ((dirtyFlags & 0x9L) != 0) {
            this.imageView.setUrl(modelImageLink);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, modelTitle);
            this.subtitleText.setPrimaryText(modelGenre);
            this.subtitleText.setSecondaryText(subtitleSecondaryText);
            this.metaText.setModel(modelGet);
            this.emptyText.setVisibility(modelProgramSetEmptyViewVISIBLEViewGONE);
            this.streamChip.setVisibility(modelHasLiveStreamsViewVISIBLEViewGONE);
            this.streamChip.setService(model);
            this.programSetsText.setVisibility(modelHasProgramSetsViewVISIBLEViewGONE);
        }
        // 0xa means the stream player changed or everything was invalidated; a stream player
        // change on its own reaches only this call.
        if ((dirtyFlags & 0xaL) != 0) {
            this.streamChip.setType(streamPlayer);
        }
    }

}
