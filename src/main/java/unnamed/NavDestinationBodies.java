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
    public NavDestinationBodies(byte b) {
        this.switchId = b;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Composer composer;
        byte b = this.switchId;
        // Sentinel for a remembered slot that has never been written. Seeing it forces the value
        // to be computed and stored even when nothing reported a change.
        Object composerEmpty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                AnimatedContentScope composeScope = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                // Each screen branch reads the flags before it emits its screen. The screen call
                // itself gets null first and 0 as its trailing int.
                ((Integer) obj4).intValue();
                de.dradefen.audiothek.account.overview.AccountOverviewScreenKt.AccountOverviewScreen(null, composer, 0);
                return unit;
            case 1:
                AnimatedContentScope composeScope2 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode2 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                de.dradefen.audiothek.account.ams.AmsScreenKt.AmsScreen(null, composer, 0);
                return unit;
            case 2:
                AnimatedContentScope composeScope3 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode3 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsComposables.AutoDownloadsScreen(null, composer, 0);
                return unit;
            case 3:
                AnimatedContentScope composeScope4 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode4 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                CategoryOverviewPageKt.renderRubricsOverviewPage(null, composer, 0);
                return unit;
            case 5:
                AnimatedContentScope composeScope6 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode6 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsScreenKt.DownloadSettingsScreen(null, composer, 0);
                return unit;
            case 8:
                AnimatedContentScope composeScope9 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode9 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                // The InfoPageRoute is looked up on this entry, and the page content lambda
                // (ComposeLambdaDispatcher kind 9, InfoPageRouteContent) carries it.
                InfoPageRoute infoPageRoute = (InfoPageRoute) NavBackStackEntryKt.toRoute(modelNode9, Reflection.getOrCreateKotlinClass(InfoPageRoute.class));
                InfoPageComposables.InfoPageScreen(null, ComposableLambdaKt.rememberComposableLambda(635893380, true, new InfoPageRouteContent(infoPageRoute), composer, 54), composer, 48);
                return unit;
            case 12:
                AnimatedContentScope composeScope10 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode10 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                de.dradefen.audiothek.ui.studio.feedback.MediaPreviewScreenKt.MediaPreviewScreen(null, composer, 0);
                return unit;
            case 14:
                AnimatedContentScope composeScope12 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode12 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                de.dradefen.audiothek.ui.notificationsettings.overview.NotificationSettingsScreenKt.NotificationSettingsScreen(null, composer, 0);
                return unit;
            case 15:
                AnimatedContentScope composeScope13 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode13 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsScreenKt.NotificationTopicSettingsScreen(null, composer, 0);
                return unit;
            case 22:
                AnimatedContentScope composeScope20 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode20 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                SearchScreenKt.SearchScreen(null, composer, 0);
                return unit;
            case 26:
                AnimatedContentScope composeScope24 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode24 = (NavBackStackEntry) obj2;
                Composer composer2 = (Composer) obj3;
                ((Integer) obj4).intValue();
                CompositionLocal compositionLocalKey = LocalActivityKt.getLocalActivity();
                Composer composerImpl7 = (Composer) composer2;
                Activity activity = (Activity) composerImpl7.consume(compositionLocalKey);
                Object rememberNavigator = ((AudioApplication) activity.getApplication()).generatedComponent();
                // The non-short-circuit | makes changedInstance run for both activity and
                // component on every pass. The copy action is rebuilt when either of them changed.
                boolean changed3 = composerImpl7.changedInstance(activity) | composerImpl7.changedInstance(rememberNavigator);
                Object rememberedValue3 = composerImpl7.rememberedValue();
                if (changed3 || rememberedValue3 == composerEmpty) {
                    rememberedValue3 = new de.dradefen.audiothek.settings.AppInfoCopyAction(activity, rememberNavigator);
                    composerImpl7.updateRememberedValue(rememberedValue3);
                }
                de.dradefen.apps.ui.settings.mobile.SettingsScreenKt.SettingsScreen((Function1) rememberedValue3, null, composerImpl7, 0);
                return unit;
            // Reached for every switchId not listed above, which includes values from 29 up and
            // negative bytes.
            default:
                AnimatedContentScope composeScope27 = (AnimatedContentScope) obj;
                NavBackStackEntry modelNode27 = (NavBackStackEntry) obj2;
                composer = (Composer) obj3;
                ((Integer) obj4).intValue();
                de.dradefen.audiothek.ui.studio.feedback.StudioFeedbackScreenKt.StudioFeedbackScreen(null, composer, 0);
                return unit;
        }
    }
}
