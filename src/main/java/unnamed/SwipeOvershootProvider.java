/*
 * Implementations report the maximum swipe overshoot as an int.
 */
package unnamed;

public interface SwipeOvershootProvider {
    int getSwipeMaxOvershoot();
}
