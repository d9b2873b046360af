/*
 * Supplies the bodies of many composable slots through one Function3 object. invoke switches on
 * caseIndex, casts the four stored values and the call's scope argument to the types that case
 * expects, and emits that screen's content into the given Composer. Most cases first work out from
 * the bit flags in the third argument whether their inputs changed, and call skipToGroupEnd
 * instead of emitting when nothing did and shouldExecute allows skipping. Cases 13 to 17 and 19 to
 * 22 run in private helper methods, the rest inline. Per-composition state lives in the composer's
 * remembered slots, which each branch reads in a fixed order on every pass.
 */
package unnamed;

import android.net.Uri;
import android.os.Build;
import android.view.View;

import androidx.compose.animation.core.AnimateAsStateKt;
import androidx.compose.foundation.R;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.ui.node.LayoutNode;
import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.functionality.seekinterval.entities.SeekInterval;
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.apps.ui.compound.common.webview.WebViewKt;
import de.dradefen.apps.ui.design.system.common.ThemeSetting;
import de.dradefen.apps.ui.design.system.mobile.components.modal.TextInputModalKt;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.info.pages.common.InfoPageType;
import de.dradefen.apps.ui.page.mobile.episode.component.stage.EpisodePageStageKt;
import de.dradefen.apps.ui.settings.mobile.SeekIntervalComposables;
import de.dradefen.audiothek.search.collection.SearchCollectionsBody;
import de.dradefen.audiothek.search.item.SearchItemsBody;
import de.dradefen.audiothek.search.program.SearchProgramSetsBody;
import de.dradefen.audiothek.ui.auto.downloads.AutoDownloadsComposables;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.time.Instant;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.State;
import androidx.compose.runtime.Composer;

/**
 * One composable body serving several screens, chosen by caseIndex each time invoke runs. The four
 * value fields have no fixed meaning. Each case casts them to its own types, so a caller must pass
 * them in the order that case reads them, or the first composition throws ClassCastException.
 * Indices 0 to 22 each have their own case (1 is split out as PlaylistPickerContent, 9 to 12 as MyArdContent); any other byte value runs the seek interval sheet in
 * the default branch.
 */
public final class ComposeContentLambda5 implements Function3 {
    /**
     * Chooses the switch branch in invoke. It is final and set once by a constructor, so one
     * instance always renders the same branch for its whole life.
     */
    public final byte caseIndex;
    /**
     * The four payload fields are final and only read, never written, after construction. For
     * example, case 7 builds a new instance with pageState, paddingProvider, headerState and
     * onAction in these four slots and index 8, and case 8 reads them back in that same order.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;

    /**
     * Fixes caseIndex to 18. The argument order differs from the field order: the second argument
     * is stored in thirdValue, the third in fourthValue and the fourth in secondValue, which
     * matches how case 18 casts them.
     */
    public ComposeContentLambda5(ScreenContent firstValue, Function1 thirdValue, ContentPadding fourthValue, Modifier secondValue) {
        caseIndex = 18;
        this.firstValue = firstValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
        this.secondValue = secondValue;
    }

