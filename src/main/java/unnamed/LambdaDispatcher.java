/*
 * Renders one of many Jetpack Compose bodies from a single class. The byte selector is set at
 * construction, and invoke uses it to choose a branch and to decide how to cast the three stored
 * objects. Most branches take a Composer and an Integer of change flags, then either call one
 * composable function with the stored objects or build a layout node inline. Selectors 4, 7, 9 and
 * 26 instead take a lazy-list scope and list parameters and register list items with them. The
 * fields are final, so anything that must last between calls is kept in the Composer's remembered
 * slots.
 */
package unnamed;

import android.content.Context;

import androidx.lifecycle.Lifecycle$Event;

import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Implements the two-argument invoke of Lambda2. An instance can therefore be passed as a
 * composable content slot taking (Composer, flags) or as a list builder taking (scope, params),
 * depending on its selector.
 */
public final class LambdaDispatcher implements Lambda2 {
    /**
     * Branch key for invoke. Values 0 to 26 and 28 have bodies; any other value falls through to
     * the default branch.
     */
    public final byte selector;
    /**
     * The three payload slots hold different types per selector, and each case casts them. A
     * selector paired with payload of the wrong types fails with ClassCastException only when
     * invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Fixes the selector to 14, the branch that passes modifier, content and measure policy to
     * HeadlineViews.container. The measure policy goes into second and the content lambda into
     * third, matching that branch's casts.
     */
    public LambdaDispatcher(Modifier first, androidx.compose.runtime.internal.ComposableLambdaImpl third, MeasurePolicy second, int i) {
        this.selector = (byte) 14;
        this.first = first;
        this.third = third;
        this.second = second;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        // the selector picks which composable body this instance stands for
        byte selector = this.selector;
        // Marker returned by rememberedValue when nothing has been stored in the slot yet.
        // Branches compare against it so a cached callback is built on first use, or when one of
        // its keys changed, and reused otherwise.
        EmptySlot composerEmpty = SlotMarkers.empty;
        // Node factory used by the inline-layout branches (0, 1, 22) when the composer is
        // inserting a new node rather than reusing an existing one.
        Function0 mapRemeasure = ComposeUiNode.Companion.getConstructor();
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Running widget index, used only by selector 26's loop; the other list branches keep
        // their own counters.
        int index = 0;
        Unit unit = Unit.instance;
        Object first = this.first;
        Object third = this.third;
        Object second = this.second;
        switch (selector) {
            case 0: {
                Modifier modifier = (Modifier) first;
                StateHolder state = (StateHolder) second;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) third;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // When the lowest two bits of the change flags equal 2, the caller reports that no
                // parameter changed. shouldExecute gets that result together with bit 0 and
                // decides whether to run the body or to skip to the group's end and keep the
                // previous output.
                boolean changed = (intValue & 3) != 2;
                int bit = intValue & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(bit, changed)) {
                    // The callback is stored in the composition slot on first run and reused
                    // afterwards. It has no key, so the StateUpdaterLambdas built from the first
                    // state is the one kept.
                    Object callback = impl.rememberedValue();
                    if (callback == composerEmpty) {
                        callback = new StateUpdaterLambdas(state, (byte) 2);
                        impl.updateRememberedValue(callback);
                    }
                    // The box is sized through the remembered callback applied to the incoming
                    // modifier, so the content's container reacts to that callback rather than to
                    // a fixed size.
                    Modifier sizedModifier = ComposeHelpers.withCallback(modifier, (Lambda1) callback);
                    // Box measure policy using the shared box alignment. Selector 22 builds the
                    // same kind of policy but passes false as the second argument.
                    MeasurePolicy policy = BoxPolicies.measurePolicy(LayoutConstants.boxAlignment, true);
                    // Inline-layout sequence. First capture the composite-key hash, the current
                    // composition locals and the materialized modifier, then start the reusable
                    // node. After that, create or reuse the node and write policy, locals, key and
                    // modifier into it in that order.
                    int hashCode = Long.hashCode(impl.compositeKey);
                    LocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materialize(impl, sizedModifier);
                    impl.startReusableNode();

                    // inserting is true when this position has no node yet, so one is built from
                    // the factory. Otherwise the existing node is reused, and only the setters
                    // below bring in changes.
                    if (impl.inserting) { impl.createNode(mapRemeasure); } else { impl.useNode(); }

                    NodeUpdates.set(impl, LayoutConstants.setMeasurePolicy, policy);
                    NodeUpdates.set(impl, LayoutConstants.setLocalMap, localMap);
                    Integer integer = hashCode;
                    NodeUpdates.set(impl, LayoutConstants.setCompositeKey, integer);
                    NodeUpdates.applyKeyUpdate(impl);
                    NodeUpdates.set(impl, LayoutConstants.setModifier, materialized);
                    // The node group opened here must be closed exactly once. In this branch that
                    // is left to ContentHelpers.invokeAndEndNode, whereas selectors 1 and 22 call
                    // endGroup(true) themselves after their children.
                    ContentHelpers.invokeAndEndNode(0, content, impl, true);
                } else { impl.skipToGroupEnd(); }
                return unit;
            }
            case 1: {
                // Leading and trailing slots may be null, and each is rendered only when present.
                Lambda2 leading = (Lambda2) first;
                Lambda2 trailing = (Lambda2) second;
                String title = (String) third;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                // Zero change flags passed to the leading and trailing slots, so they run without
                // any information about which parameters changed.
                Integer integer = 0;
                boolean changed = (intValue & 3) != 2;
                int bit = intValue & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(bit, changed)) {
                    Alignment.Vertical alignment = LayoutConstants.rowAlignment;
                    // Row padded by the resolved content padding, laid out from the start edge and
                    // aligned vertically with the shared row alignment.
                    Modifier padded = PaddingModifiers.padding(modifierCompanion, SpacingResolver.paddingValues(Dimens.contentPadding, impl));
                    MeasurePolicy policy = RowPolicies.measurePolicy(Arrangements.horizontalStart, alignment, impl, 48);


                    int hashCode = Long.hashCode(impl.compositeKey);
                    LocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materialize(impl, padded);
                    impl.startReusableNode();
                    if (impl.inserting) {
                        impl.createNode(mapRemeasure);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdates.set(impl, LayoutConstants.setMeasurePolicy, policy);
                    NodeUpdates.set(impl, LayoutConstants.setLocalMap, localMap);
                    Integer integer1 = hashCode;
                    NodeUpdates.set(impl, LayoutConstants.setCompositeKey, integer1);
                    NodeUpdates.applyKeyUpdate(impl);
                    NodeUpdates.set(impl, LayoutConstants.setModifier, materialized);
                    // Each optional slot gets its own replace group, with one key for present and
                    // another for absent. Switching leading between null and a lambda then
                    // replaces only that group instead of shifting the slots of the title that
                    // follows.
                    if (leading == null) {
                        impl.startReplaceGroup(-1741624804);
                    } else {
                        impl.startReplaceGroup(-1857296763);
                        leading.invoke(impl, integer);
                    }
                    impl.endGroup(false);

                    // The title string is wrapped in a remembered composable lambda under a fixed
                    // key and placed with the resolved item spacing between slots.
                    TitleSlot.render(DimensionResolver.resolveSpacing(Dimens.itemSpacing, impl), ComposeHelpers.rememberLambda(412160524, new TextLambdas(title, (byte) 1), impl), impl, 48);
                    if (trailing == null) {
                        impl.startReplaceGroup(-1741042500);
                    } else {
                        impl.startReplaceGroup(-1857277979);
                        trailing.invoke(impl, integer);
                    }
                    impl.endGroup(false);
                    // endGroup(true) closes the row node opened by startReusableNode. The two
                    // endGroup(false) calls before it only close the replace groups around leading
                    // and trailing.
                    impl.endGroup(true);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                RippleSettings rippleSettings = (RippleSettings) first;
                ServiceHandle handle = (ServiceHandle) second;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) third;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                boolean changed = (intValue & 3) != 2;
                int bit = intValue & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(bit, changed)) {
                    // Three composition locals are provided to the content in one call: a ripple
                    // created with default-looking arguments as the indication, the ripple
                    // settings from the payload, and the service handle exposed through a
                    // callback-based local.
                    androidx.compose.runtime.ProvidedValue indication = IndicationLocals.local.provides(RippleDefaults.create((0.0f), 7, 0L, false));
                    androidx.compose.runtime.ProvidedValue ripple = RippleDefaults.local.provides(rippleSettings);
                    Context context = (Context) impl.consume(AndroidLocals.localContext);
                    // The context-bound callback is rebuilt whenever the Android context read from
                    // the composition changes, and reused from the slot otherwise.
                    boolean contextChanged = impl.changed(context);
                    Object callback = impl.rememberedValue();
                    if (contextChanged || callback == composerEmpty) {
                        callback = new ContextLambdas(context, (byte) 1);
                        impl.updateRememberedValue(callback);
                    }
                    androidx.compose.runtime.ProvidedValue service = new CallbackLocals((Lambda0) callback, (byte) 1).provides(handle);
                    LocalsProvider.provide(new androidx.compose.runtime.ProvidedValue[]{indication, ripple, service}, content, impl, 8);
                } else {
                    impl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                final com.skydoves.balloon.d balloon = (com.skydoves.balloon.d) first;
                final BalloonSettings settings = (BalloonSettings) second;
                final Lambda2 content = (Lambda2) third;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                // Delegating branches share one shape: cast the payload, then call a single
                // composable with flags computed by ChangedFlags.update. The constant passed to it
                // differs per target function, and this branch does no work of its own beyond the
                // call.
                final int flags = ChangedFlags.update(1);
                com.skydoves.balloon.a.c(balloon, settings, content, composer, flags);
                return unit;
            }
            case 4: {
                // List items
                SectionPage page = (SectionPage) first;
                java.util.LinkedHashMap map = (java.util.LinkedHashMap) second;
                ItemLayout layout = (ItemLayout) third;
                LazyScope scope = (LazyScope) composerObj;
                ListParams params = (ListParams) changedObj;
                // getClass() on the scope and params throws NullPointerException at once if either
                // is null, before any item has been added.
                scope.getClass();
                params.getClass();
                PageSection section = page.section;
                String title = section.title;
                List widgets = section.widgets;
                // The section title becomes a separate list item placed ahead of the widgets, and
                // only when the title is non-null.
                if (title != null) {
                    TitleItemLambdas titleItem = new TitleItemLambdas(params, title, (byte) 0);
                    LazyScope.item(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(1333235184, true, titleItem), 3);
                }
                Iterator it = widgets.iterator();
                int position = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextPosition = position + 1;
                    // position starts at 0 and only grows, so it turns negative only after int
                    // overflow. In that case the Kotlin helper throws rather than letting a
                    // negative index reach the widget item.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Widget widget = (Widget) next;
                    // notLast tells the widget item whether another widget follows it. With three
                    // widgets, positions 0 and 1 get true (0 < 2, 1 < 2) and position 2 gets
                    // false.
                    boolean notLast = position < widgets.size() - 1;
                    de.dradefen.apps.ui.page.mobile.interactor.PageInteractor interactor = page.interactor;
                    String id = widget.id();
                    // Row state is looked up with a WidgetId built from the widget's id.
                    // LinkedHashMap.get yields null when no state is stored, and that null is
                    // passed on to the item.
                    de.dradefen.apps.ui.page.mobile.widget.WidgetItems.widgetItem(scope, widget, position, notLast, params, interactor, layout,
                            (RowState) map.get(new WidgetId(id)), 32);
                    position = nextPosition;
                }
                return unit;
            }
            case 5: {
                final ScreenModel model = (ScreenModel) first;
                final ScreenActions actions = (ScreenActions) second;
                final androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) third;
                final Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                int flags = ChangedFlags.update(1);
                ScreenViews.screen(model, actions, content, composer, flags);
                return unit;
            }
            case 6: {
                Modifier modifier = (Modifier) first;
                androidx.compose.foundation.text.selection.k selectionState = (androidx.compose.foundation.text.selection.k) second;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) third;
                Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                androidx.compose.foundation.text.f.b(modifier, selectionState, content, composer, ChangedFlags.update(385));
                return unit;
            }
            case 7: {
                TeaserPage page = (TeaserPage) first;
                java.util.LinkedHashMap map = (java.util.LinkedHashMap) second;
                ItemLayout layout = (ItemLayout) third;
                LazyScope scope = (LazyScope) composerObj;
                ListParams params = (ListParams) changedObj;
                scope.getClass();
                params.getClass();
                // Same widget loop as selector 4 but with no title item. The widget list is read
                // through page.section on each pass, both for iteration and for the notLast size
                // check.
                Iterator it2 = page.section.widgets.iterator();
                int position = 0;
                while (it2.hasNext()) {
                    Object next = it2.next();
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Widget widget = (Widget) next;
                    boolean notLast = position < page.section.widgets.size() - 1;
                    de.dradefen.apps.ui.page.mobile.interactor.PageInteractor interactor = page.interactor;
                    String id = widget.id();
                    de.dradefen.apps.ui.page.mobile.widget.WidgetItems.widgetItem(scope, widget, position, notLast, params, interactor, layout,
                            (RowState) map.get(new WidgetId(id)), 32);
                    position = nextPosition;
                }
                return unit;
            }
            case 8: {
                final PageState state = (PageState) second;
                final Modifier modifier = (Modifier) first;
                final de.dradefen.apps.ui.page.mobile.PageActions actions = (de.dradefen.apps.ui.page.mobile.PageActions) third;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(49);
                PageViews.page(state, modifier, actions, composer, flags);
                return unit;
            }
            case 9: {
                DetailPage page = (DetailPage) first;
                DetailCallbacks callbacks = (DetailCallbacks) second;
                StageState stageState = (StageState) third;
                LazyScope scope = (LazyScope) composerObj;
                ListParams params = (ListParams) changedObj;
                scope.getClass();
                params.getClass();
                // Two fixed items come first, keyed "stage" and "related", and each is followed by
                // a spacer added through ComposeUtils.addSpacer before the section's widgets are
                // appended.
                StageItemLambdas stage = new StageItemLambdas(callbacks, page, params, stageState, (byte) 6);
                LazyScope.item(scope, "stage", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1846689665, true, stage), 2);
                ComposeUtils.addSpacer(scope);

                PageItemLambdas related = new PageItemLambdas(callbacks, page, params, (byte) 9);
                LazyScope.item(scope, "related", new androidx.compose.runtime.internal.ComposableLambdaImpl(-1549454808, true, related), 2);
                ComposeUtils.addSpacer(scope);
                WidgetSection section = page.section;


                Iterator it = section.widgets.iterator();
                int position = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int nextPosition = position + 1;
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Widgets here get a fresh ItemLayout built from the section's layout and no
                    // row state. Selectors 4 and 7 instead take the layout and row states from
                    // their payload.
                    de.dradefen.apps.ui.page.mobile.widget.WidgetItems.widgetItem(scope, (Widget) next, position, position < section.widgets.size() - 1, params,
                            page.interactor, new ItemLayout(section.layout), null, 160);
                    position = nextPosition;
                }
                return unit;
            }
            case 10: {
                FieldConfig config = (FieldConfig) first;
                String text = (String) second;
                Lambda1 action = (Lambda1) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = ChangedFlags.update(1);
                FieldViews.field(config, text, action, composer, flags);
                return unit;
            }
            case 11: {
                final Lambda0 callback = (Lambda0) second;
                final TextResource label = (TextResource) third;
                final Modifier modifier = (Modifier) first;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(1);
                ActionViews.action(callback, label, modifier, composer, flags);
                return unit;
            }
            case 12: {
                final HeadlineSize size = (HeadlineSize) second;
                final Modifier modifier = (Modifier) first;
                final HeadlineText text = (HeadlineText) third;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(55);
                HeadlineViews.headline(size, modifier, text, composer, flags);
                return unit;
            }
            case 13: {
                MenuModel menu = (MenuModel) first;
                Lambda1 action = (Lambda1) second;
                androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) third;
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                int flags = ChangedFlags.update(1);
                MenuViews.menu(menu, action, content, composer, flags);
                return unit;
            }
            case 14: {
                final Modifier modifier = (Modifier) first;
                final androidx.compose.runtime.internal.ComposableLambdaImpl content = (androidx.compose.runtime.internal.ComposableLambdaImpl) third;
                final MeasurePolicy policy = (MeasurePolicy) second;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(49);
                HeadlineViews.container(modifier, content, policy, composer, flags);
                return unit;
            }
            case 15: {
                final ListEntry entry = (ListEntry) second;
                final Lambda1 action = (Lambda1) third;
                final Modifier modifier = (Modifier) first;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(1);
                EntryViews.entry(entry, action, modifier, composer, flags);
                return unit;
            }
            case 16: {
                final Lifecycle$Event event = (Lifecycle$Event) first;
                final LifecycleSource source = (LifecycleSource) second;
                final Lambda0 callback = (Lambda0) third;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(7);
                LifecycleEffects.onEvent(event, source, callback, composer, flags);
                return unit;
            }
            case 17: {
                final PlaybackTarget target = (PlaybackTarget) first;
                final Lambda1 action = (Lambda1) second;
                final Lambda0 callback = (Lambda0) third;
                final Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                boolean changed = (intValue & 3) != 2;
                int bit = intValue & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(bit, changed)) {
                    // Exactly one of three target kinds is rendered, each inside its own replace
                    // group with a distinct key. Every group is ended before its return so the
                    // composer's group nesting stays balanced.
                    if (target != null) {
                        if (target instanceof EpisodeTarget) {
                            impl.startReplaceGroup(-950485024);
                            EpisodeTarget episode = (EpisodeTarget) target;
                            MediaItem media = episode.media;
                            // Only the action instance keys this callback, while the other two
                            // target kinds also key on the target itself.
                            boolean actionChanged = impl.changedInstance(action);
                            Object remembered = impl.rememberedValue();
                            if (actionChanged || remembered == composerEmpty) {
                                remembered = new ForwardingLambdas(action, (byte) 13);
                                impl.updateRememberedValue(remembered);
                            }
                            final Lambda1 onPlayEpisode = (Lambda1) remembered;
                            // The episode's media and the shared callback go to the media button
                            // together with the remembered wrapper around action.
                            PlaybackButtons.mediaButton(onPlayEpisode, media, callback, impl, 0);
                            impl.endGroup(false);
                            return unit;
                        } else if (target instanceof ActionTarget) {
                            impl.startReplaceGroup(1354823146);
                            boolean hx = impl.changedInstance(action);
                            boolean hqt = impl.changedInstance(target);
                            Object remembered = impl.rememberedValue();
                            // The single | evaluates both changedInstance calls without
                            // short-circuiting. Each call therefore records its value in the
                            // composer's slots even when the first already reports a change,
                            // keeping slot positions the same from run to run.
                            if (hx | hqt || remembered == composerEmpty) {
                                remembered = new BoundCallbackLambdas(action, target, (byte) 19);
                                impl.updateRememberedValue(remembered);
                            }
                            final Lambda0 onPlay = (Lambda0) remembered;
                            // The action target needs no media; the remembered callback already
                            // binds action and target together.
                            PlaybackButtons.actionButton(onPlay, callback, impl, 0);
                            impl.endGroup(false);
                            return unit;
                        } else if (target instanceof LabeledTarget) {
                            impl.startReplaceGroup(-949876029);
                            LabeledTarget labeled = (LabeledTarget) target;
                            String label = labeled.label;
                            MediaItem media = labeled.media;
                            boolean hx = impl.changedInstance(action);
                            boolean hqt = impl.changedInstance(target);
                            Object remembered = impl.rememberedValue();
                            if (hx | hqt || remembered == composerEmpty) {
                                remembered = new ItemCallbackLambdas(action, target, (byte) 29);
                                impl.updateRememberedValue(remembered);
                            }
                            final Lambda1 onPlayLive = (Lambda1) remembered;
                            // The labeled target supplies both a label and media, which the button
                            // receives alongside the remembered callback.
                            PlaybackButtons.labeledMediaButton(onPlayLive, media, callback, label, impl, 0);
                            impl.endGroup(false);
                            return unit;
                        }
                    }
                    // Reached when target is null or is none of the three handled subtypes;
                    // ComposeErrors.unexpectedBranch builds the exception that is thrown.
                    throw ComposeErrors.unexpectedBranch(impl, 1354811275, false);
                } else { impl.skipToGroupEnd(); }
                return unit;
            }
            case 18: {
                final MediaEntry entry = (MediaEntry) second;
                final Lambda1 action = (Lambda1) third;
                final Modifier modifier = (Modifier) first;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(1);
                PlaybackButtons.entryButton(entry, action, modifier, composer, flags);
                return unit;
            }
            case 19: {
                final Lambda1 action = (Lambda1) first;
                final MediaItem media = (MediaItem) second;
                final Lambda0 callback = (Lambda0) third;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(1);
                PlaybackButtons.mediaButton(action, media, callback, composer, flags);
                return unit;
            }
            case 20: {
                final java.util.List list = (java.util.List) second;
                final ForwardingLambdas handler = (ForwardingLambdas) third;
                final Modifier modifier = (Modifier) first;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(1);
                de.dradefen.audiothek.ui.myard.MyArdViews.entryList(list, handler, modifier, composer, flags);
                return unit;
            }
            case 21: {
                final java.util.ArrayList list = (ArrayList) second;
                final Lambda1 action = (Lambda1) third;
                final Modifier modifier = (Modifier) first;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(1);
                ChipRows.chipRow(list, action, modifier, composer, flags);
                return unit;
            }
            case 22: {
                final TextResource description = (TextResource) first;
                final androidx.compose.animation.core.Animatable animation = (androidx.compose.animation.core.Animatable) second;
                final IconSource icon = (IconSource) third;
                final Composer composer = (Composer) composerObj;
                int intValue = (Integer) changedObj;
                boolean changed = (intValue & 3) != 2;
                int bit = intValue & 1;
                Composer impl = (Composer) composer;
                if (impl.shouldExecute(bit, changed)) {
                    Alignment alignment = LayoutConstants.iconAlignment;
                    // Outer box sized to the icon container size, aligning its single child with
                    // the shared icon alignment and not propagating minimum constraints the way
                    // selector 0's box does.
                    Modifier sized = SizeModifiers.size(modifierCompanion, DimensionResolver.resolveSize(IconSizes.container, impl));
                    MeasurePolicy policy = BoxPolicies.measurePolicy(alignment, false);
                    int hashCode = Long.hashCode(impl.compositeKey);
                    LocalMap localMap = impl.getCurrentCompositionLocalMap();
                    Modifier materialized = ComposeUtils.materialize(impl, sized);
                    impl.startReusableNode();

                    if (impl.inserting) {
                        impl.createNode(mapRemeasure);
                    } else {
                        impl.useNode();
                    }
                    NodeUpdates.set(impl, LayoutConstants.setMeasurePolicy, policy);
                    NodeUpdates.set(impl, LayoutConstants.setLocalMap, localMap);
                    Integer integer = hashCode;
                    NodeUpdates.set(impl, LayoutConstants.setCompositeKey, integer);
                    NodeUpdates.applyKeyUpdate(impl);
                    NodeUpdates.set(impl, LayoutConstants.setModifier, materialized);
                    // The third payload slot is typed IconSource here but must also be an
                    // IconHolder, since the painter is loaded from its icon resource.
                    IconHolder holder = (IconHolder) icon;
                    androidx.compose.ui.graphics.painter.Painter painter = PainterResources.painter(holder.iconResource(), 0, impl);
                    // The text resource is resolved within the composition and used as the icon's
                    // content description.
                    String contentDescription = TextResources.resolve(description, impl);

                    Modifier iconModifier = SizeModifiers.size(modifierCompanion, DimensionResolver.resolveSize(IconSizes.icon, impl));
                    // The same float read from the animation is used for both x and y scale. A
                    // value of 0.5, for example, draws the icon at half its resolved icon size
                    // inside the unchanged container.
                    float floatValue = ((Number) animation.d()).floatValue();
                    Modifier scaled = ScaleModifiers.scale(iconModifier, floatValue, floatValue);

                    IconViews.icon(painter, contentDescription, scaled, 0L, impl, 8, 8);
                    // endGroup(true) closes the box node opened by startReusableNode above.
                    impl.endGroup(true);
                } else { impl.skipToGroupEnd(); }
                return unit;
            }
            case 23: {
                final java.util.List list = (java.util.List) second;
                final String text = (String) third;
                final Modifier modifier = (Modifier) first;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(1);
                TagViews.tagList(list, text, modifier, composer, flags);
                return unit;
            }
            case 24: {
                final SelectionModel selection = (SelectionModel) second;
                final Lambda1 action = (Lambda1) third;
                final Modifier modifier = (Modifier) first;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(1);
                NodeUpdates.selectionList(selection, action, modifier, composer, flags);
                return unit;
            }
            case 25: {
                final java.util.List list = (java.util.List) second;
                final Modifier modifier = (Modifier) first;
                final TagStyle style = (TagStyle) third;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(1);
                TagViews.tagGrid(list, modifier, style, composer, flags);
                return unit;
            }
            case 26: {
                // Radio lists
                RadioListState state = (RadioListState) first;
                Lambda1 addItem = (Lambda1) second;
                java.util.LinkedHashMap map3 = (java.util.LinkedHashMap) third;
                LazyScope scope = (LazyScope) composerObj;
                ListParams params = (ListParams) changedObj;
                scope.getClass();
                params.getClass();
                // Padding taken from the list params is shared by station section titles, station
                // rows and placeholder items alike.
                Padding padding = params.padding();
                RadioSection section = state.section;
                boolean compact = state.compact;
                List widgets = section.widgets;
                // index counts every entry, including nulls and widget types that add nothing.
                // Spacer decisions therefore compare against the full list size, not the number of
                // rendered stations.
                for (Object entry : widgets) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    Widget widget = (Widget) entry;
                    // Null entries and widgets that are neither PublisherWidget nor StationWidget
                    // add no item.
                    if (widget != null) {
                        if (widget instanceof PublisherWidget) {
                            de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersContent publishers = new de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersContent(widget,
                                    state, padding);
                            // Publisher content is handed to the addItem callback as a composable
                            // lambda rather than registered on the scope directly.
                            addItem.invoke(new androidx.compose.runtime.internal.ComposableLambdaImpl(-1681041891, true, publishers));
                        } else if (widget instanceof StationWidget) {
                            StationWidget station;
                            // A station renders for real only when the state is not a placeholder
                            // and the station has items; in every other case a placeholder item
                            // stands in for it. The cast to StationWidget happens only when the
                            // placeholder test passes, because && short-circuits.
                            if (!state.placeholder && !(station = (StationWidget) widget).items.isEmpty()) {
                                String stationTitle = station.title;
                                // In compact mode the section title is left out even when one is
                                // set.
                                if (stationTitle != null && !compact) {
                                    de.dradefen.apps.ui.page.mobile.widget.WidgetItems.sectionTitle(scope, stationTitle,
                                            PaddingModifiers.padding(SizeModifiers.fillMaxWidth(modifierCompanion, 1.0F), padding));
                                }
                                String id = station.id;
                                RowState rowState = (RowState) map3.get(new WidgetId(id));
                                // Without stored row state the station contributes at most its
                                // title, and no spacer is added after it.
                                if (rowState != null) {
                                    // Compact mode uses a CompactRowStyle carrying the state's row
                                    // config; otherwise the shared default style is used. The
                                    // IndexedKey pairs the station key with its list index.
                                    StationRows.stationRow(scope, compact ? new CompactRowStyle(true, state.rowConfig) : DefaultRowStyle.instance, padding,
                                            rowState, new IndexedKey(station.key, index), new ItemLayout(section.layout), state.actions, ItemOrigins.radio);
                                    // A spacer follows a station only if more entries come after
                                    // it. With two station entries, index 0 gets one (0 < 1) and
                                    // index 1 does not.
                                    if (index < widgets.size() - 1) {
                                        ComposeUtils.addSpacer(scope);
                                    }
                                }
                            } else {
                                // The placeholder item carries the padding and the whole state,
                                // and is added with a null first argument like the title item of
                                // selector 4.
                                PaddedItemLambdas placeholderItem = new PaddedItemLambdas(padding, state, (byte) 19);
                                LazyScope.item(scope, null, new androidx.compose.runtime.internal.ComposableLambdaImpl(-1389647063, true, placeholderItem), 3);
                            }
                        }
                    }
                    index = nextIndex;
                }
                return unit;
            }
            case 28: {
                final OptionModel option = (OptionModel) second;
                final Lambda0 callback = (Lambda0) third;
                final Modifier modifier = (Modifier) first;
                final Composer composer = (Composer) composerObj;
                ((Integer) changedObj).intValue();
                final int flags = ChangedFlags.update(385);
                OptionViews.option(option, callback, modifier, composer, flags);
                return unit;
            }
            // Selector 29, the seek interval options' restart, is SeekIntervalOptionsRestart.
            default: {
                // Any selector without its own case, such as 27, ends here and renders nothing.
                return unit;
            }
        }
    }

    /**
     * General form with the selector first and the payload in slot order. Callers must pass
     * objects whose types match the casts of the selected case.
     */
    public LambdaDispatcher(byte selector, int i, Object first, Object second, Object third) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Takes second before the Modifier that fills first, with the selector last. The argument
     * order differs from the field order, so check which slot each argument lands in.
     */
    public LambdaDispatcher(Object second, Modifier first, Object third, int i, byte selector) {
        this.selector = selector;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Like the previous constructor but with second and third ahead of the Modifier; the Modifier
     * still goes into first.
     */
    public LambdaDispatcher(Object second, Object third, Modifier first, int i, byte selector) {
        this.selector = selector;
        this.second = second;
        this.third = third;
        this.first = first;
    }

    /**
     * Four-argument form with the payload in slot order and the selector last, setting the same
     * four fields as the others.
     */
    public LambdaDispatcher(Object first, Object second, Object third, byte selector) {
        this.selector = selector;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
