/*
 * Writes to the system clipboard through the provider's clipboard manager: a given clip's ClipData
 * becomes the primary clip, and a null clip empties the clipboard.
 */
package unnamed;

import android.content.ClipData;
import android.os.Build;

public final class ClipboardWriter implements ClipboardAccess {
    public final ClipboardProvider clipboardHolder;

    public ClipboardWriter(ClipboardProvider clipboardHolder) {
        this.clipboardHolder = clipboardHolder;
    }

    public final void setClip(ClipContent clip) {
        ClipboardProvider holder = this.clipboardHolder;
        if (clip == null) {
            // The clear call exists only from API 28; on older versions the content is overwritten
            // with an empty plain-text clip instead.
            if (Build.VERSION.SDK_INT >= 28) {
                PlatformUtils.clearClipboard(holder.clipboardManager());
            } else {
                ClipData data = ClipData.newPlainText("", "");
                holder.clipboardManager().setPrimaryClip(data);
            }
        } else {
            ClipData data = clip.clipData;
            holder.clipboardManager().setPrimaryClip(data);
        }
    }
}
