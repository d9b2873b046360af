/*
 * Routes media session callbacks to CarBrowserService. Search and media-id plays pass straight
 * through. The four known custom action names start a rewind or fast-forward coroutine or change
 * the bookmark. onPrepare loads the last played item only when the player has no current item, and
 * unknown action names are ignored.
 */
package de.dradefen.audiothek.feature.auto.service;

import de.briritra.ardplayer.lib.ArdPlayerMediaSession;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import unnamed.PlayerState;

public final class CustomActionHandler implements ArdPlayerMediaSession.Delegate {
    public final CarBrowserService service;

    public CustomActionHandler(CarBrowserService carBrowserService) {
        this.service = carBrowserService;
    }

    public final void onPlayFromSearch(String str) {
        this.service.onPlayFromSearch(str);
    }

    public final void onPlayFromMediaId(String str) {
        this.service.onPlayFromMediaId(str);
    }

    public final void onCustomAction(String str) {
        // Switching on hashCode and then checking equals keeps a different string with the same
        // hash from matching. A null action name throws NullPointerException here.
        int hashCode = str.hashCode();
        CarBrowserService carBrowserService = this.service;
        switch (hashCode) {
            case -1472944490:
                if (str.equals("custom_action_rewind")) {
                    // Runs in the service's scope on its main dispatcher and returns before the
                    // coroutine ends.
                    BuildersKt.launch(carBrowserService.getCoroutineScope(), carBrowserService.mainDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> CustomActionRewindLambdaKt.customActionRewind(carBrowserService, continuation));
                    return;
                }
                return;
            case -269607043:
                if (str.equals("custom_action_fast_forward")) {
                    BuildersKt.launch(carBrowserService.getCoroutineScope(), carBrowserService.mainDispatcher, CoroutineStart.DEFAULT, (scope, continuation) -> CustomActionFastForwardLambdaKt.customActionFastForward(carBrowserService, continuation));
                    return;
                }
                return;
            case 169205526:
                if (str.equals("custom_action_remove_bookmark")) {
                    int i = CarBrowserService.noFlags;
                    // The remove action passes false and the add action below passes true to the
                    // same call.
                    carBrowserService.onPlayerBookmarkAction(false);
                    return;
                }
                return;
            case 562932911:
                if (str.equals("custom_action_add_bookmark")) {
                    int i2 = CarBrowserService.noFlags;
                    carBrowserService.onPlayerBookmarkAction(true);
                    return;
                }
                return;
            default:
                return;
        }
    }

    public final void onPrepare() {
        int i = CarBrowserService.noFlags;
        CarBrowserService carBrowserService = this.service;
        // Reads the latest player state, and if an item is already current, prepare leaves it in
        // place and starts nothing.
        if (((PlayerState) carBrowserService.getPlayer().getPlayerEventFlow().getValue()).getCurrentItem() != null) {
            return;
        }
        // Unlike the custom actions, this uses an empty context, so the coroutine runs on the
        // scope's own dispatcher.
        BuildersKt.launch(carBrowserService.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new LastPlayedPreparer(carBrowserService).invoke(continuation));
    }
}
