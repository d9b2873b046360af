/*
 * Dispatches on caseIndex to one of four composable bodies, and the four stored values are read by
 * position, with a different meaning in each case. Cases 9 and 11 are outer wrappers. Each fills
 * the size, consumes window insets with its first value, and hands MyArdListViews.contentBox a
 * remembered lambda holding a new MyArdContent of kind 10 or 12. That new instance gets the scope
 * padding it was given as one of its values. The default branch, used for kind 10, picks a layout
 * from the list state's type, and case 12 picks the loading indicator or the row list from the My
 * area state.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.WindowInsetsPaddingKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.TopAppBarScrollBehavior;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * The bodies of the My area and its lists under their top bars (split out of the merged ComposeContentLambda5, whose
 * kinds 9 to 12 they were). Kind 9 boxes kind 10, a list's state: the error with its retry, the loading indicator, the
 * empty state (with the create button where the list offers one) or the loaded grid, each with its pending dialog.
 * Kind 11 boxes kind 12, the My area's state: the loading indicator, or its rows (MyArdRows) on the grid list.
 */
public final class MyArdContent implements Function3 {
    /**
     * Selects the branch in invoke; 9, 11 and 12 have their own cases, and any other value,
     * including the 10 that case 9 constructs, runs the default branch.
     */
    public final byte caseIndex;
    /**
     * The four values have no fixed meaning; each case casts them in its own order, so a
     * constructor call must match the casts of the case it targets.
     */
    public final Object firstValue;
    public final Object secondValue;
    public final Object thirdValue;
    public final Object fourthValue;

