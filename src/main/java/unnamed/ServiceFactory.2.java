/*
 * Builds one of several context-based objects on demand. The kind byte set at construction selects
 * what invoke returns, so one class serves several providers.
 */
package unnamed;

import android.content.Context;

import androidx.datastore.preferences.PreferenceDataStoreFile;

import de.briritra.ardplayer.lib.AbstractArdPlayer;

import java.io.File;
import kotlin.jvm.functions.Function0;

public final class ServiceFactory implements Function0 {
    public final byte kind;
    public final Context context;

    public ServiceFactory(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Context context = this.context;
        switch (kind) {
            case 0:
                {
                    // Reading this static field initializes AbstractArdPlayer, if that has not
                    // happened yet, before the context lookup.
                    PropertyReference[] delegatedProperties = AbstractArdPlayer.t0;
                    return AndroidCompat.fromContext(context);
                }
            case 1:
                return new ContextBoundService(context);
            case 2:
                return new ContextBoundResource(context);
            case 3:
                {
                    // Cases 3 and 4 return data-store files at fixed paths under firebaseSessions,
                    // and each result is checked for null before it is returned.
                    File file = DataStoreFiles.dataStoreFile(context, "firebaseSessions/sessionConfigsDataStore.data");
                    ObjectChecks.checkNotNull(file);
                    return file;
                }
            case 4:
                {
                    File file = DataStoreFiles.dataStoreFile(context, "firebaseSessions/sessionDataStore.data");
                    ObjectChecks.checkNotNull(file);
                    return file;
                }
            case 5:
                {
                    // Sets audio attributes and audio-focus handling on a fresh builder. The
                    // checkState calls require that the builder has not been built yet, and
                    // buildCalled is set before PlayerPosition is created from it.
                    AudioAttributesHolder attributes = new AudioAttributesHolder(1);
                    PlayerBuilder builder = new PlayerBuilder(context);
                    StateChecks.checkState(!builder.buildCalled);
                    builder.audioAttributes = attributes;
                    builder.handleAudioFocus = true;
                    StateChecks.checkState(!builder.buildCalled);
                    builder.buildCalled = true;
                    return new PlayerPosition(builder);
                }
            case 6:
                return TeaserUiUtils.createConfiguredLoader(context);
            default:
                // Any kind not listed above falls back to the preferences data-store file named
                // "settings".
                return PreferenceDataStoreFile.preferencesDataStoreFile(context, "settings");
        }
    }
}
