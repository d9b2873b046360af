/*
 * Table from each notice's ordinal to a case number. LOGIN_BLOCKED maps to 1, FORCED_LOGOUT maps
 * to 2, and every other ordinal stays 0.
 */
package unnamed;

import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice;

/**
 * Maps each {@link FirebaseBlockedNotice} to the case index used in switch statements.
 */
public abstract class BlockedNoticeMapping {
    public static final int[] $SwitchMap$de$ard$apps$functionality$firebase$killswitch$entities$FirebaseBlockedNotice;

    static {
        int[] indices = new int[FirebaseBlockedNotice.values().length];
        // Each assignment has its own try, so a constant missing at runtime leaves only its slot
        // at 0.
        try {
            indices[FirebaseBlockedNotice.LOGIN_BLOCKED.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            indices[FirebaseBlockedNotice.FORCED_LOGOUT.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$functionality$firebase$killswitch$entities$FirebaseBlockedNotice = indices;
    }
}
