/*
 * Renders one permanent-livestream teaser as an item inside a lazy row, and opens bottom sheets
 * from two pieces of local state. On each composition it remembers a boolean flag and a nullable
 * sheet content. It then emits one layout node that holds the live card and, when the teaser has
 * labels, a label row. After that node is closed it calls MainTeaserSheets with the current values
 * of both states. The card receives a callback built on the flag, the label row a callback built
 * on the sheet content, and the sheets get callbacks that reset them, so the three composables
 * talk only through these two states.
 */
package de.dradefen.apps.ui.page.mobile.widget.mainPermanentLivestreamTeaserWidget;

import androidx.compose.runtime.l;

import java.util.List;

import unnamed.AlignmentHorizontal;
import unnamed.AnimatedShapeState;
import unnamed.ArrangementSpacing;
import unnamed.CallableRef;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.Unit;
import androidx.compose.ui.node.ComposeUiNode;
import unnamed.ComposerSetters;
import unnamed.ContentPadding;
import unnamed.CoroutineErrors;
import unnamed.CursorUtil;
import unnamed.DesignTokenResolver;
import unnamed.DoubleUtils;
import unnamed.FieldSetRegistry;
import androidx.compose.runtime.MutableState;
import unnamed.HorizontalAlignModifier;
import unnamed.LazyListScope;
import unnamed.Navigator;
import unnamed.PaddingModifiers;
import unnamed.PageRepository;
import unnamed.PermanentLivestreamState;
import unnamed.PersistentHashMap;
import unnamed.RetainedStateModifiers;
import unnamed.RippleDefaults;
import unnamed.SemanticsLambda;
import unnamed.Settings3;
import unnamed.SharedUiUtils;
import unnamed.SheetContent;
import unnamed.SpacingTokens;
import unnamed.StateResetLambda;
import unnamed.StateSetterLambda;
import unnamed.TeaserItem2;
import unnamed.TrackingContext;
import unnamed.TrackingLocals;
import unnamed.UiTeaserTrackingData;
import unnamed.ValueCallback;
import androidx.compose.runtime.SnapshotStateKt;

/**
 * Holds the teaser inputs captured by the caller; invoke reads them on every call, so one instance
 * can be recomposed many times without being rebuilt.
 */
public final class MainPermanentLivestreamTeaserWidgetContent implements Function3 {
    public final PermanentLivestreamState teaserState;
    public final TeaserItem2 teaserData;
    public final UiTeaserTrackingData trackingData;
    public final ContentPadding contentPadding;
    public final PageRepository pageRepository;
    public final Navigator navigator;
    public final AnimatedShapeState shapeState;
    /**
     * Forwarded unchanged to MainTeaserLiveCard, where true selects a PlayingLiveCardAction as the
     * card's primary action.
     */
    public final boolean isCompact;

    public MainPermanentLivestreamTeaserWidgetContent(PermanentLivestreamState teaserState, TeaserItem2 teaserData, UiTeaserTrackingData trackingData, ContentPadding contentPadding, PageRepository pageRepository, Navigator navigator, AnimatedShapeState shapeState, boolean isCompact) {
        this.teaserState = teaserState;
        this.teaserData = teaserData;
        this.trackingData = trackingData;
        this.contentPadding = contentPadding;
        this.pageRepository = pageRepository;
        this.navigator = navigator;
        this.shapeState = shapeState;
        this.isCompact = isCompact;
    }

