package unnamed

import java.io.File

/** True when this is a file with at least one byte (a stored image or download that was written). */
fun File.isNonEmptyFile(): Boolean = isFile && length() > 0
