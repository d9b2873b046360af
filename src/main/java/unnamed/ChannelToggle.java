package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A channel's switch (SwitchedLambda kind 6, split out, its lines moved; its ClickEvent is PushChannelToggled, the
 * channel's id and whether it is on): reports the channel switched on or off.
 */
public final class ChannelToggle implements Function1 {
    public final Function1 callback;
    public final ItemData itemData;

    public ChannelToggle(Function1 callback, ItemData itemData) {
        this.callback = callback;
        this.itemData = itemData;
    }

    @Override
    public final Object invoke(final Object o) {
        // Unboxing throws NullPointerException if o is null.
        final boolean checked = (Boolean)o;
        callback.invoke(new PushChannelToggled(itemData.getId(), checked));
        return Unit.INSTANCE;
    }
}
