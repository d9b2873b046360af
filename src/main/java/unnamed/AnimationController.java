/*
 * Contract for an expandable view's animation: setting expanded state, building its AnimatorSet,
 * resetting, cancelling and enabling.
 */
package unnamed;

import android.animation.AnimatorSet;

import java.util.List;

public interface AnimationController {
    void setExpanded(boolean expanded);

    AnimatorSet createExpandAnimator(boolean z);

    void reset();

    List collectListeners(boolean z);

    void cancelAnimation();

    void setEnabled(boolean enabled);
}
