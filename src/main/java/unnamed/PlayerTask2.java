/*
 * A Runnable whose action byte selects one of several player operations, so one class can be
 * posted for each of them. The actions include disposing the web-based player through scripts,
 * initializing it and destroying its WebView, and toggling a redirect flag and a downlink value by
 * evaluating scripts. Others resync the media collection with a cast receiver, restart the player,
 * collapse or expand the layout, or activate the media session.
 */
package unnamed;

import android.util.Log;

import de.briritra.ardplayer.lib.AbstractArdPlayer;
import de.briritra.ardplayer.lib.ArdPlayerLayoutState;
import de.briritra.ardplayer.lib.impl.cast.CastMessageChannels;
import de.briritra.ardplayer.lib.impl.cast.CastRouterManager;

public final class PlayerTask2 implements Runnable {
    public final byte action;
    public final AbstractArdPlayer player;

    public PlayerTask2(AbstractArdPlayer player, byte action) {
        this.action = action;
        this.player = player;
    }

    @Override
    public final void run() {
        byte action = this.action;
        AbstractArdPlayer player = this.player;
        switch(action) {
            case 0:
                Log.v("[ARDP][APlayer]", "destroy - dispose player => handler runnable");
                // The script disposes the instance, then in a deferred timeout marks it as not
                // initialised and releases the recreate and reconfigure locks under the key
                // destroy.
                player.runInBackground("dispose", "try {\n    disposeInstance();\n}catch (e) {\n    console.error(e);\n}\nsetTimeout(() => {\n    controller.updateStateBool('isInitialised', false);\n    controller.unlockRecreateLock('destroy');\n    controller.unlockReconfigureLock('destroy');\n});");
                return;
            case 1:
                player.initialize();
                player.getWebView().destroy();
                return;
            case 2:
                CollectionUtils.evaluate(player.getWebView(), "window.NativeTimeouts.useRedirect = true", new PlayerLogCallback((byte)3));
                return;
            case 3:
                CollectionUtils.evaluate(player.getWebView(), "window.NativeTimeouts.useRedirect = false", new PlayerLogCallback((byte)2));
                return;
            case 4:
                Log.v("[ARDP][APlayer]", "unset config - dispose player => handler runnable");
                player.resetVideoView(false);
                // Unlike action 0, this resets the video view first, and its deferred step only
                // releases the two locks under the key dispose, leaving isInitialised untouched.
                player.runInBackground("dispose", "try {\n    disposeInstance();\n}catch (e) {\n    console.error(e);\n}\n// unlock recreate semaphore after dispose is _definitely_ done\nsetTimeout(() => {\n    controller.unlockRecreateLock('dispose');\n    controller.unlockReconfigureLock('dispose');\n});");
                return;
            case 5:
                CastRouterManager routerManager = player.mediaRouterManager;
                if(routerManager != null) {
                    CastMessageChannels castMedia = routerManager.getCastMedia();
                    // The collection is sent only after the receiver has reported one, and only
                    // when the local collection is non-null and differs from it, so the same
                    // collection is not sent twice.
                    if(castMedia.remoteMcReceived) {
                        MediaCollection mc = castMedia.player.player.getMc();
                        if(mc != null && !CastMessageChannels.isSameMediaCollection(mc, castMedia.remoteMediaCollection)) {
                            castMedia.sendMediaCollection();
                        }
                    }
                }
                return;
            case 6:
                // Calling onStop then onStart restarts the player in that order.
                player.onStop();
                player.onStart();
                return;
            case 7: {
                LayoutController layoutController = player.getLayoutController();
                // Without a layout controller, actions 7 and 8 do nothing.
                if(layoutController != null) {
                    layoutController.setState(ArdPlayerLayoutState.COLLAPSED);
                }
                return;
            }
            case 8: {
                LayoutController layoutController = player.getLayoutController();
                if(layoutController != null) {
                    layoutController.setState(ArdPlayerLayoutState.EXPANDED);
                }
                return;
            }
            case 9:
                // Actions 9 and 10 run the same call.
                player.getMediaSession().setActive(true);
                return;
            case 10:
                player.getMediaSession().setActive(true);
                return;
            case 11:
                CollectionUtils.evaluate(player.getWebView(), "setCurrentDownlink(10)", new PlayerLogCallback((byte)4));
                return;
            default:
                // Any action outside 0 to 11 lands here and sets the downlink to 0, the
                // counterpart of the value 10 set by action 11.
                CollectionUtils.evaluate(player.getWebView(), "setCurrentDownlink(0)", new PlayerLogCallback((byte)4));
                return;
        }
    }
}
