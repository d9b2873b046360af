/*
 * Plain mutable holder for a listener, callbacks, feature array, version code and service handle.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class ClientConnectionInfo {
    public ConnectionListener listener;
    public MultiTypeKeyHelper callbacks;
    public Feature[] features;
    public short versionCode;
    public ServiceHandle serviceHandle;
}
