/*
 * Base for motion between two points through an interpolator; subclasses apply progress and offset
 * updates.
 */
package unnamed;

public abstract class MotionState {
    public MotionPoint startPoint;
    public MotionPoint endPoint;
    public MotionInterpolator interpolator;
    public boolean finished;
    public int step;

    public abstract void updateProgress(float progress);

    public abstract void updateOffset(float offset);
}
