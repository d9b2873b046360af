package unnamed;


/**
 * An input node that holds children (serial name DisplayContainerNodeInput): the image.
 */
public abstract class ContainerInputNode extends InputNode implements ParentNode {

    public ContainerInputNode() {
    }

    public ContainerInputNode(int seen, boolean isFocusRequested) {
        super(seen, isFocusRequested);
    }
}
