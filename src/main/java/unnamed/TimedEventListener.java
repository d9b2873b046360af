package unnamed;

public interface TimedEventListener {

    /**
     * Receives one timed event together with its position in milliseconds.
     */
    void onTimedEvent(long positionMs, TimedEvent event);
}
