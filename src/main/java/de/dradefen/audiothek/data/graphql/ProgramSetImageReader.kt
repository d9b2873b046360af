/*
 * Reads the image object of a program set node, with a required type name at fields[0] and a url
 * at fields[1] that may be null.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProgramSetImageReader : (ResponseReader) ->
    SearchAutoCompletionQuery.ProgramSetImage {
  public override fun invoke(reader: ResponseReader): SearchAutoCompletionQuery.ProgramSetImage {
    val __typename = reader.readString(SearchAutoCompletionQuery.ProgramSetImage.fields[0])!!
    val url = reader.readString(SearchAutoCompletionQuery.ProgramSetImage.fields[1])
    return SearchAutoCompletionQuery.ProgramSetImage(__typename, url)
  }
}
