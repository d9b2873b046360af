/*
 * Bundles six captured values and a case number into a three-argument function that is called with
 * a receiver scope, a Composer and an Integer of change flags. Each constructor only fills the six
 * Object slots and caseIndex. invoke copies them into locals, casts them to the types its chosen
 * branch expects and emits that branch's UI through the Composer. Every branch first decides from
 * the flags and the Composer whether to run or to skip to the end of its group. Cases 2, 3 and 5
 * also keep callbacks in the Composer's remembered slots, so those callbacks are rebuilt only when
 * their inputs change. All fields are final, so the captured values stay fixed after construction.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.common.R;
import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.common.preview.PreviewImages;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.MutableState;

// Holds the captured values of several composable lambdas; caseIndex selects which body invoke runs.
public final class ComposeLambdaWrapper implements Function3 {

    /**
     * This chooses the body run by invoke: cases 0 to 5 have their own branches (case 6, the search screen's body, is SearchStateContent), and every other
     * value uses the default branch.
     */
    public final byte caseIndex;
    /**
     * The six slots have no fixed meaning: each branch of invoke casts them to its own types, so a
     * value must be stored in the slot its branch reads, or the cast in invoke throws
     * ClassCastException.
     */
    public final Object first;
    public final Object second;
    public final Object state;
    public final Object third;
    public final Object fourth;
    public final Object fifth;

    /**
     * Fixes caseIndex to 5, and the slot order matches the reads in case 5: state is the item,
     * first the holder, second the padding, third the repository, fourth the callback and fifth
     * the more action.
     */
    public ComposeLambdaWrapper(TeaserItem2 item, TeaserHolder holder, ParamCallback callback, ContentPadding contentPadding, PageRepository repository, Function0 onMore) {
        this.caseIndex = 5;
        this.state = item;
        this.first = holder;
        this.fourth = callback;
        this.second = contentPadding;
        this.third = repository;
        this.fifth = onMore;
    }

    /**
     * Fixes caseIndex to 7, which no case label matches, so invoke runs the default branch; the
     * slots line up with the casts there (fifth is the LazyListState, fourth the callback).
     */
    public ComposeLambdaWrapper(ContentSlot first, ShowState state, Function0 second, Function0 third, androidx.compose.foundation.lazy.LazyListState fifth, ParamCallback fourth) {
        this.caseIndex = 7;
        this.first = first;
        this.state = state;
        this.second = second;
        this.third = third;
        this.fifth = fifth;
        this.fourth = fourth;
    }

    /**
     * General form: the caller picks caseIndex and must place each value where that branch casts
     * it.
     */
    public ComposeLambdaWrapper(Object state, Object first, Object second, Object third, Object fourth, Object fifth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.state = state;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * Same as the general form but with a typed String in second, which lines up with cases 0, 2
     * and 4, whose branches all cast second to String.
     */
    public ComposeLambdaWrapper(String second, Object state, Object first, Object third, Object fourth, Object fifth, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.second = second;
        this.state = state;
        this.first = first;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
    }

    /**
     * obj is the receiver scope, which only cases 0, 4 and the default branch read; obj2 is the
     * Composer and obj3 the change bits. It returns Unit, except that case 4 returns null on its
     * two failure paths.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {

        byte caseIndex = this.caseIndex;
        Object state = this.state;
        Object first = this.first;
        Object second = this.second;
        Object third = this.third;
        Object fourth = this.fourth;
        Object fifth = this.fifth;
        Unit unit = Unit.INSTANCE;
        // Sentinel the Composer returns for a remembered slot that has never been written;
        // comparing against it tells a first composition apart from a stored value.
        Object composerEmpty = Composer.Companion.getEmpty();
        // Shared base modifier; the branches pass it to fillMaxSize, rememberModifierState and
        // paddingSides.
        ModifierCompineDecompine companion = ModifierCompineDecompine.INSTANCE;
        switch (caseIndex) {
            case 0: {
                WebAppState webAppState = (WebAppState) state;
                ContentSlot slot = (ContentSlot) first;
                String text = (String) second;
                de.dradefen.apps.ui.compound.common.webview.WebViewNavigator navigator = (de.dradefen.apps.ui.compound.common.webview.WebViewNavigator) third;
                ParamCallback firstCallback = (ParamCallback) fourth;
                ParamCallback secondCallback = (ParamCallback) fifth;
                PaddedScope scope = (PaddedScope) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // Bits 1 and 2 (mask 6) carry what the caller knows about the scope; when both are
                // 0, the Composer is asked instead. Bit 3 (8) selects changedInstance over
                // changed. The answer sets 4 when the scope changed and 2 when it did not; for
                // example, 0 with an unchanged scope becomes 2.
                if ((changed & 6) == 0) {
                    Composer composerImpl = (Composer) composer;
                    changed |= !((changed & 8) == 0 ? composerImpl.changed(scope) : composerImpl.changedInstance(scope)) ? 2 : 4;
                }
                // Mask 0x13 keeps bits 0, 1 and 4. The result equals 18 only when bit 0 is clear
                // and bits 1 and 4 are set: 18 gives forceRun false and leaves the decision to
                // shouldExecute, while 2 gives 2 and forces a run.
                boolean forceRun = (changed & 0x13) != 18;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forceRun, changed & 1)) {
                    Settings3 paddingValues = scope.paddingValues();
                    // Target alpha is 1 once the web app state equals WebAppStatus.LOADED and 0
                    // otherwise, so the content fades between the two states under the label
                    // webAppAlpha.
                    StateHolder alpha = androidx.compose.animation.core.c.b(Equality.isEqual(webAppState, WebAppStatus.LOADED) ? 1.0F : 0.0F,
                            AnimationSpecs.tween(300, 0, null, 6), "webAppAlpha", composerImpl, 3120, 20);
                    // A full-size box with the slot's modifier; its content lambda receives the
                    // scope's padding values and the animated alpha, along with the captured text,
                    // navigator and both callbacks.
                    ImageComposable.Box(48, 0, composerImpl, ComposeHelpers3.slotModifier(PaddingModifiers.fillMaxSize(companion, 1.0F), slot),
                            ComposableLambdaKt.composableLambda(1531638179, new ContentLambda6(text, navigator, firstCallback, secondCallback, paddingValues, webAppState, alpha, (byte) 0), composerImpl));
                } else {
                    // Skipping keeps the output of the previous composition for this group
                    // untouched.
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 1: {
                ArrayList list = (ArrayList) state;
                Modifier modifier = (Modifier) first;
                Settings3 paddingValues = (Settings3) second;
                ContentPadding contentPadding = (ContentPadding) third;
                PageRepository repository = (PageRepository) fourth;
                AppNavigator navigator = (AppNavigator) fifth;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // This branch ignores the scope, so only bit 0 (force) and bit 4 matter. For
                // example, 16 gives forceRun false, while 17 or 0 forces a run.
                boolean forceRun = (changed & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forceRun, changed & 1)) {
                    // Each item of the list is rendered by a TeaserLambda bound to the repository,
                    // navigator and content padding.
                    Field3.ItemsSection(list, modifier, paddingValues, ComposableLambdaKt.composableLambda(560964055, new TeaserLambda((byte) 0, repository, navigator, contentPadding), composerImpl), composerImpl, 3072);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                String text = (String) second;
                de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl interactor = (de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl) state;
                StateHolder markerState = (StateHolder) first;
                StateHolder bookmarkedState = (StateHolder) third;
                String firstText = (String) fourth;
                String secondText = (String) fifth;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                boolean forceRun = (changed & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forceRun, changed & 1)) {
                    MediaMarker mediaMarker = (MediaMarker) markerState.getValue();
                    if (mediaMarker instanceof ExtendedMarker) {
                        // Each side of the marker test opens its own keyed group, even an empty
                        // one, so the Composer can tell which side ran last time and keep the
                        // remembered slots of the download button apart from the rest.
                        composerImpl.startReplaceGroup(137975307);
                        ExtendedMarker extendedMarker = (ExtendedMarker) mediaMarker;
                        // The download action is rebuilt when the marker instance, the text or the
                        // interactor changes; otherwise the stored one is reused.
                        boolean downloadInvalid = composerImpl.changedInstance(mediaMarker) | composerImpl.changed(text) | composerImpl.changed(interactor);
                        Object downloadAction = composerImpl.rememberedValue();
                        if (downloadInvalid || downloadAction == composerEmpty) {
                            downloadAction = new SwitchTask2((ExtendedMarker) mediaMarker, text, interactor);
                            composerImpl.updateRememberedValue(downloadAction);
                        }
                        DownloadButtonKt.DownloadButton(extendedMarker, (Function0) downloadAction, null, false, composerImpl, 3072, 4);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(138973383);
                        composerImpl.endGroup(false);
                    }
                    // The rememberedValue calls read consecutive slots, so their order and count
                    // must stay the same in every composition. Adding or moving one outside a
                    // group shifts every later slot.
                    boolean queueInvalid = composerImpl.changed(interactor) | composerImpl.changed(text);
                    Object queueAction = composerImpl.rememberedValue();
                    if (queueInvalid || queueAction == composerEmpty) {
                        queueAction = new PageInteractorAction(interactor, text, (byte) 3);
                        composerImpl.updateRememberedValue(queueAction);
                    }
                    QueueButtons.addQueueEpisodeButton(0, composerImpl, (Function0) queueAction, null);
                    // The bookmarked flag is read from its state holder on each run, so the button
                    // redraws when that value changes.
                    boolean booleanValue = (Boolean) bookmarkedState.getValue();
                    boolean bookmarkInvalid = composerImpl.changed(interactor) | composerImpl.changed(text);
                    Object bookmarkAction = composerImpl.rememberedValue();
                    if (bookmarkInvalid || bookmarkAction == composerEmpty) {
                        bookmarkAction = new PageInteractorAction(interactor, text, (byte) 4);
                        composerImpl.updateRememberedValue(bookmarkAction);
                    }
                    de.dradefen.apps.ui.design.system.mobile.components.button.bookmark.BookmarkButtonKt.BookmarkButton((Function0) bookmarkAction, booleanValue,
                            null, false, false, composerImpl, 3072, 52);
                    // The menu's open flag is created once with no keys and stays remembered
                    // across recompositions, starting as false.
                    Object menuState = composerImpl.rememberedValue();
                    if (menuState == composerEmpty) {
                        menuState = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                        composerImpl.updateRememberedValue(menuState);
                    }
                    MutableState flowSource = (MutableState) menuState;
                    // This code and the next lines build a layout node by hand: a measure policy
                    // from the box alignment, the current key hash and composition locals, and a
                    // remembered modifier.
                    IntrinsicMeasurePolicy2 measurePolicy = BoxMeasure.measurePolicy(FieldSetRegistry.BOX_ALIGNMENT, false);
                    int compositeKeyHash = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap currentCompositionLocalScope = composerImpl.currentCompositionLocalScope();
                    Modifier modifier = SharedUiUtils.rememberModifierState(composerImpl, companion);
                    // A node is created only while inserting; on recomposition the existing node
                    // is reused, and the setters that follow update it in place.
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITION_LOCALS, currentCompositionLocalScope);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITE_KEY_HASH, Integer.valueOf(compositeKeyHash));
                    // The measure policy, composition locals and key hash are set before
                    // endUpdate; the modifier is set after it.
                    ComposerSetters.endUpdate(composerImpl);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, modifier);
                    // Both menu callbacks wrap the same remembered open flag. One goes to the More
                    // button and the other is the popup's dismiss action; neither has keys, so
                    // each is created only once.
                    Object openMenu = composerImpl.rememberedValue();
                    if (openMenu == composerEmpty) {
                        openMenu = new SetStateLambda(flowSource, (byte) 11);
                        composerImpl.updateRememberedValue(openMenu);
                    }
                    MoreButtonComposables.MoreButton(6, composerImpl, (Function0) openMenu, null);
                    boolean expanded = (Boolean) flowSource.getValue();
                    Object dismissMenu = composerImpl.rememberedValue();
                    if (dismissMenu == composerEmpty) {
                        dismissMenu = new SetStateLambda(flowSource, (byte) 12);
                        composerImpl.updateRememberedValue(dismissMenu);
                    }
                    // The popup reads the open flag as its expanded state. Its content lambda gets
                    // the three texts, the interactor and the flag itself, so the menu items can
                    // close it.
                    ContextMenuKt.ContextMenuPopup(expanded, (Function0) dismissMenu, null, null, null,
                            ComposableLambdaKt.composableLambda(522663143, new ComposeContentLambda(text, firstText, secondText, interactor, flowSource, (byte) 3), composerImpl), composerImpl, 196656, 28);
                    // Closes the node started by startReusableNode, after its children (the More
                    // button and the popup) have been emitted.
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 3: {
                Modifier modifier = (Modifier) state;
                List list = (List) first;
                Settings3 paddingValues = (Settings3) second;
                ContentPadding contentPadding = (ContentPadding) third;
                PageRepository repository = (PageRepository) fourth;
                AppNavigator navigator = (AppNavigator) fifth;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // As in case 1, only bits 0 and 4 of the flags decide whether this branch may
                // skip.
                boolean forceRun = (changed & 0x11) != 16;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute(forceRun, changed & 1)) {
                    // The returned policy measures the node's children with spaced arrangement and
                    // horizontal centering, and the node below is built the same way as the box in
                    // case 2.
                    MeasurePolicy rowPolicyRememberRippleConfig = RippleDefaults.rememberRippleConfig(ArrangementSpacing.SPACED, FieldSetRegistry.CENTER_HORIZONTALLY, composerImpl, 6);
                    int compositeKeyHash2 = Long.hashCode(composerImpl.compoundKeyHash);
                    LocalValuesMap currentCompositionLocalScope2 = composerImpl.currentCompositionLocalScope();
                    Modifier modifierRememberModifierState2 = SharedUiUtils.rememberModifierState(composerImpl, modifier);
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, rowPolicyRememberRippleConfig);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITION_LOCALS, currentCompositionLocalScope2);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITE_KEY_HASH, Integer.valueOf(compositeKeyHash2));
                    ComposerSetters.endUpdate(composerImpl);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, modifierRememberModifierState2);
                    // The item-count provider is rebuilt only when a different list instance
                    // arrives, so a new list resets what the scroll state counts.
                    boolean listChanged = composerImpl.changedInstance(list);
                    Object item6 = composerImpl.rememberedValue();
                    if (listChanged || item6 == composerEmpty) {
                        item6 = new ItemListLambda(list, (byte) 2);
                        composerImpl.updateRememberedValue(item6);
                    }
                    // The scroll state starts at index 0 and reads its item count through the
                    // provider; the snap behaviour built from it makes the row settle on item
                    // positions.
                    ListScrollState listScrollStateRememberListScrollState = ListScrollStates.rememberListScrollState(0, (Function0) item6, composerImpl, 3);
                    float layoutGridValue = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapHorizontal, composerImpl);
                    androidx.compose.foundation.gestures.snapping.b bVarRememberPagerSnapBehavior = ComposeUiUtils.rememberPagerSnapBehavior(listScrollStateRememberListScrollState, composerImpl, 196608);
                    VerticalAlign verticalAlignment = FieldSetRegistry.CENTER_VERTICALLY;
                    float bottomGap = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl);
                    // The horizontal gap between items and the bottom padding both come from
                    // layout grid tokens resolved through the Composer. Each item is drawn by an
                    // ALlLambda6 with the list, padding, repository, navigator and modifier.
                    LazyListDsl.LazyRow(listScrollStateRememberListScrollState, DoubleUtils.paddingSides(companion, 0.0F, 0.0F, 0.0F, bottomGap, 7), paddingValues, null, 0, layoutGridValue, verticalAlignment, bVarRememberPagerSnapBehavior, false, null, null,
                            null, ComposableLambdaKt.composableLambda(122425805, new ALlLambda6(list, contentPadding, repository, navigator, modifier), composerImpl), composerImpl, 1572864,
                            24576, 16152);
                    // animateToItem runs only for lists of two or more items and receives the list
                    // size and a START alignment. An empty or single-item list takes the empty
                    // group, whose different key keeps the two paths apart.
                    if (list.size() > 1) {
                        composerImpl.startReplaceGroup(1348342627);
                        int iSize = list.size();
                        HorizontalAlign alignment = FieldSetRegistry.START;
                        ViewModelResolver.animateToItem(listScrollStateRememberListScrollState, new ScrollAlignLambda(alignment), iSize, null, composerImpl, 0);
                        composerImpl.endGroup(false);
                    } else {
                        composerImpl.startReplaceGroup(1348559286);
                        composerImpl.endGroup(false);
                    }
                    composerImpl.endGroup(true);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                String previewName = (String) second;
                ImageSource source = (ImageSource) state;
                String description = (String) first;
                ImageAlignment alignment = (ImageAlignment) third;
                ImageScale contentScale = (ImageScale) fourth;
                ImageColorFilter colorFilter = (ImageColorFilter) fifth;
                SizeProvider teaserImageTokens = (SizeProvider) obj;
                Composer composer = (Composer) obj2;
                int changed = (Integer) obj3;
                // This branch tests the scope only with changed, with no instance check: if the
                // Composer reports a change, the bits become 4, otherwise 2.
                if ((changed & 6) == 0) {
                    changed |= ((Composer) composer).changed(teaserImageTokens) ? 4 : 2;
                }
                boolean forceRun = (changed & 0x13) != 18;
                Composer composerImpl2 = (Composer) composer;
                if (composerImpl2.shouldExecute(forceRun, changed & 1)) {
                    int width = (int) teaserImageTokens.width();
                    PixelDensity density = teaserImageTokens.density;
                    // For example, width 320 and a specified height of 180 px pack as 320 in the
                    // high half and 180 in the low half. An unspecified height becomes positive
                    // infinity, which the int cast turns into Integer.MAX_VALUE.
                    long packedSize = teaserImageTokens.packedSize;
                    // width in the high 32 bits, height (infinite when unspecified) in the low 32 bits
                    long jIntSize = (long) width << 32
                            | (int) (SizeUtils.isSpecified(packedSize) ? density.toPx(SizeUtils.unpack(packedSize)) : Float.POSITIVE_INFINITY) & 0xffffffffL;
                    // The first PreviewImages entry whose name equals previewName is chosen; when
                    // none matches, match is left null and the drawable is chosen from the aspect
                    // ratio instead.
                    Iterator it2 = PreviewImages.getEntries().iterator();
                    Object match;
                    do {
                        if (!it2.hasNext()) {
                            match = null;
                            break;
                        }
                        match = it2.next();
                    } while (!Equality.isEqual(((PreviewImages) match).name(), previewName));
                    PreviewImages previewImages = (PreviewImages) match;
                    // A matched entry can still yield no resource id, which also falls through to
                    // the ratio-based choice.
                    Integer imageResId = previewImages != null ? previewImages.getImageResId() : null;
                    int i2;
                    if (imageResId == null) {
                        int iM = (int) (jIntSize & 0xffffffffL);
                        // Width divided by height, with the height raised to at least 1 to avoid
                        // dividing by zero. For example, 320 by 180 gives about 1.78, and an
                        // unspecified height (MAX_VALUE) gives a ratio near 0.
                        float ratioValue = (float) (int) (jIntSize >> 32) / (iM < 1 ? 1 : iM);
                        Iterator ratios = AspectRatio.getEntries().iterator();
                        if (!ratios.hasNext()) {
                            // With no AspectRatio entries there is nothing to compare, so the
                            // helper is called and the branch returns null instead of Unit.
                            IteratorUtils.throwEmpty();
                            return null;
                        }
                        Object next = ratios.next();
                        if (ratios.hasNext()) {
                            // A linear minimum search over the ratios by absolute difference. Only
                            // a strictly smaller difference replaces the current best, so on a tie
                            // the earlier entry wins.
                            float fAbs = Math.abs(ratioValue - ((AspectRatio) next).getValue());
                            do {
                                Object next2 = ratios.next();
                                float fAbs2 = Math.abs(ratioValue - ((AspectRatio) next2).getValue());
                                if (Float.compare(fAbs, fAbs2) > 0) {
                                    next = next2;
                                    fAbs = fAbs2;
                                }
                            } while (ratios.hasNext());
                        }
                        AspectRatio ratio = (AspectRatio) next;
                        switch (ratio) {
                            case SQUARE:
                                i2 = R.drawable.preview_square_teaser;
                                break;
                            case PORTRAIT:
                                i2 = R.drawable.preview_poster_teaser;
                                break;
                            case ULTRA_WIDE:
                                i2 = R.drawable.preview_wide_teaser;
                                break;
                            case WIDESCREEN:
                                i2 = R.drawable.preview_default_teaser;
                                break;
                            default:
                                // Any ratio not listed in the switch ends in Unreachable.fail and
                                // the branch returns null.
                                Unreachable.fail();
                                return null;
                        }
                    } else {
                        i2 = imageResId;
                    }
                    androidx.compose.ui.graphics.painter.Painter painterResource = AppHelpers.loadPainterResource(i2, 0, composerImpl2);
                    // The image fills the available size. The same painter is passed in two
                    // argument positions, and the caller's source, description, alignment, content
                    // scale and color filter are passed through unchanged.
                    PreviewComposables.painterImage(source, description, PaddingModifiers.fillMaxSize(companion, 1.0F), painterResource, painterResource, null, null, null, alignment, contentScale, colorFilter, composerImpl2, 37248, 0, 27104);
                    return unit;
                }
                composerImpl2.skipToGroupEnd();
                return unit;
            }
            case 5: {
                TeaserItem2 teaserItem = (TeaserItem2) state;
                TeaserHolder holder = (TeaserHolder) first;
                ParamCallback callback = (ParamCallback) fourth;
                ContentPadding contentPadding = (ContentPadding) second;
                PageRepository repository = (PageRepository) third;
                Function0 onMore = (Function0) fifth;
                Composer composer6 = (Composer) obj2;
                int changed = (Integer) obj3;
                // Only bits 0 and 4 of the flags matter here, as in cases 1 and 3.
                boolean forceRun = (changed & 0x11) != 16;
                Composer composerImpl3 = (Composer) composer6;
                if (composerImpl3.shouldExecute(forceRun, changed & 1)) {
                    List teasers = holder.teasers;
                    // The click callback is rebuilt when any of its five inputs changes: the
                    // callback and onMore are compared with changed, while the holder, padding and
                    // repository are compared by instance.
                    boolean zChanged4 = composerImpl3.changed(callback) | composerImpl3.changedInstance(holder) | composerImpl3.changedInstance(contentPadding) | composerImpl3.changedInstance(repository) | composerImpl3.changed(onMore);
                    Object item7 = composerImpl3.rememberedValue();
                    if (zChanged4 || item7 == composerEmpty) {
                        item7 = new TeaserClickLambda(callback, holder, contentPadding, repository, onMore, (byte) 3);
                        composerImpl3.updateRememberedValue(item7);
                    }
                    // The row receives the item and the holder's teaser list, and every teaser
                    // click goes through the remembered callback.
                    TeaserComposables.TeaserRow(teaserItem, teasers, (ParamCallback) item7, null, composerImpl3, 0);
                } else {
                    composerImpl3.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Any caseIndex above 5 lands here, including the 7 set by the second constructor,
                // and the slots are cast to the types that constructor stores.
                ContentSlot slot = (ContentSlot) first;
                ShowState showState = (ShowState) state;
                Function0 firstAction = (Function0) second;
                Function0 secondAction = (Function0) third;
                androidx.compose.foundation.lazy.LazyListState lazyState = (androidx.compose.foundation.lazy.LazyListState) fifth;
                ParamCallback callback = (ParamCallback) fourth;
                PaddedScope showScreenPadding = (PaddedScope) obj;
                Composer composer8 = (Composer) obj2;
                int changed = (Integer) obj3;
                // Same scope check as case 0: bit 3 selects instance comparison, and the result is
                // 4 when the scope changed, 2 when not.
                if ((changed & 6) == 0) {
                    changed |= ((changed & 8) == 0 ? ((Composer) composer8).changed(showScreenPadding) : ((Composer) composer8).changedInstance(showScreenPadding)) ? 4 : 2;
                }
                boolean forceRun = (changed & 0x13) != 18;
                Composer composerImpl = (Composer) composer8;
                if (composerImpl.shouldExecute(forceRun, changed & 1)) {
                    // A full-size box with the slot's modifier, whose content receives the show
                    // state, the padded scope, both actions, the list state and the callback.
                    ImageComposable.Box(48, 0, composerImpl, ComposeHelpers3.slotModifier(PaddingModifiers.fillMaxSize(companion, 1.0F), slot),
                            ComposableLambdaKt.composableLambda(457693291, new de.dradefen.audiothek.ui.show.mobile.ShowScreenContent(showState, showScreenPadding, firstAction, secondAction, lazyState, callback), composerImpl));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
