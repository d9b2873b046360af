/*
 * Plain mutable record tying a transition to its view, name, details, window id and animator;
 * every field stays null until assigned.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;
import android.view.WindowId;

import androidx.transition.Transition;

public final class AnimationTransitionInfo {

    public Transition transition;

    public View view;

    public String name;

    public TransitionDetails details;

    public WindowId windowId;

    public Animator animator;

}
