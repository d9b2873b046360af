package de.dradefen.apps.utils.coil.impl;

import unnamed.AppLoggers;
import unnamed.ByteStringUtil;
import unnamed.Dimension;
import unnamed.IntParser;
import unnamed.LogChannel;
import coil3.map.Mapper;
import unnamed.Options;
import unnamed.PixelDimension;
import unnamed.Size;
import kotlin.text.StringsKt;
import unnamed.Logger3;

public final class ImageUrlPlaceholderResolver implements Mapper {

    @Override
    public final Object map(Object data, Options options) {
        String url = (String) data;
        Size size = options.size;
        Dimension widthDimension = size.width;
        Dimension heightDimension = size.height;
        String resolvedUrl = url;
        if (StringsKt.contains(url, "{width}", false)) {
            if (widthDimension instanceof PixelDimension) {
                int width = ((PixelDimension) widthDimension).px;
                // Rounded to the nearest multiple of 64 and kept within 128..1080
                int value = ByteStringUtil.coerceIn(((width + 32) / 64) * 64, 128, 1080);
                String widthUrl = url;
                // On the image-service host the "w=" key is renamed to "imwidth=" first. Once
                // {width} has been substituted, the pattern "w={width}" would no longer match.
                if (IntParser.startsWith(url, "https://api.mediacenter.example/image-service/images/", false)) {
                    widthUrl = IntParser.replace(url, "w={width}", "imwidth={width}");
                }
                resolvedUrl = IntParser.replace(widthUrl, "{width}", String.valueOf(value));
            } else {
                // A non-pixel width leaves {width} in the URL. The problem is only logged and is
                // not thrown.
                LogChannel logChannel = AppLoggers.defaultChannel;
                ((Logger3) logChannel.delegate).addMetaData(url, "imageUrl");
                Logger3.logThrowable(logChannel, new Exception("Trying to resolve width for image, but width is undefined"), null, null, false, false, false, 62);
            }
        }
        // Checks resolvedUrl, not url, so a width substituted above is kept.
        if (StringsKt.contains(resolvedUrl, "{ratio}", false)) {
            // Both dimensions must be in pixels, since ClosestAspectRatioProvider casts each to
            // PixelDimension.
            if ((widthDimension instanceof PixelDimension) && (heightDimension instanceof PixelDimension)) {
                resolvedUrl = IntParser.replace(resolvedUrl, "{ratio}", ((ApiAspectRatioValues) new ClosestAspectRatioProvider(widthDimension, heightDimension).invoke()).getApiName());
            } else {
                LogChannel logChannel2 = AppLoggers.defaultChannel;
                ((Logger3) logChannel2.delegate).addMetaData(resolvedUrl, "imageUrl");
                Logger3.logThrowable(logChannel2, new Exception("Trying to resolve ratio for image, but size is undefined"), null, null, false, false, false, 62);
            }
        }
        return resolvedUrl;
    }
}
