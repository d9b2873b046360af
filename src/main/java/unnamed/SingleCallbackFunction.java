package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * A settings entry's click (SettingsListContent): sends the view model the event of its entry. Kinds: 26 the
 * downloads' managing, 27 the notifications, 28 help and contact, 29 the rating in the store.
 */
public final class SingleCallbackFunction implements Function0 {
    public final Function1 callback;
    public final byte kind;

    public SingleCallbackFunction(Function1 callback, int kind) {
        this.callback = callback;
        this.kind = (byte) kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 26: return callback.invoke(StorageClicked.INSTANCE);
            case 27: return callback.invoke(NotificationsClicked.INSTANCE);
            case 28: return callback.invoke(ContactClicked.INSTANCE);
            default: return callback.invoke(RateInStoreClicked.INSTANCE);
        }
    }
}
