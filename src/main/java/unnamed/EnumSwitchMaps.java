/*
 * Builds two static tables that turn an enum constant's ordinal into a small case number, so a
 * switch can branch on a dense int. Each table is sized from its enum's values() and filled once
 * when the class loads, and slots never assigned stay 0.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzxg;
import com.google.android.gms.internal.firebase_auth_api.zzyi;

// Ordinal lookup tables used by switches over the output prefix and key material enums
public abstract class EnumSwitchMaps {
    /**
     * Indexed by ordinal. For example, a constant at ordinal 1 holding 2 sends the switch to case
     * 2. Constants not listed below still get a slot, left at 0.
     */
    public static final int[] OUTPUT_PREFIX_TYPE_SWITCH_MAP = new int[zzyi.values().length];
    public static final int[] KEY_MATERIAL_TYPE_SWITCH_MAP;

    static {
        // Each assignment has its own try. A constant absent at runtime throws NoSuchFieldError,
        // which leaves only its slot at 0 (the default branch) while the other entries still fill.
        try {
            OUTPUT_PREFIX_TYPE_SWITCH_MAP[zzyi.UNKNOWN_PREFIX.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            OUTPUT_PREFIX_TYPE_SWITCH_MAP[zzyi.TINK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            OUTPUT_PREFIX_TYPE_SWITCH_MAP[zzyi.LEGACY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            OUTPUT_PREFIX_TYPE_SWITCH_MAP[zzyi.RAW.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            OUTPUT_PREFIX_TYPE_SWITCH_MAP[zzyi.CRUNCHY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            OUTPUT_PREFIX_TYPE_SWITCH_MAP[zzyi.WITH_ID_REQUIREMENT.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            OUTPUT_PREFIX_TYPE_SWITCH_MAP[zzyi.UNRECOGNIZED.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        // Assigned here rather than at its declaration, after the first table is complete. It uses
        // the same numbering from 1 and the same per-entry guard.
        KEY_MATERIAL_TYPE_SWITCH_MAP = new int[zzxg.zza.values().length];
        try {
            KEY_MATERIAL_TYPE_SWITCH_MAP[zzxg.zza.UNKNOWN_KEYMATERIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_MATERIAL_TYPE_SWITCH_MAP[zzxg.zza.SYMMETRIC.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_MATERIAL_TYPE_SWITCH_MAP[zzxg.zza.ASYMMETRIC_PRIVATE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_MATERIAL_TYPE_SWITCH_MAP[zzxg.zza.ASYMMETRIC_PUBLIC.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            KEY_MATERIAL_TYPE_SWITCH_MAP[zzxg.zza.REMOTE.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            // UNRECOGNIZED gets its own case number, 6, so it stays distinct from the 0 of an
            // unmapped slot.
            KEY_MATERIAL_TYPE_SWITCH_MAP[zzxg.zza.UNRECOGNIZED.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
    }
}
