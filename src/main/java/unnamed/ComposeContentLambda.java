/*
 * Renders one of several screen fragments from inside a Compose content slot. The fragment is
 * picked by a byte index fixed at construction, and each fragment reads up to five captured
 * values. Every branch follows the same steps: it casts its captures and the three invoke
 * arguments, uses the changed mask and the composer to decide whether the body may be skipped, and
 * then emits UI. Callbacks are remembered in the composer's slot table, so they are rebuilt only
 * when their inputs change. Loading, error and loaded branches each wrap their alternative in its
 * own replace group, and some throw through ComposeErrors when the state is null or of an unknown
 * kind. Case 11 builds a new instance of this class with index 12, so the capture order of those
 * two cases must stay in step.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

import com.skydoves.balloon.ArrowOrientation;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdCornerRadiusKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.page.mobile.R;
import de.dradefen.apps.ui.page.mobile.interactor.SubscribedFlow;
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt;
import de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsScreenKt;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds sixteen separate composable bodies in one class. caseIndex selects which one invoke runs,
 * and the five captured slots mean something different in each case. Callers must pass the
 * captured values in the exact order the chosen case casts them, or invoke fails with a
 * ClassCastException. The licences screen's cases that R8 had merged in here are LicensesScaffoldContent and
 * LicensesContainerContent.
 */
public final class ComposeContentLambda implements Function3 {
    /**
     * Selects the branch in invoke. Values with no explicit case, including 1 and 2, fall through
     * to the default teaser branch.
     */
    public final byte caseIndex;
    /**
     * The five capture slots are untyped, and each case casts them to its own types, so the
     * meaning of a slot depends entirely on caseIndex.
     */
    public final Object capturedA;
    public final Object capturedB;
    public final Object capturedC;
    public final Object capturedD;
    public final Object capturedE;

    /**
     * Stores the captures exactly as given, without checks. A value of the wrong type only shows
     * up later, as a ClassCastException when invoke casts it.
     */
    public ComposeContentLambda(Object capturedA, Object capturedB, Object capturedC, Object capturedD, Object capturedE, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.capturedA = capturedA;
        this.capturedB = capturedB;
        this.capturedC = capturedC;
        this.capturedD = capturedD;
        this.capturedE = capturedE;
    }

