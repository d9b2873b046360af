package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.mobile.components.modal.headline
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens
import de.dradefen.apps.ui.design.system.icons.R as IconsR

// Kotlin translation of the merged ComposeUtils.SocialMediaSection (ComposeUtils.java stays out) and of its items,
// ComposeLambda4 kind 16: the publisher footer's social links; and of ComposeUiUtils.HelpSection (ComposeUiUtils.java
// stays out), the footer's help, whose design-system text button (ComposeHelpers.TextBlockWithTokens) is Material's. The names they called that stand nowhere: the spacing
// token DesignTokens7.gapBase is gapBase_gap_08 (GapBaseGap08); the flow layout (TeaserUiUtils.RenderFlowLayoutDefaults)
// is Compose's FlowRow; a link's click (SwitchingLambda kind 5 over the callback, SocialMediaCallback) hands the link's
// url to the callback; TikTokLink is TiktokLink; the design system's link button (PaddingHelper.LinkButton: the click,
// the icon, the label) is Material's outlined button with the icon before the label.

/** The footer's social links: a headline over one button for each link, which opens it through [onLink]. */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun SocialMediaSection(links: List<*>, modifier: Modifier, onLink: (String) -> Unit) {
    val gap = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapBaseGap08, currentComposer).dp
    Column(modifier.fillMaxWidth(), Arrangement.spacedBy(gap, Alignment.CenterVertically), Alignment.CenterHorizontally) {
        headline("Kontaktiere uns auf Social Media", HeadlineSize.H6, Modifier)
        FlowRow(Modifier.fillMaxWidth(), Arrangement.spacedBy(gap, Alignment.CenterHorizontally), Arrangement.spacedBy(gap, Alignment.CenterVertically)) {
            for (link in links.filterIsInstance<SocialLink>()) {
                val (icon, platform) = when (link) {
                    is FacebookLink -> IconsR.drawable.ic_facebook to "Facebook"
                    is InstagramLink -> IconsR.drawable.ic_instagram to "Instagram"
                    is MastodonLink -> IconsR.drawable.ic_mastodon to "Mastodon"
                    is PinterestLink -> IconsR.drawable.ic_pinterest to "Pinterest"
                    is SnapchatLink -> IconsR.drawable.ic_snapchat to "Snapchat"
                    is SpotifyLink -> IconsR.drawable.ic_spotify to "Spotify"
                    is TiktokLink -> IconsR.drawable.ic_tiktok to "TikTok"
                    is TwitchLink -> IconsR.drawable.ic_twitch to "Twitch"
                    is XLink -> IconsR.drawable.ic_x to "X"
                    else -> Unreachable.fail()
                }
                LinkButton({ onLink(link.url) }, icon, "Finde uns auf $platform.")
            }
        }
    }
}

/** A button that opens a link: its icon before its label. */
@Composable
fun LinkButton(onClick: () -> Unit, icon: Int, label: String) = OutlinedButton(onClick) {
    Icon(painterResource(icon), null, Modifier.padding(end = 8.dp))
    Text(label)
}

/** The footer's help: a headline over a button to the help's page ([onHelp]). */
@Composable
fun HelpSection(modifier: Modifier, onHelp: () -> Unit) {
    Column(modifier, Arrangement.spacedBy(DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapBaseGap08, currentComposer).dp)) {
        headline("Fragen zu Wellenfunk Audio?", HeadlineSize.H6, Modifier)
        TextButton(onHelp) { Text("Zur Wellenfunk Hilfe") }
    }
}
