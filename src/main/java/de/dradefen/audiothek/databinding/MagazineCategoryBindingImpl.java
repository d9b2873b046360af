/*
 * Concrete binding for magazine_category that fills the title and image from a CategoryObservable
 * and gives the card, image container and image their shared transition names. setModel registers
 * the observable in local slot 0 and sets dirty bit 0x1, and a change notification with field id 0
 * sets the same bit. executeBindings takes and clears the bits under the lock. It rereads
 * model.get() and its title when 0x1 or the full-invalidation bit 0x4 is set, and it reads
 * transition names only on a full invalidation.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class MagazineCategoryBindingImpl extends MagazineCategoryBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;

  public MagazineCategoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 4 views are mapped: the card at index 0, then the image container, the image and the title,
    // in the order passed to super.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private MagazineCategoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 local observable slots: slot 0 for model and slot 1 for spanCount.
    super(bindingComponent, root, 2
        , (androidx.cardview.widget.CardView) bindings[0]
        , (android.widget.FrameLayout) bindings[1]
        , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[2]
        , (android.widget.TextView) bindings[3]
        );
    this.card.setTag(null);
    this.imageCard.setTag(null);
    this.imageView.setTag(null);
    this.title.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-invalidation bit; executeBindings treats it as covering the model and
        // the transition names.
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Id 10 selects model and id 22 selects spanCount; other ids change nothing and return false.
    if (10 == variableId) {
      setModel((de.dradefen.audiothek.data.observable.CategoryObservable) variable);
    }
    else if (22 == variableId) {
      setSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable de.dradefen.audiothek.data.observable.CategoryObservable Model) {
    // Slot 0 drops the listener on the previous observable and listens to the new one, so later
    // changes reach onChangeModel.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Notifying id 10 tells listeners on this binding that model changed; requestRebind then
    // schedules executeBindings.
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount) {
    // Stores the reference only; there is no registration, no dirty bit and no rebind.
    this.mSpanCount = SpanCount;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the slot given to updateRegistration, and a true result makes the base class
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((de.dradefen.audiothek.data.observable.CategoryObservable) object, fieldId);
      case 1 :
        return onChangeSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeModel(de.dradefen.audiothek.data.observable.CategoryObservable Model, int fieldId) {
    // Field id 0 signals a change of the whole object; any other field id is ignored and returns
    // false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSpanCount(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Taking and clearing under the lock means a bit set during this pass triggers another pass
      // instead of being lost.
      mDirtyFlags = 0;
    }
    java.lang.String modelTitle = null;
    java.lang.String transitionsCardTransitionName = null;
    java.lang.String transitionsImageContainerTransitionName = null;
    java.lang.String transitionsImageTransitionName = null;
    de.dradefen.audiothek.data.observable.CategoryObservable model = mModel;
    de.dradefen.audiothek.data.model.EditorialCategory modelGet = null;

    // 0x5 is the model bit 0x1 plus the full bit 0x4. After setModel alone, only 0x1 is set and
    // 0x1 & 0x5 = 0x1, so the title is reread while the transition names are not.
    if ((dirtyFlags & 0x5L) != 0) {



            // A null model, or a null value inside it, leaves modelTitle null, and the title text
            // is then cleared.
            if (model != null) {
                // read model.get()
                modelGet = model.get();
            }


            if (modelGet != null) {
                // read model.get().getTitle()
                modelTitle = modelGet.getTitle();
            }
    }
    if ((dirtyFlags & 0x4L) != 0) {

                // read TransitionNames.getImage()
                transitionsImageTransitionName = de.dradefen.audiothek.views.utils.TransitionNames.getImage();
                // read TransitionNames.getCard()
                transitionsCardTransitionName = de.dradefen.audiothek.views.utils.TransitionNames.getCard();
                // read TransitionNames.getImageContainer()
                transitionsImageContainerTransitionName = de.dradefen.audiothek.views.utils.TransitionNames.getImageContainer();
    }
    // setTransitionName exists only from API 21, so older platforms skip this step.
    if (((dirtyFlags & 0x4L) != 0) && (getBuildSdkInt() >= 21)) {

            this.card.setTransitionName(transitionsCardTransitionName);
            this.imageCard.setTransitionName(transitionsImageContainerTransitionName);
            this.imageView.setTransitionName(transitionsImageTransitionName);
    }
    if ((dirtyFlags & 0x5L) != 0) {

            // The image view receives the observable itself, not the unwrapped category.
            this.imageView.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, modelTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): spanCount
      flag 2 (0x4L): null
    flag mapping end*/
}
