/*
 * Returns the first locale of the composition's local configuration. Because it reads that
 * configuration through the composer, the caller's group depends on it. An empty locale list
 * yields null at index 0, so the default locale is used instead.
 */
package unnamed;

import android.content.res.Configuration;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.core.os.ConfigurationCompat;
import java.util.Locale;

/** The locale of the current composition (first locale of the local configuration). */
public final class ReflectionHelper {
    /**
     * There are no instances; the class is used only through its static method.
     */
    private ReflectionHelper() {
    }

    public static Locale getCurrentLocale(Composer composer) {
        Configuration configuration = composer.consume(AndroidCompositionLocals_androidKt.getLocalConfiguration());
        Locale locale = ConfigurationCompat.getLocales(configuration).get(0);
        return locale != null ? locale : Locale.getDefault();
    }
}
