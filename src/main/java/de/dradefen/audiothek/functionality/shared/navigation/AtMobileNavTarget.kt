/*
 * Nests the radio tab's sub-tabs in a sealed navigation hierarchy; each RadioTab carries an
 * explicit order, FOR_YOU at 0 and PUBLISHERS at 1.
 */
package de.dradefen.audiothek.functionality.shared.navigation

internal sealed class AtMobileNavTarget {

    sealed class BottomTabRoot {

        class Radio {
            enum class RadioTab(
                val order: Int,
            ) {
                FOR_YOU(
                    order = 0,
                ),
                PUBLISHERS(
                    order = 1,
                ),
            }
        }

    }

}
