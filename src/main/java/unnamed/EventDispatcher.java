/*
 * Zero-argument callback that builds an event from one playlist summary and the teaser tracking of
 * its request, then passes that event to a listener. The kind byte fixed at construction selects
 * which event is built.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatcher implements Function0 {
    public final byte kind;
    public final Function1 listener;
    public final PlaylistSummary payload;
    public final RequestParams source;

    public EventDispatcher(Function1 listener, PlaylistSummary payload, RequestParams source, byte kind) {
        this.kind = kind;
        this.listener = listener;
        this.payload = payload;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Kind 0 builds PlayPauseItem with id and name, 1 builds ErrorEvent, 2 builds RenameEvent
        // with name, and 3 and 4 build AddToQueueAction with true or false. Any other value builds
        // IdleEvent. The teaserTracking cast throws ClassCastException if source holds another
        // type.
        byte kind = this.kind;
        RequestParams source = this.source;
        PlaylistSummary payload = this.payload;
        Function1 listener = this.listener;
        switch (kind) {
            case 0:
                listener.invoke(new PlayPauseItem(payload.id, payload.name, (UiTeaserTrackingData) source.teaserTracking));
                // Returning Unit meets the Kotlin Function0 contract.
                return Unit.INSTANCE;
            case 1:
                listener.invoke(new ErrorEvent(payload.id, (UiTeaserTrackingData) source.teaserTracking));
                return Unit.INSTANCE;
            case 2:
                listener.invoke(new RenameEvent(payload.id, payload.name, (UiTeaserTrackingData) source.teaserTracking));
                return Unit.INSTANCE;
            case 3:
                listener.invoke(new AddToQueueAction(payload.id, true, (UiTeaserTrackingData) source.teaserTracking));
                return Unit.INSTANCE;
            case 4:
                listener.invoke(new AddToQueueAction(payload.id, false, (UiTeaserTrackingData) source.teaserTracking));
                return Unit.INSTANCE;
            default:
                listener.invoke(new IdleEvent(payload.id, (UiTeaserTrackingData) source.teaserTracking));
                return Unit.INSTANCE;
        }
    }
}
