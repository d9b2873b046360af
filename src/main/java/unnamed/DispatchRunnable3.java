/*
 * Runnable that hands a stored result code and payload to the owner's callback when it runs.
 */
package unnamed;

public final class DispatchRunnable3 implements Runnable {
    public final InstallRequest owner;
    public final byte code;
    public final Object payload;

    /**
     * The code is narrowed to a byte, so values outside -128 to 127 wrap; for example, 200 arrives
     * as -56.
     */
    public DispatchRunnable3(InstallRequest owner, int code, Object payload) {
        this.owner = owner;
        this.code = (byte) code;
        this.payload = payload;
    }

    @Override
    public final void run() {
        ((ProfileInstallCallback) this.owner.callback).onResult(this.code, this.payload);
    }
}
