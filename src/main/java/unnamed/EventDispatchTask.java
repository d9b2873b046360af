/*
 * A deferred callback. When invoked, it hands the callback a teaser event built from the stored
 * key and the params' teaser tracking data, then returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EventDispatchTask implements Function0 {
    public final byte kind;
    public final Function1 callback;
    public final String key;
    public final RequestParams params;

    public EventDispatchTask(Function1 callback, String key, RequestParams params, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.key = key;
        this.params = params;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        byte kind = this.kind;
        RequestParams params = this.params;
        String key = this.key;
        Function1 callback = this.callback;
        // Every kind value, whether 0, 1 or any other, takes the same steps.
        switch (kind) {
            case 0:
                // The cast throws ClassCastException if teaserTracking holds another type.
                callback.invoke(new TeaserEvent(key, (UiTeaserTrackingData) params.teaserTracking));
                return Unit.INSTANCE;
            case 1:
                callback.invoke(new TeaserEvent(key, (UiTeaserTrackingData) params.teaserTracking));
                return Unit.INSTANCE;
            default:
                callback.invoke(new TeaserEvent(key, (UiTeaserTrackingData) params.teaserTracking));
                return Unit.INSTANCE;
        }
    }
}
