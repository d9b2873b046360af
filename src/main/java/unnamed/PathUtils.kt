/*
 * Joins and normalizes file paths held as byte strings, and treats both slash and backslash as
 * separators. resolve returns a rooted child unchanged. Otherwise it writes base, one separator
 * and child into a buffer and passes it to normalize. normalize rewrites the root, splits the rest
 * on either separator and rebuilds it with a single separator. rootLength detects the root forms,
 * and the two separator helpers map a byte or string to one of the shared constants and throw for
 * anything else.
 */
package unnamed

import okio.ByteString
import okio.ByteString.Companion.encodeUtf8

object PathUtils {

    val SLASH = "/".encodeUtf8()
    val BACKSLASH = "\\".encodeUtf8()
    val SLASH_BACKSLASH = "/\\".encodeUtf8()
    val DOT = ".".encodeUtf8()
    val DOT_DOT = "..".encodeUtf8()

    fun resolve(base: Path, child: Path, normalizeDots: Boolean): Path {
        // A child with a root, either by rootLength or by its own root, replaces base entirely, so
        // resolving "/a" against "b" yields "/a".
        if (rootLength(child) != -1 || child.root != null) {
            return child
        }

        // The separator comes from base first, then from child, then from the platform default;
        // for base "a\\b" and child "c" the joined bytes are "a\\b\\c".
        val separator = run {
            val baseSeparator = findSeparator(base)
            if (baseSeparator != null) {
                baseSeparator
            } else {
                val childSeparator = findSeparator(child)
                if (childSeparator != null) {
                    childSeparator
                } else {
                    separatorForString(Path.DIRECTORY_SEPARATOR)
                }
            }
        }

        val buffer = Buffer2()
        buffer.write(base.bytes)
        // An empty base gets no separator, so a relative child does not gain a leading separator
        // and become rooted.
        if (buffer.size > 0) {
            buffer.write(separator)
        }
        buffer.write(child.bytes)
        return normalize(buffer, normalizeDots)
    }

    /**
     * A slash anywhere wins over any number of backslashes, so "a\\b/c" reports SLASH.
     */
    fun findSeparator(path: Path): ByteString? = when {
        path.bytes.indexOf(SLASH, 0) != -1 -> SLASH
        path.bytes.indexOf(BACKSLASH, 0) != -1 -> BACKSLASH
        else -> null
    }

    /**
     * Returns the root's byte length, or -1 when there is none. "/x" and "\\x" give 1, and "C:\\x"
     * gives 3 for an ASCII letter. "\\\\srv\\share" gives 5, the index of the backslash after the
     * server name, or the whole size when no backslash follows.
     */
    fun rootLength(path: Path): Int {
        val bytes = path.bytes
        val data = path.bytes
        if (bytes.size == 0) {
            return -1
        }

        if (data[0] == 0x2f.toByte()) {
            return 1
        }

        if (data[0] == 0x5c.toByte()) {
            if (data.size <= 2 || data[1] != 0x5c.toByte()) {
                return 1
            }
            val uncEnd = data.indexOf(BACKSLASH, 2)
            if (uncEnd != -1) {
                return uncEnd
            }
            return data.size
        }

        // Only a backslash after the colon counts, so "C:/x" has no root here.
        if (data.size > 2 && data[1] == 0x3a.toByte() && data[2] == 0x5c.toByte()) {
            val c = data[0].toInt().toChar()
            if (c in 'a' until '{' || c in 'A' until '[') {
                return 3
            }
        }

        return -1
    }

    fun normalize(buffer: Buffer2, normalizeDots: Boolean): Path {
        val result = Buffer2()
        var separator: ByteString? = null
        var leadingSeparators = 0
        // Consumes every leading separator; the first one read decides the separator used to join
        // the whole result.
        while (true) {
            if (!buffer.rangeEquals(0L, SLASH) && !buffer.rangeEquals(0L, BACKSLASH)) {
                break
            }
            val readByte = buffer.readByte()
            if (separator == null) {
                separator = separatorForByte(readByte)
            }
            leadingSeparators++
        }
        // Two or more leading backslashes keep a double-backslash root; any other run of leading
        // separators collapses to one, so "//a" becomes "/a".
        val isUnc = leadingSeparators >= 2 && separator == BACKSLASH
        val separators = SLASH_BACKSLASH
        if (isUnc) {
            result.write(separator!!)
            result.write(separator)
        } else if (leadingSeparators > 0) {
            result.write(separator!!)
        } else {
            val firstSeparator = buffer.indexOfElement(separators)
            if (separator == null) {
                separator = if (firstSeparator == -1L) {
                    separatorForString(Path.DIRECTORY_SEPARATOR)
                } else {
                    separatorForByte(buffer.getByte(firstSeparator))
                }
            }
            // A drive prefix is copied into the result: "C:\\x" has its first separator at index 2
            // and copies three bytes, while "C:x\\y" copies only "C:".
            if (separator == BACKSLASH && buffer.size >= 2 && buffer.getByte(1L) == 0x3a.toByte()) {
                val c = buffer.getByte(0L).toInt().toChar()
                if (c in 'a' until '{' || c in 'A' until '[') {
                    if (firstSeparator == 2L) {
                        result.write(buffer, 3L)
                    } else {
                        result.write(buffer, 2L)
                    }
                }
            }
        }
        val hasRoot = result.size > 0
        val parts = mutableListOf<ByteString>()
        while (!buffer.exhausted()) {
            val separatorIndex = buffer.indexOfElement(separators)
            val part = if (separatorIndex == -1L) {
                buffer.readByteString(buffer.size)
            } else {
                val segment = buffer.readByteString(separatorIndex)
                buffer.readByte()
                segment
            }

            // With normalizeDots, "a/../.." becomes "..". The first ".." removes "a", and the
            // second is kept because nothing is left to remove and there is no root. "/.." becomes
            // "/" because ".." directly under a root is dropped. Under a UNC root the single
            // server-name part is never removed.
            if (part == DOT_DOT) {
                if (hasRoot && parts.isEmpty()) {
                    continue
                }
                if (normalizeDots && (hasRoot || (parts.isNotEmpty() && parts.last() != DOT_DOT))) {
                    if (!(isUnc && parts.size == 1)) {
                        parts.removeAt(parts.lastIndex)
                    }
                } else {
                    parts.add(part)
                }
            } else if (part != DOT && part != ByteString.EMPTY) {
                parts.add(part)
            }
        }

        val iterator = parts.listIterator()
        while (iterator.hasNext()) {
            val index = iterator.nextIndex()
            if (index > 0) {
                result.write(separator)
            }
            result.write(iterator.next())
        }

        // An empty result, such as "a/.." with normalizeDots, is returned as ".".
        if (result.size == 0L) {
            result.write(DOT)
        }

        return Path(result.readByteString(result.size))
    }

    fun separatorForByte(b: Byte): ByteString = when (b) {
        0x2f.toByte() -> SLASH
        0x5c.toByte() -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $b")
    }

    fun separatorForString(s: String): ByteString = when (s) {
        "/" -> SLASH
        "\\" -> BACKSLASH
        else -> throw IllegalArgumentException("not a directory separator: $s")
    }
}
