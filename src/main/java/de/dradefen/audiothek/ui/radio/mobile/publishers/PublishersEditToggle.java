/*
 * Ends publisher edit mode when given an EndEditMode event, and its saveState flag picks the
 * branch. On save, it hands the view model's current publisher list to the preferences
 * repository's local data source so the new order is stored. On abort, it calls the view model's
 * abort handler instead. Both branches then set the view model's editMode flow to false.
 */
package de.dradefen.audiothek.ui.radio.mobile.publishers;

import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;

import java.util.List;

import kotlinx.coroutines.flow.MutableStateFlow;

import unnamed.EndEditMode;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PublishersEditToggle implements Function1 {
    public final PublishersViewModel $viewModel;

    public PublishersEditToggle(PublishersViewModel publishersViewModel) {
        this.$viewModel = publishersViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        EndEditMode endEditMode = (EndEditMode) obj;
        // Throws NullPointerException if the event is null, before any state is touched.
        endEditMode.getClass();
        boolean confirmed = endEditMode.saveState;
        PublishersViewModel publishersViewModel = this.$viewModel;
        if (confirmed) {
            List list = (List) publishersViewModel.getPublishers().getValue();
            list.getClass();
            PublisherUserPreferencesRepository publisherUserPreferencesRepository = publishersViewModel.getUserPreferences();
            publisherUserPreferencesRepository.getClass();
            publisherUserPreferencesRepository.localDataSource.reorder(list);
            // leave edit mode
            MutableStateFlow editModeFlow = publishersViewModel.getEditMode();
            // Read-then-compareAndSet loop: if another writer changes the flow between the read
            // and the set, compareAndSet fails and the loop retries, so the flow always ends at
            // false.
            do {
                obj = editModeFlow.getValue();
                ((Boolean) obj).getClass();
            } while (!editModeFlow.compareAndSet(obj, Boolean.FALSE));
        } else {
            publishersViewModel.getClass();
            publishersViewModel.onAbortEditClick();
            MutableStateFlow editModeFlow = publishersViewModel.getEditMode();
            do {
                obj = editModeFlow.getValue();
                ((Boolean) obj).getClass();
            } while (!editModeFlow.compareAndSet(obj, Boolean.FALSE));
        }
        return Unit.INSTANCE;
    }
}
