/*
 * Named long values, each taken from DesignTokens2 either directly or through a constant declared
 * above it in this class.
 */
package unnamed;

public abstract class PlaybackActions {
    public static final long actionPlay = DesignTokens2.play;
    public static final long actionPause = DesignTokens2.pause;
    /**
     * Chained aliases resolve in declaration order, so actionStop, actionFastForward,
     * actionSkipToPrevious, actionSeekTo, actionSkipToQueueItem, actionPlayFromSearch and
     * actionPlayFromUri all equal DesignTokens2.pause.
     */
    public static final long actionStop = PlaybackActions.actionPause;
    public static final long actionFastForward = PlaybackActions.actionStop;
    public static final long actionRewind = DesignTokens2.rewind;
    public static final long actionSkipToPrevious = PlaybackActions.actionFastForward;
    /**
     * actionSkipToNext, actionPlayFromMediaId and actionPrepare follow actionPlay, so each equals
     * DesignTokens2.play.
     */
    public static final long actionSkipToNext = PlaybackActions.actionPlay;
    public static final long actionSeekTo = PlaybackActions.actionSkipToPrevious;
    public static final long actionSkipToQueueItem = PlaybackActions.actionSeekTo;
    public static final long actionPlayFromSearch = PlaybackActions.actionSkipToQueueItem;
    public static final long actionPlayFromMediaId = PlaybackActions.actionSkipToNext;
    public static final long actionPlayFromUri = PlaybackActions.actionPlayFromSearch;
    public static final long actionPrepare = PlaybackActions.actionPlayFromMediaId;
    /**
     * From here on each constant reads its own DesignTokens2 field.
     */
    public static final long actionSetRepeatMode = DesignTokens2.setRepeatMode;
    public static final long actionSetShuffleMode = DesignTokens2.setShuffleMode;
    public static final long actionSetRating = DesignTokens2.setRating;
    public static final long actionSetCaptioningEnabled = DesignTokens2.setCaptioningEnabled;
    public static final long actionSetPlaybackSpeed = DesignTokens2.setPlaybackSpeed;
    public static final long actionPlayPause = DesignTokens2.playPause;
    public static final long actionPrepareFromUri = DesignTokens2.prepareFromUri;
}
