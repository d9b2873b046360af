/*
 * Lists the app's visual themes and derives three boolean flags from each one. The flags come from
 * exhaustive when expressions with no else branch, so any new constant fails to compile until
 * every getter classifies it.
 */
package de.dradefen.apps.ui.design.system.common

enum class ThemeSetting {
    AudiothekLight, AudiothekDark, MediathekDark, KidsPreSchool, KidsSchool, KidsPreTeens;

    val isLightTheme: Boolean
        get() = when (this) {
            AudiothekLight -> true
            AudiothekDark, KidsPreSchool, KidsSchool, KidsPreTeens, MediathekDark -> false
        }

    val isAudiothek: Boolean
        get() = when (this) {
            AudiothekLight, AudiothekDark -> true
            KidsPreSchool, KidsSchool, KidsPreTeens, MediathekDark -> false
        }

    val isKids: Boolean
        get() = when (this) {
            KidsPreSchool, KidsSchool, KidsPreTeens -> true
            AudiothekLight, AudiothekDark, MediathekDark -> false
        }

    /**
     * The four ranges are inclusive and consecutive, covering 1 through 15 with no gaps or
     * overlap, so 5 falls in PRESCHOOL_RANGE and 6 in SCHOOL_RANGE.
     */
    companion object {
        val PRESCHOOL_RANGE = 1..5
        val SCHOOL_RANGE = 6..8
        val PRETEEN_RANGE = 9..11
        val TEEN_RANGE = 12..15
    }
}
