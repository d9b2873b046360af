/*
 * Composable lambda object that captures a set of parameters. Each time it is invoked with a
 * composer, it passes them unchanged to material3 s.a along with a computed key, then returns
 * Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SegmentedContent implements Function2 {

    public final float elevation;
    public final ValueCallback shape;
    public final Modifier colors;
    public final boolean enabled;
    public final Function0 contentProvider;
    public final ContentState state;
    public final ContentConfig config;
    public final androidx.compose.runtime.internal.ComposableLambda leadingContent;
    public final androidx.compose.runtime.internal.ComposableLambda trailingContent;
    public final ModifierSpec modifier;

    /**
     * Stores each parameter as given; invoke reads them back in the same order.
     */
    public SegmentedContent(float elevation, ValueCallback shape, Modifier colors, boolean enabled, Function0 contentProvider, ContentState state, ContentConfig config, androidx.compose.runtime.internal.ComposableLambda leadingContent, androidx.compose.runtime.internal.ComposableLambda trailingContent, ModifierSpec modifier, int changed) {
        this.elevation = elevation;
        this.shape = shape;
        this.colors = colors;
        this.enabled = enabled;
        this.contentProvider = contentProvider;
        this.state = state;
        this.config = config;
        this.leadingContent = leadingContent;
        this.trailingContent = trailingContent;
        this.modifier = modifier;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composerObj = (Composer) composer;
        ((Integer) changed).getClass();
        // The key passed last comes from a fixed constant through mixBits, not from the changed
        // argument.
        int key = AppUtils.mixBits(907542529);
        // Arguments keep the constructor's order, with the composer and the key added at the end.
        androidx.compose.material3.s.a(this.elevation, this.shape, this.colors, this.enabled, this.contentProvider, this.state, this.config, this.leadingContent, this.trailingContent, this.modifier, composerObj, key);
        return Unit.INSTANCE;
    }
}
