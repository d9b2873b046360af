/*
 * A disposable handle that lets a child report cancellation with a cause and exposes its parent.
 */
package unnamed;

public interface ChildCancelHandle extends Disposable2 {
    boolean childCancelled(Throwable cause);

    JobRef getParent();
}
