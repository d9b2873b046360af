/*
 * Binds a StageContainer to the stage views by handing the container's item list to both the
 * container layout and the pager. setContainer stores the container and sets bit 0x1, and
 * invalidateAll sets 0x2. Either bit makes executeBindings call getItems() and pass the same list
 * to both views. No observable is registered (the local field count is 0), so a change inside the
 * container shows only after setContainer or invalidateAll is called again.
 */
package de.dradefen.audiothek.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.dradefen.audiothek.R;
import de.dradefen.audiothek.data.model.container.DataModelListContainer;
import de.dradefen.audiothek.data.model.container.StageContainer;
import de.dradefen.audiothek.views.widgets.MagazineStageContainerLayout;

import java.util.List;

public class MagazineStageBindingImpl extends MagazineStageBinding {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // The recycler and the page indicator fill slots 2 and 3 by id; slots 0 and 1 (container
    // layout and pager) come from the layout's tags.
    sViewsWithIds.put(R.id.recycler, 2);
    sViewsWithIds.put(R.id.page_indicator, 3);
  }

  // views
  @NonNull
  public final MagazineStageContainerLayout containerLayout;

  public MagazineStageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: 0 container layout, 1 pager, 2 recycler, 3 page indicator.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }

  private MagazineStageBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
        , (de.dradefen.audiothek.views.widgets.page_indicator.PageIndicatorView) bindings[3]
        , (de.dradefen.audiothek.views.widgets.AspectRatioViewPager) bindings[1]
        , (de.dradefen.audiothek.views.widgets.MagazineStageRecyclerView) bindings[2]
        );
    this.containerLayout = (de.dradefen.audiothek.views.widgets.MagazineStageContainerLayout) bindings[0];
    this.containerLayout.setTag(null);
    // Only the tag-mapped container layout and pager have their tags cleared; the id-mapped
    // recycler and page indicator keep theirs.
    this.pager.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 1, the id setContainer reports, is accepted; other ids return false.
    if (1 == variableId) {
      setContainer((StageContainer) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setContainer(@Nullable StageContainer Container) {
    // The container is stored without updateRegistration, so nothing here listens for changes
    // inside it.
    this.mContainer = Container;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no registered fields, every change report is ignored and returns false.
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
    DataModelListContainer container = mContainer;
    List containerItems = null;

    // Bit 0x1 or 0x2 triggers the read; a null container leaves containerItems null, and that null
    // is still passed to both views.
    if ((dirtyFlags & 0x3L) != 0) {

        if (container != null) {
            // read container.items
            containerItems = container.getItems();
        }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      // Both views receive the same list reference, so the container layout and the pager show the
      // same items.
      this.containerLayout.setModel(containerItems);
      this.pager.setPageItems(containerItems);
    }
  }
  // dirty flag: 0x1 container changed, 0x2 full rebind
  public  long mDirtyFlags = 0xffffffffffffffffL;
}
