/*
 * Renders one of many Compose UI pieces as a two-argument function, picking the piece by a byte
 * selector fixed at construction and filling it from four captured values. invoke receives a
 * Composer and a boxed int of change flags. Most branches cast the four values to the callee's
 * parameter types and forward them to a composable. Branches 3, 5, 11, 17 and 18 build their
 * content inline: they test the flags, skip to the group end when allowed, and open and close
 * groups in matching pairs on every path. Which slot holds which value differs per branch, so a
 * constructor and the branch it selects must agree on slot order.
 */
package unnamed;

import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.audiothek.functionality.studio.feedback.entities.ChatMessageDeliveryStatus;
import de.dradefen.audiothek.studio.feedback.ui.R;
import de.briritra.ardplayer.lib.ArdPlayerLayoutState;

import java.util.List;

import kotlin.collections.builders.ListBuilder;
import kotlin.time.Instant;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.MutableState;

/**
 * Composable content whose body is picked by {@link #selector}; the four argument fields hold the captured values.
 * The licences top bar that R8 had merged in here is LicensesTopBar; kind 12, the My area lists' top bar, is MyArdListTopBar.
 */
public final class ComposeContentLambda4 implements Function2 {
    /**
     * Chooses the branch in invoke. Any value not listed as a case, such as 6, 12 or 15, falls to
     * the default branch, which shows the settings dialog.
     */
    public final byte selector;
    /**
     * Captured values whose types depend on the branch. For selector 11, firstArg is a nullable
     * headline String, secondArg the column content lambda, thirdArg a ChatMessageDeliveryStatus
     * and fourthArg an Instant.
     */
    public final Object secondArg;
    public final Object firstArg;
    public final Object thirdArg;
    /**
     * Holds the Modifier in most delegating branches. It holds a MutableState of Boolean for 17, a
     * TopBarScrollState for 18, an Instant for 11, a String for 14 and a Callback1 for 1.
     */
    public final Object fourthArg;

