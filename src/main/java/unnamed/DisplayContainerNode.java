package unnamed;


/**
 * A layout container of other nodes (serial name DisplayContainerNode): the rows, the column list and
 * the select group.
 */
public abstract class DisplayContainerNode extends SerializableBase implements ParentNode {

    public DisplayContainerNode() {
    }

    public DisplayContainerNode(int seen, boolean isFocusRequested) {
        super(seen, isFocusRequested);
    }

    public String getText() {
        return null;
    }
}
