/*
 * Draws the licence dialog's body for one library. On each run it reads the corner radius and
 * colour tokens from the composition and builds a rounded card in the surface colour. It then
 * hands the card's body to LicenseDialogText, which renders the licence.
 */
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
        Library library = this.library;
        final Composer composerImpl = (Composer) p1;
        int i = (int) p2;
        // The body runs unless the flags report nothing changed and the composer may skip. In that
        // case skipToGroupEnd keeps the earlier card.
        if (composerImpl.shouldExecute((i & 3) != 2, i & 1)) {
            final Shape shape = ComposeJavaBridges.roundedCornerShape(((ArdCornerRadius) composerImpl.consume(DesignTokenResolver.cornerRadiusKey)).baseCornerRadius12);
            final ColorTokens tokens = (ColorTokens) composerImpl.consume(DesignTokenResolver.colorKey);
            final CardColors colors = ComposeJavaBridges.cardColors(tokens.surface, composerImpl, 0);
            final Modifier cardModifier = ComposeJavaBridges.paddingSymmetric(Modifier.Companion, 0.0F, 48.0F);
            // The card's body lambda is remembered under a fixed key, so recompositions reuse one
            // slot and only update the library it shows.
            CardKt.Card(cardModifier, shape, colors, null, null, (Function3) ComposableLambdaKt.rememberComposableLambda(-1354514291, true, new LicenseDialogText(library), composerImpl, 54), composerImpl, 196614, 0x18);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
