/*
 * Client callback that reports connection outcomes to the client's progressCallbacks. Success
 * reports ConnectionResult.f and returns true. Failure reports the given result first and then
 * calls notifyFailed on the same client.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

public final class ConnectionCallbacks extends ClientCallback {
    public final ServiceClient client;

    public ConnectionCallbacks(ServiceClient serviceClient, int statusCode, Bundle bundle) {
        super(serviceClient, statusCode, bundle);
        this.client = serviceClient;
    }

    @Override
    public final boolean onSuccess() {
        this.client.progressCallbacks.onReport(ConnectionResult.f);
        return true;
    }

    @Override
    public final void onFailure(ConnectionResult connectionResult) {
        ServiceClient serviceClient = this.client;
        serviceClient.progressCallbacks.onReport(connectionResult);
        serviceClient.notifyFailed(connectionResult);
    }
}
