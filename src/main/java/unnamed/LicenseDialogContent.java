package unnamed;

import androidx.compose.material3.CardColors;
import androidx.compose.material3.CardKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** The licence dialog's content: a card with the chosen library's licence (R8 had merged it into ComposeLambdaDispatcher as kind 19). */
public final class LicenseDialogContent implements Function2 {
    public final Library library;

    public LicenseDialogContent(Library library) {
        this.library = library;
    }

    @Override
    public final Object invoke(final Object p1, final Object p2) {
        Library arg0 = this.library;
        Composer composer = (Composer) p1;
        int i = (int) p2;
        final boolean b = (i & 3) != 2;
        final Composer composerImpl = (Composer) composer;
        final boolean b2 = composerImpl.shouldExecute(b, i & 1);
        if (b2) {
            final Shape shape = ComposeJavaBridges.roundedCornerShape(((ArdCornerRadius) composerImpl.consume(DesignTokens3.cornerRadiusKey)).baseCornerRadius12);
            final ColorTokens tokens = (ColorTokens) composerImpl.consume(DesignTokens3.colorKey);
            final CardColors m = ComposeJavaBridges.cardColors(tokens.surface, composerImpl, 0);
            final Modifier l = Modifier.Companion;
            // The card gets 48 above and below and nothing at the sides.
            final Modifier i2 = ComposeJavaBridges.paddingSymmetric(l, 0.0F, 48.0F);
            final int n = 196614;
            final int n2 = 0x18;
            CardKt.Card(i2, shape, m, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1354514291, true, new LicenseDialogText(arg0), composerImpl, 54), composerImpl, n, n2);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
