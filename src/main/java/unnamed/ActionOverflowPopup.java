/*
 * Builds the popup that shows an action bar's overflow menu, anchored to a given view and styled
 * through R.attr.actionOverflowMenuStyle. The constructor hands the presenter's Q callback to this
 * popup and to any existing helper. On dismissal it closes the menu first, then clears the
 * presenter's M field, then runs the base dismiss.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.appcompat.R;

public final class ActionOverflowPopup extends MenuPopupBase {

    public final androidx.appcompat.widget.b actionMenuPresenter;
    public ActionOverflowPopup(androidx.appcompat.widget.b presenter, Context context, MenuBuilder menuBuilder, View anchor) {
        super(R.attr.actionOverflowMenuStyle, 0, menuBuilder, context, anchor, true);
        this.actionMenuPresenter = presenter;
        this.gravity = 8388613;
        this.popupCallback = presenter.Q;
        // The cast throws ClassCastException if the presenter's callback is not a
        // LivestreamRepository.
        LivestreamRepository callback = (LivestreamRepository) this.popupCallback;
        PopupHelper helper = this.popup;
        if (helper != null) {
            helper.setCallback(callback);
        }
    }

    @Override
    public final void onDismiss() {
        androidx.appcompat.widget.b presenter;
        MenuBuilder menu = (presenter = actionMenuPresenter).c;
        if (menu != null) {
            menu.close(true);
        }
        presenter.M = null;
        super.onDismiss();
    }
}
