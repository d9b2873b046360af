/*
 * Implements the editable collection cell binding by copying the model's title into the EditText.
 * setModel sets dirty bit 0x1 and invalidateAll sets bit 0x2. executeBindings takes and clears the
 * mask under the lock, and if either bit is set it reads the title and writes it with
 * TextViewBindingAdapter.setText. Nothing is observed for changes, so a new title shows only after
 * setModel or invalidateAll is called again.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.playlist.PlaylistModel;

public class PlaylistCollectionCellEditBindingImpl extends PlaylistCollectionCellEditBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are no included layouts; the root RelativeLayout and the EditText are found through
    // their binding tags.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The add-new card is found by id and lands at index 2 of the bindings array.
    sViewsWithIds.put(R.id.image_card_add_new, 2);
  }

  @NonNull
  public final RelativeLayout mboundView0;

  public PlaylistCollectionCellEditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Maps 3 views: index 0 is the root layout, index 1 the EditText and index 2 the card.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private PlaylistCollectionCellEditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (EditText) bindings[1]
        , (CardView) bindings[2]
        );
    this.edit.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // The initial all-ones mask is replaced by this call, which still makes the first pass set the
    // text.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the all-ones start value with 0x2, which still falls inside the 0x3 test in
      // executeBindings.
      mDirtyFlags = 0x2L;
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
    // Only id 10 is accepted; it routes to setModel, and setModel notifies under the same id.
    if (10 == variableId) {
      setModel((PlaylistModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setModel(@Nullable PlaylistModel model) {
    this.mModel = model;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(10);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PlaylistModel model = mModel;
    // Stays null when the model is null, so a null model sends null text to the field.
    String modelTitle = null;

    if ((dirtyFlags & 0x3L) != 0) {



        if (model != null) {
            // read model.title
            modelTitle = model.getTitle();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // TextViewBindingAdapter.setText skips the write when the content is unchanged, so
        // rebinding the same title does not reset what the user sees in the field.
        TextViewBindingAdapter.setText(this.edit, modelTitle);
    }
  }
  // dirty flag
  public  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): model
      flag 1 (0x2L): null
    flag mapping end*/
}
