package unnamed;

import java.util.Locale;

/** The app's default locale, for which ProvideThemeSetting picks the default-locale token sets (German, Germany). */
public final class LocaleConstants {
    public static final Locale DEFAULT = Locale.GERMANY;

    private LocaleConstants() {
    }
}
