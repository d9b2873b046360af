/*
 * Holds one user account's ids, e-mail and list ids as a serializable cacheable model. Data comes
 * in through the setters, or through set, which merges another instance by copying only the fields
 * it has filled. The derived values initials, trackingId, isAnonymous and nonAnonymousId are
 * recomputed from id, email and trackingUserId on every read. The cache hooks for offline mode,
 * refresh time, normalizing and restoring do nothing here.
 */
package de.dradefen.audiothek.data.account

import cache.CacheableModel
import java.io.Serializable
import java.util.Locale

class AccountModel : CacheableModel<AccountModel>, Serializable {
    override var id = ""

    private var atUserId: String? = null

    private var trackingUserId = ""
    private var email = ""
    private var subscriptionListId: String? = null
    private var bookmarkListId: String? = null
    private var queueListId: String? = null

    // initials built from the part of the e-mail address before the "@"
    val initials: String
        get() = email.trim().split("@").firstOrNull()?.takeIf { it.isNotEmpty() }
            ?.let { mailWithoutDomain ->
                separators.map { mailWithoutDomain.split(it) }
                    .mapNotNull {
                        // A split counts only if its first two parts are non-empty, and parts
                        // after the second are ignored. So "ab.cd" gives "ac", "a.b.c" gives "ab",
                        // and "ab..cd" is skipped for that separator.
                        if (it.size > 1 && it[0].isNotEmpty() && it[1].isNotEmpty()) {
                            it[0].substring(0, 1) + it[1].substring(0, 1)
                        } else {
                            null
                        }
                    }.firstOrNull()
                    ?: mailWithoutDomain.substring(0, 1) // no name to be used for initials
            }
            ?.let {
                // The locale is fixed, so "ab.cd@host" always becomes "AC" and "abc@host" becomes
                // "A". An empty address or "@host" yields an empty string.
                it.uppercase(Locale.GERMAN)
            }
            ?: ""

    /**
     * All anonymous accounts share one id constant, so they are told apart by trackingUserId.
     * Logged-in accounts are tracked by their login id.
     */
    val trackingId
        get() = if (isAnonymous) trackingUserId else id

    val isAnonymous: Boolean
        get() = id == AccountData.ANONYMOUS_ACCOUNT_ID // anonymous account loginId

    /**
     * An anonymous account does not count as empty, because its id holds the anonymous constant.
     */
    override val isEmpty: Boolean
        get() = id.isEmpty()

    val nonAnonymousId: String?
        get() = if (isAnonymous) null else id

    /**
     * A merge never clears a value. Email and tracking id are copied when non-empty, so a
     * whitespace-only email still overwrites. id and the list ids need non-blank text, while
     * atUserId is copied whenever it is non-null, even if blank.
     */
    override fun set(data: AccountModel) {
        if (data.email.isNotEmpty()) {
            email = data.email
        }
        if (data.trackingUserId.isNotEmpty()) {
            trackingUserId = data.trackingUserId
        }
        if (data.id.isNotBlank()) {
            setLoginId(data.id)
        }
        if (data.atUserId != null) {
            setAtUserId(data.atUserId)
        }
        if (data.subscriptionListId != null && !data.subscriptionListId.isNullOrBlank()) {
            subscriptionListId = data.subscriptionListId
        }
        if (data.bookmarkListId != null && !data.bookmarkListId.isNullOrBlank()) {
            bookmarkListId = data.bookmarkListId
        }
        if (data.queueListId != null && !data.queueListId.isNullOrBlank()) {
            queueListId = data.queueListId
        }
    }

    override fun setOffline(offlineMode: Boolean) {
        // irrelevant
    }

    override fun setLastRefresh(time: Long) {
        // irrelevant
    }

    override fun normalizeParsedData() {
    }

    /**
     * Returns true only when the map holds a String under "email" that differs from the current
     * value. A missing or non-String entry leaves email untouched and returns false.
     */
    fun updateEmail(data: Map<String, Any?>) = (data["email"] as? String)?.let {
        val mustUpdated = email != it
        email = it
        mustUpdated
    } == true

    override fun restoreCache() {
        // irrelevant
    }

    override fun toString() =
        "AccountModel{loginId=$id, atUserId=$atUserId" +
                ", trackingUserId=$trackingUserId, email=$email" +
                ", subscriptionListId=$subscriptionListId, bookmarkListId=$bookmarkListId" +
                ", queueListId=$queueListId}"

    fun getAtUserId(): String? {
        return atUserId
    }

    fun getBookmarkListId(): String? {
        return bookmarkListId
    }

    fun getEmail(): String {
        return email
    }

    fun getLoginId(): String {
        return id
    }

    fun getSubscriptionListId(): String? {
        return subscriptionListId
    }

    fun getTrackingUserId(): String {
        return trackingUserId
    }

    fun setAtUserId(atUserId: String?) {
        this.atUserId = atUserId
    }

    fun setBookmarkListId(bookmarkListId: String?) {
        this.bookmarkListId = bookmarkListId
    }

    fun setEmail(email: String) {
        this.email = email
    }

    /**
     * The login id is the model's id, so setting the anonymous constant here makes isAnonymous
     * true.
     */
    fun setLoginId(value: String) {
        this.id = value
    }

    fun setQueueListId(queueListId: String?) {
        this.queueListId = queueListId
    }

    fun setSubscriptionListId(subscriptionListId: String?) {
        this.subscriptionListId = subscriptionListId
    }

    fun setTrackingUserId(trackingUserId: String) {
        this.trackingUserId = trackingUserId
    }

    companion object {
        /**
         * Separators are tried in this order, and the first that yields two non-empty parts wins.
         * For "a-b.c" the dot split comes first and gives "ac".
         */
        private val separators = listOf(".", "-", "_")
    }
}
