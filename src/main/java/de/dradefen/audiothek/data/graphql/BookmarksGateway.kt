/*
 * Reads, adds and removes the signed-in user's bookmarks through the GraphQL gateway. Each call
 * first looks up an id from the account. fetch queries by the user id and keeps whichever
 * bookmarks parse. add and remove send mutations against the bookmark list id, with the item id
 * converted to an integer program set id. All three requests pass loadsPrivateData = true.
 */
package de.dradefen.audiothek.data.graphql

import account.AccountProvider
import bookmark.Bookmark
import de.dradefen.audiothek.data.account.IllegalLoginStateException
import de.dradefen.audiothek.data.utils.DateConverter
import de.dradefen.audiothek.data.utils.logWarning

class BookmarksGateway(
    private val gateway: GraphQLGateway,
    private val accountProvider: AccountProvider
) {

    suspend fun fetch(): List<Bookmark> {
        val response = gateway.executeSuspending(BookmarksQuery(atUserId()), loadsPrivateData = true)

        // Edges that are null or throw ParseException are skipped, the latter with a warning. Only
        // a null anywhere in the user-to-edges chain fails the whole fetch.
        val bookmarks = response.user?.bookmarks?.connection?.edges?.mapNotNull {
            try {
                it?.fragments?.bookmarkData?.parseBookmark()
            } catch (e: ParseException) {
                logWarning("GraphQLParser", "Failed to parse bookmark: $it", null)
                null
            }
        } ?: throw ParseException("Failed to parse bookmarks: $response")
        return bookmarks
    }

    suspend fun add(itemId: String, bookmarkedAt: Long) {
        val bookmark = Bookmark(itemId, bookmarkedAt)

        gateway.mutateSuspending(
            BookmarkInput(
                bookmarkListId = bookmarkListId(),
                programSetId = try {
                    // Item ids must be decimal integers: "123" becomes 123, while "abc" raises
                    // NumberFormatException, which is rethrown as ParseException.
                    bookmark.itemId.toInt()
                } catch (e: NumberFormatException) {
                    throw ParseException()
                },
                bookmarkedAt = DateConverter.formatISO8601(bookmark.bookmarkedAt) ?: throw ParseException()
            ),
            loadsPrivateData = true
        )
    }

    suspend fun remove(itemId: String) {
        gateway.mutateSuspending(
            BookmarkDeleteInput(
                bookmarkListId = bookmarkListId(),
                programSetId = itemId.toInt()
            ), loadsPrivateData = true
        )
    }

    /**
     * The id is read from the account on every call. A missing value throws
     * IllegalLoginStateException while the request arguments are built, so no request is sent.
     */
    suspend fun atUserId(): String {
        val account = accountProvider.getAccount()
        return account.atUserId ?: throw IllegalLoginStateException("atUserId not available")
    }

    suspend fun bookmarkListId(): String {
        val account = accountProvider.getAccount()
        return account.bookmarkListId ?: throw IllegalLoginStateException("bookmarkListId not available")
    }
}
