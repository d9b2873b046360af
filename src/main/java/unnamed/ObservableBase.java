/*
 * Abstract data holder that adds one public, mutable listener slot.
 */
package unnamed;

public abstract class ObservableBase extends AbstractDataHolder {
    public ChangeListener listener;
}
