/*
 * Describes the updatePlaylist mutation, which sends a playlist id, a title and a list of entries
 * and returns the changed playlist. The constructor values feed the variables object, which writes
 * them through InputWriter or exposes them in valueMap. composeRequestBody hands the whole
 * operation to RequestBodyComposer. Responses are read through the FIELDS arrays:
 * responseFieldMapper reads Data.FIELDS[0] with UpdatePlaylistReader. That reader and
 * UpdatePlaylistChangedPlaylistReader then index the nested FIELDS arrays, so the order of those
 * arrays must match their readers.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import de.dradefen.audiothek.data.graphql.fragment.PlaylistData
import de.dradefen.audiothek.data.graphql.type.CustomType
import input.ItemCreateInput
import mapping.FieldReader
import mapping.InputMarshaller
import mapping.InputWriter
import mapping.ResponseMapper
import okio.ByteString
import operation.GraphOperation
import operation.MutationOperation
import operation.OperationLabel
import query.QueryDocuments
import requests.RequestBodyComposer

/**
 * entries may hold null items; each one is written through the marshaller as a null object.
 */
data class UpdatePlaylistMutation(
    val playlistId: String,
    val title: String,
    val entries: List<ItemCreateInput?>
) : MutationOperation<UpdatePlaylistMutation.Data, UpdatePlaylistMutation.Data, GraphOperation.Variables> {
    override fun queryDocument(): String = QUERY_DOCUMENT

    /**
     * Builds Data from the single updatePlaylist field. UpdatePlaylistReader decodes the nested
     * object, which may come back null because the field is marked optional.
     */
    override fun responseFieldMapper(): ResponseMapper<Data> = object : ResponseMapper<Data> {
        override fun map(reader: FieldReader): Data = Data(
            updatePlaylist = reader.readObject<UpdatePlaylist>(
                Data.FIELDS[0],
                UpdatePlaylistReader
            )
        )
    }

    /**
     * Returns this fixed string as the operation's identifier, whatever the variable values are.
     */
    override fun operationId(): String = "d353ab518fd455c22ae7e02276e70a51cb2b8d9bb02988a7c90cb4a0e71f68ff"

    override fun name(): OperationLabel = OPERATION_NAME

    override fun toString() =
        "UpdatePlaylistMutation(playlistId=$playlistId, title=$title, entries=$entries)"

    /**
     * Built once per instance from the constructor values. Because a data class's properties are
     * immutable, the marshaller and valueMap always reflect the values passed at construction.
     */
    @Transient
    private val variables: GraphOperation.Variables = object : GraphOperation.Variables {
        override fun marshaller(): InputMarshaller = object : InputMarshaller {
            override fun marshal(writer: InputWriter) {
                // The id is written as the ID custom type, which matches the $playlistId: ID!
                // declaration in QUERY_DOCUMENT.
                writer.writeCustom("playlistId", CustomType.ID, playlistId)
                writer.writeString("title", title)
                writer.writeList("entries") { listItemWriter ->
                    entries.forEach {
                        // A null item gives a null marshaller, so the list keeps its length and
                        // position. For example, [a, null] writes two list items.
                        listItemWriter.writeObject(it?.marshaller())
                    }
                }
            }
        }

        // Returns a fresh map on each call. It holds the raw entries list, not its marshalled
        // form.
        override fun valueMap(): Map<String, Any?> {
            val result = mutableMapOf<String, Any?>()
            result["playlistId"] = playlistId
            result["title"] = title
            result["entries"] = entries
            return result
        }
    }

    override fun variables(): GraphOperation.Variables = variables

    override fun composeRequestBody(
        withQueryDocument: Boolean,
        autoPersist: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString = RequestBodyComposer.compose(this, withQueryDocument, autoPersist, scalarTypeAdapters)

    /**
     * Unchecked cast: a Data of any other operation throws ClassCastException.
     */
    override fun wrapData(data: GraphOperation.Data): Data = data as Data

    /**
     * The order of FIELDS must match UpdatePlaylistReader: index 0 is the required __typename, and
     * index 1 is the optional changedPlaylist object.
     */
    data class UpdatePlaylist(
        val __typename: String,
        val changedPlaylist: ChangedPlaylist?
    ) {

        companion object {
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.OBJECT, "changedPlaylist", "changedPlaylist", emptyMap(), true, emptyList())
            )
        }
    }

    /**
     * Holds the type name and the PlaylistData fragment, which UpdatePlaylistChangedPlaylistReader
     * reads.
     */
    data class ChangedPlaylist(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val playlistData: PlaylistData
        ) {

            companion object {
                /**
                 * The single FRAGMENT entry is keyed by __typename.
                 * UpdatePlaylistChangedPlaylistReader uses it to read PlaylistData.
                 */
                val FIELDS: Array<ResponseField> = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }

        companion object {
            /**
             * UpdatePlaylistChangedPlaylistReader reads only index 0 of this array; the fragment goes through
             * Fragments.FIELDS.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )
        }
    }

    data class Data(
        val updatePlaylist: UpdatePlaylist?
    ) : GraphOperation.Data {

        companion object {
            /**
             * The arguments map the input object's id, title and entries to the playlistId, title
             * and entries variables. private is fixed, as in the query text's private: true.
             */
            val FIELDS: Array<ResponseField> = arrayOf(
                ResponseField(
                    type = ResponseField.Type.OBJECT,
                    responseName = "updatePlaylist",
                    fieldName = "updatePlaylist",
                    arguments = mapOf(
                        "input" to mapOf(
                            "id" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "playlistId"
                            ),
                            "title" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "title"
                            ),
                            "entries" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "entries"
                            ),
                            "private" to "true"
                        )
                    ),
                    optional = true,
                    conditions = emptyList()
                )
            )
        }
    }

    companion object {
        /**
         * The name returned here matches the operation name in the mutation text.
         */
        val OPERATION_NAME: OperationLabel = object : OperationLabel {
            override fun name(): String = "updatePlaylist"
        }
        /**
         * The fragment selects the playlist's id, title, sortIndex, createdAt and entry node ids,
         * with entries limited by first: 1000. Changing its selections means updating
         * PlaylistDataReader to match.
         */
        val QUERY_DOCUMENT: String = QueryDocuments.compact(
            "mutation updatePlaylist(${'$'}playlistId: ID!, ${'$'}title: String!, ${'$'}entries: [ItemCreateInput]!) {\n" +
            "  updatePlaylist(input: {id: ${'$'}playlistId, title: ${'$'}title, entries: ${'$'}entries, private: true}) {\n" +
            "    __typename\n" +
            "    changedPlaylist {\n" +
            "      __typename\n" +
            "      ...PlaylistData\n" +
            "    }\n" +
            "  }\n" +
            "}\n" +
            "fragment PlaylistData on Playlist {\n" +
            "  __typename\n" +
            "  id\n" +
            "  title\n" +
            "  sortIndex\n" +
            "  createdAt\n" +
            "  entries(first: 1000) {\n" +
            "    __typename\n" +
            "    nodes {\n" +
            "      __typename\n" +
            "      id\n" +
            "    }\n" +
            "  }\n" +
            "}"
        )
    }
}
