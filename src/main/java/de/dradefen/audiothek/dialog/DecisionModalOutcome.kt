/*
 * Defines the three outcomes a decision modal's pending wait can end with.
 */
package de.dradefen.audiothek.dialog

enum class DecisionModalOutcome {
    PRIMARY,
    SECONDARY,
    DISMISS,
}
