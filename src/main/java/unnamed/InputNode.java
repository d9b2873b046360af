package unnamed;


/**
 * A node the listener interacts with (serial name DisplayNodeInput): the image, the text and the
 * checkbox.
 */
public abstract class InputNode extends InputEventReporter {

    public InputNode() {
    }

    public InputNode(int seen, boolean isFocusRequested) {
        super(seen, isFocusRequested);
    }

    public String getNodeType() {
        return null;
    }
}
