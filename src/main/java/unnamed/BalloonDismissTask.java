/*
 * An Action0 that, when invoked, calls c() on the stored balloon object and returns Kotlin's Unit.
 */
package unnamed;

import kotlin.Unit;

public final class BalloonDismissTask implements Action0 {
    public final byte variant;
    public final com.skydoves.balloon.d balloon;

    public BalloonDismissTask(com.skydoves.balloon.d dVar, byte b) {
        this.variant = b;
        this.balloon = dVar;
    }

    @Override
    public final Object invoke() {
        // Cases 0, 1 and every other byte make the same call, so any variant value behaves the
        // same.
        switch (this.variant) {
            case 0:
                this.balloon.c();
                return Unit.INSTANCE;
            case 1:
                this.balloon.c();
                return Unit.INSTANCE;
            default:
                this.balloon.c();
                return Unit.INSTANCE;
        }
    }
}
