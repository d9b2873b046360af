/*
 * Builds the addresses that media items carry. A resource id becomes an android.resource URI from
 * its package, type and entry names. The content authority comes from the app's package name.
 * Image URL templates get their width placeholder filled with 384 or 128 pixels, and the two width
 * helpers share the same rewrite.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import kotlin.text.StringsKt;

/**
 * The addresses of resources and of images served by the app's own image provider
 * (content://PACKAGE.ImageProvider/IMAGE_URL), as the media browser items carry them.
 */
public final class ImageProviderUris {

    public static final Uri resourceUri(Context context, int resId) {
        return Uri.parse("android.resource://" + context.getResources().getResourcePackageName(resId) + "/"
                + context.getResources().getResourceTypeName(resId) + "/" + context.getResources().getResourceEntryName(resId));
    }

    public static final String getImageProviderAuthority(Context context) {
        return context.getPackageName() + ".ImageProvider";
    }

    public static final String toImageUrlLarge(String imageUrl) {
        String width = String.valueOf(384);
        String url;
        if (imageUrl == null) {
            url = null;
        } else {
            // For URLs under the image service's prefix, w={width} is first renamed
            // imwidth={width}, and then every {width} is replaced. For example, a query of
            // w={width} ends as imwidth=384. Other URLs only have {width} replaced.
            url = StringsKt.replace(StringsKt.startsWith(imageUrl, "https://api.media.example/image-service/images/", false)
                    ? StringsKt.replace(imageUrl, "w={width}", "imwidth={width}", false) : imageUrl, "{width}", width, false);
        }
        // A null input gives an empty string instead of null.
        return url == null ? "" : url;
    }

    public static final String toImageUrlSmall(String imageUrl) {
        String width = String.valueOf(128);
        String url;
        if (imageUrl == null) {
            url = null;
        } else {
            // Same rewrite as the large form, but the width is 128.
            url = StringsKt.replace(StringsKt.startsWith(imageUrl, "https://api.media.example/image-service/images/", false)
                    ? StringsKt.replace(imageUrl, "w={width}", "imwidth={width}", false) : imageUrl, "{width}", width, false);
        }
        return url == null ? "" : url;
    }
}
