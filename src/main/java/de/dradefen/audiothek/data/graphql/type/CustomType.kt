/*
 * Declares five named type constants, each overriding a() with a short type name and b() with a
 * fully qualified Kotlin type name.
 */
package de.dradefen.audiothek.data.graphql.type

import c3.o_2

enum class CustomType: o_2 {
    DATETIME {
        override fun a(): String = "Datetime"
        override fun b(): String = "kotlin.Any"
    },
    HTML {
        override fun a(): String = "HTML"
        override fun b(): String = "kotlin.Any"
    },
    ID {
        override fun a(): String = "ID"
        // ID is the only constant whose b() gives kotlin.String; all four others give kotlin.Any.
        override fun b(): String = "kotlin.String"
    },
    JSON {
        override fun a(): String = "JSON"
        override fun b(): String = "kotlin.Any"
    },
    URL {
        override fun a(): String = "URL"
        override fun b(): String = "kotlin.Any"
    };
}
