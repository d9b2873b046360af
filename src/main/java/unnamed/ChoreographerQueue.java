/*
 * Keeps one frame-callback queue per thread, with a Choreographer and a Looper held in its
 * DualHolder. Registering the first listener posts a frame callback that runs frameTask. On API 33
 * and above that first registration also reads the animator duration scale and installs a
 * scale-change listener once. Later listeners are only appended to the list, and duplicates are
 * skipped.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Looper;
import android.view.Choreographer;

import java.util.ArrayList;

public final class ChoreographerQueue {

  /**
   * A ThreadLocal, so each thread that calls getInstance creates and then keeps its own queue.
   */
  public static final ThreadLocal<ChoreographerQueue> INSTANCE_HOLDER = new ThreadLocal<>();

  public final DualHolder choreographerHolder;
  public final ArraySetStorage callbacks = new ArraySetStorage(0);
  public final ArrayList<FrameListener> frameCallbacks = new ArrayList<>();
  public final CallbackRunnable startFrame = new CallbackRunnable(this, (byte) 5);
  public final DispatchRunnable frameTask = new DispatchRunnable(this, (byte) 3);

  public boolean running = false;
  public float durationScale = 1f;
  public OffloadSupportProvider retriever;


  public ChoreographerQueue(DualHolder responder) {
    choreographerHolder = responder;
  }

  public static ChoreographerQueue getInstance() {
    if (INSTANCE_HOLDER.get() == null) {
      INSTANCE_HOLDER.set(new ChoreographerQueue(new DualHolder((byte) 12)));
    }

    return INSTANCE_HOLDER.get();
  }

  public final void register(FrameListener callback) {
    ArrayList<FrameListener> callbacks = this.frameCallbacks;

    // Posting happens only while the list is empty, so listeners added before that frame share a
    // single posted callback.
    if (callbacks.size() == 0) {
      ((Choreographer) this.choreographerHolder.first).postFrameCallback(new DelayedTaskCallback(frameTask));
      if (Build.VERSION.SDK_INT >= 33) {
        durationScale = ValueAnimator.getDurationScale();
        OffloadSupportProvider animator = this.retriever;
        if (animator == null) {
          animator = new OffloadSupportProvider();
          animator.owner = this;
          this.retriever = animator;
        }
        // The scale listener is created and registered with ValueAnimator only once per provider.
        if (((ScaleChangeListener) animator.listener) == null) {
          ScaleChangeListener listener = new ScaleChangeListener(animator);
          animator.listener = listener;
          ValueAnimator.registerDurationScaleChangeListener(listener);
        }
      }
    }

    if (!callbacks.contains(callback)) {
      callbacks.add(callback);
    }
  }

  /**
   * True when the caller runs on the thread of the Looper stored as the holder's second element.
   */
  public final boolean isMainThread() {
    return Thread.currentThread() == ((Looper) this.choreographerHolder.second).getThread();
  }

}
