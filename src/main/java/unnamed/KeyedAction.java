/*
 * An action with a key and a factory that can run and change owner.
 */
package unnamed;

public interface KeyedAction {
    void apply();

    ActionOwner getOwner();

    ActionFactory getFactory();

    Object getKey();

    void setOwner(ActionOwner owner);
}
