/*
 * Three styling options for web content, with no behavior attached here.
 */
package de.dradefen.audiothek.views.widgets

enum class WebViewStylingMode {
    InjectCss,
    InjectJS,
    QueryParam
}
