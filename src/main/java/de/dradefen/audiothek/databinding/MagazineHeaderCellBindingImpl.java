/*
 * Binds a HeaderContainer and a SpanCountObservable onto the header cell views. Each setter stores
 * its value, ORs its bit into mDirtyFlags and asks for a rebind. executeBindings later takes and
 * clears the flags under the lock, then recomputes only the views whose inputs are dirty.
 * Container changes drive top padding, selectability, image, title and the more label, while span
 * count changes drive only the left and right padding. The span count is also observed, so a
 * change inside it sets its bit through onFieldChange without the setter being called again.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;

public class MagazineHeaderCellBindingImpl extends MagazineHeaderCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the action view is found by its id. mapBindings puts it at index 5 of the bindings
        // array, after the four tagged views at indices 0 to 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.action, 5);
    }
    // views
    @NonNull
    public final de.dradefen.audiothek.views.widgets.HeaderTextView mboundView3;
    /**
     * The views at binding indices 3 and 4 have no public field in the base class, so they are
     * kept only here.
     */
    @NonNull
    public final android.widget.TextView mboundView4;

    public MagazineHeaderCellBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the size of the bindings array, one slot for each view at indices 0 to 5.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MagazineHeaderCellBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 gives one observable slot, slot 0, which setSpanCount uses for
        // the span count.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[5]
            , (de.dradefen.audiothek.views.widgets.SelectableRelativeLayout) bindings[0]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (de.dradefen.audiothek.views.widgets.UrlImageView) bindings[2]
            );
        // Clears the binding tags on the tagged views. setRootTag then marks the root as belonging
        // to this binding.
        this.headerCell.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView3 = (de.dradefen.audiothek.views.widgets.HeaderTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills every view even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags instead of ORing them in. 0x4 alone matches both masks tested
                // in executeBindings (0x6 and 0x5), so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, for example after a setter ran but before executeBindings
            // cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown variable ids are ignored and reported with false, so a caller can tell the
        // variable does not belong to this layout.
        if (1 == variableId) {
            setContainer((de.dradefen.audiothek.data.model.container.HeaderContainer) variable);
        }
        else if (22 == variableId) {
            setSpanCount((de.dradefen.audiothek.recycler.layout.SpanCountObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setContainer(@Nullable de.dradefen.audiothek.data.model.container.HeaderContainer Container) {
        // The container is not registered as an observable. Changes inside an existing container
        // reach the views only if this setter is called again or the binding is invalidated.
        this.mContainer = Container;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 1 is the same id that setVariable routes to setContainer.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setSpanCount(@Nullable de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount) {
        // Moves the slot 0 observer registration from the previous span count to this one. After
        // that, changes in the old object no longer mark the binding dirty.
        updateRegistration(0, SpanCount);
        this.mSpanCount = SpanCount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only slot, and setSpanCount registers it.
                return onSpanCountChanged((de.dradefen.audiothek.recycler.layout.SpanCountObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onSpanCountChanged(de.dradefen.audiothek.recycler.layout.SpanCountObservable SpanCount, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets the span count bit and returns true, which leads to a rebind.
            // Any other id returns false and is ignored.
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
        synchronized(this) {
            // Copies and then clears the flags under the lock. A setter that runs while binding is
            // in progress sets its bit again and causes another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String containerImageUrl = null;
        java.lang.String containerTitleGetTitleRootGetContext = null;
        float dynamicTopItemViewResourcesGetDimension0 = 0f;
        boolean containerIsSelectable = false;
        boolean containerHasImageUrlInt1Int0 = false;
        int containerHasImageUrlInt1View0 = 0;
        boolean containerHasImageUrl = false;
        boolean containerTopItem = false;
        int containerTitleGetTitleRootGetContextInt0Int8 = 0;
        boolean containerHasTitle = false;
        de.dradefen.audiothek.data.model.container.HeaderContainer container = mContainer;
        float spanCountIsMultipleSpanDimensionMarginNotAFloatMarginMultiDimensionMarginNotAFloatMargin = 0f;
        boolean spanCountIsMultipleSpan = false;
        de.dradefen.audiothek.recycler.layout.SpanCountObservable spanCount = mSpanCount;
        int containerHasMoreInt0View8 = 0;
        boolean containerHasMore = false;

        // Mask 0x6 means container or invalidate all. For example, after setContainer alone the
        // flags are 0x2: 0x2 & 0x6 is nonzero, so this block runs. 0x2 & 0x5 is zero, so the side
        // padding is left as it is.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null container leaves every value at its default. The top margin comes from
                // list_header_margin_top and the cell is not selectable. The image URL stays null,
                // and the image card, title and more label are GONE. alignParentLeft is true
                // because it is the negation of hasImageUrl.
                if (container != null) {
                    // read container.imageUrl
                    containerImageUrl = container.getImageUrl();
                    // read container.topItem
                    containerTopItem = container.isTopItem();
                    // read container.selectable
                    containerIsSelectable = container.isSelectable();
                    // read container.getTitle(root.getContext())
                    containerTitleGetTitleRootGetContext = container.getTitle(getRoot().getContext());
                    // read container.hasImageUrl()
                    containerHasImageUrl = container.hasImageUrl();
                    // read container.hasTitle(root.getContext())
                    containerHasTitle = container.hasTitle(getRoot().getContext());
                    // read container.hasMore
                    containerHasMore = container.getHasMore();
                }
            if((dirtyFlags & 0x6L) != 0) {
                if(containerTopItem) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(containerHasImageUrl) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(containerHasTitle) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(containerHasMore) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read container.topItem ? @dimen/list_stage_header_margin_top : @dimen/list_header_margin_top
                dynamicTopItemViewResourcesGetDimension0 = (containerTopItem) ? (this.headerCell.getResources().getDimension(R.dimen.list_stage_header_margin_top)) : (this.headerCell.getResources().getDimension(R.dimen.list_header_margin_top));
                // read !container.hasImageUrl()
                containerHasImageUrlInt1Int0 = !containerHasImageUrl;
                // read container.hasTitle(root.getContext()) ? View.VISIBLE : View.GONE
                containerTitleGetTitleRootGetContextInt0Int8 = ((containerHasTitle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read container.hasImageUrl() ? View.VISIBLE : View.GONE
                containerHasImageUrlInt1View0 = ((containerHasImageUrl) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read container.getHasMore() ? View.VISIBLE : View.GONE
                containerHasMoreInt0View8 = ((containerHasMore) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x5 means span count or invalidate all. A null span count leaves isMultipleSpan
        // false, which selects list_header_cell_margin_single_span.
        if ((dirtyFlags & 0x5L) != 0) {



                if (spanCount != null) {
                    // read spanCount.isMultipleSpan()
                    spanCountIsMultipleSpan = spanCount.isMultipleSpan();
                }
            if((dirtyFlags & 0x5L) != 0) {
                if(spanCountIsMultipleSpan) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read spanCount.isMultipleSpan() ? @dimen/list_header_cell_margin_multi_span : @dimen/list_header_cell_margin_single_span
                spanCountIsMultipleSpanDimensionMarginNotAFloatMarginMultiDimensionMarginNotAFloatMargin = (spanCountIsMultipleSpan) ? (this.headerCell.getResources().getDimension(R.dimen.list_header_cell_margin_multi_span)) : (this.headerCell.getResources().getDimension(R.dimen.list_header_cell_margin_single_span));
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same dimension is used for the left and the right padding, so the horizontal
            // padding stays symmetric.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingLeft(this.headerCell, spanCountIsMultipleSpanDimensionMarginNotAFloatMarginMultiDimensionMarginNotAFloatMargin);
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingRight(this.headerCell, spanCountIsMultipleSpanDimensionMarginNotAFloatMarginMultiDimensionMarginNotAFloatMargin);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Every container-derived view is written in one pass, so a hidden title view still
            // receives its text.
            androidx.databinding.adapters.ViewBindingAdapter.setPaddingTop(this.headerCell, dynamicTopItemViewResourcesGetDimension0);
            this.headerCell.setSelectable(containerIsSelectable);
            this.imageCard.setVisibility(containerHasImageUrlInt1View0);
            this.imageView.setUrl(containerImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, containerTitleGetTitleRootGetContext);
            this.mboundView3.setVisibility(containerTitleGetTitleRootGetContextInt0Int8);
            // Takes the negation of hasImageUrl: the title aligns to the parent's left edge
            // exactly when the image card is GONE.
            this.mboundView3.setAlignParentLeft(containerHasImageUrlInt1Int0);
            this.mboundView4.setVisibility(containerHasMoreInt0View8);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): spanCount
        flag 1 (0x2L): container
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
