/*
 * Base ViewModel for a screen that edits, sorts and deletes sections. onUiEvent turns user actions
 * into navigation, refresh, loading-flag and delete operations on the shared MutableStateFlows.
 * toUiState maps view-model events to dialog states. The exposed state and the editor are built
 * lazily by provider objects on first access. Subclasses supply the abstract members and may
 * override the default hooks, and handleAction and validateName throw unless overridden.
 */
package unnamed;

import android.content.Context;

import de.dradefen.apps.ui.compound.common.loading.refresh.RefreshableImpl;
import de.dradefen.apps.ui.compound.common.loading.refresh.RefreshableKt;
import de.dradefen.audiothek.common.ui.R;
import de.dradefen.audiothek.functionality.user.sorting.settings.entities.MyArdSection;
import de.dradefen.audiothek.myard.CurrentSortOrderProvider;

import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import androidx.lifecycle.ViewModel;

public abstract class SortingSettingsViewModel extends ViewModel {
    public final AppNavigator navigator;
    public final Context context;
    public final SettingsRepository getSortOrderUseCase;
    public final SettingsRepository setSortOrderUseCase;
    public final CoroutineScope sortingSource;
    public final EmptyList emptyItems;
    public final boolean reorderable;
    public final Lazy lazyState;
    public final kotlinx.coroutines.flow.MutableStateFlow sectionsState;
    public final kotlinx.coroutines.flow.MutableStateFlow refreshingState;
    public final kotlinx.coroutines.flow.MutableStateFlow selectedSections;
    public final kotlinx.coroutines.flow.MutableStateFlow pendingSection;
    public final RefreshableImpl refreshController;
    public final Lazy lazyEditor;

    /**
     * Only navigator and sortingSource are null-checked; the other arguments are stored or passed
     * on as given, and sortLoader goes only to the lazy editor.
     */
    public SortingSettingsViewModel(AppNavigator navigator, Context context, TeaserDependencies sortLoader, SettingsRepository getSortOrderUseCase, SettingsRepository settingsRepository, CoroutineScope sortingSource) {
        navigator.getClass();
        sortingSource.getClass();
        this.navigator = navigator;
        this.context = context;
        this.getSortOrderUseCase = getSortOrderUseCase;
        this.setSortOrderUseCase = settingsRepository;
        this.sortingSource = sortingSource;
        this.emptyItems = EmptyList.INSTANCE;
        this.reorderable = true;
        // Neither lazy provider runs until the state or the editor is first read.
        this.lazyState = LazyKt.lazy(new CurrentSortOrderProvider(this));
        // Starts as null; the Save and DisableLoading actions both reset it to null.
        this.sectionsState = StateFlowKt.MutableStateFlow(null);
        this.refreshingState = StateFlowKt.MutableStateFlow(Boolean.FALSE);
        this.selectedSections = StateFlowKt.MutableStateFlow(EmptySet.INSTANCE);
        this.pendingSection = StateFlowKt.MutableStateFlow(null);
        this.refreshController = RefreshableKt.refreshable$default(this, null, new CurrentStateProvider(this), 15);
        this.lazyEditor = LazyKt.lazy(new SortingUiStateProvider(this, sortLoader));
    }

    /**
     * Default for the CustomAction events that onUiEvent forwards; a subclass whose screen sends
     * them must override this, or the event throws.
     */
    public void handleAction(CustomAction customAction) {
        throw new IllegalStateException("must be implemented in subclass");
    }

