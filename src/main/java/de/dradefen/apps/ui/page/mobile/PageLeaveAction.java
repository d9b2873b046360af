package de.dradefen.apps.ui.page.mobile;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;

public final class PageLeaveAction implements Function0 {

	public final PageViewModel viewModel;


	public PageLeaveAction(PageViewModel pageViewModel) {
		this.viewModel = pageViewModel;
	}

	/**
	 * Returns at once. The leave handling runs as a coroutine in the view model's coroutineScope,
	 * so the caller never waits for it.
	 */
	@Override
	public final Object invoke() {
		PageViewModel pageViewModel = this.viewModel;
		BuildersKt.launch(pageViewModel.coroutineScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageViewModel$onLeaveScreen$1(pageViewModel, null));
		return Unit.INSTANCE;
	}
}
