/*
 * Specialises the Realm list deserializer so each JSON element becomes a PublicationService.
 */
package de.dradefen.audiothek.data.hal.realm

import de.dradefen.audiothek.data.model.PublicationService

class PublicationServiceListDeserializer : HalRealmListDeserializer<PublicationService>() {

    override fun getClassName(): Class<PublicationService> = PublicationService::class.java
}