    /**
     * The composer calls this with the content scope, the Composer and the changed bitmask boxed
     * as an Integer. It returns Unit, except when case 4 meets a section kind it does not handle:
     * then it returns null after Unreachable.fail.
     */
    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        // rememberedValue returns this sentinel for a slot that was never written. Every remember
        // block below compares against it to detect the first composition.
        Object empty = Composer.Companion.getEmpty();
        Modifier.Companion companion = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                BalloonAnchor content = (BalloonAnchor) this.capturedA;
                ArrowOrientation trianglePosition = (ArrowOrientation) this.capturedB;
                BalloonOffsetState state = (BalloonOffsetState) this.capturedC;
                com.skydoves.balloon.d balloonDef = (com.skydoves.balloon.d) this.capturedD;
                MutableBooleanState ps = (MutableBooleanState) this.capturedE;
                VisibilityContentScope scope = (VisibilityContentScope) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // getClass() on the scope works as a null check: a null scope throws
                // NullPointerException before any UI is emitted. The same pattern appears in every
                // case.
                scope.getClass();
                // This skip test is shared by most cases. With changed = 16 the masked value is
                // 16, so shouldRun is false and the composer may skip the body. With changed = 17
                // or 0 the masked value is 17 or 0, so the body runs. Bit 0 is also passed on its
                // own as the force flag.
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // The offset state is read as a boxed Float and handed to the balloon as its y
                    // offset.
                    Float balloonYOffset = (Float) ((ObservableState) state.offset).getValue();
                    // The code uses | rather than || so that both changed() calls always run. Each
                    // call consumes a slot in the composer, and short-circuiting would shift slot
                    // positions from one recomposition to the next.
                    boolean changedInputs = s.changed(balloonDef) | s.changed(content);
                    Object dismissHandler = s.rememberedValue();
                    // The dismiss handler is rebuilt only on first composition or when balloonDef
                    // or content differ from the last pass. Otherwise the stored instance is
                    // reused, so the balloon is not handed a new callback on every recomposition.
                    if (changedInputs || dismissHandler == empty) {
                        dismissHandler = new BalloonDismissHandler(balloonDef, content);
                        s.updateRememberedValue(dismissHandler);
                    }
                    // This second remember slot is keyed only on balloonDef. The two remember
                    // blocks must keep this order because slots are matched by position, not by
                    // name.
                    boolean changedBalloon = s.changed(balloonDef);
                    Object balloonCallback = s.rememberedValue();
                    if (changedBalloon || balloonCallback == empty) {
                        balloonCallback = new BalloonLambda(balloonDef, (byte) 1);
                        s.updateRememberedValue(balloonCallback);
                    }
                    // The balloon body is a composable lambda with a fixed key, so the composer
                    // keeps its identity across recompositions. It wraps the shared boolean state
                    // ps.
                    com.skydoves.balloon.a.a(content, trianglePosition, balloonYOffset, (Action0) dismissHandler, (Action0) balloonCallback,
                            ComposableLambdaKt.composableLambda(-1982210351, new StateContentLambda(ps, (byte) 4), s), s, 196608);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                String itemId = (String) this.capturedA;
                String bookmarkKey = (String) this.capturedB;
                String shareValue = (String) this.capturedC;
                TeaserInteractorImpl teaserInteractorImpl = (TeaserInteractorImpl) this.capturedD;
                MutableBooleanState ps = (MutableBooleanState) this.capturedE;
                GroupScope scope = (GroupScope) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // The whole context menu composes only while ps is true. The false branch
                    // opens and closes an empty group with a different key, so the composer can
                    // tell the two layouts apart and drop the menu's slots.
                    if ((Boolean) ps.getValue()) {
                        s.startReplaceGroup(1401319949);
                        RecentAssetTeasersSource assetsTeaserSource = teaserInteractorImpl.groupings;
                        // The bookmark flow is collected with Boolean.FALSE as its initial value.
                        // Until the flow emits, the menu therefore shows the plain bookmark label.
                        CollectedState bookmarkState = androidx.lifecycle.compose.a.a(
                                ComposeInternalUtils.ensureWrapped(new SubscribedFlow(assetsTeaserSource, bookmarkKey)), Boolean.FALSE, s, 48);
                        boolean isBookmarked = (Boolean) bookmarkState.getValue();
                        boolean changedKeys = s.changed(itemId) | s.changed(bookmarkKey) | s.changed(shareValue);
                        // isBookmarked is part of the key, so when the bookmark flips, the cached
                        // menu is rebuilt with the other label and a fresh toggle action.
                        boolean changedAll = s.changed(isBookmarked) | changedKeys;
                        Object menu = s.rememberedValue();
                        if (changedAll || menu == empty) {
                            int playlistAddRes = R.string.context_menu_audio_playlist_add;
                            PageInteractorAction addToPlaylist = new PageInteractorAction(teaserInteractorImpl, itemId, (byte) 0);
                            MenuEntry playlistItem = new MenuEntry(playlistAddRes, addToPlaylist);
                            int queueNextRes = R.string.context_menu_audio_queue_next;
                            PageInteractorAction queueNext = new PageInteractorAction(teaserInteractorImpl, itemId, (byte) 1);
                            MenuEntry queueItem = new MenuEntry(queueNextRes, queueNext);
                            // Picks the label from the current bookmark value: true gives the edit
                            // label and false gives the plain show-bookmark label.
                            int bookmarkRes = ((Boolean) bookmarkState.getValue()).booleanValue()
                                    ? R.string.context_menu_show_bookmark_edit : R.string.context_menu_show_bookmark;
                            // Entries are fixed in this order: add to playlist, queue next,
                            // bookmark, share. The menu renders them in that order.
                            MenuEntry[] entries = new MenuEntry[4];
                            entries[0] = playlistItem;
                            entries[1] = queueItem;
                            // The toggle receives bookmarkState itself, not the boolean read
                            // above.
                            SwitchTask2 toggleBookmark = new SwitchTask2(teaserInteractorImpl, bookmarkKey, bookmarkState, (byte) 15);
                            entries[2] = new MenuEntry(bookmarkRes, toggleBookmark);
                            int shareRes = R.string.context_menu_share;
                            PageInteractorAction share = new PageInteractorAction(teaserInteractorImpl, shareValue, (byte) 2);
                            entries[3] = new MenuEntry(shareRes, share);
                            List list = CollectionsKt.listOf(entries);
                            list.getClass();
                            menu = new MenuItems(list);
                            s.updateRememberedValue(menu);
                        }
                        // Each entry uses its own remember slot. Here the list always holds four
                        // entries, so the slot count stays stable across recompositions.
                        for (MenuEntry item : (List<MenuEntry>) ((MenuItems) menu).items) {
                            boolean changedItem = s.changedInstance(item);
                            Object onClick = s.rememberedValue();
                            if (changedItem || onClick == empty) {
                                // Each click handler is built with its entry and with ps, and is
                                // rebuilt only when the entry instance changes.
                                onClick = new MenuItemClick(item, ps, (byte) 0);
                                s.updateRememberedValue(onClick);
                            }
                            // The label string is resolved from labelRes on every composition, not
                            // stored in the remembered menu.
                            ContextMenuKt.menuItem((Action0) onClick, StringResources_androidKt.resolve(s, item.labelRes), null, null, null, false, null, s, 196608, 92);
                        }
                        s.endReplaceGroup(false);
                    } else {
                        s.startReplaceGroup(1402194459);
                        s.endReplaceGroup(false);
                    }
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                PublisherSection source = (PublisherSection) this.capturedA;
                TeaserItem2 teaser = (TeaserItem2) this.capturedB;
                Action1 onAction = (Action1) this.capturedC;
                UiTeaserTrackingData trackingData = (UiTeaserTrackingData) this.capturedD;
                Action0 onAllClick = (Action0) this.capturedE;
                GroupScope scope = (GroupScope) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    HeadlineSize headlineSize = HeadlineSize.H4;
                    // The heading semantics lambda is remembered with no keys, so it is built once
                    // for the life of this slot and reused after that.
                    Object semantics = s.rememberedValue();
                    if (semantics == empty) {
                        semantics = new HeadingSemantics((byte) 2);
                        s.updateRememberedValue(semantics);
                    }
                    // The headline text is a fixed literal rather than a string resource. Its
                    // modifier carries the remembered semantics lambda.
                    ArrangementSpacing.headline("Aktuelle Meldungen", headlineSize,
                            RetainedStateModifiers.pointerInputWithFlag(companion, false, (Action1) semantics), 0L, null, 0, false, 0, 0, false,
                            s, 54, 2040);
                    String sourceTitle = StringResources_androidKt.resolve(s, PublisherSections.titleRes(source));
                    String title = teaser.title;
                    ImageUiData imageUiData = new ImageUiData();
                    String text = teaser.content.text;
                    Modifier modifier = PaddingModifiers.fillWidth(companion, 1.0F);
                    // Any change among onAction, the teaser, the section, the tracking data or
                    // onAllClick rebuilds the teaser click action. Identity checks
                    // (changedInstance) are used for the three object inputs.
                    boolean changedInputs = s.changed(onAction) | s.changedInstance(teaser) | s.changedInstance(source)
                            | s.changedInstance(trackingData) | s.changed(onAllClick);
                    Object onTeaserClick = s.rememberedValue();
                    if (changedInputs || onTeaserClick == empty) {
                        TeaserClickAction clickAction = new TeaserClickAction(onAction, teaser, source, trackingData, onAllClick);
                        s.updateRememberedValue(clickAction);
                        onTeaserClick = clickAction;
                    }
                    TeaserRow.render(imageUiData, sourceTitle, title, text, (Action0) onTeaserClick, modifier, s, 1769480);
                    // The jump-mark link appears only when the section exposes a target. A null
                    // target yields an empty group with a neighbouring key, so both layouts keep
                    // distinct slot structures.
                    Target target = source.getTarget();
                    if (target == null) {
                        s.startReplaceGroup(-626270551);
                        s.endReplaceGroup(false);
                    } else {
                        s.startReplaceGroup(-626270550);
                        int mark;
                        // The label depends on the section subtype: NewsSection gives the news
                        // label, TrafficSection the traffic label and WeatherSection the weather
                        // label. Any other subtype reaches Unreachable.fail, and invoke returns
                        // null.
                        if (source instanceof NewsSection) {
                            mark = R.string.publisher_page_jumpMark_label_news;
                        } else if (source instanceof TrafficSection) {
                            mark = R.string.publisher_page_jumpMark_label_traffic;
                        } else {
                            if (!(source instanceof WeatherSection)) {
                                Unreachable.fail();
                                return null;
                            }
                            mark = R.string.publisher_page_jumpMark_label_weather;
                        }
                        String jumpMarkLabel = StringResources_androidKt.resolve(s, mark);
                        // The jump action is keyed on the target and tracking data, not on the
                        // section, so switching to another section with the same target keeps the
                        // old action.
                        boolean changedTarget = s.changed(onAction) | s.changedInstance(target) | s.changedInstance(trackingData);
                        Object onJumpClick = s.rememberedValue();
                        if (changedTarget || onJumpClick == empty) {
                            onJumpClick = new JumpMarkAction(onAction, target, trackingData, (byte) 1);
                            s.updateRememberedValue(onJumpClick);
                        }
                        JumpMarkLink.show(jumpMarkLabel, (Action0) onJumpClick, null, s, 0);
                        s.endReplaceGroup(false);
                    }
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                Action0 onOpen = (Action0) this.capturedA;
                Action0 play = (Action0) this.capturedB;
                Action0 book = (Action0) this.capturedC;
                Action0 coverArt = (Action0) this.capturedD;
                MutableBooleanState ps = (MutableBooleanState) this.capturedE;
                VisibilityContentScope scope = (VisibilityContentScope) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // This toggle is remembered with no keys. It is created on first composition
                    // with the ps captured then, and it stays bound to that state object even if a
                    // later instance of this case captures a different one.
                    Object onShareClick = s.rememberedValue();
                    if (onShareClick == empty) {
                        onShareClick = new StateToggleLambda(ps, (byte) 20);
                        s.updateRememberedValue(onShareClick);
                    }
                    // The four captured callbacks are passed straight through. Only the share
                    // toggle is wrapped and remembered here.
                    ActionBar.render((Action0) onShareClick, onOpen, play, book, coverArt, PaddingModifiers.fillWidth(companion, 1.0F), s, 196614);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                String text = (String) this.capturedA;
                List dataServicePreferences = (List) this.capturedB;
                List affected = (List) this.capturedC;
                Action1 onAction = (Action1) this.capturedD;
                Action0 onAllClick = (Action0) this.capturedE;
                GroupScope scope = (GroupScope) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // All five captures key the remembered list builder. A change in any one of
                    // them, by equality for text and callbacks or by identity for the two lists,
                    // produces a new TopicListContent.
                    boolean changedInputs = s.changed(text) | s.changedInstance(dataServicePreferences) | s.changedInstance(affected)
                            | s.changed(onAction) | s.changed(onAllClick);
                    Object listContent = s.rememberedValue();
                    if (changedInputs || listContent == empty) {
                        // The constructor takes the preferences list first and the text second,
                        // which is the reverse of their capture order.
                        TopicListContent notificationTopicSettings = new TopicListContent(dataServicePreferences, text, affected, onAction, onAllClick);
                        s.updateRememberedValue(notificationTopicSettings);
                        listContent = notificationTopicSettings;
                    }
                    // The lazy column uses its defaults for everything except the item builder
                    // lambda.
                    ListUtils.lazyColumn(null, null, null, false, null, null, null, false, null, (Action1) listContent, s, 0, 511);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            case 7: {
                ListHolder listState = (ListHolder) this.capturedA;
                ContentPaddingScope paddingScope = (ContentPaddingScope) this.capturedB;
                ContentSlot contentSlot = (ContentSlot) this.capturedC;
                Action1 onAction = (Action1) this.capturedD;
                androidx.compose.foundation.lazy.LazyListState list = (androidx.compose.foundation.lazy.LazyListState) this.capturedE;
                Transformer2 transformer2 = (Transformer2) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                transformer2.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // A null state skips every branch and reaches the invalidState throw below.
                    if (listState != null) {
                        if (listState instanceof ListLoading) {
                            s.startReplaceGroup(-539689719);
                            // The loading state fills the space, applies the scope's content
                            // padding and then the nested-scroll connection from contentSlot.
                            ComposeHelpers.loadingIndicator(ComposeHelpers3.nestedScroll(
                                    DoubleUtils.paddingValues(PaddingModifiers.fillSize(companion, 1.0F), paddingScope.contentPadding()), contentSlot), s, 0);
                            s.endReplaceGroup(false);
                            return unit;
                        }
                        if (listState instanceof ListError) {
                            s.startReplaceGroup(-539323175);
                            Modifier content = ComposeHelpers3.nestedScroll(
                                    DoubleUtils.paddingValues(PaddingModifiers.fillSize(companion, 1.0F), paddingScope.contentPadding()), contentSlot);
                            // The error branch shows the captured error with a retry action. The
                            // retry action depends only on onAction, so a new error with the same
                            // onAction keeps the same callback.
                            ErrorCause cause = ((ListError) listState).error;
                            boolean changedAction = s.changed(onAction);
                            Object onRetry = s.rememberedValue();
                            if (changedAction || onRetry == empty) {
                                onRetry = new AccountActionInvoker(onAction, (byte) 10);
                                s.updateRememberedValue(onRetry);
                            }
                            ComposableLambdaKt.errorContent(cause, (Action0) onRetry, content, false, s, 0, 8);
                            s.endReplaceGroup(false);
                            return unit;
                        }
                        if (listState instanceof ListLoaded) {
                            s.startReplaceGroup(-538724565);
                            // The loaded state does not apply the scope's padding to the modifier.
                            // It uses window insets plus layout-grid margins, and the scope's
                            // padding goes to the list as content padding instead.
                            Modifier insetModifier = WindowInsetsModifiers.insetsPadding(PaddingModifiers.fillSize(companion, 1.0F), null, 3);
                            TokenKey gridKey = DesignTokenResolver.layoutGridKey;
                            // The grid tokens are consumed once per field. marginStart is read a
                            // second time as startCheck, and marginEnd a second time inside the
                            // check.
                            float start = ((LayoutGridTokens) s.consume(gridKey)).marginStart;
                            float end = ((LayoutGridTokens) s.consume(gridKey)).marginEnd;
                            float gap = ((LayoutGridTokens) s.consume(gridKey)).columnGap;
                            float bottom = ((LayoutGridTokens) s.consume(gridKey)).marginBottom;
                            float startCheck = ((LayoutGridTokens) s.consume(gridKey)).marginStart;
                            // The check uses & rather than &&, so all four comparisons are
                            // evaluated. For example, marginEnd = -1 makes the first operand
                            // false, and Require.fail then reports negative padding. Zero passes.
                            if (!((((LayoutGridTokens) s.consume(gridKey)).marginEnd >= 0.0F) & (gap >= 0.0F) & (startCheck >= 0.0F)
                                    & (bottom >= 0.0F))) {
                                Require.fail("Padding must be non-negative");
                            }
                            // Top padding is fixed at 0. Start, end and bottom come from the grid
                            // tokens read above.
                            Modifier content = ComposeHelpers3.nestedScroll(DoubleUtils.paddingSides(insetModifier, start, 0.0F, end, bottom, 2), contentSlot);
                            ThemeValueDefaults defaultParams = paddingScope.contentPadding();
                            boolean changedInputs = s.changed(onAction) | s.changedInstance(listState);
                            Object onItems = s.rememberedValue();
                            if (changedInputs || onItems == empty) {
                                // The item builder is keyed on onAction and on the identity of the
                                // loaded state, so every new loaded instance rebuilds the list
                                // items.
                                onItems = new SwitchedLambda(listState, onAction, (byte) 5);
                                s.updateRememberedValue(onItems);
                            }
                            ListUtils.lazyColumn(content, list, defaultParams, false, null, null, null, false, null, (Action1) onItems, s, 0, 504);
                            s.endReplaceGroup(false);
                            return unit;
                        }
                    }
                    // Reached only when listState is null or is none of loading, error or loaded.
                    throw ComposeErrors.invalidState(s, -1264332521, false);
                }
                // This skip path sits after the if because every composing branch above returns or
                // throws.
                s.skipToGroupEnd();
                return unit;
            }
            case 8: {
                TopicState topicState = (TopicState) this.capturedA;
                ContentPaddingScope paddingScope = (ContentPaddingScope) this.capturedB;
                ContentSlot contentSlot = (ContentSlot) this.capturedC;
                Action1 onAction = (Action1) this.capturedD;
                androidx.compose.foundation.lazy.LazyListState list = (androidx.compose.foundation.lazy.LazyListState) this.capturedE;
                Transformer2 transformer2 = (Transformer2) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                transformer2.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // Same pattern as the list-state case, but the last branch takes a MenuHolder,
                    // and the retry uses a different tag.
                    if (topicState != null) {
                        if (topicState instanceof TopicLoading) {
                            s.startReplaceGroup(1001417100);
                            ComposeHelpers.loadingIndicator(ComposeHelpers3.nestedScroll(
                                    DoubleUtils.paddingValues(PaddingModifiers.fillSize(companion, 1.0F), paddingScope.contentPadding()), contentSlot), s, 0);
                            s.endReplaceGroup(false);
                            return unit;
                        }
                        if (topicState instanceof TopicError) {
                            s.startReplaceGroup(1001788759);
                            Modifier content = ComposeHelpers3.nestedScroll(
                                    DoubleUtils.paddingValues(PaddingModifiers.fillSize(companion, 1.0F), paddingScope.contentPadding()), contentSlot);
                            ErrorCause cause = ((TopicError) topicState).error;
                            boolean changedAction = s.changed(onAction);
                            Object onRetry = s.rememberedValue();
                            if (changedAction || onRetry == empty) {
                                onRetry = new AccountActionInvoker(onAction, (byte) 14);
                                s.updateRememberedValue(onRetry);
                            }
                            ComposableLambdaKt.errorContent(cause, (Action0) onRetry, content, false, s, 0, 8);
                            s.endReplaceGroup(false);
                            return unit;
                        }
                        if (topicState instanceof MenuHolder) {
                            s.startReplaceGroup(1002297376);
                            Modifier fillModifier = PaddingModifiers.fillSize(companion, 1.0F);
                            // Both side paddings come from the current scaffold padding, resolved
                            // with a fixed left-to-right direction rather than the layout's own.
                            // Bottom padding uses the scaffold's bottom value, and top stays 0.
                            PaddingValues insets = ScaffoldPadding.current(s);
                            LayoutDirection direction = LayoutDirection.Ltr;
                            Modifier content = ComposeHelpers3.nestedScroll(DoubleUtils.paddingSides(fillModifier,
                                    DoubleUtils.horizontalPadding(insets, direction), 0.0F,
                                    DoubleUtils.horizontalPadding(ScaffoldPadding.current(s), direction),
                                    ScaffoldPadding.current(s).bottom, 2), contentSlot);
                            // The topic screen receives the padding scope, the list state and
                            // onAction directly. This branch builds only the modifier.
                            NotificationTopicSettingsScreenKt.topicSettings(paddingScope, (MenuHolder) topicState, list, onAction, content, s, 64);
                            s.endReplaceGroup(false);
                            return unit;
                        }
                    }
                    // Thrown for a null topic state or an unknown kind.
                    throw ComposeErrors.invalidState(s, 725039230, false);
                }
                s.skipToGroupEnd();
                return unit;
            }
            case 9: {
                PlaylistState playlistState = (PlaylistState) this.capturedA;
                Action1 onAction = (Action1) this.capturedB;
                ContentPaddingScope paddingScope = (ContentPaddingScope) this.capturedC;
                ContentSlot contentSlot = (ContentSlot) this.capturedD;
                ScreenWidthInfo screenWidth = (ScreenWidthInfo) this.capturedE;
                Transformer2 transformer2 = (Transformer2) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                transformer2.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    if (playlistState != null) {
                        // Error is tested before loading here. The error view fills the space
                        // without the scope's padding or the nested-scroll connection.
                        if (playlistState instanceof PlaylistError) {
                            s.startReplaceGroup(535672919);
                            Modifier fillModifier = PaddingModifiers.fillSize(companion, 1.0F);
                            ErrorCause cause = ((PlaylistError) playlistState).error;
                            boolean changedAction = s.changed(onAction);
                            Object onRetry = s.rememberedValue();
                            if (changedAction || onRetry == empty) {
                                onRetry = new RetryAction(onAction, (byte) 7);
                                s.updateRememberedValue(onRetry);
                            }
                            ComposableLambdaKt.errorContent(cause, (Action0) onRetry, fillModifier, false, s, 384, 8);
                            s.endReplaceGroup(false);
                            return unit;
                        }
                        // The loading indicator applies the scope's content padding but is not
                        // wired to contentSlot's nested scroll.
                        if (playlistState instanceof PlaylistLoading) {
                            s.startReplaceGroup(-536898582);
                            ComposeHelpers.loadingIndicator(
                                    DoubleUtils.paddingValues(PaddingModifiers.fillSize(companion, 1.0F), paddingScope.contentPadding()), s, 0);
                            s.endReplaceGroup(false);
                            return unit;
                        }
                        if (playlistState instanceof PlaylistItem) {
                            s.startReplaceGroup(536239568);
                            PlaylistItem item = (PlaylistItem) playlistState;
                            boolean changedAction = s.changed(onAction);
                            Object onItemAction = s.rememberedValue();
                            if (changedAction || onItemAction == empty) {
                                // The item action wraps onAction and is rebuilt only when onAction
                                // changes. playlistContent receives both this wrapper and the raw
                                // onAction.
                                onItemAction = new ItemActionLambda(onAction, (byte) 3);
                                s.updateRememberedValue(onItemAction);
                            }
                            ComposerSetters.playlistContent(paddingScope, item, onAction, contentSlot, screenWidth, (Function2) onItemAction,
                                    PaddingModifiers.fillSize(companion, 1.0F), s, 1572864);
                            s.endReplaceGroup(false);
                            return unit;
                        }
                    }
                    // Thrown when the playlist state is null or is none of error, loading or item.
                    throw ComposeErrors.invalidState(s, -536911755, false);
                }
                s.skipToGroupEnd();
                return unit;
            }
            case 10: {
                ThemeValueDefaults padding = (ThemeValueDefaults) this.capturedA;
                Modifier modifier = (Modifier) this.capturedB;
                SwitchingLambda onPublisherClick = (SwitchingLambda) this.capturedC;
                String imageUrl = (String) this.capturedD;
                String title = (String) this.capturedE;
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // This case emits a box, then a row inside it, then a column inside the row,
                    // by hand. The outer box is padded by the captured padding values.
                    Modifier paddedModifier = DoubleUtils.paddingValues(companion, padding);
                    IntrinsicMeasurePolicy2 boxPolicy = BoxMeasure.policy(FieldSetRegistry.topStart, false);
                    // The compound key hash and the composition locals are captured before the
                    // node starts, then written into it through the setter slots below.
                    int boxKeyHash = Long.hashCode(s.compoundKeyHash);
                    LocalValueMap boxLocals = s.getCurrentCompositionLocalMap();
                    Modifier boxModifier = SharedUiUtils.materialize(s, paddedModifier);
                    LayoutKeys.companion.getClass();
                    // Node emission protocol: startReusableNode, then createNode when the composer
                    // is inserting or useNode when reusing an existing node, and only then the
                    // setters. Skipping either call would misalign the node tree.
                    s.startReusableNode();
                    boolean inserting = s.inserting;
                    LayoutNodeFactory factory = ComposeUiNode.Companion.getConstructor();
                    if (inserting) {
                        s.createNode(factory);
                    } else {
                        s.useNode();
                    }
                    ComposeSlotLambda setMeasurePolicy = FieldSetRegistry.setMeasurePolicy;
                    ComposerSetters.set(s, setMeasurePolicy, boxPolicy);
                    ComposeSlotLambda setLocalMap = FieldSetRegistry.setLocalMap;
                    ComposerSetters.set(s, setLocalMap, boxLocals);
                    Integer boxKey = boxKeyHash;
                    ComposeSlotLambda setCompositeKey = FieldSetRegistry.setCompositeKey;
                    ComposerSetters.set(s, setCompositeKey, boxKey);
                    ComposerSetters.markUpdated(s);
                    ComposeSlotLambda setModifier = FieldSetRegistry.setModifier;
                    ComposerSetters.set(s, setModifier, boxModifier);
                    TokenKey colorKey = DesignTokenResolver.colorKey;
                    // Both colours come from the colour tokens: textColor for the title and link
                    // text, surfaceColor for the row background.
                    long textColor = ((ColorTokens) s.consume(colorKey)).textColor;
                    long surfaceColor = ((ColorTokens) s.consume(colorKey)).surfaceColor;
                    ArdSpacingKeyTokens gapTokens = TokenKeys.spacing;
                    float width = DesignTokenResolver.spacing(gapTokens, s);
                    // The row places children with a gap equal to the spacing token, using
                    // SpacedArrangement and centred vertically.
                    SpacingAlignment spacingAlignment = new SpacingAlignment((byte) 3);
                    SpacedArrangement arrangement = new SpacedArrangement(width, true, spacingAlignment);
                    Alignment.Vertical vAlign = FieldSetRegistry.centerVertically;
                    ArdCornerRadiusKeyTokens medium = TokenKeys.cornerRadius;
                    CornerValue corner = DesignTokenResolver.cornerRadius(medium, s);
                    ShapeValue none = CornerShapes.NONE;
                    // The captured modifier is clipped with the same corner radius on all four
                    // corners and then filled with the surface colour.
                    Modifier background = ComposeInternalUtils.background(ArdPlayerUtilsKt.roundedClip(corner, corner, corner, corner, modifier),
                            surfaceColor, SharedUiUtils.rectangleShape);
                    boolean changedClick = s.changed(onPublisherClick);
                    Object onClick = s.rememberedValue();
                    // The click wrapper is keyed on onPublisherClick, so a new click lambda from
                    // the caller replaces it.
                    if (changedClick || onClick == empty) {
                        onClick = new TaggedInvoker(onPublisherClick, (byte) 2);
                        s.updateRememberedValue(onClick);
                    }
                    // Padding is chained after clickable and fillWidth, so the tap area and
                    // background cover the full padded row, not only its content.
                    Modifier rowModifier = DoubleUtils.paddingAll(PaddingModifiers.fillWidth(
                            MediaUtilsKt.clickable(background, false, null, null, (Action0) onClick, 15), 1.0F), DesignTokenResolver.spacing(gapTokens, s));
                    MeasurePolicy rowPolicy = MeasurePolicies.row(arrangement, vAlign, s, 48);
                    int rowKeyHash = Long.hashCode(s.compoundKeyHash);
                    LocalValueMap rowLocals = s.getCurrentCompositionLocalMap();
                    Modifier rowMaterialized = SharedUiUtils.materialize(s, rowModifier);
                    s.startReusableNode();
                    // The row and column reuse the node factory and setter lambdas obtained for
                    // the box.
                    if (s.inserting) {
                        s.createNode(factory);
                    } else {
                        s.useNode();
                    }
                    ComposerSetters.set(s, setMeasurePolicy, rowPolicy);
                    ComposerSetters.set(s, setLocalMap, rowLocals);
                    CompositeKeys.apply(rowKeyHash, s, setCompositeKey, s);
                    ComposerSetters.set(s, setModifier, rowMaterialized);
                    // The logo is drawn only when imageUrl is non-null. A null URL produces an
                    // empty group with the neighbouring key.
                    if (imageUrl == null) {
                        s.startReplaceGroup(967092243);
                        s.endReplaceGroup(false);
                    } else {
                        s.startReplaceGroup(967092244);
                        // The logo is sized by the logo-size token and forced square through the
                        // aspect-ratio modifier, then clipped with the medium corner radius.
                        Modifier imageModifier = AspectRatioModifiers.aspectRatio(
                                PaddingModifiers.size(companion, DesignTokenResolver.dimension(TokenKeys.logoSize, s)), AspectRatio.SQUARE.getValue(), false);
                        CornerValue imageCorner = DesignTokenResolver.cornerRadius(medium, s);
                        ComposeHelpers2.image(imageUrl, ArdPlayerUtilsKt.roundedClip(imageCorner, imageCorner, imageCorner, imageCorner, imageModifier),
                                null, null, null, null, 0L, null, s, 0, 252);
                        s.endReplaceGroup(false);
                    }
                    VerticalArrangement top = ArrangementSpacing.top;
                    AlignmentHorizontal alignment = FieldSetRegistry.start;
                    // Weight 1 with fill true lets the text column take whatever width remains
                    // after the logo.
                    WeightModifier weightElement = new WeightModifier(1.0F, true);
                    MeasurePolicy columnPolicy = ColumnPolicies.column(top, alignment, s, 54);
                    int columnKeyHash = Long.hashCode(s.compoundKeyHash);
                    LocalValueMap columnLocals = s.getCurrentCompositionLocalMap();
                    Modifier columnMaterialized = SharedUiUtils.materialize(s, weightElement);
                    s.startReusableNode();
                    if (s.inserting) {
                        s.createNode(factory);
                    } else {
                        s.useNode();
                    }
                    ComposerSetters.set(s, setMeasurePolicy, columnPolicy);
                    ComposerSetters.set(s, setLocalMap, columnLocals);
                    CompositeKeys.apply(columnKeyHash, s, setCompositeKey, s);
                    ComposerSetters.set(s, setModifier, columnMaterialized);
                    ArrangementSpacing.headline(title, HeadlineSize.H5, null, textColor, null, 0, false, 0, 0, false, s, 48, 2036);
                    // The link text is a fixed literal drawn in the text colour with the info03
                    // typography style.
                    TextComposable.text("Zum Sender >", null, textColor, 0L, null, 0L, null, 0L, 0, false, 1, 0, null,
                            ((ArdTypography) s.consume(DesignTokenResolver.typographyKey)).info03, s, 6, 24576, 114682);
                    // None of the three nodes started above (box, row, column) is ended elsewhere
                    // in this case. This call therefore has to stay after the two texts.
                    ArdPlayerUtilsKt.endNodes(s, true, true, true);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            case 11: {
                ContentSlot contentSlot = (ContentSlot) this.capturedA;
                CarouselState carouselState = (CarouselState) this.capturedB;
                Action1 onAction = (Action1) this.capturedC;
                Function2 itemView = (Function2) this.capturedD;
                Action1 onItemAction = (Action1) this.capturedE;
                ContentPaddingScope paddingScope = (ContentPaddingScope) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                paddingScope.getClass();
                // The bits for the scope's slot are still unknown (both bits 1 and 2 are clear),
                // so the composer is asked whether paddingScope changed. It uses equality when bit
                // 3 is clear and identity when it is set, and ORs in 4 for changed or 2 for
                // unchanged.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? s.changed(paddingScope) : s.changedInstance(paddingScope)) ? 4 : 2;
                }
                // Worked example: changed = 16 becomes 18 when the scope is unchanged, and 18 & 19
                // = 18, so the body may be skipped. If the scope changed, the value becomes 20, 20
                // & 19 = 16, and the body runs.
                boolean shouldRun = (changed & 0x13) != 18;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // The nested lambda is a new instance of this class with index 12. Its capture
                    // order (carousel state, padding scope, onAction, item view, item action) must
                    // match the casts in case 12.
                    ContentContainer.container(ComposeHelpers3.nestedScroll(PaddingModifiers.fillSize(companion, 1.0F), contentSlot), (Function3) ComposableLambdaKt.composableLambda(691386759,
                                    new ComposeContentLambda(carouselState, paddingScope, onAction, itemView, onItemAction, (byte) 12), s), s, 48, 0);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                CarouselState carouselState = (CarouselState) this.capturedA;
                ContentPaddingScope paddingScope = (ContentPaddingScope) this.capturedB;
                Action1 onAction = (Action1) this.capturedC;
                Function2 itemView = (Function2) this.capturedD;
                Action1 onItemAction = (Action1) this.capturedE;
                Transformer2 transformer2 = (Transformer2) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                transformer2.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // Loading is matched by equality with the singleton instance, not by type. The
                    // other states are matched with instanceof.
                    if (Intrinsics.areEqual(carouselState, CarouselLoading.INSTANCE)) {
                        s.startReplaceGroup(-1297252622);
                        ComposeHelpers.loadingIndicator(
                                DoubleUtils.paddingValues(PaddingModifiers.fillSize(companion, 1.0F), paddingScope.contentPadding()), s, 0);
                        s.endReplaceGroup(false);
                    } else if (carouselState instanceof ErrorResult) {
                        s.startReplaceGroup(-1559872253);
                        Modifier content = DoubleUtils.paddingValues(PaddingModifiers.fillSize(companion, 1.0F), paddingScope.contentPadding());
                        ErrorCause cause = ((ErrorResult) carouselState).error;
                        boolean changedAction = s.changed(onAction);
                        Object onRetry = s.rememberedValue();
                        if (changedAction || onRetry == empty) {
                            onRetry = new RetryAction(onAction, (byte) 14);
                            s.updateRememberedValue(onRetry);
                        }
                        ComposableLambdaKt.errorContent(cause, (Action0) onRetry, content, false, s, 0, 8);
                        s.endReplaceGroup(false);
                    } else {
                        if (!(carouselState instanceof CarouselLoaded)) {
                            // Anything other than loading, error or loaded throws. A null carousel
                            // state also ends here, because it fails the equality test and both
                            // instanceof tests.
                            throw ComposeErrors.invalidState(s, -1297253936, false);
                        }
                        s.startReplaceGroup(-1559415840);
                        Modifier fillModifier = PaddingModifiers.fillSize(companion, 1.0F);
                        // The loaded carousel receives the padding scope, the item view and the
                        // item action. onAction is used only for retry in the error branch.
                        DragDropContent.build(paddingScope, (CarouselLoaded) carouselState, itemView, onItemAction, fillModifier, s, 24576);
                        s.endReplaceGroup(false);
                    }
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ContentSlot contentSlot = (ContentSlot) this.capturedA;
                ModifierSlot scrollbarSlot = (ModifierSlot) this.capturedB;
                ContentPaddingScope paddingScope = (ContentPaddingScope) this.capturedC;
                SectionRenderer sectionRenderer = (SectionRenderer) this.capturedD;
                LinkedHashMap strategies = (LinkedHashMap) this.capturedE;
                Transformer2 transformer2 = (Transformer2) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                transformer2.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // The list state is created inside this content, so its scroll position
                    // belongs to this composition and is not shared with the caller.
                    androidx.compose.foundation.lazy.LazyListState list = ListStates.remember(s);
                    Modifier baseModifier = ComposeHelpers3.nestedScroll(
                            WindowInsetsModifiers.insetsPadding(PaddingModifiers.fillSize(companion, 1.0F), null, 3), contentSlot);
                    // The scrollbar is attached only when a scrollbar slot was captured. A null
                    // slot leaves the nested-scroll modifier unchanged.
                    Modifier listModifier = scrollbarSlot != null
                            ? ListUtils.attachScrollbar(baseModifier, list, scrollbarSlot.value(), s) : baseModifier;
                    ThemeValueDefaults padding = paddingScope.contentPadding();
                    // The section item builder is rebuilt when the renderer changes by equality or
                    // the strategies map changes by identity.
                    boolean changedInputs = s.changed(sectionRenderer) | s.changedInstance(strategies);
                    Object content = s.rememberedValue();
                    if (changedInputs || content == empty) {
                        content = new SectionItemsLambda(sectionRenderer, strategies, (byte) 7);
                        s.updateRememberedValue(content);
                    }
                    SharedUiUtils.lazyList(listModifier, list, null, padding, null, (Function2) content, s, 0, 20);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            case 14: {
                LabeledItem item = (LabeledItem) this.capturedA;
                ContentSlot contentSlot = (ContentSlot) this.capturedB;
                androidx.compose.foundation.lazy.LazyListState list = (androidx.compose.foundation.lazy.LazyListState) this.capturedC;
                Action1 onAction = (Action1) this.capturedD;
                ConfigurableDefaults defaults = (ConfigurableDefaults) this.capturedE;
                ContentPaddingScope paddingScope = (ContentPaddingScope) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                paddingScope.getClass();
                // Same scope-slot check as case 11, followed by the same skip test on mask 0x13.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? s.changed(paddingScope) : s.changedInstance(paddingScope)) ? 4 : 2;
                }
                boolean shouldRun = (changed & 0x13) != 18;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // The container's content wrapper receives the padding scope together with the
                    // captured item, slot, list state, action and defaults.
                    ContentContainer.container(PaddingModifiers.fillSize(companion, 1.0F), (Function3) ComposableLambdaKt.composableLambda(-332872445,
                            new ComposeLambdaWrapper(item, paddingScope, contentSlot, list, onAction, defaults), s), s, 54, 0);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
            // Handles index 1, index 2 and every other value with no explicit case, so any
            // unexpected index lands here and casts its captures as a teaser.
            default: {
                PlaylistTeaserLike teaser = (PlaylistTeaserLike) this.capturedA;
                TeaserPosition position = (TeaserPosition) this.capturedB;
                PageRepository pageRepository = (PageRepository) this.capturedC;
                TeaserNavigator navigator = (TeaserNavigator) this.capturedD;
                PaddingProvider paddingProvider = (PaddingProvider) this.capturedE;
                ListItemScope scope = (ListItemScope) scopeArg;
                Composer s = (Composer) composerArg;
                int changed = (Integer) changedArg;
                scope.getClass();
                boolean shouldRun = (changed & 0x11) != 16;
                if (s.shouldExecute(shouldRun, changed & 1)) {
                    // The teaser spans the full width and is padded by the provider's content
                    // padding.
                    Modifier paddedModifier = DoubleUtils.paddingValues(PaddingModifiers.fillWidth(companion, 1.0F), paddingProvider.contentPadding());
                    Map tracking = teaser.getTracking();
                    int index = position.index;
                    SectionInfo section = position.section;
                    // Tracking data combines the teaser's tracking map, its section and index from
                    // position, and the page repository. The tracker is read from a composition
                    // local.
                    Modifier content = CursorUtil.track(paddedModifier, new UiTeaserTrackingData(tracking, section, pageRepository, index, 0),
                            (QualifierFunction) s.consume(TrackingLocals.tracker));
                    int columnCount = TeaserPosition.columns;
                    // The teaser is drawn with the tracked modifier, and the navigator is passed
                    // on to it.
                    TeaserKt.teaser(teaser, position, pageRepository, 0, navigator, content, false, s, 3136, 64);
                } else {
                    s.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
