/*
 * Describes the createPlaylist mutation for Apollo. It carries a title and a list of entry inputs
 * as variables, holds the query text sent to the server, and maps the reply into Data,
 * CreatePlaylist and ChangedPlaylist. On a response, responseFieldMapper reads createPlaylist with
 * CreatePlaylistReader, which hands the nested object to ChangedPlaylistReader and its fragment to
 * PlaylistDataReader. The field names and arguments in the RESPONSE_FIELDS arrays mirror
 * QUERY_DOCUMENT, so a change to one must be made in the other.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import de.dradefen.audiothek.data.graphql.fragment.PlaylistData
import dg.k0_2
import okio.ByteString
import type.ItemCreateInput
import x9.e_2

data class CreatePlaylistMutation(
        val title: String,
        val entries: List<ItemCreateInput?>
) : Mutation<CreatePlaylistMutation.Data, CreatePlaylistMutation.Data, Operation.Variables> {
    /**
     * The JVM field is marked transient. The marshaller and valueMap both read the title and
     * entries properties each time they are called.
     */
    @Transient private val variables: Operation.Variables = (object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller {
            return InputFieldMarshaller.invoke { writer ->
                writer.writeString("title", title)
                // Each entry is written through its own marshaller, in list order. A null entry
                // hands null to writeObject rather than being dropped here.
                writer.writeList("entries") { listItemWriter ->
                    entries.forEach { value ->
                        listItemWriter.writeObject(value?.marshaller())
                    }
                }
            }
        }

        override fun valueMap(): Map<String, Any> {
            // LinkedHashMap keeps insertion order, so title comes before entries, which is the
            // same order the marshaller writes them.
            val map: MutableMap<String, Any> = LinkedHashMap()
            map.put("title", title)
            map.put("entries", entries)
            return map
        }
    })

    override fun composeRequestBody(
        autoPersistQueries: Boolean,
        withQueryDocument: Boolean,
        scalarTypeAdapters: ScalarTypeAdapters
    ): ByteString =
            e_2.e(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String =
            "af4597f3127a2d1f5c6d272960c34b163d09f17770a195c766efb53e96589946"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun variables(): Operation.Variables = variables

    /**
     * The parsed data needs no wrapping, so it is returned unchanged, including null.
     */
    override fun wrapData(data: Data?): Data? = data

    /**
     * createPlaylist is declared optional. Data.createPlaylist stays null when the reader yields
     * no object, and otherwise CreatePlaylistReader builds it.
     */
    override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseFieldMapper.invoke { responseReader ->
            Data(createPlaylist = responseReader.readObject(Data.RESPONSE_FIELDS[0], CreatePlaylistReader))
    }

    data class Data(
        val createPlaylist: CreatePlaylist?
    ) : Operation.Data {
        companion object {
            /**
             * The arguments refer to the title and entries variables by name and fix private to
             * "true". This matches the input object written in QUERY_DOCUMENT.
             */
            val RESPONSE_FIELDS = arrayOf(ResponseField(
                        type = ResponseField.Type.OBJECT,
                        responseName = "createPlaylist",
                        fieldName = "createPlaylist",
                        arguments = mapOf("input" to mapOf(
                                "title" to mapOf("kind" to "Variable", "variableName" to "title"),
                                "entries" to mapOf("kind" to "Variable", "variableName" to "entries"),
                                "private" to "true")),
                        optional = true,
                        conditions = emptyList()))
        }
    }

    data class CreatePlaylist(
        val __typename: String,
        val changedPlaylist: ChangedPlaylist?
    ) {
        companion object {
            val RESPONSE_FIELDS = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename",
                    emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.OBJECT, "changedPlaylist", "changedPlaylist",
                    emptyMap(), true, emptyList())
            )
        }
    }

    data class ChangedPlaylist(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * ChangedPlaylistReader reads only the first entry here, to get the type name.
             */
            val RESPONSE_FIELDS = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename",
                    emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename",
                    emptyMap(), false, emptyList())
            )
        }

        data class Fragments(
        val playlistData: PlaylistData
        ) {
            companion object {
                /**
                 * ChangedPlaylistReader passes this FRAGMENT field to readFragment to fill
                 * playlistData.
                 */
                val RESPONSE_FIELDS = arrayOf(ResponseField(ResponseField.Type.FRAGMENT,
                    "__typename", "__typename", emptyMap(), false, emptyList())
                )
            }
        }
    }

    companion object {
        /**
         * The text declares title as a non-null String and entries as a non-null list of nullable
         * ItemCreateInput, matching the property types. The PlaylistData fragment passes first:
         * 1000 to entries and asks for each node's type name and id.
         */
        val QUERY_DOCUMENT: String = k0_2.p0("""
        mutation createPlaylist(${'$'}title: String!, ${'$'}entries: [ItemCreateInput]!) {
          createPlaylist(input: {title: ${'$'}title, entries: ${'$'}entries, private: true}) {
            __typename
            changedPlaylist {
              __typename
              ...PlaylistData
            }
          }
        }
        fragment PlaylistData on Playlist {
          __typename
          id
          title
          sortIndex
          createdAt
          entries(first: 1000) {
            __typename
            nodes {
              __typename
              id
            }
          }
        }
        """.trimIndent())

        /**
         * Must match the mutation name in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "createPlaylist"
        }
    }
}
