/*
 * Final subclass of TransitionSupport that adds no members of its own.
 */
package unnamed;

public final class SceneTransition extends TransitionSupport {
}
