package unnamed

import java.io.File

/** A file made ready for sharing, with its MIME type. */
class SharedFile(val file: File, val mimeType: String)
