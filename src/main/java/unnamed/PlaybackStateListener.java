/*
 * Binder interface receiving PlaybackStateCompat updates; each call may throw RemoteException
 * across processes.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface PlaybackStateListener extends IInterface {
    void onPlaybackState(PlaybackStateCompat state) throws RemoteException;
}
