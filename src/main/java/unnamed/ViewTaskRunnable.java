/*
 * Runs one of three actions on a PlaybackTarget, chosen by the action byte: 0 sets its interrupted
 * flag, 1 calls update(), and any other value passes the target to its listener's onEvent unless
 * the target is released.
 */
package unnamed;

public final class ViewTaskRunnable implements Runnable {

    public final byte action;
    public final PlaybackTarget target;

    public ViewTaskRunnable(PlaybackTarget playbackTarget, byte action) {
        this.action = action;
        this.target = playbackTarget;
    }

    @Override
    public final void run() {
        byte action = this.action;
        PlaybackTarget target = this.target;
        switch (action) {
            case 0:
                target.interrupted = true;
                return;
            case 1:
                target.update();
                return;
            default:
                if (!target.released) {
                    Listener listener = target.listener;
                    listener.getClass();
                    listener.onEvent(target);
                }
                return;
        }
    }
}
