/*
 * Renders type arguments or types to strings through the stored renderer's W method, selected by
 * the variant byte. Variant 0 takes a projected argument and yields a star, the bare type, or the
 * variance followed by a space and the type. Other variants render a plain type.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.types.Variance;
import kotlin.jvm.functions.Function1;

public final class TypeArgumentRenderer implements Function1 {
    public final kotlin.reflect.jvm.internal.impl.renderer.a renderer;
    public final byte variant;

    public TypeArgumentRenderer(kotlin.reflect.jvm.internal.impl.renderer.a renderer, byte variant) {
        this.variant = variant;
        this.renderer = renderer;
    }

    @Override
    public final Object invoke(Object p1) {
        byte variant = this.variant;
        kotlin.reflect.jvm.internal.impl.renderer.a renderer = this.renderer;
        switch (variant) {
            case 0:
                final ProjectedTypeArgument argument = (ProjectedTypeArgument) p1;
                // getClass throws NullPointerException on a null argument before anything is read
                // from it.
                argument.getClass();
                // Star projections render as a bare "*"
                if (argument.isStar()) {
                    return "*";
                }
                final th5 type = argument.getType();
                type.getClass();
                final String w = renderer.W(type);
                if (argument.getVariance() == Variance.INVARIANT) {
                    return w;
                }
                final Variance variance = argument.getVariance();
                final StringBuilder sb = new StringBuilder();
                // A non-invariant variance is written through its toString, followed by a space
                // and the rendered type.
                sb.append(variance);
                sb.append(' ');
                sb.append(w);
                return sb.toString();
            default:
                // Other variants expect a bare type rather than a projection.
                final th5 t = (th5) p1;
                t.getClass();
                return renderer.W(t);
        }
    }
}
