/*
 * Builds an AddEntryToBookmarkList from the results of the reader's h for the first two
 * RESPONSE_FIELDS entries, in that order; a null first result throws through !!.
 */
package de.dradefen.audiothek.data.graphql

import e3.j_2

/**
 * Reads the addEntryToBookmarkList entry of the bookmark mutation response.
 */
object AddEntryToBookmarkListReader : Function1<j_2, AddBookmarkMutation.AddEntryToBookmarkList> {
  override operator fun invoke(reader: j_2): AddBookmarkMutation.AddEntryToBookmarkList = AddBookmarkMutation.AddEntryToBookmarkList(
    reader.h(AddBookmarkMutation.AddEntryToBookmarkList.RESPONSE_FIELDS[0])!!,
    reader.h(AddBookmarkMutation.AddEntryToBookmarkList.RESPONSE_FIELDS[1])
  )
}
