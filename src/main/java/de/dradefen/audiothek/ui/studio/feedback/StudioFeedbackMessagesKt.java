/*
 * StudioFeedbackMessages renders one RadioChatSuccessState as a feedback conversation and turns
 * user actions into calls on onEvent and onSecondaryEvent. It first remembers the event
 * translators, three pick launchers, an audio launcher and two scroll lambdas, and hands the
 * scroll lambdas to Encoder helpers. It then builds three nested layout nodes: an outer box, a
 * column, and an inner box. The inner box shows either a greeting or the message list, with a
 * banner when offline. The column continues with the input bar, and optionally an audio input
 * sheet and a dialog sheet. Most callbacks are remembered and rebuilt only when the values they
 * capture change, so the children they are passed to see stable instances.
 */
package de.dradefen.audiothek.ui.studio.feedback;

import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import kotlin.Unit;
import android.content.Context;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.material3.SheetState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.saveable.RememberSaveableKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.material3.k;
import androidx.compose.runtime.l;
import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.ui.design.system.tokens.ArdColorsKeyTokens;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.audiothek.studio.feedback.ui.R;
import de.dradefen.audiothek.ui.studio.feedback.components.AudioInputSheetKt;
import unnamed.InlinePlayerState;

import java.util.List;

import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ComposerSetters;
import unnamed.ComposeSlotLambda;
import unnamed.StudioFeedbackMessagesRestart;
import unnamed.StringConcat;
import unnamed.SwitchingLambda;
import unnamed.BiasAlignment;
import unnamed.MediaPickerActions;
import unnamed.BoxMeasure;
import unnamed.ContextKeys;
import unnamed.LauncherResultLambda;
import unnamed.WeightModifier;
import unnamed.MessageInputBar;
import androidx.compose.runtime.MutableState;
import unnamed.CompositionLocalSnapshot;
import unnamed.PickerContract;
import unnamed.LaunchPickerLambda;
import unnamed.LauncherLaunchLambda;
import unnamed.ActionInvoker;
import unnamed.SettingsHolder;
import unnamed.AudioInputIdle;
import unnamed.SharedHelpers;
import unnamed.DesignTokenResolver;
import unnamed.CompositionLocals;
import unnamed.AudioInputState;
import unnamed.LazyListStates;
import unnamed.ContainerColorKeys;
import unnamed.EventCallbackLambda;
import unnamed.LayoutNodeFactory;
import unnamed.ComposeLambda4;
import unnamed.UiHelpers;
import unnamed.ResultLauncher;
import unnamed.CallbackDispatcher;
import unnamed.EventTranslator;
import unnamed.StudioFeedbackGreeting;
import unnamed.BoxAlignScope;
import unnamed.RippleDefaults;
import unnamed.ComposeHelpers3;
import unnamed.PaddingModifiers;
import unnamed.Settings3;
import unnamed.ArrangementSpacing;
import unnamed.IconComposable;
import unnamed.SharedUiUtils;
import unnamed.ContentSlot;
import unnamed.InlinePlayerStateKt;
import unnamed.FieldSetRegistry;
import unnamed.SheetOpenState;
import unnamed.RadioChatSuccessState;
import unnamed.IntrinsicMeasurePolicy2;
import unnamed.Encoder;
import unnamed.ListUtils;
import unnamed.LambdaDispatcher5;
import unnamed.SpacingTokens;
import unnamed.DoubleUtils;
import unnamed.Equality;
import unnamed.InputStatus;
import unnamed.ModifierSlot;
import unnamed.ComposerConstants;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class StudioFeedbackMessagesKt {
   public static final void StudioFeedbackMessages(RadioChatSuccessState state, Function1 onEvent, Function1 onSecondaryEvent, Settings3 contentPadding, ModifierSlot snackbarController, Modifier modifier, Composer composer, int changed, int defaults) {
      // state must not be null: its messages list is read before any group is started, so a null
      // state throws before the restart group opens.
      List messages = state.messages;
      Composer composerImpl = (Composer)composer;
      composerImpl.startRestartGroup(759367136);
      // state and snackbarController are always compared. onEvent, onSecondaryEvent,
      // contentPadding and modifier are compared only when the caller's changed bits for them are
      // zero, meaning the caller gave no answer.
      int dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
      if((changed & 48) == 0) {
         dirty |= composerImpl.changedInstance(onEvent) ? 32 : 16;
      }

      if((changed & 384) == 0) {
         dirty |= composerImpl.changedInstance(onSecondaryEvent) ? 256 : 128;
      }

      // Bit pairs per parameter: state 2/4, onEvent 16/32, onSecondaryEvent 128/256,
      // contentPadding 1024/2048, snackbarController 8192/16384, modifier 65536/131072, where the
      // higher bit means changed.
      int dirtyAll = ((changed & 3072) == 0 ? dirty | (composerImpl.changed(contentPadding) ? 2048 : 1024) : dirty) | (composerImpl.changed(snackbarController) ? 16384 : 8192);
      int modifierDefault = defaults & 32;
      Modifier actualModifier;
      // Bit 32 of defaults means the caller left modifier out. Both of its bits are then set, and
      // the argument is replaced by companion once the body runs.
      if(modifierDefault != 0) {
         dirtyAll |= 196608;
         actualModifier = modifier;
      } else {
         actualModifier = modifier;
         if((changed & 196608) == 0) {
            dirtyAll |= composerImpl.changed(modifier) ? 131072 : 65536;
         }
      }

      // 74898 is 2 + 16 + 128 + 1024 + 8192 + 65536, the "unchanged" bit of all six parameters.
      // Only when every parameter is unchanged and bit 0 is clear does the mask match, letting the
      // body be skipped.
      if(composerImpl.shouldExecute((dirtyAll & 74898) != 74898, dirtyAll & 1)) {
         Modifier.Companion companion = Modifier.Companion.b;
         if(modifierDefault != 0) {
            actualModifier = companion;
         }

         int onEventBits = dirtyAll & 112;
         // Only the value 32 counts as changed. Every remember block keyed on onEventChanged below
         // rebuilds its lambda when onEvent is a different instance.
         boolean onEventChanged = onEventBits == 32;
         Object remembered = composerImpl.rememberedValue();
         // Every remember block in this body compares its stored slot against this value, so a
         // first run always creates and stores the object.
         Object empty = ComposerConstants.a;
         if(onEventChanged || remembered == empty) {
            remembered = new EventTranslator(onEvent, (byte)25);
            composerImpl.updateRememberedValue(remembered);
         }

         Function1 onPickResult = (Function1)remembered;
         remembered = composerImpl.rememberedValue();
         if(onEventChanged || remembered == empty) {
            remembered = new EventTranslator(onEvent, (byte)26);
            composerImpl.updateRememberedValue(remembered);
         }

         Function1 onAltPickResult = (Function1)remembered;
         // Both holders start null and are saved with the screen's state. Each is given to one result handler and to
         // the matching launch lambda, so both sides of a pick see the same holder.
         MutableState pendingPick = (MutableState)RememberSaveableKt.rememberSaveable(new Object[0], (Function0)() -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()), composerImpl, 0);
         MutableState pendingAltPick = (MutableState)RememberSaveableKt.rememberSaveable(new Object[0], (Function0)() -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()), composerImpl, 0);
         PickerContract pickContract = new PickerContract((byte)5);
         boolean pickChanged = composerImpl.changed(onPickResult);
         remembered = composerImpl.rememberedValue();
         if(pickChanged || remembered == empty) {
            remembered = new LauncherResultLambda((byte)0, onPickResult, pendingPick);
            composerImpl.updateRememberedValue(remembered);
         }

         // The result lambda shares pendingPick with launchPick, and the alternative pair shares
         // pendingAltPick. The two result paths stay separate, with onPickResult and
         // onAltPickResult behind them.
         ResultLauncher pickLauncher = Equality.d0(pickContract, (Function1)remembered, composerImpl);
         PickerContract altPickContract = new PickerContract((byte)0);
         boolean altPickChanged = composerImpl.changed(onAltPickResult);
         remembered = composerImpl.rememberedValue();
         if(altPickChanged || remembered == empty) {
            remembered = new LauncherResultLambda((byte)1, onAltPickResult, pendingAltPick);
            composerImpl.updateRememberedValue(remembered);
         }

         ResultLauncher altPickLauncher = Equality.d0(altPickContract, (Function1)remembered, composerImpl);
         Context context = (Context)composerImpl.consume(ContextKeys.b);
         PickerContract captureContract = new PickerContract((byte)1);
         // Non-short-circuit | is used so that all three changed calls run on every pass. Each
         // call reads and writes its own slot, and skipping one would shift the slots read after
         // it.
         boolean captureChanged = composerImpl.changedInstance(context) | composerImpl.changed(onPickResult) | composerImpl.changed(onAltPickResult);
         remembered = composerImpl.rememberedValue();
         if(captureChanged || remembered == empty) {
            // The capture result lambda captures the context and both pick translators, which is
            // why all three are part of its key.
            remembered = new LambdaDispatcher5(context, onPickResult, onAltPickResult, (byte)27);
            composerImpl.updateRememberedValue(remembered);
         }

         ResultLauncher captureLauncher = Equality.d0(captureContract, (Function1)remembered, composerImpl);
         // The launch lambdas capture the context, a launcher and a pending holder. They are
         // rebuilt when the context or the launcher instance changes, while the holders come from
         // rememberSaveable and keep their identity.
         boolean launchPickChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(pickLauncher);
         remembered = composerImpl.rememberedValue();
         if(launchPickChanged || remembered == empty) {
            remembered = new LaunchPickerLambda(context, pickLauncher, pendingPick, (byte)0);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 launchPick = (Function0)remembered;
         boolean launchAltPickChanged = composerImpl.changedInstance(context) | composerImpl.changedInstance(altPickLauncher);
         remembered = composerImpl.rememberedValue();
         if(launchAltPickChanged || remembered == empty) {
            remembered = new LaunchPickerLambda(context, altPickLauncher, pendingAltPick, (byte)1);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 launchAltPick = (Function0)remembered;
         boolean launchCaptureChanged = composerImpl.changedInstance(captureLauncher);
         remembered = composerImpl.rememberedValue();
         if(launchCaptureChanged || remembered == empty) {
            remembered = new LauncherLaunchLambda(captureLauncher, (byte)0);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 launchCapture = (Function0)remembered;
         // pickerActions is a new object on each run of the body. It groups the three launch
         // lambdas so the input bar callbacks below can reach them through a single value.
         MediaPickerActions pickerActions = new MediaPickerActions(launchPick, launchAltPick, launchCapture);
         // This sheet state is obtained outside every branch, on each run. It exists whether or
         // not the audio sheet further down is shown.
         SheetState sheetState = k.f(6, 2, composerImpl);
         LazyListState listState = LazyListStates.a(composerImpl);
         ContentSlot slot = (ContentSlot)composerImpl.consume(SettingsHolder.a);
         PickerContract audioContract = new PickerContract((byte)3);
         // onSecondaryEvent is checked the same way as onEvent: only the bit value 256 counts as
         // changed, and every translator built from onSecondaryEvent is keyed on that.
         int onSecondaryBits = dirtyAll & 896;
         boolean onSecondaryChanged = onSecondaryBits == 256;
         remembered = composerImpl.rememberedValue();
         if(onSecondaryChanged || remembered == empty) {
            remembered = new EventTranslator(onSecondaryEvent, (byte)27);
            composerImpl.updateRememberedValue(remembered);
         }

         ResultLauncher audioLauncher = Equality.d0(audioContract, (Function1)remembered, composerImpl);
         Integer messageCount = messages.size();
         int stateBits = dirtyAll & 14;
         int snackbarBits = dirtyAll & 57344;
         // The scroll lambda captures state, listState and snackbarController. It is rebuilt when
         // state reports 4, when listState changes, or when snackbarController reports 16384, so
         // it never runs against an older state. The | operator keeps the listState changed call
         // running on every pass.
         boolean scrollChanged = stateBits == 4 | composerImpl.changed(listState) | snackbarBits == 16384;
         remembered = composerImpl.rememberedValue();
         if(scrollChanged || remembered == empty) {
            remembered = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> ScrollToLastReadMessageKt.scrollToLastReadMessage(state, listState, snackbarController, continuation);
            composerImpl.updateRememberedValue(remembered);
         }

         // The scroll lambda is handed to Encoder.k together with the boxed message count.
         Encoder.k(composerImpl, (Function2)remembered, messageCount);
         // The second scroll lambda captures only listState and snackbarController, so a change of
         // state alone does not rebuild it.
         boolean snackbarScrollChanged = composerImpl.changed(listState) | snackbarBits == 16384;
         remembered = composerImpl.rememberedValue();
         if(snackbarScrollChanged || remembered == empty) {
            remembered = (Function2<CoroutineScope, Continuation<? super Unit>, Object>) (launchScope, continuation) -> CollectListScrollKt.collectListScroll(listState, snackbarController, continuation);
            composerImpl.updateRememberedValue(remembered);
         }

         Encoder.l(snackbarController, listState, (Function2)remembered, composerImpl);
         remembered = composerImpl.rememberedValue();
         if(onEventChanged || remembered == empty) {
            remembered = new EventTranslator(onEvent, (byte)28);
            composerImpl.updateRememberedValue(remembered);
         }

         // Encoder.g receives both the raw onEvent and a translator built from it, which is
         // rebuilt whenever onEvent changes.
         Encoder.g(onEvent, (Function1)remembered, composerImpl);
         BiasAlignment topStart = FieldSetRegistry.b;
         IntrinsicMeasurePolicy2 boxPolicy = BoxMeasure.c(topStart, false);
         int compositeKey = Long.hashCode(composerImpl.T);
         CompositionLocalSnapshot localMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = SharedUiUtils.v(composerImpl, actualModifier);
         composerImpl.startReusableNode();
         boolean inserting = composerImpl.S;
         LayoutNodeFactory nodeFactory = ComposeUiNode.Companion.getConstructor();
         // When the composer is inserting, a new node is built from the factory; otherwise the
         // existing node is reused. The setters below are then applied in the same order for each
         // of the three nodes opened here.
         if(inserting) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposeSlotLambda setMeasurePolicy = FieldSetRegistry.P;
         ComposerSetters.u(composerImpl, setMeasurePolicy, boxPolicy);
         ComposeSlotLambda setLocalMap = FieldSetRegistry.O;
         ComposerSetters.u(composerImpl, setLocalMap, localMap);
         Integer compositeKeyValue = compositeKey;
         ComposeSlotLambda setCompositeKey = FieldSetRegistry.Q;
         ComposerSetters.u(composerImpl, setCompositeKey, compositeKeyValue);
         ComposerSetters.s(composerImpl);
         ComposeSlotLambda setModifier = FieldSetRegistry.N;
         ComposerSetters.u(composerImpl, setModifier, materialized);
         Modifier columnBase = DoubleUtils.P(PaddingModifiers.c(companion, 1.0F), 0.0F, 0.0F, 0.0F, contentPadding.a(), 7);
         ProvidableCompositionLocal layoutDirectionLocal = CompositionLocals.n;
         // The layout direction is read from CompositionLocals.n twice and handed with
         // contentPadding to DoubleUtils.u and DoubleUtils.t, so a switch between left-to-right
         // and right-to-left layouts feeds different values into the column modifier.
         Modifier columnModifier = DoubleUtils.P(DoubleUtils.P(columnBase, DoubleUtils.u(contentPadding, (LayoutDirection)composerImpl.consume(layoutDirectionLocal)), 0.0F, DoubleUtils.t(contentPadding, (LayoutDirection)composerImpl.consume(layoutDirectionLocal)), 0.0F, 10), 0.0F, 0.0F, 0.0F, 8.0F, 7);
         MeasurePolicy columnPolicy = RippleDefaults.a(ArrangementSpacing.c, FieldSetRegistry.G, composerImpl, 0);
         int columnKey = Long.hashCode(composerImpl.T);
         CompositionLocalSnapshot columnLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier columnMaterialized = SharedUiUtils.v(composerImpl, columnModifier);
         composerImpl.startReusableNode();
         if(composerImpl.S) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerSetters.u(composerImpl, setMeasurePolicy, columnPolicy);
         ComposerSetters.u(composerImpl, setLocalMap, columnLocalMap);
         StringConcat.u(columnKey, composerImpl, setCompositeKey, composerImpl);
         ComposerSetters.u(composerImpl, setModifier, columnMaterialized);
         // The inner box is the first child of the column and gets a WeightModifier built from
         // 1.0F and true. The input bar and the sheets follow it as later children of the same
         // column.
         Modifier boxModifier = PaddingModifiers.d(new WeightModifier(1.0F, true), 1.0F);
         IntrinsicMeasurePolicy2 innerBoxPolicy = BoxMeasure.c(topStart, false);
         int boxKey = Long.hashCode(composerImpl.T);
         CompositionLocalSnapshot boxLocalMap = composerImpl.getCurrentCompositionLocalMap();
         Modifier boxMaterialized = SharedUiUtils.v(composerImpl, boxModifier);
         composerImpl.startReusableNode();
         if(composerImpl.S) {
            composerImpl.createNode(nodeFactory);
         } else {
            composerImpl.useNode();
         }

         ComposerSetters.u(composerImpl, setMeasurePolicy, innerBoxPolicy);
         ComposerSetters.u(composerImpl, setLocalMap, boxLocalMap);
         StringConcat.u(boxKey, composerImpl, setCompositeKey, composerImpl);
         ComposerSetters.u(composerImpl, setModifier, boxMaterialized);
         // An empty messages list shows only the greeting. With at least one message, the list is
         // drawn, plus the offline banner when state.online is false.
         boolean noMessages = messages.isEmpty();
         BoxAlignScope boxScope = BoxAlignScope.a;
         if(noMessages) {
            // Each branch has its own replace group key, so the slots remembered under one branch
            // are dropped rather than reused when the other branch takes over.
            composerImpl.startReplaceGroup(-1694477221);
            Modifier greetingModifier = boxScope.a(companion, FieldSetRegistry.f);
            StudioFeedbackGreeting.a(state.greeting, greetingModifier, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1694226152);
            List messageList = state.messages;
            String selectedId = state.selectedId;
            // The list modifier combines a full-width base, the consumed ContentSlot, the shared
            // listState and snackbarController.a(), so the list and both scroll lambdas above act
            // on one LazyListState.
            Modifier listModifier = ListUtils.S(ComposeHelpers3.x(PaddingModifiers.c(companion, 1.0F), slot), listState, snackbarController.a(), composerImpl);
            InputStatus listStatus = state.status;
            String title = state.title;
            float start = DoubleUtils.u(contentPadding, (LayoutDirection)composerImpl.consume(layoutDirectionLocal));
            float end = DoubleUtils.t(contentPadding, (LayoutDirection)composerImpl.consume(layoutDirectionLocal));
            // The list padding takes the same direction-dependent side values as the column,
            // contentPadding.d() as the second value, and 0.0F as the fourth.
            PaddingValues listPadding = DoubleUtils.h(start, contentPadding.d(), end, 0.0F, 8);
            InlinePlayerState player = InlinePlayerStateKt.a(composerImpl);
            remembered = composerImpl.rememberedValue();
            if(onEventChanged || remembered == empty) {
               remembered = new EventTranslator(onEvent, (byte)29);
               composerImpl.updateRememberedValue(remembered);
            }

            UiHelpers.d(messageList, player, selectedId, listState, listStatus, title, listPadding, (Function1)remembered, listModifier, composerImpl, 0);
            if(!state.online) {
               composerImpl.startReplaceGroup(-1692698441);
               // The banner sits in the same inner box as the list, placed by its own alignment,
               // and is indented by the design-system left and right margins.
               Modifier bannerModifier = DoubleUtils.P(boxScope.a(companion, FieldSetRegistry.x), DesignTokenResolver.e(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl), 0.0F, DesignTokenResolver.e(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl), 0.0F, 10);
               IconComposable.h(StringResources_androidKt.z(composerImpl, R.string.studio_feedback_no_internet_notification_text), bannerModifier, de.dradefen.apps.ui.design.system.icons.R.drawable.ic_offline, null, null, composerImpl, 0, 52);
               composerImpl.endReplaceGroup();
            } else {
               // An empty group is still opened in the online case, keeping the group structure
               // the same shape whichever branch runs.
               composerImpl.startReplaceGroup(-1692114432);
               composerImpl.endReplaceGroup();
            }

            composerImpl.endReplaceGroup();
         }

         // This closes the inner box. The two endNode calls at the end close the column and then
         // the outer box, so everything between them belongs to the column.
         composerImpl.endNode();
         String inputText = state.inputText;
         remembered = composerImpl.rememberedValue();
         if(onEventChanged || remembered == empty) {
            remembered = new EventCallbackLambda(onEvent, (byte)0);
            composerImpl.updateRememberedValue(remembered);
         }

         Function1 onInputChange = (Function1)remembered;
         // The send lambda captures state as well as onEvent, so a new state or a new onEvent
         // rebuilds it. This keeps a send from ever reading outdated input.
         boolean sendChanged = stateBits == 4 | onEventChanged;
         remembered = composerImpl.rememberedValue();
         if(sendChanged || remembered == empty) {
            remembered = new SwitchingLambda(onEvent, state, (byte)21);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 onSend = (Function0)remembered;
         // changedInstance compares by identity, and pickerActions is a fresh object on each run,
         // so the three dispatchers keyed on it are rebuilt each time the body runs.
         boolean pickActionChanged = composerImpl.changedInstance(pickerActions);
         remembered = composerImpl.rememberedValue();
         if(pickActionChanged || remembered == empty) {
            remembered = new CallbackDispatcher(pickerActions, (byte)0);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 onPick = (Function0)remembered;
         remembered = composerImpl.rememberedValue();
         if(onSecondaryChanged || remembered == empty) {
            remembered = new ActionInvoker(onSecondaryEvent, (byte)11);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 onSecondaryAction = (Function0)remembered;
         boolean altPickActionChanged = composerImpl.changedInstance(pickerActions);
         remembered = composerImpl.rememberedValue();
         if(altPickActionChanged || remembered == empty) {
            remembered = new CallbackDispatcher(pickerActions, (byte)1);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 onAltPick = (Function0)remembered;
         boolean captureActionChanged = composerImpl.changedInstance(pickerActions);
         remembered = composerImpl.rememberedValue();
         if(captureActionChanged || remembered == empty) {
            remembered = new CallbackDispatcher(pickerActions, (byte)2);
            composerImpl.updateRememberedValue(remembered);
         }

         Function0 onCapture = (Function0)remembered;
         // The input bar takes the value and enabled flag straight from state.status on each run,
         // so they follow every state update.
         InputStatus inputStatus = state.status;
         long statusValue = inputStatus.value;
         boolean statusEnabled = inputStatus.enabled;
         Modifier inputModifier = PaddingModifiers.d(companion, 1.0F);
         float marginLeft = DesignTokenResolver.e(ArdLayoutGridKeyTokens.SpacingMarginLeft, composerImpl);
         float marginRight = DesignTokenResolver.e(ArdLayoutGridKeyTokens.SpacingMarginRight, composerImpl);
         // The input bar fills the width, uses the design-system left and right margins on its
         // sides, and takes a spacing token as its second padding value.
         MessageInputBar.a(inputText, onInputChange, onSend, onPick, onSecondaryAction, onAltPick, onCapture, statusValue, statusEnabled, DoubleUtils.P(inputModifier, marginLeft, DesignTokenResolver.i(SpacingTokens.b, composerImpl), marginRight, 0.0F, 8), composerImpl, 0, 0);
         // The audio sheet is composed for any audioInput other than AudioInputIdle. It reuses the
         // top-level sheetState and the audio launcher built before the layout.
         if(!(state.audioInput instanceof AudioInputIdle)) {
            composerImpl.startReplaceGroup(-1775783342);
            AudioInputState audioInput = state.audioInput;
            boolean audioBusy = state.audioBusy;
            remembered = composerImpl.rememberedValue();
            // All five audio callbacks are built from onSecondaryEvent with their own byte tags.
            // They are rebuilt together whenever onSecondaryEvent changes.
            if(onSecondaryChanged || remembered == empty) {
               remembered = new ActionInvoker(onSecondaryEvent, (byte)14);
               composerImpl.updateRememberedValue(remembered);
            }

            Function0 onAudioFirst = (Function0)remembered;
            boolean audioLauncherChanged = composerImpl.changedInstance(audioLauncher);
            remembered = composerImpl.rememberedValue();
            if(audioLauncherChanged || remembered == empty) {
               remembered = new LauncherLaunchLambda(audioLauncher, (byte)2);
               composerImpl.updateRememberedValue(remembered);
            }

            Function0 launchAudio = (Function0)remembered;
            remembered = composerImpl.rememberedValue();
            if(onSecondaryChanged || remembered == empty) {
               remembered = new ActionInvoker(onSecondaryEvent, (byte)15);
               composerImpl.updateRememberedValue(remembered);
            }

            Function0 onAudioSecond = (Function0)remembered;
            remembered = composerImpl.rememberedValue();
            if(onSecondaryChanged || remembered == empty) {
               remembered = new EventCallbackLambda(onSecondaryEvent, (byte)2);
               composerImpl.updateRememberedValue(remembered);
            }

            Function1 onAudioEvent = (Function1)remembered;
            remembered = composerImpl.rememberedValue();
            if(onSecondaryChanged || remembered == empty) {
               remembered = new ActionInvoker(onSecondaryEvent, (byte)16);
               composerImpl.updateRememberedValue(remembered);
            }

            Function0 onAudioThird = (Function0)remembered;
            InputStatus sheetStatus = state.status;
            remembered = composerImpl.rememberedValue();
            if(onSecondaryChanged || remembered == empty) {
               remembered = new ActionInvoker(onSecondaryEvent, (byte)17);
               composerImpl.updateRememberedValue(remembered);
            }

            AudioInputSheetKt.c(sheetState, audioInput, audioBusy, onAudioFirst, launchAudio, onAudioSecond, onAudioEvent, onAudioThird, sheetStatus, null, (Function0)remembered, composerImpl, 0);
            composerImpl.endReplaceGroup();
         } else {
            // The idle case opens an empty group so the slot layout matches whichever way the
            // audio check goes.
            composerImpl.startReplaceGroup(-1774318778);
            composerImpl.endReplaceGroup();
         }

         // The dialog is composed only while state.dialog is a SheetOpenState. Its sheet state is
         // obtained inside this branch, unlike the one used for the audio sheet.
         if(state.dialog instanceof SheetOpenState) {
            composerImpl.startReplaceGroup(-1774175868);
            SheetState dialogSheetState = k.f(6, 2, composerImpl);
            long scrimColor = DesignTokenResolver.j(ArdColorsKeyTokens.Overlay, composerImpl);
            long containerColor = DesignTokenResolver.j(ContainerColorKeys.a, composerImpl);
            remembered = composerImpl.rememberedValue();
            if(onEventChanged || remembered == empty) {
               // The dialog's first argument is a translator built from onEvent, rebuilt when
               // onEvent changes.
               remembered = new ActionInvoker(onEvent, (byte)18);
               composerImpl.updateRememberedValue(remembered);
            }

            // The dialog takes the overlay token as its scrim and the resolved container color.
            // Its content is built from the current state and onEvent on each run.
            k.a((Function0)remembered, companion, dialogSheetState, 0.0F, false, null, containerColor, 0L, scrimColor, SharedHelpers.dragHandle, null, null, ComposableLambdaKt.Y(-1609258996, new ComposeLambda4(state, onEvent, (byte)21), composerImpl), composerImpl, 48, 3078, 6584);
            composerImpl.endReplaceGroup();
         } else {
            composerImpl.startReplaceGroup(-1771959802);
            composerImpl.endReplaceGroup();
         }

         composerImpl.endNode();
         composerImpl.endNode();
      } else {
         composerImpl.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composerImpl.endRestartGroup();
      if(scope != null) {
         // The restart reruns with the original changed and defaults bits. A defaulted modifier is
         // therefore replaced by companion again on the rerun, whatever actualModifier holds.
         scope.updateScope(new StudioFeedbackMessagesRestart(state, onEvent, onSecondaryEvent, contentPadding, snackbarController, actualModifier, changed, defaults));
      }

   }
}
