/*
 * Builds a single font family when the class loads, from four bundled font resources each paired
 * with a weight from semi-light to bold, and exposes it as sansFontFamily.
 */
package unnamed;

import de.dradefen.apps.ui.fonts.R;

import java.util.Arrays;
import java.util.Objects;

public abstract class FontFamilies {
    public static final FontListFamily sansFontFamily;

    static {
        FontEntry[] fonts = {FontFactory.resourceFont(R.font.the_sans_c5s_semi_light, FontWeights.semiLight), FontFactory.resourceFont(R.font.the_sans_c5s_plain, FontWeights.plain), FontFactory.resourceFont(R.font.the_sans_c5s_semi_bold, FontWeights.semiBold), FontFactory.resourceFont(R.font.the_sans_c5s_bold, FontWeights.bold)};
        sansFontFamily = new FontListFamily(Objects.requireNonNull(Arrays.asList(fonts)));
    }

}
