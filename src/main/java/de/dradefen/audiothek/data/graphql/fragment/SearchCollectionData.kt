/*
 * Builds an immutable model of a paged search result whose entries are collection teasers, reading
 * each value from a j_2 reader against the field descriptors kept in the companion objects. invoke
 * walks the top-level fields in array order and descends into PageInfo through that class's own
 * field array. It turns each list entry into a Node that wraps TeaserCollectionData. The
 * descriptor arrays and the indices used in invoke must stay in step, since reordering an array
 * without changing the matching index reads the wrong field.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import e3.j_2

data class SearchCollectionData(
    val __typename: String,
    val totalCount: Int,
    val pageInfo: PageInfo?,
    val nodes: List<Node>?
) {
    companion object {
        /**
         * invoke reads these entries by position 0 to 3, which fixes which value lands in which
         * property; pageInfo and nodes pass true where the first two pass false, matching their
         * nullable property types.
         */
        val fields = arrayOf<ResponseField>(
                ResponseField.g.h("__typename", "__typename", false),
                ResponseField.g.e("totalCount", "totalCount", false),
                ResponseField.g.g("pageInfo", "pageInfo", null, true, null),
                ResponseField.g.f("nodes", "nodes", true)
        )

        /**
         * Each !! throws NullPointerException when the reader yields null, so a missing __typename
         * or totalCount fails the whole parse, while a missing pageInfo simply stays null.
         */
        operator fun invoke(reader: j_2): SearchCollectionData = reader.run {
            // If nodes is absent, the ?.map short-circuits and nodes stays null; a null entry
            // inside a present list, or an entry without the teaser fragment, still throws on its
            // !!.
            SearchCollectionData(
                    __typename = h(fields[0])!!,
                    totalCount = b(fields[1])!!,
                    pageInfo = c(fields[2]) { reader ->
                        PageInfo(
                                __typename = reader.h(PageInfo.fields[0])!!,
                                hasNextPage = reader.d(PageInfo.fields[1])!!
                        )
                    },
                    nodes = e<Node>(fields[3]) { node ->
                        node.a { reader ->
                            Node(
                                    __typename = reader.h(Node.fields[0])!!,
                                    fragments = Node.Fragments(
                                            teaserCollectionData = reader.g(
                                                    Node.Fragments.fields[0]
                                            ) { reader ->
                                                TeaserCollectionData(reader)
                                            }!!
                                    )
                            )
                        }
                    }?.map { it!! }
            )
        }
    }

    /**
     * Paging state read from fields[2]; invoke fills it from indices 0 and 1 of the array below,
     * in that order.
     */
    data class PageInfo(
        val __typename: String,
        val hasNextPage: Boolean
    ) {
        companion object {
            val fields = arrayOf<ResponseField>(
                    ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(),
                            false, emptyList()),
                    ResponseField(ResponseField.Type.BOOLEAN, "hasNextPage", "hasNextPage",
                            emptyMap(), false, emptyList())
            )
        }
    }

    /**
     * One result entry: its type name plus the collection teaser carried in Fragments, which
     * invoke builds through Fragments.fields[0].
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val teaserCollectionData: TeaserCollectionData
        ) {
            companion object {
                val fields = arrayOf<ResponseField>(
                        ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename",
                                emptyMap(), false, emptyList())
                )
            }
        }

        companion object {
            /**
             * invoke reads only index 0 of this array for the node's type name.
             */
            val fields = arrayOf<ResponseField>(
                    ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(),
                            false, emptyList()),
                    ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(),
                            false, emptyList())
            )
        }
    }
}
