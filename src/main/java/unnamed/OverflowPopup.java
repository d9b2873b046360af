/*
 * Popup for an overflow submenu, styled by actionOverflowMenuStyle and wired to the presenter it
 * is built with.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.R;

public final class OverflowPopup extends MenuPopupController {

    public final androidx.appcompat.widget.b presenter;

    public OverflowPopup(androidx.appcompat.widget.b presenter, Context context, SubMenuModel menu, View root) {
        this.presenter = presenter;
        super(R.attr.actionOverflowMenuStyle, 0, menu, context, root, false);

        int flags = menu.item.flags;
        // With bit 32 of the item flags clear, the popup anchors to presenter.y, or to presenter.r
        // when y is null. With the bit set, anchorView is not assigned here.
        if ((flags & 32) != 32) {
            View anchor = presenter.y;
            if (anchor == null) {
                anchor = (View) presenter.r;
            }
            this.anchorView = anchor;
        }

        MenuCallback callback = (MenuCallback) (this.presenterCallback = presenter.Q);
        PopupMenuView popup = this.popup;
        if (popup != null) {
            popup.setCallback(callback);
        }
    }

    @Override
    public final void dismiss() {
        androidx.appcompat.widget.b presenter = this.presenter;
        // Clears the presenter's N and R_2 before the superclass dismissal runs.
        presenter.N = null;
        presenter.R_2 = 0;
        super.dismiss();
    }
}
