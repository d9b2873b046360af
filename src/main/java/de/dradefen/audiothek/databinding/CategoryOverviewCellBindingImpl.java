/*
 * Binds a category cell: the card, the image, the title text and the drag view follow a
 * CategoryObservable and a CategorySortObservable. Each setter and each change callback sets its
 * own bit in mDirtyFlags. executeBindings then updates only the views whose inputs carry a set
 * bit, and it sets the card's transition name only on a full invalidation.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.category.CategorySortObservable;
import de.dradefen.audiothek.data.model.EditorialCategory;
import de.dradefen.audiothek.data.observable.CategoryObservable;
import de.dradefen.audiothek.views.utils.TransitionNames;
import de.dradefen.audiothek.views.widgets.ImageDragView;
import de.dradefen.audiothek.views.widgets.ImageMatrixContainerCardView;
import de.dradefen.audiothek.views.widgets.UrlImageView;

public class CategoryOverviewCellBindingImpl extends CategoryOverviewCellBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // No includes and no views found by id; all four views are found by tag.
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * 0x1 means the model changed, 0x2 the sort, and 0x4 everything. Example: after only setSort
     * the flags are 0x2, so executeBindings updates just the drag view.
     */
    public long mDirtyFlags = -1L;

    @NonNull
    public final TextView mboundView1;

    public CategoryOverviewCellBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryOverviewCellBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the card, which is also the root, slot 1 the image, slot 2 the title text and
        // slot 3 the drag view. The 2 counts the model and sort observable slots.
        super(bindingComponent, root, 2
            , (ImageDragView) bindings[3]
            , (ImageMatrixContainerCardView) bindings[0]
            , (UrlImageView) bindings[1]
            );
        this.dragView.setTag(null);
        this.imageCard.setTag(null);
        this.imageView.setTag(null);
        this.mboundView1 = (TextView) bindings[2];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough, because every check in executeBindings includes the 0x4
                // bit.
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
        if (10 == variableId) {
            setModel((CategoryObservable) variable);
        }
        else if (20 == variableId) {
            setSort((CategorySortObservable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setModel(@Nullable CategoryObservable Model) {
        // Listens to the new model in slot 0, so that its field id 0 notifications mark it dirty
        // through onModelChanged.
        updateRegistration(0, Model);
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Override
    public void setSort(@Nullable CategorySortObservable Sort) {
        // Slot 1 is tied to onSortChanged, which sets 0x2.
        updateRegistration(1, Sort);
        this.mSort = Sort;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onModelChanged((CategoryObservable) object, fieldId);
            case 1 :
                return onSortChanged((CategorySortObservable) object, fieldId);
        }
        return false;
    }
    public final boolean onModelChanged(CategoryObservable Model, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onSortChanged(CategorySortObservable Sort, int fieldId) {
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
        // Taking and clearing the flags under the lock lets changes made during the pass schedule
        // another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryObservable Model = mModel;
        String modelGetTitle = null;
        EditorialCategory modelGet = null;
        CategorySortObservable Sort = mSort;
        String transitionNamesGetImageContainer = null;

        // Model changed or full invalidation. A null model or a null model.get() leaves the title
        // null, which TextViewBindingAdapter then sets as the text.
        if ((dirtyFlags & 0x5L) != 0) {



                if (Model != null) {
                    // read model.get()
                    modelGet = Model.get();
                }


                if (modelGet != null) {
                    // read model.get().getTitle()
                    modelGetTitle = modelGet.getTitle();
                }
        }
        // The transition name depends on no variable, so it is fetched only on a full
        // invalidation, such as the first bind from the constructor.
        if ((dirtyFlags & 0x4L) != 0) {

            transitionNamesGetImageContainer = TransitionNames.getImageContainer();
        }
        // Sort changed or full invalidation (0x2 or 0x4).
        if ((dirtyFlags & 0x6L) != 0) {

            this.dragView.setSort(Sort);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // setTransitionName exists on views only from API 21, so older devices skip it.
            if (getBuildSdkInt() >= 21) {
                this.imageCard.setTransitionName(transitionNamesGetImageContainer);
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The image view gets the whole observable, not just the category, along with the
            // title text.
            this.imageView.setModel(Model);
            TextViewBindingAdapter.setText(this.mboundView1, modelGetTitle);
        }
    }
}
