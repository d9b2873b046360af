/*
 * Composable two-argument lambda that takes a Composer and a changed-flags Integer, dispatches on
 * the variant byte and always returns Unit. Variants 0, 1, 3 and the default forward the modifier
 * and block to container, slot, row or view-model content. Variant 2 draws a surface itself.
 */
package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambda3 implements ComposeFunction {
    public final byte variant;
    public final Modifier content;
    public final ComposableLambdaImpl block;

    public ComposeLambda3(Modifier modifier, ComposableLambdaImpl block) {
        // The two-argument constructor always selects variant 2, the surface path.
        this.variant = 2;
        this.content = modifier;
        this.block = block;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int integerValue = (Integer) obj2;
        Modifier modifier = this.content;
        ComposableLambdaImpl lambda = this.block;
        switch (this.variant) {
            case 0:
                // Each forwarding case passes a flag produced by AppUtils.mixBits from a fixed
                // constant.
                ContentContainers.container(modifier, lambda, composer, AppUtils.mixBits(1));
                break;
            case 1:
                ContentSlots.slot(modifier, lambda, composer, AppUtils.mixBits(49));
                break;
            case 2:
                // changed is false only when the two low bits of the flags equal 2; for example,
                // flags 2 gives changed=false and lowBit=0, and flags 1 gives changed=true and
                // lowBit=1.
                boolean changed = (integerValue & 3) != 2;
                int lowBit = 1 & integerValue;
                Composer composerImpl = (Composer) composer;
                // shouldExecute decides from lowBit and changed whether to compose the surface or
                // skip the whole group.
                if (composerImpl.shouldExecute(lowBit, changed)) {
                    CornerValue value = DesignTokens.cornerRadiusValue(SurfaceTokens.containerShape, composerImpl);
                    RoundedShape defaultShape = CornerShapes.DEFAULT;
                    // All four corners use the radius read from the container-shape token, so the
                    // shape is uniformly rounded.
                    RoundedShape shape = new RoundedShape(value, value, value, value);
                    long color = DesignTokens.colorValue(SurfaceTokens.containerColor, composerImpl);
                    // The block is wrapped in SlotContentLambda with variant 10 and remembered in
                    // this composer under a fixed key before being passed as the surface content.
                    ComposableLambdaImpl surfaceContent = ComposableLambdaKt.remember(-827605389, new SlotContentLambda(lambda, (byte) 10), composerImpl);
                    // this.content is the Modifier; the color comes from the container-color
                    // token.
                    SurfaceComposable.surface(this.content, shape, color, 0L, 0.0f, 0.0f, null, surfaceContent, composerImpl, 12582912, 120);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                break;
            case 3:
                ContentRows.row(modifier, lambda, composer, AppUtils.mixBits(49));
                break;
            default:
                ViewModelResolver.content(modifier, lambda, composer, AppUtils.mixBits(49));
                break;
        }
        return Unit.INSTANCE;
    }

    /**
     * The int argument is not stored; the caller picks the variant explicitly.
     */
    public ComposeLambda3(Modifier modifier, ComposableLambdaImpl block, int i, byte variant) {
        this.variant = variant;
        this.content = modifier;
        this.block = block;
    }
}
