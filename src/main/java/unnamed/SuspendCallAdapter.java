/*
 * Service method that produces the caller's return value by passing the remote call to the stored
 * response call adapter.
 */
package unnamed;

import okhttp3.Call;

public final class SuspendCallAdapter extends ServiceMethodBase {
    public final ResponseCallAdapter adapter;

    public SuspendCallAdapter(final RequestTemplate retrofit, final Call.Factory factory, final BodyConverter converter3, final ResponseCallAdapter adapter) {
        super(retrofit, factory, converter3);
        this.adapter = adapter;
    }

    @Override
    public final Object adapt(final RemoteCall call, final Object[] array) {
        return this.adapter.adapt(call);
    }
}
