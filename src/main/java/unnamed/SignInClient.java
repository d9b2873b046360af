/*
 * Google Play services client for the identity sign-in service. The base class binds using the
 * start action and descriptor given here. createServiceInterface turns the returned binder into a
 * BinderSession, reusing the binder's local interface when it already is one. The client requires
 * an account and uses client telemetry.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;

public final class SignInClient extends GmsClientBase {
    /**
     * One Bundle is created per client, and getExtraArgs returns that same instance on every call,
     * so entries put into it remain for later calls.
     */
    public final Bundle extras;

    public SignInClient(Context context, Looper looper, ConnectionCallbacks connectionCallbacks, ScrollListener scrollListener, ScrollListener scrollListener2) {
        super(context, looper, 212, connectionCallbacks, scrollListener, scrollListener2);
        this.extras = new Bundle();
    }

    @Override
    public final Bundle getExtraArgs() {
        return this.extras;
    }

    @Override
    public final int getMinApkVersion() {
        return 17895000;
    }

    @Override
    public final String getServiceDescriptor() {
        return "com.google.android.gms.auth.api.identity.internal.ISignInService";
    }

    @Override
    public final String getStartServiceAction() {
        return "com.google.android.gms.auth.api.identity.service.signin.START";
    }

    @Override
    public final boolean usesClientTelemetry() {
        return true;
    }

    @Override
    public final IInterface createServiceInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.auth.api.identity.internal.ISignInService");
        // When the local interface is of another type or absent, a new BinderSession is built
        // around the raw binder with the same descriptor.
        return queryLocalInterface instanceof BinderSession ? (BinderSession) queryLocalInterface : new BinderSession(iBinder, "com.google.android.gms.auth.api.identity.internal.ISignInService", (byte) 2);
    }

    @Override
    public final boolean requiresAccount() {
        return true;
    }

    @Override
    public final Feature[] getApiFeatures() {
        return ColumnComposable.REQUIRED_FEATURES;
    }
}
