/*
 * Fetches the autopilot recommendation model. It first copies the user's stored settings into the
 * shared AutopilotConfig, then turns them into URL parameters, resolves the endpoint template and
 * loads an AutopilotModel through the inherited fetch. The endpoint link comes from the endpoint
 * updater, and create() supplies the AutopilotRepository observable. If store is still null, fetch
 * sends whatever the config already holds, so store must be set beforehand for saved settings to
 * be used.
 */
package de.dradefen.audiothek.data.autopilot

import androidx.collection.ArrayMap

import de.dradefen.audiothek.data.api.ApiConstants
import de.dradefen.audiothek.data.base.HalEndPointRestGateway
import de.dradefen.audiothek.data.model.autopilot.AutopilotModel
import de.dradefen.audiothek.data.observable.AutopilotObservable
import de.dradefen.audiothek.data.repository.AutopilotRepository
import de.dradefen.audiothek.data.utils.UrlUtils

import java.io.IOException

class AutopilotGateway(val config: AutopilotConfig) : HalEndPointRestGateway<AutopilotModel>() {

    /**
     * When null, fetch skips loading saved settings and uses the config's current values.
     */
    var store: AutopilotSettingsStore? = null


    override fun create(): AutopilotObservable {
        return AutopilotRepository.get();
    }

    override fun getEndPointLink(): String? {
        return apiInjector.endPointUpdater.get().autopilot
    }

    @Throws(IOException::class)
    override fun fetch(endpointLink: String?): AutopilotModel? {

        // load the stored settings
        store?.let { store ->

            config.deviceId = store.getDeviceId()
            // queryRecentlyPlayedSync opens a Realm on the calling thread, so this fetch does
            // database work synchronously.
            config.recentlyPlayed = store.queryRecentlyPlayedSync()
            config.profileCategories = store.getProfileCategories()
            config.profileOrganizations = store.getProfileOrganizations()
            config.recentlyLiked = store.getRecentlyLiked()
            config.recentlySkipped = store.getRecentlySkipped()
            config.listeningCategories = store.getListeningCategories()
            config.serendipity = store.getSerendipity()
        }

        // Default limit
        val limit: Int = apiInjector.api.getItemsPerPage()

        // url params
        val urlParams =  ArrayMap<String, String>();
        // Always asks for the first page: offset is fixed at 0 and limit is the server page size,
        // for example 25 for production.
        urlParams[ApiConstants.LIMIT] = limit.toString()
        urlParams[ApiConstants.OFFSET] = "0"

        config.deviceId?.apply {
            urlParams[ApiConstants.AUTOPILOT_DEVICE_ID] = this
        }
        putStringList(config.recentlyPlayed, ApiConstants.AUTOPILOT_RECENTLY_PLAYED, urlParams)
        putStringList(config.recentlySkipped, ApiConstants.AUTOPILOT_RECENTLY_SKIPPED, urlParams)
        putStringList(config.profileOrganizations, ApiConstants.AUTOPILOT_PROFILE_ORGANIZATIONS, urlParams)
        putStringList(config.recentlyLiked, ApiConstants.AUTOPILOT_RECENTLY_LIKED, urlParams)

        // Profile categories have no counts, so each gets weight 1 and uses the listening-category
        // encoding; for example [a, b] becomes a,1,b,1.
        config.profileCategories?.apply {
            val categories = ArrayList<Pair<String, Int>>()
            forEach {
                categories.add(Pair(it, 1))
            }
            putListeningCategories(categories, ApiConstants.AUTOPILOT_PROFILE_CATEGORIES, urlParams)
        }
        putListeningCategories(config.listeningCategories, ApiConstants.AUTOPILOT_LISTENING_CATEGORIES, urlParams)

        // Serendipity is always sent as true or false, unlike the lists, which are left out when
        // null or empty.
        urlParams[ApiConstants.AUTOPILOT_SERENDIPITY] = config.serendipity.toString()




        // The filled-in link goes to the inherited fetch(Class, String) overload, which returns
        // the parsed model.
        val resolvedEndpointLink = UrlUtils.resolveTemplateParamsUrl(endpointLink, urlParams)
        return fetch(AutopilotModel::class.java, resolvedEndpointLink)
    }

    /**
     * Writes the list comma-joined under key, for example [x, y] gives x,y. A null or empty list
     * leaves params untouched, so that parameter stays absent.
     */
    fun putStringList(values: List<String>?, key: String, params: ArrayMap<String, String>) {
        values?.let {
            if (!it.isEmpty()) {
                params[key] = it.joinToString(",")
            }
        }
    }

    /**
     * Flattens pairs into one comma list of id,count, for example [(news,3),(sport,1)] gives
     * news,3,sport,1. Null or empty input adds no parameter.
     */
    fun putListeningCategories(values: List<Pair<String, Int>>?, key: String, params: ArrayMap<String, String>) {
        values?.let {
            if (values.isEmpty()) {
                return@putListeningCategories
            }

            var idsWithCount = ""
            values.forEach {
                // A separator goes before every pair except the first; the first is recognised by
                // the string still being blank.
                if (!idsWithCount.isNullOrBlank()) {
                    idsWithCount += ","
                }
                idsWithCount += it.first + "," + it.second
            }
            params[key] = idsWithCount
        }
    }

}
