package unnamed;

import de.dradefen.apps.ui.design.system.icons.R;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;

/**
 * Composables for the download action button.
 */
public abstract class DownloadButtonKt {
    /**
     * Icon button whose icon and label follow the download state. Idle and Queued show the
     * download icon and label. Active shows the wait icon, the cancel label and progress drawn
     * behind the button. Done shows the downloaded icon and the delete label. isEnabled defaults
     * to true.
     */
    public static final void DownloadButton(DownloadState downloadState, Function0 onClick, Modifier modifier,
            boolean isEnabled, Composer $composer, int $changed, int $defaults) {
        onClick.getClass();
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-782889052);
        // The modifier slot is preset to 0x180 and is never compared.
        int $dirty = (($changed & 6) == 0 ? ($composer2.changed(downloadState) ? 4 : 2) | $changed : $changed)
                | ($composer2.changedInstance(onClick) ? 32 : 16);
        int $dirty2 = $dirty | 0x180;
        int isEnabledDefault = $defaults & 8;
        if (isEnabledDefault != 0) {
            $dirty2 = $dirty | 0xd80;
        } else if (($changed & 0xc00) == 0) {
            $dirty2 |= $composer2.changed(isEnabled) ? 2048 : 1024;
        }
        boolean stateUnchangedFlag = true;
        Modifier modifier2;
        // 0x493 keeps bit 0 and the "same" bits of the first four slots. 1170 (0x492) means
        // nothing changed.
        if ($composer2.shouldExecute($dirty2 & 1, ($dirty2 & 0x493) != 1170)) {
            if (isEnabledDefault != 0) {
                isEnabled = true;
            }
            long progressColor = AppTheme.colors($composer2).accent;
            float size = DesignTokens.sizingValue(SizeTokens.ICON_SIZE, $composer2);
            DownloadStateIdle downloadStateIdle = DownloadStateIdle.INSTANCE;
            boolean isIdle = downloadState.equals(downloadStateIdle);
            DownloadStateDone downloadStateDone = DownloadStateDone.INSTANCE;
            DownloadStateQueued downloadStateQueued = DownloadStateQueued.INSTANCE;
            int icon;
            if (!isIdle && !downloadState.equals(downloadStateQueued)) {
                if (downloadState instanceof DownloadStateActive) {
                    icon = R.drawable.ic_download_wait;
                } else {
                    if (!downloadState.equals(downloadStateDone)) {
                        Errors.noWhenBranchMatched();
                        return;
                    }
                    icon = R.drawable.ic_downloaded;
                }
            } else {
                icon = R.drawable.ic_download;
            }
            String label;
            if (!downloadState.equals(downloadStateIdle) && !downloadState.equals(downloadStateQueued)) {
                if (downloadState instanceof DownloadStateActive) {
                    $composer2.startReplaceableGroup(-737071959);
                    label = StringResources_androidKt.stringResource($composer2,
                            de.dradefen.apps.functionality.shared.wording_matrix.R.string.wm_notification_download_cancel);
                    $composer2.endReplaceableGroup(false);
                } else {
                    if (!downloadState.equals(downloadStateDone)) {
                        throw ComposeErrors.unmatchedBranch($composer2, -737079107, false);
                    }
                    $composer2.startReplaceableGroup(-737067895);
                    label = StringResources_androidKt.stringResource($composer2,
                            de.dradefen.apps.functionality.shared.wording_matrix.R.string.wm_teaser_action_offline_delete);
                    $composer2.endReplaceableGroup(false);
                }
            } else {
                $composer2.startReplaceableGroup(-737076085);
                label = StringResources_androidKt.stringResource($composer2,
                        de.dradefen.apps.functionality.shared.wording_matrix.R.string.wm_teaser_action_offline_download);
                $composer2.endReplaceableGroup(false);
            }
            boolean isActive = downloadState instanceof DownloadStateActive;
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier buttonModifier;
            if (isActive) {
                // A downloadState slot value of 4 means the state changed. The draw handler is
                // then rebuilt so the progress reflects the new state.
                boolean stateChanged = ($dirty2 & 0xe) != 4 ? false : stateUnchangedFlag;
                boolean invalid = $composer2.changed(size) | stateChanged | $composer2.changed(progressColor);
                Object drawHandler = $composer2.rememberedValue();
                if (invalid || drawHandler == Composer.Companion.getEmpty()) {
                    drawHandler = new DownloadClickHandler(downloadState, size, progressColor);
                    $composer2.updateRememberedValue(drawHandler);
                }
                buttonModifier = DrawModifiers.drawBehind(emptyModifier, (Function1) drawHandler);
            } else {
                buttonModifier = emptyModifier;
            }
            // >> 3 & 0xe moves onClick's slot to IconButton's first slot. << 12 & 0x1c00000 moves
            // isEnabled (bits 10–12) to bits 22–24. For example, 2048 becomes 0x800000.
            IconButtons.IconButton(onClick, icon, label, buttonModifier, null, null, false, isEnabled, $composer2,
                    $dirty2 >> 3 & 0xe | $dirty2 << 12 & 0x1c00000, 112);
            modifier2 = emptyModifier;
        } else {
            $composer2.skipToGroupEnd();
            modifier2 = modifier;
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new DownloadButtonWrapper(downloadState, onClick, modifier2, isEnabled, $changed,
                    $defaults, (byte) 1);
        }
    }
}
