/*
 * Builds the top bar of a single topic's notification settings. It receives the screen padding,
 * the event callback, the scroll behaviour and a holder of the topic's title. The title is read
 * from that holder on each composition, and the back lambda is remembered so it changes only when
 * the callback does.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * A topic's notification settings' top bar (split from ComposeContentLambda4, whose kind 15 this was): the back button,
 * which reports TopicNavigateBack, and the topic's title.
 */
public final class NotificationTopicTopBarContent implements Function2 {
    public final PaddingValues firstArg;
    /**
     * The callback that receives the topic screen's events.
     */
    public final Function1 secondArg;
    public final TopAppBarScrollBehavior thirdArg;
    /**
     * The title is read from this holder each time the bar is composed, never stored here.
     */
    public final TopicTitleHolder fourthArg;

    public NotificationTopicTopBarContent(PaddingValues firstArg, Function1 secondArg, TopAppBarScrollBehavior thirdArg, TopicTitleHolder fourthArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        final int intValue = (int)changedArg;
        final boolean changed = (intValue & 0x3) != 0x2;
        final Composer composer = (Composer)composerArg;
        // When shouldExecute finds nothing to redo, the bar is skipped.
        if (composer.shouldExecute(changed, intValue & 0x1)) {
            final Function1 onAction = this.secondArg;
            final boolean callbackChanged = composer.changed(onAction);
            Object navigationClick = composer.rememberedValue();
            // The lambda is rebuilt on first composition or when the callback changes; otherwise
            // the remembered one is passed again.
            if (callbackChanged || navigationClick == Composer.Companion.getEmpty()) {
                // The back button's action (the merged PlaylistActionLambda's kind 13 stands in the playlist's).
                composer.updateRememberedValue(navigationClick = (Function0) () -> onAction.invoke(TopicNavigateBack.INSTANCE));
            }
            // Apart from the title, which comes from the topic holder, the bar is given the same
            // arguments as the overview's bar.
            TopBars.topBar(this.firstArg, (Function0)navigationClick, null, this.thirdArg, this.fourthArg.getTopicTitle(), composer, 0, 4);
            // Returns early, so skipToGroupEnd below runs only on the skip path.
            return Unit.INSTANCE;
        }
        composer.skipToGroupEnd();
        return Unit.INSTANCE;
    }
}
