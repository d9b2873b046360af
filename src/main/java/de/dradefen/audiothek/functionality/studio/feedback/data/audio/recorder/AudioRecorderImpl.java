/*
 * Records audio to an .m4a file in a voice_messages folder in the cache directory and publishes
 * its progress as a StateFlow of RecordingState. The public start, stop, cancel and close calls
 * each launch a coroutine on a private scope, and that coroutine calls a helper which receives
 * this instance and so can reach the mutex and the session fields. Only startRecording checks a
 * condition before launching: without the RECORD_AUDIO permission it sets PermissionDenied and
 * launches nothing. The mediaRecorder, recordingJob, outputFile and recordingStart fields describe
 * the current session, and cancelRecordingInternal clears all of them before it publishes a new
 * state.
 */
package de.dradefen.audiothek.functionality.studio.feedback.data.audio.recorder;

import android.content.Context;
import android.media.MediaRecorder;
import android.os.Build;

import java.io.File;
import java.util.UUID;

import kotlin.time.Instant;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.core.content.ContextCompat;
import unnamed.AppLoggers;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.BuildersKt;
import unnamed.AppLogging;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;
import unnamed.RecordingState;

/**
 * Records voice messages from the default microphone into the cache directory.
 */
public final class AudioRecorderImpl implements AutoCloseable {

    public final Context context;
    public final CoroutineScope scope;
    /**
     * Created unlocked.
     */
    public final Mutex mutex;
    public final MutableStateFlow<RecordingState> mutableState;
    /**
     * Only mutableState is written. Observers get this read-only view, which starts at Idle.
     */
    public final StateFlow<RecordingState> state;
    public MediaRecorder mediaRecorder;
    public Job recordingJob;
    /**
     * Marked volatile, so a write from one coroutine thread is seen by reads on another.
     */
    public volatile File outputFile;
    public Instant recordingStart;

    public AudioRecorderImpl(Context applicationContext, CoroutineDispatcher coroutineContextProvider) {
        coroutineContextProvider.getClass();
        this.context = applicationContext;
        // The scope owns a new Job, so coroutines launched by the public methods belong to this
        // object and not to any caller's scope.
        this.scope = CoroutineScopeKt.CoroutineScope(coroutineContextProvider.plus(JobKt.Job(null)));
        this.mutex = MutexKt.Mutex(false);
        this.mutableState = StateFlowKt.<RecordingState>MutableStateFlow(RecordingState.Idle.INSTANCE);
        this.state = FlowKt.asStateFlow(mutableState);
    }

    /**
     * Ends the session and returns to Idle. deleteFile decides whether the recorded file is
     * removed.
     */
    public static void resetRecording(AudioRecorderImpl audioRecorder, boolean deleteFile) {
        audioRecorder.cancelRecordingInternal(deleteFile, RecordingState.Idle.INSTANCE);
    }

    public final MediaRecorder createMediaRecorder(File file) {
        MediaRecorder mediaRecorder;
        // From API level 31 the constructor that takes a Context is used; older levels only offer
        // the no-argument constructor.
        if (Build.VERSION.SDK_INT >= 31) {
            mediaRecorder = new MediaRecorder(this.context);
        } else {
            mediaRecorder = new MediaRecorder();
        }
        try {
            AppLogging.debug$default(AppLoggers.DEFAULT, "Configuring MediaRecorder...", false, "AudioRecorder", 26);
            // MediaRecorder needs the source, then the output format, then the encoder to be set
            // before the output file and prepare().
            mediaRecorder.setAudioSource(1);
            mediaRecorder.setOutputFormat(2);
            mediaRecorder.setAudioEncoder(3);
            // At 128000 bits per second, one minute of audio is roughly 128000 × 60 / 8 = 960000
            // bytes.
            mediaRecorder.setAudioEncodingBitRate(128000);
            mediaRecorder.setAudioSamplingRate(44100);
            mediaRecorder.setOutputFile(file.getAbsolutePath());
            AppLogging.debug$default(AppLoggers.DEFAULT, "Calling prepare()...", false, "AudioRecorder", 26);
            mediaRecorder.prepare();
            return mediaRecorder;
        } catch (Exception ex) {
            AppLogging.logThrowable$default(AppLoggers.DEFAULT, ex, "Failed to prepare MediaRecorder", "AudioRecorder", false, false, false, 56);
            mediaRecorder.release();
            return null;
        }
    }

