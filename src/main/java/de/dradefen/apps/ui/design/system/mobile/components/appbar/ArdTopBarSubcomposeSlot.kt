package de.dradefen.apps.ui.design.system.mobile.components.appbar

/**
 * Keep the declared order, since the comments fix the navigation icon first and the title second.
 */
enum class ArdTopBarSubcomposeSlot {
    // First item always UI navigation icon
    NAVIGATION_ICON,

    // Second item always title
    TITLE,

    // TopBar action buttons
    ACTIONS,
}
