/*
 * Compose content lambda with two shapes chosen by its constructor. Kind 0 passes a string, a
 * marker and a modifier to ArrangementSpacing.render. Kind 1 passes two composable slots and a
 * modifier to ComposerSetters.renderSlots. Both get the enabled flag, the provider and the
 * composer.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final public class ComposeLambda7 implements Function2 {
    public final byte kind;
    public final boolean enabled;
    public final Function0 provider;
    /**
     * Holds the string in kind 0 or the first composable slot in kind 1, and is cast back to match
     * when invoked.
     */
    public final Object first;
    public final Object second;
    public final Modifier scope;

    /**
     * Builds kind 1. The trailing int is not stored.
     */
    public ComposeLambda7(boolean enabled, Function0 provider, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.internal.ComposableLambda content2, Modifier scope, int value) {
        this.kind = 1;
        this.enabled = enabled;
        this.provider = provider;
        this.first = content;
        this.second = content2;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                ((Integer) changed).getClass();
                // Kind 0 always passes mixBits(1), while kind 1 passes mixBits(3073). Each value
                // is fixed per kind and does not depend on the incoming argument.
                int value = AppUtils.mixBits(1);
                ArrangementSpacing.render(this.enabled, this.provider, (String) this.first, this.scope, (ArdMarker) this.second, (Composer) composer, value);
                return Unit.INSTANCE;

            default:
                ((Integer) changed).getClass();
                int value2 = AppUtils.mixBits(3073);
                ComposerSetters.renderSlots(this.enabled, this.provider, (androidx.compose.runtime.internal.ComposableLambda) this.first, (androidx.compose.runtime.internal.ComposableLambda) this.second, this.scope, (Composer) composer, value2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Builds kind 0. The modifier goes to scope and the marker to second, the reverse of the
     * parameter order. The trailing int is not stored.
     */
    public ComposeLambda7(boolean enabled, Function0 provider, String value, Modifier selected, ArdMarker marker, int mask) {
        this.kind = 0;
        this.enabled = enabled;
        this.provider = provider;
        this.first = value;
        this.scope = selected;
        this.second = marker;
    }
}
