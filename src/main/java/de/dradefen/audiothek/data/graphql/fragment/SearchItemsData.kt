/*
 * Builds the paged search result whose entries are item teasers, reading a j_2 reader field by
 * field in the same way as the collection variant. invoke reads the top-level fields by index,
 * nests into PageInfo through its own descriptor array, and wraps each list entry as a Node
 * holding TeaserItemData. Unlike the collection variant, the nodes list is required here. Indices
 * in invoke must match the order of each descriptor array.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import e3.j_2

data class SearchItemsData(
    val __typename: String,
    val totalCount: Int,
    val pageInfo: PageInfo?,
    val nodes: List<Node>
) {
    companion object {
        /**
         * Positions 0 to 3 are read by index in invoke; only pageInfo passes true here, because
         * nodes is declared non-null in this class.
         */
        val fields = arrayOf<ResponseField>(
                ResponseField.g.h("__typename", "__typename", false),
                ResponseField.g.e("totalCount", "totalCount", false),
                ResponseField.g.g("pageInfo", "pageInfo", null, true, null),
                ResponseField.g.f("nodes", "nodes", false)
        )

        /**
         * Every !! turns a null from the reader into a NullPointerException. pageInfo alone may
         * come back null, and an empty nodes list passes through as an empty list.
         */
        operator fun invoke(reader: j_2): SearchItemsData = reader.run {
            // nodes goes through !! before the map, so a response without a nodes list throws
            // instead of yielding null; each entry and its teaser fragment also go through !!.
            SearchItemsData(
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
                                            teaserItemData = reader.g(
                                                    Node.Fragments.fields[0]
                                            ) { reader ->
                                                TeaserItemData(reader)
                                            }!!
                                    )
                            )
                        }
                    }!!.map { it!! }
            )
        }
    }

    /**
     * Paging state from fields[2], filled from indices 0 and 1 of the array below.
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
     * One result entry: its type name plus the item teaser in Fragments, built by invoke from
     * Fragments.fields[0].
     */
    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val teaserItemData: TeaserItemData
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
             * invoke reads only index 0 of this array.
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