    /**
     * Called with the row scope, the Composer and an Integer of change bits, in that order;
     * returns Unit after emitting or skipping the content.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LazyListScope lazyRow = (LazyListScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = (Integer) obj3;
        // The low three bits form lazyRow's change slot: when the caller left it undecided (bits 1
        // and 2 clear), it is set to 4 if the scope changed and to 2 if not.
        if ((intValue & 6) == 0) {
            intValue |= ((Composer) composer).changed(lazyRow) ? 4 : 2;
        }
        // Work is skipped only when the masked bits equal 18, i.e. lazyRow reported unchanged (2)
        // plus bit 16 and with bit 0 clear; for example 2 | 16 = 18 skips, while 4 | 16 = 20 runs.
        boolean needsRecompose = (intValue & 0x13) != 18;
        int forceFlag = intValue & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(needsRecompose, forceFlag)) {
            // Remembered values are read back in call order, so the sequence of rememberedValue
            // calls in this method must not change between compositions or each slot would be read
            // as the wrong type.
            Object O = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (O == empty) {
                O = SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(O);
            }
            MutableState isLoadingState = (MutableState) O;
            Object O2 = composerImpl.rememberedValue();
            if (O2 == empty) {
                O2 = SnapshotStateKt.mutableStateOf(null, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(O2);
            }
            MutableState liveShowState = (MutableState) O2;
            // The gap between the card and the label row comes from the ROW_GAP spacing token
            // resolved against the current composition.
            float spacing = DesignTokenResolver.spacingValue(SpacingTokens.ROW_GAP, composerImpl);
            ArrangementSpacing rowSpacing = new ArrangementSpacing(spacing, true, new CoroutineErrors((byte) 3));
            // The row takes the full width of the parent lazy list item.
            Modifier fillParentMaxWidth = LazyListScope.fillParentMaxWidth(lazyRow);
            MeasurePolicy lds = RippleDefaults.rememberRippleConfig(rowSpacing, FieldSetRegistry.VERTICAL_CENTER, composerImpl, 0);
            int compositeKeyHash = Long.hashCode(composerImpl.getCompositeKeyHashCode());
            PersistentHashMap currentCompositionLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier = SharedUiUtils.rememberModifierState(composerImpl, fillParentMaxWidth);
            ComposeUiNode.COMPANION.getClass();
            // Opens a reusable layout node: a new node is created on first insertion and the
            // existing one reused on recomposition, and it must be closed by the endNode call
            // below.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            // The measure policy, composition locals, key hash and modifier are written onto the
            // node before its children are emitted.
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, lds);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_LOCAL_MAP, currentCompositionLocalMap);
            Integer integer = compositeKeyHash;
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_KEY_HASH, integer);
            ComposerSetters.applyKeyHash(composerImpl);
            ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, modifier);
            // Reading the flag here makes this scope recompose whenever the flag changes.
            boolean booleanValue = (Boolean) isLoadingState.getValue();
            AlignmentHorizontal alignment = FieldSetRegistry.HORIZONTAL_CENTER;
            // The modifier chain is built in order: horizontal centering, the current shape state,
            // a pointer-input wrapper, then tracking from the LOCAL_TRACKING_CONTEXT composition
            // local.
            Modifier contentModifier = PaddingModifiers.horizontalStart(new HorizontalAlignModifier(alignment), 1.0F);
            AnimatedShapeState shapeState = this.shapeState;
            Modifier stateModifier = DoubleUtils.withState(contentModifier, shapeState.current());
            Object O3 = composerImpl.rememberedValue();
            if (O3 == empty) {
                // Created only once, so the pointer-input modifier receives the same callback
                // object on every recomposition.
                O3 = new SemanticsLambda((byte) 1);
                composerImpl.updateRememberedValue(O3);
            }
            Modifier semanticsModifier = RetainedStateModifiers.pointerInputWithFlag(stateModifier, true, (ValueCallback) O3);
            TrackingContext trackingContext = (TrackingContext) composerImpl.consume(TrackingLocals.LOCAL_TRACKING_CONTEXT);
            UiTeaserTrackingData trackingData = this.trackingData;
            Modifier modifier2 = CursorUtil.withTracking(semanticsModifier, trackingData, trackingContext);
            Object O4 = composerImpl.rememberedValue();
            if (O4 == empty) {
                // Built once around isLoadingState and handed to the card as onToggleInfo, which
                // is how the card changes the flag later read by the sheets.
                O4 = new StateSetterLambda(isLoadingState, (byte) 12);
                composerImpl.updateRememberedValue(O4);
            }
            ValueCallback onToggleInfo = (ValueCallback) O4;
            UiTeaserTrackingData emptyTracking = UiTeaserTrackingData.EMPTY;
            PermanentLivestreamState pillContentState = this.teaserState;
            TeaserItem2 teaserItem = this.teaserData;
            Navigator navigator = this.navigator;
            MainPermanentLivestreamTeaserWidgetKt.MainTeaserLiveCard(pillContentState, teaserItem, trackingData, navigator, booleanValue, onToggleInfo, isCompact, modifier2, composerImpl, 196608);
            // The label row is composed only for a non-empty label list; the two branches use
            // distinct replace-group keys so their slots never mix.
            if (!teaserItem.labels.isEmpty()) {
                composerImpl.startReplaceGroup(-1353698857);
                Modifier modifier3 = PaddingModifiers.horizontalStart(Modifier.Companion, 1.0F);
                List list = teaserItem.labels;
                // The label-click callback is rebuilt whenever the navigator changes, so it never
                // keeps a navigator that is no longer current.
                boolean navigatorChanged = composerImpl.changed(navigator);
                Object O5 = composerImpl.rememberedValue();
                if (navigatorChanged || O5 == empty) {
                    O5 = new MainPermanentLivestreamTeaserWidgetKt$mainPermanentLivestreamTeaserWidget$1$1$3$1(navigator);
                    composerImpl.updateRememberedValue(O5);
                }
                CallableRef onLabelClick = (CallableRef) O5;
                Settings3 listState = shapeState.current();
                Object O6 = composerImpl.rememberedValue();
                if (O6 == empty) {
                    // Built once around liveShowState; it is the label row's selection callback
                    // and so feeds the sheet content passed to MainTeaserSheets.
                    O6 = new StateSetterLambda(liveShowState, (byte) 13);
                    composerImpl.updateRememberedValue(O6);
                }
                MainPermanentLivestreamTeaserWidgetKt.TeaserLabelRow(list, trackingData, (ValueCallback) O6, (ValueCallback) onLabelClick, listState, modifier3, composerImpl, 196992);
                composerImpl.endReplaceGroup();
            } else {
                composerImpl.startReplaceGroup(-1353282310);
                composerImpl.endReplaceGroup();
            }
            // Closes the row node; the sheets that follow are emitted outside it.
            composerImpl.endNode();
            // Both states are read again after the row so the sheets see their latest values.
            boolean booleanValue2 = (Boolean) isLoadingState.getValue();
            SheetContent content0 = (SheetContent) liveShowState.getValue();
            Object O7 = composerImpl.rememberedValue();
            if (O7 == empty) {
                // Two remembered reset callbacks, one per state, are passed as the sheets' dismiss
                // handlers.
                O7 = new StateResetLambda(isLoadingState, (byte) 17);
                composerImpl.updateRememberedValue(O7);
            }
            Function0 onDismissInfo = (Function0) O7;
            Object O8 = composerImpl.rememberedValue();
            if (O8 == empty) {
                O8 = new StateResetLambda(liveShowState, (byte) 18);
                composerImpl.updateRememberedValue(O8);
            }
            Function0 onDismissSheet = (Function0) O8;
            // Rebuilt whenever the navigator changes, like the label-click callback above.
            boolean navigatorChanged = composerImpl.changed(navigator);
            Object O9 = composerImpl.rememberedValue();
            if (navigatorChanged || O9 == empty) {
                O9 = new MainPermanentLivestreamTeaserWidgetKt$mainPermanentLivestreamTeaserWidget$1$4$1(navigator);
                composerImpl.updateRememberedValue(O9);
            }
            ValueCallback onPlay = (ValueCallback) (CallableRef) O9;
            int stable = ContentPadding.STABLE;
            MainPermanentLivestreamTeaserWidgetKt.MainTeaserSheets(booleanValue2, content0, pillContentState, teaserItem, trackingData, contentPadding, this.pageRepository, onDismissInfo, onDismissSheet, onPlay, composerImpl, 113508352);
        } else {
            // Nothing has changed, so the previously emitted content is kept as it is.
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
