/*
 * Runs one of many two-argument bodies, most of them Compose content callbacks that take a
 * Composer and an Integer change mask and pass first and second on to a screen or component
 * function. Kinds 5, 7, 10, 13, 15, 17, 21, 23, 24 and 27 test the mask and call W instead of
 * their content when T returns false, while the plain forwarding kinds only unbox the mask and
 * discard it. Kind 11 releases a removed slot value, 14 computes grid column sizes and offsets, 16
 * measures items, and 25 draws through a node coordinator. Only kinds 14 and 16 return something
 * other than Unit.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.functionality.firebase.killswitch.entities.FirebaseBlockedNotice;
import de.dradefen.apps.ui.settings.mobile.R;

import java.util.Collection;
import java.util.List;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

/**
 * Two-argument lambda shared by many call sites; {@code kind} selects which body runs
 * and {@code first}/{@code second} hold the captured values.
 * The licences screen's restart that R8 had merged in here is LicensesThemeRestart.
 */
public final class SwitchLambda2 implements BiAction {
    /**
     * Every value without its own case in invoke, including 1, reaches the default body.
     */
    public final byte kind;
    public final Object first;
    public final Object second;

    public SwitchLambda2(Object first, Object second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the same state as the three-argument constructor; the int argument is never stored or
     * read.
     */
    public SwitchLambda2(Object first, Object second, int unused, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    /**
     * What p1 and p2 are depends on kind: a Composer and Integer mask for the composable kinds, a
     * slot index and slot value for 11, a density scope and constraints for 14, a measure scope
     * and constraints for 16, and a canvas and graphics layer for 25. An argument of the wrong
     * type throws ClassCastException at its cast.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        byte k = kind;
        // Kinds 7 and 15 compare O()'s result with this sentinel; a match, or a changed captured
        // value, makes them build a new lambda and pass it to l0.
        EmptyMarker empty = Object.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object second = this.second;
        Object first = this.first;
        switch (k) {
            case 0: {
                ClosableResource closableResource = (ClosableResource) first;
                ResourceState resourceState = (ResourceState) second;
                // In forwarding kinds like this one, p2 is unboxed only for its cast: a
                // non-Integer throws ClassCastException and a null throws NullPointerException,
                // the value is dropped, and a fixed mixBits result is passed on.
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ResourceScreenKt.ResourceContent(closableResource, resourceState, composer, AppUtils.mixBits(1));
                return unit;
            }
            case 2: {
                // Kinds 2 and 3 use the same SectionContent receiver and differ only in which row
                // they draw from second.
                SectionContent section = (SectionContent) first;
                Callback callback = (Callback) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                section.ActionRow(callback, composer, AppUtils.mixBits(49));
                return unit;
            }
            case 3: {
                SectionContent section = (SectionContent) first;
                SectionState sectionState = (SectionState) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                section.StateRow(sectionState, composer, AppUtils.mixBits(49));
                return unit;
            }
            case 4: {
                List list = (List) first;
                Collection collection = (Collection) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                androidx.navigation.compose.a.e(list, collection, composer, AppUtils.mixBits(1));
                return unit;
            }
            case 5: {
                EntryContent entryContent = (EntryContent) first;
                BackStackEntry entry = (BackStackEntry) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                // dirty becomes false only when the low two bits of changed are exactly 2: a
                // changed of 2 or 6 gives false, while 0, 1 or 3 keep it true. skipFlag is bit 0,
                // so 6 gives 0 and 3 gives 1. Every guarded kind below repeats this test.
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                // When T returns true, the entry's content runs with a literal 0 as its own mask;
                // otherwise W is called and content is not invoked.
                if (composerImpl.T(skipFlag, dirty)) {
                    entryContent.content.invoke(entry, composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 6: {
                PlayerRenderState renderState = (PlayerRenderState) first;
                Modifier modifier3 = (Modifier) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                de.briritra.ardplayer.lib.compose.RenderRootKt.RenderRoot(renderState, modifier3, composer, AppUtils.mixBits(1));
                return unit;
            }
            case 7: {
                Action2 action2 = (Action2) first;
                IconSpec icon = (IconSpec) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipFlag, dirty)) {
                    // The title comes from a string resource and the icon from second; first only
                    // supplies the click action.
                    String title = StringResources_androidKt.getString(composerImpl, R.string.settings_downloads_managing);
                    ContentSlot slot = (ContentSlot) composerImpl.l(LocalHolder.local);
                    float bottomPadding = DesignTokenResolver.resolveSize(WhiteBalance.sectionSpacing, composerImpl);
                    // Only the fourth padding value, bottomPadding resolved from the
                    // sectionSpacing token, is non-zero, and the padded modifier is then passed to
                    // fillWidth with 1.0.
                    Modifier modifier = PaddingModifiers.fillWidth(PaddingHelper.withPadding(Modifier.Companion, 0.0F, 0.0F, 0.0F, bottomPadding, 7), 1.0F);
                    boolean actionChanged = composerImpl.h(action2);
                    Object remembered = composerImpl.O();
                    // The click callback is remembered: an ActionLambda of kind 19 over action2 is
                    // built and stored through l0 only when h(action2) returns true or nothing was
                    // stored yet, so recompositions with the same action2 reuse the stored
                    // instance.
                    if (actionChanged || remembered == empty) {
                        remembered = new ActionLambda(action2, (byte) 19);
                        composerImpl.l0(remembered);
                    }
                    SettingsItemKt.SettingsItem(slot, (Callback) remembered, modifier, null, icon, title, false, null, composerImpl, 0, 200);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 8: {
                DownloadSettingsState downloadState = (DownloadSettingsState) first;
                Action2 action2 = (Action2) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsScreenKt.DownloadSettingsBody(downloadState, action2, composer, AppUtils.mixBits(1));
                return unit;
            }
            case 9: {
                FirebaseBlockedNotice firebaseBlockedNotice = (FirebaseBlockedNotice) first;
                Action2 action2 = (Action2) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                BlockedNoticeKt.BlockedNotice(firebaseBlockedNotice, action2, composer, AppUtils.mixBits(1));
                return unit;
            }
            case 10: {
                // Only first is cast here; second goes to the wrapper's content uncast, so its
                // type is whatever that content expects.
                ContentWrapper wrapper = (ContentWrapper) first;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipFlag, dirty)) {
                    wrapper.content.invoke(second, composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 11: {
                GroupRemover remover = (GroupRemover) first;
                SlotTableWriter writer = (SlotTableWriter) second;
                // p1 is a slot index and p2 the value held in that slot; the value's type chooses
                // the release step.
                int slotIndex = (Integer) p1;
                // The instanceof tests run in order, so a value of several of these types is
                // handled only by the first test it matches. Callbacks go to the tracker's
                // onDeactivate without a slot check, and RememberedHolder values are left
                // untouched.
                if (p2 instanceof NodeLifecycleCallback) {
                    NodeLifecycleCallback callback = (NodeLifecycleCallback) p2;
                    ((LifecycleTracker) remover.lifecycleTracker).onDeactivate(callback);
                } else if (!(p2 instanceof RememberedHolder)) {
                    // ScopeHandle and ReleasableSlot values both go through SlotChecks.checkSlot
                    // with the writer and index before they are released. A value of any other
                    // type is ignored.
                    if (p2 instanceof ScopeHandle) {
                        SlotChecks.checkSlot(writer, slotIndex, p2);
                        remover.releaseScope((ScopeHandle) p2);
                    } else if (p2 instanceof ReleasableSlot) {
                        SlotChecks.checkSlot(writer, slotIndex, p2);
                        ((ReleasableSlot) p2).release();
                    }
                }
                return unit;
            }
            case 12: {
                LayoutConfig config = (LayoutConfig) first;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                LayoutHostKt.LayoutHost(config, content, composer, AppUtils.mixBits(49));
                return unit;
            }
            case 13: {
                ActivatableContent holder = (ActivatableContent) first;
                BiAction biAction = (BiAction) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipFlag, dirty)) {
                    // The active flag is read through oca's getValue and recorded with e0 before
                    // branching, and i(isActive) is kept as activeChanged for the inactive path.
                    Boolean bool = (Boolean) ((oca) holder.active).getValue();
                    boolean isActive = bool.booleanValue();
                    composerImpl.e0(bool);
                    boolean activeChanged = composerImpl.i(isActive);
                    if (isActive) {
                        // Active content is composed in place with a literal 0 mask.
                        biAction.invoke(composerImpl, 0);
                    } else {
                        // Inactive content keeps its group but is deactivated instead of composed
                        if (composerImpl.l != 0) {
                            // fail is reached when l is non-zero, before any group removal is
                            // attempted.
                            ComposeErrors.fail("No nodes can be emitted before calling deactivateToEndGroup");
                        }
                        // Nothing below runs when S is true; otherwise activeChanged chooses
                        // between removing the current group range and calling V.
                        if (!composerImpl.S) {
                            if (activeChanged) {
                                GroupReader reader = composerImpl.G;
                                // start and end must be read from G before skipToGroupEnd moves
                                // the reader past the group.
                                int start = reader.currentGroup;
                                int end = reader.currentEnd;
                                ChangeRecorder recorder = composerImpl.M;
                                recorder.getClass();
                                // flushPending runs before the push, so anything it emits precedes
                                // the DEACTIVATE operation in the change list.
                                recorder.flushPending(false);
                                recorder.changeList.operations.push(ChangeOperations.DEACTIVATE);
                                SlotChecks.removeRange(start, end, composerImpl.s);
                                composerImpl.G.skipToGroupEnd();
                            } else {
                                composerImpl.V();
                            }
                        }
                    }
                    // After either branch, y and z are reset to false and -1 once G's parent
                    // equals z; s(false) then runs on both the active and the inactive path.
                    if (composerImpl.y && composerImpl.G.parent == composerImpl.z) {
                        composerImpl.z = -1;
                        composerImpl.y = false;
                    }
                    composerImpl.s(false);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 14: {
                GridCellsSpec cells = (GridCellsSpec) first;
                androidx.compose.foundation.layout.Arrangement.Horizontal arrangement = (androidx.compose.foundation.layout.Arrangement.Horizontal) second;
                DensityScope scope = (DensityScope) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                // An unbounded max width (Integer.MAX_VALUE) triggers fail with this message
                // before any sizes are computed from that width.
                if (LayoutConstraints.maxWidth(constraints.value) == Integer.MAX_VALUE) {
                    LayoutChecks.fail("LazyVerticalGrid's width should be bound by parent.");
                }
                int maxWidth = LayoutConstraints.maxWidth(constraints.value);
                // The spacing is rounded to pixels through the density scope before calculateSizes
                // sees it. For example, if calculateSizes yields three widths for maxWidth 1000,
                // positions gets three slots that arrange fills with start offsets.
                int[] sizes = kotlin.collections.a.l1(cells.calculateSizes(scope, maxWidth, scope.roundToPx(arrangement.spacing())));
                int[] positions = new int[sizes.length];
                // Ltr is passed on every call, whatever the surrounding layout direction is.
                arrangement.arrange(scope, maxWidth, sizes, LayoutDirection.Ltr, positions);
                // The sizes and offsets come back wrapped in a PairLambda of kind 25 instead of
                // Unit.
                return new PairLambda(sizes, positions, (byte) 25);
            }
            case 15: {
                ItemContentFactory factory = (ItemContentFactory) first;
                CachedItem cached = (CachedItem) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipFlag, dirty)) {
                    // The provider is fetched again on every pass, so itemCount, keyAt and indexOf
                    // reflect the current items.
                    ItemProvider provider = (ItemProvider) factory.itemProvider.invoke();
                    int index = cached.lastIndex;
                    Object key = cached.key;
                    // The cached index is only a hint; look the key up again when it moved
                    if (index >= provider.itemCount() || !provider.keyAt(index).equals(key)) {
                        // Reached when lastIndex is past the end or holds another key; the
                        // short-circuit means keyAt is only called with index below itemCount.
                        // Example: lastIndex 5 with 4 items goes straight to indexOf, a key found
                        // at 2 sets lastIndex to 2, and a result of -1 leaves lastIndex unchanged.
                        index = provider.indexOf(key);
                        if (index != -1) {
                            cached.lastIndex = index;
                        }
                    }
                    if (index != -1) {
                        // A found item is rendered with the factory's stateHolder and the cached
                        // key; a missing key passes a different constant to c0 with a matching
                        // s(false) and draws nothing.
                        composerImpl.c0(-1664741271);
                        ComposeHelpers.renderItem(provider, factory.stateHolder, index, cached.key, composerImpl, 0);
                        composerImpl.s(false);
                    } else {
                        composerImpl.c0(-1664505826);
                        composerImpl.s(false);
                    }
                    // The disposable effect is keyed by the key read before the lookup, and its
                    // EffectLambda of kind 26 over cached is rebuilt only when j(cached) returns
                    // true or nothing was stored yet.
                    boolean cachedChanged = composerImpl.j(cached);
                    Object remembered = composerImpl.O();
                    if (cachedChanged || remembered == empty) {
                        remembered = new EffectLambda(cached, (byte) 26);
                        composerImpl.l0(remembered);
                    }
                    EffectsKt.disposableEffect(key, (Action2) remembered, composerImpl);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 16: {
                ItemContentFactory factory = (ItemContentFactory) first;
                ItemMeasurePolicy policy = (ItemMeasurePolicy) second;
                SlotMeasureScope measureScope = (SlotMeasureScope) p1;
                LayoutConstraints constraints = (LayoutConstraints) p2;
                // The policy measures inside an ItemMeasureScope that wraps factory and the slot
                // measure scope, and its result is returned in place of Unit.
                return policy.measure(new ItemMeasureScope(factory, measureScope), constraints.value);
            }
            case 17: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) first;
                ContentScope contentScope = (ContentScope) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipFlag, dirty)) {
                    // The captured content runs with contentScope as its first argument and a
                    // literal 0 mask.
                    content.invoke(contentScope, composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 18: {
                ListScreenState listState = (ListScreenState) first;
                ListCallbacks callbacks = (ListCallbacks) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                ListScreenKt.ListScreen(listState, callbacks, composer, AppUtils.mixBits(1));
                return unit;
            }
            case 19: {
                MenuState menuState = (MenuState) first;
                Action2 action2 = (Action2) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                MenuKt.MenuContent(menuState, action2, composer, AppUtils.mixBits(1));
                return unit;
            }
            case 20: {
                Callback primaryAction = (Callback) first;
                Callback secondaryAction = (Callback) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                MenuKt.MenuActions(primaryAction, secondaryAction, composer, AppUtils.mixBits(1));
                return unit;
            }
            case 21: {
                BackStackEntry entry = (BackStackEntry) first;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipFlag, dirty)) {
                    // The same back-stack entry is provided as the lifecycle, store-owner and
                    // saved-state locals at once, so content composed inside sees one entry
                    // through all three.
                    LocalsProvider.provideAll(new xo8[]{LifecycleLocal.local.provides(entry), StoreOwnerLocal.local.provides(entry), SavedStateLocal.local.provides(entry)}, content, composerImpl, 8);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 22: {
                ContextValues values = (ContextValues) first;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                EffectsKt.ScopedContent(values, content, composer, AppUtils.mixBits(49));
                return unit;
            }
            case 23: {
                BackStackEntry entry = (BackStackEntry) first;
                TransitionScope transitionScope = (TransitionScope) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipFlag, dirty)) {
                    RouteDestination destination = entry.destination;
                    // getClass() here only forces a NullPointerException when destination is null;
                    // the cast then requires a ComposableDestination, whose content gets the
                    // transition scope and the entry.
                    destination.getClass();
                    ((ComposableDestination) destination).content.invoke(transitionScope, entry, composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 24: {
                Callback onClick = (Callback) first;
                PlayButtonState buttonState = (PlayButtonState) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipFlag, dirty)) {
                    // The click handler comes from first and the state from buttonState.status();
                    // the other literals are the same on every call.
                    de.dradefen.apps.ui.design.system.mobile.components.button.play.PlayButtonKt.PlayButton(onClick, buttonState.status(), null, true, false, false, composerImpl, 3072, 52);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 25: {
                androidx.compose.ui.node.NodeCoordinator coordinator = (androidx.compose.ui.node.NodeCoordinator) first;
                DrawBlock drawBlock = (DrawBlock) second;
                DrawCanvas canvas = (DrawCanvas) p1;
                androidx.compose.ui.graphics.layer.GraphicsLayer layer = (androidx.compose.ui.graphics.layer.GraphicsLayer) p2;
                // When K() on the coordinator's node returns true, canvas and layer are stored in
                // k0 and j0 before drawBlock is passed to observeReads with the coordinator and
                // r0, and n0 is cleared; otherwise k0 and j0 keep their old values and n0 is set.
                androidx.compose.ui.node.d layoutNode = coordinator.N;
                if (layoutNode.K()) {
                    coordinator.k0 = canvas;
                    coordinator.j0 = layer;
                    OwnerLookup.requireOwner(layoutNode).getSnapshotObserver().observer.observeReads(coordinator, androidx.compose.ui.node.NodeCoordinator.r0, drawBlock);
                    coordinator.n0 = false;
                } else {
                    coordinator.n0 = true;
                }
                return unit;
            }
            case 26: {
                NotificationSettingsState settingsState = (NotificationSettingsState) first;
                Action2 action2 = (Action2) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                de.dradefen.audiothek.ui.notificationsettings.overview.NotificationSettingsScreenKt.NotificationSettingsContent(settingsState, action2, composer, AppUtils.mixBits(1));
                return unit;
            }
            case 27: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) first;
                ItemScope itemScope = (ItemScope) second;
                Composer composer = (Composer) p1;
                int changed = (Integer) p2;
                boolean dirty = true;
                if ((changed & 3) == 2) {
                    dirty = false;
                }
                int skipFlag = changed & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(skipFlag, dirty)) {
                    // getClass() here only makes a null itemScope throw NullPointerException
                    // before content is invoked with it.
                    itemScope.getClass();
                    content.invoke(itemScope, composerImpl, 0);
                } else {
                    composerImpl.W();
                }
                return unit;
            }
            case 28: {
                de.dradefen.apps.ui.compound.mobile.snackbar.SnackbarMessage snackbarVisuals = (de.dradefen.apps.ui.compound.mobile.snackbar.SnackbarMessage) first;
                Modifier modifier = (Modifier) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                // Unlike the other forwarding kinds, this one passes 0x181 to mixBits.
                de.dradefen.apps.ui.compound.mobile.snackbar.SnackbarHostKt.AppSnackbar(snackbarVisuals, modifier, composer, AppUtils.mixBits(0x181));
                return unit;
            }
            default: {
                // Every kind not matched above, 1 included, renders the topic notification
                // settings from first and second.
                TopicSettingsState topicState = (TopicSettingsState) first;
                Action2 action2 = (Action2) second;
                Composer composer = (Composer) p1;
                ((Integer) p2).intValue();
                de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsScreenKt.NotificationTopicSettingsContent(topicState, action2, composer, AppUtils.mixBits(1));
                return unit;
            }
        }
    }
}
