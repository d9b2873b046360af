/*
 * Holds one mutable integer position, starting at zero, in a Serializable object.
 */
package de.dradefen.audiothek.data.preferences.organization

import java.io.Serializable

class OrganizationServiceItem : Serializable {
    var position: Int = 0
}
