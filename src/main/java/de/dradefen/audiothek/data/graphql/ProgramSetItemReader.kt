/*
 * Adapts a list element reader to ProgramSetReader, so each entry of the program sets list becomes
 * one Node object.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProgramSetItemReader : (ResponseReader.ListItemReader) ->
    SearchAutoCompletionQuery.Node {
  public override fun invoke(reader: ResponseReader.ListItemReader):
      SearchAutoCompletionQuery.Node {
    return reader.readObject<SearchAutoCompletionQuery.Node>(ProgramSetReader)
  }
}
