/*
 * Holds a context, a network request built lazily, and a callback builder bound to this instance.
 */
package de.dradefen.push;

import android.content.Context;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.LazyKt;

public final class NetworkConnectivityService {
    public Context context;
    /**
     * Built on first access and then reused.
     */
    public final Lazy networkRequest$delegate = LazyKt.lazy(NetworkConnectivityService$networkRequest$2.INSTANCE);
    public final Function0 callbackBuilder = new NetworkConnectivityService$callbackBuilder$1(this);
}
