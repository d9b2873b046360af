/*
 * Specialises the Realm list deserializer so each element becomes a ProgramSet.
 */
package de.dradefen.audiothek.data.hal.realm

import de.dradefen.audiothek.data.model.ProgramSet

class ProgramSetListDeserializer : HalRealmListDeserializer<ProgramSet>() {

    override fun getClassName(): Class<ProgramSet> = ProgramSet::class.java
}