    /**
     * Body for index 13. It fills the whole available size with a content box whose inner lambda
     * (tag 7) gets the section, the padding provider passed as scope, the scroll handler, the
     * action callback and the list state.
     */
    private final Object renderLazyContent(Object scope, Object composerArg, Object changedArg) {
        SectionModel section = (SectionModel) this.firstValue;
        NestedScrollHandler scrollHandler = (NestedScrollHandler) this.secondValue;
        Function1 onAction = (Function1) this.thirdValue;
        LazyListState listState = (LazyListState) this.fourthValue;
        PaddingProvider paddingProvider = (PaddingProvider) scope;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // When bits 2 and 4 (mask 6) are both clear, the caller said nothing about the scope
        // argument, so the code checks it itself. With bit 8 clear it compares by equality through
        // changed, otherwise by instance through changedInstance. It then ORs in 4 if the argument
        // differs or 2 if it is the same.
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? ((Composer) composerHandle).changed(paddingProvider) : ((Composer) composerHandle).changedInstance(paddingProvider)) ? 4 : 2;
        }
        // Under mask 0x13, the result equals 18 only when bits 0x10 and 0x02 are set and bit 0x01
        // is clear. For example, dirty 0x12 gives 18, so hasChanges is false and the body may be
        // skipped. Dirty 0x14 gives 0x10, so hasChanges is true and the body runs.
        boolean hasChanges = (dirty & 0x13) != 18;
        int skipFlag = dirty & 1;
        Composer composer = (Composer) composerHandle;
        // shouldExecute decides from the low force bit and hasChanges whether to emit. When it
        // declines, skipToGroupEnd in the else branch must still run so the composer moves past
        // this group's recorded slots.
        if (composer.shouldExecute(skipFlag, hasChanges)) {
            // rememberComposableLambda with a fixed key hands back the same wrapper across
            // recompositions, updating only its captured block, so the inner content can itself be
            // skipped when its inputs are equal.
            LayoutHelpers.contentBox(54, 0, composer, SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), ComposableLambdaKt.rememberComposableLambda(-1494051421, new ItemContentLambda(section, paddingProvider, scrollHandler, onAction, listState, (byte) 7), composer));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 14. It matches index 13 except that the first field is cast to
     * SectionItemsModel, the remember key differs and the inner lambda gets tag 8.
     */
    private final Object renderLazyContentAlt(Object scope, Object composerArg, Object changedArg) {
        SectionItemsModel section = (SectionItemsModel) this.firstValue;
        NestedScrollHandler scrollHandler = (NestedScrollHandler) this.secondValue;
        Function1 onAction = (Function1) this.thirdValue;
        LazyListState listState = (LazyListState) this.fourthValue;
        PaddingProvider paddingProvider = (PaddingProvider) scope;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? ((Composer) composerHandle).changed(paddingProvider) : ((Composer) composerHandle).changedInstance(paddingProvider)) ? 4 : 2;
        }
        boolean hasChanges = (dirty & 0x13) != 18;
        int skipFlag = dirty & 1;
        Composer composer = (Composer) composerHandle;
        if (composer.shouldExecute(skipFlag, hasChanges)) {
            LayoutHelpers.contentBox(54, 0, composer, SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), ComposableLambdaKt.rememberComposableLambda(1006339936, new ItemContentLambda(section, paddingProvider, scrollHandler, onAction, listState, (byte) 8), composer));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 15. It passes the page state, callback, scroll handler and collapsing header
     * to PagedContent.render with a full-size modifier.
     */
    private final Object renderAnimatedCard(Object scope, Object composerArg, Object changedArg) {
        Function1 onAction = (Function1) this.firstValue;
        NestedScrollHandler scrollHandler = (NestedScrollHandler) this.secondValue;
        CollapsingHeader header = (CollapsingHeader) this.thirdValue;
        // The fourth field must be a MutableValueState. It is held only as a State because this
        // method only reads it.
        State pageState = (MutableValueState) this.fourthValue;
        PaddingProvider paddingProvider = (PaddingProvider) scope;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? ((Composer) composerHandle).changed(paddingProvider) : ((Composer) composerHandle).changedInstance(paddingProvider)) ? 4 : 2;
        }
        boolean hasChanges = (dirty & 0x13) != 18;
        int skipFlag = dirty & 1;
        Composer composer = (Composer) composerHandle;
        if (composer.shouldExecute(skipFlag, hasChanges)) {
            Modifier modifier = SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F);
            // Calling getValue here reads the state during composition, so a new page state
            // recomposes this scope. The flags argument keeps the padding provider's own bits from
            // dirty (mask 0xe) and adds 0x30000.
            PagedContent.render(paddingProvider, (PageUiState) pageState.getValue(), onAction, scrollHandler, header, modifier, false, composer, dirty & 0xe | 0x30000, 32);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 16. Unlike 13 and 14, it puts nested scroll on the outer box itself before
     * handing the feed state, callback, padding provider, scroll handler and list actions to the
     * inner lambda (tag 9).
     */
    private final Object renderBoxContent(Object scope, Object composerArg, Object changedArg) {
        NestedScrollHandler scrollHandler = (NestedScrollHandler) this.firstValue;
        FeedState feedState = (FeedState) this.secondValue;
        Function1 onAction = (Function1) this.thirdValue;
        ListActions listActions = (ListActions) this.fourthValue;
        PaddingProvider paddingProvider = (PaddingProvider) scope;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? ((Composer) composerHandle).changed(paddingProvider) : ((Composer) composerHandle).changedInstance(paddingProvider)) ? 4 : 2;
        }
        boolean hasChanges = (dirty & 0x13) != 18;
        int skipFlag = dirty & 1;
        Composer composer = (Composer) composerHandle;
        if (composer.shouldExecute(skipFlag, hasChanges)) {
            LayoutHelpers.contentBox(48, 0, composer, ComposeHelpers3.nestedScroll(SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), scrollHandler),
                    ComposableLambdaKt.rememberComposableLambda(2122343967, new ItemContentLambda(feedState, onAction, paddingProvider, scrollHandler, listActions, (byte) 9), composer));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 17. The scope argument is ignored, and the padding provider comes from the
     * fourth field instead. That is why only bits 0x10 and 0x01 are tested below and there is no
     * bit check for a scope.
     */
    private final Object renderLazyListContent(Object scope, Object composerArg, Object changedArg) {
        ColoredPageState pageState = (ColoredPageState) this.firstValue;
        CollapsingHeader header = (CollapsingHeader) this.secondValue;
        NestedScrollHandler scrollHandler = (NestedScrollHandler) this.thirdValue;
        PaddingProvider paddingProvider = (PaddingProvider) this.fourthValue;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        // Under mask 0x11, the result equals 16 only when 0x10 is set and the force bit 0x01 is
        // clear. For example, dirty 0x10 allows skipping and dirty 0x11 forces the body to run.
        boolean hasChanges = (dirty & 0x11) != 16;
        int skipFlag = dirty & 1;
        Composer composer = (Composer) composerHandle;
        if (composer.shouldExecute(skipFlag, hasChanges)) {
            // Resolves the page's theme colour through the composer. Its primary value tints the
            // header background drawn below.
            ResolvedColors colors = ColorResolver.resolve(pageState.details.style.color, composer);
            HeaderState headerState;
            // A null header yields a null header state, which leaves the header background out and
            // the list modifier without the header's nested-scroll connection.
            if (header != null) {
                headerState = header.getState();
            } else {
                headerState = null;
            }
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            // Both branches open a replace group with a different key, even the empty one.
            // Switching between "header" and "no header" therefore replaces the group's slots
            // instead of reading the background's slots as if they belonged to the list.
            if (headerState == null) {
                composer.startReplaceGroup(-1167334143);
                composer.end(false);
            } else {
                composer.startReplaceGroup(-1167334142);
                // The background spans the full width and is given a height of 400.
                Modifier headerModifier = SizeModifiers.height(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), 400.0F);
                HeaderBackground.draw(headerState, colors.primary, headerModifier, composer, 384);
                composer.end(false);
            }
            LazyListState listState = LazyListHelpers.rememberLazyListState(composer);
            // The section map is remembered from pageState.sections and feeds the remembered list
            // content below.
            LinkedHashMap sectionMap = SectionMaps.rememberSectionMap(pageState.sections, composer);
            // Chains full size, ListModifiers.prepare and nested scroll. When a header exists, its
            // nested-scroll connection and the list state are layered on top through
            // applyLazyModifier.
            Modifier modifier = ComposeHelpers3.nestedScroll(ListModifiers.prepare(SizeModifiers.fillMaxSize(baseModifier, 1.0F), null, 3), scrollHandler);
            Modifier listModifier = header != null ? ListUtils.applyLazyModifier(modifier, listState, header.nestedConnection(), composer) : modifier;
            ContentPadding contentPadding = paddingProvider.contentPadding();
            // The list's content lambda is rebuilt only when the page state is unequal or the
            // section map is a different instance. On the first pass the slot holds the EMPTY
            // sentinel, which also forces creation.
            boolean changed = composer.changed(pageState) | composer.changedInstance(sectionMap);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == ComposerSentinels.EMPTY) {
                remembered = new SectionListContent(pageState, sectionMap, (byte) 6);
                composer.updateRememberedValue(remembered);
            }
            // Emits a lazy column with the padding provider's content padding. The remembered
            // SectionListContent (tag 6) supplies the items.
            LayoutPrimitives.lazyColumn(listModifier, listState, null, contentPadding, null, (BinaryCallback) remembered, composer, 0, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 19: an image page whose header image fades with the collapsing header,
     * followed by the same section list as index 17 with content tag 8. As in 17, the scope
     * argument is not read.
     */
    private final Object renderAlphaImage(Object scope, Object composerArg, Object changedArg) {
        CollapsingHeader header = (CollapsingHeader) this.firstValue;
        ImagePageState pageState = (ImagePageState) this.secondValue;
        NestedScrollHandler scrollHandler = (NestedScrollHandler) this.thirdValue;
        PaddingProvider paddingProvider = (PaddingProvider) this.fourthValue;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        boolean hasChanges = (dirty & 0x11) != 16;
        int skipFlag = dirty & 1;
        Composer composer = (Composer) composerHandle;
        if (composer.shouldExecute(skipFlag, hasChanges)) {
            HeaderState headerState;
            if (header != null) {
                headerState = header.getState();
            } else {
                headerState = null;
            }
            BaseModifier baseModifier = BaseModifier.INSTANCE;
            SentinelValue emptyMarker = ComposerSentinels.EMPTY;
            if (headerState == null) {
                composer.startReplaceGroup(804195125);
                composer.end(false);
            } else {
                composer.startReplaceGroup(804195126);
                // The target alpha is a state derived from the header state through ContentLambda7
                // (tag 2). It is created only on the first pass, because this slot is checked
                // against the sentinel alone, with no key.
                Object rememberedAlpha = composer.rememberedValue();
                if (rememberedAlpha == emptyMarker) {
                    rememberedAlpha = StateFactory.createState(new ContentLambda7(headerState, (byte) 2));
                    composer.updateRememberedValue(rememberedAlpha);
                }
                // Animates toward the derived target under the label "alpha". Each time the target
                // changes, the returned State moves smoothly instead of jumping.
                State animatedAlpha = AnimateAsStateKt.animateFloatAsState(((Number) ((State) rememberedAlpha).getValue()).floatValue(), null,
                        "alpha", composer, 3072, 22);
                // The background colour is taken from the current design-token colour local and
                // painted behind the image by the draw lambda below.
                long backgroundColor = ((ColorTokens) composer.consume(DesignTokenResolver.colorKey)).value;
                String imageUrl = pageState.details.image.url;
                // Full-width image modifier with a placeholder in the image's own colour, parsed
                // from pageState.details.image.color.
                Modifier imageModifier = ImageModifiers.placeholder(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), ComposeBasics.parseColor(pageState.details.image.color).getValue(), false);
                // The layer lambda is recreated only when the animated-alpha State object changes,
                // so the same lambda keeps reading the current animation value.
                boolean alphaChanged = composer.changed(animatedAlpha);
                Object rememberedLayer = composer.rememberedValue();
                if (alphaChanged || rememberedLayer == emptyMarker) {
                    rememberedLayer = new AlphaLambda(animatedAlpha, (byte) 10);
                    composer.updateRememberedValue(rememberedLayer);
                }
                Modifier layerModifier = UiComponents.withLayer(imageModifier, (Function1) rememberedLayer);
                // The colour is a primitive long, so changed compares it by value, and a new draw
                // lambda is made only when the colour itself differs.
                boolean colorChanged = composer.changed(backgroundColor);
                Object rememberedDraw = composer.rememberedValue();
                if (colorChanged || rememberedDraw == emptyMarker) {
                    rememberedDraw = new ColorLambda(backgroundColor, (byte) 11);
                    composer.updateRememberedValue(rememberedDraw);
                }
                // Loads the image from imageUrl. Before it is drawn, the modifier gets the alpha
                // layer, the colour drawn behind, and sizedClip with 64 by 64 and a rectangle
                // shape.
                ImageComposable.renderAlpha(imageUrl, ComposeEffects.sizedClip(DrawModifiers.drawBehind(layerModifier, (Function1) rememberedDraw), 64.0F, 64.0F, LayoutPrimitives.RECTANGLE_SHAPE), null, null, null, null, 0L, null, composer, 0,
                        252);
                composer.end(false);
            }
            // From here on the list is set up exactly as in index 17, including the header
            // nested-scroll wiring.
            LazyListState listState = LazyListHelpers.rememberLazyListState(composer);
            LinkedHashMap sectionMap = SectionMaps.rememberSectionMap(pageState.sections, composer);
            Modifier modifier = ComposeHelpers3.nestedScroll(ListModifiers.prepare(SizeModifiers.fillMaxSize(baseModifier, 1.0F), null, 3), scrollHandler);
            Modifier listModifier = header != null ? ListUtils.applyLazyModifier(modifier, listState, header.nestedConnection(), composer) : modifier;
            ContentPadding contentPadding = paddingProvider.contentPadding();
            boolean changed = composer.changed(pageState) | composer.changedInstance(sectionMap);
            Object remembered = composer.rememberedValue();
            if (changed || remembered == emptyMarker) {
                remembered = new SectionListContent(pageState, sectionMap, (byte) 8);
                composer.updateRememberedValue(remembered);
            }
            LayoutPrimitives.lazyColumn(listModifier, listState, null, contentPadding, null, (BinaryCallback) remembered, composer, 0, 20);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 20. A full-size nested-scroll box hosts the collection search body, built
     * from the search state, the padding provider from scope, the callback and the list state.
     */
    private final Object renderSearchCollection(Object scope, Object composerArg, Object changedArg) {
        NestedScrollHandler scrollHandler = (NestedScrollHandler) this.firstValue;
        CollectionSearchState searchState = (CollectionSearchState) this.secondValue;
        Function1 onAction = (Function1) this.thirdValue;
        LazyListState listState = (LazyListState) this.fourthValue;
        PaddingProvider paddingProvider = (PaddingProvider) scope;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? ((Composer) composerHandle).changed(paddingProvider) : ((Composer) composerHandle).changedInstance(paddingProvider)) ? 4 : 2;
        }
        boolean hasChanges = (dirty & 0x13) != 18;
        int skipFlag = dirty & 1;
        Composer composer = (Composer) composerHandle;
        if (composer.shouldExecute(skipFlag, hasChanges)) {
            LayoutHelpers.contentBox(48, 0, composer, ComposeHelpers3.nestedScroll(SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), scrollHandler),
                    ComposableLambdaKt.rememberComposableLambda(-1483037367, new SearchCollectionsBody(searchState, paddingProvider, onAction, listState), composer));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 21. It has the same shape as index 20, but hosts the item search body for an
     * ItemSearchState.
     */
    private final Object renderSearchItem(Object scope, Object composerArg, Object changedArg) {
        NestedScrollHandler scrollHandler = (NestedScrollHandler) this.firstValue;
        ItemSearchState searchState = (ItemSearchState) this.secondValue;
        Function1 onAction = (Function1) this.thirdValue;
        LazyListState listState = (LazyListState) this.fourthValue;
        PaddingProvider paddingProvider = (PaddingProvider) scope;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? ((Composer) composerHandle).changed(paddingProvider) : ((Composer) composerHandle).changedInstance(paddingProvider)) ? 4 : 2;
        }
        boolean hasChanges = (dirty & 0x13) != 18;
        int skipFlag = dirty & 1;
        Composer composer = (Composer) composerHandle;
        if (composer.shouldExecute(skipFlag, hasChanges)) {
            LayoutHelpers.contentBox(48, 0, composer, ComposeHelpers3.nestedScroll(SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), scrollHandler),
                    ComposableLambdaKt.rememberComposableLambda(1569397405, new SearchItemsBody(searchState, paddingProvider, onAction, listState), composer));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Body for index 22. It has the same shape as index 20, but hosts the program-set search body
     * for a ProgramSetSearchState.
     */
    private final Object renderSearchProgram(Object scope, Object composerArg, Object changedArg) {
        NestedScrollHandler scrollHandler = (NestedScrollHandler) this.firstValue;
        ProgramSetSearchState searchState = (ProgramSetSearchState) this.secondValue;
        Function1 onAction = (Function1) this.thirdValue;
        LazyListState listState = (LazyListState) this.fourthValue;
        PaddingProvider paddingProvider = (PaddingProvider) scope;
        Composer composerHandle = (Composer) composerArg;
        int dirty = (Integer) changedArg;
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? ((Composer) composerHandle).changed(paddingProvider) : ((Composer) composerHandle).changedInstance(paddingProvider)) ? 4 : 2;
        }
        boolean hasChanges = (dirty & 0x13) != 18;
        int skipFlag = dirty & 1;
        Composer composer = (Composer) composerHandle;
        if (composer.shouldExecute(skipFlag, hasChanges)) {
            LayoutHelpers.contentBox(48, 0, composer, ComposeHelpers3.nestedScroll(SizeModifiers.fillMaxSize(BaseModifier.INSTANCE, 1.0F), scrollHandler),
                    ComposableLambdaKt.rememberComposableLambda(-282771239, new SearchProgramSetsBody(searchState, paddingProvider, onAction, listState), composer));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        // The index, shared singletons and the four fields are copied into locals once, so every
        // inline branch below works from the same values.
        byte index = this.caseIndex;
        ActionLambda nodeFactory = LayoutNode.Constructor;
        SentinelValue emptyMarker = ComposerSentinels.EMPTY;
        BaseModifier baseModifier = BaseModifier.INSTANCE;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.fourthValue;
        Object third = this.thirdValue;
        Object second = this.secondValue;
        Object first = this.firstValue;
        // Used only by case 18 as the else value of its hasChanges expression.
        boolean noChanges = false;
        switch (index) {
            // Hosts a subcompose-based lazy layout. Its remembered slots are read in a fixed
            // order: item factory, layout holder, then (only when prefetching) scheduler and
            // effect, then measure policy. Changing that order would hand one slot's value to
            // another reader. The scope argument is cast to the state saver.
            case 0:
                {
                    LazyPrefetchState prefetchState = (LazyPrefetchState) first;
                    Modifier modifier = (Modifier) second;
                    LazyMeasurePolicy measurePolicy = (LazyMeasurePolicy) third;
                    MutableValueState itemProviderState = (MutableValueState) fourth;
                    StateSaver stateSaver = (StateSaver) scope;
                    Composer composerHandle = (Composer) composerArg;
                    Composer composer = (Composer) composerHandle;
                    // The item content factory is created once, from the saver and a holder (tag
                    // 15) around the item-provider state. Later passes reuse the same instance
                    // even if those inputs change.
                    Object remembered = composer.rememberedValue();
                    if (remembered == emptyMarker) {
                        remembered = new PrefetchState(stateSaver, new ValueHolder(itemProviderState, (byte) 15));
                        composer.updateRememberedValue(remembered);
                    }
                    PrefetchState itemContentFactory = (PrefetchState) remembered;
                    // The subcompose layout state is also created once, with a reuse policy built
                    // on that same factory, so the factory and the layout always stay paired.
                    Object rememberedLayoutState = composer.rememberedValue();
                    if (rememberedLayoutState == emptyMarker) {
                        rememberedLayoutState = new SubcomposeLayoutHolder(new ItemReusePolicy(itemContentFactory));
                        composer.updateRememberedValue(rememberedLayoutState);
                    }
                    SubcomposeLayoutHolder layoutState = (SubcomposeLayoutHolder) rememberedLayoutState;
                    // A non-null prefetch state opens a replace group that picks a scheduler and
                    // registers the prefetch effect. The null branch opens an empty group with its
                    // own key.
                    if (prefetchState != null) {
                        composer.startReplaceGroup(1743490539);
                        composer.startReplaceGroup(887527095);
                        String fingerprint = Build.FINGERPRINT;
                        PrefetchHost scheduler;
                        // Under Robolectric, whose build fingerprint is exactly "robolectric", a
                        // standalone scheduler is remembered once instead of one tied to the host
                        // View.
                        if (fingerprint != null && fingerprint.equals("robolectric")) {
                            composer.startReplaceGroup(1345548711);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (rememberedScheduler == emptyMarker) {
                                rememberedScheduler = new RobolectricPrefetchScheduler();
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (RobolectricPrefetchScheduler) rememberedScheduler;
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1345729441);
                            // Reads the host View from the composition locals. A different View
                            // invalidates the remembered scheduler and reruns the tag lookup
                            // below.
                            View view = (View) composer.consume(AndroidLocals.VIEW);
                            boolean viewChanged = composer.changed(view);
                            Object rememberedScheduler = composer.rememberedValue();
                            if (viewChanged || rememberedScheduler == emptyMarker) {
                                // Reuse the scheduler stored on the view, or create and store one
                                Object tag = view.getTag(R.id.compose_prefetch_scheduler);
                                PrefetchHost taggedScheduler;
                                // Only a PrefetchHost tag is reused. A tag of any other type is
                                // treated as absent and is then overwritten by a new scheduler.
                                if (tag instanceof PrefetchHost) {
                                    taggedScheduler = (PrefetchHost) tag;
                                } else {
                                    taggedScheduler = null;
                                }
                                if (taggedScheduler == null) {
                                    ViewPrefetchScheduler viewScheduler = new ViewPrefetchScheduler(view);
                                    // Storing the new scheduler on the View means later lazy
                                    // layouts in the same View find and share it instead of each
                                    // making their own.
                                    view.setTag(R.id.compose_prefetch_scheduler, viewScheduler);
                                    rememberedScheduler = viewScheduler;
                                } else {
                                    rememberedScheduler = taggedScheduler;
                                }
                                composer.updateRememberedValue(rememberedScheduler);
                            }
                            scheduler = (PrefetchHost) rememberedScheduler;
                            composer.end(false);
                        }
                        composer.end(false);
                        // The disposable effect restarts whenever any of the four keys changes.
                        // Each key is compared the same way here as in keysChanged, where the
                        // prefetch state is checked by equality and the other three by instance.
                        Object[] effectKeys = {prefetchState, itemContentFactory, layoutState, scheduler};
                        boolean keysChanged = composer.changed(prefetchState) | composer.changedInstance(itemContentFactory) | composer.changedInstance(layoutState) | composer.changedInstance(scheduler);
                        Object rememberedEffect = composer.rememberedValue();
                        if (keysChanged || rememberedEffect == emptyMarker) {
                            rememberedEffect = new PrefetchEffect(prefetchState, itemContentFactory, layoutState, scheduler, (byte) 3);
                            composer.updateRememberedValue(rememberedEffect);
                        }
                        // The effect lambda (tag 3) is remembered under the same change test, so a
                        // restart always gets a lambda built from the current four objects.
                        ComposeEffects.disposableEffect(effectKeys, (Function1) rememberedEffect, composer);
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(1744076749);
                        composer.end(false);
                    }
                    int initialValue = LazyLayoutDefaults.initialValue;
                    if (prefetchState != null) {
                        // Attaches a modifier element for the prefetch state after the incoming
                        // modifier. With no prefetch state, the incoming modifier is used
                        // unchanged.
                        Modifier prefetchModifier = modifier.then(new PrefetchModifier(prefetchState));
                        if (prefetchModifier != null) {
                            modifier = prefetchModifier;
                        }
                    }
                    // The measure policy lambda (tag 16) is rebuilt only when the item factory or
                    // the given measure policy is no longer equal to the previous one.
                    boolean policyChanged = composer.changed(itemContentFactory) | composer.changed(measurePolicy);
                    Object rememberedPolicy = composer.rememberedValue();
                    if (policyChanged || rememberedPolicy == emptyMarker) {
                        rememberedPolicy = new MeasurePolicyLambda(itemContentFactory, measurePolicy, (byte) 16);
                        composer.updateRememberedValue(rememberedPolicy);
                    }
                    // Emits the subcompose layout with the remembered holder, the final modifier
                    // and the measure policy.
                    SubcomposeLayouts.layout(layoutState, modifier, (BinaryCallback) rememberedPolicy, composer, 8);
                    return unit;
                }
            // Auto-downloads screen. It branches on the state object: loading, empty, error,
            // content, and throws for anything else. Each branch runs inside its own replace
            // group.
            case 2:
                {
                    NestedScrollHandler scrollHandler = (NestedScrollHandler) first;
                    AutoDownloadsState downloadsState = (AutoDownloadsState) second;
                    PaddingProvider paddingProvider = (PaddingProvider) third;
                    Function1 onAction = (Function1) fourth;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    boolean hasChanges = (dirty & 0x11) != 16;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(hasChanges, dirty & 1)) {
                        BaseModifier rootModifier = BaseModifier.INSTANCE;
                        Modifier modifier = ComposeHelpers3.nestedScroll(SizeModifiers.fillMaxSize(rootModifier, 1.0F), scrollHandler);
                        // The loading singleton emits only an empty group, so nothing is drawn
                        // while downloads load.
                        if (Intrinsics.areEqual(downloadsState, LoadingPage.INSTANCE)) {
                            composer.startReplaceGroup(-2061985822);
                            composer.end(false);
                        } else if (Intrinsics.areEqual(downloadsState, AutoDownloadsEmpty.INSTANCE)) {
                            composer.startReplaceGroup(503075843);
                            // Compact width changes three things below: the empty state scrolls
                            // vertically, gets a bottom margin from the layout grid tokens, and
                            // fills the width instead of taking a weight.
                            boolean isCompact = WindowInfo.widthClass(composer).equals(WidthClass.COMPACT);
                            Modifier paddedModifier = Paddings.padding(modifier, paddingProvider.contentPadding());
                            Modifier scrollModifier;
                            // Only compact screens make the padded column scrollable, using a
                            // remembered scroll state.
                            if (isCompact) {
                                composer.startReplaceGroup(503300686);
                                scrollModifier = UiComponents.scrollable(rootModifier, UiComponents.rememberScroll(composer), true);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(503422516);
                                composer.end(false);
                                scrollModifier = rootModifier;
                            }
                            Modifier combinedModifier = paddedModifier.then(scrollModifier);
                            float bottomMargin;
                            // On wider screens the bottom margin is 0, so the column ends flush at
                            // the content padding.
                            if (isCompact) {
                                composer.startReplaceGroup(503628108);
                                bottomMargin = DesignTokenResolver.dimension(ArdLayoutGridKeyTokens.SpacingMarginBottom, composer);
                                composer.end(false);
                            } else {
                                composer.startReplaceGroup(503751736);
                                composer.end(false);
                                bottomMargin = 0.0F;
                            }
                            // Applies the bottom margin computed above as bottom padding on top of
                            // the content padding and the scroll.
                            Modifier columnModifier = Paddings.paddingDefaults(combinedModifier, 0.0F, 0.0F, 0.0F, bottomMargin, 7);
                            MeasurePolicy columnPolicy = ColumnPolicies.measurePolicy(ComposeBasics.TOP_ARRANGEMENT, LayoutSlots.START, composer, 0);
                            // Emits a Column node by hand. It creates the node on insert or reuses
                            // it otherwise, then sets the measure policy, locals, key hash and
                            // modifier. The commit call sits between the key hash and the
                            // modifier, and that order matches the other node emission in this
                            // class.
                            int hashCode = Long.hashCode(composer.compositeKeyHash);
                            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                            Modifier materialized = LayoutPrimitives.materializeModifier(composer, columnModifier);
                            composer.startReusableNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            NodeUpdater.set(composer, LayoutSlots.SET_MEASURE_POLICY, columnPolicy);
                            NodeUpdater.set(composer, LayoutSlots.SET_LOCALS, locals);
                            Integer boxedHash = hashCode;
                            NodeUpdater.set(composer, LayoutSlots.SET_KEY_HASH, boxedHash);
                            NodeUpdater.commit(composer);
                            NodeUpdater.set(composer, LayoutSlots.SET_MODIFIER, materialized);
                            // The header is padded left and right with the layout grid margins,
                            // and gets no vertical padding.
                            AutoDownloadsComposables.AutoDownloadsHeader(0, 0, composer,
                                    Paddings.paddingDefaults(rootModifier, DesignTokenResolver.dimension(ArdLayoutGridKeyTokens.SpacingMarginLeft, composer), 0.0F,
                                    DesignTokenResolver.dimension(ArdLayoutGridKeyTokens.SpacingMarginRight, composer), 0.0F, 10));
                            int im_auto_downloads_empty_state = de.dradefen.audiothek.ui.auto.downloads.R.drawable.im_auto_downloads_empty_state;
                            String title = StringResources_androidKt.stringResource(composer,
                                    de.dradefen.audiothek.ui.auto.downloads.R.string.auto_downloads_empty_state_title);
                            String message = StringResources_androidKt.stringResource(composer,
                                    de.dradefen.audiothek.ui.auto.downloads.R.string.auto_downloads_empty_state_message);
                            // In the non-compact case the empty state gets a weight of 1 with
                            // fill, so it takes the column's remaining height. The retry-style
                            // action lambda forwards to onAction.
                            EmptyStates.emptyState(im_auto_downloads_empty_state, title,
                                    isCompact ? SizeModifiers.fillMaxWidth(rootModifier, 1.0F) : SizeModifiers.fillMaxWidth(new WeightElement(1.0F, true), 1.0F), message, !isCompact, null,
                                    ComposableLambdaKt.rememberComposableLambda(801900373, new AutoDownloadsActionLambda(onAction, (byte) 0), composer), composer, 1572864, 32);
                            // end(true) closes the Column node, and end(false) then closes the
                            // empty-state replace group. Both calls must stay in this order.
                            composer.end(true);
                            composer.end(false);
                        } else if (downloadsState instanceof AutoDownloadsError) {
                            composer.startReplaceGroup(-2061904422);
                            ErrorModel error = ((AutoDownloadsError) downloadsState).error;
                            boolean actionChanged = composer.changed(onAction);
                            Object remembered = composer.rememberedValue();
                            if (actionChanged || remembered == emptyMarker) {
                                remembered = new RetryLambda(onAction, (byte) 8);
                                composer.updateRememberedValue(remembered);
                            }
                            ComposableLambdaKt.errorContent(error, (NoArgCallback) remembered, Paddings.padding(modifier, paddingProvider.contentPadding()), false, composer, 0, 8);
                            composer.end(false);
                        } else {
                            // A state of none of the four known kinds fails composition through
                            // noBranchMatched.
                            if (!(downloadsState instanceof AutoDownloadsContent)) {
                                throw ComposeErrors.noBranchMatched(composer, -2061984752, false);
                            }
                            composer.startReplaceGroup(505771479);
                            // The content branch renders the download list with the same
                            // nested-scroll modifier and the provider's content padding.
                            AutoDownloadsComposables.AutoDownloadsList(((AutoDownloadsContent) downloadsState).downloads, onAction, modifier, paddingProvider.contentPadding(), composer, 0);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Linked-page list. It is built like index 17 without the header background, and it
            // adds a LinkInfo made from the page id to the section content lambda (tag 4).
            case 3:
                {
                    LinkedPageState pageState = (LinkedPageState) first;
                    NestedScrollHandler scrollHandler = (NestedScrollHandler) second;
                    CollapsingHeader header = (CollapsingHeader) third;
                    PaddingProvider paddingProvider = (PaddingProvider) fourth;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    boolean hasChanges = (dirty & 0x11) != 16;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(hasChanges, dirty & 1)) {
                        LazyListState listState = LazyListHelpers.rememberLazyListState(composer);
                        LinkedHashMap sectionMap = SectionMaps.rememberSectionMap(pageState.sections, composer);
                        // A new LinkInfo is constructed on every pass. It is compared with
                        // changedInstance in the remember key below.
                        LinkInfo linkInfo = new LinkInfo(pageState.details.id);
                        Modifier modifier = ComposeHelpers3.nestedScroll(ListModifiers.prepare(SizeModifiers.fillMaxSize(baseModifier, 1.0F), null, 3), scrollHandler);
                        Modifier listModifier = header != null ? ListUtils.applyLazyModifier(modifier, listState, header.nestedConnection(), composer) : modifier;
                        ContentPadding contentPadding = paddingProvider.contentPadding();
                        boolean changed = composer.changed(pageState) | composer.changedInstance(sectionMap) | composer.changedInstance(linkInfo);
                        Object remembered = composer.rememberedValue();
                        if (changed || remembered == emptyMarker) {
                            remembered = new SectionsLambda(pageState, sectionMap, linkInfo, (byte) 4);
                            composer.updateRememberedValue(remembered);
                        }
                        LayoutPrimitives.lazyColumn(listModifier, listState, null, contentPadding, null, (BinaryCallback) remembered, composer, 0, 20);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Labelled item for a scope. The label comes from the first field, invoked as a
            // composable with the composer and flag 0. The third field supplies the content and
            // the fourth the click handler.
            case 4:
                {
                    BinaryCallback labelProvider = (BinaryCallback) first;
                    Function3 content = (Function3) third;
                    NoArgCallback onClick = (NoArgCallback) fourth;
                    ItemScope itemScope = (ItemScope) scope;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if ((dirty & 6) == 0) {
                        // With no information about the item scope, it is compared by equality
                        // only, and 4 (changed) or 2 (same) is ORed into the flags.
                        dirty |= ((Composer) composerHandle).changed(itemScope) ? 4 : 2;
                    }
                    boolean hasChanges = (dirty & 0x13) != 18;
                    int skipFlag = dirty & 1;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(skipFlag, hasChanges)) {
                        String label = (String) labelProvider.invoke(composer, 0);
                        // A blank label, such as "" or only spaces, calls Preconditions.fail with
                        // a message before anything is rendered.
                        if (Strings.isBlank(label)) {
                            Preconditions.fail("Label must not be blank");
                        }
                        // Moves the item scope's flag bits (mask 0xe) up nine places into mask
                        // 0x1c00. For example, dirty 4 becomes 0x800 in the flags passed to the
                        // renderer.
                        LayoutHelpers.LABEL_RENDERER.render(label, Boolean.TRUE, itemScope, content, onClick, composer, dirty << 9 & 0x1c00);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Episode page list inside a box scope. A loading state shows a centred loading view,
            // a loaded state shows the section list, and any other state throws.
            case 5:
                {
                    EpisodePageState pageState = (EpisodePageState) first;
                    PaddingProvider paddingProvider = (PaddingProvider) second;
                    NestedScrollHandler scrollHandler = (NestedScrollHandler) third;
                    CollapsingHeader header = (CollapsingHeader) fourth;
                    BoxContentScope boxScope = (BoxContentScope) scope;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if ((dirty & 6) == 0) {
                        // The box scope is compared by equality only, and its result is ORed into
                        // bits 2 or 4 as in the other scoped cases.
                        dirty |= ((Composer) composerHandle).changed(boxScope) ? 4 : 2;
                    }
                    boolean hasChanges = (dirty & 0x13) != 18;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(hasChanges, dirty & 1)) {
                        EpisodeContentState content = pageState.details.content;
                        if (content instanceof EpisodeLoading) {
                            composer.startReplaceGroup(1350763326);
                            // The loading view fills the box and is centred through the box
                            // scope's align.
                            EpisodeLoadingView.show(boxScope.align(SizeModifiers.fillMaxSize(baseModifier, 1.0F), LayoutSlots.CENTER), composer, 0);
                            composer.end(false);
                        } else {
                            if (!(content instanceof EpisodeLoaded)) {
                                throw ComposeErrors.noBranchMatched(composer, 1706142270, false);
                            }
                            composer.startReplaceGroup(1351118679);
                            LazyListState listState = LazyListHelpers.rememberLazyListState(composer);
                            // Start and end paddings depend on layout direction, so both are
                            // resolved against the current LayoutDirection instead of reading left
                            // and right.
                            LayoutDirection direction = (LayoutDirection) composer.consume(CompositionLocals.LAYOUT_DIRECTION);
                            float start = Paddings.startPadding(paddingProvider.contentPadding(), direction);
                            float end = Paddings.endPadding(paddingProvider.contentPadding(), direction);
                            float bottom = paddingProvider.contentPadding().bottomPadding();
                            // The list uses the provider's start, end and bottom padding but a top
                            // padding of 0. Case 6's stage receives the provider's top padding
                            // instead.
                            FixedContentPadding contentPadding = new FixedContentPadding(start, 0.0F, end, bottom);
                            float sectionStart = Paddings.startPadding(SectionPaddings.current(composer), direction);
                            float sectionEnd = Paddings.endPadding(SectionPaddings.current(composer), direction);
                            float sectionBottom = SectionPaddings.current(composer).bottom;
                            // Section padding is taken from SectionPaddings.current with its top
                            // likewise forced to 0.
                            FixedContentPadding sectionPadding = new FixedContentPadding(sectionStart, 0.0F, sectionEnd, sectionBottom);
                            Modifier modifier = ComposeHelpers3.nestedScroll(ListModifiers.prepare(SizeModifiers.fillMaxSize(baseModifier, 1.0F), null, 3), scrollHandler);
                            Modifier listModifier = header != null ? ListUtils.applyLazyModifier(modifier, listState, header.nestedConnection(), composer) : modifier;
                            // The sections lambda (tag 9) is rebuilt when the content instance,
                            // the page state or the padding provider instance changes.
                            boolean changed = composer.changedInstance(content) | composer.changed(pageState) | composer.changedInstance(paddingProvider);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptyMarker) {
                                remembered = new SectionsLambda(pageState, content, paddingProvider, (byte) 9);
                                composer.updateRememberedValue(remembered);
                            }
                            // Passes both the content padding and the section padding to
                            // lazyColumn, together with flag mask 4.
                            LayoutPrimitives.lazyColumn(listModifier, listState, null, contentPadding, sectionPadding, (BinaryCallback) remembered, composer, 0, 4);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Episode stage header. It copies the loaded episode's title, program-set title,
            // subtitle, publish time, image, description, duration and summary into
            // EpisodePageStage, along with the page title, the expand state value and the stage
            // options.
            case 6:
                {
                    EpisodeContentState content = (EpisodeContentState) first;
                    EpisodePageState pageState = (EpisodePageState) second;
                    ExpandState expandState = (ExpandState) third;
                    PaddingProvider paddingProvider = (PaddingProvider) fourth;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    boolean hasChanges = (dirty & 0x11) != 16;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(hasChanges, dirty & 1)) {
                        Modifier modifier = SizeModifiers.fillMaxWidth(baseModifier, 1.0F);
                        // The first field must be an EpisodeLoaded. Any other content state makes
                        // this cast throw ClassCastException.
                        EpisodeLoaded loaded = (EpisodeLoaded) content;
                        String title = loaded.title;
                        String programSetTitle = loaded.programSet.title;
                        String pageTitle = pageState.details.title;
                        String subtitle = loaded.subtitle;
                        Instant publishedAt = loaded.publishedAt;
                        String imageUrl = loaded.image.url;
                        String description = loaded.description;
                        long duration = loaded.duration;
                        String summary = loaded.summary;
                        // The stage gets the provider's top padding and fills the width.
                        EpisodePageStageKt.EpisodePageStage(title, programSetTitle, pageTitle, subtitle, publishedAt, duration, description, imageUrl, expandState.value(),
                                paddingProvider.contentPadding().topPadding(), summary, pageState.stageOptions, modifier, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Info page scaffold. It renders with the client-type flag from pageState.clientType()
            // and the scroll handler. Its inner content is a new instance of this class with index
            // 8, carrying the padding provider that arrived here as the scope argument.
            case 7:
                {
                    InfoPageState pageState = (InfoPageState) first;
                    NestedScrollHandler scrollHandler = (NestedScrollHandler) second;
                    HeaderState headerState = (HeaderState) third;
                    Function1 onAction = (Function1) fourth;
                    PaddingProvider paddingProvider = (PaddingProvider) scope;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if ((dirty & 6) == 0) {
                        dirty |= ((dirty & 8) == 0 ? ((Composer) composerHandle).changed(paddingProvider) : ((Composer) composerHandle).changedInstance(paddingProvider)) ? 4 : 2;
                    }
                    boolean hasChanges = (dirty & 0x13) != 18;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(hasChanges, dirty & 1)) {
                        // The nested instance holds pageState, paddingProvider, headerState and
                        // onAction in that order, which is exactly how case 8 casts them.
                        InfoScaffold.render(pageState.clientType().isSoundsApp(), scrollHandler, ComposableLambdaKt.rememberComposableLambda(-156176341, new ComposeContentLambda5(pageState, paddingProvider, headerState, onAction, (byte) 8), composer), composer,
                                384);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Inner info page body: loading spinner, generic error, or an in-app web view of the
            // legal page. A null or unknown state reaches noBranchMatched below.
            case 8:
                {
                    NodeSetter setModifier = LayoutSlots.SET_MODIFIER;
                    NodeSetter setKeyHash = LayoutSlots.SET_KEY_HASH;
                    NodeSetter setLocals = LayoutSlots.SET_LOCALS;
                    NodeSetter setMeasurePolicy = LayoutSlots.SET_MEASURE_POLICY;
                    InfoPageState pageState = (InfoPageState) first;
                    PaddingProvider paddingProvider = (PaddingProvider) second;
                    HeaderState headerState = (HeaderState) third;
                    Function1 onAction = (Function1) fourth;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    BoxAlignment center = LayoutSlots.CENTER;
                    boolean hasChanges = (dirty & 0x11) != 16;
                    int skipFlag = dirty & 1;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(skipFlag, hasChanges)) {
                        if (pageState != null) {
                            // Loading emits a Box node centred in the padded full-size area,
                            // containing a circular progress indicator with all defaults (mask
                            // 63).
                            if (pageState instanceof InfoPageLoading) {
                                composer.startReplaceGroup(-1199697836);
                                Modifier modifier = Paddings.padding(SizeModifiers.fillMaxSize(baseModifier, 1.0F), paddingProvider.contentPadding());
                                BoxPolicy boxPolicy = BoxPolicies.measurePolicy(center, false);
                                int hashCode = Long.hashCode(composer.compositeKeyHash);
                                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                Modifier materialized = LayoutPrimitives.materializeModifier(composer, modifier);
                                composer.startReusableNode();
                                if (composer.inserting) {
                                    composer.createNode(nodeFactory);
                                } else {
                                    composer.useNode();
                                }
                                NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                                NodeUpdater.set(composer, setLocals, locals);
                                ComposeShortcuts.setKeyHash(hashCode, composer, setKeyHash, composer);
                                NodeUpdater.set(composer, setModifier, materialized);
                                ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                                composer.end(true);
                                composer.end(false);
                                return unit;
                            }
                            // Error uses a GenericError with no cause. Its retry callback (tag 2)
                            // captures nothing and is remembered once with no key.
                            if (pageState instanceof InfoPageError) {
                                composer.startReplaceGroup(-1199261108);
                                Modifier modifier = Paddings.padding(SizeModifiers.fillMaxSize(baseModifier, 1.0F), paddingProvider.contentPadding());
                                GenericError error = new GenericError(null);
                                Object remembered = composer.rememberedValue();
                                if (remembered == emptyMarker) {
                                    remembered = new ActionLambda((byte) 2);
                                    composer.updateRememberedValue(remembered);
                                }
                                ComposableLambdaKt.errorContent(error, (NoArgCallback) remembered, modifier, false, composer, 48, 8);
                                composer.end(false);
                                return unit;
                            }
                            if (pageState instanceof InfoPageContent) {
                                composer.startReplaceGroup(-1198477211);
                                // The URL depends on the theme, so isLightTheme is read from the
                                // theme local during composition.
                                boolean lightTheme = ((ThemeSetting) composer.consume(ThemeLocals.THEME)).isLightTheme();
                                InfoPageContent content = (InfoPageContent) pageState;
                                ClientType clientType = content.clientType;
                                InfoPageType pageType = content.pageType;
                                // The URL is rebuilt only when the page type ordinal, the client
                                // type ordinal or the dark-theme flag changes. Enum ordinals are
                                // ints, which gives a plain value comparison.
                                boolean urlInputsChanged = composer.changed(pageType.ordinal()) | composer.changed(clientType.ordinal()) | composer.changed(!lightTheme);
                                Object rememberedUrl = composer.rememberedValue();
                                if (urlInputsChanged || rememberedUrl == emptyMarker) {
                                    // Legal page URL for the client, opened in-app with the current theme
                                    Uri uri;
                                    // Each of the three page types picks one of two base
                                    // addresses, according to the client type check.
                                    switch (pageType) {
                                        case IMPRINT:
                                            uri = clientType.isMediathekApp()
                                                    ? Uri.parse("https://www.videoportal.example/impressum")
                                                    : Uri.parse("https://www.audioportal.example/impressum");
                                            break;
                                        case PRIVACY_POLICY:
                                            uri = clientType.isMediathekApp()
                                                    ? Uri.parse("https://www.videoportal.example/datenschutz")
                                                    : Uri.parse("https://www.audioportal.example/datenschutz");
                                            break;
                                        case TERMS_OF_USE:
                                            uri = clientType.isMediathekApp()
                                                    ? Uri.parse("https://www.videoportal.example/nutzungsbedingungen")
                                                    : Uri.parse("https://www.audioportal.example/nutzungsbedingungen");
                                            break;
                                        default:
                                            Exceptions.noWhenBranchMatched();
                                            return null;
                                    }
                                    // Adds isInApp=true and theme=dark or theme=light. For
                                    // example, a light theme gives theme=light.
                                    Uri pageUri = uri.buildUpon().appendQueryParameter("isInApp", "true")
                                            .appendQueryParameter("theme", !lightTheme ? "dark" : "light").build();
                                    rememberedUrl = pageUri.toString();
                                    composer.updateRememberedValue(rememberedUrl);
                                }
                                String url = (String) rememberedUrl;
                                // The web view state is remembered for the final URL string.
                                WebViewState webViewState = WebViewStates.remember(url, composer);
                                WebClientConfig clientConfig = WebDefaults.CLIENT;
                                boolean isAndroid12OrNewer;
                                // API level 31 is Android 12. The flag is passed to the web view
                                // setup lambda.
                                if (Build.VERSION.SDK_INT >= 31) {
                                    isAndroid12OrNewer = true;
                                } else {
                                    isAndroid12OrNewer = false;
                                }
                                Modifier modifier = Paddings.padding(SizeModifiers.fillMaxSize(baseModifier, 1.0F), paddingProvider.contentPadding());
                                boolean urlChanged = composer.changed(url);
                                Object rememberedHandler = composer.rememberedValue();
                                // The link handler is given the page URL as the set of URLs it was
                                // built with, and a link lambda (tag 9) that forwards to onAction.
                                // It is rebuilt only when the URL changes.
                                if (urlChanged || rememberedHandler == emptyMarker) {
                                    rememberedHandler = new WebLinkHandler(UrlSets.of(url), new LinkLambda(onAction, (byte) 9));
                                    composer.updateRememberedValue(rememberedHandler);
                                }
                                WebLinkHandler linkHandler = (WebLinkHandler) rememberedHandler;
                                // The setup lambda (tag 1) is rebuilt when the API-level flag or
                                // the header state changes.
                                boolean setupChanged = composer.changed(isAndroid12OrNewer) | composer.changed(headerState);
                                Object rememberedSetup = composer.rememberedValue();
                                if (setupChanged || rememberedSetup == emptyMarker) {
                                    rememberedSetup = new WebViewSetupLambda(isAndroid12OrNewer, headerState, (byte) 1);
                                    composer.updateRememberedValue(rememberedSetup);
                                }
                                Function1 onCreated = (Function1) rememberedSetup;
                                int defaultFlags = WebLinkHandler.DEFAULT_FLAGS;
                                // Emits the web view with the padded modifier, the setup lambda as
                                // onCreated and the link handler. The other parameters use the
                                // defaults selected by mask 940.
                                WebViewKt.WebView(webViewState, modifier, false, null, onCreated, null, linkHandler, null,
                                        0L, composer, 2097152, 940);
                                // Until the loading state is WebLoadingFinished, a padded
                                // full-size Box filled with the design-token background colour and
                                // holding a spinner is emitted after the WebView.
                                if (!((WebLoadingState) ((MutableState) webViewState.loadingState).getValue() instanceof WebLoadingFinished)) {
                                    composer.startReplaceGroup(-1195975325);
                                    Modifier overlayModifier = Paddings.padding(Backgrounds.background(SizeModifiers.fillMaxSize(baseModifier, 1.0F), ((ColorTokens) composer.consume(DesignTokenResolver.colorKey)).value, LayoutPrimitives.RECTANGLE_SHAPE), paddingProvider.contentPadding());
                                    BoxPolicy boxPolicy = BoxPolicies.measurePolicy(center, false);
                                    int hashCode = Long.hashCode(composer.compositeKeyHash);
                                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                                    Modifier materialized = LayoutPrimitives.materializeModifier(composer, overlayModifier);
                                    composer.startReusableNode();
                                    if (composer.inserting) {
                                        composer.createNode(nodeFactory);
                                    } else {
                                        composer.useNode();
                                    }
                                    NodeUpdater.set(composer, setMeasurePolicy, boxPolicy);
                                    NodeUpdater.set(composer, setLocals, locals);
                                    ComposeShortcuts.setKeyHash(hashCode, composer, setKeyHash, composer);
                                    NodeUpdater.set(composer, setModifier, materialized);
                                    ProgressIndicators.circular(null, 0L, 0.0F, 0L, 0, 0.0F, composer, 0, 63);
                                    composer.end(true);
                                    composer.end(false);
                                } else {
                                    composer.startReplaceGroup(-1195525577);
                                    composer.end(false);
                                }
                                composer.end(false);
                                return unit;
                            }
                        }
                        // Reached only when pageState is null or is none of the three known kinds.
                        throw ComposeErrors.noBranchMatched(composer, 238396427, false);
                    }
                    // The skip path shares the else of the shouldExecute test above. The branches
                    // that ran all returned earlier.
                    composer.skipToGroupEnd();
                    return unit;
                }
            // Indices 13 to 17 delegate to private methods that read the same four fields.
            case 13:
                return renderLazyContent(scope, composerArg, changedArg);
            case 14:
                return renderLazyContentAlt(scope, composerArg, changedArg);
            case 15:
                return renderAnimatedCard(scope, composerArg, changedArg);
            case 16:
                return renderBoxContent(scope, composerArg, changedArg);
            case 17:
                return renderLazyListContent(scope, composerArg, changedArg);
            case 18:
                {
                    ScreenContent screenContent = (ScreenContent) first;
                    Function1 onAction = (Function1) third;
                    ContentPadding contentPadding = (ContentPadding) fourth;
                    Modifier modifier = (Modifier) second;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // Same test as mask 0x11 elsewhere: the body runs when the result differs from
                    // 16.
                    boolean hasChanges = (dirty & 0x11) != 16 ? true : noChanges;
                    int skipFlag = dirty & 1;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(skipFlag, hasChanges)) {
                        // Renders the screen body from the four fields, with flags 0.
                        ScreenBodies.render(screenContent, onAction, contentPadding, modifier, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Indices 19 to 22 also delegate to private methods.
            case 19:
                return renderAlphaImage(scope, composerArg, changedArg);
            case 20:
                return renderSearchCollection(scope, composerArg, changedArg);
            case 21:
                return renderSearchItem(scope, composerArg, changedArg);
            case 22:
                return renderSearchProgram(scope, composerArg, changedArg);
            // Seek-interval sheet: headline, options, then an end-aligned row with a cancel
            // button. Every caseIndex without its own label above comes here, including 1 and 9 to
            // 12. Such a value must carry a String, a SeekInterval, a Function1 and a
            // NoArgCallback, with ContentPadding as scope.
            default:
                {
                    String title = (String) first;
                    SeekInterval interval = (SeekInterval) second;
                    Function1 onSelect = (Function1) third;
                    NoArgCallback onCancel = (NoArgCallback) fourth;
                    ContentPadding padding = (ContentPadding) scope;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    if ((dirty & 6) == 0) {
                        // The padding scope is compared by equality only, and 4 or 2 is ORed into
                        // the flags.
                        dirty |= ((Composer) composerHandle).changed(padding) ? 4 : 2;
                    }
                    boolean hasChanges = (dirty & 0x13) != 18;
                    int skipFlag = dirty & 1;
                    Composer composer = (Composer) composerHandle;
                    if (composer.shouldExecute(skipFlag, hasChanges)) {
                        HeadlineSize size = HeadlineSize.H4;
                        long textColor = DesignTokenResolver.color(TextColorKeys.PRIMARY, composer);
                        // The H4 headline takes the sheet's horizontal padding plus the padding's
                        // top value. Its colour is the primary text colour token.
                        ComposeBasics.headline(title, size, Paddings.paddingDefaults(Paddings.padding(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), PaddingUtils.horizontal(padding, composer)), 0.0F, padding.topPadding(), 0.0F, 0.0F, 13), textColor,
                                null, 0, false, 0, 0, false, composer, 48, 2032);
                        // The same section spacer is placed before and after the options, giving
                        // them equal gaps.
                        ArdSpacingKeyTokens spacing = SpacingDefaults.SECTION;
                        ComposeShortcuts.spacer(spacing, composer, baseModifier, composer);
                        // The options list uses only the horizontal padding and reports a
                        // selection through onSelect.
                        SeekIntervalComposables.SeekIntervalOptions(interval, onSelect, Paddings.padding(baseModifier, PaddingUtils.horizontal(padding, composer)), composer, 0);
                        ComposeShortcuts.spacer(spacing, composer, baseModifier, composer);
                        // The button row carries the horizontal padding and the padding's bottom
                        // value, so the bottom inset ends up below the cancel button.
                        Modifier rowModifier = Paddings.paddingDefaults(Paddings.padding(SizeModifiers.fillMaxWidth(baseModifier, 1.0F), PaddingUtils.horizontal(padding, composer)), 0.0F, 0.0F, 0.0F, padding.bottomPadding(), 7);
                        // An end arrangement pushes the button to the trailing edge, and the
                        // button is centred vertically.
                        MeasurePolicy rowPolicy = RowPolicies.measurePolicy(ComposeBasics.END_ARRANGEMENT, LayoutSlots.CENTER_VERTICALLY, composer, 6);
                        int hashCode = Long.hashCode(composer.compositeKeyHash);
                        CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = LayoutPrimitives.materializeModifier(composer, rowModifier);
                        composer.startReusableNode();
                        if (composer.inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeUpdater.set(composer, LayoutSlots.SET_MEASURE_POLICY, rowPolicy);
                        NodeUpdater.set(composer, LayoutSlots.SET_LOCALS, locals);
                        Integer boxedHash = hashCode;
                        NodeUpdater.set(composer, LayoutSlots.SET_KEY_HASH, boxedHash);
                        NodeUpdater.commit(composer);
                        NodeUpdater.set(composer, LayoutSlots.SET_MODIFIER, materialized);
                        // The cancel button calls onCancel, and its text is the settings-dialog
                        // cancel string.
                        CommonComponents.textButton(onCancel, StringResources_androidKt.stringResource(composer, de.dradefen.apps.ui.settings.mobile.R.string.settings_dialog_cancel), null, false,
                                null, null, composer, 0, 60);
                        // Closes the Row node. This branch opened no replace group, so only one
                        // end call is needed.
                        composer.end(true);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
        }
    }

    /**
     * Fixes caseIndex to 4. The fields are stored in argument order, and case 4 does not read
     * secondValue.
     */
    public ComposeContentLambda5(BinaryCallback firstValue, LabelScope secondValue, Function3 thirdValue, NoArgCallback fourthValue) {
        caseIndex = 4;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    /**
     * General constructor. The caller chooses the index and must pass the four values in the order
     * that index's branch casts them.
     */
    public ComposeContentLambda5(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }
}
