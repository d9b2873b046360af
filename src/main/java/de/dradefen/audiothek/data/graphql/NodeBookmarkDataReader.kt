/*
 * Passes a response reader straight to BookmarkData.invoke, so readFragment can take it as a
 * function value.
 */
package de.dradefen.audiothek.data.graphql

import com.apollographql.apollo.api.internal.ResponseReader
import de.dradefen.audiothek.data.graphql.fragment.BookmarkData

object NodeBookmarkDataReader : Function1<ResponseReader, BookmarkData> {
    override fun invoke(reader: ResponseReader): BookmarkData = BookmarkData.invoke(reader)
}
