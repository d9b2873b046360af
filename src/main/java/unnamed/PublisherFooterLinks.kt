package unnamed

/*
 * The contacts and social links of a publisher's footer (PublisherFooterWidget), as WidgetMapper builds them from the
 * widget's non-blank entries; FacebookLink, SnapchatLink and WebsiteContent stand in their own files.
 */

/** A link to the publisher's page on a social network. */
interface SocialLink {
    val url: String
}

/** The publisher's website (WebsiteContent). */
interface Website {
    val content: String
}

data class AppsContact(val content: String)
data class EmailContact(val content: String)
data class PhoneContact(val content: String)
data class SignalContact(val content: String)
data class TelegramContact(val content: String)
data class WhatsappContact(val content: String)

data class InstagramLink(override val url: String) : SocialLink
data class MastodonLink(override val url: String) : SocialLink
data class PinterestLink(override val url: String) : SocialLink
data class SpotifyLink(override val url: String) : SocialLink
data class TiktokLink(override val url: String) : SocialLink
data class TwitchLink(override val url: String) : SocialLink
data class XLink(override val url: String) : SocialLink
