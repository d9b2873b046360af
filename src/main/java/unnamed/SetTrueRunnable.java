/*
 * Runnable that sets its AtomicBoolean to true. Both branches of the kind switch do this, so the
 * kind byte has no effect on the outcome.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class SetTrueRunnable implements Runnable {

    public final byte kind;
    public final AtomicBoolean flag;

    public SetTrueRunnable(AtomicBoolean atomicBoolean, byte kind) {
        this.kind = kind;
        this.flag = atomicBoolean;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.flag.set(true);
                break;
            default:
                this.flag.set(true);
        }
    }
}
