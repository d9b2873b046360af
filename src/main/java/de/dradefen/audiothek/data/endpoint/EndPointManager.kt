/*
 * Stores endpoint values in preferences named "EndpointPrefs" and merges new values into them.
 * update converts a JSON ObjectNode into an EndPointItem with a mapper configured by
 * MappingConfiguration. It copies only the non-blank fields onto the item returned by get() and
 * then calls save(). A node that fails to convert changes nothing.
 */
package de.dradefen.audiothek.data.endpoint

import android.content.Context
import com.fasterxml.jackson.core.JsonProcessingException
import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.databind.node.ObjectNode
import de.dradefen.audiothek.data.dagger.ApplicationContext
import de.dradefen.audiothek.data.hal.deserializer.MappingConfiguration
import de.dradefen.audiothek.data.preferences.PreferencesStorage
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class EndPointManager @Inject constructor(@ApplicationContext context: Context): PreferencesStorage<EndPointItem>(EndPointItem::class.java, context), EndPointUpdater {

    companion object

    /**
     * Gives the base class an item whose five fields are all null.
     */
    override fun initEmptyDataWrapper() = EndPointItem()

    override fun getPrefsName() = "EndpointPrefs"

    override fun update(node: ObjectNode) {
        val data = try {
            ObjectMapper().also { MappingConfiguration.configureDeserializer(it) }.treeToValue(node, EndPointItem::class.java)
        } catch (e: JsonProcessingException) { null }
        data?.let {
            // Each field is merged on its own; for example, an incoming blank search keeps the
            // stored search while a non-blank categories replaces the stored categories.
            if(it.hasCategories()) get().categories = it.categories
            if(it.hasOrganizations()) get().organizations = it.organizations
            if(it.hasSearch()) get().search = it.search
            if(it.hasAutopilot()) get().autopilot = it.autopilot
            if(it.hasSearchSuggestions()) get().searchSuggestions = it.searchSuggestions
            save()
        }
    }
}
