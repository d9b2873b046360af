/*
 * Adapts many different composable calls to one Function2 of (Composer, Integer), so one class can
 * serve as composable content for several screens. A constructor records a selector byte and up to
 * five captured values in untyped slots. invoke switches on the selector, casts the slots back,
 * and either forwards them to a single composable function or runs an inline body. Inline bodies
 * follow the composer protocol: they test the changed bits for skipping, cache derived objects
 * with rememberedValue and updateRememberedValue, and in cases 7 and 11 emit a layout node
 * directly. Each branch returns Unit.INSTANCE, except that the chat-message branch throws for an
 * unrecognised message type.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;
import de.dradefen.apps.ui.compound.common.webview.WebViewNavigator;
import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.design.system.mobile.components.appbar.TopBarLayout;
import de.dradefen.apps.ui.design.system.mobile.components.appbar.scrim.GradientOverlays;
import de.dradefen.apps.ui.design.system.mobile.components.modal.TextInputModalKt;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalComposables;
import de.dradefen.audiothek.account.ams.AmsScreenKt;
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus;
import de.dradefen.audiothek.ui.notificationsettings.topic.NotificationTopicSettingsScreenKt;
import de.dradefen.audiothek.ui.radio.mobile.publishers.PublishersViewModel;
import de.dradefen.audiothek.ui.studio.feedback.EmojiScaling;

import java.text.BreakIterator;
import java.util.List;
import java.util.WeakHashMap;

import kotlin.text.Regex;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Function;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.MutableState;
import androidx.paging.compose.LazyPagingItems;

/**
 * One two-argument composable body shared by many call sites. The selector picks the branch in
 * invoke, and the five Object slots hold that branch's captured values. Each constructor fills the
 * slots in its own order, and the matching case casts them back with the same mapping. If either
 * side changes, the other must change too, or the casts fail at runtime.
 * The licences screen's selectors that R8 had merged in here are LicensesListRestart and LicensesScaffold.
 */
public final class ComposeContentLambda3 implements Function2 {
    /**
     * Chooses the case in invoke. Most constructors fix it, and the three that take a trailing
     * byte leave it to the caller. Values without a case of their own, such as 3, 4 or 16, run the
     * default branch.
     */
    public final byte selector;

    public final Object second;
    public final Object third;
    public final Object first;
    public final Object fourth;
    /**
     * Holds the caller's Modifier in most cases. In cases 5, 7, 8 and 9 it holds another value
     * instead: a click handler holder, a composable lambda, an audio state or a detail state.
     */
    public final Object fifth;

    /**
     * Fixes selector 9. The callback goes to first, the title string to second, the image provider
     * to third, the content slot to fourth and the detail state to fifth, matching the reads in
     * case 9.
     */
    public ComposeContentLambda3(Function1 function1, String str, IconUrlProvider iconUrlProvider, ContentSlot contentSlot, DetailState detailState) {
        this.selector = (byte) 9;
        this.first = function1;
        this.second = str;
        this.third = iconUrlProvider;
        this.fourth = contentSlot;
        this.fifth = detailState;
    }

    /**
     * Fixes selector 6. The group descriptor lands in third and the first string in second, so the
     * slots are not filled in parameter order. The trailing int is not stored.
     */
    public ComposeContentLambda3(GroupDescriptor groupDescriptor, String str, String str2, String str3, Modifier modifier2, int i) {
        this.selector = (byte) 6;
        this.third = groupDescriptor;
        this.second = str;
        this.first = str2;
        this.fourth = str3;
        this.fifth = modifier2;
    }

    /**
     * Fixes selector 2 for the top-bar layout. hasTitle goes to first and the MutableState to
     * fourth, and case 2 reads them back from exactly those slots.
     */
    public ComposeContentLambda3(Function2 composeFunction2, List list, Modifier modifier2, HasTitle hasTitle, MutableState flowSource) {
        this.selector = (byte) 2;
        this.second = composeFunction2;
        this.third = list;
        this.fifth = modifier2;
        this.first = hasTitle;
        this.fourth = flowSource;
    }

    /**
     * Fixes selector 14. Case 14 passes the five values to PublisherList in an argument order that
     * differs from the slot order. The trailing int is not stored.
     */
    public ComposeContentLambda3(ContentSlot contentSlot, Modifier modifier2, PublishersViewModel publishersViewModel, PaddingValues paddingValues2, Function1 function1, int i) {
        this.selector = (byte) 14;
        this.second = contentSlot;
        this.fifth = modifier2;
        this.third = publishersViewModel;
        this.fourth = paddingValues2;
        this.first = function1;
    }

    /**
     * Fixes selector 7. The ComposableLambda in fifth is rendered after the header. The Function1
     * in first feeds either the section wrapper or the click handler, depending on the app.
     */
    public ComposeContentLambda3(AppConfigHolder appConfigHolder, ContentSlot contentSlot, DetailState detailState, Function1 function1, androidx.compose.runtime.internal.ComposableLambda content) {
        this.selector = (byte) 7;
        this.second = appConfigHolder;
        this.third = contentSlot;
        this.fourth = detailState;
        this.first = function1;
        this.fifth = content;
    }

