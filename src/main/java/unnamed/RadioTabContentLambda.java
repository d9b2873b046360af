/*
 * Turns a two-argument callback into one call of ChatMessageItem.renderToggleAnimation. The
 * constructor captures eleven values, and each invoke passes them on unchanged together with the
 * Composer taken from its first argument.
 */
package unnamed;

import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class RadioTabContentLambda implements BiAction {
    public final String $title;
    public final String $subtitle;
    public final Duration2 $tabModel;
    /**
     * Passed through as given; invoke neither checks nor adjusts this count or $selectedIndex
     * against each other.
     */
    public final int $itemCount;
    public final int $selectedIndex;
    public final boolean $enabled;
    public final ChatMessageDeliveryStatus $deliveryStatus;
    public final boolean $visible;
    public final Action2 $onClick;
    public final Function0 $onAction;
    public final Modifier $modifier;

    public RadioTabContentLambda(String string, String string2, Duration2 duration2, int n, int n2, boolean bl, ChatMessageDeliveryStatus chatMessageDeliveryStatus, boolean bl2, Action2 action2, Function0 function0, Modifier modifier3, int n3) {
        this.$title = string;
        this.$subtitle = string2;
        this.$tabModel = duration2;
        this.$itemCount = n;
        this.$selectedIndex = n2;
        this.$enabled = bl;
        this.$deliveryStatus = chatMessageDeliveryStatus;
        this.$visible = bl2;
        this.$onClick = action2;
        this.$onAction = function0;
        this.$modifier = modifier3;
    }

    /**
     * The first argument must be a Composer, or the cast throws ClassCastException. The second
     * argument is never read. The last value handed on is AppUtils.mixBits(1), computed anew on
     * every call, and the result is always Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer)object;
        int n2 = AppUtils.mixBits(1);
        ChatMessageItem.renderToggleAnimation(this.$title, this.$subtitle, this.$tabModel, this.$itemCount, this.$selectedIndex, this.$enabled, this.$deliveryStatus, this.$visible, this.$onClick, this.$onAction, this.$modifier, composer, n2);
        return Unit.INSTANCE;
    }
}
