/*
 * Builds a lookup table from InfoPageType ordinals to case numbers: 1 for imprint, 2 for privacy
 * policy and 3 for terms of use. Unlisted or missing constants keep 0 and fall to a switch's
 * default branch.
 */
package unnamed;

import de.dradefen.apps.ui.info.pages.common.InfoPageType;

public abstract class InfoPageTypeMapping {
    public static final int[] $SwitchMap$de$ard$apps$ui$info$pages$common$InfoPageType;

    static {
        int[] mapping = new int[InfoPageType.values().length];
        try {
            mapping[InfoPageType.IMPRINT.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InfoPageType.PRIVACY_POLICY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[InfoPageType.TERMS_OF_USE.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$de$ard$apps$ui$info$pages$common$InfoPageType = mapping;
    }
}
