/*
 * Copies a builder's bits, spec and payload; DEFAULT is built once from a builder made with byte
 * 0.
 */
package unnamed;

import androidx.media3.common.Timeline;

public final class ViewOptions {
    public static final ViewOptions DEFAULT = new ViewOptionsBuilder((byte) 0).build();
    public final long bits;
    public final Timeline spec;
    public final Object payload;

    public ViewOptions(ViewOptionsBuilder builder) {
        this.bits = builder.bits;
        // The cast throws ClassCastException when the builder's spec is not a Timeline.
        this.spec = (Timeline) builder.spec;
        this.payload = builder.payload;
    }
}
