/*
 * Builds the My ARD screen and a menu list of navigation links with Jetpack Compose. MyArdScreen
 * sets up a pinned top bar with a bookmark action and an account action, and passes it to
 * AppScaffold. It uses one scroll behaviour for both the bar and the scaffold's nested scroll, and
 * gives MyArdContent the padding, view state, list state and navigation callback. Both top bar
 * actions report through onNavigate, so the caller decides where each click leads. Each function
 * follows the same order: compute a changed mask, run or skip the body, then register a restart
 * lambda with the same arguments.
 */
package de.dradefen.audiothek.ui.myard;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollModifierKt;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import unnamed.ActionItems;
import unnamed.AppScaffold;
import unnamed.ArdTopBarIcon;
import unnamed.UrlImageIcon;
import unnamed.MenuClick;
import unnamed.SettingsHolder;
import unnamed.SrcClick;
import unnamed.TopBarActions;
import unnamed.TopBars;
import unnamed.MyArdContent;
import unnamed.MyArdViewState;
import unnamed.NavItem;
import unnamed.ListItems;
import unnamed.MyArdListViews;

public abstract class MyArdScreenKt {
    /**
     * Composes the screen from state, sending navigation requests to onNavigate; i carries the
     * caller's changed flags.
     */
    public static final void MyArdScreen(MyArdViewState state, Function1 onNavigate, Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(21422035);
        // Bits 4/2 record whether state changed and bits 32/16 whether onNavigate is a new
        // instance; the caller's flags in i are merged in.
        int dirty = (composerImplStartRestartGroup.changed(state) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(onNavigate) ? 32 : 16);
        // The changed mask decides whether this group runs or is skipped.
        if (composerImplStartRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // One pinned scroll behaviour is used twice: by the top bar, and through its nested
            // scroll connection by the scaffold, so list scrolling reaches the bar.
            TopAppBarScrollBehavior topBarTokens = TopAppBarDefaults.INSTANCE.pinnedScrollBehavior(null, null, composerImplStartRestartGroup, 0, 3);
            // Remembered across recompositions, so the list keeps its scroll position when state
            // changes; it is handed to MyArdContent.
            LazyListState lazyListState = LazyListStateKt.rememberLazyListState(0, 0, composerImplStartRestartGroup, 0, 3);
            // The padding comes from the SettingsHolder.settings composition local and is shared
            // by the top bar and the body.
            PaddingValues contentPadding = (PaddingValues) composerImplStartRestartGroup.consume(SettingsHolder.settings);
            // The same title appears in the bar and labels the bookmark shortcut created below.
            String title = StringResources_androidKt.stringResource(R.string.app_bar_title, composerImplStartRestartGroup, 0);
            // The top bar: the title, the shortcut (bookmark) action before the account action.
            Function2<Composer, Integer, Unit> topBar = (c, changed) -> {
                // Bookmarking sends a MenuClick made of the screen title and the profile overview
                // shortcut icon.
                Function0 onBookmark = () -> { onNavigate.invoke(new MenuClick(title, de.dradefen.audiothek.common.ui.R.drawable.ic_shortcut_profile_overview)); return Unit.INSTANCE; };
                Function0 onAccount = () -> { onNavigate.invoke(SrcClick.INSTANCE); return Unit.INSTANCE; };
                // Read each time the top bar composes, so a changed picture URL takes effect on
                // the next composition.
                String url = state.getProfileImageUrl();
                // A picture URL shows the user's picture, else the bundled drawable; both carry the same label.
                ArdTopBarIcon accountAction = url != null ? new ArdTopBarIcon(new UrlImageIcon(url), onAccount, "Zu den Einstellungen", "Zu den Einstellungen", Modifier.Companion) : new ArdTopBarIcon(de.dradefen.apps.ui.design.system.icons.R.drawable.ic_account, 24, onAccount, Modifier.Companion, "Zu den Einstellungen");
                List actions = CollectionsKt.listOf(ActionItems.createBookmarkAction(onBookmark), accountAction);
                TopBars.topBarWithTitle(contentPadding, new TopBarActions(2, actions), SizeKt.fillMaxWidth(Modifier.Companion, 1.0f), topBarTokens, title, c, 384, 0);
                return Unit.INSTANCE;
            };
            // The scaffold fills the screen and gets the bar's nested scroll connection;
            // MyArdContent receives the padding, view state, list state and onNavigate.
            AppScaffold.AppScaffold(NestedScrollModifierKt.nestedScroll(SizeKt.fillMaxSize(Modifier.Companion, 1.0f), topBarTokens.getNestedScrollConnection(), null), 0L, null, null, ComposableLambdaKt.rememberComposableLambda(-613782640, true, topBar, composerImplStartRestartGroup, 54), null, ComposableLambdaKt.rememberComposableLambda(-142822457, true, new MyArdContent(contentPadding, state, lazyListState, onNavigate, (byte) 11), composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 1597440, 46);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        // When the composer returns a scope, it gets a lambda that reruns this function with the
        // same arguments; i | 1 sets the low bit that shouldExecute receives as dirty & 1.
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            scopeUpdaterEndRestartGroup.updateScope((c, x) -> {
                MyArdScreen(state, onNavigate, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }

    /**
     * Shows list as full-width rows inside modifier; a click on a row passes that row's item to
     * eventTranslator.
     */
    public static final void MenuItemList(List list, Function1 eventTranslator, Modifier modifier, Composer composer, int i) {
        Composer composerImplStartRestartGroup = composer;
        composerImplStartRestartGroup.startRestartGroup(-1421260024);
        // Three parameters, three bit pairs: list (4/2), eventTranslator (32/16) and modifier
        // (256/128).
        int dirty = (composerImplStartRestartGroup.changed(list) ? 4 : 2) | i | (composerImplStartRestartGroup.changedInstance(eventTranslator) ? 32 : 16) | (composerImplStartRestartGroup.changed(modifier) ? 256 : 128);
        if (composerImplStartRestartGroup.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // The rows stand in a column (MenuColumn); the content lambda emits them.
            Function2<Composer, Integer, Unit> rows = (c, changed) -> {
                // The replace group encloses a varying number of per-item slots, so a list that
                // grows or shrinks does not shift the slots that follow.
                c.startReplaceGroup(-1367884684);
                // Each element is cast to NavItem, so any other element type throws
                // ClassCastException. An empty list yields the column with no children.
                for (NavItem item : (List<NavItem>) list) {
                    Modifier modifierFillMaxWidth = SizeKt.fillMaxWidth(Modifier.Companion, 1.0f);
                    // The title is a string resource id on the item, resolved for the current
                    // locale; the badge, which may be absent, is the subtitle.
                    String strStringResource = StringResources_androidKt.stringResource(item.getTitleRes(), c, 0);
                    String subtitle = item.getBadge();
                    // The click handler is recreated when the event translator or the item changes.
                    boolean invalid = (dirty & 0x70) == 32 | c.changedInstance(item);
                    // Remembered values are positional, so each loop pass reads the slot that
                    // belongs to its own item.
                    Object objRememberedValue = c.rememberedValue();
                    if (invalid || objRememberedValue == Composer.Companion.getEmpty()) {
                        // A click hands the link itself to the event translator.
                        objRememberedValue = (Function0<Unit>) () -> {
                            eventTranslator.invoke(item);
                            return Unit.INSTANCE;
                        };
                        c.updateRememberedValue(objRememberedValue);
                    }
                    // The remembered handler is reused while neither the item nor the translator
                    // changes, so the row does not get a new callback on each recomposition.
                    ListItems.ListItem(strStringResource, subtitle, (Function0) objRememberedValue, modifierFillMaxWidth, c, 0);
                }
                c.endReplaceGroup();
                return Unit.INSTANCE;
            };
            // MenuColumn receives the caller's modifier and the rows lambda as its content.
            MyArdListViews.MenuColumn(modifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1421260025, true, rows, composerImplStartRestartGroup, 54), composerImplStartRestartGroup, 48);
        } else {
            composerImplStartRestartGroup.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdaterEndRestartGroup = composerImplStartRestartGroup.endRestartGroup();
        if (scopeUpdaterEndRestartGroup != null) {
            scopeUpdaterEndRestartGroup.updateScope((c, x) -> {
                MenuItemList(list, eventTranslator, modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
