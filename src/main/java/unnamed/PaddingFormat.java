/*
 * Format field whose superclass arguments come from padding: ZERO passes 2 and null, SPACE passes
 * 1 and a boxed 2, and any other value passes 1 and null. Equality and hash use padding only.
 */
package unnamed;

import kotlinx.datetime.format.Padding;

public final class PaddingFormat extends kotlinx.datetime.internal.format.f {
    public final Padding padding;

    public PaddingFormat(Padding padding) {
        super(kotlinx.datetime.format.g.a, padding == Padding.ZERO ? 2 : 1, padding == Padding.SPACE ? Integer.valueOf(2) : null);
        this.padding = padding;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof PaddingFormat) && this.padding == ((PaddingFormat) obj).padding;
    }

    @Override
    public final int hashCode() {
        return this.padding.hashCode();
    }
}
