/*
 * Placeable whose measured size packs width into the high 32 bits and height into the low 32 bits
 * of one long, the same way for each layer type. It reports Integer.MIN_VALUE for every alignment
 * line, whatever varLayerType holds.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayerDrawTypeModifier extends PlaceableNode {
    public final byte varLayerType;

    /**
     * For example, width 3 and height 5 give 0x0000000300000005. Masking height with 4294967295L
     * keeps a negative height from filling the width bits.
     */
    public LayerDrawTypeModifier(int width, int height, byte layerType) {
        super();
        this.varLayerType = layerType;
        switch (this.varLayerType) {
            case 1:
                setMeasuredSize(((long) width << 32) | (height & 4294967295L));
                return;
            case 2:
                setMeasuredSize(((long) width << 32) | (height & 4294967295L));
                return;
            default:
                setMeasuredSize(((long) width << 32) | (height & 4294967295L));
                return;
        }
    }

    @Override
    public final void placeAt(long position, float zIndex, Function1 layerBlock) {
        byte layerType = this.varLayerType;
    }

    @Override
    public final int alignmentPosition(AlignmentLineKey alignmentLineKey) {
        switch (this.varLayerType) {
            case 0:
                return Integer.MIN_VALUE;
            case 1:
                return Integer.MIN_VALUE;
            default:
                return Integer.MIN_VALUE;
        }
    }

    private final void drawWithBlock(long position, float zIndex, Function1 layerBlock) {
    }

    private final void drawWithAlpha(long position, float zIndex, Function1 layerBlock) {
    }

    private final void drawWithClip(long position, float zIndex, Function1 layerBlock) {
    }
}
