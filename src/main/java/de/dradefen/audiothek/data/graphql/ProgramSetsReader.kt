/*
 * Reads the ProgramSets object: a required type name, then a list whose entries are each read by
 * ProgramSetItemReader.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader

internal object ProgramSetsReader : (ResponseReader) -> SearchAutoCompletionQuery.ProgramSets {
  public override
      fun invoke(reader: ResponseReader): SearchAutoCompletionQuery.ProgramSets {
    val __typename = reader.readString(SearchAutoCompletionQuery.ProgramSets.fields[0])!!
    // Here the list itself is required, so a null list or any null element throws at the !!
    // checks.
    val nodes = reader.readList<SearchAutoCompletionQuery.Node>(SearchAutoCompletionQuery.ProgramSets.fields[1],
        ProgramSetItemReader)!!.map {
      it!!
    }
    return SearchAutoCompletionQuery.ProgramSets(__typename, nodes)
  }
}
