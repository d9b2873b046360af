/*
 * Lists the info pages that an InfoPageOpened event can name.
 */
package de.dradefen.apps.ui.info.pages.common

enum class InfoPageType {
    IMPRINT,
    PRIVACY_POLICY,
    TERMS_OF_USE
}
