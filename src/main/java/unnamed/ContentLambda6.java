/*
 * Compose content lambda taking three arguments: a scope or insets value, the Composer and a
 * changed-flags int. Its kind picks one of four layouts. Kind 0 draws a web view with a loading,
 * error or failure overlay. Kind 1 builds a sorted loopstream list whose favorites come from a
 * database flow. Kind 2 lays out a headline, a description and one or two buttons. Kind 3 wraps
 * radio content in a box. The seven arg fields hold each kind's captures, filled by the three
 * constructors and cast back per branch in invoke. Every branch skips its body when the composer
 * allows it.
 */
package unnamed;

import de.dradefen.apps.ui.compound.common.webview.WebViewNavigator;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;
import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget.LoopStreamWidgetKt;
import de.dradefen.audiothek.account.ams.AmsScreenKt;
import de.dradefen.audiothek.framework.database.loopstream.LoopstreamDao_Impl;
import de.dradefen.audiothek.functionality.loopstream.data.local.FavoriteLoopstreamsFlow;
import de.dradefen.audiothek.functionality.loopstream.data.local.LoopstreamStore;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;
import de.dradefen.audiothek.ui.radio.mobile.RadioScreenContent;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.EmptyList;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.Function;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;

public final class ContentLambda6 implements Function3 {
    /**
     * Kinds 0 and 2 come from the first constructor; kinds 1 and 3 are fixed by the other two
     * constructors.
     */
    public final byte kind;
    /**
     * Each slot holds a different type depending on kind, so check both the constructor and the
     * matching case before moving a value between slots.
     */
    public final Object arg1;
    public final Object arg2;
    public final Object arg3;
    public final Object arg4;
    public final Object arg5;
    public final Object arg6;
    public final Object arg7;

    /**
     * The mapping does not follow parameter order: obj3 lands in arg3 and baseFunction in arg4.
     * Cases 0 and 2 read them back that way, taking arg3 as settings or teaser colors and arg4 as
     * the first callback.
     */
    public ContentLambda6(String str, Object obj, Function baseFunction, Object obj2, Object obj3, Object obj4, Object obj5, byte b2) {
        this.kind = b2;
        this.arg1 = str;
        this.arg2 = obj;
        this.arg4 = baseFunction;
        this.arg5 = obj2;
        this.arg3 = obj3;
        this.arg6 = obj4;
        this.arg7 = obj5;
    }

    /**
     * Radio variant, always kind 3, read back by the default case.
     */
    public ContentLambda6(ContentSlot contentSlot, StateHolder stateHolder, RadioUiState radioUiState, Function1 function1, Function0 resultProvider, AtMobileNavTarget$BottomTabRoot$Radio$RadioTab tab, MutableState flowSource) {
        this.kind = 3;
        this.arg1 = contentSlot;
        this.arg2 = stateHolder;
        this.arg5 = radioUiState;
        this.arg4 = function1;
        this.arg3 = resultProvider;
        this.arg6 = tab;
        this.arg7 = flowSource;
    }

