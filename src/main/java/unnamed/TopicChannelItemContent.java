package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * A channel of the topic list (ListItemContent kind 15, written from SwitchedLambda kind 7, which adds it; it stands
 * nowhere, and ListItemContent names another, built class): its title (the notification channel's name when it has
 * none) with a switch, which reports the channel switched on or off (ChannelToggle): the app's list row with a switch
 * (SwitchItemType, listItem), as the settings' switches.
 */
public final class TopicChannelItemContent implements Function3 {
    public final ItemData itemData;
    public final kotlin.jvm.functions.Function1 callback;

    public TopicChannelItemContent(ItemData itemData, kotlin.jvm.functions.Function1 callback) {
        this.itemData = itemData;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            String title = itemData.getTitle() != null ? itemData.getTitle() : itemData.getChannelName();
            ListItemTypes.listItem(new SwitchItemType(itemData.isSubscribed(), new ChannelToggle(callback, itemData), null, true), title, null, false, composer, 0, 12);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
