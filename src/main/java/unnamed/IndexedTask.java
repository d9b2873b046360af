/*
 * Runs one deferred call against a TaskTarget, passing the index fixed at construction.
 */
package unnamed;

public final class IndexedTask implements QueuedTask {

    public final byte opcode;

    public final TaskTarget target;

    public final int index;

    @Override
    public final void run() {
        byte o = opcode;
        int i = index;
        TaskTarget t = target;
        // Opcode 0 calls activate and opcode 1 calls release; any other value takes the default
        // branch and calls refresh.
        switch (o) {
            case 0:
                t.activate(i);
                break;
            default:
                t.refresh(i);
                break;
            case 1:
                t.release(i);
                break;
        }
    }

    public IndexedTask(final TaskTarget target, final int n, final byte b) {
        opcode = b;
        this.target = target;
        index = n;
    }
}
