/*
 * Composable body that renders a page. It reads the current ImageErrorInfo from the held State,
 * which subscribes this group to its changes. It then passes that value and a remembered
 * PageUiEventHandler to pageContent, or skips the group when Compose allows.
 */
package de.dradefen.apps.ui.page.mobile;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import unnamed.ImageErrorInfo;
import unnamed.PageContent;

public final class PageScreenContent implements Function2 {

	public final PageViewModel viewModel;
	public final State uiState;


	public PageScreenContent(PageViewModel pageViewModel, State flowSource) {
		this.viewModel = pageViewModel;
		this.uiState = flowSource;
	}

	@Override
	public final Object invoke(Object composerArg, Object changedArg) {
		int changedFlags = (Integer) changedArg;
		// Composable may only be skipped when the lowest two flag bits equal 2
		boolean mustRun = (changedFlags & 3) != 2;
		Composer composer = (Composer) composerArg;
		// Example: with changedFlags 6, 6 & 3 is 2, so mustRun is false and Compose may skip. With
		// 0 or 1, mustRun is true and the body runs.
		if (composer.shouldExecute(mustRun, changedFlags & 1)) {
			ImageErrorInfo imageErrorInfo = (ImageErrorInfo) this.uiState.getValue();
			PageViewModel pageViewModel = this.viewModel;
			boolean viewModelChanged = composer.changed(pageViewModel);
			Object remembered = composer.rememberedValue();
			// The handler is rebuilt only on first composition or when the view model changes, so
			// pageContent keeps receiving the same callback instance.
			if (viewModelChanged || remembered == Composer.Companion.getEmpty()) {
				remembered = new PageUiEventHandler(pageViewModel);
				composer.updateRememberedValue(remembered);
			}
			PageContent.pageContent(imageErrorInfo, (Function1) remembered, composer, 0);
		} else {
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
