/*
 * Value key for a font loaded from a resource id with a weight and variation settings. equals
 * checks all three, and toString reports a fixed Normal style and Blocking loading strategy.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class ResourceFontKey {
    public final int resId;
    public final TextStyleDefault weight;
    public final Settings2 variationSettings;

    public ResourceFontKey(int resId, TextStyleDefault weight, Settings2 variationSettings) {
        this.resId = resId;
        this.weight = weight;
        this.variationSettings = variationSettings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ResourceFontKey)) {
            return false;
        }
        ResourceFontKey other2 = (ResourceFontKey) other;
        if (this.resId != other2.resId || !Intrinsics.areEqual(this.weight, other2.weight) || !this.variationSettings.equals(other2.variationSettings)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The weight value and resId*31 are summed and multiplied by 31, so resId 1 with weight
        // 400 gives (400+31)*31 = 13361. That result passes twice through combineInt with 0 and
        // 31, and the settings hash is then added.
        return this.variationSettings.settings.hashCode() + StringFormatter.combineInt(0, StringFormatter.combineInt(0, (this.weight.value + (this.resId * 31)) * 31, 31), 31);
    }

    @Override
    public final String toString() {
        return "ResourceFont(resId=" + this.resId + ", weight=" + this.weight + ", style=Normal, loadingStrategy=Blocking)";
    }
}
