/*
 * DrmSessionSource that reports protected media as unsupported. A format carrying DRM init data
 * gets crypto type 1, and acquiring a session for it returns a LivestreamRepository holding a
 * DrmSessionException with an UnsupportedDrmException and code 6001. Formats without DRM data get
 * crypto type 0 and a null session; prepare does nothing.
 */
package unnamed;

import android.os.Looper;

import androidx.media3.common.Format;
import androidx.media3.exoplayer.drm.DrmSession$DrmSessionException;
import androidx.media3.exoplayer.drm.UnsupportedDrmException;

public final class DrmSessionProvider implements DrmSessionSource {
  @Override
  public final void prepare(Looper playbackLooper, PlayerIdentity playerId) {
    // no-op.
  }

  @Override
  public final int getCryptoType(Format format) {
    return format.drmInitData != null ? 1 : 0;
  }

  @Override
  public final LivestreamRepository acquireSession(WindowBuffer eventDispatcher, Format format) {
    if (format.drmInitData == null) {
      return null;
    }
    return new LivestreamRepository(
        new DrmSession$DrmSessionException(new UnsupportedDrmException(1), 6001),(byte)24);
  }
}
