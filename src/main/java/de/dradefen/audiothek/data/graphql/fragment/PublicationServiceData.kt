/*
 * Turns one GraphQL result about a publication service into immutable Kotlin data classes, using a
 * reader of type j_2. Each class has a companion invoke that takes the reader and builds the
 * instance from its RESPONSE_FIELDS array, read by index. Nested objects are built by lambdas that
 * receive a reader and call the nested type's invoke. Node and PermanentLivestreams hand their own
 * reader to a fragments holder, which builds a separately defined fragment type from the same
 * data. A required value that comes back null stops the parse with NullPointerException at its !!.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType
import e3.j_2

/**
 * Holds one publication service. Five properties are non-null: __typename, id, title, programSets
 * and permanentLivestreams. Their reads in invoke end in !!, and the other nine properties accept
 * null.
 */
data class PublicationServiceData(

    val __typename: String,

    val id: String,

    val title: String,

    val synopsis: String?,

    val organization: Organization?,

    val image: Image?,

    val numberOfElements: Int?,

    val brandingColor: String?,

    val genre: String?,

    val self: String?,

    val homepageUrl: String?,

    val programSets: ProgramSets,

    val permanentLivestreams: PermanentLivestreams,

    val tracking: Any?
) {
    companion object {
        /**
         * Order matters because invoke reads these entries by index, 0 to 13. Inserting or moving
         * an entry shifts every later property onto the wrong field. Two entries pair names that
         * differ: self with url, and programSets with shows. So those Kotlin property names do not
         * match the second name in their entry.
         */
        private val RESPONSE_FIELDS = arrayOf(
            ResponseField
                .h("__typename", "__typename", false),
            ResponseField
                .b("id", "id", false, CustomType.ID),
            ResponseField
                .h("title", "title", false),
            ResponseField
                .h("synopsis", "synopsis", true),
            ResponseField
                .g("organization", "organization", null, true, null),
            ResponseField
                .g("image", "image", null, true, null),
            ResponseField
                .e("numberOfElements", "numberOfElements", true),
            ResponseField
                .h("brandingColor", "brandingColor", true),
            ResponseField
                .h("genre", "genre", true),
            ResponseField
                .h("self", "url", true),
            ResponseField
                .h(
                    "homepageUrl", "homepageUrl", true
                ),
            ResponseField
                .g("programSets", "shows", null, false, null),
            ResponseField
                .g("permanentLivestreams", "permanentLivestreams", null, false, null),
            ResponseField
                .b("tracking", "tracking", true, CustomType.JSON)
        )

        /**
         * Reads the properties in array order. If any of the five required values is null, its !!
         * throws NullPointerException and the whole parse fails. The nine nullable values keep
         * null. The id and tracking entries are cast to ResponseField.CustomTypeField, and that
         * cast throws ClassCastException if the entry at that index is of another kind.
         */
        operator fun invoke(reader: j_2): PublicationServiceData {
            return reader.run {
                PublicationServiceData(

                    __typename = reader.h(RESPONSE_FIELDS[0])!!,

                    id = reader.a<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField)!!,

                    title = reader.h(RESPONSE_FIELDS[2])!!,

                    synopsis = reader.h(RESPONSE_FIELDS[3]),

                    organization = reader.c(RESPONSE_FIELDS[4]) { reader ->
                        Organization(reader)
                    },

                    image = reader.c(RESPONSE_FIELDS[5]) { reader ->
                        Image(reader)
                    },

                    numberOfElements = reader.b(RESPONSE_FIELDS[6]),

                    brandingColor = reader.h(RESPONSE_FIELDS[7]),

                    genre = reader.h(RESPONSE_FIELDS[8]),

                    self = reader.h(RESPONSE_FIELDS[9]),

                    homepageUrl = reader.h(RESPONSE_FIELDS[10]),

                    programSets = reader.c(RESPONSE_FIELDS[11]) { reader ->
                        ProgramSets(reader)
                    }!!,

                    permanentLivestreams = reader.c(RESPONSE_FIELDS[12]) { reader ->
                        PermanentLivestreams(reader)
                    }!!,

                    tracking = reader.a<Any>(RESPONSE_FIELDS[13] as ResponseField.CustomTypeField)
                )
            }
        }
    }

    /**
     * Organization attached to a service. name is required and title is optional, which matches
     * the true and false flags in its ResponseField entries.
     */
    data class Organization(

        val __typename: String,

        val name: String,

        val title: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "name", "name", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "title", "title", emptyMap(), true, emptyList())
            )

            /**
             * Throws NullPointerException when __typename or name is null, while a null title is
             * simply kept.
             */
            operator fun invoke(reader: j_2): Organization {
                return reader.run {
                    Organization(

                        __typename = reader.h(RESPONSE_FIELDS[0])!!,

                        name = reader.h(RESPONSE_FIELDS[1])!!,

                        title = reader.h(RESPONSE_FIELDS[2])
                    )
                }
            }
        }
    }

    /**
     * Image of a service, carrying only one URL string, url1X1, which may be null.
     */
    data class Image(

        val __typename: String,

        val url1X1: String?
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "url1X1", "url1X1", emptyMap(), true, emptyList())
            )

            /**
             * Only __typename is forced non-null, so a present image object with no URL still
             * parses, giving url1X1 = null.
             */
            operator fun invoke(reader: j_2): Image {
                return reader.run {
                    Image(

                        __typename = reader.h(RESPONSE_FIELDS[0])!!,

                        url1X1 = reader.h(RESPONSE_FIELDS[1])
                    )
                }
            }
        }
    }

    /**
     * One element of ProgramSets.nodes. Apart from __typename, its content lives in the
     * TeaserProgramSetData fragment held in fragments.
     */
    data class Node(

        val __typename: String,

        val fragments: NodeFragments
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Reads __typename first, then passes the same reader to NodeFragments. The fragment
             * is therefore built from this node's own data, not from a nested field.
             */
            operator fun invoke(reader: j_2): Node {
                return reader.run {
                    Node(

                        __typename = reader.h(RESPONSE_FIELDS[0])!!,

                        fragments = NodeFragments(reader)
                    )
                }
            }
        }

        data class NodeFragments(
            val teaserProgramSetData: TeaserProgramSetData
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )

                /**
                 * Uses the single FRAGMENT entry of its array to produce TeaserProgramSetData.
                 */
                operator fun invoke(reader: j_2): NodeFragments {
                    return reader.run {

                        // The !! makes the fragment required: a node for which no
                        // TeaserProgramSetData is produced throws NullPointerException.
                        NodeFragments(
                            teaserProgramSetData = reader.g<TeaserProgramSetData>(RESPONSE_FIELDS[0]) { reader ->
                                TeaserProgramSetData(reader)
                            }!!
                        )
                    }
                }
            }
        }
    }

    /**
     * Collection of program sets for the service, exposed as a non-null list of Node values.
     */
    data class ProgramSets(

        val __typename: String,

        val nodes: List<Node>
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.LIST, "nodes", "nodes", emptyMap(), false, emptyList())
            )

            /**
             * Two null checks apply here. The list as a whole is required by the !! on the read.
             * Then map { it!! } rejects any null element. For example, an empty list gives nodes =
             * [], while a list such as [node, null] throws NullPointerException at the second
             * element.
             */
            operator fun invoke(reader: j_2): ProgramSets {
                return reader.run {
                    ProgramSets(

                        __typename = reader.h(RESPONSE_FIELDS[0])!!,

                        nodes = reader.e<Node>(RESPONSE_FIELDS[1]) { reader ->
                            reader.a<Node> { reader ->
                                Node(reader)
                            }
                        }!!.map { it!! }
                    )
                }
            }
        }
    }

    /**
     * Permanent livestreams of the service. Like Node, all content beyond __typename sits in a
     * fragment.
     */
    data class PermanentLivestreams(

        val __typename: String,

        val fragments: PermanentLivestreamsFragments
    ) {
        companion object {
            private val RESPONSE_FIELDS = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList())
            )

            /**
             * Passes the reader unchanged to PermanentLivestreamsFragments after reading
             * __typename, so PermanentLivestreamsData is built from this same object.
             */
            operator fun invoke(reader: j_2): PermanentLivestreams {
                return reader.run {
                    PermanentLivestreams(

                        __typename = reader.h(RESPONSE_FIELDS[0])!!,

                        fragments = PermanentLivestreamsFragments(reader)
                    )
                }
            }
        }

        /**
         * Wraps the PermanentLivestreamsData fragment so the outer class keeps the same shape as
         * Node and NodeFragments.
         */
        data class PermanentLivestreamsFragments(
            val permanentLivestreamsData: PermanentLivestreamsData
        ) {
            companion object {
                private val RESPONSE_FIELDS = arrayOf(
                    ResponseField(ResponseField.Type.FRAGMENT, "__typename", "__typename", emptyMap(), false, emptyList())
                )

                operator fun invoke(reader: j_2): PermanentLivestreamsFragments {
                    return reader.run {

                        // A null fragment result throws NullPointerException here. No code here
                        // catches it, so it leaves the outer PublicationServiceData invoke too,
                        // where permanentLivestreams is also required.
                        PermanentLivestreamsFragments(
                            permanentLivestreamsData = reader.g<PermanentLivestreamsData>(RESPONSE_FIELDS[0]) { reader ->
                                PermanentLivestreamsData(reader)
                            }!!
                        )
                    }
                }
            }
        }
    }
}
