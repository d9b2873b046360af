@file:JvmName("TopBars")

package unnamed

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
) {
    val colors = DesignTokens3.colorKey.current as ColorTokens
    val typography = DesignTokens3.typographyKey.current as ArdTypography
    TopAppBar(
        title = { if (title != null) Text(title, style = typography.heading05, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier,
        navigationIcon = { backButton(onNavigationClick) },
        windowInsets = WindowInsets(top = contentPadding.calculateTopPadding()),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(colors.background.toULong()),
            scrolledContainerColor = Color(colors.surface.toULong()),
            navigationIconContentColor = Color(colors.onBackground.toULong()),
            titleContentColor = Color(colors.onBackground.toULong()),
        ),
        scrollBehavior = scrollBehavior,
    )
}

/**
 * The app's top bar with actions (material3 TopAppBar): the [title] if given and the [actions]' icons, each reporting
 * its click, on the theme's background; it keeps clear of the app's top content padding and scrolls with
 * [scrollBehavior]. An icon given as an image (Image2) is not drawn: no Compose image loader is in the build.
 */
@Composable
fun topBarWithTitle(
    contentPadding: PaddingValues,
    actions: TopBarActions,
    modifier: Modifier = Modifier,
    scrollBehavior: TopAppBarScrollBehavior,
    title: String? = null,
) {
    val colors = DesignTokens3.colorKey.current as ColorTokens
    val typography = DesignTokens3.typographyKey.current as ArdTypography
    TopAppBar(
        title = { if (title != null) Text(title, style = typography.heading05, maxLines = 1, overflow = TextOverflow.Ellipsis) },
        modifier = modifier,
        actions = { for (icon in actions.icons) actionButton(icon) },
        windowInsets = WindowInsets(top = contentPadding.calculateTopPadding()),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color(colors.background.toULong()),
            scrolledContainerColor = Color(colors.surface.toULong()),
            actionIconContentColor = Color(colors.onBackground.toULong()),
            titleContentColor = Color(colors.onBackground.toULong()),
        ),
        scrollBehavior = scrollBehavior,
    )
}

@Composable
private fun actionButton(icon: ArdTopBarIcon) {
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
