/*
 * A lifecycle owner that also exposes a stream listener.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;

public interface PageRenderer extends LifecycleOwner {
    StreamListener getStreamListener();
}
