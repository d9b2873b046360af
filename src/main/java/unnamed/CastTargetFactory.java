package unnamed;

import android.text.TextUtils;

import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.CastDevice;

import de.briritra.ardplayer.lib.impl.cast.CastTargetType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class CastTargetFactory {

	/**
	 * A null device gives null. A model equal to "Chromecast" gets the device version appended,
	 * and status text equal to the model name or null becomes "".
	 */
	public static final ConnectedCastTarget create(MediaRouter.RouteInfo sessionInfo, CastDevice castDevice) {
		if (castDevice == null) {
			return null;
		}
		String modelName = castDevice.getModelName();
		String routeId = sessionInfo.getId();
		String deviceName;
		if (Intrinsics.areEqual(modelName, "Chromecast")) {
			deviceName = "Chromecast " + castDevice.getDeviceVersion();
		} else {
			deviceName = modelName;
		}
		String friendlyName = castDevice.getFriendlyName();
		// When the friendly name is empty, the model name is used in its place, or the device id if
		// the model name is also empty.
		if (TextUtils.isEmpty(friendlyName)) {
			friendlyName = !TextUtils.isEmpty(modelName) ? modelName : castDevice.getDeviceId();
		}
		CastTargetType castTargetType = castDevice.hasCapability(CastDevice.CAPABILITY_VIDEO_OUT) ? CastTargetType.VIDEO : CastTargetType.AUDIO;
		String status = sessionInfo.getDescription();
		if (status == null) {
			status = "";
		}
		if (status.equals(modelName)) {
			status = "";
		}
		return new ConnectedCastTarget(routeId, deviceName, friendlyName, castTargetType, status);
	}

	public final KSerializer<ConnectedCastTarget> serializer() {
		return ConnectedCastTarget.Companion.serializer();
	}
}
