/*
 * Supplies empty scroll, count and selection callbacks so subclasses override only what they need.
 */
package unnamed;

public abstract class PlaybackListener2 {
    public void onScrolled(int horizontalPixels, float position, int offsetPixels) {}

    public void onCountChanged(int value) {}

    public void onIndexSelected(int direction) {}
}
