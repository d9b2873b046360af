/*
 * Fills the scaffold's content slot of the notification settings with one of two bodies. The
 * composer passes the content padding in as the scope. The stored section, event handler and list
 * state are handed unchanged, together with that padding, to the body chosen by caseIndex. That
 * body is placed in MyArdListViews.contentBox over the full size.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import de.dradefen.audiothek.ui.notificationsettings.overview.NotificationSettingsPartsKt;
import de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsPartsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The notification settings' bodies under their top bars (split out of the merged ComposeContentLambda5, whose kinds 13
 * and 14 they were): a box over the whole body holding its content, the topics' list (kind 13) or the topic's body
 * (kind 14). Their contents (ItemContentLambda kinds 7 and 8) stand nowhere: NotificationSettingsParts and
 * NotificationTopicSettingsParts.
 */
public final class NotificationSettingsBodies implements Function3 {
    /**
     * A value of 14 selects the topic body, and any other value selects the overview list.
     */
    public final byte caseIndex;
    /**
     * The section the body shows; it is cast to TopicTitleHolder only on the topic branch.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;

    public NotificationSettingsBodies(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Object section = this.firstValue;
        // Every event from the body reaches the screen through this handler.
        Function1 onAction = (Function1) this.thirdValue;
        LazyListState listState = (LazyListState) this.fourthValue;
        PaddingValues paddingProvider = (PaddingValues) scope;
        Composer composer = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // Only when the caller has not already reported whether the padding changed does the
        // composer check it, by instance or by equality depending on the caller's flags.
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? composer.changed(paddingProvider) : composer.changedInstance(paddingProvider)) ? 4 : 2;
        }
        // When shouldExecute finds nothing to redo, the body is skipped and the previous output
        // stays.
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean topic = this.caseIndex == 14;
            MyArdListViews.contentBox(SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(topic ? 1006339936 : -1494051421, true, (Function3) (box, c, ch) -> {
                        if (topic) {
                            // On this branch the section must be a TopicTitleHolder, or the cast
                            // throws.
                            NotificationTopicSettingsPartsKt.NotificationTopicSettingsBody((TopicTitleHolder) section, onAction, listState, paddingProvider, (Composer) c, 0);
                        } else {
                            // The overview list gets the section as it is, with the same handler,
                            // list state and padding.
                            NotificationSettingsPartsKt.NotificationSettingsList(section, onAction, listState, paddingProvider, (Composer) c, 0);
                        }
                        return Unit.INSTANCE;
                    }, composer, 54), composer, 48);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
