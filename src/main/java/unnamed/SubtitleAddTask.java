/*
 * Turns one subtitle description into a Media3 SubtitleConfiguration and appends it to the
 * player's subtitleItems list. It holds the shared semaphore while it resolves the MIME type,
 * builds the configuration and changes the list. The format suffix picks the MIME type, and the
 * kind picks the role and selection flags. Any throwable, including a checked one such as
 * InterruptedException from acquire, is rethrown unchanged through sneakyRethrow.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import de.briritra.ardplayer.lib.impl.exoplayer.JSExoplayerWrapper;
import de.briritra.ardplayer.lib.model.SubtitleKind;

import java.util.ArrayList;
import java.util.concurrent.Semaphore;
import kotlin.jvm.internal.Intrinsics;
import androidx.media3.common.MediaItem;
import androidx.media3.common.MimeTypes;

public final class SubtitleAddTask implements Runnable {
    public final Semaphore semaphore;
    public final String mimeSuffix;
    public final String label;
    public final String language;
    public final String kind;
    public final String url;
    public final JSExoplayerWrapper player;

    public SubtitleAddTask(Semaphore semaphore, String mimeSuffix, String label, String language, String kind, String url, JSExoplayerWrapper player) {
        this.semaphore = semaphore;
        this.mimeSuffix = mimeSuffix;
        this.label = label;
        this.language = language;
        this.kind = kind;
        this.url = url;
        this.player = player;
    }

    @Override
    public void run() {
        try {
            String url = this.url;
            String language = this.language;
            String label = this.label;
            String kind = this.kind;
            String mimeSuffix = this.mimeSuffix;
            Semaphore semaphore = this.semaphore;

            // Acquired outside the inner try, so the finally only releases a permit that was
            // actually taken. An interrupt while waiting reaches the outer catch without a
            // release.
            semaphore.acquire();

            try {
                String mimeType;
                resolveMime:
                {
                    // The hash only narrows the choice, and the equals check in each case confirms
                    // it. Example: "ebutt" maps to application/ttml+xml. A hash collision with a
                    // different string breaks out to the generic rule below.
                    switch (mimeSuffix.hashCode()) {
                        case -1069289243:
                            if (mimeSuffix.equals("mp4vtt")) {
                                mimeType = "application/x-mp4-vtt";
                                break resolveMime;
                            }
                            break;
                        case 117110:
                            if (mimeSuffix.equals("vtt")) {
                                mimeType = "text/vtt";
                                break resolveMime;
                            }
                            break;
                        case 96311288:
                            if (mimeSuffix.equals("ebutt")) {
                                mimeType = "application/ttml+xml";
                                break resolveMime;
                            }
                    }

                    // Any suffix with no case of its own gets a text/ prefix, so "xyz" becomes
                    // "text/xyz".
                    mimeType = "text/" + mimeSuffix;
                }

                Log.v("[ARDP][JSExoWrapper][SUB]", "add subtitle " + label + " (" + mimeSuffix + ") - " + language + " - " + kind + " => " + url);
                ArrayList<MediaItem.SubtitleConfiguration> subtitleItems = player.subtitleItems;

                MediaItem.SubtitleConfiguration.Builder builder = new MediaItem.SubtitleConfiguration.Builder(Uri.parse(url));
                // The resolved type passes through MimeTypes.normalizeMimeType before it is set.
                builder.setMimeType(MimeTypes.normalizeMimeType(mimeType));
                builder.setLabel(label);
                builder.setLanguage(language);
                // The role flag is 1024 only when the kind equals the closed-captions string
                // value; otherwise it is 0.
                builder.setRoleFlags(Intrinsics.areEqual(kind, SubtitleKind.CLOSED_CAPTIONS.getStringVal()) ? 1024 : 0);
                // The selection flag is 2 only for the forced kind, so a closed-captions subtitle
                // gets 1024 and 0.
                builder.setSelectionFlags(Intrinsics.areEqual(kind, SubtitleKind.FORCED.getStringVal()) ? 2 : 0);
                // The list is changed only while the permit is held; other tasks that acquire the
                // same semaphore wait for it.
                subtitleItems.add(builder.build());
            } finally {
                // Returns the permit even when parsing or building fails, so later tasks do not
                // block forever.
                semaphore.release();
            }

        } catch (Throwable thrown) {
            throw sneakyRethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as InterruptedException) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as it is. The declared
        // RuntimeException is never produced; it only lets callers write throw sneakyRethrow(...).
        throw (T) thrown;
    }
}
