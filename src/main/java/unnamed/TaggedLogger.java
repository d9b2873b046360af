/*
 * Debug logger bound to a tag and an optional prefix. A message is formatted with Locale.ROOT only
 * when arguments are given, and prefixed with the prefix in brackets. It is written through Log.d
 * only on non-user builds, for tags of at most 23 characters, and when the platform reports the
 * tag loggable at level 3.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public final class TaggedLogger {
    public final boolean loggable;
    public final String prefix;
    public final String tag;

    public TaggedLogger(String str, String str2) {
        FloatArrayUtils.checkEntryNotNull(str, "The log tag cannot be null or empty.");
        this.tag = str;
        this.prefix = str2;
        // A tag longer than 23 characters turns off logging for this instance. For example, a
        // 24-character tag never logs.
        this.loggable = str.length() <= 23;
    }

    public final String formatMessage(String str, Object... objArr) {
        // Without arguments the text is used as-is, so a literal percent sign is never read as a
        // format specifier.
        if (objArr.length != 0) {
            str = String.format(Locale.ROOT, str, objArr);
        }
        String str2 = this.prefix;
        if (TextUtils.isEmpty(str2)) {
            str2 = "";
        } else {
            // For example, prefix net and message hi produce "[net] hi". An empty or null prefix
            // adds nothing.
            str2 = new StringBuilder("[").append(str2).append("] ").toString();
        }
        if (!TextUtils.isEmpty(str2)) {
            return str2.concat(str);
        }
        return str;
    }

    public final void logException(Exception exception, String str, Object... objArr) {
        if (!Build.TYPE.equals("user") && this.loggable) {
            // The level check runs before formatMessage, so a disabled tag never pays for
            // formatting.
            if (Log.isLoggable(this.tag, 3)) {
                Log.d(this.tag, formatMessage(str, objArr), exception);
            }
        }
    }

    public final void log(String str, Object... objArr) {
        if (!Build.TYPE.equals("user") && this.loggable) {
            if (Log.isLoggable(this.tag, 3)) {
                Log.d(this.tag, formatMessage(str, objArr));
            }
        }
    }
}
