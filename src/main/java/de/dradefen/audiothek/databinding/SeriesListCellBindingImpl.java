/*
 * Concrete binding for a series list cell: it maps the seven layout slots, holds an included
 * bubble binding, and pushes model and span-count data into the views. Setting the model or span
 * count registers a change listener, marks a dirty bit and schedules a rebind, and change
 * callbacks from either observable mark the same bit. executeBindings then takes the dirty bits,
 * recomputes only the values whose bits are set, writes them to the views and finally runs the
 * bubble binding. Bit 0x4 stands for a full refresh and, lying inside the 0x5 and 0x6 masks, makes
 * every branch run.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.ProgramSet;
import de.dradefen.audiothek.data.observable.ProgramSetObservable;
import de.dradefen.audiothek.recycler.layout.SpanCountObservable;
import de.dradefen.audiothek.views.utils.TransitionNames;
import de.dradefen.audiothek.views.widgets.CustomCardView;
import de.dradefen.audiothek.views.widgets.CustomFitTextView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public class SeriesListCellBindingImpl extends SeriesListCellBinding {

  /**
   * Describes the single included layout: inside slot 1 the new_content_program_set_bubble layout
   * is bound into slot 6.
   */
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * No view is located by plain id lookup, so this id map stays null.
   */
  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // Seven slots: 0 to 5 are the card, image card, image, title, channel and category views, and
    // 6 is the included bubble.
    sIncludes = new ViewDataBinding.IncludedLayouts(7);
    sIncludes.setIncludes(1, 
        new String[] {"new_content_program_set_bubble"},
        new int[] {6},
        new int[] {de.dradefen.audiothek.R.layout.new_content_program_set_bubble});
    sViewsWithIds = null;
  }
  /**
   * Receives the program set's title.
   */
  @NonNull
  public final TextView titleView;
  /**
   * Shows the channel as primary text and either the episode count or the empty-list text as
   * secondary text.
   */
  @NonNull
  public final CustomFitTextView channelView;
  /**
   * Category label, hidden with GONE when the program set has no category.
   */
  @NonNull
  public final TextView categoryView;

  public SeriesListCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the inflated tree and fills a seven-entry array of views and includes,
    // which the private constructor casts into fields.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private SeriesListCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 2 reserves listener slot 0 for the model and slot 1 for the span count,
    // matching the updateRegistration ids in the setters.
    super(bindingComponent, root, 2
        , (CustomCardView) bindings[0]
        , (CardView) bindings[1]
        , (UrlImageView) bindings[2]);
    // Clearing the tags removes the binding markers from the views once they have been resolved.
    this.card.setTag(null);
    this.imageCard.setTag(null);
    this.imageView.setTag(null);
    this.bubbleBinding = (NewContentProgramSetBubbleBinding) bindings[6];
    // Registers the bubble as a contained binding of this one.
    setContainedBinding(this.bubbleBinding);
    this.titleView = (TextView) bindings[3];
    this.titleView.setTag(null);
    this.channelView = (CustomFitTextView) bindings[4];
    this.channelView.setTag(null);
    this.categoryView = (TextView) bindings[5];
    this.categoryView.setTag(null);
    // Tags the root with this binding so a later lookup on the same view can find it.
    setRootTag(root);
    // Schedules the first full bind; bubbleBinding must already be assigned at this point because
    // invalidateAll calls into it.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0x4 is set, yet executeBindings tests it against masks 0x5, 0x6 and 0x4, so all
        // three branches run; for example 0x4 & 0x5 = 0x4, which is not zero.
        mDirtyFlags = 0x4L;
    }
    // The bubble is invalidated as well, so it refreshes in the same pass.
    bubbleBinding.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Work is pending if this binding has any dirty bit or if the bubble still has unbound
      // changes.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (bubbleBinding.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  /**
   * Maps variable ids to setters: 10 goes to setModel, 22 to setSpanCount, and any other id
   * returns false.
   */
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 10: model, 22: spanCount
    if (10 == variableId) {
      setModel((ProgramSetObservable) variable);
    }
    else if (22 == variableId) {
      setSpanCount((SpanCountObservable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    bubbleBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public void setModel(@Nullable ProgramSetObservable Model) {
    // Moves the listener in slot 0 from the previous observable to the new one; a null model just
    // drops the old registration.
    updateRegistration(0, Model);
    this.mModel = Model;
    // Marks the model bit, then announces the change under id 10 and requests a rebind.
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }
  @Override
  public void setSpanCount(@Nullable SpanCountObservable SpanCount) {
    // Same pattern as setModel, using slot 1, bit 0x2 and id 22.
    updateRegistration(1, SpanCount);
    this.mSpanCount = SpanCount;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(22);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId names the registration slot: 0 is the model, 1 the span count, and any other
    // slot is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeModel((ProgramSetObservable) object, fieldId);
      case 1 :
        return onChangeSpanCount((SpanCountObservable) object, fieldId);
    }
    return false;
  }
  public final boolean onChangeModel(ProgramSetObservable Model, int fieldId) {
    // Only a change reported with field id 0 dirties the model; returning true makes the runtime
    // schedule a rebind, while other ids return false.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  public final boolean onChangeSpanCount(SpanCountObservable SpanCount, int fieldId) {
    // Same rule for the span count, setting bit 0x2.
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
    // Copies and clears the dirty bits under the lock, so a change arriving during this pass sets
    // fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Both variables are read once into locals, so the whole pass works from one model and one
    // span count.
    ProgramSetObservable model = mModel;
    ProgramSet modelGet = null;
    boolean modelHasCategory = false;
    java.lang.String modelChannel = null;
    int modelNumberOfElements = 0;
    java.lang.String modelCategoryText = null;
    int categoryViewAndroidVisible = 0;
    java.lang.String channelViewAndroidIntModelNumberOfElementsGreaterThan0Property0NumberOfEpis = null;
    java.lang.String modelTitle = null;
    boolean modelNumberOfElementsGreaterThan0 = false;
    de.dradefen.audiothek.recycler.layout.SpanCountObservable spanCount = mSpanCount;
    boolean spanCountIsMultipleSpan = false;
    int cardAndroidDimenListCardDividerMultiSpanCornerCardAndroidDimenListCardDividerSingleSpanCorner = 0;
    java.lang.String transitionNamesGetImage = null;
    java.lang.String transitionNamesGetImageContainer = null;
    java.lang.String transitionNamesGetCard = null;
    int cardAndroidDimenListCardDividerMultiSpanMarginCardAndroidDimenListCardDividerSingleSpanMargin = 0;

    // Model-derived values are recomputed when either the model bit or the full-refresh bit is
    // set.
    if ((dirtyFlags & 0x5L) != 0) {

        if (model != null) {
          // read model.get()
          modelGet = model.get();
        }

        // A null model, or a model whose get returns null, leaves the defaults: null texts, zero
        // elements and no category.
        if (modelGet != null) {
          // read model.get().categoryText
          modelCategoryText = modelGet.getCategoryText();
          // read model.get().title
          modelTitle = modelGet.getTitle();
          // read model.get().channel
          modelChannel = modelGet.getChannel();
          // read model.get().numberOfElements
          modelNumberOfElements = modelGet.getNumberOfElements();
          // read model.get().hasCategory()
          modelHasCategory = modelGet.hasCategory();
        }
      if((dirtyFlags & 0x5L) != 0) {
        if(modelHasCategory) {
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
        // read model.get().numberOfElements > 0
        modelNumberOfElementsGreaterThan0 = (modelNumberOfElements) > (0);
        // read model.get().hasCategory() ? View.VISIBLE : View.GONE
        categoryViewAndroidVisible = modelHasCategory ? android.view.View.VISIBLE : android.view.View.GONE;
      if((dirtyFlags & 0x5L) != 0) {
        if(modelNumberOfElementsGreaterThan0) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
      // Example: 3 elements gives getQuantityString(number_of_episodes, 3, 3), choosing the plural
      // form for 3 and formatting 3 into it; a count of 0 or below falls back to
      // empty_content_list.
      if((dirtyFlags & 0x5L) != 0) {
        if(modelNumberOfElementsGreaterThan0) {
          // read channelView.getResources().getQuantityString(R.plurals.number_of_episodes, modelNumberOfElements, modelNumberOfElements)
          channelViewAndroidIntModelNumberOfElementsGreaterThan0Property0NumberOfEpis = channelView.getResources().getQuantityString(de.dradefen.audiothek.R.plurals.number_of_episodes, modelNumberOfElements, modelNumberOfElements);
        }
        else {
          // read channelView.getResources().getString(R.string.empty_content_list)
          channelViewAndroidIntModelNumberOfElementsGreaterThan0Property0NumberOfEpis = channelView.getResources().getString(de.dradefen.audiothek.R.string.empty_content_list);
        }
      }
    }
    // Transition names depend on neither variable, so they are read only on a full refresh.
    if ((dirtyFlags & 0x4L) != 0) {

          // read TransitionNames.getImage()
          transitionNamesGetImage = TransitionNames.getImage();
          // read TransitionNames.getCard()
          transitionNamesGetCard = TransitionNames.getCard();
          // read TransitionNames.getImageContainer()
          transitionNamesGetImageContainer = TransitionNames.getImageContainer();
    }
    // Span-dependent radius and margin are recomputed when the span-count bit or the full-refresh
    // bit is set.
    if ((dirtyFlags & 0x6L) != 0) {

        // A null span count leaves isMultipleSpan false, which selects the single-span dimensions.
        if (spanCount != null) {
          // read spanCount.isMultipleSpan
          spanCountIsMultipleSpan = spanCount.isMultipleSpan();
        }
      if((dirtyFlags & 0x6L) != 0) {
        if(spanCountIsMultipleSpan) {
            dirtyFlags |= 0x40L;
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x20L;
            dirtyFlags |= 0x80L;
        }
      }
      // Multi-span and single-span cells use different margins; getDimensionPixelSize converts
      // each dimension to whole pixels.
      if(spanCountIsMultipleSpan) {
          // read card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_multi_span_margin)
          cardAndroidDimenListCardDividerMultiSpanMarginCardAndroidDimenListCardDividerSingleSpanMargin = card.getResources().getDimensionPixelSize(de.dradefen.audiothek.R.dimen.list_card_divider_multi_span_margin);
      }
      else {
          // read card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_margin)
          cardAndroidDimenListCardDividerMultiSpanMarginCardAndroidDimenListCardDividerSingleSpanMargin = card.getResources().getDimensionPixelSize(de.dradefen.audiothek.R.dimen.list_card_divider_single_span_margin);
      }
      // The corner radius is chosen by the same multi-span test as the margin.
      if(spanCountIsMultipleSpan) {
          // read card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_multi_span_corner)
          cardAndroidDimenListCardDividerMultiSpanCornerCardAndroidDimenListCardDividerSingleSpanCorner = card.getResources().getDimensionPixelSize(de.dradefen.audiothek.R.dimen.list_card_divider_multi_span_corner);
      }
      else {
          // read card.getResources().getDimensionPixelSize(R.dimen.list_card_divider_single_span_corner)
          cardAndroidDimenListCardDividerMultiSpanCornerCardAndroidDimenListCardDividerSingleSpanCorner = card.getResources().getDimensionPixelSize(de.dradefen.audiothek.R.dimen.list_card_divider_single_span_corner);
      }
    }

    if ((dirtyFlags & 0x4L) != 0) {
      // setTransitionName exists only from API 21, so older devices skip these calls.
      if(getBuildSdkInt() >= 21) {
        this.card.setTransitionName(transitionNamesGetCard);
        this.imageCard.setTransitionName(transitionNamesGetImageContainer);
        this.imageView.setTransitionName(transitionNamesGetImage);
      }
    }
    // Applies the span-dependent radius and margin computed above.
    if ((dirtyFlags & 0x6L) != 0) {
      this.card.setRadius(cardAndroidDimenListCardDividerMultiSpanCornerCardAndroidDimenListCardDividerSingleSpanCorner);
      this.card.setMargin(cardAndroidDimenListCardDividerMultiSpanMarginCardAndroidDimenListCardDividerSingleSpanMargin);
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // The image view and the bubble receive the observable itself rather than the unwrapped
      // program set.
      this.imageView.setModel(model);
      this.bubbleBinding.setModel(model);
      TextViewBindingAdapter.setText(this.titleView, modelTitle);
      // Channel name and episode-count text share channelView as its primary and secondary text.
      this.channelView.setPrimaryText(modelChannel);
      this.channelView.setSecondaryText(channelViewAndroidIntModelNumberOfElementsGreaterThan0Property0NumberOfEpis);
      TextViewBindingAdapter.setText(this.categoryView, modelCategoryText);
      // GONE rather than INVISIBLE, so a missing category takes up no space in the cell.
      this.categoryView.setVisibility(categoryViewAndroidVisible);
    }
    // Runs the bubble's own pending bindings after this binding's views have been updated.
    executeBindingsOn(bubbleBinding);
  }
  // dirty flag
  public long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): spanCount
      flag 2 (0x4L): null
    flag mapping end*/
  @Nullable
  public final NewContentProgramSetBubbleBinding bubbleBinding;
}
