/*
 * Bundles a switch id and six captured objects into one Function2 that Compose calls with a
 * Composer and an Integer of changed bits. invoke casts the captured objects back according to
 * switchId, forwards them to a content function and returns Unit. Some constructors fix the id (8,
 * 5, 1) and others take it from the caller, and they fill the slots in different orders, so each
 * case reads the fields in the order its values were stored. Most cases pass fixed flags from
 * ChangedFlags.update and ignore the incoming bits. Cases 1 and 8 ask the composer whether they
 * may skip, and they keep lambdas in remembered slots across recompositions.
 */
package unnamed;

import com.skydoves.balloon.ArrowOrientation;
import com.skydoves.balloon.BalloonAnimation;

import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget.MainPermanentLivestreamTeaserWidgetKt;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.time.Instant;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Shared two-argument composable lambda; {@link #switchId} selects which content is rendered
 * with the captured values.
 */
public final class ComposeLambdaSlot implements Function2 {
    /**
     * Selects the branch in invoke: 0 to 12 each have a case, and any other value reaches the
     * default lazy-list section.
     */
    public final byte switchId;
    /**
     * The six slots hold untyped values whose meaning depends on switchId; invoke casts them back,
     * so a value of the wrong type for an id fails with ClassCastException only when invoke runs.
     */
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;
    public final Object fifth;
    public final Object sixth;

    /**
     * Fixes switchId 8, the page top bar case, and stores the six values in parameter order:
     * uiState, header, slot, action, rubricName, eventSink.
     */
    public ComposeLambdaSlot(ImageErrorInfo uiState, ContentSlot header, ModifierSlotSource slot, Function1 action, String rubricName, MutableState eventSink) {
        this.switchId = (byte) 8;
        this.first = uiState;
        this.second = header;
        this.third = slot;
        this.fourth = action;
        this.fifth = rubricName;
        this.sixth = eventSink;
    }

    /**
     * composerArg must be a Composer and changedArg a non-null Integer, since every branch unboxes
     * it; each branch returns Unit except where case 1 leaves through its default animation
     * branch.
     */
    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // Marker that rememberedValue returns when the current slot holds nothing yet; comparing
        // with it lets cases 1 and 8 create their lambdas on the first composition only.
        Object empty = Composer.Companion.getEmpty();
        Unit unit = Unit.INSTANCE;
        switch (this.switchId) {
            // Balloon content: properties, orientation, position, two callbacks and the inner
            // content go to a.a, with flags from ChangedFlags.update instead of the incoming
            // changed bits.
            case 0: {
                BalloonProperties properties = (BalloonProperties) first;
                ArrowOrientation orientation = (ArrowOrientation) second;
                Float position = (Float) third;
                Function0 onFirst = (Function0) fourth;
                Function0 onSecond = (Function0) fifth;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                com.skydoves.balloon.a.a(properties, orientation, position, onFirst, onSecond, content, composer, ChangedFlags.update(196609));
                return unit;
            }
            // Animated balloon: the enter and exit transitions follow properties.balloonAnimation,
            // and visibleState, a pointer-input modifier, both transitions and a remembered
            // content lambda are handed to a.g.
            case 1: {
                BalloonProperties properties = (BalloonProperties) first;
                BalloonAnimation animation = properties.balloonAnimation;
                MutableStatePair visibleState = (MutableStatePair) third;
                ArrowOrientation orientation = (ArrowOrientation) second;
                BalloonContentParams contentParams = (BalloonContentParams) fourth;
                com.skydoves.balloon.d balloonState = (com.skydoves.balloon.d) fifth;
                MutableState eventSource = (MutableState) sixth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // the group is skipped only when the low bits report unchanged inputs
                boolean mustRun = (changed & 3) != 2;
                // Bit 0 of changed is passed as force; shouldExecute weighs it with mustRun to
                // decide between emitting and skipping this group.
                int force = changed & 1;
                Composer activeComposer = (Composer) composer;
                if (activeComposer.shouldExecute(force, mustRun)) {
                    // The ActionDispatcher2 block is built on the first pass only and read back
                    // afterwards, so the modifier receives the same function object across
                    // recompositions.
                    Object remembered = activeComposer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new ActionDispatcher2((byte) 25);
                        activeComposer.updateRememberedValue(remembered);
                    }
                    Function1 modifierBlock = (Function1) remembered;
                    Modifier modifier = RetainedStateModifiers.pointerInputWithFlag(Modifier.Companion, false, modifierBlock);
                    // getClass acts as a null check: a null balloonAnimation throws
                    // NullPointerException here, before ordinal is read.
                    animation.getClass();
                    int[] switchMap = BalloonAnimationSwitchMap.$SwitchMap$com$skydoves$balloon$BalloonAnimation;
                    EnterTransition enter;
                    // Enter transition by table value: 1 and 5 use none, 2 uses a tween of 200
                    // with fadeEasing, and 3 and 4 use a tween of 250 with enterEasing or
                    // alternateEnterEasing plus 0.5F and OriginConstants.DEFAULT; any other value
                    // goes to noBranchMatched.
                    switch (switchMap[animation.ordinal()]) {
                        case 1:
                            enter = NoEnterTransition.INSTANCE;
                            break;
                        case 2:
                            enter = androidx.compose.animation.k.f(FlowKt.tween(200, 0, EasingDefaults.fadeEasing, 2), 2);
                            break;
                        case 3:
                            enter = androidx.compose.animation.k.h(FlowKt.tween(250, 0, ListUtils.enterEasing, 2), 0.5F, OriginConstants.DEFAULT);
                            break;
                        case 4:
                            enter = androidx.compose.animation.k.h(FlowKt.tween(250, 0, ListUtils.alternateEnterEasing, 2), 0.5F, OriginConstants.DEFAULT);
                            break;
                        case 5:
                            enter = NoEnterTransition.INSTANCE;
                            break;
                        default:
                            MatchErrors.noBranchMatched();
                            return null;
                    }
                    TransitionPolicy exitEasing = ListUtils.exitEasing;
                    animation.getClass();
                    ExitTransition exit;
                    // Exit transition from the same lookup: 1 uses none, 2 a tween of 200 with
                    // fadeEasing, 3 and 4 share one exitEasing tween of 250, and 5 an exitEasing
                    // tween of 200. So table value 5 enters with no transition but still leaves
                    // with one.
                    switch (switchMap[animation.ordinal()]) {
                        case 1:
                            exit = NoExitTransition.INSTANCE;
                            break;
                        case 2:
                            exit = androidx.compose.animation.k.g(FlowKt.tween(200, 0, EasingDefaults.fadeEasing, 2), 2);
                            break;
                        case 3:
                        case 4:
                            exit = androidx.compose.animation.k.j(0.0F, OriginConstants.DEFAULT, FlowKt.tween(250, 0, exitEasing, 2));
                            break;
                        case 5:
                            exit = androidx.compose.animation.k.j(0.0F, OriginConstants.DEFAULT, FlowKt.tween(200, 0, exitEasing, 2));
                            break;
                        default:
                            MatchErrors.noBranchMatched();
                            return null;
                    }
                    // The content lambda is remembered under a fixed key, so one ComposableLambda
                    // instance is reused across recompositions; it captures properties,
                    // orientation, contentParams, balloonState and eventSource.
                    androidx.compose.animation.a.g(visibleState, modifier, enter, exit, null,
                            ComposableLambdaKt.rememberLambda(1009749421, new ComposeContentLambda(properties, orientation, contentParams, balloonState, eventSource, (byte) 0), activeComposer),
                            activeComposer, 196608, 16);
                } else {
                    // When nothing has changed, the composer skips the group and keeps what it
                    // emitted last time.
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Page cases 2, 3, 11 and 12 read scope from first, the page state from second and the
            // click callback from fourth; cases 2, 3 and 11 take header from third and slot from
            // fifth, while case 12 swaps those two.
            case 2: {
                Modifier scope = (Modifier) first;
                DetailPageState state = (DetailPageState) second;
                Function0 onClick = (Function0) fourth;
                ContentSlot header = (ContentSlot) third;
                ModifierSlot slot = (ModifierSlot) fifth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                HvHorizontalAlignedUseCase.DetailPageContent(scope, state, onClick, header, slot, modifier, composer, ChangedFlags.update(196609));
                return unit;
            }
            case 3: {
                Modifier scope = (Modifier) first;
                EpisodeUiState episodeUiState = (EpisodeUiState) second;
                Function0 onClick = (Function0) fourth;
                ContentSlot header = (ContentSlot) third;
                ModifierSlot slot = (ModifierSlot) fifth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ComposeHelpers.TabbedContent(scope, episodeUiState, onClick, header, slot, modifier, composer, ChangedFlags.update(196609));
                return unit;
            }
            // Items row: the six slots are read in stored order and forwarded to ShowItemsRow with
            // its own fixed flag constant.
            case 4: {
                List list = (List) first;
                UiTeaserTrackingData uiTeaserTrackingData = (UiTeaserTrackingData) second;
                Function1 onSecond = (Function1) third;
                Function1 function1 = (Function1) fourth;
                Settings3 settings3 = (Settings3) fifth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                MainPermanentLivestreamTeaserWidgetKt.ShowItemsRow(list, uiTeaserTrackingData, onSecond, function1, settings3, modifier, composer, ChangedFlags.update(196993));
                return unit;
            }
            // The five-callback constructor stores onFirst and onSecond in fourth and fifth and
            // the other three in first to third; reading them back this way restores the caller's
            // order, e.g. onFirst comes back out of fourth as the first argument.
            case 5: {
                Function0 onFirst = (Function0) fourth;
                Function0 onSecond = (Function0) fifth;
                Function0 onThird = (Function0) first;
                Function0 onFourth = (Function0) second;
                Function0 onFifth = (Function0) third;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ActionButtons.ActionButtonsRow(onFirst, onSecond, onThird, onFourth, onFifth, modifier, composer, ChangedFlags.update(196615));
                return unit;
            }
            // Feedback message: the slots are read in stored order, first to sixth.
            case 6: {
                ChatMessage chatMessage = (ChatMessage) first;
                String str = (String) second;
                MessageStyle messageStyle = (MessageStyle) third;
                PlaybackState playbackState = (PlaybackState) fourth;
                Function1 function1 = (Function1) fifth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                FeedbackAudioKt.FeedbackContent(chatMessage, str, messageStyle, playbackState, function1, modifier, composer, ChangedFlags.update(1));
                return unit;
            }
            // Cases 7 and 9 use the constructor that stores onClick in fourth and the last data
            // value in fifth, so fifth is read before fourth to match the callee's parameter
            // order.
            case 7: {
                String title = (String) first;
                String subtitle = (String) second;
                DateStyle dateStyle = (DateStyle) third;
                Instant instant = (Instant) fifth;
                Function0 onClick = (Function0) fourth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                TimedItemKt.TimedItem(title, subtitle, dateStyle, instant, onClick, modifier, composer, ChangedFlags.update(1));
                return unit;
            }
            // Chooses the top bar by the runtime type of uiState; header, slot and action are
            // shared by all variants, while rubricName and eventSink reach only the detail-page
            // and generic bars.
            case 8: {
                ImageErrorInfo uiState = (ImageErrorInfo) first;
                ContentSlot header = (ContentSlot) second;
                ModifierSlot slot = (ModifierSlot) third;
                Function1 action = (Function1) fourth;
                String rubricName = (String) fifth;
                MutableState eventSink = (MutableState) sixth;
                Composer composer = (Composer) composerArg;
                int changed = (Integer) changedArg;
                // the group is skipped only when the low bits report unchanged inputs
                boolean mustRun = (changed & 3) != 2;
                int force = changed & 1;
                Composer activeComposer = (Composer) composer;
                if (activeComposer.shouldExecute(force, mustRun)) {
                    // title is the page headline for DetailPageState and the page title for
                    // PublisherUiState and Rubric; a null uiState or any other type gives null,
                    // which later leaves the generic bar without a share icon.
                    String title;
                    if (uiState != null) {
                        if (uiState instanceof DetailPageState) {
                            title = ((DetailPageState) uiState).page.headline;
                        } else if (uiState instanceof PublisherUiState) {
                            title = ((PublisherUiState) uiState).page.title;
                        } else if (uiState instanceof Rubric) {
                            title = ((Rubric) uiState).page.title;
                        } else {
                            title = null;
                        }
                    } else {
                        title = null;
                    }
                    Modifier.Companion companion = Modifier.Companion;
                    // The types are checked in this order: publisher, detail page, episode.
                    // Rubric, other types and null fall through to the generic bar below, where
                    // the title found above decides the share icon.
                    if (uiState != null) {
                        if (uiState instanceof PublisherUiState) {
                            // Each variant opens a replace group with its own key, so a change of
                            // state type replaces the previous variant's slots rather than reusing
                            // them; every early return closes its group first.
                            activeComposer.startReplaceGroup(-378463043);
                            Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            PublisherHeaderKt.PublisherHeader((PublisherUiState) uiState, header, slot, action, modifier, activeComposer, 24576);
                            activeComposer.endGroup(false);
                            return unit;
                        }
                        if (uiState instanceof DetailPageState) {
                            activeComposer.startReplaceGroup(-378059516);
                            // The non-short-circuit | runs both changedInstance calls on every
                            // pass, so each keeps comparing against its own stored value; the
                            // share lambda is rebuilt when either instance differs or nothing is
                            // stored yet.
                            boolean invalid = activeComposer.changedInstance(action) | activeComposer.changedInstance(uiState);
                            Object remembered = activeComposer.rememberedValue();
                            if (invalid || remembered == empty) {
                                remembered = new ShareActionLambda(action, uiState, (byte) 1);
                                activeComposer.updateRememberedValue(remembered);
                            }
                            Function0 onShare = (Function0) remembered;
                            onShare.getClass();
                            int iconRes = R.drawable.ic_share;
                            // Detail pages always get exactly one action, a share icon of size 24
                            // that runs onShare.
                            List list = ListUtils.listOfOne(new ArdTopBarIcon(iconRes, 24, onShare, companion, "Teilen"));
                            TopBarActions actions = new TopBarActions(2, list);
                            Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            boolean actionChanged = activeComposer.changedInstance(action);
                            Object rememberedBack = activeComposer.rememberedValue();
                            if (actionChanged || rememberedBack == empty) {
                                rememberedBack = new ActionLambda(action, (byte) 1);
                                activeComposer.updateRememberedValue(rememberedBack);
                            }
                            Function0 onBack = (Function0) rememberedBack;
                            // The event sink lambda has no changed check, so it is built once on
                            // the first pass and reused after that.
                            Object rememberedSink = activeComposer.rememberedValue();
                            if (rememberedSink == empty) {
                                rememberedSink = new EventSinkLambda(eventSink, (byte) 16);
                                activeComposer.updateRememberedValue(rememberedSink);
                            }
                            PageTopBarKt.PageTopBar(header, onBack, modifier, actions, slot, rubricName, false, (Function1) rememberedSink, activeComposer, 12583296, 64);
                            activeComposer.endGroup(false);
                            return unit;
                        }
                        if (uiState instanceof EpisodeUiState) {
                            activeComposer.startReplaceGroup(-377097555);
                            Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                            boolean actionChanged = activeComposer.changedInstance(action);
                            Object rememberedBack = activeComposer.rememberedValue();
                            if (actionChanged || rememberedBack == empty) {
                                rememberedBack = new BackActionLambda(action, (byte) 29);
                                activeComposer.updateRememberedValue(rememberedBack);
                            }
                            // Episode pages get only the back callback: actions, rubric name and
                            // sink are passed as null, with a different pair of flag values.
                            PageTopBarKt.PageTopBar(header, (Function0) rememberedBack, modifier, null, slot, null, false, null, activeComposer, 384, 232);
                            activeComposer.endGroup(false);
                            return unit;
                        }
                    }
                    // Generic bar: the outer group wraps the rest of this case, and the inner one
                    // covers building the action list.
                    activeComposer.startReplaceGroup(-376636740);
                    activeComposer.startReplaceGroup(-1813254266);
                    ListBuilder listBuilder = ListUtils.newListBuilder();
                    // With a title the list gets one share icon; without one, an empty group with
                    // its own key is opened and closed and the list stays empty. Example: a Rubric
                    // whose page title is set yields one icon, and a null uiState yields none.
                    if (title != null) {
                        activeComposer.startReplaceGroup(-1227754808);
                        boolean invalid = activeComposer.changedInstance(action) | activeComposer.changedInstance(new StringEscaper(title));
                        Object remembered = activeComposer.rememberedValue();
                        if (invalid || remembered == empty) {
                            remembered = new TitleShareLambda(action, title, (byte) 2);
                            activeComposer.updateRememberedValue(remembered);
                        }
                        Function0 onShare = (Function0) remembered;
                        onShare.getClass();
                        int iconRes = R.drawable.ic_share;
                        listBuilder.add(new ArdTopBarIcon(iconRes, 24, onShare, companion, "Teilen"));
                        activeComposer.endGroup(false);
                    } else {
                        activeComposer.startReplaceGroup(-1227346383);
                        activeComposer.endGroup(false);
                    }
                    // build produces the final list before the inner group closes; the list is
                    // then wrapped in TopBarActions like the detail-page list.
                    List list = listBuilder.build();
                    activeComposer.endGroup(false);
                    TopBarActions actions = new TopBarActions(2, list);
                    Modifier modifier = SizeModifiers.fillMaxWidth(companion, 1.0F);
                    boolean actionChanged = activeComposer.changedInstance(action);
                    Object rememberedBack = activeComposer.rememberedValue();
                    if (actionChanged || rememberedBack == empty) {
                        // The back callback has the same shape as on the detail-page path but uses
                        // ActionLambda variant 0 instead of 1; the sink lambda below likewise uses
                        // variant 17 instead of 16.
                        rememberedBack = new ActionLambda(action, (byte) 0);
                        activeComposer.updateRememberedValue(rememberedBack);
                    }
                    Function0 onBack = (Function0) rememberedBack;
                    Object rememberedSink = activeComposer.rememberedValue();
                    if (rememberedSink == empty) {
                        rememberedSink = new EventSinkLambda(eventSink, (byte) 17);
                        activeComposer.updateRememberedValue(rememberedSink);
                    }
                    PageTopBarKt.PageTopBar(header, onBack, modifier, actions, slot, rubricName, false, (Function1) rememberedSink, activeComposer, 12583296, 64);
                    activeComposer.endGroup(false);
                } else {
                    activeComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                CardImage image = (CardImage) first;
                String text = (String) second;
                String secondText = (String) third;
                String thirdText = (String) fifth;
                Function0 onClick = (Function0) fourth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                InfoCardKt.InfoCard(image, text, secondText, thirdText, onClick, modifier, composer, ChangedFlags.update(1769481));
                return unit;
            }
            // Case 10 departs from the other page cases: third is the Function1 URL setter, and
            // header and slot sit in fourth and fifth.
            case 10: {
                Modifier scope = (Modifier) first;
                PublisherUiState publisherUiState = (PublisherUiState) second;
                Function1 setOpeningUrl = (Function1) third;
                ContentSlot header = (ContentSlot) fourth;
                ModifierSlot slot = (ModifierSlot) fifth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                PublisherPageKt.PublisherPage(scope, publisherUiState, setOpeningUrl, header, slot, modifier, composer, ChangedFlags.update(196609));
                return unit;
            }
            case 11: {
                Modifier scope = (Modifier) first;
                ListPageState state = (ListPageState) second;
                Function0 onClick = (Function0) fourth;
                ContentSlot header = (ContentSlot) third;
                ModifierSlot slot = (ModifierSlot) fifth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ListPageKt.ListPage(scope, state, onClick, header, slot, modifier, composer, ChangedFlags.update(196609));
                return unit;
            }
            case 12: {
                Modifier scope = (Modifier) first;
                Rubric rubric = (Rubric) second;
                Function0 onClick = (Function0) fourth;
                ModifierSlot slot = (ModifierSlot) third;
                ContentSlot header = (ContentSlot) fifth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                ReflectionHelper.RubricPage(scope, rubric, onClick, slot, header, modifier, composer, ChangedFlags.update(196609));
                return unit;
            }
            // Every switchId outside 0 to 12 lands here and renders a lazy list section from the
            // slots in stored order.
            default: {
                SectionItem item = (SectionItem) first;
                androidx.compose.foundation.lazy.LazyListState scope = (androidx.compose.foundation.lazy.LazyListState) second;
                Function1 onFirst = (Function1) third;
                Function1 function1 = (Function1) fourth;
                Settings3 shareRouter = (Settings3) fifth;
                Modifier modifier = (Modifier) sixth;
                Composer composer = (Composer) composerArg;
                ((Integer) changedArg).intValue();
                SearchSuggestionList.LazyListSection(item, scope, onFirst, function1, shareRouter, modifier, composer, ChangedFlags.update(1));
                return unit;
            }
        }
    }

    /**
     * Fixes switchId 5 and uses the slot order described at case 5.
     */
    public ComposeLambdaSlot(Function0 onFirst, Function0 onSecond, Function0 onThird, Function0 onFourth, Function0 onFifth, Modifier modifier, int flags) {
        this.switchId = (byte) 5;
        this.fourth = onFirst;
        this.fifth = onSecond;
        this.first = onThird;
        this.second = onFourth;
        this.third = onFifth;
        this.sixth = modifier;
    }

    /**
     * Fixes switchId 1; visibleState goes into third and orientation into second, which are the
     * slots case 1 reads them from.
     */
    public ComposeLambdaSlot(BalloonProperties properties, MutableStatePair visibleState, ArrowOrientation orientation, BalloonContentParams contentParams, com.skydoves.balloon.d balloonState, MutableState eventSource) {
        this.switchId = (byte) 1;
        this.first = properties;
        this.third = visibleState;
        this.second = orientation;
        this.fourth = contentParams;
        this.fifth = balloonState;
        this.sixth = eventSource;
    }

    /**
     * switchId comes from the caller and must name a case whose casts fit these values; onClick is
     * stored in fourth and the two free values in third and fifth.
     */
    public ComposeLambdaSlot(Modifier scope, HvValue hvValue, Function0 onClick, Object thirdValue, Object fifthValue, Modifier modifier, int flags, byte switchId) {
        this.switchId = switchId;
        this.first = scope;
        this.second = hvValue;
        this.fourth = onClick;
        this.third = thirdValue;
        this.fifth = fifthValue;
        this.sixth = modifier;
    }

    /**
     * Most general form: the slots are filled in parameter order and switchId comes from the
     * caller.
     */
    public ComposeLambdaSlot(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, Object fifthValue, Object sixthValue, int flags, byte switchId) {
        this.switchId = switchId;
        this.first = firstValue;
        this.second = secondValue;
        this.third = thirdValue;
        this.fourth = fourthValue;
        this.fifth = fifthValue;
        this.sixth = sixthValue;
    }

    /**
     * Stores onClick in fourth and fifthValue in fifth, the layout that cases 7 and 9 read from.
     */
    public ComposeLambdaSlot(Object firstValue, String text, Object thirdValue, Object fifthValue, Function0 onClick, Modifier modifier, int flags, byte switchId) {
        this.switchId = switchId;
        this.first = firstValue;
        this.second = text;
        this.third = thirdValue;
        this.fifth = fifthValue;
        this.fourth = onClick;
        this.sixth = modifier;
    }
}
