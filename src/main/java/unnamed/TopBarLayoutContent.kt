package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.foundation.layout.fillMaxWidth
import de.dradefen.apps.ui.design.system.mobile.components.appbar.TopBarLayout
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens

/**
 * The design system's top bar row (ComposeContentLambda3 case 2, split out: the merged class is out): the
 * [navigationIcon], the [title] and the [actions], laid out by [TopBarLayout], which moves the actions that don't fit
 * into [overflow] (the row's "more" menu). Its action width, SizingTokens.Small, stands nowhere: it is the icon
 * button's fixed width (48).
 */
@Composable
internal fun TopBarLayoutContent(navigationIcon: @Composable () -> Unit, actions: List<ArdTopBarIcon>, modifier: Modifier,
                                 title: HasTitle, overflow: MutableState<List<ArdTopBarIcon>>) {
    val sizing = DesignTokenResolver.sizingValue(ArdSizingKeyTokens.WidthFixedWidth48, currentComposer)
    val spacing = DesignTokenResolver.spacingValue(ArdSpacingKeyTokens.GapBaseGap04, currentComposer)
    val marginRight = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginRight, currentComposer)
    // The overflow state is not a key: the remembered layout keeps the one it was built with.
    val layout = remember(navigationIcon, title, sizing, spacing, marginRight, actions, modifier) {
        TopBarLayout(sizing, spacing, marginRight, actions, navigationIcon, title, overflow, modifier)
    }
    SubcomposeLayout(Modifier.fillMaxWidth(), layout)
}
