/*
 * Binder interface to a media session that exposes its playback state and lets callers register
 * and unregister playback-state listeners. Every call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;
import android.support.v4.media.session.PlaybackStateCompat;

public interface MediaSessionController extends IInterface {
    PlaybackStateCompat getPlaybackState() throws RemoteException;

    void registerCallback(PlaybackStateListener callback) throws RemoteException;

    void unregisterCallback(PlaybackStateListener callback) throws RemoteException;
}
