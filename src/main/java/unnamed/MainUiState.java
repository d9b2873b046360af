/*
 * Immutable value that bundles the main screen's inputs (player UI state, app update state and two
 * flags) with hand-written equals, hashCode and toString over all four fields.
 */
package unnamed;

import de.dradefen.apps.functionality.app.update.entities.AppUpdateState;

public final class MainUiState {
    public final PlayerUiState playerUiState;
    public final AppUpdateState appUpdateState;
    public final boolean wasOptionalUpdateDialogDismissed;
    public final boolean shouldShowTooltip;

    public MainUiState(PlayerUiState playerUiState, AppUpdateState appUpdateState,
            boolean wasOptionalUpdateDialogDismissed, boolean shouldShowTooltip) {
        this.playerUiState = playerUiState;
        this.appUpdateState = appUpdateState;
        this.wasOptionalUpdateDialogDismissed = wasOptionalUpdateDialogDismissed;
        this.shouldShowTooltip = shouldShowTooltip;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (other instanceof MainUiState) {
            MainUiState k = (MainUiState) other;
            // playerUiState is dereferenced with no null check, so equals and hashCode throw
            // NullPointerException if it is null. appUpdateState, in contrast, is compared by
            // identity rather than with equals.
            if (!playerUiState.equals(k.playerUiState)) return false;
            if (appUpdateState == k.appUpdateState) {
                if (wasOptionalUpdateDialogDismissed == k.wasOptionalUpdateDialogDismissed) {
                    if (shouldShowTooltip == k.shouldShowTooltip) {
                        return true;
                    }
                }
            }
        }
        return false;
    }

    public int hashCode() {
        // The result is ((p*31 + a)*31 + w)*31 + s. A null appUpdateState counts as 0, and
        // Boolean.hashCode gives 1231 for true and 1237 for false. For example, with p=1, a=0 and
        // both flags false: (961+1237)*31+1237 = 69375.
        int result = playerUiState.hashCode() * 31;
        AppUpdateState appUpdateState = this.appUpdateState;
        int combined = ((result + (appUpdateState == null ? 0 : appUpdateState.hashCode())) * 31 + Boolean.hashCode(wasOptionalUpdateDialogDismissed)) * 31;
        return Boolean.hashCode(shouldShowTooltip) + combined;
    }

    public String toString() {
        return "MainUiState(playerUiState=" + playerUiState + ", appUpdateState=" + appUpdateState + ", wasOptionalUpdateDialogDismissed=" + wasOptionalUpdateDialogDismissed + ", shouldShowTooltip=" + shouldShowTooltip + ")";
    }
}
