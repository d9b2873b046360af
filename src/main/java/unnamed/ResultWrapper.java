/*
 * A ResultSelector with two forms fixed by the constructor. Mode 0 always returns one stored
 * SelectionResult. Mode 1 asks a wrapped selector and decorates its answer. The mode also picks
 * the toString format.
 */
package unnamed;

public final class ResultWrapper extends ResultSelector {
    public final byte mode;
    public final Object value;

    public ResultWrapper(SelectionResult result) {
        this.mode = (byte) 0;
        // Mode 0 rejects a null result at once; the mode-1 constructor has no such check.
        AppUtils.checkNotNullMessage(result, "result");
        this.value = result;
    }

    @Override
    public final SelectionResult select(SelectionArgs args) {
        byte mode = this.mode;
        Object value = this.value;
        switch (mode) {
            case 0:
                return (SelectionResult) value;
            default:
                SelectionResult result = ((ResultSelector) value).select(args);
                ResultChannel channel = result.channel;
                // A result without a channel passes through unchanged. Otherwise a new result on
                // the same channel carries a TrackerHolder built from the channel's TRACKER
                // attribute and the original handle.
                if (channel != null) {
                    TrackerState trackerState = (TrackerState) channel.attributes().values.get(TrackerKeys.TRACKER);
                    ResultHandle handle = result.handle;
                    result = SelectionResult.of(channel, new TrackerHolder(trackerState, handle));
                }
                return result;
        }
    }

    @Override
    public String toString() {
        byte mode = this.mode;
        Object value = this.value;
        switch (mode) {
            case 0:
                Builder builder = new Builder(ResultWrapper.class.getSimpleName());
                builder.add((SelectionResult) value, "result");
                return builder.toString();
            default:
                // Mode 1 falls back to the inherited format.
                return super.toString();
        }
    }

    public ResultWrapper(ResultSelector selector) {
        this.mode = (byte) 1;
        this.value = selector;
    }
}
