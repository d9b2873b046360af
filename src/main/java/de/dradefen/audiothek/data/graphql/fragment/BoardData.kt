/*
 * Turns a GraphQL board response, read through a ResponseReader, into immutable Kotlin values. A
 * board has an optional image, title, JSON tracking value, sections and widgets; a widget holds a
 * compilation, whose teasers each point at a node. Each nested data class keeps a FIELDS array
 * that describes the response fields it reads, and BoardData.fromReader reads those fields by
 * index, building inner objects inside nested readObject and readList lambdas. Sections and nodes
 * hand their content to the fromReader functions of separate fragment classes. Required values are
 * force-unwrapped, so a null where a value is required throws a NullPointerException while
 * parsing.
 */
package de.dradefen.audiothek.data.graphql.fragment

import com.apollographql.apollo.api.ResponseField
import de.dradefen.audiothek.data.graphql.type.CustomType
import v2.ResponseReader

/**
 * Root value returned by fromReader. Each nullable property matches a field marked optional (the
 * boolean true) in the companion FIELDS, and each non-null property matches a field marked false
 * there.
 */
data class BoardData(
    val __typename: String,
    val id: String,
    val image: Image?,
    val title: String?,
    val tracking: Any?,
    val sections: List<Section>?,
    val widgets: List<Widget>?
) {
    /**
     * One entry of the board's sections list. Apart from its type name, its content is reachable
     * only through the CategorySectionData fragment.
     */
    data class Section(
        val __typename: String,
        val fragments: Fragments
    ) {
        data class Fragments(
            val categorySectionData: CategorySectionData
        ) {
            companion object {
                /**
                 * One fragment field keyed on __typename with no type condition, read at index 0
                 * when a Section is parsed.
                 */
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
                        "__typename", 
                        "__typename", 
                        null
                    ))
            }
        }

        companion object {
            /**
             * __typename appears twice, but fromReader reads only index 0; the section's content
             * comes through Fragments.FIELDS instead.
             */
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                        "__typename", 
                        "__typename", 
                        null, 
                        false, 
                        null
                    ), ResponseField.forString(
                        "__typename", 
                        "__typename", 
                        null, 
                        false, 
                        null
                    ))
        }
    }

    data class Widget(
        val __typename: String,
        val compilation: Compilation?
    ) {
        companion object {
            /**
             * fromReader reads these entries by position: 0 is the required type name, 1 is the
             * optional compilation object. Reordering the array without changing fromReader would
             * read the wrong fields.
             */
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                        "__typename", 
                        "__typename", 
                        null, 
                        false, 
                        null
                    ), ResponseField.forObject(
                        "compilation", 
                        "compilation", 
                        null, 
                        true, 
                        null
                    ))
        }
    }

    /**
     * A compilation has an optional teaser list; when the list is present, every item in it is
     * non-null.
     */
    data class Compilation(
        val __typename: String,
        val teasers: List<Teaser>?
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                        "__typename", 
                        "__typename", 
                        null, 
                        false, 
                        null
                    ), ResponseField.forList(
                        "teasers", 
                        "teasers", 
                        null, 
                        true, 
                        null
                    ))
        }
    }

    data class Image(
        val __typename: String,
        val url: String?
    ) {
        companion object {
            /**
             * Index 1 is url, which is optional, so an Image can have a type name but no address.
             */
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                        "__typename", 
                        "__typename", 
                        null, 
                        false, 
                        null
                    ), ResponseField.forString(
                        "url", 
                        "url", 
                        null, 
                        true, 
                        null
                    ))
        }
    }

    /**
     * A teaser wraps an optional node that carries the actual content fragments.
     */
    data class Teaser(
        val __typename: String,
        val node: Node?
    ) {
        companion object {
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                        "__typename", 
                        "__typename", 
                        null, 
                        false, 
                        null
                    ), ResponseField.forObject(
                        "node", 
                        "node", 
                        null, 
                        true, 
                        null
                    ))
        }
    }

    data class Node(
        val __typename: String,
        val fragments: Fragments
    ) {
        /**
         * teaser is always set, because fromReader force-unwraps it. The other four properties are
         * nullable and depend on the node's type.
         */
        data class Fragments(
            val teaser: nc.Teaser,
            val teaserItemData: TeaserItemData?,
            val teaserProgramSetData: TeaserProgramSetData?,
            val teaserCollectionData: TeaserCollectionData?,
            val teaserEventStreamData: TeaserEventStreamData?
        ) {
            companion object {
                /**
                 * Entries line up with the constructor parameters: 0 has no condition and fills
                 * teaser; 1 to 4 carry the type conditions Item, ProgramSet, EditorialCollection
                 * and EventLivestream. For example, a node with type name ProgramSet matches only
                 * the condition at index 2.
                 */
                @JvmField
                val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forFragment(
                        "__typename", 
                        "__typename", 
                        null
                    ), ResponseField.forFragment(
                        "__typename", 
                        "__typename", 
                        listOf(ResponseField.Condition.typeCondition(arrayOf("Item")))
                    ), ResponseField.forFragment(
                        "__typename", 
                        "__typename", 
                        listOf(ResponseField.Condition.typeCondition(arrayOf("ProgramSet")))
                    ), ResponseField.forFragment(
                        "__typename", 
                        "__typename", 
                        listOf(ResponseField.Condition.typeCondition(arrayOf("EditorialCollection")))
                    ), ResponseField.forFragment(
                        "__typename", 
                        "__typename", 
                        listOf(ResponseField.Condition.typeCondition(arrayOf("EventLivestream")))
                    ))
            }
        }

        companion object {
            /**
             * As in Section, only index 0 is read; the fragments are read with
             * Node.Fragments.FIELDS.
             */
            @JvmField
            val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                        "__typename", 
                        "__typename", 
                        null, 
                        false, 
                        null
                    ), ResponseField.forString(
                        "__typename", 
                        "__typename", 
                        null, 
                        false, 
                        null
                    ))
        }
    }

    companion object {
        /**
         * Indices 0 to 6 are read in this order by fromReader. id and tracking are declared as
         * custom types (ID and JSON), which is why fromReader casts their entries to
         * CustomTypeField.
         */
        @JvmField
        val FIELDS: Array<ResponseField> = arrayOf(ResponseField.forString(
                    "__typename", 
                    "__typename", 
                    null, 
                    false, 
                    null
                ), ResponseField.forCustomType(
                    "id", 
                    "id", 
                    null, 
                    false, 
                    CustomType.ID, 
                    null
                ), ResponseField.forObject(
                    "image", 
                    "image", 
                    null, 
                    true, 
                    null
                ), ResponseField.forString(
                    "title", 
                    "title", 
                    null, 
                    true, 
                    null
                ), ResponseField.forCustomType(
                    "tracking", 
                    "tracking", 
                    null, 
                    true, 
                    CustomType.JSON, 
                    null
                ), ResponseField.forList(
                    "sections", 
                    "sections", 
                    null, 
                    true, 
                    null
                ), ResponseField.forList(
                    "widgets", 
                    "widgets", 
                    null, 
                    true, 
                    null
                ))
        
        /**
         * Reads the board field by field in FIELDS order. Each nested lambda shadows reader with
         * the reader for the nested object, so inner fields must be read through that inner
         * reader.
         */
        fun fromReader(reader: ResponseReader): BoardData {
            // The type name is required, so a missing value throws here and parsing stops.
            val `__typename` = reader.readString(FIELDS[0])!!
            // readCustomType needs a CustomTypeField, hence the cast; the ID scalar is read as a
            // String and then force-unwrapped because id is required.
            val id = reader.readCustomType<String>(FIELDS[1] as ResponseField.CustomTypeField)!!
            // Only the optional url is left unwrapped; the image's type name is still required.
            val image = reader.readObject<Image>(FIELDS[2]) { reader ->
                val `__typename` = reader.readString(Image.FIELDS[0])!!
                val url = reader.readString(Image.FIELDS[1])
                Image(
                    `__typename` = `__typename`,
                    url = url
                )
            }
            val title = reader.readString(FIELDS[3])
            // Read as Any because the JSON scalar has no fixed shape; the value is optional and is
            // not unwrapped.
            val tracking = reader.readCustomType<Any>(FIELDS[4] as ResponseField.CustomTypeField)
            // Each list item is read as a Section object. The trailing map with !! turns a list of
            // nullable items into List<Section> and throws if any item is null. A missing list
            // stays null because of the safe call.
            val sections = reader.readList<Section>(FIELDS[5]) { reader ->
                return@readList reader.readObject<Section> { reader ->
                    val `__typename` = reader.readString(Section.FIELDS[0])!!
                    // The CategorySectionData fragment does its own parsing; the result is
                    // force-unwrapped just below, so every section must carry it.
                    val categorySectionData = reader.readFragment<CategorySectionData>(Section.Fragments.FIELDS[0]) { reader ->
                        CategorySectionData.fromReader(reader)
                    }
                    val fragments = Section.Fragments(
                        categorySectionData = categorySectionData!!
                    )
                    Section(
                        `__typename` = `__typename`,
                        fragments = fragments
                    )
                }
            }?.map { it!! }
            // Widgets use the same pattern four levels deep: widget, optional compilation,
            // optional teaser list, optional node. Each level uses its own class's FIELDS indices.
            val widgets = reader.readList<Widget>(FIELDS[6]) { reader ->
                return@readList reader.readObject<Widget> { reader ->
                    val `__typename` = reader.readString(Widget.FIELDS[0])!!
                    val compilation = reader.readObject<Compilation>(Widget.FIELDS[1]) { reader ->
                        val `__typename` = reader.readString(Compilation.FIELDS[0])!!
                        // As with sections, a null teaser list is kept, but a null item inside a
                        // present list throws.
                        val teasers = reader.readList<Teaser>(Compilation.FIELDS[1]) { reader ->
                            return@readList reader.readObject<Teaser> { reader ->
                                val `__typename` = reader.readString(Teaser.FIELDS[0])!!
                                val node = reader.readObject<Node>(Teaser.FIELDS[1]) { reader ->
                                    val `__typename` = reader.readString(Node.FIELDS[0])!!
                                    // The unconditional fragment is required for every node, so a
                                    // node without it aborts parsing of the whole board.
                                    val teaser = reader.readFragment<nc.Teaser>(Node.Fragments.FIELDS[0]) { reader ->
                                        nc.Teaser.fromReader(reader)
                                    }!!
                                    // Conditional fragments: depending on the node's type name,
                                    // any of these four may be null, and the result is kept as it
                                    // is.
                                    val teaserItemData = reader.readFragment<TeaserItemData>(Node.Fragments.FIELDS[1]) { reader ->
                                        TeaserItemData.fromReader(reader)
                                    }
                                    val teaserProgramSetData = reader.readFragment<TeaserProgramSetData>(Node.Fragments.FIELDS[2]) { reader ->
                                        TeaserProgramSetData.fromReader(reader)
                                    }
                                    val teaserCollectionData = reader.readFragment<TeaserCollectionData>(Node.Fragments.FIELDS[3]) { reader ->
                                        TeaserCollectionData.fromReader(reader)
                                    }
                                    val teaserEventStreamData = reader.readFragment<TeaserEventStreamData>(Node.Fragments.FIELDS[4]) { reader ->
                                        TeaserEventStreamData.fromReader(reader)
                                    }
                                    // The five fragment results are grouped so that callers can
                                    // check which typed fragment is present for this node.
                                    val fragments = Node.Fragments(
                                        teaser = teaser,
                                        teaserItemData = teaserItemData,
                                        teaserProgramSetData = teaserProgramSetData,
                                        teaserCollectionData = teaserCollectionData,
                                        teaserEventStreamData = teaserEventStreamData
                                    )
                                    Node(
                                        `__typename` = `__typename`,
                                        fragments = fragments
                                    )
                                }
                                Teaser(
                                    `__typename` = `__typename`,
                                    node = node
                                )
                            }
                        }?.map { it!! }
                        Compilation(
                            `__typename` = `__typename`,
                            teasers = teasers
                        )
                    }
                    Widget(
                        `__typename` = `__typename`,
                        compilation = compilation
                    )
                }
            }?.map { it!! }
            // At this point every required value has been unwrapped, so the board holds non-null
            // lists, images and nodes wherever the response supplied them.
            return BoardData(
                `__typename` = `__typename`,
                id = id,
                image = image,
                title = title,
                tracking = tracking,
                sections = sections,
                widgets = widgets
            )
        }
    }
}
