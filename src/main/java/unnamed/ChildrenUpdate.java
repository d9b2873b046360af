package unnamed;

/**
 * A container node the page sends anew for the display list of that id: its fields replace those
 * of the container with the same event source, whose children stay.
 */
public final class ChildrenUpdate {
    public final String id;
    public final ContainerNode container;

    public ChildrenUpdate(String id, ContainerNode container) {
        this.id = id;
        this.container = container;
    }
}
