/*
 * Animation listener that shows view.a when the animation starts. If the animation is not
 * cancelled, it applies the target visibility at the end.
 */
package unnamed;

public final class VisibilityAnimatorListener extends ComposeHelpersKt {
    public boolean cancelled;
    public final androidx.appcompat.widget.l view;
    public final byte visibility;

    public VisibilityAnimatorListener(androidx.appcompat.widget.l view, int visibility) {
        this.view = view;
        this.visibility = (byte) visibility;
        this.cancelled = false;
    }

    @Override
    public final void onAnimationStart() {
        // The value 0 is View.VISIBLE, so the view shows during the animation whatever its final
        // visibility will be.
        this.view.a.setVisibility(0);
    }

    @Override
    public final void onAnimationCancel() {
        this.cancelled = true;
    }

    @Override
    public final void onAnimationEnd() {
        // After a cancel the end step is skipped, which leaves the view visible.
        if (!this.cancelled) {
            this.view.a.setVisibility(this.visibility);
        }
    }
}
