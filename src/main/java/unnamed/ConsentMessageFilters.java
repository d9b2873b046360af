/*
 * Republishes the two consent maps from ConsentMaps as its own static fields, and tests whether a
 * section is one specific promotion message by matching its title against a fixed German string.
 */
package unnamed;

import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public abstract class ConsentMessageFilters {

    public static final Map defaultMap;
    public static final Map secondaryMap;

    static {
        Map map = ConsentMaps.defaultMap;
        // Reading the field makes sure LegacyConsentMaps is initialized.
        Map legacyMap = LegacyConsentMaps.consentMap;
        // getClass() acts as a null check, so a null map throws before it is published.
        map.getClass();
        defaultMap = map;
        Map map2 = ConsentMaps.secondaryMap;
        map2.getClass();
        secondaryMap = map2;
    }

    public static final boolean isNewAccountPromotion(Section section) {
        section.getClass();
        if (section instanceof PromotionMessage) {
            Map map = ConsentMaps.defaultMap;
            // Only an exact, case-sensitive title match counts; any other section type or title
            // returns false.
            if (Intrinsics.areEqual(((PromotionMessage)section).title, "Entdecke das neue ARD/ZDF-Konto")) {
                return true;
            }
        }
        return false;
    }
}
