/*
 * Mutable holder of a view holder plus from and to x and y coordinates.
 */
package unnamed;

public final class ScrollAnchorState {
    public androidx.recyclerview.widget.o holder;
    public int fromX;
    public int fromY;
    public int toX;
    public int toY;
}
