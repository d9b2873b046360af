/*
 * A no-argument action that, when invoked, builds one event from the context id and the request's
 * tracking data. It hands that event to sink and returns Unit. The kind byte fixed at construction
 * selects the event type.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DeferredAction implements Function0 {
    /**
     * 0 BookmarkEvent, 1 DeleteDownload, 2 DeleteAction, 3 AddToPlaylistAction, 4 ToggleAction2
     * with true, 5 with false, 6 RefreshAction, 7 SyncAction. Any other value, negatives included,
     * gives PlayPauseEvent.
     */
    public final byte kind;
    public final Function1 sink;
    public final RequestContext context;
    public final RequestParams request;

    public DeferredAction(Function1 function1, RequestContext requestContext, RequestParams requestParams, byte kind) {
        this.kind = kind;
        this.sink = function1;
        this.context = requestContext;
        this.request = requestParams;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        final Unit unit = Unit.INSTANCE;
        final RequestParams requestParams = this.request;
        final RequestContext requestContext = this.context;
        final Function1 function1 = this.sink;
        switch (i) {
            case 0:
                // Each branch casts request.data to UiTeaserTrackingData, so a request carrying
                // any other data type throws ClassCastException before sink is called.
                function1.invoke(new BookmarkEvent(requestContext.id, (UiTeaserTrackingData) requestParams.data));
                return unit;
            case 1:
                function1.invoke(new DeleteDownload(requestContext.id, (UiTeaserTrackingData) requestParams.data));
                return unit;
            case 2:
                function1.invoke(new DeleteAction(requestContext.id, (UiTeaserTrackingData) requestParams.data));
                return unit;
            case 3:
                function1.invoke(new AddToPlaylistAction(requestContext.id, (UiTeaserTrackingData) requestParams.data));
                return unit;
            case 4:
                function1.invoke(new ToggleAction2(requestContext.id, true, (UiTeaserTrackingData) requestParams.data));
                return unit;
            case 5:
                function1.invoke(new ToggleAction2(requestContext.id, false, (UiTeaserTrackingData) requestParams.data));
                return unit;
            case 6:
                function1.invoke(new RefreshAction(requestContext.id, (UiTeaserTrackingData) requestParams.data));
                return unit;
            case 7:
                function1.invoke(new SyncAction(requestContext.id, (UiTeaserTrackingData) requestParams.data));
                return unit;
            default:
                // The fallback wraps the id in an AudioKey and passes null and 10 as the remaining
                // event arguments.
                function1.invoke(new PlayPauseEvent(new AudioKey(requestContext.id), (UiTeaserTrackingData) requestParams.data, null, 10));
                return unit;
        }
    }
}