    public final void startRecording() {
        AppLogging.debug$default(AppLoggers.DEFAULT, "start recording", false, "AudioRecorder", 26);
        // Any result other than 0, the granted value, means the permission is missing.
        if (ContextCompat.checkSelfPermission(this.context, "android.permission.RECORD_AUDIO") != 0) {
            AppLogging.error$default(AppLoggers.DEFAULT, "Missing RECORD_AUDIO permission, cannot start recording", "AudioRecorder", 26);
            MutableStateFlow stateFlow = this.mutableState;
            Object expected;
            // The new value does not depend on the old one, so this loop acts as a plain set that
            // retries if another writer changed the state in between.
            do {
                Object value = stateFlow.getValue();
                expected = value;
            } while (!stateFlow.compareAndSet(expected, RecordingState.PermissionDenied.INSTANCE));
            return;
        }
        // The start runs asynchronously, so this method returns before recording begins, and the
        // outcome appears only in state.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StartRecordingLockedKt.startRecordingLocked(this, continuation));
    }

    public final void cancelRecording(boolean deleteFile) {
        AppLogging.debug$default(AppLoggers.DEFAULT, "cancel recording", false, "AudioRecorder", 26);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CancelRecordingLockedKt.cancelRecordingLocked(this, deleteFile, continuation));
    }

    @Override
    public final void close() {
        // close launches its helper like the other operations and does not cancel scope itself.
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> CloseRecorderKt.closeRecorder(this, continuation));
    }

    public final void cancelRecordingInternal(boolean deleteFile, RecordingState newState) {
        AppLogging.debug$default(AppLoggers.DEFAULT, "cancel recording internal", false, "AudioRecorder", 26);
        // The recording job is cancelled first, then the recorder is stopped and released and the
        // session fields are cleared. The new state is published only after all of that.
        Job activeJob = this.recordingJob;
        if (activeJob != null) {
            activeJob.cancel(null);
        }
        this.recordingJob = null;
        try {
            MediaRecorder recorder = this.mediaRecorder;
            if (recorder != null) {
                recorder.stop();
            }
        } catch (RuntimeException ignored) {
            // stop() may fail when nothing was recorded; the recorder is released below anyway
        }
        MediaRecorder recorderToRelease = this.mediaRecorder;
        if (recorderToRelease != null) {
            recorderToRelease.release();
        }
        // Every step above checks for null first and the fields are cleared here, so a repeated
        // call does nothing harmful.
        this.mediaRecorder = null;
        this.recordingStart = null;
        // With deleteFile false the file stays in the cache, but outputFile is still cleared, so
        // this object no longer holds its path.
        if (deleteFile) {
            File file = this.outputFile;
            if (file != null) {
                file.delete();
            }
        }
        this.outputFile = null;
        MutableStateFlow stateFlow = this.mutableState;
        Object expected;
        do {
            Object value = stateFlow.getValue();
            expected = value;
        } while (!stateFlow.compareAndSet(expected, newState));
    }

    public final void stopRecording() {
        AppLogging.debug$default(AppLoggers.DEFAULT, "stop recording", false, "AudioRecorder", 26);
        BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> StopRecordingLockedKt.stopRecordingLocked(this, continuation));
    }

    public final File createOutputFile() {
        // If the folder cannot be created, the failure shows up later when createMediaRecorder
        // sets this file and prepares, and then returns null.
        File file = new File(this.context.getCacheDir(), "voice_messages");
        if (!file.exists()) {
            file.mkdirs();
        }
        // A random UUID gives each recording its own name of the form voice_<uuid>.m4a, so a new
        // recording does not reuse an earlier file name.
        return new File(file, "voice_" + UUID.randomUUID() + ".m4a");
    }
}
