/*
 * ServiceConnection for one request id that turns binding events into messages on the client's
 * handler. When a binder arrives, it stores a service broker while holding brokerLock and posts
 * message 7 with new ConnectionCallbacks. When the binder is null, it reads the client state under
 * stateLock and posts 5 or 4. On disconnect it clears the broker and posts 6.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;

public final class GmsServiceConnection implements ServiceConnection {
    public final GmsClient client;
    public final int requestId;

    public GmsServiceConnection(GmsClient gmsClient, int i) {
        this.client = gmsClient;
        this.requestId = i;
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        GmsClient gmsClient = this.client;
        if (iBinder == null) {
            byte state;
            synchronized (gmsClient.stateLock) {
                state = gmsClient.state;
            }
            int what;
            // In state 3 the client is marked as interrupted before message 5 is sent. Any other
            // state sends 4.
            if (state == 3) {
                gmsClient.connectionInterrupted = true;
                what = 5;
            } else {
                what = 4;
            }
            Handler handler = gmsClient.handler;
            // This message carries the client's current connection counter, not this connection's
            // request id.
            handler.sendMessage(handler.obtainMessage(what, gmsClient.connectionCounter.get(), 16));
            return;
        }
        synchronized (gmsClient.brokerLock) {
            IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IGmsServiceBroker");
            // An object that the binder returns for the descriptor is reused if it is already a
            // GmsServiceBroker. Otherwise the raw binder is wrapped.
            gmsClient.serviceBroker = queryLocalInterface != null && queryLocalInterface instanceof GmsServiceBroker ? (GmsServiceBroker) queryLocalInterface : new GmsServiceBroker(iBinder);
        }
        GmsClient gmsClient2 = this.client;
        int i = this.requestId;
        ConnectionCallbacks callbacks = new ConnectionCallbacks(gmsClient2, 0, null);
        Handler handler = gmsClient2.handler;
        // The request id goes in arg1 so the handler can match this result to its request.
        handler.sendMessage(handler.obtainMessage(7, i, -1, callbacks));
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        GmsClient gmsClient = this.client;
        synchronized (gmsClient.brokerLock) {
            // The broker is cleared under the same lock that guards setting it on connect.
            gmsClient.serviceBroker = null;
        }
        GmsClient gmsClient2 = this.client;
        int i = this.requestId;
        Handler handler = gmsClient2.handler;
        handler.sendMessage(handler.obtainMessage(6, i, 1));
    }
}
