/*
 * Specialises the Realm list deserializer so that each JSON element becomes an OrganizationModel.
 */
package de.dradefen.audiothek.data.hal.realm

import de.dradefen.audiothek.data.model.organizations.OrganizationModel

class OrganizationsListDeserializer :
    HalRealmListDeserializer<OrganizationModel>() {

    override fun getClassName(): Class<OrganizationModel> = OrganizationModel::class.java
}
