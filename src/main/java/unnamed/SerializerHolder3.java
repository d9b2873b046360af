package unnamed;


/**
 * A layout container of other nodes (serial name DisplayContainerNode): the rows, the column list and
 * the select group.
 */
public abstract class SerializerHolder3 extends SerializableBase implements ParentNode {

    public SerializerHolder3() {
    }

    public SerializerHolder3(int seen, boolean isFocusRequested) {
        super(seen, isFocusRequested);
    }

    public String getText() {
        return null;
    }
}
