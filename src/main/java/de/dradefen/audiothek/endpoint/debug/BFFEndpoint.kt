/*
 * A debug endpoint entry whose summary joins its endpoint, user and password, skipping blank ones,
 * with the default comma separator.
 */
package de.dradefen.audiothek.endpoint.debug

import settings.BaseEntity
import settings.Property

internal data class BFFEndpoint(
    @Property(label = "Name") override val name: String,
    @Property(label = "Endpoint") val endpoint: String,
    @Property(label = "User") val user: String,
    @Property(label = "Password") val password: String,
) : BaseEntity {

    override val summary: String
        get() = arrayOf(endpoint, user, password)
            .filter { it.isNullOrBlank().not() }
            .joinToString { it }
}
