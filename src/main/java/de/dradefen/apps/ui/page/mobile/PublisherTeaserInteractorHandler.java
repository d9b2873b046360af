/*
 * Callback that takes a TeaserAction and throws a NullPointerException on null. It launches
 * PageViewModel$createPublisherTeaserInteractor$2$1 with the view model, the interactor and the
 * action in the view model's viewModelScope. invoke returns Unit at once, and the coroutine is
 * cancelled when the view model is cleared.
 */
package de.dradefen.apps.ui.page.mobile;

import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import java.util.Objects;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModelKt;
import unnamed.PublisherInteractor;
import unnamed.TeaserAction;
import kotlinx.coroutines.BuildersKt;

public final class PublisherTeaserInteractorHandler implements Function1 {

	public final PageViewModel viewModel;
	/**
	 * Set once at construction and passed into every launched coroutine, so all actions handled by
	 * one instance go to the same interactor.
	 */
	public final PublisherInteractor interactor;


	public PublisherTeaserInteractorHandler(PageViewModel pageViewModel, PublisherInteractor publisherInteractor) {
		this.viewModel = pageViewModel;
		this.interactor = publisherInteractor;
	}

	@Override
	public final Object invoke(Object obj) {
		TeaserAction teaser = (TeaserAction) obj;
		Objects.requireNonNull(teaser);
		PageViewModel pageViewModel = this.viewModel;
		BuildersKt.launch(ViewModelKt.getViewModelScope(pageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PageViewModel$createPublisherTeaserInteractor$2$1(pageViewModel, this.interactor, teaser, null));
		return Unit.INSTANCE;
	}
}
