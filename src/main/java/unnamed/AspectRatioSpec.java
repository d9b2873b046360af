/*
 * Immutable value that pairs an AndroidSVG preserve-aspect-ratio alignment with a scale mode, and
 * offers two shared presets. Equality, hashing and the text form all come from exactly these two
 * fields, so two specs built separately from the same pair can stand in for each other as map
 * keys.
 */
package unnamed;

import com.caverock.androidsvg.PreserveAspectRatio$Alignment;
import com.caverock.androidsvg.PreserveAspectRatio$Scale;
import androidx.compose.ui.Alignment;
import java.util.Objects;

public final class AspectRatioSpec {
    /**
     * The scale here is null. equals and hashCode both accept null, so any other spec built from
     * none and null equals this one, and toString renders it as "none null".
     */
    public static final AspectRatioSpec none = new AspectRatioSpec(PreserveAspectRatio$Alignment.none, null);
    public static final AspectRatioSpec defaultRatio = new AspectRatioSpec(PreserveAspectRatio$Alignment.xMidYMid, PreserveAspectRatio$Scale.meet);
    public final PreserveAspectRatio$Alignment alignment;
    public final PreserveAspectRatio$Scale scale;

    static {
        PreserveAspectRatio$Alignment none = PreserveAspectRatio$Alignment.none;
        PreserveAspectRatio$Alignment none1 = PreserveAspectRatio$Alignment.none;
        PreserveAspectRatio$Alignment none2 = PreserveAspectRatio$Alignment.none;
        PreserveAspectRatio$Alignment none3 = PreserveAspectRatio$Alignment.none;
        PreserveAspectRatio$Scale meet = PreserveAspectRatio$Scale.meet;
    }

    public AspectRatioSpec(PreserveAspectRatio$Alignment alignment, PreserveAspectRatio$Scale scale) {
        this.alignment = alignment;
        this.scale = scale;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        AspectRatioSpec aspectRatioSpec = (AspectRatioSpec) obj;
        // Both fields hold enum constants, so reference comparison is enough. A null scale matches
        // only another null scale.
        return this.alignment == aspectRatioSpec.alignment && this.scale == aspectRatioSpec.scale;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.alignment, this.scale);
    }

    @Override
    public final String toString() {
        // For defaultRatio this yields "xMidYMid meet".
        return this.alignment + " " + this.scale;
    }
}
