package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

/**
 * Reports one item event to the callback whenever it is invoked.
 */
public final class ItemCallbackInvoker implements Function0 {
    public final byte kind;
    public final ArrayList items;
    public final Function1 callback;

    public ItemCallbackInvoker(Function1 callback, ArrayList items, byte kind) {
        this.kind = kind;
        this.callback = callback;
        this.items = items;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        // Both kinds run identical code: a new ItemEvent built from the id of
        // kotlin.collections.a.y0(items).
        switch (this.kind) {
            case 0:
                this.callback.invoke(new ItemEvent(((ListEntry) CollectionsKt.first(this.items)).id));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new ItemEvent(((ListEntry) CollectionsKt.first(this.items)).id));
                return Unit.INSTANCE;
        }
    }
}