    /**
     * Fixes selector 1. The two composable lambdas are kept in third and fourth and handed to
     * renderLazyItems in that order, so swapping the slots here swaps which lambda renders in
     * which role.
     */
    public ComposeContentLambda3(LazyPagingItems lazyItemsSource, androidx.compose.runtime.internal.ComposableLambda content, Modifier modifier2, Settings3 settings3, androidx.compose.runtime.internal.ComposableLambda secondContent, int i) {
        this.selector = (byte) 1;
        this.second = lazyItemsSource;
        this.third = content;
        this.fifth = modifier2;
        this.first = settings3;
        this.fourth = secondContent;
    }

    /**
     * Fixes selector 11. The Modifier goes to fifth, the same slot most other cases use for their
     * Modifier.
     */
    public ComposeContentLambda3(Modifier modifier2, MutableState flowSource, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.foundation.text.contextmenu.provider.a contextMenu, Function0 function0) {
        this.selector = (byte) 11;
        this.fifth = modifier2;
        this.second = flowSource;
        this.third = content;
        this.first = contextMenu;
        this.fourth = function0;
    }

    /**
     * Leaves the selector to the caller. obj, obj2 and obj3 fill second, third and fourth, the
     * Function1 goes to first and the Modifier to fifth. The caller must pass a byte whose case
     * casts the slots to matching types; cases 10, 12 and 13 read this layout.
     */
    public ComposeContentLambda3(Object obj, Object obj2, Object obj3, Function1 function1, Modifier modifier2, int i, byte b) {
        this.selector = b;
        this.second = obj;
        this.third = obj2;
        this.fourth = obj3;
        this.first = function1;
        this.fifth = modifier2;
    }

    /**
     * Leaves the selector to the caller and stores the values in argument order, except that obj3
     * goes to first rather than third. A case reading this layout expects its third argument in
     * first, as case 5 does with its TrackingModel and case 8 with its Function1.
     */
    public ComposeContentLambda3(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, byte b) {
        this.selector = b;
        this.second = obj;
        this.third = obj2;
        this.first = obj3;
        this.fourth = obj4;
        this.fifth = obj5;
    }

    /**
     * Fixes selector 16, which has no case of its own and so runs the default branch. There the
     * text, its two callbacks, the Modifier and the marker are passed to InputText.
     */
    public ComposeContentLambda3(String str, Function0 function0, Function1 function1, Modifier modifier2, ArdMarker ardMarker, int i) {
        this.selector = (byte) 16;
        this.second = str;
        this.third = function0;
        this.first = function1;
        this.fifth = modifier2;
        this.fourth = ardMarker;
    }

