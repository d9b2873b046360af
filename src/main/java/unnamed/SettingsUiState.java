/*
 * Groups four state accessors for dialog, navigation, load and title.
 */
package unnamed;

public interface SettingsUiState extends TypeReference2, StateComponent {

    Labeled2 getDialogState();

    StringTable getNavigationState();

    LoadStateHolder getLoadState();

    TypeTable getTitleState();
}
