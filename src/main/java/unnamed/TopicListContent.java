package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The topic list's items (SwitchedLambda kind 7, split out, its lines moved; LazyContentBuilder is the lazy list's
 * scope and the state's entries the topic's channels): the topic's description, the channels' headline, then each
 * channel. The push button (API level 26 and above) and the empty state after no channels are PushTopicComposable's
 * kinds 0 and 1, out of the build, and not added.
 */
public final class TopicListContent implements Function1 {
    public final MenuHolder menuHolder;
    public final Function1 callback;

    public TopicListContent(MenuHolder menuHolder, Function1 callback) {
        this.menuHolder = menuHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final LazyListScope builder = (LazyListScope)o;
        builder.getClass();
        final MenuItemContent menuItemContent = new MenuItemContent(menuHolder, (byte) 1);
        builder.item(null, null, (Function3) new ComposableLambdaImpl(-1771227407, true, menuItemContent));
        final MenuItemContent menuItemContent2 = new MenuItemContent(menuHolder, (byte) 0);
        builder.item(null, null, (Function3) new ComposableLambdaImpl(-401845272, true, menuItemContent2));
        for (final ItemData itemData : menuHolder.topic.getItems()) {
            final TopicChannelItemContent content = new TopicChannelItemContent(itemData, callback);
            builder.item(null, null, (Function3) new ComposableLambdaImpl(-256002577, true, content));
        }
        return Unit.INSTANCE;
    }
}
