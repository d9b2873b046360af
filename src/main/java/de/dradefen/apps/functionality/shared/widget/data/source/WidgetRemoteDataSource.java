/*
 * Fetches one widget page from PlayoutApi as a state flow built by statefulRestApiCall. Unlike the
 * other sources, it applies no dispatcher, so the upstream runs in the collector's context.
 */
package de.dradefen.apps.functionality.shared.widget.data.source;

import de.dradefen.apps.functionality.shared.utils.network.rest.StatefulRestApiCallKt;

import unnamed.PlayoutApi;
import unnamed.SuspendingRequestHandler;

public final class WidgetRemoteDataSource {
    public final PlayoutApi api;

    public WidgetRemoteDataSource(PlayoutApi api) {
        this.api = api;
    }

    public final SuspendingRequestHandler getById(int pageNr, String widgetPath) {
        return StatefulRestApiCallKt.statefulRestApiCall(new WidgetRemoteDataSourceImpl$getById$1(null), new WidgetRemoteDataSourceImpl$getById$2(this, widgetPath, pageNr, null));
    }
}
