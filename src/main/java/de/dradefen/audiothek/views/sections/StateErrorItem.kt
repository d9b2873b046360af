/*
 * Declares a member-less marker type with no state or behavior.
 */
package de.dradefen.audiothek.views.sections

class StateErrorItem
