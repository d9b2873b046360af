/*
 * Fills a table once at class load, mapping ClientType ordinals to case numbers: MT_MOBILE to 1,
 * AS_MOBILE to 2, and all others to 0.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;

public abstract class ClientTypeSwitchMap {
    public static final int[] $SwitchMap$de$ard$apps$functionality$shared$buildinfo$entities$ClientType;

    static {
        int[] map = new int[ClientType.values().length];
        // A NoSuchFieldError here is ignored, which leaves that slot at 0.
        try {
            map[ClientType.MT_MOBILE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ClientType.AS_MOBILE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$ard$apps$functionality$shared$buildinfo$entities$ClientType = map;
    }
}
