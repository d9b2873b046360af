/*
 * Delivers one media event to each listener it is applied to, passing both parts of the stored
 * pair, the target, the load data and the flags.
 */
package unnamed;

public final class ListenerForwarder implements ListenerAction {

    public final LoadEventData callback;
    public final WindowBuffer pair;
    public final int flags;
    public final SequencedId target;

    public ListenerForwarder(WindowBuffer pair, SequencedId mediaLoad, LoadEventData callback, int flags) {
        this.pair = pair;
        this.target = mediaLoad;
        this.callback = callback;
        this.flags = flags;
    }

    @Override
    public final void accept(Object obj) {
        // Anything that is not a MediaEventListener fails here with ClassCastException.
        MediaEventListener listener = (MediaEventListener) obj;
        WindowBuffer pair = this.pair;
        listener.onMediaEvent(pair.first, pair.second, this.target, this.callback, this.flags);
    }
}