    /**
     * Builds selector 4, the labeled entry: firstArg and secondArg are the two Strings, thirdArg
     * the Callback3 and fourthArg the Modifier. The selector is set to 4 whatever int is passed.
     */
    public ComposeContentLambda4(final String firstArg, final Modifier fourthArg, final String secondArg, final Callback3 thirdArg, final int selector) {
        this.selector = 4;
        this.firstArg = firstArg;
        this.fourthArg = fourthArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Builds selector 9, the prefetch list, with the selector set to 9. invoke reads the slots as
     * thirdArg, fourthArg, firstArg, secondArg, in that order.
     */
    public ComposeContentLambda4(final Callback0 thirdArg, final Modifier fourthArg, final PrefetchScheduler firstArg, final Function0 secondArg, final int selector) {
        this.selector = 9;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    /**
     * Builds selector 14, the playlist popup menu, setting the selector to 14. The listener goes
     * in firstArg and the String in fourthArg.
     */
    public ComposeContentLambda4(final Callback1 secondArg, final PopupItemClickListener firstArg, final Callback0 thirdArg, final String fourthArg, final int selector) {
        this.selector = 14;
        this.secondArg = secondArg;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * Takes the branch from b, not from the int. Its slot types fit branches 7 and 2, which read
     * thirdArg as Settings3 and fourthArg as Modifier.
     */
    public ComposeContentLambda4(final Object firstArg, final Callback1 secondArg, final Modifier fourthArg, final Settings3 thirdArg, final int selector, final byte b) {
        this.selector = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Fits branches 3 and 5. fourthArg is the outer Modifier, firstArg the MutableState captured
     * by the positioning lambda, and secondArg the content lambda invoked inside the box.
     */
    public ComposeContentLambda4(final Modifier fourthArg, final MutableState firstArg, final androidx.compose.runtime.internal.ComposableLambda secondArg, final Object thirdArg, final byte selector) {
        this.selector = selector;
        this.fourthArg = fourthArg;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /**
     * Takes the branch from b, and stores the LambdaCallback given here in secondArg.
     */
    public ComposeContentLambda4(final Object firstArg, final Object thirdArg, final LambdaCallback secondArg, final Object fourthArg, final int selector, final byte b) {
        this.selector = b;
        this.firstArg = firstArg;
        this.thirdArg = thirdArg;
        this.secondArg = secondArg;
        this.fourthArg = fourthArg;
    }

    /**
     * o is the Composer and o2 the boxed int of change flags. Delegating branches ignore o2 and
     * pass changedFlags of a fixed constant instead. Every branch returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object o, final Object o2) {
        switch (this.selector) {
            // Reached by every selector not matched below. It reads firstArg as ShowSettingsState,
            // secondArg as Callback1, thirdArg as Callback0 and fourthArg as Modifier.
            default: {
                de.dradefen.audiothek.ui.show.settings.dialog.ShowSettingsDialogs.dialog((ShowSettingsState)this.firstArg, (Callback1)this.secondArg, (Callback0)this.thirdArg, (Modifier)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(385));
                return Unit.INSTANCE;
            }
            case 20: {
                PageItems.item((PageItem)this.firstArg, (PageSection)this.secondArg, (de.dradefen.apps.ui.page.mobile.interactor.PageInteractor)this.thirdArg, (Modifier)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 19: {
                SectionHeaders.header((String)this.firstArg, (String)this.secondArg, (HeaderAction)this.thirdArg, (Modifier)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 18: {
                final int intValue = (int)o2;
                // changed is false only when the low two bits are exactly 2. For example, o2 = 2
                // gives false with bit 0 clear, which leaves shouldExecute free to skip. o2 = 3 or
                // 0 gives true.
                final boolean changed = (intValue & 0x3) != 0x2;
                final Composer composer = (Composer)o;
                if (composer.shouldExecute(changed, intValue & 0x1)) {
                    final Modifier modifier = SizeModifiers.fillWidth(ModifierBase.EMPTY, 1.0f);
                    final EpisodeState episodeState = (EpisodeState)this.firstArg;
                    final boolean loaded = episodeState instanceof LoadedEpisode;
                    // favorite is false whenever the state is not a LoadedEpisode, so an unloaded
                    // episode never gets the favorite-only action list.
                    final boolean favorite = loaded && ((LoadedEpisode)episodeState).favorite;
                    final Callback1 onAction = (Callback1)this.secondArg;
                    // The toggle action is built once, from EpisodeActionLambda 3 and 4, and
                    // reused in either list.
                    final TopBarAction toggleAction = TopBarActionFactory.toggle(favorite, new EpisodeActionLambda(onAction, (byte)3), new EpisodeActionLambda(onAction, (byte)4));
                    List actions;
                    // Loaded and favorite gives [primary, toggle]. Loaded but not favorite gives
                    // [toggle, overflow]. Not loaded gives only [overflow].
                    if (favorite) {
                        actions = CollectionsKt.listOf(new TopBarAction[] { TopBarActionFactory.primary(new EpisodeActionLambda(onAction, (byte)5)), toggleAction });
                    }
                    else {
                        final ListBuilder builder = ListUtils.builder();
                        if (loaded) {
                            builder.add(toggleAction);
                        }
                        builder.add(TopBarActionFactory.overflow(new EpisodeActionLambda(onAction, (byte)6)));
                        actions = builder.build();
                    }
                    final TopBarActionGroup actionGroup = new TopBarActionGroup(2, actions);
                    // The navigation callback is rebuilt on first composition or when onAction
                    // changed. Otherwise the remembered instance is reused, so topBar sees the
                    // same callback across recompositions.
                    final boolean callbackChanged = composer.changed(onAction);
                    Object navigationClick = composer.rememberedValue();
                    if (callbackChanged || navigationClick == Composer.Companion.getEmpty()) {
                        composer.updateRememberedValue(navigationClick = new EpisodeActionLambda(onAction, (byte)2));
                    }
                    // thirdArg is the navigation and fourthArg the scroll state. The trailing ints
                    // are constants, not derived from o2.
                    TopBars.topBar((TopBarNavigation)this.thirdArg, (Callback0)navigationClick, modifier, actionGroup, (TopBarScrollState)this.fourthArg, null, false, null, composer, 196992, 192);
                    return Unit.INSTANCE;
                }
                // When shouldExecute is false nothing is emitted, and the composer keeps the
                // earlier content of this group.
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 17: {
                final int intValue = (int)o2;
                final boolean changed = (intValue & 0x3) != 0x2;
                final Composer composer = (Composer)o;
                if (composer.shouldExecute(changed, intValue & 0x1)) {
                    final PlayerHandle player = (PlayerHandle)this.firstArg;
                    // A null player still opens and closes an empty group, so both paths leave
                    // balanced groups.
                    if (player != null) {
                        composer.startGroup(-51955720);
                        final PlayerOptions options = (PlayerOptions)this.thirdArg;
                        Modifier modifier = ModifierBase.EMPTY;
                        // Only the HIDDEN layout state adds the remembered PlayerLayoutLambda to
                        // the modifier. The other state opens an empty group with its own key, so
                        // the two shapes stay distinct.
                        if (((PlayerLayoutSource)this.secondArg).layoutState() == ArdPlayerLayoutState.HIDDEN) {
                            composer.startGroup(-51871586);
                            Object layoutLambda = composer.rememberedValue();
                            if (layoutLambda == Composer.Companion.getEmpty()) {
                                // Created only when the slot is empty, then reused on every later
                                // recomposition.
                                composer.updateRememberedValue(layoutLambda = new PlayerLayoutLambda((byte)0));
                            }
                            modifier = StretchModifiers.modify(modifier, (Callback1)layoutLambda);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startGroup(-51796070);
                            composer.endGroup(false);
                        }
                        // fourthArg must be a MutableState holding a Boolean, read here during
                        // composition. The modifier fills the available size on top of any
                        // hidden-state change.
                        de.briritra.ardplayer.lib.compose.ArdPlayerViews.player(SizeModifiers.fillSize(modifier, 1.0f), player, options, (Boolean)((MutableState)this.fourthArg).getValue(), null, null, null, null, null, null, false, false, false, false, composer, 0);
                        composer.endGroup(false);
                        return Unit.INSTANCE;
                    }
                    composer.startGroup(-51594074);
                    composer.endGroup(false);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 16: {
                SortSheets.sortSheet((SheetHandle)this.firstArg, (SortOption)this.thirdArg, (Callback1)this.secondArg, (Modifier)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(3073));
                return Unit.INSTANCE;
            }
            // Kind 15, a topic's notification settings' top bar, is NotificationTopicTopBarContent.
            case 14: {
                PlaylistDialogs.popupMenu((Callback1)this.secondArg, (PopupItemClickListener)this.firstArg, (Callback0)this.thirdArg, (String)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 13: {
                PlaylistDialogs.playlistSheet((SheetHandle)this.firstArg, (LoadedPlaylist)this.secondArg, (TopBarScrollState)this.thirdArg, (Modifier)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(3073));
                return Unit.INSTANCE;
            }
            case 11: {
                final int intValue = (int)o2;
                final boolean changed = (intValue & 0x3) != 0x2;
                final Composer composer = (Composer)o;
                if (composer.shouldExecute(changed, intValue & 0x1)) {
                    // Created on first composition only and then merged into the column modifier
                    // through modifyMerged.
                    Object semanticsLambda = composer.rememberedValue();
                    if (semanticsLambda == Composer.Companion.getEmpty()) {
                        composer.updateRememberedValue(semanticsLambda = new SemanticsLambda((byte)7));
                    }
                    final Modifier modifier = StretchModifiers.modifyMerged(ModifierBase.EMPTY, true, (Callback1)semanticsLambda);
                    final float spacing = ThemeAccess.dimension(ThemeToken.MESSAGE_SPACING, composer);
                    final Alignment.Vertical alignment = LayoutConstants.SPACING_ALIGNMENT;
                    // Children are spaced by the MESSAGE_SPACING theme dimension, with
                    // SPACING_ALIGNMENT given to the arrangement.
                    final MeasurePolicy policy = ColumnPolicies.columnPolicy(new SpacedArrangement(spacing, false, new AlignmentLambda(alignment, (byte)1)), LayoutConstants.COLUMN_ALIGNMENT, composer, 0);
                    // The node's composite key is the hash of the composer's compound key, applied
                    // below through SET_COMPOSITE_KEY.
                    final int hashCode = Long.hashCode(composer.compoundKey);
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = SharedUiUtils.materialize(composer, modifier);
                    NodeFactoryHolder.COMPANION.getClass();
                    // When inserting, a new node is created from the ComposeUiNode constructor;
                    // otherwise the existing node is reused. The updates below run in both cases.
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    // Measure policy, locals and key are set before initialize, and the modifier
                    // after it. Branch 5 keeps the same order.
                    NodeUpdater.update(composer, LayoutConstants.SET_MEASURE_POLICY, policy);
                    NodeUpdater.update(composer, LayoutConstants.SET_LOCALS, locals);
                    NodeUpdater.update(composer, LayoutConstants.SET_COMPOSITE_KEY, hashCode);
                    NodeUpdater.initialize(composer);
                    NodeUpdater.update(composer, LayoutConstants.SET_MODIFIER, materialized);
                    final String s = (String)this.firstArg;
                    // A null headline still opens an empty group whose key differs by one from the
                    // headline group's key, so the composer can tell the two states apart.
                    if (s == null) {
                        composer.startGroup(827698840);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(827698841);
                        Headlines.headline(s, HeadlineSize.H6, null, ThemeAccess.color(ThemeToken.HEADLINE_COLOR, composer), null, 0, false, 0, 0, false, composer, 48, 2036);
                        composer.endGroup(false);
                    }
                    ((androidx.compose.runtime.internal.ComposableLambda)this.secondArg).invoke(ColumnScopeHolder.INSTANCE, composer, 6);
                    composer.startGroup(-1635858682);
                    // thirdArg must be a ChatMessageDeliveryStatus. fourthArg is read as an
                    // Instant only in the SENT case.
                    final ChatMessageDeliveryStatus status = (ChatMessageDeliveryStatus)this.thirdArg;
                    String statusText;
                    // SENDING and ERROR show fixed string resources, and SENT shows fourthArg
                    // formatted by RelativeDateFormatting. Any other status throws the error built
                    // by ComposeErrors.invalidGroup.
                    switch (status) {
                        case SENDING: {
                            composer.startGroup(1257534877);
                            statusText = StringResources_androidKt.text(composer, R.string.studio_feedback_message_sending);
                            composer.endGroup(false);
                            break;
                        }
                        case SENT: {
                            composer.startGroup(1257538940);
                            composer.endGroup(false);
                            statusText = RelativeDateFormatting.format((Instant)this.fourthArg);
                            break;
                        }
                        case ERROR: {
                            composer.startGroup(1257541499);
                            statusText = StringResources_androidKt.text(composer, R.string.studio_feedback_message_error);
                            composer.endGroup(false);
                            break;
                        }
                        default: {
                            throw ComposeErrors.invalidGroup(composer, 1257532961, false);
                        }
                    }
                    final HorizontalAlignment statusAlignment = LayoutConstants.STATUS_ALIGNMENT;
                    final HorizontalAlignModifier alignModifier = new HorizontalAlignModifier(statusAlignment);
                    long statusColor;
                    // ERROR uses the ERROR_COLOR token and every other status the STATUS_COLOR
                    // token, each read inside its own group.
                    if (status == ChatMessageDeliveryStatus.ERROR) {
                        composer.startGroup(329347593);
                        statusColor = ThemeAccess.color(ThemeToken.ERROR_COLOR, composer);
                        composer.endGroup(false);
                    }
                    else {
                        composer.startGroup(329436904);
                        statusColor = ThemeAccess.color(ThemeToken.STATUS_COLOR, composer);
                        composer.endGroup(false);
                    }
                    // The status text is placed by statusAlignment inside the column and uses the
                    // label style from LOCAL_TEXT_STYLES.
                    Texts.text(statusText, alignModifier, statusColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TextStyles)composer.consume(ThemeAccess.LOCAL_TEXT_STYLES)).label, composer, 0, 0, 131064);
                    // Closes the -1635858682 group; endGroup(true) then balances the startNode
                    // call above.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 10: {
                InfoBoxes.infoBox((String)this.firstArg, (String)this.secondArg, (Callback0)this.thirdArg, (Modifier)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(24625));
                return Unit.INSTANCE;
            }
            case 21: {
                // thirdArg is passed before secondArg here, so a constructor for 21 must store the
                // two Callback0 values in that swapped order.
                ConfirmDialogs.dialog((String)this.firstArg, (Callback0)this.thirdArg, (Callback0)this.secondArg, (Modifier)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(3073));
                return Unit.INSTANCE;
            }
            case 9: {
                // Puts the slots back into the callee's order, matching the constructor for
                // selector 9.
                PrefetchComposables.prefetchList((Callback0)this.thirdArg, (Modifier)this.fourthArg, (PrefetchScheduler)this.firstArg, (Function0)this.secondArg, (Composer)o, Modifier.Companion.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 8: {
                ComposeHelpers3.errorContent((ImageErrorInfo)this.firstArg, (Callback1)this.secondArg, (PaddingValues)this.thirdArg, (Modifier)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 7: {
                // Branch 2 shares this slot layout: thirdArg is Settings3 and fourthArg is
                // Modifier.
                de.dradefen.apps.ui.settings.mobile.downloads.DownloadsSettings.downloadsSettings((DownloadsState)this.firstArg, (Callback1)this.secondArg, (Modifier)this.fourthArg, (Settings3)this.thirdArg, (Composer)o, Modifier.Companion.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 5: {
                final int intValue = (int)o2;
                final boolean changed = (intValue & 0x3) != 0x2;
                final Composer composer = (Composer)o;
                if (composer.shouldExecute(changed, intValue & 0x1)) {
                    final MutableState flowSource = (MutableState)this.firstArg;
                    Object positionLambda = composer.rememberedValue();
                    if (positionLambda == Composer.Companion.getEmpty()) {
                        // flowSource is captured only when the lambda is first remembered. Later
                        // compositions reuse that lambda even if firstArg holds a different
                        // MutableState.
                        composer.updateRememberedValue(positionLambda = new FlowSourceLambda(flowSource, (byte)7));
                    }
                    // The positioning callback is attached to the caller's Modifier from fourthArg
                    // before the box node is materialized.
                    final Modifier modifier = ComposeFactories.onPositioned((Modifier)this.fourthArg, (Callback1)positionLambda);
                    // The boolean passed here is true; branch 3 builds the same box with false.
                    final LayoutPolicy policy = BoxPolicies.boxPolicy(LayoutConstants.BOX_ALIGNMENT, true);
                    final int hashCode = Long.hashCode(composer.compoundKey);
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = SharedUiUtils.materialize(composer, modifier);
                    NodeFactoryHolder.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, LayoutConstants.SET_MEASURE_POLICY, policy);
                    NodeUpdater.update(composer, LayoutConstants.SET_LOCALS, locals);
                    NodeUpdater.update(composer, LayoutConstants.SET_COMPOSITE_KEY, hashCode);
                    NodeUpdater.initialize(composer);
                    NodeUpdater.update(composer, LayoutConstants.SET_MODIFIER, materialized);
                    ((androidx.compose.runtime.internal.ComposableLambda)this.secondArg).invoke(composer, (Object)0);
                    Object dismissCallback = composer.rememberedValue();
                    if (dismissCallback == Composer.Companion.getEmpty()) {
                        // Remembered the same way as the positioning lambda, then passed to
                        // thirdArg together with the composer and the constant 6.
                        composer.updateRememberedValue(dismissCallback = new FlowSourceCallback(flowSource, (byte)5));
                    }
                    ((androidx.compose.foundation.text.contextmenu.provider.a)this.thirdArg).b((Callback0)dismissCallback, composer, 6);
                    // Balances the startNode call; this branch opens no inner groups.
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 3: {
                final int intValue = (int)o2;
                final boolean changed = (intValue & 0x3) != 0x2;
                final Composer composer = (Composer)o;
                if (composer.shouldExecute(changed, intValue & 0x1)) {
                    final MutableState flowSource = (MutableState)this.firstArg;
                    Object positionLambda = composer.rememberedValue();
                    if (positionLambda == Composer.Companion.getEmpty()) {
                        composer.updateRememberedValue(positionLambda = new FlowSourceLambda(flowSource, (byte)4));
                    }
                    final Modifier modifier = ComposeFactories.onPositioned((Modifier)this.fourthArg, (Callback1)positionLambda);
                    final LayoutPolicy policy = BoxPolicies.boxPolicy(LayoutConstants.BOX_ALIGNMENT, false);
                    final int hashCode = Long.hashCode(composer.compoundKey);
                    final CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    final Modifier materialized = SharedUiUtils.materialize(composer, modifier);
                    NodeFactoryHolder.COMPANION.getClass();
                    composer.startNode();
                    if (composer.inserting) {
                        composer.createNode(ComposeUiNode.Companion.getConstructor());
                    }
                    else {
                        composer.useNode();
                    }
                    NodeUpdater.update(composer, LayoutConstants.SET_MEASURE_POLICY, policy);
                    // Unlike branches 5 and 11, locals and the composite key are applied through
                    // one LocalsUpdater.applyLocals call.
                    LocalsUpdater.applyLocals(composer, locals, LayoutConstants.SET_LOCALS, hashCode, composer);
                    NodeUpdater.initialize(composer);
                    NodeUpdater.update(composer, LayoutConstants.SET_MODIFIER, materialized);
                    ((androidx.compose.runtime.internal.ComposableLambda)this.secondArg).invoke(composer, (Object)0);
                    composer.startGroup(2022459206);
                    final BalloonState balloonState = (BalloonState)this.thirdArg;
                    final ListCursor overlayCursor = (ListCursor)balloonState.overlays.listIterator();
                    if (overlayCursor.hasNext()) {
                        ((BalloonOverlay)overlayCursor.next()).getClass();
                        throw null;
                    }
                    composer.endGroup(false);
                    composer.startGroup(2022471837);
                    final ListCursor entryCursor = (ListCursor)balloonState.entries.listIterator();
                    while (entryCursor.hasNext()) {
                        final BalloonEntry entry = (BalloonEntry)entryCursor.next();
                        // Each BalloonEntry gets a movable group keyed by the entry object, so its
                        // composed state follows the entry if the list is reordered.
                        composer.startMovableGroup(545980257, (Object)entry);
                        final Function2 content = (Function2)((StateCell)entry.content).getValue();
                        // content and placement are read from StateCell values during composition.
                        // A null content still opens and closes an empty group.
                        if (content == null) {
                            composer.startGroup(-254190343);
                            composer.endGroup(false);
                        }
                        else {
                            composer.startGroup(-254190342);
                            com.skydoves.balloon.a.c(entry.anchor, (BalloonPlacement)((StateCell)entry.placement).getValue(), content, composer, 0);
                            composer.endGroup(false);
                        }
                        composer.endGroup(false);
                    }
                    // Closes the entries group, then the node opened by startNode.
                    composer.endGroup(false);
                    composer.endGroup(true);
                    return Unit.INSTANCE;
                }
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            case 2: {
                de.dradefen.audiothek.ui.auto.downloads.AutoDownloads.downloadList((ExtendedList)this.firstArg, (Callback1)this.secondArg, (Modifier)this.fourthArg, (Settings3)this.thirdArg, (Composer)o, Modifier.Companion.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 1: {
                // Here thirdArg is the AmsState and fourthArg a second Callback1 rather than a
                // Modifier.
                de.dradefen.audiothek.account.ams.AmsScreens.amsContent((String)this.firstArg, (AmsState)this.thirdArg, (Callback1)this.secondArg, (Callback1)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(1));
                return Unit.INSTANCE;
            }
            case 0: {
                // firstArg must be the List of options. changedFlags gets 385 here and in the
                // default branch.
                SectionLists.optionList((List)this.firstArg, (Callback1)this.secondArg, (Callback0)this.thirdArg, (Modifier)this.fourthArg, (Composer)o, Modifier.Companion.changedFlags(385));
                return Unit.INSTANCE;
            }
            case 4: {
                // The callee takes fourthArg second, matching the constructor for selector 4.
                SectionLists.labeledEntry((String)this.firstArg, (Modifier)this.fourthArg, (String)this.secondArg, (Callback3)this.thirdArg, (Composer)o, Modifier.Companion.changedFlags(1));
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Takes the branch from b and requires a Modifier in fourthArg, the layout most delegating
     * branches read.
     */
    public ComposeContentLambda4(final Object firstArg, final Object secondArg, final Object thirdArg, final Modifier fourthArg, final int selector, final byte b) {
        this.selector = b;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }

    /**
     * The general form: every slot is untyped and the byte is the selector, so the casts in invoke
     * are the only type check.
     */
    public ComposeContentLambda4(final Object firstArg, final Object secondArg, final Object thirdArg, final Object fourthArg, final byte selector) {
        this.selector = selector;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
    }
}
