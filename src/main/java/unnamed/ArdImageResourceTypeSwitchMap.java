/*
 * Builds a lookup from ArdImageResourceType ordinals to case numbers 1 to 5 for switch statements;
 * constants not listed keep 0.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.ArdImageResourceType;

public abstract class ArdImageResourceTypeSwitchMap {
    public static final int[] $SwitchMap$de$ard$apps$ui$design$system$common$ArdImageResourceType;

    static {
        int[] map = new int[ArdImageResourceType.values().length];
        // Each entry sits in its own try, so a constant absent at runtime raises NoSuchFieldError,
        // leaves its slot at 0 and does not stop the remaining entries.
        try {
            map[ArdImageResourceType.EMPTY_STATE_GENERIC_ERROR_IMAGE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ArdImageResourceType.EMPTY_STATE_NETWORK_ERROR_IMAGE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ArdImageResourceType.EMPTY_STATE_CALL_TO_REGISTER_IMAGE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ArdImageResourceType.PAGING_GENERIC_ERROR_IMAGE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[ArdImageResourceType.PAGING_NETWORK_ERROR_IMAGE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$de$ard$apps$ui$design$system$common$ArdImageResourceType = map;
    }
}
