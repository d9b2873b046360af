/*
 * Runs one of many Compose content bodies chosen by a byte index, so a single Function3 can act as
 * many composable lambdas that each take an argument or scope, a Composer and an int of change
 * flags. Many indices draw one item of a settings lazy list, such as dividers, spacers, the
 * downloads description and header, a headline or the footer, and skip their work when the flags
 * and composer report nothing changed. Indices 1, 11, 12, 15 and 28 render dialog destinations
 * from a ModelNode: they decode a route, remember a navigator looked up through the Context's
 * entry point and hand a remembered lambda to ModalDialogTheme.themed. Any index without its own
 * case draws the settings list from a SettingsStructure.
 */
package unnamed;

import android.content.Context;

import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.settings.mobile.R;
import de.dradefen.audiothek.dialog.DecisionModalOutcome;
import de.dradefen.audiothek.dialog.DecisionModalResults;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class SettingsContent implements Function3 {

    /**
     * Set once in the constructor and final, so an instance always runs the same branch of invoke.
     */
    public final byte contentIndex;

    /**
     * Any byte is accepted with no range check; an index with no case of its own runs the default
     * settings-list body.
     */
    public SettingsContent(byte b) {
        this.contentIndex = b;
    }

    /**
     * Each branch casts the three arguments to the types its body expects, so a caller must pair
     * the index with matching argument types or a ClassCastException follows. A branch either
     * returns Unit itself or breaks to the shared return at the end.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // contentIndex selects which composable body this instance runs
        switch (this.contentIndex) {
            case 0:
                ContextMenuColors colors = (ContextMenuColors) obj;
                Composer composer = (Composer) obj2;
                // Zero in bits 1-2 (mask 6) means the caller gave no change state for colors, so
                // the composer is asked and 4 (changed) or 2 (unchanged) is merged in; for
                // example, flags 16 with changed colors become 20.
                int intValue = ((Integer) obj3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= ((Composer) composer).changed(colors) ? 4 : 2;
                }
                // With mask 19 the value 18 occurs only when bits 1 and 4 are set and bit 0 is
                // clear, as for 2|16, and then the composer may skip; for 20 the masked value is
                // 16, so the divider is drawn.
                if (((Composer) composer).shouldExecute((intValue & 19) != 18, intValue & 1)) {
                    // The modifier starts from Modifier.Companion, gains symmetric vertical
                    // padding of DividerDefaults.verticalPadding, full width and
                    // DividerDefaults.thickness, and then colors.dividerColor with
                    // ArdText.defaultShape before BoxMeasure.render draws it.
                    BoxMeasure.render(ComposeInternalUtils.withLongModifier(PaddingModifiers.paddingAll(PaddingModifiers.fillMaxWidth(DoubleUtils.symmetricPadding(Modifier.Companion, 0.0f, DividerDefaults.verticalPadding, 1), 1.0f), DividerDefaults.thickness), colors.dividerColor, ArdText.defaultShape), (Composer) composer, 0);
                    break;
                } else {
                    ((Composer) composer).skipToGroupEnd();
                    break;
                }
            // Decision dialog destination; it has no skip check, so its whole body runs on every
            // invocation, and the flags are unboxed but otherwise unused.
            case 1:
                ModelNode modelNode = (ModelNode) obj;
                Composer composer2 = (Composer) obj2;
                ((Integer) obj3).intValue();
                modelNode.getClass();
                // The decoded route supplies the request key and is one of the inputs that decide
                // when the result callback is rebuilt.
                DecisionDialogRoute decisionRoute = (DecisionDialogRoute) NavRoutes.toRoute(modelNode, ReflectionHolder.factory.kotlinClass(DecisionDialogRoute.class));
                // Sentinel that rememberedValue returns for a slot that has never been written;
                // each remember block compares against it to detect first composition.
                Object composerEmpty = Composer.Companion.getEmpty();
                Composer composerImpl = (Composer) composer2;
                Context context = (Context) composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                boolean contextChanged = composerImpl.changed(context);
                // Each rememberedValue call reads the next slot, so the four remember blocks in
                // this branch must run in the same order on every composition, or values would
                // land in the wrong slots.
                Object rememberedNavigator = composerImpl.rememberedValue();
                // The navigator is fetched again only on first composition or when the Context
                // differs from the previous one; otherwise the stored instance is reused.
                if (contextChanged || rememberedNavigator == composerEmpty) {
                    context.getClass();
                    rememberedNavigator = (AmsWebNavigator) ((ServiceContainer) ((NavigatorEntryPoint) EntryPoints.fromContext(context, NavigatorEntryPoint.class))).navigatorProvider.get();
                    composerImpl.updateRememberedValue(rememberedNavigator);
                }
                final AmsWebNavigator navigator = (AmsWebNavigator) rememberedNavigator;
                // The results object is fetched on each run and not remembered; a new instance
                // rebuilds the result callback through changedInstance below.
                DecisionModalResults decisionModalResults = (DecisionModalResults) ((ServiceContainer) ComposeEntryPoints.fromComposer(composerImpl)).decisionModalResultsProvider.get();
                Object rememberedOutcome = composerImpl.rememberedValue();
                // The outcome state starts as DISMISS on first composition only and is kept
                // afterwards; both callbacks below share this one holder.
                if (rememberedOutcome == composerEmpty) {
                    rememberedOutcome = SnapshotStateKt.mutableStateOf(DecisionModalOutcome.DISMISS, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                    composerImpl.updateRememberedValue(rememberedOutcome);
                }
                MutableBooleanState mutableBooleanState = (MutableBooleanState) rememberedOutcome;
                String requestKey = decisionRoute.requestKey;
                // Bitwise | is used instead of || so both comparisons always run, since each
                // changed call reads its own slot and short-circuiting would shift the slots read
                // after it.
                boolean resultsChanged = composerImpl.changedInstance(decisionModalResults) | composerImpl.changed(decisionRoute);
                Object rememberedResultCallback = composerImpl.rememberedValue();
                if (resultsChanged || rememberedResultCallback == composerEmpty) {
                    // The result callback captures the results object, the route and the shared
                    // outcome state.
                    rememberedResultCallback = new SpanConsumer(decisionModalResults, decisionRoute, mutableBooleanState, (byte) 8);
                    composerImpl.updateRememberedValue(rememberedResultCallback);
                }
                // Registers the remembered callback for results posted under the route's request
                // key.
                CompositeEncoder.observeResult(requestKey, (Function1) rememberedResultCallback, composerImpl);
                boolean navigatorChanged = composerImpl.changedInstance(navigator);
                Object rememberedDismiss = composerImpl.rememberedValue();
                if (navigatorChanged || rememberedDismiss == composerEmpty) {
                    // The dismiss handler captures the navigator and the shared outcome state and
                    // is rebuilt only when the navigator instance changes.
                    rememberedDismiss = new ComposeLambdaDispatcher(navigator, mutableBooleanState, (byte) 20);
                    composerImpl.updateRememberedValue(rememberedDismiss);
                }
                Function1 onDismiss = (Function1) rememberedDismiss;
                // The dialog body is a composable lambda over the route and the dismiss handler;
                // the fixed integer key lets the same lambda group be found again on
                // recomposition.
                ModalDialogTheme.themed(ComposableLambdaKt.rememberLambda(1216769387, new LambdaDispatcher3(decisionRoute, onDismiss, (byte) 20), composerImpl), composerImpl, 6);
                return Unit.INSTANCE;
            case 2:
                ((Integer) obj3).intValue();
                return Unit.INSTANCE;
            case 3:
                LazyListScope itemScope3 = (LazyListScope) obj;
                Composer composer3 = (Composer) obj2;
                int intValue3 = ((Integer) obj3).intValue();
                // getClass() throws NullPointerException on a null scope, so a null argument fails
                // before anything is emitted; the other branches repeat this check.
                itemScope3.getClass();
                // (flags & 17) != 16 is true when bit 0 is set or bit 4 is clear; for example 17
                // gives 17 and the item is drawn, while 16 gives 16 and the composer may skip it.
                if (((Composer) composer3).shouldExecute((intValue3 & 17) != 16, intValue3 & 1)) {
                    String description = StringResources_androidKt.stringResource((Composer) composer3, R.string.settings_downloads_description);
                    ArdTextStyle descriptionStyle = ((ArdTypography) ((Composer) composer3).consume(DesignTokenResolver.localTypography)).body;
                    long descriptionColor = DesignTokenResolver.color(ColorsTokens.textSecondary, (Composer) composer3);
                    float bottomSpacing = DesignTokenResolver.layoutGrid(ArdLayoutGridKeyTokens.SpacingGapComponentsVerticalSmall, (Composer) composer3);
                    // Secondary-colour body text in the theme's typography, padded only at the
                    // bottom by the small vertical component gap token.
                    ArdText.text(description, DoubleUtils.edgePadding(Modifier.Companion, 0.0f, 0.0f, 0.0f, bottomSpacing, 7), descriptionStyle, descriptionColor, 0, false, 0, 0, false, (Composer) composer3, 0, 2032);
                    break;
                } else {
                    ((Composer) composer3).skipToGroupEnd();
                    break;
                }
            case 4:
                LazyListScope itemScope4 = (LazyListScope) obj;
                Composer composer4 = (Composer) obj2;
                int intValue4 = ((Integer) obj3).intValue();
                itemScope4.getClass();
                if (((Composer) composer4).shouldExecute((intValue4 & 17) != 16, intValue4 & 1)) {
                    // Section header for the download settings in the default typography, padded
                    // only at the bottom by the section gap spacing token.
                    DataBox.sectionHeader(ArdTypographyTokens.defaultStyle, StringResources_androidKt.stringResource((Composer) composer4, R.string.settings_downloads_settings), DoubleUtils.edgePadding(Modifier.Companion, 0.0f, 0.0f, 0.0f, DesignTokenResolver.spacing(SpacingKeyTokenOrdinals.sectionGap, (Composer) composer4), 7), false, (Composer) composer4, 6, 8);
                    break;
                } else {
                    ((Composer) composer4).skipToGroupEnd();
                    break;
                }
            case 5:
                ColumnComposable columnScope5 = (ColumnComposable) obj;
                Composer composer5 = (Composer) obj2;
                int intValue5 = ((Integer) obj3).intValue();
                columnScope5.getClass();
                if (!((Composer) composer5).shouldExecute((intValue5 & 17) != 16, intValue5 & 1)) {
                    ((Composer) composer5).skipToGroupEnd();
                }
                break;
            case 6:
                Modifier modifier6 = (Modifier) obj;
                Composer composer6 = (Composer) obj2;
                int intValue6 = ((Integer) obj3).intValue();
                modifier6.getClass();
                if (!((Composer) composer6).shouldExecute((intValue6 & 17) != 16, intValue6 & 1)) {
                    ((Composer) composer6).skipToGroupEnd();
                }
                break;
            case 7:
                LazyListScope itemScope7 = (LazyListScope) obj;
                Composer composer7 = (Composer) obj2;
                int intValue7 = ((Integer) obj3).intValue();
                itemScope7.getClass();
                if (((Composer) composer7).shouldExecute((intValue7 & 17) != 16, intValue7 & 1)) {
                    // A full-width divider is followed by a spacer padded at top and bottom by the
                    // vertical component gap, so the gap appears on both sides of the spacer.
                    SettingsDividers.divider(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), (Composer) composer7, 6);
                    Spacers.spacer((Composer) composer7, PaddingModifiers.paddingTopBottom(Modifier.Companion, DesignTokenResolver.layoutGrid(ArdLayoutGridKeyTokens.SpacingGapComponentsVertical, (Composer) composer7)));
                    break;
                } else {
                    ((Composer) composer7).skipToGroupEnd();
                    break;
                }
            case 8:
                LazyListScope itemScope8 = (LazyListScope) obj;
                Composer composer8 = (Composer) obj2;
                int intValue8 = ((Integer) obj3).intValue();
                itemScope8.getClass();
                if (((Composer) composer8).shouldExecute((intValue8 & 17) != 16, intValue8 & 1)) {
                    // Draws the footer from FooterItems.defaults; the same composer is passed as
                    // both the second and the last argument.
                    FooterSection.render(FooterItems.defaults, (Composer) composer8, Modifier.Companion, (Composer) composer8);
                    break;
                } else {
                    ((Composer) composer8).skipToGroupEnd();
                    break;
                }
            case 9:
                ((Integer) obj).intValue();
                Composer composer9 = (Composer) obj2;
                int intValue9 = ((Integer) obj3).intValue();
                if (!((Composer) composer9).shouldExecute((intValue9 & 17) != 16, intValue9 & 1)) {
                    ((Composer) composer9).skipToGroupEnd();
                }
                break;
            case 10:
                LazyListScope itemScope10 = (LazyListScope) obj;
                Composer composer10 = (Composer) obj2;
                int intValue10 = ((Integer) obj3).intValue();
                itemScope10.getClass();
                if (((Composer) composer10).shouldExecute((intValue10 & 17) != 16, intValue10 & 1)) {
                    // The padding on every side is the vertical gap minus the base gutter; for
                    // example, a gap of 24 and a gutter of 16 give 8.
                    Spacers.spacer((Composer) composer10, PaddingModifiers.paddingAll(Modifier.Companion,
                            DesignTokenResolver.layoutGrid(ArdLayoutGridKeyTokens.SpacingGapComponentsVertical, (Composer) composer10)
                            - DesignTokenResolver.layoutGrid(ArdLayoutGridKeyTokens.SpacingGutterBase, (Composer) composer10)));
                    break;
                } else {
                    ((Composer) composer10).skipToGroupEnd();
                    break;
                }
            case 11:
                // Settings detail dialog that uses the same navigator remember block as case 1;
                // the decoded SettingsDetailRoute and the navigator are captured by the themed
                // dialog lambda, and nothing else is remembered.
                ModelNode modelNode11 = (ModelNode) obj;
                Composer composer11 = (Composer) obj2;
                ((Integer) obj3).intValue();
                modelNode11.getClass();
                SettingsDetailRoute settingsDetailRoute = (SettingsDetailRoute) NavRoutes.toRoute(modelNode11, ReflectionHolder.factory.kotlinClass(SettingsDetailRoute.class));
                Object composerEmpty11 = Composer.Companion.getEmpty();
                Composer composerImpl11 = (Composer) composer11;
                Context context11 = (Context) composerImpl11.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                boolean contextChanged11 = composerImpl11.changed(context11);
                Object rememberedNavigator11 = composerImpl11.rememberedValue();
                if (contextChanged11 || rememberedNavigator11 == composerEmpty11) {
                    context11.getClass();
                    rememberedNavigator11 = (AmsWebNavigator) ((ServiceContainer) ((NavigatorEntryPoint) EntryPoints.fromContext(context11, NavigatorEntryPoint.class))).navigatorProvider.get();
                    composerImpl11.updateRememberedValue(rememberedNavigator11);
                }
                AmsWebNavigator navigator11 = (AmsWebNavigator) rememberedNavigator11;
                ModalDialogTheme.themed(ComposableLambdaKt.rememberLambda(346548683, new LambdaDispatcher3(navigator11, settingsDetailRoute, (byte) 21), composerImpl11), composerImpl11, 6);
                return Unit.INSTANCE;
            case 12:
                ModelNode modelNode12 = (ModelNode) obj;
                Composer composer12 = (Composer) obj2;
                ((Integer) obj3).intValue();
                modelNode12.getClass();
                // Unlike cases 1, 11 and 15, no route is decoded here; the dialog lambda captures
                // only the remembered navigator.
                Object composerEmpty12 = Composer.Companion.getEmpty();
                Composer composerImpl12 = (Composer) composer12;
                Context context12 = (Context) composerImpl12.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                boolean contextChanged12 = composerImpl12.changed(context12);
                Object rememberedNavigator12 = composerImpl12.rememberedValue();
                if (contextChanged12 || rememberedNavigator12 == composerEmpty12) {
                    context12.getClass();
                    rememberedNavigator12 = (AmsWebNavigator) ((ServiceContainer) ((NavigatorEntryPoint) EntryPoints.fromContext(context12, NavigatorEntryPoint.class))).navigatorProvider.get();
                    composerImpl12.updateRememberedValue(rememberedNavigator12);
                }
                AmsWebNavigator navigator12 = (AmsWebNavigator) rememberedNavigator12;
                ModalDialogTheme.themed(ComposableLambdaKt.rememberLambda(711936121, new NavigatorDispatcher(navigator12, (byte) 10), composerImpl12), composerImpl12, 6);
                return Unit.INSTANCE;
            // Kinds 13 and 14, the notification settings list's description and topics header, are NotificationSettingsTexts.
            case 15:
                // Selection detail dialog built like case 11, but with a SelectionDetailRoute
                // passed to the dialog lambda.
                ModelNode modelNode15 = (ModelNode) obj;
                Composer composer15 = (Composer) obj2;
                ((Integer) obj3).intValue();
                modelNode15.getClass();
                SelectionDetailRoute selectionDetailRoute = (SelectionDetailRoute) NavRoutes.toRoute(modelNode15, ReflectionHolder.factory.kotlinClass(SelectionDetailRoute.class));
                Object composerEmpty15 = Composer.Companion.getEmpty();
                Composer composerImpl15 = (Composer) composer15;
                Context context15 = (Context) composerImpl15.consume(AndroidCompositionLocals_androidKt.getLocalContext());
                boolean contextChanged15 = composerImpl15.changed(context15);
                Object rememberedNavigator15 = composerImpl15.rememberedValue();
                if (contextChanged15 || rememberedNavigator15 == composerEmpty15) {
                    context15.getClass();
                    rememberedNavigator15 = (AmsWebNavigator) ((ServiceContainer) ((NavigatorEntryPoint) EntryPoints.fromContext(context15, NavigatorEntryPoint.class))).navigatorProvider.get();
                    composerImpl15.updateRememberedValue(rememberedNavigator15);
                }
                AmsWebNavigator navigator15 = (AmsWebNavigator) rememberedNavigator15;
                ModalDialogTheme.themed(ComposableLambdaKt.rememberLambda(-382276265, new LambdaDispatcher3(navigator15, selectionDetailRoute, (byte) 22), composerImpl15), composerImpl15, 6);
                return Unit.INSTANCE;
            case 16:
                LazyListScope itemScope16 = (LazyListScope) obj;
                Composer composer16 = (Composer) obj2;
                int intValue16 = ((Integer) obj3).intValue();
                itemScope16.getClass();
                if (((Composer) composer16).shouldExecute((intValue16 & 17) != 16, intValue16 & 1)) {
                    Modifier fillMaxWidth2 = PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f);
                    // Full-width H4 headline showing the livestream selection title, read from the
                    // page module's string resources and not the settings ones.
                    SectionHeader.headline(StringResources_androidKt.stringResource((Composer) composer16, de.dradefen.apps.ui.page.mobile.R.string.publisher_page_livestream_selection_title),
                            HeadlineSize.H4, fillMaxWidth2, 0L, null, 0, false, 0, 0, false, (Composer) composer16, 432, 2040);
                    break;
                } else {
                    ((Composer) composer16).skipToGroupEnd();
                    break;
                }
            case 17:
                ListItemScope listItemScope17 = (ListItemScope) obj;
                Composer composer17 = (Composer) obj2;
                int intValue17 = ((Integer) obj3).intValue();
                listItemScope17.getClass();
                if (!((Composer) composer17).shouldExecute((intValue17 & 17) != 16, intValue17 & 1)) {
                    ((Composer) composer17).skipToGroupEnd();
                }
                break;
            case 18:
                // Cases 18, 19 and 20 emit the same full-width settings spacer and differ only in
                // their index.
                LazyListScope itemScope18 = (LazyListScope) obj;
                Composer composer18 = (Composer) obj2;
                int intValue18 = ((Integer) obj3).intValue();
                itemScope18.getClass();
                if (((Composer) composer18).shouldExecute((intValue18 & 17) != 16, intValue18 & 1)) {
                    SettingsSpacer.spacer(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), (Composer) composer18, 6);
                    break;
                } else {
                    ((Composer) composer18).skipToGroupEnd();
                    break;
                }
            case 19:
                LazyListScope itemScope19 = (LazyListScope) obj;
                Composer composer19 = (Composer) obj2;
                int intValue19 = ((Integer) obj3).intValue();
                itemScope19.getClass();
                if (((Composer) composer19).shouldExecute((intValue19 & 17) != 16, intValue19 & 1)) {
                    SettingsSpacer.spacer(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), (Composer) composer19, 6);
                    break;
                } else {
                    ((Composer) composer19).skipToGroupEnd();
                    break;
                }
            case 20:
                LazyListScope itemScope20 = (LazyListScope) obj;
                Composer composer20 = (Composer) obj2;
                int intValue20 = ((Integer) obj3).intValue();
                itemScope20.getClass();
                if (((Composer) composer20).shouldExecute((intValue20 & 17) != 16, intValue20 & 1)) {
                    SettingsSpacer.spacer(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), (Composer) composer20, 6);
                    break;
                } else {
                    ((Composer) composer20).skipToGroupEnd();
                    break;
                }
            // Kinds 21 to 26, the group headers of the settings list, are SettingsGroupHeader.
            case 27:
                // A single full-width divider with no added spacing.
                LazyListScope itemScope27 = (LazyListScope) obj;
                Composer composer27 = (Composer) obj2;
                int intValue27 = ((Integer) obj3).intValue();
                itemScope27.getClass();
                if (((Composer) composer27).shouldExecute((intValue27 & 17) != 16, intValue27 & 1)) {
                    SettingsDividers.divider(PaddingModifiers.fillMaxWidth(Modifier.Companion, 1.0f), (Composer) composer27, 6);
                    break;
                } else {
                    ((Composer) composer27).skipToGroupEnd();
                    break;
                }
            case 28:
                ModelNode modelNode28 = (ModelNode) obj;
                Composer composer28 = (Composer) obj2;
                ((Integer) obj3).intValue();
                // The node is only null-checked; the show settings dialog content is rendered with
                // both leading arguments null.
                modelNode28.getClass();
                de.dradefen.audiothek.ui.show.settings.dialog.ShowSettingsDialog.content(null, null, composer28, 0);
                return Unit.INSTANCE;
            default:
                // Reached for every index without its own case. The flag handling matches case 0.
                SettingsStructure settingsStructure = (SettingsStructure) obj;
                Composer composerDefault = (Composer) obj2;
                int intValueDefault = ((Integer) obj3).intValue();
                settingsStructure.getClass();
                if ((intValueDefault & 6) == 0) {
                    intValueDefault |= ((Composer) composerDefault).changed(settingsStructure) ? 4 : 2;
                }
                if (((Composer) composerDefault).shouldExecute((intValueDefault & 19) != 18, intValueDefault & 1)) {
                    // flags & 14 forwards bits 1-3, the change state just computed for
                    // settingsStructure; for example, 20 & 14 = 4.
                    AppHelpers.settingsList(settingsStructure, null, (Composer) composerDefault, intValueDefault & 14);
                } else {
                    ((Composer) composerDefault).skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
        // Branches that break instead of returning end here.
        return Unit.INSTANCE;
    }
}
