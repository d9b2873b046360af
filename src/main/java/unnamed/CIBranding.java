/*
 * Holds optional branding settings (colour scheme, text and background colours, a bleed flag and
 * an on-demand flag) as an immutable value marked for kotlinx.serialization. The constructor takes
 * a bitmask telling which properties were present. equals, hashCode and toString compare, hash and
 * print all five fields.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.ColorScheme;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlinx.serialization.Serializable;

@Serializable
public final class CIBranding {
    public static final CIBrandingCompanion Companion = new CIBrandingCompanion();
    /**
     * Holds one slot per property in declaration order; only the first, for preferredColorScheme,
     * is filled, lazily in PUBLICATION mode, where concurrent first reads may each run the
     * initializer but all see the first stored value; the other four stay null.
     */
    public static final Lazy[] $childSerializers = new Lazy[]{LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SwitchValueProvider((byte) 4)), null, null, null, null};
    public final ColorScheme preferredColorScheme;
    public final String textColor;
    public final String backgroundColor;
    public final Boolean backgroundColorBleed;
    public final Boolean appliesToOnDemand;

    /**
     * Each bit of seen marks one property as present: 1 preferredColorScheme, 2 textColor, 4
     * backgroundColor, 8 backgroundColorBleed, 0x10 appliesToOnDemand; a clear bit stores null and
     * ignores the argument, so seen = 6 keeps only textColor and backgroundColor.
     */
    public CIBranding(int seen, ColorScheme preferredColorScheme, String textColor, String backgroundColor, Boolean backgroundColorBleed, Boolean appliesToOnDemand) {
        if ((seen & 1) == 0) {
            this.preferredColorScheme = null;
        } else {
            this.preferredColorScheme = preferredColorScheme;
        }

        if ((seen & 2) == 0) {
            this.textColor = null;
        } else {
            this.textColor = textColor;
        }

        if ((seen & 4) == 0) {
            this.backgroundColor = null;
        } else {
            this.backgroundColor = backgroundColor;
        }

        if ((seen & 8) == 0) {
            this.backgroundColorBleed = null;
        } else {
            this.backgroundColorBleed = backgroundColorBleed;
        }

        if ((seen & 0x10) == 0) {
            this.appliesToOnDemand = null;
        } else {
            this.appliesToOnDemand = appliesToOnDemand;
        }

    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof CIBranding)) {
            return false;
        } else {
            CIBranding that = (CIBranding)other;
            // preferredColorScheme is compared by reference, the other fields with null-aware
            // equals.
            if (this.preferredColorScheme != that.preferredColorScheme) {
                return false;
            } else if (!Intrinsics.areEqual(this.textColor, that.textColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundColor, that.backgroundColor)) {
                return false;
            } else if (!Intrinsics.areEqual(this.backgroundColorBleed, that.backgroundColorBleed)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.appliesToOnDemand, that.appliesToOnDemand);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Each null field contributes 0 and every step multiplies the running total by 31, so an
        // instance with all five fields null hashes to 0.
        int hash = (this.preferredColorScheme == null ? 0 : this.preferredColorScheme.hashCode()) * 31;

        hash = (hash + (this.textColor == null ? 0 : this.textColor.hashCode())) * 31;
        hash = (hash + (this.backgroundColor == null ? 0 : this.backgroundColor.hashCode())) * 31;
        hash = (hash + (this.backgroundColorBleed == null ? 0 : this.backgroundColorBleed.hashCode())) * 31;
        int last = this.appliesToOnDemand == null ? 0 : this.appliesToOnDemand.hashCode();
        return hash + last;
    }

    @Override
    public final String toString() {
        return "CIBranding(preferredColorScheme=" + this.preferredColorScheme + ", textColor=" + this.textColor + ", backgroundColor=" + this.backgroundColor + ", backgroundColorBleed=" + this.backgroundColorBleed + ", appliesToOnDemand=" + this.appliesToOnDemand + ")";
    }
}
