/*
 * Supplies a float from an AnimatedFractionState, chosen by kind. Kind 0 returns the fraction
 * unchanged. Any other kind returns one minus the inverse fraction, passed through
 * ByteStringUtil.clamp with bounds 0.1 and 0.99.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FloatSupplier implements Function0 {

    public final byte kind;
    public final AnimatedFractionState source;

    public FloatSupplier(AnimatedFractionState animatedFractionState, byte b) {
        this.kind = b;
        this.source = animatedFractionState;
    }

    @Override 
    public final Object invoke() {
        float fraction;
        float clamp;
        float clamp2;
        Object result;
        switch (this.kind) {
            case 0:
                fraction = this.source.getFraction();
                result = Float.valueOf(fraction);
                break;
            case 1:
                // For an inverse fraction of 0.25 the clamp receives 0.75; kind 1 and the default
                // branch follow identical paths.
                clamp = ByteStringUtil.clamp(1.0f - this.source.getInverseFraction(), 0.1f, 0.99f);
                result = Float.valueOf(clamp);
                break;
            default:
                clamp2 = ByteStringUtil.clamp(1.0f - this.source.getInverseFraction(), 0.1f, 0.99f);
                result = Float.valueOf(clamp2);
                break;
        }
        return result;
    }
}
