/*
 * Runs the drop-down list popup for an AppCompatSpinner. show sizes and places the popup from the
 * spinner's width and paddings and the popup background's padding, sets the list's choice mode and
 * text direction, and moves the selection to the spinner's selected item. Only when the popup was
 * not already showing does it register a global layout listener, handing the same object to its
 * dismiss listener. The adapter set through p is kept as a SpinnerAdapter so the width code can
 * measure content with it.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewTreeObserver;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.appcompat.widget.ListPopupWindow;

public final class SpinnerDropdownPopup extends ListPopupWindow implements SpinnerPopupContract {
    public final AppCompatSpinner spinner;
    public SpinnerAdapter spinnerAdapter;
    public int horizontalOffsetValue;
    public CharSequence hintText;
    public final Rect tempRect = new Rect();

    public SpinnerDropdownPopup(AppCompatSpinner spinner, Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.spinner = spinner;
        H = spinner;
        R_2 = true;
        S.setFocusable(true);
        I = new PopupItemClickListener(this, (byte) 0);
    }

    @Override
    public final CharSequence getHintText() {
        return hintText;
    }

    @Override
    public final void setHintText(CharSequence text) {
        hintText = text;
    }

    @Override
    public final void setHorizontalOffset(int offset) {
        horizontalOffsetValue = offset;
    }

    @Override
    public final void show(int direction, int alignment) {
        PopupWindow window = this.S;
        // This is read before computeDropDownWidth and g run, so it records whether the popup was
        // open when show was called.
        boolean isShowing = window.isShowing();
        this.computeDropDownWidth();
        window.setInputMethodMode(2);
        this.g();
        PopupListView listView = this.c;
        listView.setChoiceMode(1);
        listView.setTextDirection(direction);
        listView.setTextAlignment(alignment);

        AppCompatSpinner spinner = this.spinner;
        int selectedPosition = spinner.getSelectedItemPosition();
        PopupListView popupListView = this.c;

        // Only a showing window with a list gets its selection moved to the spinner's position,
        // and that item is checked unless the choice mode is 0.
        if (window.isShowing() && popupListView != null) {
            popupListView.setListSelectionHidden(false);
            popupListView.setSelection(selectedPosition);
            if (popupListView.getChoiceMode() != 0) {
                popupListView.setItemChecked(selectedPosition, true);
            }
        }

        // The listener is added only when the popup was closed on entry, so calling show on an
        // open popup does not register a second one.
        if (!isShowing) {
            ViewTreeObserver observer = spinner.getViewTreeObserver();
            if (observer != null) {
                GlobalLayoutListener listener = new GlobalLayoutListener(this, (byte) 2);
                observer.addOnGlobalLayoutListener(listener);
                window.setOnDismissListener(new PopupDismissListener(this, listener));
            }
        }
    }

    @Override
    public final void p(ListAdapter adapter) {
        super.p(adapter);
        // Throws ClassCastException when the adapter is not a SpinnerAdapter. The kept reference
        // is what the -2 width case measures.
        spinnerAdapter = (SpinnerAdapter) adapter;
    }

    public final void computeDropDownWidth() {
        int x;
        PopupWindow window = this.S;
        Drawable background = window.getBackground();
        AppCompatSpinner spinner = this.spinner;
        // This Rect is taken from the spinner and reused. It is filled with the background
        // padding, or its left and right are zeroed when there is no background, and then it feeds
        // the width cap below.
        Rect padding = spinner.r;

        if (background != null) {
            background.getPadding(padding);
            boolean rtl = ReflectionState.reflectionChecked;
            // Layout direction 1 is right-to-left, where x shifts by the right padding. Otherwise
            // x moves left by the left padding.
            if (spinner.getLayoutDirection() == 1) {
                x = padding.right;
            } else {
                x = -padding.left;
            }
        } else {
            x = 0;
            padding.right = 0;
            padding.left = 0;
        }

        int startPadding = spinner.getPaddingLeft();
        int endPadding = spinner.getPaddingRight();
        int width = spinner.getWidth();

        int dropDownWidth = spinner.g;
        // Example for -2: take spinner width 300 with paddings 16 and 16, screen 1080 and
        // background padding 8 and 8. A measured 500 is under the 1064 cap and is kept, while a
        // measured 100 is raised to 268.
        if (dropDownWidth == -2) {
            int itemWidth = spinner.a(spinnerAdapter, window.getBackground());
            int maxWidth = spinner.getContext().getResources().getDisplayMetrics().widthPixels - padding.left - padding.right;
            int finalWidth = itemWidth > maxWidth ? maxWidth : itemWidth;
            q(Math.max(finalWidth, width - startPadding - endPadding));
        } else if (dropDownWidth == -1) {
            q(width - startPadding - endPadding);
        } else {
            q(dropDownWidth);
        }

        boolean rtl = ReflectionState.reflectionChecked;
        if (spinner.getLayoutDirection() == 1) {
            // Right-to-left example: width 300, end padding 16, e 200, offset 0 and x 8 give 92.
            // Left-to-right with start padding 16 and x -8 gives 8.
            f = width - endPadding - e - horizontalOffsetValue + x;
        } else {
            f = startPadding + horizontalOffsetValue + x;
        }
    }
}
