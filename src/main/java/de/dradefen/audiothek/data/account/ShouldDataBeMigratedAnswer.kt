/*
 * Fixed set of three answers: Yes, No or Cancel.
 */
package de.dradefen.audiothek.data.account

enum class ShouldDataBeMigratedAnswer {
    Yes,
    No,
    Cancel
}