    /**
     * Loopstream variant, always kind 1. The title may be null, and case 1 then emits an empty
     * group instead of a headline.
     */
    public ContentLambda6(Navigator navigator, ArrayList items, Modifier modifier, String title, ContentPadding contentPadding, PageRepository pageRepository, Settings3 settings) {
        this.kind = 1;
        this.arg2 = navigator;
        this.arg4 = items;
        this.arg5 = modifier;
        this.arg1 = title;
        this.arg6 = contentPadding;
        this.arg7 = pageRepository;
        this.arg3 = settings;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b2 = this.kind;
        // The third argument is the changed-flags int and the second is the Composer. Only cases 2
        // and 3 use the first argument.
        int intValue = ((Number) obj3).intValue();
        Composer composer = (Composer) obj2;
        switch (b2) {
            case 0: {
                final String url = (String) this.arg1;
                final WebViewNavigator webViewNavigator = (WebViewNavigator) this.arg2;
                final Function1 onPageStart = (Function1) this.arg4;
                final Function1 onPageEnd = (Function1) this.arg5;
                final Settings3 settings = (Settings3) this.arg3;
                final AmsState state = (AmsState) this.arg6;
                final MutableState alpha = (MutableState) this.arg7;
                Composer composerImpl = (Composer) composer;
                // The first argument to shouldExecute is false only when the masked flags equal
                // 16, which lets the composer skip. For example, flags 16 give 16 & 0x11 = 16 (may
                // skip), while flags 17 give 17 (body runs).
                if (composerImpl.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The web view is always drawn first: full size, padded by settings and faded
                    // by the alpha state. Any overlay emitted below is therefore placed over it.
                    AmsScreenKt.AmsWebViewSurface(url, webViewNavigator, onPageStart, onPageEnd, AlphaModifiers.alpha(DoubleUtils.paddingValues(PaddingModifiers.fillMaxSize(Modifier.Companion, 1.0f), settings), ((Number) alpha.getValue()).floatValue()), composerImpl, 0);
                    // Loading and pending share one branch: a full-size box with a circular
                    // progress indicator centred in it.
                    if (Intrinsics.areEqual(state, AmsLoadingState.INSTANCE) || Intrinsics.areEqual(state, AmsPendingState.INSTANCE)) {
                        composerImpl.startReplaceGroup(-1269474539);
                        Modifier boxModifier = DoubleUtils.paddingValues(PaddingModifiers.fillMaxSize(Modifier.Companion, 1.0f), settings);
                        MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(FieldSetRegistry.CENTER, false);
                        int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        PersistentHashMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = SharedUiUtils.materialize(composerImpl, boxModifier);
                        LayoutKeys layoutKeys = LayoutKeys.LAYOUT_KEY;
                        layoutKeys.getClass();
                        // A new layout node is created only while inserting; otherwise the
                        // existing node is reused. After that, the measure policy, composition
                        // locals, key hash and modifier are written onto the node in this order.
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, boxPolicy);
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_LOCAL_MAP, localMap);
                        Integer keyHashValue = keyHash;
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITE_KEY, keyHashValue);
                        ComposerSetters.reconcile(composerImpl);
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materialized);
                        ProgressIndicators.circular(null, 0L, 0.0f, 0L, 0, 0.0f, composerImpl, 0, 63);
                        // end(true) closes the box node and end(false) closes the replace group.
                        // Dropping either call would unbalance the composer's group stack.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else if (state instanceof AmsErrorState) {
                        composerImpl.startReplaceGroup(-1269464127);
                        ErrorCause error = ((AmsErrorState) state).error;
                        // The retry lambda is rebuilt only on first composition or when
                        // onPageStart, the navigator or the url changed. With stable inputs, the
                        // same remembered instance is passed on.
                        boolean changed = composerImpl.changed(onPageStart) | composerImpl.changed(webViewNavigator) | composerImpl.changed(url);
                        Object retryAction = composerImpl.rememberedValue();
                        if (changed || retryAction == ComposerDefaults.EMPTY) {
                            retryAction = new TriCaptureLambda(onPageStart, webViewNavigator, url, (byte) 1);
                            composerImpl.updateRememberedValue(retryAction);
                        }
                        ComposableLambdaHolder.errorView(error, (Function0) retryAction, DoubleUtils.paddingValues(PaddingModifiers.fillMaxSize(Modifier.Companion, 1.0f), settings), false, composerImpl, 0, 8);
                        composerImpl.end(false);
                    } else if (Intrinsics.areEqual(state, AmsFailedState.INSTANCE)) {
                        composerImpl.startReplaceGroup(-1269450334);
                        boolean changedStart = composerImpl.changed(onPageStart);
                        Object reloadAction = composerImpl.rememberedValue();
                        if (changedStart || reloadAction == ComposerDefaults.EMPTY) {
                            reloadAction = new SingleCaptureLambda(onPageStart, (byte) 5);
                            composerImpl.updateRememberedValue(reloadAction);
                        }
                        AmsScreenKt.AmsErrorContent(0, composerImpl, (Function0) reloadAction, DoubleUtils.paddingValues(PaddingModifiers.fillMaxSize(Modifier.Companion, 1.0f), settings));
                        composerImpl.end(false);
                    } else {
                        // The content state draws nothing over the web view. Any state outside the
                        // five handled ones throws through GroupErrors.
                        if (!Intrinsics.areEqual(state, AmsContentState.INSTANCE)) {
                            throw GroupErrors.unexpectedBranch(composerImpl, -1269476316, false);
                        }
                        composerImpl.startReplaceGroup(-1269441145);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Navigator navigator = (Navigator) this.arg2;
                ArrayList items = (ArrayList) this.arg4;
                Modifier modifier = (Modifier) this.arg5;
                String title = (String) this.arg1;
                ContentPadding contentPadding = (ContentPadding) this.arg6;
                PageRepository pageRepository = (PageRepository) this.arg7;
                Settings3 settings = (Settings3) this.arg3;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.shouldExecute((intValue & 0x11) != 16, intValue & 1)) {
                    // The coroutine scope is created once and remembered, so every recomposition
                    // passes the same scope to the widgets.
                    Object scopeValue = composerImpl.rememberedValue();
                    if (scopeValue == ComposerDefaults.EMPTY) {
                        scopeValue = ScopeFactory.createScope(EmptyCoroutineContext.INSTANCE, composerImpl);
                        composerImpl.updateRememberedValue(scopeValue);
                    }
                    CoroutineScope cancellableJob = (CoroutineScope) scopeValue;
                    // Reaches the loopstream store through the navigator. This requires the
                    // navigator to be a TeaserInteractorImpl at runtime, otherwise the cast
                    // throws.
                    LoopstreamStore store = ((LoopstreamLocalDataSourceImpl) ((TeaserInteractorImpl) navigator).dependencies.loopstream.local).store;
                    // Builds a flow on the loopstream table. It is wrapped as favorites, made
                    // distinct, moved to the store's dispatcher and collected as state that starts
                    // from an empty list.
                    TableFlow tableFlow = ComposeHelpers3.createFlow(((LoopstreamDao_Impl) store.dao).db, false, new String[]{"loopstream"}, new MultiCaseFunction((byte) 29));
                    MutableState favorites = androidx.lifecycle.compose.a.a(ComposeInternalUtils.distinct(FlowOps.flowOn(new FavoriteLoopstreamsFlow(tableFlow), store.dispatcher)), EmptyList.INSTANCE, composerImpl, 48);
                    // Sorted copy of the items, using a comparator that reads the favorites state.
                    // The backward scan below depends on this order.
                    List list = CollectionsKt.sortedWith(items, new ComparatorWrapper(favorites, (byte) 3));
                    // index of the last item that is already a favorite, or -1
                    ListIterator iterator = list.listIterator(list.size());
                    int lastFavoriteIndex;
                    while (true) {
                        if (!iterator.hasPrevious()) {
                            lastFavoriteIndex = -1;
                            break;
                        }
                        TeaserItem item = (TeaserItem) iterator.previous();
                        List favoriteIds = (List) favorites.getValue();
                        String id = item.id;
                        if (favoriteIds.contains(new AssetSourceImpl(id))) {
                            // After previous() returns the element at index k, nextIndex() returns
                            // k, so this is that element's own index.
                            lastFavoriteIndex = iterator.nextIndex();
                            break;
                        }
                    }
                    // Number of items up to and including the last favorite. For example, a sorted
                    // list of [favorite, favorite, other] stops at index 1, giving i2 = 2. With no
                    // favorite, the index is -1 and i2 = 0.
                    final int i2 = lastFavoriteIndex + 1;
                    Modifier columnModifier = DoubleUtils.paddingSymmetric(ComposeInternalUtils.background(modifier, DesignTokenResolver.colorValue(LoopstreamTokens.BACKGROUND, composerImpl), SharedUiUtils.RECTANGLE_SHAPE), 0.0f, DesignTokenResolver.spacingValue(LoopstreamTokens.VERTICAL_PADDING, composerImpl), 1);
                    MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(ArrangementSpacing.TOP, FieldSetRegistry.START, composerImpl, 0);
                    int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                    PersistentHashMap localMap = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = SharedUiUtils.materialize(composerImpl, columnModifier);
                    LayoutKeys layoutKeys = LayoutKeys.LAYOUT_KEY;
                    layoutKeys.getClass();
                    composerImpl.startReusableNode();
                    if (composerImpl.inserting) {
                        composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                    } else {
                        composerImpl.useNode();
                    }
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, columnPolicy);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_LOCAL_MAP, localMap);
                    Integer keyHashValue = keyHash;
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITE_KEY, keyHashValue);
                    ComposerSetters.reconcile(composerImpl);
                    ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, materialized);
                    // A null title emits only an empty group. Otherwise the branch draws an H3
                    // headline padded by the grid's left and right margins, followed by a small
                    // vertical spacer.
                    if (title == null) {
                        composerImpl.startReplaceGroup(-253803899);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-253803898);
                        HeadlineSize headlineSize = HeadlineSize.H3;
                        long titleColor = DesignTokenResolver.colorValue(HeadlineColors.PRIMARY, composerImpl);
                        float marginLeft = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl);
                        float marginRight = DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl);
                        Modifier.Companion emptyModifier = Modifier.Companion;
                        Modifier titleModifier = DoubleUtils.paddingEdges(emptyModifier, marginLeft, 0.0f, marginRight, 0.0f, 10);
                        // The pointer-input function captures nothing but its case byte, so it is
                        // created once and remembered without keys.
                        Object semanticsAction = composerImpl.rememberedValue();
                        if (semanticsAction == ComposerDefaults.EMPTY) {
                            semanticsAction = new MultiCaseFunction((byte) 27);
                            composerImpl.updateRememberedValue(semanticsAction);
                        }
                        ArrangementSpacing.headline(title, headlineSize, RetainedStateModifiers.pointerInputWithFlag(titleModifier, false, (Function1) semanticsAction), titleColor, null, 0, false, 0, 0, false, composerImpl, 48, 2032);
                        ReflectionHelper.spacer(composerImpl, PaddingModifiers.verticalTop(emptyModifier, DesignTokenResolver.layoutGridValue(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, composerImpl)));
                        composerImpl.end(false);
                    }
                    // Compact width uses the compact widget. Every other width class uses the wide
                    // widget, which also receives settings and the outer modifier.
                    if (ReflectionHelper.currentWidthClass(composerImpl).equals(WindowWidthClass.COMPACT)) {
                        composerImpl.startReplaceGroup(-253117155);
                        int i3 = ContentPadding.DEFAULT_FLAGS;
                        LoopStreamWidgetKt.LoopStreamWidgetCompact(list, navigator, favorites, contentPadding, pageRepository, cancellableJob, i2, composerImpl, 32774);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(-252650450);
                        int i4 = ContentPadding.DEFAULT_FLAGS;
                        LoopStreamWidgetKt.LoopStreamWidgetWide(list, settings, favorites, navigator, contentPadding, pageRepository, cancellableJob, i2, modifier, composerImpl, 262150);
                        composerImpl.end(false);
                    }
                    // Closes the column node opened above. The title and widget groups are already
                    // closed at this point.
                    composerImpl.end(true);
                    return Unit.INSTANCE;
                }
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                NodeSetter setModifier = FieldSetRegistry.SET_MODIFIER;
                NodeSetter setCompositeKey = FieldSetRegistry.SET_COMPOSITE_KEY;
                NodeSetter setLocalMap = FieldSetRegistry.SET_LOCAL_MAP;
                NodeSetter setMeasurePolicy = FieldSetRegistry.SET_MEASURE_POLICY;
                String title = (String) this.arg1;
                String description = (String) this.arg2;
                Function0 onPrimaryClick = (Function0) this.arg4;
                String primaryLabel = (String) this.arg5;
                TeaserColors teaserColors = (TeaserColors) this.arg3;
                String secondaryLabel = (String) this.arg6;
                Function0 onSecondaryClick = (Function0) this.arg7;
                Settings3 insets = (Settings3) obj;
                Composer composerImpl = (Composer) composer;
                // When the caller left both bits of mask 6 clear, the insets' change state is
                // worked out here: 4 if the insets changed, else 2.
                if ((intValue & 6) == 0) {
                    intValue |= composerImpl.changed(insets) ? 4 : 2;
                }
                // Mask 0x13 compared with 18. Flags 2|16 = 18 let the composer skip, while flags
                // 4|16 = 20 give 16 and force the body to run.
                if (composerImpl.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // The H4 title spans the full width, takes the horizontal insets, and takes
                    // the top inset as its only extra top padding.
                    ArrangementSpacing.headline(title, HeadlineSize.H4, DoubleUtils.paddingEdges(DoubleUtils.paddingValues(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), PaddingHelper.horizontalOnly(insets, composerImpl)), 0.0f, insets.top(), 0.0f, 0.0f, 13), 0L, null, 0, false, 0, 0, false, composerImpl, 48, 2040);
                    ArdSpacingKeyTokens ardSpacingKeyTokens = SpacingTokens.SMALL;
                    StringConcat.tokenSpacer(ardSpacingKeyTokens, composerImpl, Modifier.Companion, composerImpl);
                    Modifier textModifier = DoubleUtils.paddingValues(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), PaddingHelper.horizontalOnly(insets, composerImpl));
                    TextStyle bodyStyle = ((AppTypography) composerImpl.consume(DesignTokenResolver.LOCAL_TYPOGRAPHY)).body;
                    TextComposable.text(description, textModifier, DesignTokenResolver.colorValue(TextColors.SECONDARY, composerImpl), 0L, null, 0L, null, 0L, 0, false, 0, 0, null, bodyStyle, composerImpl, 0, 0, 131064);
                    ReflectionHelper.spacer(composerImpl, PaddingModifiers.verticalTop(Modifier.Companion, DesignTokenResolver.spacingValue(ardSpacingKeyTokens, composerImpl)));
                    // Compact width stacks the buttons in a column with the primary button first.
                    // Wider layouts place them in a row with the secondary button first.
                    if (ReflectionHelper.currentWidthClass(composerImpl).equals(WindowWidthClass.COMPACT)) {
                        composerImpl.startReplaceGroup(1144465768);
                        // Only the button container carries the bottom inset, so the text above it
                        // is not pushed up.
                        Modifier columnModifier = DoubleUtils.paddingEdges(DoubleUtils.paddingValues(Modifier.Companion, PaddingHelper.horizontalOnly(insets, composerImpl)), 0.0f, 0.0f, 0.0f, insets.bottom(), 7);
                        float spacingValue = DesignTokenResolver.spacingValue(SpacingTokens.MEDIUM, composerImpl);
                        MeasurePolicy columnPolicy = ColumnPolicies.columnPolicy(new SpacedArrangement(spacingValue, true, new AlignmentLambda((byte) 3)), FieldSetRegistry.START, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        PersistentHashMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = SharedUiUtils.materialize(composerImpl, columnModifier);
                        LayoutKeys layoutKeys = LayoutKeys.LAYOUT_KEY;
                        layoutKeys.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, setMeasurePolicy, columnPolicy);
                        ComposerSetters.set(composerImpl, setLocalMap, localMap);
                        StringConcat.setCompositeKey(keyHash, composerImpl, setCompositeKey, composerImpl);
                        ComposerSetters.set(composerImpl, setModifier, materialized);
                        ComposeHelpers.ActionButton(384, 40, teaserColors, composerImpl, onPrimaryClick, null, PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), primaryLabel, false);
                        // The secondary button appears only when its label is non-null and
                        // non-blank and a click handler exists. Otherwise an empty group is
                        // emitted in its place.
                        if (secondaryLabel != null && !TextChecks.isBlank(secondaryLabel) && onSecondaryClick != null) {
                            composerImpl.startReplaceGroup(-1090046255);
                            ComposeHelpers.TextBlockWithTokens(384, 56, null, composerImpl, onSecondaryClick, null, PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), secondaryLabel, false);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1089827550);
                            composerImpl.end(false);
                        }
                        // end(true) closes the column node and end(false) closes the compact
                        // replace group.
                        composerImpl.end(true);
                        composerImpl.end(false);
                    } else {
                        composerImpl.startReplaceGroup(1145393598);
                        Modifier rowModifier = DoubleUtils.paddingEdges(DoubleUtils.paddingValues(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), PaddingHelper.horizontalOnly(insets, composerImpl)), 0.0f, 0.0f, 0.0f, insets.bottom(), 7);
                        float spacingValue = DesignTokenResolver.spacingValue(SpacingTokens.MEDIUM, composerImpl);
                        AlignmentHorizontal alignmentHorizontal = FieldSetRegistry.CENTER_HORIZONTALLY;
                        // Row buttons are spaced by the medium token and arranged around the
                        // horizontal centre, with top vertical alignment.
                        RowLayoutPolicy rowPolicy = MeasurePolicies.rowPolicy(new SpacedArrangement(spacingValue, true, new SuccessListener(alignmentHorizontal, (byte) 2)), FieldSetRegistry.TOP, composerImpl, 0);
                        int keyHash = Long.hashCode(composerImpl.compositeKeyHash);
                        PersistentHashMap localMap = composerImpl.getCurrentCompositionLocalMap();
                        Modifier materialized = SharedUiUtils.materialize(composerImpl, rowModifier);
                        LayoutKeys layoutKeys = LayoutKeys.LAYOUT_KEY;
                        layoutKeys.getClass();
                        composerImpl.startReusableNode();
                        if (composerImpl.inserting) {
                            composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.useNode();
                        }
                        ComposerSetters.set(composerImpl, setMeasurePolicy, rowPolicy);
                        ComposerSetters.set(composerImpl, setLocalMap, localMap);
                        StringConcat.setCompositeKey(keyHash, composerImpl, setCompositeKey, composerImpl);
                        ComposerSetters.set(composerImpl, setModifier, materialized);
                        // Same condition as the compact branch; in the row the secondary button
                        // precedes the primary one.
                        if (secondaryLabel != null && !TextChecks.isBlank(secondaryLabel) && onSecondaryClick != null) {
                            composerImpl.startReplaceGroup(-1768074069);
                            ComposeHelpers.TextBlockWithTokens(0, 60, null, composerImpl, onSecondaryClick, null, null, secondaryLabel, false);
                            composerImpl.end(false);
                        } else {
                            composerImpl.startReplaceGroup(-1767981255);
                            composerImpl.end(false);
                        }
                        ComposeHelpers.ActionButton(0, 60, null, composerImpl, onPrimaryClick, null, null, primaryLabel, false);
                        composerImpl.end(true);
                        composerImpl.end(false);
                    }
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                ContentSlot contentSlot = (ContentSlot) this.arg1;
                StateHolder stateHolder = (StateHolder) this.arg2;
                RadioUiState radioUiState = (RadioUiState) this.arg5;
                Function1 function1 = (Function1) this.arg4;
                Function0 resultProvider = (Function0) this.arg3;
                AtMobileNavTarget$BottomTabRoot$Radio$RadioTab atMobileNavTarget$BottomTabRoot$Radio$RadioTab = (AtMobileNavTarget$BottomTabRoot$Radio$RadioTab) this.arg6;
                MutableState flowSource = (MutableState) this.arg7;
                LayoutScope layoutScope = (LayoutScope) obj;
                Composer composerImpl = (Composer) composer;
                // Bit 8 decides how the scope is compared: changed() when the bit is clear,
                // changedInstance() when it is set. The result is then recorded as 4 or 2.
                if ((intValue & 6) == 0) {
                    intValue |= ((intValue & 8) == 0 ? composerImpl.changed(layoutScope) : composerImpl.changedInstance(layoutScope)) ? 4 : 2;
                }
                if (composerImpl.shouldExecute((intValue & 0x13) != 18, intValue & 1)) {
                    // The radio content lambda is remembered under a fixed key, so its instance
                    // survives recomposition. The box modifier is derived from the content slot.
                    ImageComposable.box(48, 0, composerImpl, ComposeHelpers3.withContentSlot(Modifier.Companion, contentSlot), ComposableLambdaHolder.rememberComposableLambda(912923936, new RadioScreenContent(contentSlot, stateHolder, radioUiState, layoutScope, function1, resultProvider, atMobileNavTarget$BottomTabRoot$Radio$RadioTab, flowSource), composerImpl));
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
