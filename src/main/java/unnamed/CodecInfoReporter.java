/*
 * Listens to player analytics and reports decoder and format changes as JSON-like strings through
 * PlayerEventDispatcher.emitDefault on the wrapped reporter. Audio and video each keep a format
 * text and an ordered set of active decoder names. Every decoder or input-format callback updates
 * its own side and then calls reportCodecInfo, which sends both sides together. Frame drops,
 * surface size and video size are forwarded at once as separate events and leave the stored state
 * untouched.
 */
package unnamed;

import de.briritra.ardplayer.lib.impl.exoplayer.ExoPlayerEvents;

import java.util.LinkedHashSet;
import androidx.media3.exoplayer.analytics.AnalyticsListener;
import androidx.media3.common.VideoSize;

public final class CodecInfoReporter implements AnalyticsListener {
    public final de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper reporter;
    public String audioFormat;
    public String videoFormat;
    public final LinkedHashSet<String> audioDecoders;
    public final LinkedHashSet<String> videoDecoders;

    /**
     * Builds the CODEC_INFO payload from the current state, with decoder names joined by slashes
     * in insertion order. Example: the audio format "audio/mp4a-latm | mp4a.40.2" with decoders a
     * and b gives audio: "audio/mp4a-latm | mp4a.40.2 | a/b". Before any format event the format
     * text is empty, so that part reads " | " followed by the decoders.
     */
    public final void reportCodecInfo() {
        ExoPlayerEvents event = ExoPlayerEvents.CODEC_INFO;
        String audio = this.audioFormat;
        String audioDecoderList = String.join("/", this.audioDecoders);
        String video = this.videoFormat;
        String videoDecoderList = String.join("/", this.videoDecoders);
        String payload = "{audio: \"" + audio + " | " + audioDecoderList + "\", video: \"" + video + " | " + videoDecoderList + "\"}";
        PlayerEventDispatcher.emitDefault(this.reporter, event, payload, 4);
    }

    @Override
    public final void onAudioDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        // A null name throws NullPointerException before any state changes. The set ignores a
        // repeated name, but a report is still sent.
        decoderName.getClass();
        this.audioDecoders.add(decoderName);
        this.reportCodecInfo();
    }

    @Override
    public final void onAudioDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        decoderName.getClass();
        // Removing a name that was never added leaves the set unchanged and still sends a report.
        this.audioDecoders.remove(decoderName);
        this.reportCodecInfo();
    }

    @Override
    public final void onAudioInputFormatChanged(AnalyticsListener.EventTime eventTime, androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation decoderReuseEvaluation) {
        format.getClass();
        String sampleType = format.sampleMimeType;
        // A missing MIME type or codec field is written as a placeholder, so the stored text
        // always has two parts, e.g. "sample/null | codec/null".
        if (sampleType == null) {
            sampleType = "sample/null";
        }

        String codecs = format.codecs;
        String codecText = codecs;
        if (codecs == null) {
            codecText = "codec/null";
        }

        this.audioFormat = sampleType + " | " + codecText;
        this.reportCodecInfo();
    }

    @Override
    public final void onDroppedVideoFrames(AnalyticsListener.EventTime eventTime, int droppedFrames, long elapsedMs) {
        ExoPlayerEvents event = ExoPlayerEvents.FRAME_DROP;
        // The elapsed time is reported exactly as passed in, with no unit conversion.
        String payload = "{dropped: " + droppedFrames + ", elapsedMs: " + elapsedMs + "}";
        PlayerEventDispatcher.emitDefault(this.reporter, event, payload, 4);
    }

    @Override
    public final void onSurfaceSizeChanged(AnalyticsListener.EventTime eventTime, int width, int height) {
        ExoPlayerEvents event = ExoPlayerEvents.SURFACE_SIZE_CHANGE;
        String payload = "{width: " + width + ", height: " + height + "}";
        PlayerEventDispatcher.emitDefault(this.reporter, event, payload, 4);
    }

    @Override
    public final void onVideoDecoderInitialized(AnalyticsListener.EventTime eventTime, String decoderName, long initializedTimestampMs, long initializationDurationMs) {
        decoderName.getClass();
        this.videoDecoders.add(decoderName);
        this.reportCodecInfo();
    }

    @Override
    public final void onVideoDecoderReleased(AnalyticsListener.EventTime eventTime, String decoderName) {
        decoderName.getClass();
        this.videoDecoders.remove(decoderName);
        this.reportCodecInfo();
    }

    @Override
    public final void onVideoInputFormatChanged(AnalyticsListener.EventTime eventTime, androidx.media3.common.Format format, androidx.media3.exoplayer.DecoderReuseEvaluation decoderReuseEvaluation) {
        format.getClass();
        String sampleType = format.sampleMimeType;
        if (sampleType == null) {
            sampleType = "sample/null";
        }

        String codecs = format.codecs;
        String codecText = codecs;
        if (codecs == null) {
            codecText = "codec/null";
        }

        this.videoFormat = sampleType + " | " + codecText;
        this.reportCodecInfo();
    }

    @Override
    public final void onVideoSizeChanged(AnalyticsListener.EventTime eventTime, VideoSize videoSize) {
        videoSize.getClass();
        ExoPlayerEvents event = ExoPlayerEvents.VIDEO_SIZE_CHANGE;
        int width = videoSize.width;
        int height = videoSize.height;
        String payload = "{width: " + width + ", height: " + height + "}";
        PlayerEventDispatcher.emitDefault(this.reporter, event, payload, 4);
    }

    /**
     * Both formats and both decoder sets start empty, so the first report carries no decoder
     * names.
     */
    public CodecInfoReporter(de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper reporter) {
        this.reporter = reporter;
        this.audioFormat = "";
        this.videoFormat = "";
        this.audioDecoders = new LinkedHashSet<>();
        this.videoDecoders = new LinkedHashSet<>();
    }
}
