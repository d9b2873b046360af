/*
 * Specialises the Realm list deserializer so each element becomes an AudioModel.
 */
package de.dradefen.audiothek.data.hal.realm

import de.dradefen.audiothek.data.model.AudioModel

class AudioModelListDeserializer : HalRealmListDeserializer<AudioModel>() {

    override fun getClassName(): Class<AudioModel> = AudioModel::class.java
}
