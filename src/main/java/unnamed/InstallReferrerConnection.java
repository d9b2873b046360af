/*
 * Holds a connection to an install-referrer service and, once it is connected, fetches referrer
 * details for this app's package.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;

public final class InstallReferrerConnection extends ReferrerClientBase {
    public final Context appContext;
    /**
     * This is 0 while not connected. A fetch needs 2, and a remote failure sets it back to 0.
     */
    public byte connectionState = (byte) 0;
    public ReferrerService service;
    public ReferrerListener listener;

    public InstallReferrerConnection(Context context) {
        // Keeps the application context, not the one passed in. Its package name goes into each
        // request.
        this.appContext = context.getApplicationContext();
    }

    public final ServiceHolder fetchInstallReferrer() throws RemoteException {
        // All three conditions must hold. If any fails, an error is reported and null is returned
        // instead of calling the service.
        if (this.connectionState != 2 || this.service == null || this.listener == null) {
            CoroutineErrors.reportError("Service not connected. Please start a connection before using the service.");
            return null;
        }
        Bundle bundle = new Bundle();
        bundle.putString("package_name", this.appContext.getPackageName());
        try {
            return new ServiceHolder(((ReferrerServiceStub) this.service).getInstallReferrer(bundle));
        } catch (RemoteException exception) {
            Equality.warn("RemoteException getting install referrer information");
            // Marks the connection as lost before rethrowing, so later fetches report "not
            // connected" rather than calling the service again.
            this.connectionState = (byte) 0;
            throw exception;
        }
    }
}
