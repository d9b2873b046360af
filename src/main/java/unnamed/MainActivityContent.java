/*
 * One Function2 class holds two composable bodies for MainActivity, picked by where. Body 0 locks
 * the compact-window orientation and reads five lateinit fields from the activity: the analytics
 * tracker, the status-bar controller, the tooltip host state, hazeState and the snackbar
 * controller. It provides them as composition locals and composes body 1 inside them. Body 1 wraps
 * AppContent for the activity in the app theme. Both bodies skip when Compose reports their input
 * unchanged, and each activity field must be set before the first composition.
 */
package unnamed;

import de.dradefen.audiothek.MainActivity;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import de.dradefen.apps.ui.compound.mobile.LockCompactWindowOrientationKt;
import dev.chrisbanes.haze.HazeState;
import kotlin.jvm.functions.Function2;

public final class MainActivityContent implements Function2 {

    public final MainActivity activity;
    public final byte where; // 0 = composition locals layer, 1 = theme layer

    public MainActivityContent(MainActivity activity, byte where) {
        this.where = where;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte where = this.where;
        boolean z = false;
        MainActivity mainActivity = this.activity;

        Composer composer2 = (Composer) obj;
        int changed = (Integer) obj2;

        // Any value other than 0 takes the default branch, the theme layer.
        switch (where) {
            case 0: {
                int i = MainActivity.zeroValue;
                // The low two bits of changed equal 2 when Compose knows the parameters are
                // unchanged. So changed 2 gives false and allows shouldExecute to skip, while
                // changed 0 or 3 gives true.
                boolean shouldRun = (changed & 3) != 2;
                int forceBit = changed & 1;

                Composer composer = composer2;
                if (composer.shouldExecute(shouldRun, forceBit)) {
                    // Called before the providers, so it sits outside the composition locals
                    // provided below.
                    LockCompactWindowOrientationKt.LockCompactWindowOrientation(composer, 0);

                    // Provide the activity's dependencies to the composition below
                    ProvidableCompositionLocal trackerKey = AnalyticsEventTrackerLocal.KEY;
                    // Each field is read once, checked for null and then wrapped with provides. A
                    // null field stops the body before any value is provided.
                    TrackerForwarder tracker = mainActivity.analyticsEventTracker;
                    if (tracker == null) {
                        // Intrinsics throws UninitializedPropertyAccessException naming the field,
                        // and the throw null after it only ends the branch.
                        Intrinsics.throwUninitializedPropertyAccessException("analyticsEventTracker");
                        throw null;
                    }
                    androidx.compose.runtime.ProvidedValue providedAT1 = trackerKey.provides(tracker);

                    ProvidableCompositionLocal statusBarKey = StatusBarControllerLocal.KEY;
                    StatusBarController statusBarController = mainActivity.statusBarController;
                    if (statusBarController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("statusBarController");
                        throw null;
                    }
                    androidx.compose.runtime.ProvidedValue providedAT2 = statusBarKey.provides(statusBarController);

                    ProvidableCompositionLocal tooltipKey = TooltipHostLocals.localHostState;
                    de.dradefen.apps.ui.tooltips.ArdTooltipHostState ardTooltipHostState = mainActivity.tooltipManager;
                    if (ardTooltipHostState == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tooltipManager");
                        throw null;
                    }
                    androidx.compose.runtime.ProvidedValue providedAT3 = tooltipKey.provides(ardTooltipHostState);

                    ProvidableCompositionLocal hazeKey = HazeStateLocal.KEY;
                    HazeState contentSlot = mainActivity.hazeState;
                    if (contentSlot == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("hazeState");
                        throw null;
                    }
                    androidx.compose.runtime.ProvidedValue providedAT4 = hazeKey.provides(contentSlot);

                    ProvidableCompositionLocal snackbarKey = SnackbarLocals.localSnackbar;
                    SnackbarHolder snackbarHostController = mainActivity.snackbarHostController;
                    if (snackbarHostController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("snackbarHostController");
                        throw null;
                    }

                    // All five provided values go into one array, so a single
                    // CompositionLocalProvider call makes them visible together to the nested
                    // content.
                    androidx.compose.runtime.ProvidedValue[] providedValues = {providedAT1, providedAT2, providedAT3, providedAT4, snackbarKey.provides(snackbarHostController)};

                    // rememberComposableLambda keeps one lambda for its key across recompositions,
                    // so the provider's content is a stable body-1 instance for the same activity.
                    CompositionLocalKt.CompositionLocalProvider(providedValues,
                            (Function2) ComposableLambdaKt.rememberComposableLambda(440832570, true, new MainActivityContent(mainActivity, (byte) 1), composer, 54),
                            composer, 48);
                } else {
                    // When the body is skipped, skipToGroupEnd keeps what the previous composition
                    // emitted.
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int i = MainActivity.zeroValue;
                // z is always false here, so this is the same test as in body 0.
                boolean shouldRun = (changed & 3) != 2 ? true : z;
                int forceBit = changed & 1;

                Composer composer3 = composer2;
                if (composer3.shouldExecute(shouldRun, forceBit)) {
                    // The theme receives AppContent(mainActivity) as a remembered lambda, so the
                    // app content composes inside the theme.
                    ThemedComposables.AudiothekTheme(
                            ComposableLambdaKt.rememberComposableLambda(-229492608, true, new de.dradefen.audiothek.AppContent(mainActivity), composer3, 54),
                            composer3, 6);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
