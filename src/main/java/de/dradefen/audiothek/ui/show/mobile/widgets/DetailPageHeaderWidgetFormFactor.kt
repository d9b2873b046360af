/*
 * Two form factors for the detail page header widget: compact or wide.
 */
package de.dradefen.audiothek.ui.show.mobile.widgets

enum class DetailPageHeaderWidgetFormFactor { COMPACT, WIDE }
