/*
 * Serializable holder for one mutable sort position, which starts at zero.
 */
package de.dradefen.audiothek.profile.group.section

import java.io.Serializable

class GroupSectionSettingsItem : Serializable {

	var sortIndex: Int = 0
}
