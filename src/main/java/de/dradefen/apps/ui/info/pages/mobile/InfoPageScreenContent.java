/*
 * Composable body that renders the info page. It reads the current InfoPageUiState from the held
 * State, which subscribes this group to that state's changes. It then passes that state, a
 * remembered event handler and the given content to infoPageWithBlur. When Compose reports that
 * nothing changed, it skips to the end of the group.
 */
package de.dradefen.apps.ui.info.pages.mobile;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import unnamed.InfoPageComposables;
import unnamed.InfoPageUiState;
import unnamed.InfoPageViewModel;

public final class InfoPageScreenContent implements Function2 {

	public final InfoPageViewModel viewModel;
	public final androidx.compose.runtime.internal.ComposableLambda content;
	public final State uiState;


	public InfoPageScreenContent(InfoPageViewModel infoPageViewModel, androidx.compose.runtime.internal.ComposableLambda content, State flowSource) {
		this.viewModel = infoPageViewModel;
		this.content = content;
		this.uiState = flowSource;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int changedFlags = (Integer) changedArg;
		// Composable may only be skipped when the lowest two flag bits equal 2
		boolean mustRun = (changedFlags & 3) != 2;
		Composer composer = (Composer) composerArg;
		// shouldExecute combines mustRun with the lowest flag bit; when it returns false, the
		// group is skipped and nothing is read.
		if (composer.shouldExecute(mustRun, changedFlags & 1)) {
			InfoPageUiState uiStateValue = (InfoPageUiState) this.uiState.getValue();
			InfoPageViewModel infoPageViewModel = this.viewModel;
			boolean viewModelChanged = composer.changed(infoPageViewModel);
			Object remembered = composer.rememberedValue();
			// The handler is built on first composition, when the slot is empty, and again only
			// when the view model differs from the last one seen. Recompositions otherwise reuse
			// one callback instance and never hold a stale view model.
			if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
				remembered = new InfoPageUiEventHandler(infoPageViewModel);
				composer.updateRememberedValue(remembered);
			}
			InfoPageComposables.infoPageWithBlur(uiStateValue, (Function1) remembered, this.content, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
