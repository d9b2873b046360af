/*
 * Maps a column kind to its SQLite type name and builds its DEFAULT clause. INT, BOOLEAN and ENUM
 * share INTEGER, so INT.default(5) gives "DEFAULT(5)". STRING quotes the value: "DEFAULT 'abc'".
 */
package de.dradefen.audiothek.framework.database.migration

enum class ColumnType(
    val sqlName: String,
) {
    INT("INTEGER") {
        override fun default(value: Any): String = "DEFAULT($value)"
    },
    STRING("TEXT") {
        override fun default(value: Any): String = "DEFAULT '$value'"
    },
    BOOLEAN("INTEGER") {
        override fun default(value: Any): String = "DEFAULT($value)"
    },
    ENUM("INTEGER") {
        override fun default(value: Any): String = "DEFAULT($value)"
    },
    BLOB("BLOB") {
        // Blobs always default to an empty blob literal.
        override fun default(value: Any): String = "DEFAULT x''"
    };

    /**
     * Inserts the value's toString() into the clause text without any escaping.
     */
    abstract fun default(value: Any): String
}
