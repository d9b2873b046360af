package unnamed;

import android.text.TextUtils;

import androidx.mediarouter.media.MediaRouter;
import com.google.android.gms.cast.CastDevice;

import de.briritra.ardplayer.lib.impl.cast.CastTargetType;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.serialization.KSerializer;

public final class CastTargetFactory {

	/**
	 * A null device gives null. A model equal to "Chromecast" gets f appended, and status text
	 * equal to e or null becomes "".
	 */
	public static final ConnectedCastTarget create(MediaRouter.RouteInfo sessionInfo, CastDevice castDevice) {
		if (castDevice == null) {
			return null;
		}
		String str = castDevice.getModelName();
		String str2 = sessionInfo.getId();
		String deviceName;
		if (Intrinsics.areEqual(str, "Chromecast")) {
			deviceName = "Chromecast " + castDevice.getDeviceVersion();
		} else {
			deviceName = str;
		}
		String str3 = castDevice.getFriendlyName();
		// When xna.Y holds for d, e is used in its place, or g() if xna.Y also holds for e.
		if (TextUtils.isEmpty(str3)) {
			str3 = !TextUtils.isEmpty(str) ? str : castDevice.getDeviceId();
		}
		CastTargetType castTargetType = castDevice.hasCapability(CastDevice.CAPABILITY_VIDEO_OUT) ? CastTargetType.VIDEO : CastTargetType.AUDIO;
		String string = sessionInfo.getDescription();
		if (string == null) {
			string = "";
		}
		if (string.equals(str)) {
			string = "";
		}
		return new ConnectedCastTarget(str2, deviceName, str3, castTargetType, string);
	}

	public final KSerializer<ConnectedCastTarget> serializer() {
		return ConnectedCastTarget.Companion.serializer();
	}
}
