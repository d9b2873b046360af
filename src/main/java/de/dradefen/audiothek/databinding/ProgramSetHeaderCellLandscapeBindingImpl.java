/*
 * Binds the landscape program-set header. The ProgramSetObservable supplies title and synopsis and
 * feeds several custom views, a ColorObservable colors the root, and a TransitionNamesBundle
 * provides shared-element names for the card, image container and image. Setters and change
 * callbacks set bits in mDirtyFlags and request a rebind, and executeBindings takes the flags and
 * applies only the dirty groups. Model and color are observed through slots 0 and 1, while
 * transition names are read only after setTransition or on a full rebind; the included new-content
 * bubble shares the model and lifecycle owner.
 */
package de.dradefen.audiothek.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.ProgramSet;
import de.dradefen.audiothek.data.observable.ProgramSetObservable;
import de.dradefen.audiothek.views.utils.ColorObservable;
import de.dradefen.audiothek.views.utils.TransitionNamesBundle;
import de.dradefen.audiothek.views.widgets.DetailHeaderSpaceLayout;
import de.dradefen.audiothek.views.widgets.DetailPageHeaderRootLayout;
import de.dradefen.audiothek.views.widgets.MetaTagRowLayout;
import de.dradefen.audiothek.views.widgets.SubscriptionContainerLayout;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public class ProgramSetHeaderCellLandscapeBindingImpl extends ProgramSetHeaderCellLandscapeBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots: the bubble layout is included under the view in slot 5 and its binding
        // lands in slot 8, while slots 9 to 13 are views found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(5, 
            new String[] {"new_content_program_set_bubble"},
            new int[] {8},
            new int[] {R.layout.new_content_program_set_bubble});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.header, 9);
        sViewsWithIds.put(R.id.subscription_fab_container, 10);
        sViewsWithIds.put(R.id.subscription_fab, 11);
        sViewsWithIds.put(R.id.subscription_push_fab, 12);
        sViewsWithIds.put(R.id.subscription_text, 13);
    }
    @NonNull
    public final DetailPageHeaderRootLayout mboundView0;
    @NonNull
    public final CardView mboundView1;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final TextView mboundView3;
    @NonNull
    public final MetaTagRowLayout mboundView4;
    @Nullable
    public final NewContentProgramSetBubbleBinding mboundView5;
    @NonNull
    public final UrlImageView mboundView6;

    public ProgramSetHeaderCellLandscapeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProgramSetHeaderCellLandscapeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The view in slot 5 serves as imageCard and also holds the included bubble; 2 again
        // counts the observed slots, model and color.
        super(bindingComponent, root, 2
            , (SubscriptionContainerLayout) bindings[7]
            , (DetailHeaderSpaceLayout) bindings[9]
            , (CardView) bindings[5]
            , (FloatingActionButton) bindings[11]
            , (LinearLayout) bindings[10]
            , (FloatingActionButton) bindings[12]
            , (TextView) bindings[13]
            );
        // The tags used to locate the views during mapping are cleared once the views are held in
        // fields.
        this.actionContainer.setTag(null);
        this.imageCard.setTag(null);
        this.mboundView0 = (DetailPageHeaderRootLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (CardView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (MetaTagRowLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (NewContentProgramSetBubbleBinding) bindings[8];
        setContainedBinding(this.mboundView5);
        this.mboundView6 = (UrlImageView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every group, since the tests 0x9, 0xc and 0xa each include
                // it.
                mDirtyFlags = 0x8L;
        }
        // The child binding keeps its own flags and must be invalidated on its own.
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
        if (mboundView5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 10, 2 and 21 are the ids handled for model, color and transition; any other id returns
        // false.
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
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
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

        // Unlike model and color, the bundle is not registered for observation, so changes inside
        // it show up only after calling this setter again or a full rebind.
        this.mTransition = Transition;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included bubble gets the same lifecycle owner as this binding.
        mboundView5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slots 0 and 1 are registered, so any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((de.dradefen.audiothek.data.observable.ProgramSetObservable) object, fieldId);
            case 1 :
                return onChangeColor((de.dradefen.audiothek.views.utils.ColorObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeModel(de.dradefen.audiothek.data.observable.ProgramSetObservable Model, int fieldId) {
        // Only fieldId 0, a change of the whole observable, marks the model dirty; other property
        // changes return false and request no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeColor(de.dradefen.audiothek.views.utils.ColorObservable Color, int fieldId) {
        // Same rule for the color, marking bit 0x2.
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
        // Taking and clearing the flags under the lock lets a setter called during this pass queue
        // its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ProgramSetObservable model = mModel;
        String modelTitle = null;
        boolean androidTextTextUtilsIsEmptyModelSynopsis = false;
        String modelSynopsis = null;
        ProgramSet androidxDatabindingViewDataBindingModelGet = null;
        int androidTextTextUtilsIsEmptyModelSynopsisViewGONEViewVISIBLE = 0;
        ColorObservable color = mColor;
        TransitionNamesBundle transition = mTransition;
        String transitionContainer = null;
        String transitionImage = null;
        String transitionCard = null;

        // 0x9 means the model changed or a full rebind; a null model or ProgramSet leaves title
        // and synopsis null.
        if ((dirtyFlags & 0x9L) != 0) {
                if (model != null) {
                    androidxDatabindingViewDataBindingModelGet = model.get();
                }
                if (androidxDatabindingViewDataBindingModelGet != null) {
                    modelTitle = androidxDatabindingViewDataBindingModelGet.getTitle();
                    modelSynopsis = androidxDatabindingViewDataBindingModelGet.getSynopsis();
                }

                // TextUtils.isEmpty treats null and zero-length strings alike, so a missing
                // ProgramSet also hides the synopsis.
                androidTextTextUtilsIsEmptyModelSynopsis = TextUtils.isEmpty(modelSynopsis);

            // 0x10 and 0x20 only record the branch taken, in the local copy of the flags.
            if((dirtyFlags & 0x9L) != 0) {
                if(androidTextTextUtilsIsEmptyModelSynopsis) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }

                // the synopsis is hidden when it is empty
                androidTextTextUtilsIsEmptyModelSynopsisViewGONEViewVISIBLE = ((androidTextTextUtilsIsEmptyModelSynopsis) ? (View.GONE) : (View.VISIBLE));
        }
        // 0xc covers a new transition bundle or a full rebind; with a null bundle all three names
        // stay null and are applied as null.
        if ((dirtyFlags & 0xcL) != 0) {
                if (transition != null) {
                    transitionImage = transition.get("image");
                    transitionContainer = transition.get("imageContainer");
                    transitionCard = transition.get("card");
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The action container, meta-tag row, bubble and image view each receive the
            // observable itself rather than the unwrapped ProgramSet.
            this.actionContainer.setModel(model);
            TextViewBindingAdapter.setText(this.mboundView2, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, modelSynopsis);
            this.mboundView3.setVisibility(androidTextTextUtilsIsEmptyModelSynopsisViewGONEViewVISIBLE);
            this.mboundView4.setModel(model);
            this.mboundView5.setModel(model);
            this.mboundView6.setModel(model);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Transition names exist only from API 21, so older builds skip them.
            if (getBuildSdkInt() >= 21) {

                this.imageCard.setTransitionName(transitionContainer);
                this.mboundView1.setTransitionName(transitionCard);
                this.mboundView6.setTransitionName(transitionImage);
            }
        }
        // 0xa means the color changed or a full rebind; a null color is passed on to the root as
        // is.
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView0.setColor(color);
        }
        // Runs the included binding's pending work in the same pass, after it received the new
        // model above.
        executeBindingsOn(mboundView5);
    }
    // dirty flag: 0x1 model, 0x2 color, 0x4 transition, 0x8 full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
