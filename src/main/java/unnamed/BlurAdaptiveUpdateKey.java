/*
 * Immutable key that groups an optional graphics snapshot, a required blur style and three values
 * packed into longs: material size, layer size and layer offset. Two keys are equal only when all
 * five parts match, with the packed values compared and printed through SizeMath and OffsetMath,
 * and hashCode mixes the same five parts in the same order.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class BlurAdaptiveUpdateKey {
    public final GraphicsSnapshot inputSnapshot;
    public final BlurStyle style;
    public final long materialSize;
    public final long layerSize;
    public final long layerOffset;

    public BlurAdaptiveUpdateKey(GraphicsSnapshot inputSnapshot, BlurStyle style, long materialSize, long layerSize, long layerOffset) {
        // getClass throws NullPointerException for a null style, so style is never null and
        // hashCode can call it directly; inputSnapshot is not checked and may be null.
        style.getClass();
        this.inputSnapshot = inputSnapshot;
        this.style = style;
        this.materialSize = materialSize;
        this.layerSize = layerSize;
        this.layerOffset = layerOffset;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof BlurAdaptiveUpdateKey) {
                BlurAdaptiveUpdateKey that = (BlurAdaptiveUpdateKey) other;
                if (Intrinsics.areEqual(this.inputSnapshot, that.inputSnapshot) && Intrinsics.areEqual(this.style, that.style) && SizeMath.sizeEquals(this.materialSize, that.materialSize) && SizeMath.sizeEquals(this.layerSize, that.layerSize) && OffsetMath.offsetEquals(this.layerOffset, that.layerOffset)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        GraphicsSnapshot snapshot = this.inputSnapshot;
        // A null snapshot counts as 0, so a key without a snapshot still hashes; each step
        // multiplies by 31 before the next field is added.
        int result = (snapshot == null ? 0 : snapshot.hashCode()) * 31;
        result = (this.style.hashCode() + result) * 31;
        result = StringFormatter.hashCombineLong(this.materialSize, result, 31);
        result = StringFormatter.hashCombineLong(this.layerSize, result, 31);
        // The offset is added last, without a further multiply by 31.
        return Long.hashCode(this.layerOffset) + result;
    }

    @Override
    public final String toString() {
        String materialSizeText = SizeMath.sizeToString(this.materialSize);
        String layerSizeText = SizeMath.sizeToString(this.layerSize);
        String layerOffsetText = OffsetMath.offsetToString(this.layerOffset);
        StringBuilder builder = new StringBuilder("BlurAdaptiveUpdateKey(inputSnapshot=");
        builder.append(this.inputSnapshot);
        builder.append(", style=");
        builder.append(this.style);
        builder.append(", materialSize=");
        StringFormatter.appendPair(builder, materialSizeText, ", layerSize=", layerSizeText, ", layerOffset=");
        return StringConcat.appendAndBuild(builder, layerOffsetText, ")");
    }

}
