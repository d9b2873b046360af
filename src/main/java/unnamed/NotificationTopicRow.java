package unnamed;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * A topic's row of the notification settings' list (ContentLambda5 kind 14, split out: its lines moved): the topic's
 * title over "on" while both the app's notifications and the topic are on, else "paused"; a click opens the topic's
 * settings. Its names that stood nowhere are the built ones: the list's state (TopicSettingsState) is ListHolder, the
 * topic (TopicItem, its active flag) RadioItem (its enabled flag), the design system's row (ListItems.listItem with
 * ClickableListItemType, its ListSubtitle and TrailingTypes) the app's list row (ListItemTypes.listItem with
 * ClickableItemType, the subtitle's text and ItemTrailing), and the click handler (TopicClickHandler kind 25) sends the
 * topic's NavigateToTopicAction.
 */
public final class NotificationTopicRow implements Function3 {
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;

    public NotificationTopicRow(Object firstValue, Object secondValue, Object thirdValue) {
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
    }

    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        ListHolder topicSettings = (ListHolder) firstValue;
        RadioItem topic = (RadioItem) secondValue;
        Function1 onEvent = (Function1) thirdValue;
        LazyItemScope itemScope = (LazyItemScope) receiver;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        itemScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        if (composer.shouldExecute(shouldRun, force)) {
            boolean enabled = topicSettings.enabled;
            String subtitle;
            // The "on" subtitle needs both the settings flag and an active topic. With
            // settings off, even an active topic shows "paused".
            if (enabled && topic.getEnabled()) {
                composer.startReplaceGroup(-930388474);
                subtitle = StringResources_androidKt.stringResource(de.dradefen.audiothek.ui.notificationsettings.R.string.topic_on, composer, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-930021310);
                subtitle = StringResources_androidKt.stringResource(de.dradefen.audiothek.ui.notificationsettings.R.string.topic_paused, composer, 0);
                composer.endReplaceGroup();
            }
            boolean argsChanged = composer.changed(onEvent) | composer.changedInstance(topic);
            Object clickHandler = composer.rememberedValue();
            if (argsChanged || clickHandler == Composer.Companion.getEmpty()) {
                clickHandler = (Function0) () -> onEvent.invoke(new NavigateToTopicAction(topic.getId(), topic.getTitle()));
                composer.updateRememberedValue(clickHandler);
            }
            Function0 onClick = (Function0) clickHandler;
            // The item's enabled state follows the settings flag, not the topic (the row's fourth
            // argument is whether it is disabled, as the download settings' rows pass it).
            ListItemTypes.listItem(new ClickableItemType(onClick, null, subtitle, null, ItemTrailing.TOGGLE, true), topic.getTitle(), null, !enabled, composer, 0, 4);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
