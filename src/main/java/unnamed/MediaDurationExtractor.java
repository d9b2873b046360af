package unnamed;

import android.media.MediaMetadataRetriever;

import java.io.File;

import kotlin.time.DurationUnit;

public abstract class MediaDurationExtractor {

    /**
     * A duration of 2 minutes.
     */
    public static final long defaultDuration = DurationConversions.ofInt(2, DurationUnit.MINUTES);

    /**
     * Returns null when the duration key is absent or unparsable, or when the retriever throws.
     * Failures are logged and not rethrown.
     */
    public static final Duration2 extractDuration(final File file) {
        MediaMetadataRetriever retriever = null;
        Duration2 duration = null;

        try {
            retriever = new MediaMetadataRetriever();
            retriever.setDataSource(file.getAbsolutePath());
            // 9: METADATA_KEY_DURATION, in milliseconds
            final String durationStr = retriever.extractMetadata(9);
            if (durationStr != null) {
                Long millis = IntParser.parseLong(durationStr);
                if (millis != null) {
                    duration = new Duration2(DurationConversions.ofLong(millis, DurationUnit.MILLISECONDS));
                }
            }
        } catch (Exception e) {
            Logger3.logThrowable$default(AppLoggers.DEFAULT, e, "Failed to extract audio duration", null, false, false, false, 60);
        } finally {
            // The retriever is released even after a failure. Errors from release are swallowed so
            // they cannot replace the result.
            if (retriever != null) {
                try {
                    retriever.release();
                } catch (Exception ignored) {

                }
            }
        }

        return duration;
    }

}
