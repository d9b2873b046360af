/*
 * Holds a Compose Animatable together with a mutable packed size, startSize. Equality compares
 * anim by reference and startSize through SizeValues.areEqual.
 */
package unnamed;

public final class AnimData {
    public final androidx.compose.animation.core.Animatable anim;
    public long startSize;

    public AnimData(androidx.compose.animation.core.Animatable anim, long startSize) {
        this.anim = anim;
        this.startSize = startSize;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof AnimData) {
            AnimData animData = (AnimData) obj;
            return this.anim == animData.anim && SizeValues.areEqual(this.startSize, animData.startSize);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Seeds the hash with anim's hashCode times 31, then adds Long.hashCode of startSize.
        return Long.hashCode(this.startSize) + (this.anim.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Prints startSize through SizeValues.format rather than as a raw long.
        return "AnimData(anim=" + this.anim + ", startSize=" + ((Object) SizeValues.format(this.startSize)) + ")";
    }
}
