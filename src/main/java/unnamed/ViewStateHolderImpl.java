/*
 * Concrete view state holder whose stateHolder is a new FailureResult3 for each instance.
 */
package unnamed;

public final class ViewStateHolderImpl extends ViewStateHolderBase {
    public final StateHolder stateHolder;

    public ViewStateHolderImpl() {
        super();
        this.stateHolder = new FailureResult3();
    }
}
