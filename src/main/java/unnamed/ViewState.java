/*
 * Mutable bag of view-related state with public fields and no behaviour: references to content,
 * header and helper objects, several flags, a start position, an orientation and a saved Bundle.
 * All of them keep Java defaults until callers set them.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

public final class ViewState {
    public DialogContentFrameLayout adapterRef;
    public AnimatorHolder animator;
    public View contentView;
    public View headerView;
    public ScrollHelper scrollHelper;
    public MenuModel viewHolder;
    public byte gravity;
    public boolean isAttached;
    public boolean isEnabled;
    public boolean isExpanded;
    public boolean isSelected;
    public boolean isVisible;
    public int orientation;
    public int startX;
    public int startY;
    public Bundle savedState;
}
