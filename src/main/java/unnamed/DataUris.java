/*
 * Fills an ImageOptions from either an image URL string or a color. A data:image URI with a Base64
 * payload is decoded into bytes, and any other string is kept as the data itself. A color becomes
 * a single ColorDrawable shared by two providers.
 */
package unnamed;

import android.graphics.drawable.ColorDrawable;
import android.util.Base64;

import kotlin.text.MatchResult;
import kotlin.text.Regex;
import kotlin.text.RegexOption;

public abstract class DataUris {
    /**
     * Group 2 captures everything after "base64,"; an optional charset segment is skipped and case
     * is ignored.
     */
    public static final Regex DATA_URI_PATTERN = new Regex("^data:image/([a-z+-]+);(?:charset:[a-z0-9-]+;)?base64,(.+)$", RegexOption.IGNORE_CASE);

    public static final void applyImageUrl(ImageOptions imageOptions, String imageUrl) {
        MatchResult match = DATA_URI_PATTERN.matchEntire(imageUrl);
        if (match != null) {
            // inline image: decode the Base64 payload instead of loading a URL
            imageOptions.data = Base64.decode((String) ((GroupValues) ((MatcherMatch) match).groupValues()).get(2), 0);
        } else {
            imageOptions.data = imageUrl;
        }
    }

    public static final void applyColor(ImageOptions imageOptions, long color) {
        ColorDrawable colorDrawable = new ColorDrawable(ColorConversions.toArgb(color));
        DrawableHolder drawableHolder = new DrawableHolder(colorDrawable, true);
        imageOptions.primaryDrawable = new DrawableProvider(drawableHolder, (byte) 0);
        // Both providers wrap the same holder and differ only in their kind byte.
        imageOptions.secondaryDrawable = new DrawableProvider(drawableHolder, (byte) 1);
    }
}
