/*
 * Singly linked node that pairs a task with the executor it should run on; the shared EMPTY node
 * has neither, holding a null task and a null executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ExecutorNode {
    public static final ExecutorNode EMPTY = new ExecutorNode();
    public ExecutorNode next;
    public final Executor executor;
    public final Runnable runnable;

    public ExecutorNode() {
        this.runnable = null;
        this.executor = null;
    }

    public ExecutorNode(Runnable runnable, Executor executor) {
        this.runnable = runnable;
        this.executor = executor;
    }
}
