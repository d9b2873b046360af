/*
 * Concrete binding for magazine_editorial_collection_cell. It fills the title, an episode-count
 * line, the image and the popup trigger from a CollectionObservable, sizes the card's corner
 * radius and margin from a SpanCountObservable, and hands the title string to the popup trigger.
 * Each setter or observable change sets its own dirty bit (model 0x1, spanCount 0x2, title 0x4),
 * and 0x8 marks full invalidation. executeBindings takes and clears these bits, computes values
 * only for the groups whose bits are set, records the branches it picks as extra local bits, then
 * writes to the views.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class MagazineEditorialCollectionCellBindingImpl extends MagazineEditorialCollectionCellBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes = null;
  @Nullable
  public static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  public final TextView mboundView3;
  @NonNull
  public final TextView mboundView4;

  public MagazineEditorialCollectionCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 6 views are mapped. Indices 3 and 4 are the two text views kept as mboundView3 and
    // mboundView4, and index 5 is the popup trigger.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private MagazineEditorialCollectionCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 2 observable slots: slot 0 for model and slot 1 for spanCount. The title is a plain string
    // and is not observed.
    super(bindingComponent, root, 2
        , (de.dradefen.audiothek.views.widgets.CustomCardView) bindings[0]
        , (androidx.cardview.widget.CardView) bindings[1]
        , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[2]
        , (de.dradefen.audiothek.views.widgets.popup.PopupCollectionMenuView) bindings[5]
        );
    this.card.setTag(null);
    this.imageCard.setTag(null);
    this.imageView.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.popupTrigger.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit, and every group mask in executeBindings includes it.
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
    // Ids: 10 is model, 22 is spanCount and 6 is title; other ids change nothing and return false.
    if (10 == variableId) {
      setModel((de.dradefen.audiothek.data.observable.CollectionObservable) variable);
    }
    else if (22 == variableId) {
      setSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) variable);
    }
    else if (6 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable de.dradefen.audiothek.data.observable.CollectionObservable Model) {
    // Moves slot 0's listener to the new observable so that its changes reach onChangeModel.
    updateRegistration(0, Model);
    this.mModel = Model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount) {
    // Slot 1 listens to the span count, so a change in it reaches onChangeSpanCount and the card
    // is resized on the next pass.
    updateRegistration(1, SpanCount);
    this.mSpanCount = SpanCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }
  @Override
  public void setTitle(@Nullable String Title) {
    // The title is not observable, so only this setter marks bit 0x4.
    this.mTitle = Title;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot numbers match the updateRegistration calls, and a true result tells the base class to
    // schedule a rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((de.dradefen.audiothek.data.observable.CollectionObservable) object, fieldId);
      case 1 :
        return onChangeSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeModel(de.dradefen.audiothek.data.observable.CollectionObservable Model, int fieldId) {
    // Only field id 0, a change of the whole object, marks the model dirty.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSpanCount(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
    // Field id 0 marks spanCount dirty, so executeBindings rereads isMultipleSpan.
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
      // Taken and cleared under the lock, so a change made during this pass schedules another
      // pass.
      mDirtyFlags = 0;
    }
    de.dradefen.audiothek.data.observable.CollectionObservable model = mModel;
    int modelElementsCount = 0;
    java.lang.String modelTitle = null;
    boolean modelHasElements = false;
    java.lang.String transitionsCardTransitionName = null;
    boolean spanCountIsMultipleSpan = false;
    java.lang.String transitionsImageContainerTransitionName = null;
    de.dradefen.audiothek.data.model.EditorialCollection modelGet = null;
    int cardAttrRadius = 0;
    int cardAttrMargin = 0;
    de.dradefen.audiothek.recycler.layout.SpanCountObservable spanCount = mSpanCount;

    java.lang.String title = mTitle;
    java.lang.String mboundView4AndroidStringEmptyContentList = null;
    java.lang.String modelElementsCountViewAudiothekBindingsBindingsGetStringModelElementsCountInt0 = null;

    // 0x9 is the model bit plus the full bit; either one triggers a reread of the collection.
    if ((dirtyFlags & 0x9L) != 0) {



        if (model != null) {
            // read model.get()
            modelGet = model.get();
        }


        // A null model or a null value leaves the count at 0 and the title null, so the count line
        // falls back to the empty-list string.
        if (modelGet != null) {
            // read model.get().getTitle()
            modelTitle = modelGet.getTitle();
            // read model.get().getNumberOfElements()
            modelElementsCount = modelGet.getNumberOfElements();
        }


        // read model.get().getNumberOfElements() > 0
        modelHasElements = (modelElementsCount) > (0);
        // The branch is recorded as a local bit: 0x20 for a positive count, 0x10 otherwise. For
        // example, 3 elements sets 0x20, so the plural lookup below runs only then.
        if((dirtyFlags & 0x9L) != 0) {
            if(modelHasElements) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
    }
    if ((dirtyFlags & 0x8L) != 0) {

                // read TransitionNames.getCard()
                transitionsCardTransitionName = de.dradefen.audiothek.views.utils.TransitionNames.getCard();
                // read TransitionNames.getImageContainer()
                transitionsImageContainerTransitionName = de.dradefen.audiothek.views.utils.TransitionNames.getImageContainer();
    }
    // 0xa is the spanCount bit plus the full bit. A null spanCount counts as single span, and each
    // card value then takes the single-span dimension in pixels instead of the multi-span one.
    if ((dirtyFlags & 0xaL) != 0) {

                if (spanCount != null) {
                    // read spanCount.isMultipleSpan()
                    spanCountIsMultipleSpan = spanCount.isMultipleSpan();
                }
            if((dirtyFlags & 0xaL) != 0) {
                if(spanCountIsMultipleSpan) {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // read spanCountIsMultipleSpan ? @dimen/list_card_divider_multi_span_margin : @dimen/list_card_divider_single_span_margin
                cardAttrMargin = spanCountIsMultipleSpan ? this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_multi_span_margin) : this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_margin);
                // read spanCountIsMultipleSpan ? @dimen/list_card_divider_multi_span_corner : @dimen/list_card_divider_single_span_corner
                cardAttrRadius = spanCountIsMultipleSpan ? this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_multi_span_corner) : this.card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_corner);
    }
    // Reached only when the count is positive. getQuantityString picks the plural form for the
    // count and also formats it as the argument, so for 3 the number fills both roles.
    if ((dirtyFlags & 0x20L) != 0) {

                // read @plurals/number_of_episodes
                modelElementsCountViewAudiothekBindingsBindingsGetStringModelElementsCountInt0 = mboundView4.getResources().getQuantityString(R.plurals.number_of_episodes, modelElementsCount, modelElementsCount);
    }

    // With no elements the count line shows empty_content_list; otherwise it shows the plural text
    // built above.
    if ((dirtyFlags & 0x9L) != 0) {

                // read modelHasElements ? number of episodes : @string/empty_content_list
                mboundView4AndroidStringEmptyContentList = modelHasElements ? modelElementsCountViewAudiothekBindingsBindingsGetStringModelElementsCountInt0 : mboundView4.getResources().getString(R.string.empty_content_list);
    }
    // setTransitionName exists only from API 21, and the names are set only on a full
    // invalidation.
    if (((dirtyFlags & 0x8L) != 0) && (getBuildSdkInt() >= 21)) {

            this.card.setTransitionName(transitionsCardTransitionName);
            this.imageCard.setTransitionName(transitionsImageContainerTransitionName);
    }
    // Radius and margin are applied together, so a change of span mode updates both at once.
    if ((dirtyFlags & 0xaL) != 0) {
            this.card.setRadius(cardAttrRadius);
            this.card.setMargin(cardAttrMargin);
    }
    if ((dirtyFlags & 0x9L) != 0) {
            // The image view and popup trigger receive the observable itself rather than the
            // unwrapped collection.
            this.imageView.setModel(model);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, modelTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, mboundView4AndroidStringEmptyContentList);
            this.popupTrigger.setModel(model);
    }
    // 0xc is the title bit plus the full bit; a null title is passed to the trigger as it is.
    if ((dirtyFlags & 0xcL) != 0) {

            this.popupTrigger.setTitle(title);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): spanCount
      flag 2 (0x4L): title
      flag 3 (0x8L): null
      flag 4 (0x10L): model.get().getNumberOfElements() > 0 is false
      flag 5 (0x20L): model.get().getNumberOfElements() > 0 is true
      flag 6 (0x40L): spanCount.isMultipleSpan() is false
      flag 7 (0x80L): spanCount.isMultipleSpan() is true
      flag 8 (0x100L): spanCount.isMultipleSpan() is false
      flag 9 (0x200L): spanCount.isMultipleSpan() is true
    flag mapping end*/
}
