/*
 * Turns local bookmarks, subscriptions, playlists and history into one PeachCollectorState
 * request, sends it through the GraphQL gateway, and parses the reply into an account. Each list
 * is converted entry by entry, and an entry that can't be converted is dropped so the rest still
 * sync. The login and tracking ids come from the account provider, so setAccountProvider must be
 * called before initialUserDataSync. The reply must contain user data, or a ParseException is
 * thrown.
 */
package de.dradefen.audiothek.data.account

import android.util.Log
import c3.ItemInfo
import de.dradefen.audiothek.data.graphql.GraphQLGateway
import de.dradefen.audiothek.data.graphql.ParseException
import de.dradefen.audiothek.data.graphql.PeachCollectorState
import de.dradefen.audiothek.data.graphql.createProgramSetSubscriptionInput
import de.dradefen.audiothek.data.graphql.parseItemId
import de.dradefen.audiothek.data.graphql.parseUser
import de.dradefen.audiothek.data.model.playlist.PlaylistModel
import de.dradefen.audiothek.data.utils.DateConverter
import vc.BookmarkEntry
import vc.HistoryEntry
import vc.SubscriptionEntry
import wc.BookmarkCreateInput
import wc.HistoryEntryCreateInput
import wc.PlaylistCreateInput
import wc.SubscriptionCreateInput
import zb.UserDataSyncer

class UserDataGateway(gateway: GraphQLGateway) : UserDataSyncer {
    /**
     * Stays null until setAccountProvider is called. While it is null, initialUserDataSync throws
     * IllegalLoginStateException before it sends anything.
     */
    private var accountProvider: (() -> AccountModel)? = null
    private val graphQLGateway: GraphQLGateway = gateway

    // Uploads all local user data in one mutation and returns the account parsed from the response.
    override suspend fun initialUserDataSync(
        list: List<BookmarkEntry>,
        list2: List<SubscriptionEntry>,
        list3: List<PlaylistModel>,
        list4: List<HistoryEntry>
    ): Pair<AccountModel, Boolean> {
        val arrayList = ArrayList<BookmarkCreateInput>()
        for (bookmarkEntry in list) {
            val bookmarkInput: BookmarkCreateInput? = try {
                val typename = ItemInfo("Bookmark", true)
                // The !! turns an unparsable item id into a NullPointerException. A missing date
                // becomes a ParseException. Both are caught below, so the bookmark is logged and
                // skipped.
                val itemId = parseItemId(bookmarkEntry.itemId)!!
                val formatDate = DateConverter.formatDate(bookmarkEntry.date) ?: throw ParseException()
                BookmarkCreateInput(typename, ItemInfo(formatDate, true), itemId)
            } catch (e10: NullPointerException) {
                Log.e("GraphQLParser", "Could not create BookmarkCreateInput for " + bookmarkEntry, e10)
                null
            } catch (e11: ParseException) {
                Log.e("GraphQLParser", "Could not create BookmarkCreateInput for " + bookmarkEntry, e11)
                null
            }
            if (bookmarkInput != null) {
                arrayList.add(bookmarkInput)
            }
        }
        val bookmarksInput = ItemInfo(arrayList, true)
        val arrayList2 = ArrayList<SubscriptionCreateInput>()
        for (subscriptionEntry in list2) {
            // A null result means the entry could not be converted, and it is skipped.
            val subscriptionInput = createProgramSetSubscriptionInput(subscriptionEntry)
            if (subscriptionInput != null) {
                arrayList2.add(subscriptionInput)
            }
        }
        val subscriptionsInput = ItemInfo(arrayList2, true)
        val arrayList3 = ArrayList<PlaylistCreateInput>()
        for (playlistModel in list3) {
            // A playlist without a title is sent with an empty title rather than being dropped.
            val title = playlistModel.title ?: ""
            val itemIds = playlistModel.items.map { it.id }
            val playlistInput: PlaylistCreateInput? = try {
                val typename = ItemInfo("Playlist", true)
                val titleInput = ItemInfo(title, true)
                // A single unparsable item id throws here, so the whole playlist is skipped, not
                // just that item.
                val items = itemIds.map { parseItemId(it)!! }
                PlaylistCreateInput(typename, ItemInfo(items, true), titleInput, 25)
            } catch (e12: NullPointerException) {
                Log.e("GraphQLParser", "Could not create PlaylistCreateInput for " + title, e12)
                null
            }
            if (playlistInput != null) {
                arrayList3.add(playlistInput)
            }
        }
        val playlistsInput = ItemInfo(arrayList3, true)
        val arrayList6 = ArrayList<HistoryEntryCreateInput>()
        for (historyEntry in list4) {
            val historyInput: HistoryEntryCreateInput? = try {
                val typename = ItemInfo.of("HistoryEntry")
                val itemId = parseItemId(historyEntry.itemId)!!
                // The value sent is the stored progress divided by 1000.
                val progress = ItemInfo.of(historyEntry.progress / 1000)
                val formatDate = DateConverter.formatDate(historyEntry.date) ?: throw ParseException()
                HistoryEntryCreateInput(typename, itemId, ItemInfo.of(formatDate), progress)
            } catch (e13: NullPointerException) {
                Log.e("GraphQLParser", "Could not create HistoryEntryCreateInput for " + historyEntry, e13)
                null
            } catch (e14: ParseException) {
                Log.e("GraphQLParser", "Could not create HistoryEntryCreateInput for " + historyEntry, e14)
                null
            }
            if (historyInput != null) {
                arrayList6.add(historyInput)
            }
        }
        val historyInput = ItemInfo(arrayList6, true)
        // Only loginId is required. If the provider is missing or returns no loginId, the sync
        // aborts after the conversions but before any network call.
        val loginId = accountProvider?.invoke()?.loginId
            ?: throw IllegalLoginStateException("loginId not available")
        // The provider is invoked a second time here. A missing tracking id falls back to the
        // empty string.
        val trackingUserId = accountProvider?.invoke()?.trackingUserId ?: ""
        val peachCollectorState = PeachCollectorState(
            loginId,
            trackingUserId,
            subscriptionsInput,
            playlistsInput,
            bookmarksInput,
            historyInput
        )
        // If the gateway returns any other response type, the cast throws ClassCastException.
        val response = graphQLGateway.executeSuspending(peachCollectorState, true) as PeachCollectorState.Response
        // A null at any step of this chain means the server sent no usable user data, which is
        // reported as a ParseException.
        val userData = response.syncUserData?.changedEndUser?.user?.userData ?: throw ParseException()
        return parseUser(userData)
    }

    /**
     * Passing null clears the provider, and later syncs then fail with IllegalLoginStateException.
     */
    override fun setAccountProvider(producer0: (() -> AccountModel)?) {
        this.accountProvider = producer0
    }
}
