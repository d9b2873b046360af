/*
 * Callback that takes a TeaserEvent and throws a NullPointerException on null. It then launches
 * PageViewModel$createPublisherTeaserInteractor$1$1 with the view model and teaser in the view
 * model's viewModelScope. invoke returns Unit before that coroutine runs, and the work is
 * cancelled when the view model is cleared.
 */
package de.dradefen.apps.ui.page.mobile;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import unnamed.TeaserEvent;
import kotlinx.coroutines.BuildersKt;

public final class PublisherTeaserCreatedHandler implements Function1 {

	public final PageViewModel viewModel;


	public PublisherTeaserCreatedHandler(PageViewModel pageViewModel) {
		this.viewModel = pageViewModel;
	}

	@Override
	public final Object invoke(Object obj) {
		TeaserEvent teaser = (TeaserEvent) obj;
		Objects.requireNonNull(teaser);
		PageViewModel pageViewModel = this.viewModel;
		BuildersKt.launch(ViewModelKt.getViewModelScope(pageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageViewModel$createPublisherTeaserInteractor$1$1(pageViewModel, teaser, null));
		return Unit.INSTANCE;
	}
}
