/*
 * Animator listener that ties a controller to a player control view. On start it calls the
 * controller's i with 3. On end it calls i with 1 for kind 0 and with 2 for any other kind. Then,
 * if the controller's C flag is set, it posts the controller's t to the view and clears C.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import androidx.media3.ui.PlayerControlView;

public final class ControlViewAnimatorListener extends AnimatorListenerAdapter {
    /**
     * Selects the value passed to i at the end: kind 0 passes 1, while kind 1 and any other value
     * pass 2.
     */
    public final byte kind;
    public final androidx.media3.ui.j controller;
    public final PlayerControlView view;

    public ControlViewAnimatorListener(androidx.media3.ui.j controller, PlayerControlView view, byte kind) {
        super();
        this.kind = kind;
        this.controller = controller;
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (this.kind) {
            case 0:
                controller.i(1);
                // Clearing C right after posting means t is posted once per setting of the flag,
                // even if several animations end before C is set again.
                if (controller.C) {
                    View view = this.view;
                    view.post(controller.t);
                    controller.C = false;
                    return;
                }
                return;
            case 1:
                controller.i(2);
                if (controller.C) {
                    View view = this.view;
                    view.post(controller.t);
                    controller.C = false;
                    return;
                }
                return;
            default:
                controller.i(2);
                if (controller.C) {
                    View view = this.view;
                    view.post(controller.t);
                    controller.C = false;
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Every kind behaves the same on start.
        switch (this.kind) {
            case 0:
                controller.i(3);
                return;
            case 1:
                controller.i(3);
                return;
            default:
                controller.i(3);
                return;
        }
    }
}
