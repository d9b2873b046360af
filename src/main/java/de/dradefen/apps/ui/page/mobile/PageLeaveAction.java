package de.dradefen.apps.ui.page.mobile;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PageLeaveAction implements Function0 {

	public final PageViewModel viewModel;


	public PageLeaveAction(PageViewModel pageViewModel) {
		this.viewModel = pageViewModel;
	}

	/**
	 * Returns at once. The leave handling runs as a coroutine that the view model's onLeaveScreen launches, so the
	 * caller never waits for it.
	 */
	@Override
	public final Object invoke() {
		this.viewModel.onLeaveScreen();
		return Unit.INSTANCE;
	}
}
