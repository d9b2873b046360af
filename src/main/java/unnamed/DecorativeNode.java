package unnamed;


/**
 * A node that only decorates the page (serial name DisplayNodeDecorative): the line break and the rule.
 */
public abstract class DecorativeNode extends SerializableBase {

    public DecorativeNode() {
    }

    public DecorativeNode(int seen, boolean isFocusRequested) {
        super(seen, isFocusRequested);
    }

    public String getType() {
        return null;
    }
}
