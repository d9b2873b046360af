/*
 * Describes each store a build can ship to, with a display label and two private prefixes;
 * deeplink and webUrl build a store link by putting the package name after the matching prefix.
 */
package de.dradefen.apps.functionality.shared.buildinfo.entities

enum class AppStoreTarget(
    val label: String,
    private val browserUrlPrefix: String,
    private val deeplinkPrefix: String,
) {
    AUTOMOTIVE_ANDROID(
        label = "Google Play; Automotive",
        browserUrlPrefix = "TODO",
        deeplinkPrefix = "TODO",
    ),
    AUTOMOTIVE_FAURECIA(
        label = "Faurecia; Automotive",
        browserUrlPrefix = "TODO",
        deeplinkPrefix = "TODO",
    ),
    AUTOMOTIVE_IGNITE(
        label = "Ignite; Automotive",
        browserUrlPrefix = "TODO",
        deeplinkPrefix = "TODO",
    ),
    GOOGLE_PLAY(
        label = "Google Play",
        browserUrlPrefix = "https://play.google.com/store/apps/details?id=",
        deeplinkPrefix = "market://details?id=",
    ),
    AMAZON(
        label = "Amazon",
        browserUrlPrefix = "https://www.amazon.com/gp/mas/dl/android?id=",
        deeplinkPrefix = "amzn://apps/android?p=",
    ),
    ;

    /**
     * Plain concatenation with no separator or encoding, so the package name must already be in
     * the exact form the store expects.
     */
    fun deeplink(packageName: String): String = deeplinkPrefix + packageName
    fun webUrl(packageName: String): String = browserUrlPrefix + packageName
}
