package unnamed;


/**
 * A leaf node that only shows content (serial name DisplayNodeGeneric): the chip and the heading.
 */
public abstract class DisplayNode extends SerializableBase {

    public DisplayNode() {
    }

    public DisplayNode(int seen, boolean isFocusRequested) {
        super(seen, isFocusRequested);
    }

    public abstract String getContent();

    public Boolean getExpanded() {
        return null;
    }

    public Boolean getAllowHtml() {
        return null;
    }
}
