package unnamed;

/**
 * The new children of one container of a display list: the ids in their new order, and the nodes
 * the page sends new (an id without a node here keeps the container's child of that id).
 */
public final class ChildDelta {
    public final String[] ids;
    public final InputEventReporter[] nodes;

    public ChildDelta(String[] ids, InputEventReporter[] nodes) {
        this.ids = ids;
        this.nodes = nodes;
    }
}
