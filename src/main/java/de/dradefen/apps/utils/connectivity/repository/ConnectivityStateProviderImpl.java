/*
 * Holds the app's connectivity state as a shared hot flow. The flow comes from a callback flow
 * driven by ConnectivityStateProviderImpl$isConnected$1 and passes through a flow operator given
 * 500 ms and then ComposeInternalUtils.distinct. It is shared in a scope that combines the
 * background dispatcher with a freshly created dispatcher element, using the default sharing start
 * policy. The connectivity manager is obtained lazily. The callback adapter and the request
 * builder are created empty and shared through fields.
 */
package de.dradefen.apps.utils.connectivity.repository;

import android.content.Context;
import android.net.NetworkRequest;

import unnamed.DoubleBits;
import unnamed.ContextElement;
import kotlinx.coroutines.flow.SharingStarted;
import kotlin.Lazy;
import unnamed.ByteOrder2;
import unnamed.SwitchTask;
import unnamed.ColumnComposable;
import unnamed.ContextScope;
import unnamed.BackgroundDispatcher;
import unnamed.HotFlow;
import unnamed.Dispatchers;
import unnamed.ComposeInternalUtils;
import unnamed.Encoder;
import unnamed.NetworkCallbackAdapter;

public final class ConnectivityStateProviderImpl {
    /**
     * Every collector reads the same shared flow rather than registering its own callbacks.
     */
    public final HotFlow connectionState;

    public final Context context;
    public final NetworkCallbackAdapter networkState;
    public final kotlinx.coroutines.channels.a retryChannel;
    public final NetworkRequest.Builder requestBuilder;

    public final Lazy lazyConnectivityManager;

    public ConnectivityStateProviderImpl(Context context) {
        this.context = context;

        ContextElement dispatcher = Dispatchers.create();
        // The sharing scope is owned by this instance, so sharing runs for as long as that scope
        // lives.
        ContextScope contextScope = ColumnComposable.scopeOf(ByteOrder2.plus(BackgroundDispatcher.INSTANCE, dispatcher));

        // The connectivity manager is not looked up in the constructor; it is created on the first
        // access through SwitchTask.
        this.lazyConnectivityManager = kotlin.a.a(new SwitchTask(this, (byte) 28));

        NetworkCallbackAdapter callbacks = new NetworkCallbackAdapter();
        // All three callback slots start as null, and the constructor does not set any of them.
        callbacks.onAvailable = null;
        callbacks.onLost = null;
        callbacks.onCapabilitiesChanged = null;
        this.networkState = callbacks;

        this.requestBuilder = new NetworkRequest.Builder();

        this.connectionState = kotlinx.coroutines.flow.e.u(ComposeInternalUtils.distinct(kotlinx.coroutines.flow.e.g(Encoder.callbackFlow(new ConnectivityStateProviderImpl$isConnected$1(this, null)), 500L)), contextScope, SharingStarted.defaultStarted);

        this.retryChannel = DoubleBits.createChannel(0, 7, null);
    }
}
