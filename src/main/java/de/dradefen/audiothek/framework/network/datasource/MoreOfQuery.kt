package de.dradefen.audiothek.framework.network.datasource

import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter

/** The episodes to play after the item [id]: more of the program set it is from. */
class MoreOfQuery(val id: String) : Query<GraphQlJsonData> {
    override fun id() = operationId(document())

    override fun name() = "moreOf"

    override fun document() = "query moreOf(\$id: ID!) { moreOf(itemId: \$id, first: 10) { nodes { id title image { url1X1 } summary " +
        "programSet { coreId } } } }"

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
        writer.name("id")
        StringAdapter.toJson(writer, customScalarAdapters, id)
    }

    override fun adapter() = GraphQlJsonDataAdapter

    override fun rootField() = queryRootField()
}

/** An episode to play after the item asked for, from the same program set. */
data class MoreOfItem(val id: String?, val title: String, val imageUrl: String?, val synopsis: String?, val programSetId: String)

/** The episodes of [MoreOfQuery]'s answer, in the order the server sends them. */
fun GraphQlJsonData.toMoreOf(): List<MoreOfItem> =
    (json.obj("moreOf") ?: throw IllegalArgumentException("No more-of list in the answer")).objs("nodes").map { node ->
        MoreOfItem(node["id"] as String?, node["title"] as String, node.obj("image")?.get("url1X1") as String?,
            node["summary"] as String?, node.obj("programSet")?.get("coreId") as String)
    }
