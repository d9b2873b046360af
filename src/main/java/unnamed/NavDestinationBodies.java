package unnamed;

import android.app.Activity;

import androidx.activity.compose.LocalActivityKt;
import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavBackStackEntryKt;
import de.dradefen.audiothek.AudioApplication;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Reflection;

/**
 * The app graph's destination bodies that AppNavHost builds (ComposeScreenFunction's kinds 0-3, 5, 8, 12, 14, 15, 22,
 * 26 and its default, split out: their lines moved; the merged class stays out with its other kinds). Each takes the
 * destination's scope, its back stack entry, the composer and the flags, and draws its route's screen. The names they
 * called that stood nowhere are the real ones: ComposeScope is AnimatedContentScope, ModelNode NavBackStackEntry,
 * ColumnComposable.findProvider NavBackStackEntryKt.toRoute (d19.a.b Reflection.getOrCreateKotlinClass),
 * ActivityLocals.LocalActivity activity-compose's LocalActivity, the Composer's O/l0/j/l rememberedValue/
 * updateRememberedValue/changedInstance/consume; AutoDownloadsScreenKt is AutoDownloadsComposables,
 * BaseEpisodesScreen.RubricsOverviewScreen CategoryOverviewPageKt.renderRubricsOverviewPage. StringConcat.bindScope,
 * which each body called with its flags, scope and entry before its screen, is the lambda's read of its flags (kind 4
 * reads them so); NavigationHelpers.rememberNavigator, whose value the settings' copy action takes as the app's
 * component, is that component.
 */
public final class NavDestinationBodies implements Function4 {
    public final byte switchId;

    /**
     * Any value outside those listed, including a negative byte, falls through to the default branch of invoke (29 in
     * AppNavHost).
     */
    public NavDestinationBodies(byte switchId) {
        this.switchId = switchId;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        Composer composer;
        byte kind = this.switchId;
        // Sentinel for a remembered slot that has never been written. Seeing it forces the value
        // to be computed and stored even when nothing reported a change.
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0:
                AnimatedContentScope accountOverviewScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry accountOverviewEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                // Each screen branch reads the flags before it emits its screen. The screen call
                // itself gets null first and 0 as its trailing int.
                ((Integer) changedArg).intValue();
                de.dradefen.audiothek.account.overview.AccountOverviewScreenKt.AccountOverviewScreen(null, composer, 0);
                return unit;
            case 1:
                AnimatedContentScope amsScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry amsEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                de.dradefen.audiothek.account.ams.AmsScreenKt.AmsScreen(null, composer, 0);
                return unit;
            case 2:
                AnimatedContentScope autoDownloadsScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry autoDownloadsEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsComposables.AutoDownloadsScreen(null, composer, 0);
                return unit;
            case 3:
                AnimatedContentScope rubricsOverviewScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry rubricsOverviewEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CategoryOverviewPageKt.renderRubricsOverviewPage(null, composer, 0);
                return unit;
            case 5:
                AnimatedContentScope downloadSettingsScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry downloadSettingsEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsScreenKt.DownloadSettingsScreen(null, composer, 0);
                return unit;
            case 8:
                AnimatedContentScope infoPageScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry infoPageEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                // The InfoPageRoute is looked up on this entry, and the page content lambda
                // (ComposeLambdaDispatcher kind 9, InfoPageRouteContent) carries it.
                InfoPageRoute infoPageRoute = (InfoPageRoute) NavBackStackEntryKt.toRoute(infoPageEntry, Reflection.getOrCreateKotlinClass(InfoPageRoute.class));
                InfoPageComposables.InfoPageScreen(null, ComposableLambdaKt.rememberComposableLambda(635893380, true, new InfoPageRouteContent(infoPageRoute), composer, 54), composer, 48);
                return unit;
            case 12:
                AnimatedContentScope mediaPreviewScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry mediaPreviewEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                de.dradefen.audiothek.ui.studio.feedback.MediaPreviewScreenKt.MediaPreviewScreen(null, composer, 0);
                return unit;
            case 14:
                AnimatedContentScope notificationSettingsScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry notificationSettingsEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                de.dradefen.audiothek.ui.notificationsettings.overview.NotificationSettingsScreenKt.NotificationSettingsScreen(null, composer, 0);
                return unit;
            case 15:
                AnimatedContentScope notificationTopicScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry notificationTopicEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsScreenKt.NotificationTopicSettingsScreen(null, composer, 0);
                return unit;
            case 22:
                AnimatedContentScope searchScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry searchEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SearchScreenKt.SearchScreen(null, composer, 0);
                return unit;
            case 26:
                AnimatedContentScope settingsScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry settingsEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                CompositionLocal compositionLocalKey = LocalActivityKt.getLocalActivity();
                Activity activity = (Activity) composer.consume(compositionLocalKey);
                Object component = ((AudioApplication) activity.getApplication()).generatedComponent();
                // The non-short-circuit | makes changedInstance run for both activity and
                // component on every pass. The copy action is rebuilt when either of them changed.
                boolean copyActionChanged = composer.changedInstance(activity) | composer.changedInstance(component);
                Object copyAction = composer.rememberedValue();
                if (copyActionChanged || copyAction == composerEmpty) {
                    copyAction = new de.dradefen.audiothek.settings.AppInfoCopyAction(activity, component);
                    composer.updateRememberedValue(copyAction);
                }
                de.dradefen.apps.ui.settings.mobile.SettingsScreenKt.SettingsScreen((Function1) copyAction, null, composer, 0);
                return unit;
            // Reached for every switchId not listed above, which includes values from 29 up and
            // negative bytes.
            default:
                AnimatedContentScope studioFeedbackScope = (AnimatedContentScope) scopeArg;
                NavBackStackEntry studioFeedbackEntry = (NavBackStackEntry) entryArg;
                composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                de.dradefen.audiothek.ui.studio.feedback.StudioFeedbackScreenKt.StudioFeedbackScreen(null, composer, 0);
                return unit;
        }
    }
}
