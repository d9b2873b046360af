/*
 * Defines by hand an Apollo query for permanent livestreams by id. The answer stays raw JSON
 * through GraphQlJsonDataAdapter, and LivestreamMapper turns it into Livestream values.
 */
package de.dradefen.audiothek.framework.network.datasource

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.json.writeArray

/** The permanent livestreams with the given ids, with their image, media collection, publication service and tracking data. */
class LivestreamsQuery(val variables: IdsVariables) : Query<GraphQlJsonData> {
    override fun id() = operationId(document())

    override fun name() = "livestreams"

    /**
     * LivestreamMapper casts most of these fields as non-null strings. Dropping one from the
     * selection makes the mapping throw.
     */
    override fun document() = "query livestreams(\$ids: [ID!]!) { permanentLivestreams(ids: \$ids) { nodes { coreId title " +
        "image { url1X1 } sharingUrl mediaCollection(v: V6A) publicationService { coreId title } tracking(v: PIANO) } } }"

    /**
     * Sends the ids as a JSON string array under "ids".
     */
    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("ids")
        writer.writeArray { variables.ids.forEach { StringAdapter.toJson(this, customScalarAdapters, it) } }
    }

    override fun adapter() = GraphQlJsonDataAdapter

    override fun rootField() = queryRootField()
}
