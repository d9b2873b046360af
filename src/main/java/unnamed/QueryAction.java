package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The search field's text callback (variant 18 of the search header's callbacks): each change of the typed text goes to
 * the screen's event callback as {@link OnQueryChanged}.
 */
public final class QueryAction implements Function1 {
    public final Function1 onEvent;
    public final byte variant;

    public QueryAction(Function1 onEvent, byte variant) {
        this.onEvent = onEvent;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object text) {
        onEvent.invoke(new OnQueryChanged((String) text));
        return Unit.INSTANCE;
    }
}
