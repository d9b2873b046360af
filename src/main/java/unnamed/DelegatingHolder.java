/*
 * Playback sink that hands every event to its delegate and also exposes that delegate.
 */
package unnamed;

public final class DelegatingHolder implements PlaybackSink, DelegateProvider {
    public final PlaybackDelegate delegate;

    public DelegatingHolder(PlaybackDelegate playbackDelegate) {
        this.delegate = playbackDelegate;
    }

    @Override 
    public final void accept(PlaybackEvent playbackEvent) {
        this.delegate.handle(playbackEvent);
    }

    @Override 
    public final PlaybackDelegate getDelegate() {
        return this.delegate;
    }

    /**
     * The copy does not share this holder's delegate; it wraps a fresh PlaybackDelegate built with
     * kind 1.
     */
    @Override 
    public final PlaybackSink copy() {
        return new DelegatingHolder(new PlaybackDelegate((byte) 1));
    }
}
