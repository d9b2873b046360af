/*
 * Six headline levels, H1 to H6, used to name text sizes.
 */
package de.dradefen.apps.ui.design.system.mobile.components.text

public enum class HeadlineSize {
    H1,

    H2,

    H3,

    H4,

    H5,

    H6,
}
