/*
 * Reads one program set node, Node, from four fields in a fixed order: type name, id and title are
 * required, and the image is read by ProgramSetImageReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.internal.ResponseReader

internal object ProgramSetReader : (ResponseReader) -> SearchAutoCompletionQuery.Node {
  public override
      fun invoke(reader: ResponseReader): SearchAutoCompletionQuery.Node {
    val __typename =
        reader.readString(SearchAutoCompletionQuery.Node.fields[0])!!
    // The id is read as a custom scalar, so fields[1] must be a CustomTypeField or the cast fails.
    val id =
        reader.readCustomType<kotlin.String>(SearchAutoCompletionQuery.Node.fields[1] as ResponseField.CustomTypeField)!!
    val title =
        reader.readString(SearchAutoCompletionQuery.Node.fields[2])!!
    // The image may be absent and then stays null.
    val image =
        reader.readObject<SearchAutoCompletionQuery.ProgramSetImage>(SearchAutoCompletionQuery.Node.fields[3],
            ProgramSetImageReader)
    return SearchAutoCompletionQuery.Node(__typename, id, title, image)
  }
}
