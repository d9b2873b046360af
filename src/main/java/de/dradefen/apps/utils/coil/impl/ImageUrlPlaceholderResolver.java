/*
 * Rewrites an image URL template into a concrete URL for the size Coil asks for. A "{width}"
 * placeholder becomes a snapped pixel width, and a "{ratio}" placeholder becomes the API name of
 * the nearest aspect ratio, which ClosestAspectRatioProvider picks. Width is resolved first, so
 * the ratio check runs on the string that already has its width. When a needed dimension is not
 * given in pixels, the placeholder is left in the URL, and the URL and an exception go to the
 * default log channel.
 */
package de.dradefen.apps.utils.coil.impl;

import unnamed.AppLoggers;
import coil3.size.Dimension;
import unnamed.LogChannel;
import coil3.map.Mapper;
import coil3.request.Options;
import coil3.size.Size;
import kotlin.text.StringsKt;

/**
 * The app's image loader's mapper of an image URL template: fills its "{width}" and "{ratio}" by the size the image
 * is loaded at.
 */
public final class ImageUrlPlaceholderResolver implements Mapper<String, String> {

    @Override
    public final String map(String data, Options options) {
        String url = data;
        Size size = options.getSize();
        Dimension widthDimension = size.getWidth();
        Dimension heightDimension = size.getHeight();
        String resolvedUrl = url;
        if (StringsKt.contains(url, "{width}", false)) {
            if (widthDimension instanceof Dimension.Pixels) {
                // Example: 300 px gives (332 / 64) * 64 = 320. 50 px gives 64, which is raised to
                // 128. 2000 px gives 1984, which is capped to 1080.
                int width = ((Dimension.Pixels) widthDimension).getPx();
                // Rounded to the nearest multiple of 64 and kept within 128..1080
                int value = Math.max(128, Math.min(1080, ((width + 32) / 64) * 64));
                String widthUrl = url;
                // Only URLs with this image-service prefix have their query parameter renamed from
                // "w" to "imwidth" before the number is filled in. Other templates keep whatever
                // parameter name they carry.
                if (url.startsWith("https://api.mediacenter.example/image-service/images/")) {
                    widthUrl = url.replace("w={width}", "imwidth={width}");
                }
                resolvedUrl = widthUrl.replace("{width}", String.valueOf(value));
            } else {
                // The "{width}" placeholder stays unresolved here, and the URL is logged under the
                // "imageUrl" key before the exception is recorded.
                LogChannel logChannel = AppLoggers.defaultChannel;
                logChannel.logger.logObject(url, "imageUrl");
                logChannel.logException(new Exception("Trying to resolve width for image, but width is undefined"), null, null, false, false, true);
            }
        }
        if (StringsKt.contains(resolvedUrl, "{ratio}", false)) {
            // Both dimensions must be in pixels, since ClosestAspectRatioProvider casts each to
            // Dimension.Pixels.
            if ((widthDimension instanceof Dimension.Pixels) && (heightDimension instanceof Dimension.Pixels)) {
                // Every "{ratio}" in the string is replaced by the chosen entry's API name.
                resolvedUrl = resolvedUrl.replace("{ratio}", ((ApiAspectRatioValues) new ClosestAspectRatioProvider(widthDimension, heightDimension).invoke()).getApiName());
            } else {
                LogChannel logChannel = AppLoggers.defaultChannel;
                logChannel.logger.logObject(resolvedUrl, "imageUrl");
                logChannel.logException(new Exception("Trying to resolve ratio for image, but size is undefined"), null, null, false, false, true);
            }
        }
        // A template with neither placeholder comes back unchanged.
        return resolvedUrl;
    }
}
