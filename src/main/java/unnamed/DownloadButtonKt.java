/*
 * Renders a download icon button whose icon and accessibility label follow the download state. Not
 * downloaded and queued show the download icon and label. An in-progress download shows the wait
 * icon, a cancel label and a DownloadClickHandler drawn behind the button. A completed download
 * shows the downloaded icon with a delete label. Any other state ends in a no-when-branch error.
 * The draw handler is remembered and rebuilt when the state, icon size or accent colour changes.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.draw.DrawModifierKt;
import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSizingKeyTokens;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;

/**
 * Composables for the download action button. Its states (DownloadStateIdle, ...Queued, ...Active, ...Done, standing
 * nowhere) are MediaDownloadModel's download states.
 */
public abstract class DownloadButtonKt {
    /**
     * A null onClick throws NullPointerException. isEnabled is set to true when bit 8 of $defaults
     * is set.
     */
    public static final void DownloadButton(MediaDownloadModel.DownloadState downloadState, Function0 onClick, Modifier modifier,
            boolean isEnabled, Composer $composer, int $changed, int $defaults) {
        onClick.getClass();
        Composer $composer2 = $composer;
        $composer2.startRestartGroup(-782889052);
        // downloadState is compared only when the caller left its slot unknown; onClick is always
        // checked by identity (32 changed, 16 same).
        int $dirty = (($changed & 6) == 0 ? ($composer2.changed(downloadState) ? 4 : 2) | $changed : $changed)
                | ($composer2.changedInstance(onClick) ? 32 : 16);
        // 0x180 marks modifier as static. An omitted isEnabled gives 0xd80, static for both
        // modifier and isEnabled.
        int $dirty2 = $dirty | 0x180;
        int isEnabledDefault = $defaults & 8;
        if (isEnabledDefault != 0) {
            $dirty2 = $dirty | 0xd80;
        } else if (($changed & 0xc00) == 0) {
            $dirty2 |= $composer2.changed(isEnabled) ? 2048 : 1024;
        }
        boolean stateUnchangedFlag = true;
        Modifier modifier2;
        // There are four slots: the body is skipped only when $dirty2 & 0x493 equals 1170 (0x492),
        // meaning the force bit is clear and every slot reads same or static.
        if ($composer2.shouldExecute(($dirty2 & 0x493) != 1170, $dirty2 & 1)) {
            if (isEnabledDefault != 0) {
                isEnabled = true;
            }
            long progressColor = DesignTokenResolver.colorValue(ArdColorsKeyTokens.Accent01, $composer2);
            float size = DesignTokenResolver.sizingValue(ArdSizingKeyTokens.HeightSpecificsIconM, $composer2);
            MediaDownloadModel.DownloadState.NotDownloaded downloadStateIdle = MediaDownloadModel.DownloadState.NotDownloaded.INSTANCE;
            boolean isIdle = downloadState.equals(downloadStateIdle);
            MediaDownloadModel.DownloadState.Completed downloadStateDone = MediaDownloadModel.DownloadState.Completed.INSTANCE;
            MediaDownloadModel.DownloadState.Queued downloadStateQueued = MediaDownloadModel.DownloadState.Queued.INSTANCE;
            int icon;
            // Idle and queued share the download icon. InProgress is matched by type rather than
            // equality, so every progress value gets the wait icon.
            if (!isIdle && !downloadState.equals(downloadStateQueued)) {
                if (downloadState instanceof MediaDownloadModel.DownloadState.InProgress) {
                    icon = R.drawable.ic_download_wait;
                } else {
                    if (!downloadState.equals(downloadStateDone)) {
                        Unreachable.noWhenBranchMatched();
                        return;
                    }
                    icon = R.drawable.ic_downloaded;
                }
            } else {
                icon = R.drawable.ic_download;
            }
            String label;
            // The labels follow the same split as the icons, and each sits in its own replaceable
            // group so the groups stay matched when the state moves between branches.
            if (!downloadState.equals(downloadStateIdle) && !downloadState.equals(downloadStateQueued)) {
                if (downloadState instanceof MediaDownloadModel.DownloadState.InProgress) {
                    $composer2.startReplaceableGroup(-737071959);
                    label = StringResources_androidKt.stringResource(de.dradefen.apps.functionality.shared.wording_matrix.R.string.wm_notification_download_cancel, $composer2, 0);
                    $composer2.endReplaceableGroup();
                } else {
                    if (!downloadState.equals(downloadStateDone)) {
                        throw ResourceUtils.noWhenBranch($composer2, -737079107, false);
                    }
                    $composer2.startReplaceableGroup(-737067895);
                    label = StringResources_androidKt.stringResource(de.dradefen.apps.functionality.shared.wording_matrix.R.string.wm_teaser_action_offline_delete, $composer2, 0);
                    $composer2.endReplaceableGroup();
                }
            } else {
                $composer2.startReplaceableGroup(-737076085);
                label = StringResources_androidKt.stringResource(de.dradefen.apps.functionality.shared.wording_matrix.R.string.wm_teaser_action_offline_download, $composer2, 0);
                $composer2.endReplaceableGroup();
            }
            // Only an active download gets the drawn layer; every other state uses the base
            // modifier unchanged.
            boolean isActive = downloadState instanceof MediaDownloadModel.DownloadState.InProgress;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier baseModifier = ($defaults & 4) != 0 ? emptyModifier : modifier;
            Modifier buttonModifier;
            if (isActive) {
                // stateChanged is true only when downloadState's slot reads 4, the changed code.
                boolean stateChanged = ($dirty2 & 0xe) != 4 ? false : stateUnchangedFlag;
                // The draw handler is rebuilt when the icon size, the state or the progress colour
                // changes.
                boolean invalid = $composer2.changed(size) | stateChanged | $composer2.changed(progressColor);
                Object drawHandler = $composer2.rememberedValue();
                if (invalid || drawHandler == Composer.Companion.getEmpty()) {
                    drawHandler = new DownloadClickHandler(downloadState, size, progressColor);
                    $composer2.updateRememberedValue(drawHandler);
                }
                buttonModifier = DrawModifierKt.drawBehind(baseModifier, (Function1) drawHandler);
            } else {
                buttonModifier = baseModifier;
            }
            // The design system's icon button (IconButtons.IconButton, standing nowhere), in the form written in
            // DoubleUtils, which takes no more than the modifier: the flag handed on as isEnabled (the stage passes
            // false) is not read, as what the button did with it stands nowhere.
            DoubleUtils.iconButton(onClick, icon, label, buttonModifier, $composer2, 0);
            modifier2 = baseModifier;
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Reruns with the same arguments (DownloadButtonWrapper kind 1 stood nowhere).
            Modifier restartModifier = modifier2;
            // isEnabled is reassigned above, so it is copied into an effectively final local for
            // the lambda. updateChangedFlags($changed | 1) sets the force bit so that the rerun
            // executes its body.
            boolean restartEnabled = isEnabled;
            endRestartGroup.updateScope((c, ignored) -> {
                DownloadButton(downloadState, onClick, restartModifier, restartEnabled, c,
                        RecomposeScopeImplKt.updateChangedFlags($changed | 1), $defaults);
                return Unit.INSTANCE;
            });
        }
    }
}
