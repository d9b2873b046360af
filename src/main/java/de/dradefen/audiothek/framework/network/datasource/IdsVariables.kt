package de.dradefen.audiothek.framework.network.datasource

/** The variables of the GraphQL operations that load nodes by their ids. */
data class IdsVariables(val ids: List<String>)
