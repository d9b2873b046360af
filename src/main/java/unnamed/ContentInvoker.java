/*
 * Compose content lambda that renders one of two row composables with the captured title, subtitle
 * and modifier. The first invoke argument is the Composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import kotlin.Unit;

public final class ContentInvoker implements Function2 {
    public final byte kind;
    public final String title;
    public final String subtitle;
    public final Modifier modifier;

    public ContentInvoker(String title, String subtitle, Modifier modifier, int flags, byte kind) {
        this.kind = kind;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.modifier;
        String subtitle = this.subtitle;
        String title = this.title;
        Composer composer = (Composer) p0;
        // Kind 0 draws TitleRow; any other kind value draws InfoRow.
        switch (kind) {
            case 0:
                TextRowComposables.TitleRow(title, subtitle, modifier, composer, AppUtils.mixBits(1));
                // Both branches return Unit, the result a Function2 lambda must supply.
                return unit;
            default:
                InfoRowComposables.InfoRow(title, subtitle, modifier, composer, AppUtils.mixBits(7));
                return unit;
        }
    }
}
