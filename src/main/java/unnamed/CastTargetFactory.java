package unnamed;

import com.google.android.gms.cast.CastDevice;

import de.briritra.ardplayer.lib.impl.cast.CastTargetType;
import kotlin.jvm.internal.Intrinsics;

public final class CastTargetFactory {

	/**
	 * A null device gives null. A model equal to "Chromecast" gets f appended, and status text
	 * equal to e or null becomes "".
	 */
	public static final CastTarget create(CastSessionInfo sessionInfo, CastDevice castDevice) {
		if (castDevice == null) {
			return null;
		}
		String str = castDevice.e;
		String str2 = sessionInfo.id;
		String deviceName;
		if (Intrinsics.areEqual(str, "Chromecast")) {
			deviceName = TextJoiner.join("Chromecast ", castDevice.f);
		} else {
			deviceName = str;
		}
		String str3 = castDevice.d;
		// When xna.Y holds for d, e is used in its place, or g() if xna.Y also holds for e.
		if (xna.Y(str3)) {
			str3 = !xna.Y(str) ? str : castDevice.g();
		}
		CastTargetType castTargetType = castDevice.x.j(1) ? CastTargetType.VIDEO : CastTargetType.AUDIO;
		String string = sessionInfo.statusText;
		if (string == null) {
			string = "";
		}
		if (string.equals(str)) {
			string = "";
		}
		return new CastTarget(str2, deviceName, str3, castTargetType, string);
	}

	public final TypeSerializer serializer() {
		return CastTargetSerializer.INSTANCE;
	}
}
