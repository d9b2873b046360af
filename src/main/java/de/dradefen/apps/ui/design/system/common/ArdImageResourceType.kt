/*
 * Names the images the design system can show for empty-state placeholders and for paging errors.
 */
package de.dradefen.apps.ui.design.system.common

enum class ArdImageResourceType {
    EMPTY_STATE_GENERIC_ERROR_IMAGE,
    EMPTY_STATE_NETWORK_ERROR_IMAGE,
    EMPTY_STATE_CALL_TO_REGISTER_IMAGE,
    PAGING_GENERIC_ERROR_IMAGE,
    PAGING_NETWORK_ERROR_IMAGE
}
