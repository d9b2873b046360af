package de.dradefen.audiothek.feature.auto.service;

import kotlinx.coroutines.BuildersKt;
import unnamed.PlayerState;

public final class CustomActionHandler {
    public final CarBrowserService service;

    public CustomActionHandler(CarBrowserService carBrowserService) {
        this.service = carBrowserService;
    }

    /**
     * Switching on hashCode and then checking equals keeps a different string with the same hash
     * from triggering an action. Unknown actions are ignored, and a null action throws
     * NullPointerException.
     */
    public final void onCustomAction(String str) {
        int hashCode = str.hashCode();
        CarBrowserService carBrowserService = this.service;
        switch (hashCode) {
            case -1472944490:
                if (str.equals("custom_action_rewind")) {
                    // Rewind and fast-forward run as coroutines on the main dispatcher and return
                    // before they finish.
                    BuildersKt.launch$default(carBrowserService.getCoroutineScope(), carBrowserService.mainDispatcher, null, new CarBrowserService$initMediaSession$1$onCustomAction$2(carBrowserService, null), 2, null);
                    return;
                }
                return;
            case -269607043:
                if (str.equals("custom_action_fast_forward")) {
                    BuildersKt.launch$default(carBrowserService.getCoroutineScope(), carBrowserService.mainDispatcher, null, new CarBrowserService$initMediaSession$1$onCustomAction$1(carBrowserService, null), 2, null);
                    return;
                }
                return;
            case 169205526:
                if (str.equals("custom_action_remove_bookmark")) {
                    int i = CarBrowserService.noFlags;
                    // The bookmark actions run synchronously. false removes the bookmark and true
                    // adds it.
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

    /**
     * Does nothing if the player already has a current item. Otherwise it launches the load of the
     * last played item and returns at once.
     */
    public final void prepareLastPlayed() {
        int i = CarBrowserService.noFlags;
        CarBrowserService carBrowserService = this.service;
        if (((PlayerState) carBrowserService.getPlayer().sessionState.state.getValue()).currentItem != null) {
            return;
        }
        BuildersKt.launch$default(carBrowserService.getCoroutineScope(), null, null, new CarBrowserService$prepareLastPlayed$1(carBrowserService, null), 3, null);
    }
}
