/*
 * Holds the captured arguments for one of two composable calls and runs that call when Compose
 * invokes it with a Composer and an Integer. Kind 0 renders the update dialog content for a client
 * type. Kind 1 renders a variant button. The fields are shared between both kinds, and casts
 * choose their real types: $variant is a ClientType or a ButtonVariant, and $content is a
 * Function0 or a ButtonContext. The Integer argument is only dereferenced and never otherwise
 * used.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.audiothek.ui.designsystem.component.button.ButtonVariant;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ButtonContentLambda implements Function2 {
    public final byte kind;
    /**
     * Holds the last int constructor argument cut down to a byte, so values above 127 wrap to
     * negative numbers.
     */
    public final byte $flags;
    public final Function0 $onClick;
    public final Modifier $modifier;
    public final Object $content;
    public final Enum $variant;

    /**
     * The first int argument is not stored. Only i2 survives, in $flags.
     */
    public ButtonContentLambda(ClientType clientType, Function0 resultProvider, Modifier modifier2, Function0 resultProvider2, int i, int i2) {
        this.kind = 0;
        this.$variant = clientType;
        this.$onClick = resultProvider;
        this.$modifier = modifier2;
        this.$content = resultProvider2;
        this.$flags = (byte) i2;
    }

    public ButtonContentLambda(ButtonVariant buttonVariant, ButtonContext buttonContext, Function0 resultProvider, Modifier modifier2, int i) {
        this.kind = 1;
        this.$variant = buttonVariant;
        this.$content = buttonContext;
        this.$onClick = resultProvider;
        this.$modifier = modifier2;
        this.$flags = (byte) i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                Composer previous = (Composer) obj;
                ClientType clientType = (ClientType) this.$variant;
                Function0 resultProvider = this.$onClick;
                Modifier modifier2 = this.$modifier;
                Function0 resultProvider2 = (Function0) this.$content;
                ((Integer) obj2).getClass();
                // Kind 0 always passes 385 through mixBits as its changed bits, and passes the
                // stored byte as the last argument.
                UpdateDialogKt.UpdateDialogContent(clientType, resultProvider, modifier2, resultProvider2, previous, AppUtils.mixBits(385), this.$flags);
                return unit;
            default:
                Composer previous2 = (Composer) obj;
                ButtonVariant buttonVariant = (ButtonVariant) this.$variant;
                ButtonContext buttonContext = (ButtonContext) this.$content;
                Function0 resultProvider5 = this.$onClick;
                Modifier modifier22 = this.$modifier;
                ((Integer) obj2).getClass();
                // Kind 1 sets the lowest bit of the stored flags before mixing them, and passes no
                // separate defaults argument.
                int i = AppUtils.mixBits(this.$flags | 1);
                SharedUiUtils.VariantButton(buttonVariant, buttonContext, resultProvider5, modifier22, previous2, i);
                return unit;
        }
    }
}
