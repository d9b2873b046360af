/*
 * Mutable holder for three update flags and a counter, with no behavior of its own.
 */
package unnamed;

public final class ChangeState {
    public boolean needsUpdate;
    public boolean needsMeasure;
    public boolean needsLayout;
    public int count;
}
