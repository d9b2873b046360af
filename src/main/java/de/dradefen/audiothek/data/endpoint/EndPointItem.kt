/*
 * Holds five string values read from JSON keys with the "mt:" prefix. Each setter ignores null, so
 * assigning null never clears a value that is already set. The has* methods report whether a value
 * is both non-null and non-blank.
 */
package de.dradefen.audiothek.data.endpoint

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class EndPointItem : Serializable {

    @JsonProperty("mt:pageEditorialCategories")
    var categories: String? = null
        set(value) {
            // A null, such as one from a missing JSON key, keeps the previous value.
            value?.let { field = it }
        }

    @JsonProperty("mt:pageOrganizations")
    var organizations: String? = null
        set(value) {
            value?.let { field = it }
        }

    @JsonProperty("mt:search")
    var search: String? = null
        set(value) {
            value?.let { field = it }
        }

    @JsonProperty("mt:autopilot")
    var autopilot: String? = null
        set(value) {
            value?.let { field = it }
        }

    @JsonProperty("mt:searchSuggestions")
    var searchSuggestions: String? = null
        set(value) {
            value?.let { field = it }
        }

    /**
     * Blank strings such as "  " count as absent.
     */
    fun hasCategories() = categories.isNullOrBlank().not()

    fun hasOrganizations() = organizations.isNullOrBlank().not()

    fun hasSearch() = search.isNullOrBlank().not()

    fun hasAutopilot() = autopilot.isNullOrBlank().not()

    fun hasSearchSuggestions() = searchSuggestions.isNullOrBlank().not()
}
