/*
 * Acts as a Play services client for the notification telemetry service. It supplies the
 * descriptor, start action, required features and minimum APK version that GmsClientBase reads. It
 * also turns a bound IBinder into the service interface. Returning true from usesClientTelemetry
 * opts this client into client telemetry.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class TelemetryServiceClient extends GmsClientBase {

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        TelemetryServiceStub telemetryServiceStub;
        IInterface iInterface;
        // A null binder yields null. An implementation found in the same process through
        // queryLocalInterface is returned directly. Otherwise the binder is wrapped in a new
        // TelemetryServiceStub under the same descriptor.
        if (iBinder != null) {
            iInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.service.IClientNotificationTelemetryService");
            if (iInterface instanceof TelemetryServiceStub) {
                return (TelemetryServiceStub) iInterface;
            }
            telemetryServiceStub = new TelemetryServiceStub(iBinder, "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService", (byte) 1);
            return telemetryServiceStub;
        }
        return null;
    }

    @Override
    public final Feature[] getRequiredFeatures() {
        return UiHelpers.telemetryFeatures;
    }

    @Override
    public final int getMinApkVersion() {
        return 253600000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.common.internal.service.IClientNotificationTelemetryService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.common.telemetry.notification.service.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    public TelemetryServiceClient(Context context, Looper looper, int i, GmsClientOptions gmsClientOptions, ConnectionCallbacks connectionCallbacks, ConnectionFailedListener connectionFailedListener) {
        super(context, looper, i, gmsClientOptions, connectionCallbacks, connectionFailedListener);
    }
}
