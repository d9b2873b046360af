package unnamed;

import androidx.datastore.core.NativeSharedCounter;

/**
 * This is a wrapper around the native shared counter library. This class
 * encapsulates loading the library and creating the shared counter.
 */
public final class SharedCounterHolder {
    public static final SharedCounterHolder INSTANCE = new SharedCounterHolder();
    public static final NativeSharedCounter sharedCounter;

    static {
        System.loadLibrary("datastore_shared_counter");
        sharedCounter = new NativeSharedCounter();
    }
}
