/*
 * Maps PropertyAccessorRenderingPolicy ordinals to switch case numbers: 1 for PRETTY, 2 for DEBUG
 * and 3 for NONE.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.renderer.PropertyAccessorRenderingPolicy;

public abstract class RenderingPolicyMap {
    public static final int[] $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy;

    static {
        // The array is sized from values() so that ordinals index it directly; a constant missing
        // at runtime is skipped and keeps the slot value 0, which matches no case.
        int[] is = new int[PropertyAccessorRenderingPolicy.values().length];
        try {
            is[PropertyAccessorRenderingPolicy.PRETTY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[PropertyAccessorRenderingPolicy.DEBUG.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[PropertyAccessorRenderingPolicy.NONE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$kotlin$reflect$jvm$internal$impl$renderer$PropertyAccessorRenderingPolicy = is;
    }
}
