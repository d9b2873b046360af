/*
 * Receives media session callbacks for one of two dialog owners and routes each to the owner kind
 * chosen by type: 0 for androidx.mediarouter.app.d, any other value for ControllerDialog. Metadata
 * and playback updates are written into the owner's fields before its refresh methods run. Binder
 * death is turned into a message with what 8 on the attached handler, and attachHandler must run
 * first or such messages are dropped. unregisterCallback detaches the owner's controller and
 * clears it, so a second call does nothing.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.v4.media.MediaDescriptionCompat;
import android.support.v4.media.MediaMetadataCompat;
import android.support.v4.media.session.PlaybackStateCompat;

public final class MediaControllerCallback implements IBinder.DeathRecipient {
    public final DialogBase owner;
    public final MediaControllerStub stub;
    public MediaControllerHandler handler;
    public CallbackReference callbackRef;
    /**
     * Fixed at construction; every callback switches on it to pick the owner's concrete class.
     */
    public final byte type;

    public MediaControllerCallback(DialogBase owner, byte type) {
        this.type = type;
        this.owner = owner;
        // The stub receives this object at construction, so it exists before any handler is
        // attached.
        stub = new MediaControllerStub(this);
    }

    // type 0 serves the media route dialog, any other type the controller dialog
    public final void onMetadataChanged(MediaMetadataCompat metadata) {
        byte currentType = type;
        DialogBase owner = this.owner;
        switch (currentType) {
            case 0:
                androidx.mediarouter.app.d dialog = (androidx.mediarouter.app.d) owner;
                // A null metadata clears the stored description instead of failing.
                MediaDescriptionCompat descriptionCompat = metadata != null ? metadata.getDescription() : null;
                dialog.p0 = descriptionCompat;
                dialog.u();
                dialog.t(false);
                break;
            default:
                ControllerDialog controllerDialog = (ControllerDialog) owner;
                MediaDescriptionCompat descriptionCompat2 = metadata != null ? metadata.getDescription() : null;
                controllerDialog.description = descriptionCompat2;
                controllerDialog.refreshArt();
                controllerDialog.refreshMetadataViews();
                break;
        }
    }

    public void onPlaybackStateChanged(PlaybackStateCompat state) {
        // Only type 0 reacts; for any other type playback changes are ignored.
        switch (type) {
            case 0:
                androidx.mediarouter.app.d dialog = (androidx.mediarouter.app.d) owner;
                dialog.o0 = state;
                dialog.t(false);
                break;
        }
    }

    @Override
    public final void binderDied() {
        postToHandler(8, null, null);
    }

    public final void onPlaybackStateIgnored(PlaybackStateCompat state) {
    }

    public final void unregisterCallback() {
        byte currentType = type;
        DialogBase owner = this.owner;
        switch (currentType) {
            case 0:
                androidx.mediarouter.app.d dialog = (androidx.mediarouter.app.d) owner;
                MediaSessionController controller = dialog.m0;
                // The controller field is cleared after unregistering, so repeated calls skip the
                // unregister.
                if (controller != null) {
                    controller.unregisterCallback(dialog.n0);
                    dialog.m0 = null;
                }
                break;
            default:
                ControllerDialog controllerDialog = (ControllerDialog) owner;
                MediaSessionController controller2 = controllerDialog.mediaController;
                if (controller2 != null) {
                    controller2.unregisterCallback(controllerDialog.controllerCallback);
                    controllerDialog.mediaController = null;
                }
                break;
        }
    }

    public final void postToHandler(int what, Object obj, Bundle data) {
        MediaControllerHandler handler = this.handler;
        // Without an attached handler the message is dropped.
        if (handler != null) {
            Message obtainMessage = handler.obtainMessage(what, obj);
            obtainMessage.setData(data);
            obtainMessage.sendToTarget();
        }
    }

    public final void attachHandler(Handler handler) {
        if (handler == null) {
            MediaControllerHandler previousHandler = this.handler;
            if (previousHandler != null) {
                // Detaching deactivates the old handler and removes its pending messages before
                // dropping it, so nothing queued earlier is delivered afterwards.
                previousHandler.active = false;
                previousHandler.removeCallbacksAndMessages(null);
                this.handler = null;
                return;
            }
            return;
        }
        // A new handler is bound to the given handler's looper, so messages run on that looper's
        // thread.
        this.handler = new MediaControllerHandler(this, handler.getLooper());
        this.handler.active = true;
    }
}
