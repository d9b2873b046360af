/*
 * Holds one ContainerState in a final field set at construction.
 */
package unnamed;

public final class ContainerHolder {
    public final ContainerState value;

    public ContainerHolder(ContainerState containerState) {
        this.value = containerState;
    }
}
