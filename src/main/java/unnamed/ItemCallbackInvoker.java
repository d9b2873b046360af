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

    @Override
    public final Object invoke() {
        // Both kinds run identical code: the first item's tap, as the onboarding's TeaserClicked (the item event of
        // its pages) with the item's target.
        switch (this.kind) {
            case 0:
                this.callback.invoke(new TeaserClicked(((ExternalLink) CollectionsKt.first(this.items)).getTarget()));
                return Unit.INSTANCE;
            default:
                this.callback.invoke(new TeaserClicked(((ExternalLink) CollectionsKt.first(this.items)).getTarget()));
                return Unit.INSTANCE;
        }
    }
}
