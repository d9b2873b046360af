/*
 * Wraps a platform locale list so locale sets can be compared, hashed and printed by value.
 * fromLanguageTags builds one from a comma-separated tag string and returns the shared EMPTY
 * instance for null or empty input, so callers never get null back.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class AppLocales {
    public static final AppLocales EMPTY;
    public final PlatformLocaleList localeList;

    public AppLocales(PlatformLocaleList localeList) {
        this.localeList = localeList;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof AppLocales)) {
            return false;
        }
        // Compares the wrapped lists; any argument that is not an AppLocales, including null,
        // gives false.
        return this.localeList.equals(((AppLocales)obj).localeList);
    }

    @Override
    public final int hashCode() {
        return this.localeList.locales.hashCode();
    }

    static {
        // creates a new empty locale list
        EMPTY = new AppLocales(new PlatformLocaleList(new LocaleList(new Locale[0])));
    }
    public static AppLocales fromLanguageTags(String string) {
        if (string != null && !string.isEmpty()) {
            // A limit of -1 keeps trailing empty parts, so "en-US,de," splits into three tags, not
            // two.
            String[] langTags = string.split(",", -1);
            int length = langTags.length;
            Locale[] locale = new Locale[length];

            for (int i = 0; i < length; i++) {
                locale[i] = Locale.forLanguageTag(langTags[i]);
            }
            
            return new AppLocales(new PlatformLocaleList(new LocaleList(locale)));
        } else {
            return AppLocales.EMPTY;
        }
    }
    @Override
    public final String toString() {
        return this.localeList.locales.toString();
    }
}
