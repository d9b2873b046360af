/*
 * Keys for the design system's fixed texts: empty-state, paging and snackbar error messages, plus
 * a teaser action label.
 */
package de.dradefen.apps.ui.design.system.common

enum class ArdWordingType {
    EMPTY_STATE_GENERIC_ERROR_TEXT,
    EMPTY_STATE_NETWORK_ERROR_TEXT,
    EMPTY_STATE_CALL_TO_REGISTER_TEXT,
    PAGING_GENERIC_ERROR_TEXT,
    PAGING_NETWORK_ERROR_TEXT,
    SNACKBAR_GENERIC_ERROR_TEXT,
    SNACKBAR_NETWORK_ERROR_TEXT,
    TEASER_ACTION_PLAY_CONTINUE
}
