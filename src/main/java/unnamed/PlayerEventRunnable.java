/*
 * Runnable that applies one player message to an AbstractArdPlayer, chosen by classId. Mode 0
 * forwards the payload as a "sendEvent" command. Mode 1 parses the payload as JSON and sets the
 * layout state named by its "state" field. Mode 2 sets the playing flag from the payload. Other
 * modes clear the playing flag. Modes 2 and above also emit an event through the player's callback
 * handler when one is set.
 */
package unnamed;

import android.util.Log;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerLayoutState;

public final class PlayerEventRunnable implements Runnable {
    public final byte classId;
    public final String payload;
    public final AbstractArdPlayer player;

    /**
     * The two-argument constructor always selects mode 1, layout state handling.
     */
    public PlayerEventRunnable(final AbstractArdPlayer player, final String payload) {
        this.classId = 1;
        this.payload = payload;
        this.player = player;
    }

    public PlayerEventRunnable(final AbstractArdPlayer player, final String payload, final byte classId) {
        this.classId = classId;
        this.player = player;
        this.payload = payload;
    }

    @Override
    public final void run() {
        final byte classId = this.classId;
        final Object o = NullValue2.INSTANCE;
        final ZeroValue o2 = ZeroValue.INSTANCE;
        final String payload = this.payload;
        final AbstractArdPlayer abstractArdPlayer2 = this.player;
        switch (classId) {
            case 0: {
                abstractArdPlayer2.runPlayerCommand("sendEvent", payload);
                return;
            }
            case 1: {
                final JsonFormat jsonFormat = JsonFormat.DEFAULT;
                jsonFormat.getClass();
                // The payload is decoded into a JsonElement, treated as an object, and read for
                // its "state" key. A payload that is not a JSON object fails in these calls.
                final JsonElement stateElement = (JsonElement)JsonParser.toJsonObject((JsonElement)jsonFormat.decodeFromString(JsonKeys.INSTANCE, payload)).get("state");
                String state = null;
                if (stateElement != null) {
                    final JsonValue value = JsonParser.toJsonValue(stateElement);
                    // An explicit JSON null leaves state as null, the same as a missing key.
                    if (!(value instanceof JsonNull)) {
                        state = value.getContent();
                    }
                }
                // Only "collapsed", "hidden" and "expanded" are matched. For example,
                // {"state":"hidden"} sets HIDDEN, while {"state":null} or a missing key falls
                // through and logs 'null'. If there is no layout controller, a matched state is
                // dropped without a log.
                if (state != null) {
                    switch (state) {
                        case "collapsed": {
                            final LayoutController layoutController = abstractArdPlayer2.getLayoutController();
                            if (layoutController != null) {
                                layoutController.setLayoutState(ArdPlayerLayoutState.COLLAPSED);
                            }
                            return;
                        }
                        case "hidden": {
                            final LayoutController layoutController2 = abstractArdPlayer2.getLayoutController();
                            if (layoutController2 != null) {
                                layoutController2.setLayoutState(ArdPlayerLayoutState.HIDDEN);
                            }
                            return;
                        }
                        case "expanded": {
                            final LayoutController layoutController3 = abstractArdPlayer2.getLayoutController();
                            if (layoutController3 != null) {
                                layoutController3.setLayoutState(ArdPlayerLayoutState.EXPANDED);
                            }
                            return;
                        }
                    }
                }
                Log.i("[ARDP][APlayer]", "requested unknown sticky sheet state '" + state + "'");
                return;
            }
            case 2: {
                // Playing becomes true only for the exact payload "isPlaying".
                abstractArdPlayer2.playerState.setPlaying(payload.equals("isPlaying"));
                final PlayerCallbackHandler playerCallbackHandler = abstractArdPlayer2.getPlayerCallbackHandler();
                if (playerCallbackHandler != null) {
                    // The handler is cast to PlayerEventMapper, so a handler of any other type
                    // throws ClassCastException.
                    final PlayerEventMapper playerEventMapper = (PlayerEventMapper)playerCallbackHandler;
                    Object o3;
                    // The payload "currentTime" emits ZeroValue, and every other payload emits
                    // NullValue2. For example, "isPlaying" sets playing true and emits NullValue2.
                    if (payload.equals("currentTime")) {
                        o3 = o2;
                    }
                    else {
                        o3 = o;
                    }
                    playerEventMapper.eventChannel.emit(o3);
                }
                return;
            }
            default: {
                // Playing is cleared whatever the payload, but the emitted value is chosen the
                // same way as in mode 2.
                abstractArdPlayer2.playerState.setPlaying(false);
                final PlayerCallbackHandler playerCallbackHandler2 = abstractArdPlayer2.getPlayerCallbackHandler();
                if (playerCallbackHandler2 != null) {
                    final PlayerEventMapper playerEventMapper2 = (PlayerEventMapper)playerCallbackHandler2;
                    Object o4;
                    if (payload.equals("currentTime")) {
                        o4 = o2;
                    }
                    else {
                        o4 = o;
                    }
                    playerEventMapper2.eventChannel.emit(o4);
                }
                return;
            }
        }
    }
}
