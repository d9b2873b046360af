/*
 * Answers whether an audio format can use the platform's offloaded playback, and whether gapless
 * and variable-rate playback come with it. getOffloadSupport rules out old platforms, a sample
 * rate of -1 and unusable encodings, then asks the AudioManager API that matches the running SDK
 * level. The variable-rate answer is queried once from the audio parameters and cached in a field.
 * The same object can instead hold a duration scale listener, which release unregisters.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.media.AudioFormat;
import android.media.AudioManager;
import android.os.Build;

public final class OffloadSupportProvider implements OffloadSupportSource {

    // Holds the application context, or a duration scale listener that release() unregisters.
    public Object contextOrListener;
    // Cached Boolean answer of the "offloadVariableRateSupported" platform query.
    public Object variableRateSupportCache;

    /**
     * Keeps the application context rather than the one given. A null context is allowed and later
     * makes the variable-rate answer false without asking the platform.
     */
    public OffloadSupportProvider(Context context) {
        final Context applicationContext;
        if (context == null) {
            applicationContext = null;
        } else {
            applicationContext = context.getApplicationContext();
        }
        this.contextOrListener = applicationContext;
    }

    public OffloadSupport getOffloadSupport(PlaybackAttributes audioAttributes, androidx.media3.common.Format format) {

        format.getClass();
        final int sampleRate = format.L;

        audioAttributes.getClass();

        // Before API 29 (Q), or with a sample rate of -1, the answer is NOT_SUPPORTED before any
        // platform call.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || sampleRate == -1) {
            return OffloadSupport.NOT_SUPPORTED;
        }

        final Context context = (Context) contextOrListener;
        final boolean isOffloadVariableRateSupported;
        // Computed on the first call only. A provider without a context caches FALSE, so later
        // calls never query either.
        if (variableRateSupportCache != null) {
            isOffloadVariableRateSupported = (Boolean) variableRateSupportCache;
        } else {
            final Boolean supported;
            if (context != null) {
                final String parameters =
                        AudioServices.getAudioManager(context).getParameters("offloadVariableRateSupported");
                // Only the exact reply "offloadVariableRateSupported=1" counts; null or any other
                // text means unsupported.
                supported = parameters != null && parameters.equals("offloadVariableRateSupported=1");
            } else {
                supported = Boolean.FALSE;
            }
            variableRateSupportCache = supported;
            isOffloadVariableRateSupported = supported;
        }

        final String sampleMimeType = format.p;
        sampleMimeType.getClass();
        // The encoding comes from the MIME type plus a second format field. ENCODING_INVALID, or
        // an encoding needing a higher API level than the running one, ends in NOT_SUPPORTED.
        final int encoding = MimeTypeUtils.getEncoding(sampleMimeType, format.l);

        return encoding != AudioFormat.ENCODING_INVALID
                && Build.VERSION.SDK_INT >= MediaUtils.getApiLevelForEncoding(encoding)
                ? getOffloadAudioFormatSupport(
                encoding, format.J, format.K, sampleRate, audioAttributes, isOffloadVariableRateSupported)
                : OffloadSupport.NOT_SUPPORTED;

    }

    private OffloadSupport getOffloadAudioFormatSupport(
            int audioEncoding,
            int channelCount,
            int channelMask,
            int sampleRate,
            PlaybackAttributes audioAttributes,
            boolean isOffloadVariableRateSupported) {

        final OffloadSupport supportedOffload = OffloadSupport.NOT_SUPPORTED;

        // An explicit mask wins; otherwise one is derived from the channel count, and
        // CHANNEL_INVALID stops the check.
        final int channelConfig =
                (channelMask != -1) ? channelMask : MediaUtils.getChannelConfig(channelCount);

        if (channelConfig == AudioFormat.CHANNEL_INVALID) {
            return supportedOffload;
        }

        final AudioFormat audioFormat;
        // AudioFormat.Builder rejects bad combinations with IllegalArgumentException, which is
        // answered as NOT_SUPPORTED rather than rethrown.
        try {
            audioFormat =
                    new AudioFormat.Builder()
                            .setSampleRate(sampleRate)
                            .setChannelMask(channelConfig)
                            .setEncoding(audioEncoding)
                            .build();
        } catch (IllegalArgumentException iae) {
            return supportedOffload;
        }

        // From API 33 the bitmask answer must have the offload bit set; the gapless bit then sets
        // hasSecondaryOffload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            final int directPlaybackSupport =
                    AudioManager.getDirectPlaybackSupport(audioFormat, audioAttributes.toPlatformAttributes());

            if ((directPlaybackSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_SUPPORTED)
                    == 0) {
                return supportedOffload;
            }

            final boolean isGaplessSupported =
                    (directPlaybackSupport & AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED)
                            == AudioManager.DIRECT_PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED;


            // isFormatSupported is set only on supported paths, and hasTertiaryOffload carries the
            // cached variable-rate answer in each of them.
            final OffloadAttributes isSpeedChangeSupported = new OffloadAttributes();
            isSpeedChangeSupported.isFormatSupported = true;
            isSpeedChangeSupported.hasSecondaryOffload = isGaplessSupported;
            isSpeedChangeSupported.hasTertiaryOffload = isOffloadVariableRateSupported;

            return isSpeedChangeSupported.build();

        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final boolean isGaplessSupported;
            // On API 31 and 32 a single-value answer is used, and PLAYBACK_OFFLOAD_NOT_SUPPORTED
            // ends the check.
            final int playbackOffloadSupport =
                    AudioManager.getPlaybackOffloadSupport(audioFormat, audioAttributes.toPlatformAttributes());

            if (playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_NOT_SUPPORTED) {
                return supportedOffload;
            }

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2
                    && playbackOffloadSupport == AudioManager.PLAYBACK_OFFLOAD_GAPLESS_SUPPORTED) {
                isGaplessSupported = true;
            } else {
                isGaplessSupported = false;
            }

            final OffloadAttributes isSpeedChangeSupported = new OffloadAttributes();
            isSpeedChangeSupported.isFormatSupported = true;
            isSpeedChangeSupported.hasSecondaryOffload = isGaplessSupported;
            isSpeedChangeSupported.hasTertiaryOffload = isOffloadVariableRateSupported;

            return isSpeedChangeSupported.build();
        } else {
            // On API 29 and 30 only a yes/no answer is available, so hasSecondaryOffload is left
            // at its default.
            OffloadSupport fallback = supportedOffload;

            if (AudioManager.isOffloadedPlaybackSupported(
                    audioFormat, audioAttributes.toPlatformAttributes())) {


                final OffloadAttributes isSpeedChangeSupported = new OffloadAttributes();
                isSpeedChangeSupported.isFormatSupported = true;
                isSpeedChangeSupported.hasTertiaryOffload = isOffloadVariableRateSupported;

                return isSpeedChangeSupported.build();
            }

            return fallback;
        }
    }

    public boolean release() {
        // The cast succeeds only if the shared field holds a DurationScaleListener. The field is
        // set to null afterwards, and the platform's boolean result is returned.
        boolean release = ValueAnimator.unregisterDurationScaleChangeListener((DurationScaleListener) contextOrListener);
        contextOrListener = null;
        return release;
    }

    /**
     * Leaves both fields null, so getOffloadSupport later caches FALSE for variable rate.
     */
    public OffloadSupportProvider() {}
}
