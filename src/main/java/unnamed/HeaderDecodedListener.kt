/*
 * Configures an Android ImageDecoder from the request options once the image header is known. It
 * derives a target size, scales down, or scales to an exact size when required, and sets the
 * partial-image listener, allocator, memory policy, color space and premultiplication. The shared
 * sizeDecided flag tells the caller whether a downscale happened; it is written only when the
 * target size differs from the source size. These settings are applied inside this callback, which
 * is where ImageDecoder accepts them.
 */
package unnamed

import android.graphics.ImageDecoder
import coil3.size.Precision
import coil3.size.Scale
import kotlin.jvm.internal.Ref

/** Applies target size, allocator and color settings once the image header has been read. */
class HeaderDecodedListener(
    @JvmField val options: coil3.decode.b,
    @JvmField val sizeDecided: Ref.BooleanRef
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
        decoder: ImageDecoder,
        info: ImageDecoder.ImageInfo,
        source: ImageDecoder.Source
    ) {
        val size = info.size
        val width = size.width
        val height = size.height
        val decoderSource = options
        val decodeOptions = decoderSource.c
        val requestedSize = decodeOptions.size
        val scale: Scale = decodeOptions.scale
        val maxSizeKey = SizeExtras.maxSize
        val targetSize = MediaUtils.computeTargetSize(
            width,
            height,
            requestedSize,
            scale,
            LogLevelChecker.getExtra(decodeOptions, maxSizeKey) as RequestedSize
        )
        // Width and height are packed into the upper and lower 32 bits.
        val targetWidth = (targetSize shr 32).toInt()
        val targetHeight = (targetSize and 0xFFFFFFFFL).toInt()
        // Nothing is resized when a dimension is not positive or when the target already matches
        // the source.
        if (width > 0 && height > 0 && (width != targetWidth || height != targetHeight)) {
            val currentOptions = decoderSource.c
            val computedScale = MediaUtils.computeScale(
                width,
                height,
                targetWidth,
                targetHeight,
                currentOptions.scale,
                LogLevelChecker.getExtra(
                    currentOptions,
                    maxSizeKey
                ) as RequestedSize
            )
            // A factor below 1 means downsampling; for example, a factor of 0.25 turns 4000×3000
            // into a 1000×750 target.
            val isDownSample = computedScale < 1.0
            sizeDecided.element = isDownSample
            // Upscaling happens only with EXACT precision; otherwise the decoder keeps the source
            // size.
            if (isDownSample || decoderSource.c.precision == Precision.EXACT) {
                decoder.setTargetSize(
                    Assertions.roundToInt(width * computedScale),
                    Assertions.roundToInt(computedScale * height)
                )
            }
        }
        decoder.setOnPartialImageListener(PartialImageListener(decoderSource))
        val finalOptions = decoderSource.c
        decoder.setAllocator(if (GoogleTokenAuthenticator.isHardware(DecodeExtras.bitmapConfig(finalOptions))) 3 else 1)
        decoder.setMemorySizePolicy(if (LogLevelChecker.getExtra(finalOptions, DecodeExtras.allowRgb565) as Boolean) 0 else 1)
        val colorSpaceKey = DecodeExtras.colorSpace
        // A target color space is set only when the colorSpace extra resolves to one.
        if (ColorSpaces.asColorSpace(LogLevelChecker.getExtra(finalOptions, colorSpaceKey)) != null) {
            decoder.setTargetColorSpace(ColorSpaces.asColorSpace(LogLevelChecker.getExtra(finalOptions, colorSpaceKey)))
        }
        // Unpremultiplied output is required exactly when the premultipliedAlpha extra is false.
        decoder.setUnpremultipliedRequired(!(LogLevelChecker.getExtra(finalOptions, DecodeExtras.premultipliedAlpha) as Boolean))
    }
}