    /**
     * Leaves the selector to the caller. The string goes to second, obj to third, the Function1 to
     * first, the Function to fourth and the Modifier to fifth, which matches the reads in cases 0
     * and 15.
     */
    public ComposeContentLambda3(String str, Object obj, Function1 function1, Function baseFunction, Modifier modifier2, int i, byte b) {
        this.selector = b;
        this.second = str;
        this.third = obj;
        this.first = function1;
        this.fourth = baseFunction;
        this.fifth = modifier2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Fetched on every call, though only cases 7 and 11 use it, to create their layout node
        // while the composer is inserting.
        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
        switch (this.selector) {
            case 0:
                String str = (String) this.second;
                WebViewNavigator navigator = (WebViewNavigator) this.third;
                Function1 function1 = (Function1) this.first;
                Function1 function12 = (Function1) this.fourth;
                Modifier modifier2 = (Modifier) this.fifth;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer changed argument is only null-checked by the getClass call above.
                // The int forwarded is mixBits applied to a fixed constant, so this case and the
                // other pure forwarding cases (1, 6, 10, 12 to 15 and default) never pass the
                // caller's changed bits on.
                AmsScreenKt.AmsWebViewSurface(str, navigator, function1, function12, modifier2, composer, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            case 1:
                LazyPagingItems lazyItemsSource = (LazyPagingItems) this.second;
                androidx.compose.runtime.internal.ComposableLambda composable = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                Modifier modifier22 = (Modifier) this.fifth;
                Settings3 settings3 = (Settings3) this.first;
                androidx.compose.runtime.internal.ComposableLambda secondComposable = (androidx.compose.runtime.internal.ComposableLambda) this.fourth;
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                Field3.renderLazyItems(lazyItemsSource, composable, modifier22, settings3, secondComposable, composer2, AppUtils.mixBits(197041));
                return Unit.INSTANCE;
            case 2:
                Function2 composeFunction2 = (Function2) this.second;
                List list = (List) this.third;
                Modifier modifier23 = (Modifier) this.fifth;
                HasTitle hasTitle = (HasTitle) this.first;
                MutableState flowSource = (MutableState) this.fourth;
                Composer composer3 = (Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                // The low two bits of the changed value decide skipping. For example, 6 & 3 is 2,
                // so shouldExecute may report that the body can be skipped. For 0 or 1 the result
                // differs from 2 and the body runs. Cases 5, 7, 8, 9 and 11 repeat this test.
                boolean shouldRender = (intValue & 3) != 2;
                Object composerEmpty = Composer.Companion.getEmpty();
                Unit unit = Unit.INSTANCE;
                if (composer3.shouldExecute(shouldRender, intValue & 1)) {
                    // The three token values are read from the composer's current theme and become
                    // part of the layout's cache key below.
                    float sizing = DesignTokenResolver.sizingValue(SizingTokens.Small, composer3);
                    float spacing = DesignTokenResolver.spacingValue(ThemeTokens.gap04, composer3);
                    float marginRight = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginRight, composer3);
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier modifier2FillMaxWidth = PaddingModifiers.fillMaxWidth(modifierCompanion, 1.0f);
                    // Bitwise | rather than || makes every changed and changedInstance call run on
                    // each pass. flowSource is not among the keys, so replacing only the state
                    // object keeps the cached layout that captured the old one.
                    boolean invalid = composer3.changed(composeFunction2) | composer3.changedInstance(hasTitle) | composer3.changed(sizing) | composer3.changed(spacing) | composer3.changed(marginRight) | composer3.changedInstance(list) | composer3.changed(modifier23);
                    Object layout = composer3.rememberedValue();
                    // Rebuilds the TopBarLayout when any key changed, or on first composition when
                    // the slot still holds the empty sentinel, and stores it for later passes.
                    if (invalid || layout == composerEmpty) {
                        layout = new TopBarLayout(sizing, spacing, marginRight, list, composeFunction2, hasTitle, flowSource, modifier23);
                        composer3.updateRememberedValue(layout);
                    }
                    // The cached layout object is passed as the Function2 content of
                    // RenderStateHolder, drawn at full width.
                    TeaserUiUtils.RenderStateHolder(modifier2FillMaxWidth, (Function2) layout, composer3, 6, 0);
                } else {
                    // Reached when skipping is allowed. It moves the composer past this group so
                    // the output of the previous pass is kept.
                    composer3.skipToGroupEnd();
                }
                return unit;
            case 5:
                ModelNode modelNode = (ModelNode) this.second;
                ModelHolder modelAccess = (ModelHolder) this.third;
                TrackingModel trackingModel = (TrackingModel) this.first;
                SnapshotStateList snapshotStateList = (SnapshotStateList) this.fourth;
                ClickHandlerHolder eventHandler = (ClickHandlerHolder) this.fifth;
                Composer composer6 = (Composer) obj;
                int intValue3 = ((Integer) obj2).intValue();
                boolean shouldRender3 = (intValue3 & 3) != 2;
                Object composerEmpty3 = Composer.Companion.getEmpty();
                Unit unit3 = Unit.INSTANCE;
                if (composer6.shouldExecute(shouldRender3, intValue3 & 1)) {
                    // The node binding is cached by modelNode and modelAccess only. A new
                    // snapshotStateList with the same two keys therefore reuses the binding that
                    // captured the previous list.
                    boolean invalid3 = composer6.changedInstance(modelNode) | composer6.changedInstance(modelAccess);
                    Object binding = composer6.rememberedValue();
                    if (invalid3 || binding == composerEmpty3) {
                        binding = new LambdaDispatcher5(snapshotStateList, modelNode, modelAccess, (byte) 12);
                        composer6.updateRememberedValue(binding);
                    }
                    // bindNode runs before renderNode. The click handling for the rendered node is
                    // wrapped in a composable lambda under a fixed integer key.
                    Encoder.bindNode(modelNode, (Function1) binding, composer6);
                    Encoder.renderNode(modelNode, trackingModel, ComposableLambdaKt.composableLambda(-497631156, new SwitchLambda2(eventHandler, modelNode, (byte) 5), composer6), composer6, 384);
                } else {
                    composer6.skipToGroupEnd();
                }
                return unit3;
            case 6:
                GroupDescriptor groupDescriptor = (GroupDescriptor) this.third;
                String str2 = (String) this.second;
                String str3 = (String) this.first;
                String str4 = (String) this.fourth;
                Modifier modifier24 = (Modifier) this.fifth;
                Composer composer7 = (Composer) obj;
                ((Integer) obj2).getClass();
                SettingsItemKt.SettingsItem(groupDescriptor, str2, str3, str4, modifier24, composer7, AppUtils.mixBits(1));
                return Unit.INSTANCE;
            case 7:
                AppConfigHolder appConfigHolder = (AppConfigHolder) this.second;
                ContentSlot contentSlot3 = (ContentSlot) this.third;
                DetailState detailState = (DetailState) this.fourth;
                Function1 function15 = (Function1) this.first;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) this.fifth;
                Composer composer8 = (Composer) obj;
                int intValue4 = ((Integer) obj2).intValue();
                boolean shouldRender4 = (intValue4 & 3) != 2;
                Object composerEmpty4 = Composer.Companion.getEmpty();
                Unit unit4 = Unit.INSTANCE;
                if (composer8.shouldExecute(shouldRender4, intValue4 & 1)) {
                    Modifier.Companion modifierCompanion2 = Modifier.Companion;
                    // The sounds app gets a scroll-dependent gradient built from the content slot
                    // and the detail state's scroll state. Every other app starts from the bare
                    // Modifier.
                    Modifier modifier2ScrollGradient = appConfigHolder.getApp().isSoundsApp() ? GradientOverlays.scrollGradient(contentSlot3, detailState.scrollState, false, 0L, composer8, 0, 12) : modifierCompanion2;
                    // This check is independent of the one above, so an app for which both flags
                    // are true gets both the scroll gradient and the colour gradient.
                    if (appConfigHolder.getApp().isMediathekApp()) {
                        ProvidableCompositionLocal colorSchemeLocal = DesignTokenResolver.colorKey;
                        // The gradient runs from the scheme's start colour to its end colour, both
                        // read from the colour composition local.
                        modifier2ScrollGradient = ComposeInternalUtils.withLongModifier(modifier2ScrollGradient, Assertions.createGradient(((ColorTokens) composer8.consume(colorSchemeLocal)).startColor, ((ColorTokens) composer8.consume(colorSchemeLocal)).endColor), SharedUiUtils.emptyLayout);
                    }
                    WeakHashMap weakHashMap = WeakMapHolder.cache;
                    // The chain is built inside-out. The gradient modifier first gets a background
                    // from the theme colours' brush, then a placement callback, then full width.
                    Modifier modifier2FillMaxWidth2 = PaddingModifiers.fillMaxWidth(ComposeHelpers2.withPlacementCallback(DoubleUtils.withBackground(modifier2ScrollGradient, ComposableLambdaKt.resolveBrush(TypeMapper.currentTheme(composer8).colors, composer8)), TypeMapper.currentTheme(composer8).colors), 1.0f);
                    // Row measure policy with start arrangement and the vertical alignment from
                    // FieldSetRegistry. The node emitted below uses it.
                    MeasurePolicy rowPolicy = RippleDefaults.rememberRippleConfig(ArrangementSpacing.Start, FieldSetRegistry.SetVerticalAlignment, composer8, 0);
                    // The key hash, composition locals and materialized modifier are captured
                    // before the node starts, then written into it in the fixed order below. Case
                    // 11 uses the same sequence.
                    int keyHash = Long.hashCode(composer8.compoundKeyHash);
                    PersistentHashMap localMap = composer8.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = SharedUiUtils.rememberModifierState(composer8, modifier2FillMaxWidth2);
                    UiNodeCompanion.instance.getClass();
                    // A new node is created only while the composer is inserting. On recomposition
                    // the existing node is reused and the set calls only update it.
                    composer8.startReusableNode();
                    if (composer8.inserting) {
                        composer8.createNode(nodeFactory);
                    } else {
                        composer8.useNode();
                    }
                    NodeUpdater.set(composer8, FieldSetRegistry.SetMeasurePolicy, rowPolicy);
                    NodeUpdater.set(composer8, FieldSetRegistry.SetResolvedCompositionLocals, localMap);
                    Integer keyHashValue = Integer.valueOf(keyHash);
                    NodeUpdater.set(composer8, FieldSetRegistry.SetCompositeKeyHash, keyHashValue);
                    NodeUpdater.updateKeyHash(composer8);
                    NodeUpdater.set(composer8, FieldSetRegistry.SetModifier, materializedModifier);
                    if (appConfigHolder.getApp().isMediathekApp()) {
                        // The two branches use distinct replace-group keys, so when the app flag
                        // switches branch the composer replaces the old branch's content rather
                        // than reusing it.
                        composer8.startReplaceGroup(956552430);
                        Modifier modifier2FillMaxWidth3 = PaddingModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                        ComposeContentWrapper composeContentWrapper = new ComposeContentWrapper(function15, (byte) 1);
                        // The section's content is a composable wrapping function15, and the
                        // section receives the detail state alongside it.
                        DoubleUtils.renderSection(modifier2FillMaxWidth3, 0L, null, null, ComposableLambdaKt.composableLambda(-2053324912, composeContentWrapper, composer8), detailState, composer8, 24582, 14);
                        composer8.endGroup(false);
                    } else {
                        composer8.startReplaceGroup(957360476);
                        Modifier modifier2FillMaxWidth4 = PaddingModifiers.fillMaxWidth(modifierCompanion2, 1.0f);
                        // The click handler is cached keyed only by function15, so a new callback
                        // instance rebuilds it.
                        boolean invalid4 = composer8.changed(function15);
                        Object onClick = composer8.rememberedValue();
                        if (invalid4 || onClick == composerEmpty4) {
                            onClick = new ClickHandler(function15, (byte) 24);
                            composer8.updateRememberedValue(onClick);
                        }
                        // Outside the Mediathek app the header is an ActionRow over the same
                        // content slot and detail state, clicked through the cached handler.
                        ActionRowKt.ActionRow(contentSlot3, (Function0) onClick, modifier2FillMaxWidth4, null, detailState, null, false, null, composer8, 1573248, 168);
                        composer8.endGroup(false);
                    }
                    // The captured content lambda renders after either header variant.
                    StringFormatter.renderContent(0, content, composer8, true);
                } else {
                    composer8.skipToGroupEnd();
                }
                return unit4;
            case 8:
                ChatMessage chatMessage2 = (ChatMessage) this.second;
                MutableState chatState = (MutableState) this.third;
                Function1 function16 = (Function1) this.first;
                AudioPlayer audioPlayer = (AudioPlayer) this.fourth;
                AudioState audioState = (AudioState) this.fifth;
                Composer composer9 = (Composer) obj;
                int intValue5 = ((Integer) obj2).intValue();
                boolean shouldRender5 = (intValue5 & 3) != 2;
                Object composerEmpty5 = Composer.Companion.getEmpty();
                Unit unit6 = Unit.INSTANCE;
                if (composer9.shouldExecute(shouldRender5, intValue5 & 1)) {
                    // Dispatches on the message's runtime type. Each kind gets its own
                    // replace-group key, and an unknown kind throws from the final else.
                    if (chatMessage2 instanceof ImageChatMessage) {
                        composer9.startReplaceGroup(-1278593050);
                        Modifier modifier2FillMaxWidth5 = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                        String str5 = ((ImageChatMessage) chatMessage2).caption;
                        int imageWidth = ((ImageChatMessage) chatMessage2).width;
                        int imageHeight = ((ImageChatMessage) chatMessage2).height;
                        boolean isOwn = ((ImageChatMessage) chatMessage2).isOwn;
                        ChatMessageDeliveryStatus chatMessageDeliveryStatus = ((ImageChatMessage) chatMessage2).status;
                        // The current Boolean is read from chatState during composition. The
                        // toggle callback is cached separately, keyed by the state object.
                        boolean stateValue = ((Boolean) chatState.getValue()).booleanValue();
                        boolean invalid5 = composer9.changed(chatState);
                        Object onToggle = composer9.rememberedValue();
                        if (invalid5 || onToggle == composerEmpty5) {
                            onToggle = new StateLambda(chatState, (byte) 14);
                            composer9.updateRememberedValue(onToggle);
                        }
                        Function1 toggleCallback = (Function1) onToggle;
                        // The delivery callback is keyed by both the callback and the message, so
                        // a new message with the same callback still rebuilds it.
                        boolean invalid6 = composer9.changed(function16) | composer9.changedInstance(chatMessage2);
                        Object onDelivery = composer9.rememberedValue();
                        if (invalid6 || onDelivery == composerEmpty5) {
                            onDelivery = new DeliveryLambda(function16, chatMessage2, (byte) 25);
                            composer9.updateRememberedValue(onDelivery);
                        }
                        ChatMessageMediaContent.ChatMessageMedia(str5, imageWidth, imageHeight, isOwn, chatMessageDeliveryStatus, stateValue, toggleCallback, (Function1) onDelivery, modifier2FillMaxWidth5, composer9, 100663296);
                        composer9.endGroup(false);
                    } else if (chatMessage2 instanceof TextChatMessage) {
                        composer9.startReplaceGroup(-1277696933);
                        long textColor = DesignTokenResolver.colorValue(TextColorTokens.primary, composer9);
                        String str6 = ((TextChatMessage) chatMessage2).text;
                        boolean invalid7 = composer9.changed(str6) | composer9.changed(textColor);
                        Object linkified = composer9.rememberedValue();
                        if (invalid7 || linkified == composerEmpty5) {
                            // The linkified AnnotatedString is cached per text and colour pair. A
                            // change to either one links the text again.
                            linkified = Linkifier.linkify(str6, textColor, null);
                            composer9.updateRememberedValue(linkified);
                        }
                        AnnotatedString annotatedString = (AnnotatedString) linkified;
                        boolean invalid8 = composer9.changed(annotatedString);
                        Object scale = composer9.rememberedValue();
                        // The emoji scale is cached per AnnotatedString, so the regex tests and
                        // the character walk run only when the linked text changes.
                        if (invalid8 || scale == composerEmpty5) {
                            annotatedString.getClass();
                            String str7 = annotatedString.text;
                            str7.getClass();
                            // Count emoji (up to three) only in texts without regular characters or line breaks
                            int emojiCount;
                            // The first class rejects any Latin letter, digit or listed
                            // punctuation. The second rejects a newline, a carriage return or a
                            // vertical bar. Either match leaves the count at zero, so "ok"
                            // followed by an emoji counts 0. Spaces pass both tests.
                            if (!new Regex("[a-zA-Z0-9./?=_%:&#,*()\"!;'@+-]").containsMatchIn(str7) && !new Regex("[\n|\r]").containsMatchIn(str7)) {
                                BreakIterator characterInstance = BreakIterator.getCharacterInstance();
                                characterInstance.setText(str7);
                                // BreakIterator walks user-perceived characters, and each one
                                // containing a code point accepted by EmojiPredicate adds one. A
                                // space between two emoji adds nothing, so emoji, space, emoji
                                // counts 2.
                                int start = characterInstance.first();
                                int next = characterInstance.next();
                                emojiCount = 0;
                                // Counting stops at four, so four or more emoji get no scaling.
                                while (next != -1 && emojiCount <= 3) {
                                    if (str7.substring(start, next).codePoints().anyMatch(new EmojiPredicate())) {
                                        emojiCount++;
                                    }
                                    int end = next;
                                    next = characterInstance.next();
                                    start = end;
                                }
                            } else {
                                emojiCount = 0;
                            }
                            // Counts 1, 2 and 3 pick the matching scaling, and 0 or 4 pick
                            // NO_EMOJI_SCALING. The float is stored boxed in the remember slot and
                            // unboxed below.
                            scale = Float.valueOf((emojiCount == 1 ? EmojiScaling.ONE_EMOJI_SCALING : emojiCount == 2 ? EmojiScaling.TWO_EMOJI_SCALING : emojiCount == 3 ? EmojiScaling.THREE_EMOJI_SCALING : EmojiScaling.NO_EMOJI_SCALING).getScale());
                            composer9.updateRememberedValue(scale);
                        }
                        float scaleFactor = ((Number) scale).floatValue();
                        long textColor2 = DesignTokenResolver.colorValue(TextColorTokens.primary, composer9);
                        ProvidableCompositionLocal colorSchemeLocal2 = DesignTokenResolver.typographyKey;
                        TextStyle textStyle2 = ((ArdTypography) composer9.consume(colorSchemeLocal2)).body02;
                        long fontSize = ((ArdTypography) composer9.consume(colorSchemeLocal2)).body02.spanStyle.fontSize;
                        // requireSpecified guards the next line. That line multiplies the font
                        // size by the scale and keeps the bits the mask selects from the original
                        // packed value. For example, a scale of 2 turns a 16 sp size into 32 sp.
                        FloatArrayUtils.requireSpecified(fontSize);
                        long scaledFontSize = FloatArrayUtils.combinePacked(SpUnits.toFloat(fontSize) * scaleFactor, fontSize & 1095216660480L);
                        long lineHeight = ((ArdTypography) composer9.consume(colorSchemeLocal2)).body02.paragraphStyle.lineHeight;
                        FloatArrayUtils.requireSpecified(lineHeight);
                        // The line height is scaled inline the same way, so text and line spacing
                        // grow together. Both are passed along with the body02 style.
                        TextComposable.RenderText(annotatedString, null, textColor2, FloatArrayUtils.combinePacked(SpUnits.toFloat(lineHeight) * scaleFactor, lineHeight & 1095216660480L), null, 0L, scaledFontSize, 0, false, 0, 0, null, null, textStyle2, composer9, 0, 0, 260074);
                        composer9.endGroup(false);
                    } else if (chatMessage2 instanceof FileChatMessage) {
                        composer9.startReplaceGroup(-1276875526);
                        Modifier modifier2FillMaxWidth6 = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                        String str8 = ((FileChatMessage) chatMessage2).fileName;
                        String str9 = ((FileChatMessage) chatMessage2).mimeType;
                        Duration2 duration2 = ((FileChatMessage) chatMessage2).size;
                        int fileWidth = ((FileChatMessage) chatMessage2).width;
                        int fileHeight = ((FileChatMessage) chatMessage2).height;
                        boolean isOwn2 = ((FileChatMessage) chatMessage2).isOwn;
                        ChatMessageDeliveryStatus chatMessageDeliveryStatus2 = ((FileChatMessage) chatMessage2).status;
                        // The file branch mirrors the image branch, except that its delivery
                        // callback is a TaskRunner used as a Function0 rather than a Function1.
                        boolean stateValue2 = ((Boolean) chatState.getValue()).booleanValue();
                        boolean invalid9 = composer9.changed(chatState);
                        Object onToggle2 = composer9.rememberedValue();
                        if (invalid9 || onToggle2 == composerEmpty5) {
                            onToggle2 = new StateLambda(chatState, (byte) 15);
                            composer9.updateRememberedValue(onToggle2);
                        }
                        Function1 toggleCallback2 = (Function1) onToggle2;
                        boolean invalid10 = composer9.changed(function16) | composer9.changedInstance(chatMessage2);
                        Object onDelivery2 = composer9.rememberedValue();
                        if (invalid10 || onDelivery2 == composerEmpty5) {
                            onDelivery2 = new TaskRunner(function16, chatMessage2, (byte) 17);
                            composer9.updateRememberedValue(onDelivery2);
                        }
                        FileMessageKt.FileMessage(str8, str9, duration2, fileWidth, fileHeight, isOwn2, chatMessageDeliveryStatus2, stateValue2, toggleCallback2, (Function0) onDelivery2, modifier2FillMaxWidth6, composer9, 0);
                        composer9.endGroup(false);
                    } else {
                        // Voice messages are the last accepted type. Anything else reaches
                        // ComposeErrors.invalidBranch, and its result is thrown.
                        if (!(chatMessage2 instanceof VoiceMessage)) {
                            throw ComposeErrors.invalidBranch(composer9, 1205681535, false);
                        }
                        composer9.startReplaceGroup(-1275891431);
                        Modifier modifier25 = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                        long audioDuration = ((VoiceMessage) chatMessage2).audioDuration;
                        // Only the URL and the duration come from the message. The player and the
                        // audio state come from the captured slots.
                        FeedbackAudioKt.AudioFeedbackRow(audioPlayer, ((VoiceMessage) chatMessage2).audioUrl, audioDuration, audioState, modifier25, composer9, 24576);
                        composer9.endGroup(false);
                    }
                } else {
                    composer9.skipToGroupEnd();
                }
                return unit6;
            case 9:
                Function1 function17 = (Function1) this.first;
                String str10 = (String) this.second;
                IconUrlProvider imageProvider = (IconUrlProvider) this.third;
                ContentSlot modifier = (ContentSlot) this.fourth;
                DetailState state = (DetailState) this.fifth;
                Composer composer10 = (Composer) obj;
                int intValue6 = ((Integer) obj2).intValue();
                boolean shouldRender6 = (intValue6 & 3) != 2;
                Object composerEmpty6 = Composer.Companion.getEmpty();
                Unit unit7 = Unit.INSTANCE;
                if (composer10.shouldExecute(shouldRender6, intValue6 & 1)) {
                    Modifier.Companion modifierCompanion4 = Modifier.Companion;
                    Modifier modifier2FillMaxWidth7 = PaddingModifiers.fillMaxWidth(modifierCompanion4, 1.0f);
                    // The bookmark callback is rebuilt when either the handler or the title string
                    // changes. The account callback below depends only on the handler.
                    boolean invalid11 = composer10.changed(function17) | composer10.changed(str10);
                    Object onBookmark = composer10.rememberedValue();
                    if (invalid11 || onBookmark == composerEmpty6) {
                        onBookmark = new UrlLambda(function17, str10, (byte) 1);
                        composer10.updateRememberedValue(onBookmark);
                    }
                    ArdTopBarIcon bookmarkAction = ActionItems.createBookmarkAction((Function0) onBookmark);
                    String url = imageProvider.getUrl();
                    boolean invalid12 = composer10.changed(function17);
                    Object onAccount = composer10.rememberedValue();
                    if (invalid12 || onAccount == composerEmpty6) {
                        onAccount = new AccountActionInvoker(function17, (byte) 6);
                        composer10.updateRememberedValue(onAccount);
                    }
                    Function0 function02 = (Function0) onAccount;
                    function02.getClass();
                    // When the provider returns a URL, the account icon is loaded from it. A null
                    // URL falls back to the bundled account drawable at size 24, with the same
                    // content description either way.
                    ArdTopBarIcon accountAction = url != null ? new ArdTopBarIcon(new UrlImageIcon(url), function02, "Zu den Einstellungen", "Zu den Einstellungen", modifierCompanion4) : new ArdTopBarIcon(R.drawable.ic_account, 24, function02, modifierCompanion4, "Zu den Einstellungen");
                    // The bookmark icon comes first and the account icon second in the list handed
                    // to the top bar.
                    List listOf = CollectionsKt.listOf(new ArdTopBarIcon[]{bookmarkAction, accountAction});
                    FloatArrayUtils.renderTopBar(modifier, new IconList(2, listOf), modifier2FillMaxWidth7, state, str10, false, false, composer10, 384, 96);
                } else {
                    composer10.skipToGroupEnd();
                }
                return unit7;
            case 10:
                ((Integer) obj2).getClass();
                // The slots are cast inline. The Function1 comes from first, while the menu holder
                // and list state come from third and fourth.
                NotificationTopicSettingsScreenKt.NotificationTopicList((ScreenState) this.second, (MenuHolder) this.third, (androidx.compose.foundation.lazy.LazyListState) this.fourth, (Function1) this.first, (Modifier) this.fifth, (Composer) obj, AppUtils.mixBits(65));
                return Unit.INSTANCE;
            case 11:
                Modifier modifier26 = (Modifier) this.fifth;
                MutableState flowSource2 = (MutableState) this.second;
                androidx.compose.runtime.internal.ComposableLambda composable2 = (androidx.compose.runtime.internal.ComposableLambda) this.third;
                androidx.compose.foundation.text.contextmenu.provider.a contextMenu = (androidx.compose.foundation.text.contextmenu.provider.a) this.first;
                Function0 function03 = (Function0) this.fourth;
                Composer composer11 = (Composer) obj;
                int intValue7 = ((Integer) obj2).intValue();
                boolean shouldRender7 = (intValue7 & 3) != 2;
                Object composerEmpty7 = Composer.Companion.getEmpty();
                Unit unit9 = Unit.INSTANCE;
                if (composer11.shouldExecute(shouldRender7, intValue7 & 1)) {
                    // Cached without any key, so the callback built around the first flowSource2
                    // stays in use even if a different state object is captured later.
                    Object onPositioned = composer11.rememberedValue();
                    if (onPositioned == composerEmpty7) {
                        onPositioned = new StateLambda(flowSource2, (byte) 18);
                        composer11.updateRememberedValue(onPositioned);
                    }
                    // The callback is attached to the caller's Modifier, and the result becomes
                    // the box node's modifier.
                    Modifier modifier2WithCallback = ComposableLambdaKt.withCallback(modifier26, (Function1) onPositioned);
                    // Box measure policy built from FieldSetRegistry.SetAlignment. The node below
                    // is emitted with the same set order as in case 7.
                    BoxPolicy boxPolicy = BoxMeasure.createMeasurePolicy(FieldSetRegistry.SetAlignment, true);
                    int keyHash2 = Long.hashCode(composer11.compoundKeyHash);
                    PersistentHashMap localMap2 = composer11.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = SharedUiUtils.rememberModifierState(composer11, modifier2WithCallback);
                    UiNodeCompanion.instance.getClass();
                    composer11.startReusableNode();
                    if (composer11.inserting) {
                        composer11.createNode(nodeFactory);
                    } else {
                        composer11.useNode();
                    }
                    NodeUpdater.set(composer11, FieldSetRegistry.SetMeasurePolicy, boxPolicy);
                    NodeUpdater.set(composer11, FieldSetRegistry.SetResolvedCompositionLocals, localMap2);
                    Integer keyHashValue2 = Integer.valueOf(keyHash2);
                    NodeUpdater.set(composer11, FieldSetRegistry.SetCompositeKeyHash, keyHashValue2);
                    NodeUpdater.updateKeyHash(composer11);
                    NodeUpdater.set(composer11, FieldSetRegistry.SetModifier, materializedModifier2);
                    // Children are emitted in order: first the captured content with a changed
                    // value of 0, then the call on contextMenu with function03. endGroup(true)
                    // then closes the node opened by startReusableNode.
                    composable2.invoke(composer11, Integer.valueOf(0));
                    contextMenu.b(function03, composer11, 6);
                    composer11.endGroup(true);
                } else {
                    composer11.skipToGroupEnd();
                }
                return unit9;
            case 12:
                PublisherUiState publisherUiState = (PublisherUiState) this.second;
                ContentSlot contentSlot4 = (ContentSlot) this.third;
                ModifierSlot modifierSlot = (ModifierSlot) this.fourth;
                Function1 function18 = (Function1) this.first;
                Modifier modifier27 = (Modifier) this.fifth;
                Composer composer12 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwarding only. The slots go to PublisherScreen in the order this case reads
                // them, with the Function1 taken from first.
                PublisherScreenKt.PublisherScreen(publisherUiState, contentSlot4, modifierSlot, function18, modifier27, composer12, AppUtils.mixBits(24577));
                return Unit.INSTANCE;
            case 13:
                ScreenState screenState2 = (ScreenState) this.second;
                DragDropState state2 = (DragDropState) this.third;
                Function2 itemContent = (Function2) this.fourth;
                Function1 function19 = (Function1) this.first;
                Modifier modifier29 = (Modifier) this.fifth;
                Composer composer13 = (Composer) obj;
                ((Integer) obj2).getClass();
                DragDropContent.build(screenState2, state2, itemContent, function19, modifier29, composer13, AppUtils.mixBits(24577));
                return Unit.INSTANCE;
            case 14:
                ContentSlot contentSlot5 = (ContentSlot) this.second;
                Modifier modifier210 = (Modifier) this.fifth;
                PublishersViewModel publishersViewModel2 = (PublishersViewModel) this.third;
                PaddingValues contentPadding = (PaddingValues) this.fourth;
                Function1 function110 = (Function1) this.first;
                Composer composer14 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Forwarding only. The Modifier from fifth is passed second and the Function1 from
                // first is passed last.
                ViewModelStoreKeys.PublisherList(contentSlot5, modifier210, publishersViewModel2, contentPadding, function110, composer14, AppUtils.mixBits(24625));
                return Unit.INSTANCE;
            case 15:
                String str11 = (String) this.second;
                SeekInterval availableSeekIntervals = (SeekInterval) this.third;
                Function1 onIntervalSelected = (Function1) this.first;
                Function0 onSettingsClick = (Function0) this.fourth;
                Modifier modifier211 = (Modifier) this.fifth;
                Composer composer15 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The SeekInterval in third is handed over as the available intervals, and the
                // Function0 from fourth as the settings click.
                SeekIntervalComposables.SeekIntervalLabel(str11, availableSeekIntervals, onIntervalSelected, onSettingsClick, modifier211, composer15, AppUtils.mixBits(3073));
                return Unit.INSTANCE;
            default:
                String str12 = (String) this.second;
                Function0 function04 = (Function0) this.third;
                Function1 function111 = (Function1) this.first;
                Modifier modifierTop = (Modifier) this.fifth;
                ArdMarker ardMarker = (ArdMarker) this.fourth;
                Composer composer16 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The default branch also catches selectors 3 and 4, which have no case. It casts
                // the slots using the layout written by the selector-16 constructor.
                TextInputModalKt.InputText(str12, function04, function111, modifierTop, ardMarker, composer16, AppUtils.mixBits(1));
                return Unit.INSTANCE;
        }
    }
}