    /**
     * Actions are tested in a fixed order, by equality with singleton instances or by type, and
     * the first match handles the event and returns.
     */
    public final void onUiEvent(MyArdEditableContentUiEvent viewAction) {
        boolean isClose = viewAction.equals(ActionClose.INSTANCE);
        AppNavigator navigator = this.navigator;
        if (isClose) {
            navigator.navigateBack();
            return;
        }
        boolean isRefresh = viewAction.equals(ActionRefresh.INSTANCE);
        RefreshableImpl refreshController = this.refreshController;
        if (isRefresh) {
            refreshController.refresh();
            return;
        }
        boolean isEnableLoading = viewAction.equals(ActionEnableLoading.INSTANCE);
        kotlinx.coroutines.flow.MutableStateFlow refreshingState = this.refreshingState;
        if (isEnableLoading) {
            // Compare-and-set until the flag is updated
            Object value = refreshingState.getValue();
            boolean refreshing = ((Boolean) value).booleanValue();
            Boolean loading = Boolean.TRUE;
            // Writes TRUE whatever value was read; a failed compareAndSet only means another
            // writer changed the flag in between, so the loop rereads and tries again.
            while (!refreshingState.compareAndSet(value, loading)) {
                value = refreshingState.getValue();
                boolean refreshingNow = ((Boolean) value).booleanValue();
            }
            return;
        }
        if (viewAction instanceof ActionNavigate) {
            // The action's own content is not used; the shortcut comes from downloadsSection,
            // which subclasses may override.
            navigator.addShortcut(downloadsSection());
            return;
        }
        boolean isSave = viewAction.equals(ActionSave.INSTANCE);
        kotlinx.coroutines.flow.MutableStateFlow sectionsState = this.sectionsState;
        if (isSave) {
            // The selected ids are copied to a list at this moment and passed to deleteByIds
            // before sectionsState is cleared; selectedSections itself keeps its value.
            deleteByIds(CollectionsKt.toList((Iterable) (Set) this.selectedSections.getValue()));
            // Retry until the sections state is cleared
            while (!sectionsState.compareAndSet(sectionsState.getValue(), null)) {
            }
            return;
        }
        // Resets the loading flag to FALSE, then clears sectionsState in the same way as Save.
        if (viewAction.equals(ActionDisableLoading.INSTANCE)) {
            Object value = refreshingState.getValue();
            boolean refreshing = ((Boolean) value).booleanValue();
            Boolean loading = Boolean.FALSE;
            while (!refreshingState.compareAndSet(value, loading)) {
                value = refreshingState.getValue();
                boolean refreshingNow = ((Boolean) value).booleanValue();
            }
            while (!sectionsState.compareAndSet(sectionsState.getValue(), null)) {
            }
            return;
        }
        if (viewAction.equals(ActionClearPending.INSTANCE)) {
            this.pendingSection.setValue(null);
        } else if (!(viewAction instanceof CustomAction)) {
            // Any other event that is not a CustomAction goes to Unreachable.fail.
            Unreachable.fail();
        } else {
            handleAction((CustomAction) viewAction);
        }
    }

    public NameValidation validateName(String name) {
        // The message includes this object's toString, which identifies the instance that was
        // called.
        throw new IllegalStateException(("must be implemented in " + this).toString());
    }

    public final UiState toUiState(ViewModelEvent viewModelEvent) {
        // RefreshEvent and RenameEvent states get a StringDelegateFunction bound to this view
        // model, and RenameEvent also passes its id and current name.
        if (viewModelEvent instanceof RefreshEvent) {
            return new LoadingState2(new StringDelegateFunction(this, (byte) 0));
        }
        if (viewModelEvent instanceof ErrorEvent) {
            return new ErrorState2(((ErrorEvent) viewModelEvent).id);
        }
        if (viewModelEvent instanceof RenameEvent) {
            RenameEvent renameEvent = (RenameEvent) viewModelEvent;
            return new ContentState(renameEvent.id, renameEvent.name, new StringDelegateFunction(this, (byte) 1));
        }
        // These two events produce no UI state, signalled by null; any other event type goes to
        // Unreachable.fail.
        if (viewModelEvent instanceof AddToQueueAction || viewModelEvent instanceof IdleEvent) {
            return null;
        }
        Unreachable.fail();
        return null;
    }

    public ShortcutItem downloadsSection() {
        // Fixed shortcut entry with the profile download icon, added by the Navigate action.
        return new ShortcutItem("downloads", "Downloads", new IconResource(R.drawable.ic_shortcut_profile_download), "https://audio.example/profil-downloads");
    }

    public Section createSection(FileSizeGrouping trackingContext, String id, String title, List teasers) {
        teasers.getClass();
        trackingContext.getClass();
        // teasers and trackingContext are null-checked, while id and title pass through unchecked;
        // the range is built from the teaser count.
        return new SquareGridTeaserWidget(new IntRange(teasers.size(), 0, teasers.size()), trackingContext, id, title, teasers);
    }

    public final StateFlow getState() {
        // The first call runs CurrentSortOrderProvider, and later calls return the same StateFlow.
        return (StateFlow) this.lazyState.getValue();
    }

    /**
     * The hook defaults that follow are no header, reorderable, not selectable, empty header items
     * and no section.
     */
    public FileSizeGrouping createHeader() {
        return null;
    }

    public boolean isReorderable() {
        return this.reorderable;
    }

    public boolean isSelectable() {
        return false;
    }

    public List getHeaderItems() {
        return this.emptyItems;
    }

    public MyArdSection getSection() {
        return null;
    }

    public abstract int getTitleRes();

    /**
     * Called by the Save action with the ids selected at that moment.
     */
    public abstract void deleteByIds(List<String> ids);

    public abstract EmptyState getViewState();

    public abstract StateFlow getSortableTeaser();

    public abstract Flow getPageTrackingContext();

    public abstract List getSortableItems();

    public abstract List<FileSizeGrouping> getVisibleItems();

    public abstract FileSizeGrouping getSortOrder();
}
