package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import de.dradefen.apps.functionality.shared.entities.teaser.DestinationType
import de.dradefen.apps.ui.design.system.mobile.components.modal.headline
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens

/*
 * The publisher footer's items and the button section that WidgetKt builds (kinds of the merged lambda classes
 * ComposeLambda4 17/18, ComposeLambda3 2, ContentLambda5 17, QueryFilterFunction 17 and ComposeContentLambda5 18, and
 * ComposeLambda1, NavigationLambda and WidgetKt$widget$12, which stood nowhere), each in its plainest form. The head
 * (ComposeLambda4 17), the contacts' content type (QueryFilterFunction 17) and the social links (ContentLambda5 17, with
 * the first commit's ComposeUtils.SocialMediaSection in SocialMediaSection.kt) and the navigation part (ComposeLambda4 18,
 * with ComposeUiUtils.HelpSection) are the first commit's bodies, translated.
 */

/** Opens a footer's link (ComposeLambda1: kind 0 a social link, 1 a contact) through the page's teaser interactor. */
class FooterLinkAction(
    @Suppress("unused") private val kind: Byte,
    private val pageTracking: PageTrackingContext,
    private val navigator: TeaserInteractor,
    private val contentPadding: ContentPadding,
) : (String) -> Unit {
    override fun invoke(url: String) = navigator.onTeaserEvent(NavigateAction(ExternalTarget(DestinationType.EXTERNAL, url),
        UiTeaserTrackingData(emptyMap<String, Any>(), contentPadding.sortOrder, pageTracking, contentPadding.rowIndex, 0)))
}

/** The footer's navigation part (NavigationLambda kind 5): a link of the footer, opened as [FooterLinkAction] does. */
class FooterNavigationAction(navigator: TeaserInteractor, contentPadding: ContentPadding, pageTracking: PageTrackingContext) :
    (String) -> Unit by FooterLinkAction(0, pageTracking, navigator, contentPadding)

/**
 * The footer's head (ComposeLambda4 kind 17): the publisher's image beside its title and description. Its tokens
 * (FooterTokens: the gap, the image's corners, the text's colour) stand nowhere: the base gap, 8 dp corners, the theme's
 * colour; the image has no colour of its own to lie on (ImageInfo carries none).
 */
class PublisherFooterHeader(private val shape: PaddingValues, private val widget: PublisherFooterWidget) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        val gap = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapBaseGap08, currentComposer).dp
        Row(Modifier.fillMaxWidth().padding(shape), Arrangement.spacedBy(gap), Alignment.CenterVertically) {
            CoilImage(widget.image.templateUrl, Modifier.size(72.dp).clip(RoundedCornerShape(8.dp)))
            Column {
                widget.title?.let { headline(it, HeadlineSize.H3, Modifier) }
                widget.description?.let { Text(it, maxLines = 5, overflow = TextOverflow.Ellipsis, style = MaterialTheme.typography.bodyMedium) }
            }
        }
    }
}

/** A contact's text (its number, address or link). */
private fun contactText(contact: Any?): String = when (contact) {
    is Website -> contact.content
    is AppsContact -> contact.content
    is EmailContact -> contact.content
    is PhoneContact -> contact.content
    is SignalContact -> contact.content
    is TelegramContact -> contact.content
    is WhatsappContact -> contact.content
    else -> ""
}

/** A contact's content type in the list (QueryFilterFunction kind 17): none. */
class FooterContactType(private val contacts: List<*>) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contacts[index].let { null }
}

/** A contact of the footer (ComposeLambda3 kind 2): its text; a website's opens it. */
class PublisherFooterContact(private val contacts: List<*>, private val shape: PaddingValues, private val onLink: (String) -> Unit) :
    Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = draw(composer) {
        val contact = contacts[index]
        val text = contactText(contact)
        Text(text, Modifier.fillMaxWidth().padding(shape).padding(vertical = 4.dp)
            .then(if (contact is Website) Modifier.clickable { onLink(text) } else Modifier))
    }
}

/** The footer's social links (ContentLambda5 kind 17): the first commit's SocialMediaSection. */
class PublisherFooterSocials(private val links: Collection<*>, private val shape: PaddingValues, private val onLink: (String) -> Unit) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        SocialMediaSection(links.toList(), Modifier.fillMaxSize().padding(shape), onLink)
    }
}

/**
 * The footer's navigation part (ComposeLambda4 kind 18): the first commit's ComposeUiUtils.HelpSection, whose button
 * (HelpLinks, NavigationLambda kind 5, standing nowhere) opens the help's page, as the settings' help row does.
 */
class PublisherFooterNavigation(private val shape: PaddingValues, private val onLink: (String) -> Unit) :
    Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        val help = stringResource(de.dradefen.audiothek.R.string.nav_help_link)
        HelpSection(Modifier.fillMaxWidth().padding(shape)) { onLink(help) }
    }
}

/** A button section's navigation (WidgetKt$widget$12): a tapped button teaser opens its target. */
class WidgetNavigationAction(private val navigator: TeaserInteractor) : (PlaylistTeaserLike) -> Unit {
    override fun invoke(teaser: PlaylistTeaserLike) =
        navigator.onTeaserEvent(NavigateAction(teaser.target, UiTeaserTrackingData(teaser.tracking, WidgetTrackingContext.EMPTY, PageTrackingContext(null), 0, 0)))
}

/** A section of button teasers (ComposeContentLambda5 kind 18): each teaser's title as a button. */
class ButtonTeaserSection(
    private val widget: ButtonTeaserWidget,
    private val onClick: (PlaylistTeaserLike) -> Unit,
    private val shape: PaddingValues,
    private val modifier: Modifier,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = draw(composer) {
        Column(modifier.fillMaxWidth().padding(shape)) {
            for (teaser in widget.teasers) TextButton({ (teaser as? PlaylistTeaserLike)?.let(onClick) }) { Text(teaser.title) }
        }
    }
}
