/*
 * Combines Listenable and SettingsUiState into one type without adding members.
 */
package unnamed;

public interface ListenableTarget extends Listenable, SettingsUiState {
}
