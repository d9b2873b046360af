/*
 * Builds and parses the file names of downloaded audio models. Id-based names have the form
 * "<id>-audiothek.mp3", and title-based names from createFileName end in the last eight id
 * characters. Either form can carry a "-temp" suffix. parseIdFromFileNameV3 extracts the trailing
 * segment of a name and returns it only if the repository knows it.
 */
package de.dradefen.audiothek.data.download.storage

import de.dradefen.audiothek.data.model.AudioModel
import mapping.ModelMapper
import repository.AudioRepository
import strings.StringTruncator

class DownloadFileNameProvider {

    companion object {
        fun fileNameForId(model: AudioModel?) =
            model?.id?.let { "${it}-audiothek.mp3" }


        fun createFileName(item: AudioModel?, isTemporary: Boolean): String? {
            if (item == null) {
                return null
            }

            val maxShortId = 8
            val uuid = item.id ?: return null
            // If the id is shorter than eight characters, the whole id is used.
            val shortId: String =
                uuid.substring(uuid.length - maxShortId.coerceAtMost(uuid.length))
            var fileName: String = item.title ?: return null
            fileName =
                fileName.replace(Regex("[/|]"), "-")
            fileName = fileName.replace(
                Regex("[^a-zA-Z0-9_ßöÖüÜäÄ.\\- ]"),
                ""
            ) // Remove special chars
            fileName = fileName.replace(Regex("[\\s]+"), " ")
            fileName = StringTruncator.truncate(fileName, 100)
            fileName = fileName.trim()
            fileName += "-$shortId.mp3"
            return if (isTemporary) {
                "$fileName-temp"
            } else fileName
        }

        fun fileNameOf(item: AudioModel?, isTemporary: Boolean): String? {
            val id = item?.id
            return toFileName(id, isTemporary)
        }

        private fun toFileName(id: String?, isTemporary: Boolean): String? {
            if (id == null) {
                return null
            }
            return id + "-audiothek.mp3" + (if (isTemporary) "-temp" else "")
            //Example: 4f837db6-5454-4027-afc3-5f4c2d0d21f7-audiothek.mp3-temp
        }

        suspend fun parseIdFromFileNameV3(fileName: String, audioRepository: AudioRepository): String? {
            // For "News - Today Caf-2d0d21f7.mp3" the last "-" segment is "2d0d21f7.mp3", which
            // yields "2d0d21f7"; a name ending in "-temp" yields "temp".
            val fullId = fileName.split("-").lastOrNull()?.split(".mp3")?.firstOrNull()

            if (fullId != null) {
                val audio = audioRepository.findByIds(ModelMapper.mapIds(fullId)).firstOrNull()

                if (audio != null) {
                    return fullId
                }
            }
            return null
        }
    }
}
