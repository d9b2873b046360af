/*
 * Turns one GraphQL fragment describing permanent livestreams into immutable value objects: a
 * top-level holder with a list of nodes, where each node may carry an image and a list of audio
 * entries. Parsing runs top-down: the outer `invoke` builds each list element with `Node.invoke`,
 * which in turn builds `Image` and `Audio` through their own `invoke`. Every class keeps a
 * companion `fields` array, and its `invoke` reads values by index into that array, so the array
 * order and the constructor arguments must stay in step. Each class also hand-writes `equals`,
 * `hashCode` and `toString` over all of its properties.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType
import e3.ResponseReader

/**
 * Root of the parsed tree; `nodes` is non-null and holds no null elements once built through
 * `invoke`.
 */
data class PermanentLivestreamsData (
    val __typename : String,
    val nodes : List<Node>
) {
    /**
     * One audio entry of a node; only `__typename` is required, the other three may be null.
     */
    data class Audio (
        val __typename : String,
        val rowId : String?,
        val title : String?,
        val url : String?
    ) {

        /**
         * Compares the four properties in declaration order and stops at the first mismatch; two
         * distinct instances with equal values are equal.
         */
        override fun equals (other: Any?) : Boolean {
            if (this === other) return true
            if (other !is Audio) return false
            
            if (this.__typename != other.__typename) return false
            if (this.rowId != other.rowId) return false
            if (this.title != other.title) return false
            if (this.url != other.url) return false
            
            return true
        }

        /**
         * Standard 31-multiplier fold where a null property adds 0, e.g. all three nullable values
         * null gives 31*31*31*h for a typename hash h.
         */
        override fun hashCode() : Int {
            var result = this.__typename.hashCode()
            result = 31 * result + (this.rowId?.hashCode() ?: 0)
            result = 31 * result + (this.title?.hashCode() ?: 0)
            result = 31 * result + (this.url?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "Audio(__typename=$__typename, rowId=$rowId, title=$title, url=$url)"

        companion object {
            /**
             * Index 0 is `__typename`, 1 `rowId`, 2 `title`, 3 `url`; `invoke` relies on exactly
             * this order.
             */
            @JvmField
            val fields : Array<ResponseField> = arrayOf(
                ResponseField.g.h("__typename", "__typename", false),
                ResponseField.g.h("rowId", "rowId", true),
                ResponseField.g.h("title", "title", true),
                ResponseField.g.h("url", "url", true)
            )

            /**
             * The `!!` throws a NullPointerException if the reader yields null for `__typename`;
             * the other three values pass through unchanged, null included.
             */
            operator fun invoke(reader: ResponseReader) : Audio {
                return Audio(
                    __typename = reader.h(PermanentLivestreamsData.Audio.fields[0])!!,
                    rowId = reader.h(PermanentLivestreamsData.Audio.fields[1]),
                    title = reader.h(PermanentLivestreamsData.Audio.fields[2]),
                    url = reader.h(PermanentLivestreamsData.Audio.fields[3])
                )
            }
        }
    }

    /**
     * Image of a node, holding a single optional URL.
     */
    data class Image (
        val __typename : String,
        val url1X1 : String?
    ) {

        override fun equals (other: Any?) : Boolean {
            if (this === other) return true
            if (other !is Image) return false
            
            if (this.__typename != other.__typename) return false
            if (this.url1X1 != other.url1X1) return false
            
            return true
        }

        /**
         * With `url1X1` null the result is 31*h + 0, where h is the hash of `__typename`.
         */
        override fun hashCode() : Int {
            var result = this.__typename.hashCode()
            result = 31 * result + (this.url1X1?.hashCode() ?: 0)
            return result
        }

        override fun toString() = "Image(__typename=$__typename, url1X1=$url1X1)"

        companion object {
            /**
             * The boolean in each entry is false only for the property declared non-null, so it
             * follows each property's nullability.
             */
            @JvmField
            val fields : Array<ResponseField> = arrayOf(
                ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
                ResponseField(ResponseField.Type.STRING, "url1X1", "url1X1", emptyMap(), true, emptyList())
            )

            operator fun invoke(reader: ResponseReader) : Image {
                return Image(
                    __typename = reader.h(PermanentLivestreamsData.Image.fields[0])!!,
                    url1X1 = reader.h(PermanentLivestreamsData.Image.fields[1])
                )
            }
        }
    }

    /**
     * One livestream entry; `id` is required, while `image`, `audios` and `tracking` may be null.
     */
    data class Node (
        val __typename : String,
        val id : String,
        val image : Image?,
        val audios : List<Audio>?,
        val tracking : Any?
    ) {

        /**
         * `audios` contributes the list's hash, which depends on each `Audio.hashCode` and on
         * element order; any null property adds 0.
         */
        override fun hashCode() : Int {
            var result = this.__typename.hashCode()
            result = 31 * result + this.id.hashCode()
            result = 31 * result + (this.image?.hashCode() ?: 0)
            result = 31 * result + (this.audios?.hashCode() ?: 0)
            result = 31 * result + (this.tracking?.hashCode() ?: 0)
            return result
        }

        override fun equals (other: Any?) : Boolean {
            if (this === other) return true
            if (other !is Node) return false
            
            if (this.__typename != other.__typename) return false
            if (this.id != other.id) return false
            if (this.image != other.image) return false
            if (this.audios != other.audios) return false
            if (this.tracking != other.tracking) return false
            
            return true
        }

        override fun toString() = "Node(__typename=$__typename, id=$id, image=$image, audios=$audios, tracking=$tracking)"

        companion object {
            /**
             * Entries 1 and 4 must be `ResponseField.CustomTypeField` instances, because `invoke`
             * casts them and would throw a ClassCastException otherwise.
             */
            @JvmField
            val fields : Array<ResponseField> = arrayOf(
                ResponseField.g.h("__typename", "__typename", false),
                ResponseField.g.b("id", "id", false, CustomType.ID),
                ResponseField.g.g("image", "image", null, true, null),
                ResponseField.g.f("audios", "audios", true),
                ResponseField.g.b("tracking", "tracking", true, CustomType.JSON)
            )

            /**
             * `id` must be non-null and a String, or `!!` or the cast throws. A null `audios` list
             * stays null, but a null element inside it makes `it!!` throw. `tracking` is stored as
             * returned, with no cast.
             */
            operator fun invoke(reader: ResponseReader) : PermanentLivestreamsData.Node {
                return PermanentLivestreamsData.Node(
                    __typename = reader.h(PermanentLivestreamsData.Node.fields[0])!!,
                    id = reader.a(PermanentLivestreamsData.Node.fields[1] as ResponseField.CustomTypeField)!! as String,
                    image = reader.c(PermanentLivestreamsData.Node.fields[2]) { reader ->
                        PermanentLivestreamsData.Image(reader)
                    },
                    audios = reader.e(PermanentLivestreamsData.Node.fields[3]) { reader ->
                        reader.a { reader ->
                            PermanentLivestreamsData.Audio(reader)
                        }
                    }?.map { it!! },
                    tracking = reader.a((PermanentLivestreamsData.Node.fields[4] as ResponseField.CustomTypeField))
                )
            }
        }
    }

    /**
     * Hash of `__typename` times 31 plus the list hash of `nodes`, so two lists holding the same
     * nodes in a different order usually hash differently.
     */
    override fun hashCode() : Int {
        var result = this.__typename.hashCode()
        result = 31 * result + this.nodes.hashCode()
        return result
    }

    /**
     * `nodes` is compared with list equality, element by element through `Node.equals`, so order
     * matters.
     */
    override fun equals (other: Any?) : Boolean {
        if (this === other) return true
        if (other !is PermanentLivestreamsData) return false
        
        if (this.__typename != other.__typename) return false
        if (this.nodes != other.nodes) return false
        
        return true
    }

    override fun toString() = "PermanentLivestreamsData(__typename=$__typename, nodes=$nodes)"

    companion object {
        @JvmField
        val fields : Array<ResponseField> = arrayOf(
            ResponseField(ResponseField.Type.STRING, "__typename", "__typename", emptyMap(), false, emptyList()),
            ResponseField(ResponseField.Type.LIST, "nodes", "nodes", emptyMap(), false, emptyList())
        )

        /**
         * Unlike the optional `audios` list in `Node`, `nodes` is required: a null list fails at
         * the first `!!`, and any null element fails at `it!!`.
         */
        operator fun invoke(reader: ResponseReader) : PermanentLivestreamsData {
            return PermanentLivestreamsData(
                __typename = reader.h(PermanentLivestreamsData.fields[0])!!,
                nodes = reader.e(PermanentLivestreamsData.fields[1]) { reader ->
                    reader.a { reader ->
                        PermanentLivestreamsData.Node(reader)
                    }
                }!!.map { it!! }
            )
        }
    }
}
