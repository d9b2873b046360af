/*
 * Builds content URIs that embed a cover image URL and a size cap, and loads images over the
 * network with Coil into Bitmaps. The two functions are independent, and loading sends fixed
 * origin and User-Agent headers through the shared loader from AppImageLoader.
 */
package de.briritra.ardplayer.lib.utils

import android.content.Context
import android.graphics.Bitmap
import android.net.Uri
import coil3.network.NetworkHeaders
import coil3.network.httpHeaders
import coil3.request.ImageRequest
import coil3.request.SuccessResult
import coil3.size.Precision
import coil3.size.Scale
import coil3.toBitmap

class CoverImageLoader {

    companion object {
        fun buildCoverImageUri(maxDimenPx: Int, ctx: Context, url: String): Uri {
            // Uri.encode escapes the whole URL, slashes included, so it fills one path segment;
            // maxDimenPx 300 gives the query maxDimenPx=300.
            return Uri.parse("content://${ctx.packageName + ".ardplayer.coverimages"}/images/${Uri.encode(url)}?maxDimenPx=${maxDimenPx}")
        }

        suspend fun loadImage(ctx: Context, url: String, targetSpacePx: Int?, precision: Precision): Bitmap? {

            val headers = NetworkHeaders.Builder()
                .add("origin", "https://appassets.androidplatform.net")
                .add("User-Agent", AppImageLoader.userAgent)
                .build()

            // With a target, Coil decodes the image to fit a targetSpacePx square while keeping
            // its aspect ratio; null leaves sizing to Coil's defaults.
            val request = targetSpacePx?.let { targetSpacePx ->

                ImageRequest.Builder(ctx)
                    .data(url)
                    .httpHeaders(headers)
                    .size(targetSpacePx)
                    .precision(precision)
                    .scale(Scale.FIT)
                    .build()

            } ?: run {

                ImageRequest.Builder(ctx)
                    .data(url)
                    .httpHeaders(headers)
                    .build()
            }

            val imageLoader = AppImageLoader.get(ctx.applicationContext)

            when (val result = imageLoader.execute(request)) {
                is SuccessResult -> {
                    return result.image.toBitmap()
                }
                else -> {
                    // Any non-success result is only logged, and the caller receives null.
                    loge { "Failed to load image from URL: $url" }
                }
            }

            return null
        }
    }
}
