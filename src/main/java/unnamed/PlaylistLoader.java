/*
 * Starts a load of a steering URI built from the current pathway choice and bandwidth estimate,
 * and builds load-info records for finished requests. startLoad reads steeringUri, dispatcher and
 * loader, which are not set by the constructor, so they must be assigned and started must be true
 * before it runs. The built request goes to loader together with loadCallback, which is created in
 * the constructor with this instance.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.google.common.collect.ImmutableMap;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public final class PlaylistLoader {
    public final LoadCallback loadCallback;
    public final HandlerExecutor handlerExecutor;
    public final DataSourceProvider dataSourceProvider;
    public boolean started;
    public WindowBuffer windowBuffer;
    public MediaEntry mediaEntry;
    public HandlerExecutor refreshExecutor;
    public Uri steeringUri;
    public Dispatcher2 dispatcher;
    public Releasable loader;

    public PlaylistLoader(DataSourceProvider dataSourceProvider) {
        this.dataSourceProvider = dataSourceProvider;
        this.loadCallback = new LoadCallback(this, (byte) 2);
        Looper looper = LooperUtils.currentLooper();
        // The executor's handler is bound to the looper returned by LooperUtils.currentLooper when
        // the loader is constructed.
        this.handlerExecutor = new HandlerExecutor(new Handler(looper, null));
    }

    /**
     * Copies the request's load id, request info and the given timestamp, then takes the last URI,
     * response headers and byte count from the request's stats and stores the given duration.
     */
    public static SequencedId createLoadInfo(LoadableRequest request, long timestamp, long duration) {
        LoadInfoBuilder builder = new LoadInfoBuilder(request.loadId, request.requestInfo, timestamp);
        LoadStats stats = request.statsSource;
        builder.uri = stats.lastUri;
        builder.responseHeaders = stats.lastResponseHeaders;
        builder.durationMs = duration;
        builder.bytesLoaded = stats.bytesRead;
        return new SequencedId(builder);
    }

    public final void startLoad() {
        // Fails unless started is set; the selection's ZERO_CODE flag is checked the same way
        // below.
        AppUtils.checkStateFlag(this.started);
        Uri uri = this.steeringUri;
        uri.getClass();
        Uri.Builder builder = uri.buildUpon();
        Dispatcher2 dispatcher2 = this.dispatcher;
        dispatcher2.getClass();
        PathwaySelection selection = (PathwaySelection) dispatcher2.value;
        AppUtils.checkStateFlag(selection.ZERO_CODE);
        ImmutableMap queryParameters = ImmutableMap.of("_HLS_pathway", selection.pathwayId, "_HLS_throughput", String.valueOf(((BandwidthEstimator) selection.bandwidthEstimator).getEstimate()));
        // Query parameters are appended in sorted key order
        Iterator iterator = new TreeMap(queryParameters).entrySet().iterator();
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            builder.appendQueryParameter((String) entry.getKey(), (String) entry.getValue());
        }
        Map map = Collections.EMPTY_MAP;
        Uri builtUri = builder.build();
        builtUri.getClass();
        RequestInfo requestInfo = new RequestInfo(builtUri, 0L, 1, null, map, 0L, -1L, null, 0);
        DataSourceProvider provider = this.dataSourceProvider;
        LoadableRequest request = new LoadableRequest(provider.createDataSource(), requestInfo, 8, new ResponseParser((byte) 22));
        Releasable releasable = this.loader;
        releasable.getClass();
        releasable.startLoading(request, this.loadCallback, 0);
    }
}
