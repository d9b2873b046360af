/*
 * Cancels its OkHttp Call whenever invoked and returns VoidResult.INSTANCE, whatever Throwable it
 * is given.
 */
package unnamed;

import okhttp3.Call;

public final class CallCancelHandler implements OneArgFunction {
    public final byte variant;
    public final Call call;

    public CallCancelHandler(Call call, byte variant) {
        this.variant = variant;
        this.call = call;
    }

    @Override
    public final Object invoke(Object obj) {
        VoidResult unit;
        // Both variant values take the same path; a non-null argument that is not a Throwable
        // fails the cast with ClassCastException before cancel runs.
        switch (variant) {
            case 0:
                Throwable it = (Throwable) obj;
                this.call.cancel();
                unit = VoidResult.INSTANCE;
                return unit;
            default:
                Throwable it2 = (Throwable) obj;
                this.call.cancel();
                unit = VoidResult.INSTANCE;
                return unit;
        }
    }
}
