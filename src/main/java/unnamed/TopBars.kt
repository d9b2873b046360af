@file:JvmName("TopBars")

package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.dp
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import de.dradefen.apps.ui.design.system.common.R as CommonR
import de.dradefen.apps.ui.design.system.icons.R as IconsR

/**
 * The app's top bar (material3 TopAppBar): a back button that reports [onNavigationClick], the [title] if given, on the
 * theme's background; it keeps clear of the app's top content padding and scrolls with [scrollBehavior].
 */
@Composable
fun topBar(
    contentPadding: PaddingValues,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String? = null,
) = appBar(contentPadding, modifier, scrollBehavior, title, navigationIcon = { backButton(onNavigationClick) })

/**
 * The app's top bar with actions: the [title] if given and the [actions]' icons, each reporting its click, laid out as
 * [topBarWithActions] lays out its own, with no back button (the layout grid's left margin in its place).
 */
@Composable
fun topBarWithTitle(
    contentPadding: PaddingValues,
    actions: TopBarActions,
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String? = null,
) = layoutBar(contentPadding, modifier, actions, scrollBehavior, title) {
    Spacer(Modifier.width(DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginLeft, currentComposer).dp))
}

/**
 * The app's top bar with the back button ([onNavigationClick]) and the [actions]' icons, the [title] if given, laid out
 * by the design system's bar row ([TopBarLayoutContent]: the actions that don't fit beside the title go to its "more"
 * menu), the bar height token (ThemeTokens.topBarHeight) high, on the theme's background (its surface once the content scrolls under it).
 */
@Composable
fun topBarWithActions(
    contentPadding: PaddingValues,
    onNavigationClick: () -> Unit,
    modifier: Modifier,
    actions: TopBarActions,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String?,
) = layoutBar(contentPadding, modifier, actions, scrollBehavior, title) { backButton(onNavigationClick) }

/** The bar of [topBarWithActions] and [topBarWithTitle]: [navigationIcon], [title] and [actions] on [TopBarLayoutContent]. */
@Composable
private fun layoutBar(
    contentPadding: PaddingValues,
    modifier: Modifier,
    actions: TopBarActions,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String?,
    navigationIcon: @Composable () -> Unit,
) {
    val colors = DesignTokenResolver.colorKey.current as ColorTokens
    val typography = DesignTokenResolver.typographyKey.current as ArdTypography
    val onBackground = Color(colors.onBackground.toULong())
    val overflow = remember { mutableStateOf(emptyList<ArdTopBarIcon>()) }
    val titleText: @Composable () -> Unit = {
        if (title != null) Text(title, style = typography.heading05, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
    val barTitle = StartTitle(rememberComposableLambda(-732634225, true, titleText))
    val height = DesignTokenResolver.sizingValue(ThemeTokens.topBarHeight, currentComposer).dp
    // As Material's bar sets it: the scroll state's overlap (barBackground) is the content's offset against this limit.
    val limit = with(LocalDensity.current) { -height.toPx() }
    SideEffect { scrollBehavior.state.heightOffsetLimit = limit }
    CompositionLocalProvider(LocalContentColor provides onBackground) {
        Box(barBackground(modifier, scrollBehavior)
            .padding(top = contentPadding.calculateTopPadding())
            .height(height)) {
            TopBarLayoutContent(navigationIcon, actions.icons, Modifier, barTitle, overflow)
        }
    }
}

/** A bar's backdrop (what the scroll gradient gives it): the theme's background, its surface once the content scrolls under it. */
@Composable
fun barBackground(modifier: Modifier, scrollBehavior: TopAppBarScrollBehavior): Modifier {
    val colors = DesignTokenResolver.colorKey.current as ColorTokens
    return modifier.background(Color((if (scrollBehavior.state.overlappedFraction > 0.01f) colors.surface else colors.background).toULong()))
}

@Composable
private fun appBar(
    contentPadding: PaddingValues,
    modifier: Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String?,
    navigationIcon: @Composable () -> Unit,
) {
    val colors = DesignTokenResolver.colorKey.current as ColorTokens
    val typography = DesignTokenResolver.typographyKey.current as ArdTypography
    val onBackground = Color(colors.onBackground.toULong())
    TopAppBar(
        title = { if (title != null) Text(title, style = typography.heading05, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier,
        navigationIcon = navigationIcon,
        windowInsets = WindowInsets(top = contentPadding.calculateTopPadding()),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(colors.background.toULong()),
            scrolledContainerColor = Color(colors.surface.toULong()),
            navigationIconContentColor = onBackground,
            titleContentColor = onBackground,
            actionIconContentColor = onBackground,
        ),
        scrollBehavior = scrollBehavior,
    )
}

@Composable
internal fun actionButton(icon: ArdTopBarIcon) {
    IconButton(onClick = { icon.onClick.invoke() }, modifier = icon.modifier, enabled = icon.isEnabled) {
        (icon.iconType as? ResourceId)?.let { Icon(painterResource(it.id), icon.contentDescription) }
    }
}

/** The back button of the app's bars: the chevron, described for accessibility, reporting [onClick]. */
@Composable
fun backButton(onClick: () -> Unit) {
    IconButton(onClick = onClick) {
        Icon(painterResource(IconsR.drawable.ic_chevron_left), stringResource(CommonR.string.content_description_navigate_back))
    }
}
