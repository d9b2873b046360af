package unnamed;

import android.os.Build;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The topic list's items (SwitchedLambda kind 7, split out, its lines moved; LazyContentBuilder is the lazy list's
 * scope and the state's entries the topic's channels): the topic's description, the channels' headline, then each
 * channel. The push button (API level 26 and above) and the empty state after no channels are PushTopicComposable's
 * kinds 0 and 1.
 */
public final class TopicListContent implements Function1 {
    public final MenuHolder menuHolder;
    public final Function1 callback;

    public TopicListContent(MenuHolder menuHolder, Function1 callback) {
        this.menuHolder = menuHolder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object builderArg) {
        final LazyListScope builder = (LazyListScope)builderArg;
        builder.getClass();
        final MenuItemContent descriptionContent = new MenuItemContent(menuHolder, (byte) 1);
        builder.item(null, null, (Function3) new ComposableLambdaImpl(-1771227407, true, descriptionContent));
        // The push-topic item is added only on API level 26 and above. Below that, the
        // list goes straight to the second menu item.
        if (Build.VERSION.SDK_INT >= 26) {
            final PushTopicComposable pushTopicComposable = new PushTopicComposable(callback, menuHolder);
            builder.item(null, null, (Function3) new ComposableLambdaImpl(845494028, true, pushTopicComposable));
        }
        final MenuItemContent headlineContent = new MenuItemContent(menuHolder, (byte) 0);
        builder.item(null, null, (Function3) new ComposableLambdaImpl(-401845272, true, headlineContent));
        for (final ItemData itemData : menuHolder.topic.getItems()) {
            final TopicChannelItemContent content = new TopicChannelItemContent(itemData, callback);
            builder.item(null, null, (Function3) new ComposableLambdaImpl(-256002577, true, content));
        }
        // When there are no entries, the empty-state item goes last, after the loop has
        // added nothing.
        if (menuHolder.topic.getItems().isEmpty()) {
            final PushTopicComposable emptyContent = new PushTopicComposable(menuHolder, callback);
            builder.item(null, null, (Function3) new ComposableLambdaImpl(1711585603, true, emptyContent));
        }
        return Unit.INSTANCE;
    }
}
