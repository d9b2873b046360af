/*
 * Client-side binder proxy with four calls that each open a remote session. Each call writes the
 * event's binder, the name and call-specific arguments into a request parcel, then sends it with
 * its own transaction code: 2, 4, 7 or 8. It reads back a strong binder, wraps it with
 * RemoteObjectStub.asInterface and recycles the reply. The write order must match what the remote
 * side reads for that code.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class SessionProxy extends BinderProxyBase {
    public final RemoteObject openSession(RemoteObjectStub event, String name, int id) throws RemoteException {
        Parcel session = obtainRequest();
        ParcelUtil.writeInterface(session, event);
        session.writeString(name);
        session.writeInt(id);
        // Transaction code 2 carries event, name and id. The reply parcel is recycled only after
        // its binder has been read.
        Parcel sessionResult = transactForReply(session, 2);
        RemoteObject result = RemoteObjectStub.asInterface(sessionResult.readStrongBinder());
        sessionResult.recycle();
        return result;
    }

    public final RemoteObject openSessionTagged(RemoteObjectStub event, String name, int tag) throws RemoteException {
        Parcel session = obtainRequest();
        ParcelUtil.writeInterface(session, event);
        session.writeString(name);
        session.writeInt(tag);
        // Code 4 has the same layout as code 2, with a tag in place of the id.
        Parcel sessionResult = transactForReply(session, 4);
        RemoteObject result = RemoteObjectStub.asInterface(sessionResult.readStrongBinder());
        sessionResult.recycle();
        return result;
    }

    public final RemoteObject openSessionTimed(RemoteObjectStub event, String name, boolean callback, long timeout) throws RemoteException {
        Parcel session = obtainRequest();
        ParcelUtil.writeInterface(session, event);
        session.writeString(name);
        // The boolean travels as an int, 1 for true and 0 for false, followed by the timeout as a
        // long under code 7.
        int callbackInt = callback ? 1 : 0;
        session.writeInt(callbackInt);
        session.writeLong(timeout);
        Parcel sessionResult = transactForReply(session, 7);
        RemoteObject result = RemoteObjectStub.asInterface(sessionResult.readStrongBinder());
        sessionResult.recycle();
        return result;
    }

    public final RemoteObject openSessionWithPeer(RemoteObjectStub event, String name, int id, RemoteObjectStub peer) throws RemoteException {
        Parcel session = obtainRequest();
        ParcelUtil.writeInterface(session, event);
        session.writeString(name);
        session.writeInt(id);
        // The peer's binder is written last, after the id, under code 8.
        ParcelUtil.writeInterface(session, peer);
        Parcel sessionResult = transactForReply(session, 8);
        RemoteObject result = RemoteObjectStub.asInterface(sessionResult.readStrongBinder());
        sessionResult.recycle();
        return result;
    }

    /**
     * Passes the binder, string and byte straight to the base proxy.
     */
    public SessionProxy(IBinder binder, String string, byte b) {
        super(binder, string, b);
    }
}
