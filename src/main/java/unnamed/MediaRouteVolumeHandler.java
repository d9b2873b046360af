/*
 * Forwards volume changes to one platform media route: setVolume requests an absolute level and
 * updateVolume a relative step, both sent as requests through RouteInfo.
 */
package unnamed;

import android.media.MediaRouter;

public final class MediaRouteVolumeHandler extends VolumeRouteController {
    public final MediaRouter.RouteInfo routeInfo;

    public MediaRouteVolumeHandler(MediaRouter.RouteInfo routeInfo) {
        this.routeInfo = routeInfo;
    }

    @Override
    public final void setVolume(int volume) {
        this.routeInfo.requestSetVolume(volume);
    }

    @Override
    public final void updateVolume(int direction) {
        this.routeInfo.requestUpdateVolume(direction);
    }
}
