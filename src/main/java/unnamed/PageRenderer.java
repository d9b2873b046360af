package unnamed;

/**
 * A lifecycle owner that also exposes a stream listener.
 */
public interface PageRenderer extends LifecycleOwner {
    StreamListener getStreamListener();
}