    public MyArdContent(Object firstValue, Object secondValue, Object thirdValue, Object fourthValue, byte caseIndex) {
        this.caseIndex = caseIndex;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.thirdValue = thirdValue;
        this.fourthValue = fourthValue;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Unit unit = Unit.INSTANCE;
        // The composer returns this marker from rememberedValue when nothing is stored yet, so
        // comparing against it detects the first composition of a remember slot.
        Object emptyMarker = Composer.Companion.getEmpty();
        Modifier.Companion baseModifier = Modifier.Companion;
        Object fourth = this.fourthValue;
        Object third = this.thirdValue;
        Object second = this.secondValue;
        Object first = this.firstValue;
        switch (this.caseIndex) {
            case 9:
                {
                    // This padding only feeds consumeWindowInsets; the scope padding is what
                    // travels on to the inner body.
                    PaddingValues scrollHandler = (PaddingValues) first;
                    Object listState = second;
                    Function1 onAction = (Function1) third;
                    TopAppBarScrollBehavior listActions = (TopAppBarScrollBehavior) fourth;
                    PaddingValues paddingProvider = (PaddingValues) scope;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // When neither bit of mask 6 says whether the scope padding changed, the
                    // composer compares it, by instance if bit 8 is set and by equality otherwise,
                    // and records 4 for changed or 2 for same.
                    if ((dirty & 6) == 0) {
                        dirty |= ((dirty & 8) == 0 ? composerHandle.changed(paddingProvider) : composerHandle.changedInstance(paddingProvider)) ? 4 : 2;
                    }
                    // The body is skipped only when the masked bits equal exactly 18: padding same
                    // (2), the 16 bit set and bit 1 clear. For example, changedArg 16 with
                    // unchanged padding gives 18, so the body may be skipped; with changed padding
                    // it gives 20, and 20 & 0x13 is 16, so the body runs.
                    boolean hasChanges = (dirty & 0x13) != 18;
                    int skipFlag = dirty & 1;
                    Composer composer = composerHandle;
                    if (composer.shouldExecute(hasChanges, skipFlag)) {
                        // Case 9 wraps case 10 in a box that takes the app's content padding. It
                        // passes listState, onAction, paddingProvider and listActions in the order
                        // case 10 casts them.
                        MyArdListViews.contentBox(WindowInsetsPaddingKt.consumeWindowInsets(SizeKt.fillMaxSize(baseModifier, 1.0F), scrollHandler),
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-2120497217, true, new MyArdContent(listState, onAction, paddingProvider, listActions, (byte) 10), composer, 54), composer, 48);
                    } else {
                        // Skipping keeps the previous output of this group.
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Builds kind 12 with sectionState, listState, the scope padding and onAction, which
            // is the order case 12 casts them in.
            case 11:
                {
                    PaddingValues scrollHandler = (PaddingValues) first;
                    MyArdViewState sectionState = (MyArdViewState) second;
                    LazyListState listState = (LazyListState) third;
                    Function1 onAction = (Function1) fourth;
                    PaddingValues paddingProvider = (PaddingValues) scope;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // Same change detection for the scope padding as case 9.
                    if ((dirty & 6) == 0) {
                        dirty |= ((dirty & 8) == 0 ? composer.changed(paddingProvider) : composer.changedInstance(paddingProvider)) ? 4 : 2;
                    }
                    if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
                        // Each wrapper passes its own key to rememberComposableLambda, so the two
                        // inner lambdas keep separate remembered slots.
                        MyArdListViews.contentBox(WindowInsetsPaddingKt.consumeWindowInsets(SizeKt.fillMaxSize(baseModifier, 1.0F), scrollHandler),
                                (Function3) ComposableLambdaKt.rememberComposableLambda(-436858747, true, new MyArdContent(sectionState, listState, paddingProvider, onAction, (byte) 12), composer, 54), composer, 48);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 12:
                {
                    // These casts assume the value order set by case 11.
                    MyArdViewState sectionState = (MyArdViewState) first;
                    LazyListState listState = (LazyListState) second;
                    PaddingValues paddingProvider = (PaddingValues) third;
                    Function1 onAction = (Function1) fourth;
                    Composer composer = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // No scope argument is read here, so only the 1 and 16 bits matter.
                    if (composer.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
                        // A null state and any state other than loading or ready both end in
                        // noBranchMatched.
                        if (sectionState == null) {
                            Unreachable.fail();
                        }
                        boolean loading = sectionState instanceof LoadingUiState;
                        if (loading) {
                            // Each branch opens a replace group with its own key, so the composer
                            // tells the loading and ready layouts apart when the state flips.
                            composer.startReplaceGroup(-707940799);
                            // The loading layout shows only the indicator; listState and the
                            // padding are not used in this branch.
                            SearchStateViews.LoadingIndicator(SizeKt.fillMaxSize(baseModifier, 1.0F), composer, 6);
                            composer.endReplaceGroup();
                        } else {
                            // Any non-loading state must be a ProfileUiState, and this check comes
                            // before the cast below.
                            if (!(sectionState instanceof ProfileUiState)) {
                                Unreachable.fail();
                            }
                            composer.startReplaceGroup(-707765122);
                            Modifier listModifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
                            PaddingValues contentPadding = paddingProvider;
                            // The row content is rebuilt only when the state or the action
                            // callback changes; otherwise the remembered rows go to the list.
                            boolean changed = composer.changed(sectionState) | composer.changed(onAction);
                            Object remembered = composer.rememberedValue();
                            if (changed || remembered == emptyMarker) {
                                // The rows hold the ProfileUiState and the action callback, so
                                // they are rebuilt when either changes.
                                remembered = new MyArdRows((ProfileUiState) sectionState, onAction);
                                composer.updateRememberedValue(remembered);
                            }
                            // The scope padding becomes the list's content padding, and the
                            // remembered rows are the list content.
                            LazyListLayout.lazyColumn(listModifier, listState, null, contentPadding, null, (Function2) remembered, composer, 6, 20);
                            composer.endReplaceGroup();
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            default:
                {
                    // The default branch casts the values in the order case 9 passes them.
                    Object listState = first;
                    Function1 onAction = (Function1) second;
                    PaddingValues paddingProvider = (PaddingValues) third;
                    TopAppBarScrollBehavior listActions = (TopAppBarScrollBehavior) fourth;
                    Composer composerHandle = (Composer) composerArg;
                    int dirty = (Integer) changedArg;
                    // Like case 12, this body reads no scope argument, so only bit 1 and the 16
                    // bit decide whether it may be skipped.
                    boolean hasChanges = (dirty & 0x11) != 16;
                    int skipFlag = dirty & 1;
                    Composer composer = composerHandle;
                    if (composer.shouldExecute(hasChanges, skipFlag)) {
                        // A null state, or one that matches none of the four types below, falls
                        // through to the fail call at the end.
                        if (listState != null) {
                            if (listState instanceof ErrorState) {
                                // Each branch closes its group and returns, so exactly one state
                                // layout is emitted per composition.
                                composer.startReplaceGroup(-1353475845);
                                Modifier modifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
                                ErrorCause error = ((ErrorState) listState).errorReason;
                                boolean actionChanged = composer.changed(onAction);
                                Object remembered = composer.rememberedValue();
                                // The retry action is a PlaylistActionLambda of kind 5. It is
                                // remembered and rebuilt only when onAction changes, so errorView
                                // gets the same instance across recompositions.
                                if (actionChanged || remembered == emptyMarker) {
                                    remembered = new PlaylistActionLambda(onAction, (byte) 5);
                                    composer.updateRememberedValue(remembered);
                                }
                                SearchStateViews.errorView(error, (PlaylistActionLambda) remembered, modifier, composer, 0);
                                composer.endReplaceGroup();
                                return unit;
                            }
                            if (listState instanceof EmptyStateLoading) {
                                composer.startReplaceGroup(-1983310155);
                                SearchStateViews.LoadingIndicator(SizeKt.fillMaxSize(baseModifier, 1.0F), composer, 6);
                                composer.endReplaceGroup();
                                return unit;
                            }
                            if (listState instanceof EmptyState) {
                                composer.startReplaceGroup(-1352900826);
                                Modifier modifier = SizeKt.fillMaxSize(baseModifier, 1.0F);
                                EmptyState emptyList = (EmptyState) listState;
                                // The image and title resources are always present; the message
                                // resource is an optional Number.
                                int imageRes = emptyList.imageResId;
                                String title = StringResources_androidKt.stringResource(emptyList.emptyTitleResId, composer, 0);
                                Number messageRes = emptyList.messageResId;
                                String message;
                                // A missing message still opens and closes an empty group, under a
                                // key that differs from the message branch, so the two shapes stay
                                // distinct to the composer.
                                if (messageRes == null) {
                                    composer.startReplaceGroup(-1352649944);
                                    composer.endReplaceGroup();
                                    message = null;
                                } else {
                                    composer.startReplaceGroup(-1352649943);
                                    message = StringResources_androidKt.stringResource(messageRes.intValue(), composer, 0);
                                    composer.endReplaceGroup();
                                }
                                // The action slot gets an EmptyActionLambda of kind 9 holding the
                                // whole state and onAction, wrapped as a remembered composable
                                // lambda.
                                MyArdListViews.emptyState(imageRes, title, modifier, message, false, (Function2) ComposableLambdaKt.rememberComposableLambda(-2097736347, true, new EmptyActionLambda(listState, onAction, (byte) 9), composer, 54), composer, 196608);
                                // The empty state's modalAction is the pending dialog. When it is
                                // present, PlaylistHost shows it with the same onAction.
                                UiState footer = emptyList.modalAction;
                                // Both footer branches open a group, and the first endReplaceGroup
                                // below closes whichever one was opened. The second closes the
                                // empty-state group.
                                if (footer == null) {
                                    composer.startReplaceGroup(-1352123936);
                                } else {
                                    composer.startReplaceGroup(-1352123935);
                                    PlaylistDialogs.PlaylistHost(footer, onAction, composer, 0);
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                                return unit;
                            }
                            if (listState instanceof GridState) {
                                composer.startReplaceGroup(-1351999470);
                                GridState listContent = (GridState) listState;
                                // The loaded grid gets the scope padding as content padding and
                                // the top bar's scroll behavior from the fourth value.
                                PlaylistListScreen.PlaylistListScreen(paddingProvider, listContent, listActions, SizeKt.fillMaxSize(baseModifier, 1.0F), composer, 3072);
                                UiState footer = listContent.action;
                                // The footer is optional here as well. The first endReplaceGroup
                                // closes the footer group and the second the content group.
                                if (footer == null) {
                                    composer.startReplaceGroup(-1351756896);
                                } else {
                                    composer.startReplaceGroup(-1351756895);
                                    PlaylistDialogs.PlaylistHost(footer, onAction, composer, 0);
                                }
                                composer.endReplaceGroup();
                                composer.endReplaceGroup();
                                return unit;
                            }
                        }
                        // Reached only for a null state or one of no handled type.
                        Unreachable.fail();
                        return unit;
                    }
                    // Skipping keeps the previous state layout unchanged.
                    composer.skipToGroupEnd();
                    return unit;
                }
        }
    }
}
