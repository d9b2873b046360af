/*
 * Base for callbacks notified when a target attaches or detaches.
 */
package unnamed;

public abstract class LifecycleCallback {
    public Dispatcher2 owner;

    public abstract void onAttach(AttachTarget target);

    public abstract void onDetach(AttachTarget target);
}
