/*
 * Implements the portrait header binding. On construction it maps the inflated tree into fourteen
 * slots, keeps the extra bound views and an included bubble binding, and marks everything dirty.
 * Setters, and change callbacks from the observed model and color, only OR bits into mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * the title, synopsis, visibility, models, transition names and color into the views that the set
 * bits select. The included binding is invalidated, given the lifecycle owner, checked for pending
 * work and executed together with this one.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.ProgramSet;

public class ProgramSetHeaderCellPortraitBindingImpl extends ProgramSetHeaderCellPortraitBinding {

    /**
     * The one included layout, new_content_program_set_bubble, sits inside the view at slot 5, and
     * its binding is stored in slot 8 of the 14-slot array.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"new_content_program_set_bubble"},
            new int[] {8},
            new int[] {R.layout.new_content_program_set_bubble});
        // Views that have an id but no expression are mapped by id to slots 9 to 13, after the
        // bound views at 0 to 7 and the include at 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.subscription_fab_container, 10);
        sViewsWithIds.put(R.id.subscription_fab, 11);
        sViewsWithIds.put(R.id.subscription_push_fab, 12);
        sViewsWithIds.put(R.id.subscription_text, 13);
    }
    // views
    @NonNull
    public final de.dradefen.audiothek.views.widgets.DetailPageHeaderRootLayout mboundView0;
    @NonNull
    public final androidx.cardview.widget.CardView mboundView1;
    @NonNull
    public final android.widget.TextView mboundView2;
    @NonNull
    public final android.widget.TextView mboundView3;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.MetaTagRowLayout mboundView4;
    @Nullable
    public final de.dradefen.audiothek.databinding.NewContentProgramSetBubbleBinding mboundView5;
    @NonNull
    public final de.dradefen.audiothek.views.widgets.UrlImageView mboundView6;

    /**
     * mapBindings walks the inflated tree once and returns the views, and the included binding, at
     * the slot numbers above; the private constructor then casts each slot to its type.
     */
    public ProgramSetHeaderCellPortraitBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProgramSetHeaderCellPortraitBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 sizes the observed-object table: slot 0 for the model and slot 1 for the color.
        // The transition is never registered, so only its setter or invalidateAll can cause a
        // rebind for it.
        super(bindingComponent, root, 2
            , (de.dradefen.audiothek.views.widgets.SubscriptionContainerLayout) bindings[7]
            , (de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (com.google.android.material.floatingactionbutton.FloatingActionButton) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        // Clears the tags that marked bound views during mapping; views found only by id, such as
        // the header, are left as they are.
        this.actionContainer.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (de.dradefen.audiothek.views.widgets.DetailPageHeaderRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.cardview.widget.CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (de.dradefen.audiothek.views.widgets.MetaTagRowLayout) bindings[4];
        this.mboundView4.setTag(null);
        // Slot 8 holds the binding of the included layout, not a view; setContainedBinding links
        // it to this binding as its parent.
        this.mboundView5 = (de.dradefen.audiothek.databinding.NewContentProgramSetBubbleBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[6];
        this.mboundView6.setTag(null);
        // setRootTag stores this binding on the root view so that a later bind on that view can
        // find it; invalidateAll then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8, the 'all' bit, replaces the initial all-ones value. Bit 3 lies
                // inside each of the masks 0x9, 0xc and 0xa used by executeBindings, so every
                // group of views is refreshed.
                mDirtyFlags = 0x8L;
        }
        // The included binding keeps its own dirty state, so it has to be invalidated separately.
        mboundView5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, so the two report as one
        // unit.
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Maps a variable id to its typed setter; the ids match the ones each setter passes to
        // notifyPropertyChanged. An unknown id returns false and changes nothing, and a value of
        // the wrong type fails at the cast.
        if (10 == variableId) {
            setModel((de.dradefen.audiothek.data.observable.ProgramSetObservable) variable);
        }
        else if (2 == variableId) {
            setColor((de.dradefen.audiothek.views.utils.ColorObservable) variable);
        }
        else if (21 == variableId) {
            setTransition((de.dradefen.audiothek.views.utils.TransitionNamesBundle) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable de.dradefen.audiothek.data.observable.ProgramSetObservable Model) {
        // Registering at slot 0 moves the change listener from the previous model to the new one,
        // and a null model only removes it, so later changes of the new object reach
        // onFieldChange.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x9 mask, so the next pass reapplies the title, the synopsis
            // and every model-driven view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        // requestRebind only schedules executeBindings, so several setter calls in a row are
        // applied together in one pass over their combined bits.
        super.requestRebind();
    }
    @Override
    public void setColor(@Nullable de.dradefen.audiothek.views.utils.ColorObservable Color) {
        updateRegistration(1, Color);
        this.mColor = Color;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public void setTransition(@Nullable de.dradefen.audiothek.views.utils.TransitionNamesBundle Transition) {
        // Unlike the model and color, the transition is stored without updateRegistration. Changes
        // inside the same bundle are therefore applied only after another setTransition or
        // invalidateAll.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner, so both bindings follow one owner.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration, 0 for the model and 1 for the
        // color; any other slot returns false and schedules no rebind.
        switch (localFieldId) {
            case 0 :
                return onModelChanged((de.dradefen.audiothek.data.observable.ProgramSetObservable) object, fieldId);
            case 1 :
                return onColorChanged((de.dradefen.audiothek.views.utils.ColorObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(de.dradefen.audiothek.data.observable.ProgramSetObservable Model, int fieldId) {
        // Only field id 0 marks the model dirty, and returning true lets the base schedule a
        // rebind; a change reported for any other field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onColorChanged(de.dradefen.audiothek.views.utils.ColorObservable Color, int fieldId) {
        // Same rule as for the model, with the color bit 0x2, which falls only inside the 0xa
        // mask.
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
        // Reading and clearing the bits in one locked block means a setter that runs during this
        // pass sets fresh bits for the next pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String modelTitle = null;
        // The variables are read once into locals, so the whole pass works with one set of values
        // even if a setter runs meanwhile.
        de.dradefen.audiothek.data.observable.ProgramSetObservable model = mModel;
        de.dradefen.audiothek.views.utils.ColorObservable color = mColor;
        java.lang.String transitionGetImage = null;
        int modelSynopsisEmptyViewVISIBLEViewGONE = 0;
        boolean modelSynopsisIsEmpty = false;
        ProgramSet modelGet = null;
        java.lang.String modelSynopsis = null;
        java.lang.String transitionGetImageContainer = null;
        de.dradefen.audiothek.views.utils.TransitionNamesBundle transition = mTransition;
        java.lang.String transitionGetCard = null;

        // Mask 0x9 covers the model bit and the 'all' bit. A null model, or a null model.get(),
        // leaves the title and synopsis null, and TextUtils.isEmpty(null) is true, so the synopsis
        // view is hidden. Example: synopsis "" gives GONE, synopsis "Folge 1" gives VISIBLE.
        if ((dirtyFlags & 0x9L) != 0) {



                if (model != null) {
                    // read model.get()
                    modelGet = model.get();
                }


                if (modelGet != null) {
                    // read model.get().title
                    modelTitle = modelGet.getTitle();
                }


                if (modelGet != null) {
                    // read model.get().synopsis
                    modelSynopsis = modelGet.getSynopsis();
                }


                // read TextUtils.isEmpty(model.get().synopsis)
                modelSynopsisIsEmpty = android.text.TextUtils.isEmpty(modelSynopsis);
            if((dirtyFlags & 0x9L) != 0) {
                if(modelSynopsisIsEmpty) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read TextUtils.isEmpty(model.get().synopsis) ? View.GONE : View.VISIBLE
                modelSynopsisEmptyViewVISIBLEViewGONE = ((modelSynopsisIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Mask 0xc covers the transition and 'all' bits. With a null transition all three names
        // stay null and are applied as null.
        if ((dirtyFlags & 0xcL) != 0) {


            if (transition != null) {
                // read transition.get("image")
                transitionGetImage = transition.get("image");
                // read transition.get("imageContainer")
                transitionGetImageContainer = transition.get("imageContainer");
                // read transition.get("card")
                transitionGetCard = transition.get("card");
            }
        }
        // batch finished
        if ((dirtyFlags & 0x9L) != 0) {
            // api target 1

            this.actionContainer.setModel(model);
            // Every model-driven view receives the same ProgramSetObservable, including the
            // included bubble binding.
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelSynopsis);
            this.mboundView3.setVisibility(modelSynopsisEmptyViewVISIBLEViewGONE);
            this.mboundView4.setModel(model);
            this.mboundView5.setModel(model);
            this.mboundView6.setModel(model);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // setTransitionName exists only from API 21, so on older builds the names are read but
            // not applied.
            if (getBuildSdkInt() >= 21) {
                // api target 21

                this.imageCard.setTransitionName(transitionGetImageContainer);
                this.mboundView1.setTransitionName(transitionGetCard);
                this.mboundView6.setTransitionName(transitionGetImage);
            }
        }
        // Mask 0xa covers the color and 'all' bits; the root layout receives the ColorObservable
        // itself, not a resolved color value.
        if ((dirtyFlags & 0xaL) != 0) {
            // api target 1

            this.mboundView0.setColor(color);
        }
        // Runs the included binding's pending work now, after its model was set above, so both
        // layouts update in the same pass.
        executeBindingsOn(mboundView5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): color
        flag 2 (0x4L): transition
        flag 3 (0x8L): all
        flag 4 (0x10L): model.get().synopsis not empty
        flag 5 (0x20L): model.get().synopsis empty
    flag mapping end*/
}
