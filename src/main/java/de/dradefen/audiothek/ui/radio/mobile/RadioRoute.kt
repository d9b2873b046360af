package de.dradefen.audiothek.ui.radio.mobile

import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget.BottomTabRoot.Radio.RadioTab
import kotlinx.serialization.Serializable

/** The route of the radio screen; [selectedTab], when given, is the tab it opens on (none: the saved or default tab). */
@Serializable
internal data class RadioRoute(val selectedTab: RadioTab? = null)
