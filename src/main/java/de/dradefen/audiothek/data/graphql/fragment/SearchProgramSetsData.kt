/*
 * Turns one GraphQL response object into SearchProgramSetsData, holding a total count, optional
 * paging info and a list of program-set nodes. Each companion invoke reads its own fields array in
 * index order through a ResponseReader and passes nested objects to the nested type's invoke. A
 * Node keeps its __typename and parses the rest of its object as TeaserProgramSetData through
 * Fragments. Required values are forced with !!, so a missing one stops parsing with a
 * NullPointerException.
 */
package de.dradefen.audiothek.data.graphql.fragment

import apollo.ResponseReader
import com.apollographql.apollo.api.ResponseField

data class SearchProgramSetsData(
    val __typename: String,
    val totalCount: Int,
    val pageInfo: PageInfo?,
    val nodes: List<Node>
) {
    companion object {
        /**
         * invoke reads these entries by position, fields[0] to fields[3], so reordering the array
         * without changing invoke would mix up the fields; only pageInfo is declared nullable.
         */
        val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forInt("totalCount", "totalCount", null, false, emptyList()), ResponseField.forObject("pageInfo", "pageInfo", null, true, emptyList()), ResponseField.forList("nodes", "nodes", null, false, emptyList()))

        operator fun invoke(reader: ResponseReader): SearchProgramSetsData {
            return reader.run {
                // The nodes list and each of its elements are forced non-null, so one null entry
                // fails the whole parse rather than being dropped; an empty list gives empty
                // nodes.
                SearchProgramSetsData(
                    readString(fields[0])!!,
                    readInt(fields[1])!!,
                    readObject(fields[2]) { reader ->
                        PageInfo.invoke(reader)
                    },
                    readList(fields[3]) { reader ->
                        reader.readObject<Node> { reader ->
                            Node.invoke(reader)
                        }
                    }!!.map { it!! }
                )
            }
        }
    }

    data class PageInfo(
        val __typename: String,
        val hasNextPage: Boolean
    ) {
        companion object {
            val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, emptyList()))

            operator fun invoke(reader: ResponseReader): PageInfo {
                return reader.run {
                    PageInfo(
                        readString(fields[0])!!,
                        readBoolean(fields[1])!!
                    )
                }
            }
        }
    }

    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        companion object {
            /**
             * Both entries describe __typename, and invoke reads only fields[0]; the fragment data
             * is read through Fragments.fields instead.
             */
            val fields: Array<ResponseField> = arrayOf(ResponseField.forString("__typename", "__typename", null, false, emptyList()), ResponseField.forString("__typename", "__typename", null, false, emptyList()))

            operator fun invoke(reader: ResponseReader): Node {
                return reader.run {
                    // Fragments.invoke gets this same reader rather than a child reader, so the
                    // teaser fragment is read from the node's own object next to __typename.
                    Node(
                        readString(fields[0])!!,
                        Fragments.invoke(this)
                    )
                }
            }
        }

        data class Fragments(
            val teaserProgramSetData: TeaserProgramSetData
        ) {
            companion object {
                /**
                 * readFragment's result is forced with !! in invoke, so a null result for a node
                 * fails the whole parse.
                 */
                val fields: Array<ResponseField> = arrayOf(ResponseField.forFragment("__typename", "__typename", emptyList()))

                operator fun invoke(reader: ResponseReader): Node.Fragments {
                    return reader.run {
                        Node.Fragments(
                            readFragment(fields[0]) { reader ->
                                TeaserProgramSetData.invoke(reader)
                            }!!
                        )
                    }
                }
            }
        }
    }
}
