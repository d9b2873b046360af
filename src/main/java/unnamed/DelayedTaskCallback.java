package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.view.Choreographer;

import androidx.profileinstaller.ProfileInstallerInitializer;

import java.util.Random;

/**
 * One frame callback serving two jobs, chosen by kind. Kind 0 runs the dispatch runnable; kind 1
 * schedules a delayed context task.
 */
public final class DelayedTaskCallback implements Choreographer.FrameCallback {
    public final byte kind;
    public final Object target;

    public DelayedTaskCallback(DispatchRunnable dispatchRunnable) {
        this.kind = 0;
        this.target = dispatchRunnable;
    }


    @Override
    public final void doFrame(long l) {
        byte bb = kind;
        Object target = this.target;
        switch (bb) {
            case 0:
                ((DispatchRunnable) target).run();
                return;
            default:
                Context profileinstallerinitalizer = (Context) target;
                // From API 28 the handler comes from the PlatformUtils helper; on earlier versions
                // it is a plain main-looper Handler.
                Handler handler = Build.VERSION.SDK_INT >= 28 ? PlatformUtils.createAsyncHandlerLegacy(Looper.getMainLooper()) : new Handler(Looper.getMainLooper());
                // five-second delay plus a random jitter below one second
                int delay = new Random().nextInt((Math.max(1000,1)));
                // Delay ranges from 5000 to 5999 ms. For example, a draw of 250 posts the task at
                // 5250 ms.
                handler.postDelayed(new ContextTask(profileinstallerinitalizer, (byte) 1), delay + 5000);
        }

     }
    /**
     * Only the context is stored. The initializer argument is not kept.
     */
    public DelayedTaskCallback(ProfileInstallerInitializer profileinstallerinitalizer, Context context) {
        this.kind = 1;
        this.target =context;
    }

        }
