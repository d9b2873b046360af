/*
 * Switch table indexed by IntentActions ordinal: INTENT_ACTION_OPEN_PLAYER holds case 1 and every
 * other entry stays 0.
 */
package unnamed;

import de.dradefen.audiothek.functionality.deep.links.data.IntentActions;

public abstract class IntentActionMapping {
    public static final int[] $SwitchMap$de$ard$audiothek$functionality$deep$links$data$IntentActions;

    static {
        int[] mapping = new int[IntentActions.values().length];
        try {
            mapping[IntentActions.INTENT_ACTION_OPEN_PLAYER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$audiothek$functionality$deep$links$data$IntentActions = mapping;
    }
}
