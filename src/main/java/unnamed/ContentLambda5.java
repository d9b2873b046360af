/*
 * Renders one of many small Compose bodies chosen by a one-byte kind, so a single class can serve
 * as the content lambda for menus, headers, refresh indicators, settings screens, list rows and a
 * media viewer. invoke unpacks the three captured values along with the receiver, Composer and
 * changed flags that Compose passes, then switches on $id; five kinds go through private helpers.
 * Most bodies fold the receiver's change state into the flags, ask the composer whether to
 * execute, and otherwise skip to the end of their group. Click handlers and derived values are
 * cached in the composer's remembered slots. They are rebuilt only when an input they are keyed on
 * differs, or when the slot still holds the empty marker.
 */
package unnamed;

import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import de.dradefen.apps.ui.compound.mobile.snackbar.NotificationSnackbarHostState;
import de.dradefen.apps.ui.design.system.icons.R;
import de.dradefen.apps.ui.design.system.mobile.components.list.ListItemType$Item$Subtitle$SubtitlePlacement;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdLayoutGridKeyTokens;
import de.dradefen.apps.ui.settings.mobile.SettingsScreenKt;
import de.dradefen.apps.ui.settings.mobile.downloads.DownloadSettingsScreenKt;
import de.dradefen.audiothek.ui.myard.MyArdScreenKt;
import de.dradefen.audiothek.ui.show.mobile.SortOrder;
import de.dradefen.audiothek.ui.studio.feedback.VideoPreviewPlayerKt;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.focus.FocusRequester;
import kotlin.jvm.functions.Function2;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnScope;
import kotlin.text.StringsKt;
import androidx.compose.runtime.MutableState;

/**
 * Runs one of several composable bodies, chosen by $id. first, second and third are cast
 * differently in each branch, so the same field holds different types per id. Any id outside 0 to
 * 26, including a negative byte, draws nothing (the sort menu's entries are SortMenuItems).
 */
public final class ContentLambda5 implements Function3 {
    /**
     * Picks the body that invoke runs. It is final and set only in the constructor, so an instance
     * keeps drawing the same kind for its whole life.
     */
    public final byte $id;
    /**
     * The three captures are typed only by the branch that reads them. Kind 5 treats first as
     * DownloadsState and third as a MutableState. Kind 26 hands first, untyped and possibly null,
     * to its present-content lambda.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Stores the captures without checks; a null is caught only later, where a branch dereferences
     * it.
     */
    public ContentLambda5(Object first, Object second, Object third, byte id) {
        $id = id;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Kind 20 builds the items of a choice menu. A header item titled with choiceGroup.title may
     * come first, and then every option follows in list order as its own item. Each item's click
     * handler captures onEvent, the group and the shared MutableState. The handlers live in
     * remembered slots, so recomposition reuses them.
     */
    private final Object buildCheckItems(Object scopeArg, Object composerArg, Object changedArg) {
        ChoiceGroup choiceGroup = (ChoiceGroup) this.first;
        List options = choiceGroup.options;
        Function1 onEvent = (Function1) second;
        MutableState flowSource = (MutableState) this.third;
        ColumnScope columnScope = (ColumnScope) scopeArg;
        Composer composerBase = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Dereferences the receiver so a null scope fails here with NullPointerException; the
        // scope is not otherwise used by this body.
        columnScope.getClass();
        // Only bits 0 and 4 of the flags are tested. With changed = 16 the masked value is 16, so
        // shouldRun is false and the composer may skip. With 17 (force bit set) or 0 it is true.
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(force, shouldRun)) {
            EmptyMarker empty = Composer.Companion.getEmpty();
            // The group header is emitted only when at least one option is selected.
            header: {
                noneSelected: {
                    // An empty list skips the scan and reaches the empty replace group below; a
                    // non-empty list is scanned for a selected option.
                    if (options == null || !options.isEmpty()) {
                        Iterator iterator = options.iterator();
                        // The do-while advances until it reads an option whose selected flag is
                        // true. Running out of options breaks to noneSelected instead, so falling
                        // through past the loop always means a selected option was found.
                        do {
                            if (!iterator.hasNext()) {
                                break noneSelected;
                            }
                        } while (!((ChoiceOption) iterator.next()).selected);
                        // The header path and the no-header path use different replace-group keys.
                        // When the selection flips, the composer drops one group's slots and
                        // builds the other instead of matching slots across two shapes.
                        composer.startReplaceGroup(938480233);
                        // Non-short-circuit | makes both comparisons run every time, so each
                        // stores its current value in the slot table. With ||, a true first result
                        // would skip the second call and shift every slot read after it.
                        boolean argsChanged = composer.changed(onEvent) | composer.changedInstance(choiceGroup);
                        Object remembered = composer.rememberedValue();
                        // The handler is rebuilt when the callback or the group changed, or on
                        // first composition when the slot still holds the empty marker; otherwise
                        // the earlier instance is reused. The shared MutableState is captured but
                        // is not part of the key.
                        if (argsChanged || remembered == empty) {
                            remembered = new ChoiceClickHandler(onEvent, choiceGroup, flowSource, (byte) 0);
                            composer.updateRememberedValue(remembered);
                        }
                        // The header item shows the group title with no icon, and its click goes
                        // to the remembered header handler rather than to any single option.
                        ContextMenuKt.ContextMenuItem((Function0) remembered, choiceGroup.title, null, null, null, false, null, composer, 0, 124);
                        composer.end(false);
                        // Leaving the labelled block skips the empty group, so exactly one of the
                        // two replace groups is emitted per execution.
                        break header;
                    }
                }
                composer.startReplaceGroup(939040496);
                composer.end(false);
            }
            // Every option gets its own item whether or not it is selected. An empty option list
            // emits none, leaving only the empty group from above.
            for (ChoiceOption option : (List<ChoiceOption>) options) {
                // Selected options carry the check drawable as their icon and unselected ones pass
                // null. For example, options [A selected, B not] draw a check only beside A.
                Integer icon = option.selected ? Integer.valueOf(R.drawable.ic_check) : null;
                String label = option.label;
                boolean argsChanged = composer.changedInstance(option) | composer.changedInstance(choiceGroup) | composer.changed(onEvent);
                // Each pass reads the next remembered slot, so handlers are matched to options by
                // position. If the list is reordered, slot i compares against a different option,
                // changedInstance reports a change, and that handler is rebuilt.
                Object remembered = composer.rememberedValue();
                if (argsChanged || remembered == empty) {
                    ChoiceItemClickHandler clickHandler = new ChoiceItemClickHandler(option, choiceGroup, onEvent, flowSource, (byte) 8);
                    composer.updateRememberedValue(clickHandler);
                    remembered = clickHandler;
                }
                ContextMenuKt.ContextMenuItem((Function0) remembered, label, null, icon, null, false, null, composer, 0, 116);
            }
        } else {
            // When nothing needs redrawing, the items emitted last time are kept as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 21 draws an IconDefaults indicator aligned to the top centre of the box, moved down by
     * the top of the holder's current padding, with rubric.isRefreshing as its flag. Kinds 3, 8,
     * 18 and 19 repeat this body, each reading the flag from a different state type.
     */
    private final Object drawIcon(Object scopeArg, Object composerArg, Object changedArg) {
        ContentPaddingHolder paddingHolder = (ContentPaddingHolder) this.first;
        Rubric rubric = (Rubric) second;
        IconPainter refreshState = (IconPainter) this.third;
        BoxScope boxScope = (BoxScope) scopeArg;
        Composer composerBase = (Composer) composerArg;
        int changed = (Integer) changedArg;
        boxScope.getClass();
        // Bits 1 and 2 both clear mean the caller did not say whether the scope changed, so the
        // composer compares it itself and records 4 for changed or 2 for same. For example,
        // changed = 16 with the same scope becomes 18, and 18 & 0x13 is 18, so shouldRun is false.
        // A new scope gives 20, which masks to 16, so the body runs.
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerBase).changed(boxScope) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(force, shouldRun)) {
            IconDefaults iconDefaults = IconDefaults.INSTANCE;
            // Only the top value comes from the holder; the other three padding values are 0, so
            // the indicator sits directly below the top padding whatever the side or bottom
            // padding is.
            Modifier modifier = PaddingHelper.paddingDefault(boxScope.align(Modifier.Companion, Alignment.TOP_CENTER), 0.0F, paddingHolder.padding().top(), 0.0F, 0.0F, 13);
            iconDefaults.indicator(refreshState, rubric.isRefreshing, modifier, 0L, 0L, 0.0F, composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 22 remembers one ContentPaddingHolder per snackbar host state. It writes the receiver's
     * padding, combined with the captured extra padding, into that holder. Then it runs content
     * with the holder as its argument.
     */
    private final Object provideSnackbarState(Object scopeArg, Object composerArg, Object changedArg) {
        NotificationSnackbarHostState hostState = (NotificationSnackbarHostState) this.first;
        androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) second;
        ContentPadding extraPadding = (ContentPadding) this.third;
        ContentPadding innerPadding = (ContentPadding) scopeArg;
        Composer composerBase = (Composer) composerArg;
        int changed = (Integer) changedArg;
        innerPadding.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composerBase).changed(innerPadding) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(force, shouldRun)) {
            // The holder lives in its own replace group, which is closed before content runs, so
            // content's groups do not share slots with it.
            composer.startReplaceGroup(1175623169);
            boolean hostChanged = composer.changed(hostState);
            Object remembered = composer.rememberedValue();
            // The holder is rebuilt only when hostState changes or on first composition. A new
            // innerPadding alone keeps the old holder and reaches it through paddingState below.
            if (hostChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ContentPaddingHolder(innerPadding, hostState);
                composer.updateRememberedValue(remembered);
            }
            ContentPaddingHolder paddingHolder = (ContentPaddingHolder) remembered;
            // combine runs on every execution, so the combined value follows both the receiver's
            // padding and extraPadding even when the holder itself is reused.
            FixedPadding combined = PaddingMath.combine(innerPadding, extraPadding, composer);
            paddingHolder.getClass();
            ((MutableValue) paddingHolder.paddingState).setValue(combined);
            composer.end(false);
            // content is given the holder and flags 0. It runs after the padding write, so its
            // first read in this pass gets the combined value.
            content.invoke(paddingHolder, composer, Integer.valueOf(0));
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 25 emits a row node holding a level-three headline in the primary text colour, followed
     * by whatever trailing draws, with the captured modifier applied to the row.
     */
    private final Object drawHeadline(Object scopeArg, Object composerArg, Object changedArg) {
        Modifier modifier = (Modifier) this.first;
        String title = (String) second;
        Function2 trailing = (Function2) this.third;
        LazyListScope itemScope = (LazyListScope) scopeArg;
        Composer composerBase = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // Dereferences the lazy-item scope only to fail fast on null; the row's layout does not
        // use it.
        itemScope.getClass();
        boolean shouldRun = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(force, shouldRun)) {
            // Children are placed from the start of the row and centred vertically, so a trailing
            // element taller or shorter than the headline lines up on its middle.
            MeasurePolicy rowPolicy = MeasurePolicies.rowPolicy(LayoutKt.START_ARRANGEMENT, Alignment.CENTER_VERTICALLY, composer, 54);
            // The key hash, the current CompositionLocal map and the materialized modifier are
            // collected before startNode. The setters below then apply them to the node.
            int keyHash = Long.hashCode(composer.compoundKeyHash);
            LocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedUiUtils.materialize(composer, modifier);
            UiNodeFactory.COMPANION.getClass();
            // On first composition inserting is true and a new UI node is created from the
            // ComposeUiNode constructor. On later passes the existing node is reused, and the
            // setters then write the policy, locals, key hash and modifier onto it.
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composer.useNode();
            }
            ComposerSetters.set(composer, Alignment.SET_MEASURE_POLICY, rowPolicy);
            ComposerSetters.set(composer, Alignment.SET_LOCAL_MAP, localMap);
            Integer keyHashValue = keyHash;
            ComposerSetters.set(composer, Alignment.SET_KEY_HASH, keyHashValue);
            ComposerSetters.syncKeyHash(composer);
            ComposerSetters.set(composer, Alignment.SET_MODIFIER, materialized);
            // The headline gets the title at size H3, in the theme's PRIMARY text colour resolved
            // through the composer.
            TextKt.headline(title, HeadlineSize.H3, null, ThemeValueDefaults.color(TextColorKeys.PRIMARY, composer), null, 0, false, 0, 0, false, composer, 48, 2036);
            // trailing is invoked inside the same row after the headline, so it is laid out after
            // the title; this is the last call in the body.
            ComposeHelpers3.invokeAndEnd(0, trailing, composer, true);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Kind 26 chooses between two content lambdas based on the Boolean receiver. presentContent
     * gets the captured first value as its argument, while fallbackContent takes none.
     */
    private final Object drawToggleContent(Object scopeArg, Object composerArg, Object changedArg) {
        androidx.compose.runtime.internal.ComposableLambda presentContent = (androidx.compose.runtime.internal.ComposableLambda) second;
        androidx.compose.runtime.internal.ComposableLambda fallbackContent = (androidx.compose.runtime.internal.ComposableLambda) this.third;
        // The receiver is unboxed directly, so a null Boolean throws NullPointerException here.
        boolean active = (Boolean) scopeArg;
        Composer composerBase = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The same boxed zero serves as the changed flags for whichever lambda runs.
        Integer zero = 0;
        if ((changed & 6) == 0) {
            // Here the change check compares the Boolean value itself: flipping from false to true
            // records 4, and keeping the same value records 2.
            changed |= ((Composer) composerBase).changed(active) ? 4 : 2;
        }
        boolean shouldRun = (changed & 0x13) != 18;
        int force = changed & 1;
        Composer composer = (Composer) composerBase;
        if (composer.shouldExecute(force, shouldRun)) {
            Object value;
            // Both conditions must hold. For example, active = true with first = null still takes
            // the fallback group, and active = false ignores first entirely. Assigning value
            // inside the test reads the field only once.
            if (active && (value = this.first) != null) {
                // Distinct group keys for the two branches let the composer drop one lambda's
                // slots when the branch switches.
                composer.startReplaceGroup(1865029540);
                presentContent.invoke(value, composer, zero);
                composer.end(false);
            } else {
                composer.startReplaceGroup(1865072103);
                fallbackContent.invoke(composer, zero);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reads the three captures into locals once and dispatches on $id. Each case casts them to
     * that kind's types, so an instance built with the wrong types for its id fails with
     * ClassCastException on its first call. The result is Unit for every kind except 0, which
     * returns a Modifier.
     */
    @Override
    public final Object invoke(Object receiver, Object composerArg, Object changedArg) {
        byte id = this.$id;
        EmptyMarker empty = Composer.Companion.getEmpty();
        // 4 is ORed into the flags when the composer reports the receiver as changed; the
        // unchanged value 2 is written inline at each use.
        int changedBit = 4;
        Modifier.Companion emptyModifier = Modifier.Companion;
        Unit unit = Unit.INSTANCE;
        Object thirdValue = this.third;
        Object secondValue = second;
        Object firstValue = this.first;
        // Serves only as the else value of the shouldRun ternaries in kinds 13, 15, 18, 19 and 23,
        // so there shouldRun equals the plain comparison.
        boolean fallback = false;
        switch (id) {
            case 0:
                {
                    // Kind 0 builds a scroll modifier from the mode, the snap and scroll settings
                    // and the current lifecycle state, and returns it instead of Unit.
                    ScrollMode scrollMode = (ScrollMode) firstValue;
                    SnapConfig snapConfig = (SnapConfig) secondValue;
                    ScrollConfig scrollConfig = (ScrollConfig) thirdValue;
                    Modifier modifier = (Modifier) receiver;
                    Composer composerBase = (Composer) composerArg;
                    ((Integer) changedArg).getClass();
                    modifier.getClass();
                    Composer composer = (Composer) composerBase;
                    composer.startReplaceGroup(126567020);
                    // The lifecycle owner is read from a CompositionLocal, and ScrollModifier
                    // receives the lifecycle state current at this call.
                    Modifier scrollModifier = new ScrollModifier<>(scrollMode, snapConfig, scrollConfig, ((LifecycleOwner) composer.consume(AppModules.LOCAL_LIFECYCLE_OWNER)).currentState());
                    // Only ScrollModes.PAGED wraps the scroll modifier in layerDefault with zero
                    // and default arguments and then chains TextStyleDefault.DEFAULT; every other
                    // mode returns the scroll modifier as built.
                    Modifier result = scrollMode == ScrollModes.PAGED
                            ? AlignmentHelper.layerDefault(scrollModifier, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0L, null, false, 0L, 0L, 1048575).then(TextStyleDefault.DEFAULT) : scrollModifier;
                    // The replace group is closed before returning in both outcomes, so it stays
                    // balanced whichever modifier is returned.
                    composer.end(false);
                    return result;
                }
            case 2:
                {
                    // Kind 2 fills the width with a container whose content lambda captures the
                    // insets, screen data, padding holder and event callback.
                    ContentSlot insets = (ContentSlot) firstValue;
                    ScreenData screenData = (ScreenData) secondValue;
                    Function1 onEvent = (Function1) thirdValue;
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    paddingHolder.getClass();
                    if ((changed & 6) == 0) {
                        // This is the same comparison rule as the account overview body (AccountOverviewBodyLambda), written negated: unchanged
                        // gives 2 and changed gives 4.
                        changed |= !((changed & 8) == 0 ? ((Composer) composerBase).changed(paddingHolder) : ((Composer) composerBase).changedInstance(paddingHolder)) ? 2 : changedBit;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The content lambda is wrapped by ComposableLambdaKt.remember under a
                        // fixed key. The holder and callbacks reach it as captures rather than as
                        // parameters.
                        ContainerComposable.container(54, 0, composer, PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F), ComposableLambdaKt.remember(1141987134, new ComposeContentLambda5(insets, screenData, paddingHolder, onEvent, (byte) 2), composer));
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    // Kind 3 runs the same indicator body as kind 21, taking the refreshing flag
                    // from an IconCarrier.
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) firstValue;
                    IconCarrier iconCarrier = (IconCarrier) secondValue;
                    IconPainter refreshState = (IconPainter) thirdValue;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        // Same fold as kind 21: an unchanged scope adds 2 and a changed one adds
                        // 4. With incoming 16 that gives 18, which may skip, or 20, which runs.
                        changed |= !((Composer) composerBase).changed(boxScope) ? 2 : changedBit;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        IconDefaults iconDefaults = IconDefaults.INSTANCE;
                        Modifier modifier = PaddingHelper.paddingDefault(boxScope.align(emptyModifier, Alignment.TOP_CENTER), 0.0F, paddingHolder.padding().top(), 0.0F, 0.0F, 13);
                        iconDefaults.indicator(refreshState, iconCarrier.isRefreshing, modifier, 0L, 0L, 0.0F, composer, 1572864);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    // Kind 4 draws the logo and, when a subtitle is present, the subtitle text
                    // after it in the row.
                    String logo = (String) firstValue;
                    Modifier logoModifier = (Modifier) secondValue;
                    String subtitle = (String) thirdValue;
                    RowScope rowScope = (RowScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    rowScope.getClass();
                    // Like the other kinds that do not compare their receiver, this one tests only
                    // bits 0 and 4: changed = 16 may skip, and 17 sets the force bit.
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        LogoImage.logo(logo, logoModifier, null, 0.0F, 0L, composer, 0, 28);
                        // A null, empty or whitespace-only subtitle draws nothing after the logo.
                        // For example, " " is blank under StringsKt.isBlank, so the empty group is
                        // emitted. The two group keys keep the text's slots apart from the empty
                        // case.
                        if (subtitle != null && !StringsKt.isBlank(subtitle)) {
                            composer.startReplaceGroup(1737758102);
                            // The subtitle uses 16 sp text with the emphasis font weight.
                            PlainText.text(subtitle, null, 0L, DimensionsKt.sp(16), FontWeights.EMPHASIS, 0L, null, 0L, 2, false, 1, 0, null, null, composer, 1597440,
                                    24960, 241582);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1737964066);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    // Kind 5 builds a dropdown of download options from two parallel lists, labels
                    // and enabledFlags, matched by index. After the items it runs a remembered
                    // effect.
                    DownloadsState downloadsState = (DownloadsState) firstValue;
                    FocusRequester focusRequester = (FocusRequester) secondValue;
                    MutableState flowSource = (MutableState) thirdValue;
                    ColumnScope columnScope = (ColumnScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    columnScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The items share one replace group, which is closed before the effect's
                        // slot is read, so the effect's slot position does not depend on how many
                        // items were drawn.
                        composer.startReplaceGroup(-1921261685);
                        Iterable labels = downloadsState.labels;
                        List enabledFlags = downloadsState.enabledFlags;
                        int index = 0;
                        for (Object item : labels) {
                            // nextIndex is computed before the overflow check, and the counter
                            // advances even for labels that are not drawn.
                            int nextIndex = index + 1;
                            // The index only turns negative if the counter wraps after more than
                            // Integer.MAX_VALUE labels; the overflow helper is called there
                            // instead of indexing with a negative value.
                            if (index < 0) {
                                ListHelpers.throwIndexOverflow();
                                throw null;
                            }
                            String label = (String) item;
                            // An item is shown when allEnabled is true or its own flag is true,
                            // and an index past the end of enabledFlags counts as false. For
                            // example, labels [a, b, c] with flags [true, false] and allEnabled
                            // false shows only a.
                            if (downloadsState.allEnabled || (Boolean) (index >= 0 && index < enabledFlags.size() ? enabledFlags.get(index) : Boolean.FALSE)) {
                                // Every shown item is focusable, but only the item at focusedIndex
                                // has the focus requester attached.
                                Modifier itemModifier = ModifierDefaults.focusableDefault(downloadsState.focusedIndex == index ? FocusHelpers.withFocusRequester(emptyModifier, focusRequester) : emptyModifier, null, null, null, 15);
                                // enabled ignores allEnabled, so with allEnabled true and flags
                                // [true], items b and c are shown but disabled.
                                boolean enabled = (Boolean) (index >= 0 && index < enabledFlags.size() ? enabledFlags.get(index) : Boolean.FALSE);
                                FixedPadding contentPadding = MenuItemPaddings.DEFAULT;
                                // The label lambda is remembered under one fixed key and called
                                // once per loop pass, so each item gets its own slot by position.
                                androidx.compose.runtime.internal.ComposableLambda text = ComposableLambdaKt.remember(-1180628199, new MenuTextLambda(label, (byte) 4), composer);
                                // Handlers are keyed on the state instance and the item's index. A
                                // handler survives recomposition as long as the same state sits at
                                // the same index.
                                boolean itemChanged = composer.changedInstance(downloadsState) | composer.changed(index);
                                Object clickHandler = composer.rememberedValue();
                                if (itemChanged || clickHandler == empty) {
                                    clickHandler = new DownloadOptionClickHandler(downloadsState, index, flowSource, (byte) 0);
                                    composer.updateRememberedValue(clickHandler);
                                }
                                MenuItems.dropdownItem(text, (Function0) clickHandler, itemModifier, null, null, enabled, null, contentPadding, null, composer, 12582918, 344);
                            }
                            index = nextIndex;
                        }
                        composer.end(false);
                        // The effect is rebuilt only when downloadsState changes. It keeps the
                        // focus requester and flow state captured when it was built.
                        boolean stateChanged = composer.changedInstance(downloadsState);
                        Object effect = composer.rememberedValue();
                        if (stateChanged || effect == empty) {
                            effect = new ClickLambda(downloadsState, focusRequester, flowSource, (byte) 7);
                            composer.updateRememberedValue(effect);
                        }
                        // runEffect is handed the remembered function only after all items of this
                        // pass have been emitted.
                        EffectHelpers.runEffect((Function0) effect, composer);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    // Kind 6 shows the download settings screen at full width, padded by the
                    // insets read from InsetsLocals, with the holder's padding as its content
                    // padding.
                    DownloadSettingsState settingsState = (DownloadSettingsState) firstValue;
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) secondValue;
                    Function1 onEvent = (Function1) thirdValue;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The state is cast to DownloadSettingsData, so any other
                        // DownloadSettingsState implementation fails here with ClassCastException.
                        DownloadSettingsData data = (DownloadSettingsData) settingsState;
                        ContentPadding padding = paddingHolder.padding();
                        DownloadSettingsScreenKt.downloadSettings(data, onEvent, LayoutKt.insetsPadding(PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F), (ContentSlot) composer.consume(InsetsLocals.LOCAL_INSETS)),
                                padding, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    // Kind 7 hands the padding holder, show state, callback and insets to
                    // UiUtils.showContent at full width.
                    ShowContentState showContentState = (ShowContentState) firstValue;
                    Function1 onEvent = (Function1) secondValue;
                    ContentSlot insets = (ContentSlot) thirdValue;
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    paddingHolder.getClass();
                    // Same receiver check as kind 2. When the 8 flag is set the holder is compared
                    // by instance, and when it is clear it is compared with changed; unchanged
                    // adds 2, changed adds 4.
                    if ((changed & 6) == 0) {
                        changed |= !((changed & 8) == 0 ? ((Composer) composerBase).changed(paddingHolder) : ((Composer) composerBase).changedInstance(paddingHolder)) ? 2 : changedBit;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        // changed & 0xe forwards bits 1 to 3, the holder's comparison result, as
                        // the flags of showContent's first argument.
                        UiUtils.showContent(paddingHolder, showContentState, onEvent, insets, null, PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F), false, composer, changed & 0xe | 0x36000, 32);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    // Kind 8 runs the kind 21 indicator body, taking the refreshing flag from
                    // EpisodeUiState.
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) firstValue;
                    EpisodeUiState episodeUiState = (EpisodeUiState) secondValue;
                    IconPainter refreshState = (IconPainter) thirdValue;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerBase).changed(boxScope) ? 2 : changedBit;
                    }
                    boolean shouldRun = (changed & 0x13) != 18;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        IconDefaults iconDefaults = IconDefaults.INSTANCE;
                        Modifier modifier = PaddingHelper.paddingDefault(boxScope.align(emptyModifier, Alignment.TOP_CENTER), 0.0F, paddingHolder.padding().top(), 0.0F, 0.0F, 13);
                        iconDefaults.indicator(refreshState, episodeUiState.isRefreshing, modifier, 0L, 0L, 0.0F, composer, 1572864);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 9:
                {
                    // Kind 9 draws the episode's two progress values in the state's progress
                    // style, filling the item and padded by the list's content padding.
                    EpisodeHolder episodeHolder = (EpisodeHolder) firstValue;
                    EpisodeUiState episodeUiState = (EpisodeUiState) secondValue;
                    LazyListModifier listPadding = (LazyListModifier) thirdValue;
                    LazyListScope itemScope = (LazyListScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The holder is cast to EpisodeData to reach both progress values, so
                        // another EpisodeHolder type fails here with ClassCastException.
                        EpisodeData episodeData = (EpisodeData) episodeHolder;
                        ProgressIndicators.progress(episodeData.primaryProgress, episodeData.secondaryProgress, episodeUiState.progressStyle, PaddingHelper.paddingValues(PaddingModifiers.fillMaxSize(emptyModifier, 1.0F), listPadding.contentPadding()), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 10:
                {
                    // Kind 10 shows a horizontal lazy list of the widget's teasers with snapping
                    // fling. It is spaced by the grid's horizontal gap and padded by the captured
                    // padding.
                    UiSwiperTeaserWidget widget = (UiSwiperTeaserWidget) firstValue;
                    ContentPadding padding = (ContentPadding) secondValue;
                    Function1 onEvent = (Function1) thirdValue;
                    LazyListScope itemScope = (LazyListScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(shouldRun, changed & 1)) {
                        // The view configuration is read once here and captured by the item
                        // lambda, instead of being read inside each teaser.
                        ViewConfiguration viewConfiguration = (ViewConfiguration) composer.consume(CompositionLocals.LOCAL_VIEW_CONFIGURATION);
                        // The list state is remembered, so the scroll position survives
                        // recomposition. The snap fling is built from that same state, so snapping
                        // follows the list's own scroll.
                        androidx.compose.foundation.lazy.LazyListState listState = LazyListStates.remember(composer);
                        androidx.compose.foundation.gestures.snapping.b flingBehavior = ComposableLambdaKt.rememberSnapFling(listState, composer, 0);
                        ItemRenderer.lazyRow(widget.teasers, null, listState, ThemeValueDefaults.gridSpacing(ArdLayoutGridKeyTokens.SpacingGapHorizontal, composer), padding, null, null,
                                flingBehavior, ComposableLambdaKt.remember(-1812712601, new RadioTabLambda(onEvent, viewConfiguration), composer), composer, 805306368, 226);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 11:
                {
                    // Kind 11 draws a full-width box on the theme background showing either a
                    // video preview or a tappable cropped image. A translucent loading overlay
                    // sits on top while the media is loading.
                    ImageErrorInfo media = (ImageErrorInfo) firstValue;
                    MediaViewerState viewerState = (MediaViewerState) secondValue;
                    MutableState flowSource = (MutableState) thirdValue;
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    paddingHolder.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        Modifier fullWidth = PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F);
                        ColorTokenKey colorsKey = ThemeValueDefaults.LOCAL_COLORS;
                        long background = ((ColorTokens) composer.consume(colorsKey)).background;
                        ShapeType rectangle = SharedUiUtils.RECTANGLE;
                        Modifier backgroundModifier = ColorModifiers.background(fullWidth, background, rectangle);
                        BoxAlignment topStart = Alignment.TOP_START;
                        MeasurePolicy measurePolicy = BoxMeasure.boxPolicy(topStart, false);
                        int keyHash = Long.hashCode(composer.compoundKeyHash);
                        LocalMap localMap = composer.getCurrentCompositionLocalMap();
                        Modifier materialized = SharedUiUtils.materialize(composer, backgroundModifier);
                        UiNodeFactory.COMPANION.getClass();
                        // Node order here is startNode, then createNode on first composition or
                        // useNode afterwards, then the setters. The end(true) near the bottom
                        // closes this box after all its children.
                        composer.startNode();
                        boolean inserting = composer.inserting;
                        Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                        if (inserting) {
                            composer.createNode(nodeFactory);
                        } else {
                            composer.useNode();
                        }
                        NodeSetter setMeasurePolicy = Alignment.SET_MEASURE_POLICY;
                        ComposerSetters.set(composer, setMeasurePolicy, measurePolicy);
                        NodeSetter setLocalMap = Alignment.SET_LOCAL_MAP;
                        ComposerSetters.set(composer, setLocalMap, localMap);
                        Integer keyHashValue = keyHash;
                        NodeSetter setKeyHash = Alignment.SET_KEY_HASH;
                        ComposerSetters.set(composer, setKeyHash, keyHashValue);
                        ComposerSetters.syncKeyHash(composer);
                        NodeSetter setModifier = Alignment.SET_MODIFIER;
                        ComposerSetters.set(composer, setModifier, materialized);
                        // A null media throws through invalidBranch with this group key before
                        // anything is drawn inside the box. The same happens for any media that is
                        // neither VideoContent nor ImageContent.
                        if (media == null) {
                            throw NullChecks.invalidBranch(composer, 1439385772, false);
                        }
                        if (media instanceof VideoContent) {
                            composer.startReplaceGroup(1439386169);
                            // Video media fill the box with a preview of their url.
                            VideoPreviewPlayerKt.videoPreview(((VideoContent) media).url, PaddingModifiers.fillMaxSize(emptyModifier, 1.0F), composer, 48);
                            composer.end(false);
                        } else {
                            if (!(media instanceof ImageContent)) {
                                throw NullChecks.invalidBranch(composer, 1439385772, false);
                            }
                            composer.startReplaceGroup(1671530595);
                            String imageUrl = ((ImageContent) media).url;
                            Modifier imageModifier = PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F);
                            // The tap handler and the semantics lambda are remembered with no
                            // keys. They are built once, on first composition of this slot, and
                            // keep the viewerState and flowSource captured then.
                            Object tapHandler = composer.rememberedValue();
                            MutableState source;
                            if (tapHandler == empty) {
                                // source is assigned inside the constructor call, so both branches
                                // end with the same flowSource value, which the semantics lambda
                                // below also captures.
                                tapHandler = new TapHandler(viewerState, source = flowSource, (byte) 2);
                                composer.updateRememberedValue(tapHandler);
                            } else {
                                source = flowSource;
                            }
                            // pointerInput is keyed on Unit, which never changes, so the tap
                            // handler is installed once and not restarted on recomposition.
                            Modifier pointerModifier = PointerInputModifiers.pointerInput(imageModifier, unit, (PointerInputEventHandler) tapHandler);
                            Object semantics = composer.rememberedValue();
                            if (semantics == empty) {
                                semantics = new SemanticsLambda(viewerState, source, (byte) 24);
                                composer.updateRememberedValue(semantics);
                            }
                            // The image is cropped to fill and aligned top-start, with the tap
                            // input and the semantics applied around it.
                            ComposeHelpers2.asyncImage(imageUrl, AlignmentHelper.withSemantics(pointerModifier, (Function1) semantics), null, ContentScales.CROP, topStart, null, 0L, null, composer, 28032, 224);
                            composer.end(false);
                        }
                        // While loading, a second box is drawn over the media using the background
                        // colour at 0.6 alpha and a circular indicator in the primary colour.
                        // Otherwise an empty group is emitted in its place.
                        if (media.isLoading()) {
                            composer.startReplaceGroup(1673094018);
                            Modifier overlay = ColorModifiers.background(PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F), ColorConstants.withAlpha(0.6F, ((ColorTokens) composer.consume(colorsKey)).background), rectangle);
                            MeasurePolicy overlayPolicy = BoxMeasure.boxPolicy(topStart, false);
                            int overlayKeyHash = Long.hashCode(composer.compoundKeyHash);
                            LocalMap overlayLocalMap = composer.getCurrentCompositionLocalMap();
                            Modifier overlayMaterialized = SharedUiUtils.materialize(composer, overlay);
                            composer.startNode();
                            if (composer.inserting) {
                                composer.createNode(nodeFactory);
                            } else {
                                composer.useNode();
                            }
                            ComposerSetters.set(composer, setMeasurePolicy, overlayPolicy);
                            ComposerSetters.set(composer, setLocalMap, overlayLocalMap);
                            StringConcat.setKeyHash(overlayKeyHash, composer, setKeyHash, composer);
                            ComposerSetters.set(composer, setModifier, overlayMaterialized);
                            LoadingIndicators.circular(null, ((ColorTokens) composer.consume(colorsKey)).primary, 0.0F, 0L, 0, 0.0F, composer, 0, 61);
                            // end(true) closes the overlay node and end(false) closes its replace
                            // group, in that order because the node was opened inside the group.
                            composer.end(true);
                            composer.end(false);
                        } else {
                            composer.startReplaceGroup(1673481301);
                            composer.end(false);
                        }
                        // Closes the outer box node opened before the media branch; both the video
                        // path and the image path reach it.
                        composer.end(true);
                        return unit;
                    }
                    // Skips the whole box, leaving the media, its handlers and the overlay as
                    // previously emitted.
                    composer.skipToGroupEnd();
                    return unit;
                }
            case 12:
                {
                    // Kind 12 draws the section list with the event translator, filling the item
                    // and padded by the list's content padding.
                    LazyListModifier listPadding = (LazyListModifier) firstValue;
                    List sections = (List) secondValue;
                    EventTranslator eventTranslator = (EventTranslator) thirdValue;
                    LazyListScope itemScope = (LazyListScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        MyArdScreenKt.myArdSection(sections, eventTranslator, PaddingHelper.paddingValues(PaddingModifiers.fillMaxSize(emptyModifier, 1.0F), listPadding.contentPadding()), composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 13:
                {
                    // Kind 13 draws a notification switch-off item. It turns the topics into
                    // channel ids, and the remembered click handler captures those ids together
                    // with onEvent and onDismiss.
                    Iterable topics = (List) firstValue;
                    Function1 onEvent = (Function1) secondValue;
                    Function0 onDismiss = (Function0) thirdValue;
                    LazyListScope itemScope = (LazyListScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        boolean topicsChanged = composer.changed(topics);
                        Object remembered = composer.rememberedValue();
                        // The id list is rebuilt only when topics changes. For example, three
                        // topics give a three-element list of PushChannelId in the same order.
                        // Since topics is a List, the initial capacity is its size.
                        if (topicsChanged || remembered == empty) {
                            ArrayList channelIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(topics, 10));
                            remembered = channelIds;
                            for (PushTopic topic : (Iterable<PushTopic>) topics) {
                                String topicId = topic.id();
                                channelIds.add(new PushChannelId(topicId));
                            }
                            composer.updateRememberedValue(remembered);
                        }
                        List channelIdList = (List) remembered;
                        // The label is a string resource resolved through the composer.
                        String label = StringResources_androidKt.stringResource(composer, de.dradefen.apps.ui.page.mobile.R.string.publisher_page_notification_switch_off);
                        // The item fills the available size, with top padding taken from the
                        // theme's DividerSpacing.TOP dimension.
                        Modifier modifier = PaddingHelper.paddingDefault(PaddingModifiers.fillMaxSize(emptyModifier, 1.0F), 0.0F, ThemeValueDefaults.dimen(DividerSpacing.TOP, composer), 0.0F, 0.0F, 13);
                        // The handler is keyed on all three inputs it captures, so a new topics
                        // value that yields a new id list also rebuilds it.
                        boolean argsChanged = composer.changed(onEvent) | composer.changedInstance(channelIdList) | composer.changed(onDismiss);
                        Object clickHandler = composer.rememberedValue();
                        if (argsChanged || clickHandler == empty) {
                            clickHandler = new ClickLambda(onEvent, channelIdList, onDismiss, (byte) 26);
                            composer.updateRememberedValue(clickHandler);
                        }
                        ComposeHelpers.notificationSwitch(0, 56, null, composer, (Function0) clickHandler, null, modifier, label, false);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kind 14, a notification topic's row, is NotificationTopicRow.
            case 15:
                {
                    // Kind 15 draws a list item with a switch showing switchItem.checked. Toggling
                    // goes through a remembered handler that captures onEvent and the item, and
                    // the row's enabled state comes from switchSettings.
                    SwitchItem switchItem = (SwitchItem) firstValue;
                    Function1 onEvent = (Function1) secondValue;
                    SwitchSettings switchSettings = (SwitchSettings) thirdValue;
                    LazyListScope itemScope = (LazyListScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        boolean checked = switchItem.checked;
                        boolean argsChanged = composer.changed(onEvent) | composer.changedInstance(switchItem);
                        Object changeHandler = composer.rememberedValue();
                        if (argsChanged || changeHandler == empty) {
                            // The handler is rebuilt when the callback or the item instance
                            // changes. A new switchItem instance counts as changed even if its
                            // fields are equal, because changedInstance compares identity.
                            changeHandler = new SwitchChangeHandler(onEvent, switchItem, (byte) 6);
                            composer.updateRememberedValue(changeHandler);
                        }
                        Function1 onCheckedChange = (Function1) changeHandler;
                        ListItems.listItem(new SwitchListItemType(checked, onCheckedChange, null, true, 12), switchItem.title, null, switchSettings.enabled, composer, 0, 4);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 16:
                {
                    // Kind 16 shows a page's loaded content at full width and draws nothing for
                    // EmptyContent. Any other PageContent throws through invalidBranch.
                    PageContent pageContent = (PageContent) firstValue;
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) secondValue;
                    Function1 onEvent = (Function1) thirdValue;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        // EmptyContent still emits its own empty replace group, so switching to
                        // loaded content replaces one group with the other.
                        if (Intrinsics.areEqual(pageContent, EmptyContent.INSTANCE)) {
                            composer.startReplaceGroup(-1971346410);
                            composer.end(false);
                        } else {
                            if (!(pageContent instanceof LoadedContent)) {
                                throw NullChecks.invalidBranch(composer, -1971348034, false);
                            }
                            composer.startReplaceGroup(-982118165);
                            Modifier modifier = PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F);
                            PageContentKt.pageContent(paddingHolder, (LoadedContent) pageContent, onEvent, modifier, composer, 3072);
                            composer.end(false);
                        }
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 17:
                {
                    // Kind 17 draws the social media links with the captured handler, filling the
                    // item and padded by the captured padding.
                    List links = (List) firstValue;
                    ContentPadding padding = (ContentPadding) secondValue;
                    SocialLinkHandler linkHandler = (SocialLinkHandler) thirdValue;
                    LazyListScope itemScope = (LazyListScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    itemScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        SocialMediaSection.section(links, PaddingHelper.paddingValues(PaddingModifiers.fillMaxSize(emptyModifier, 1.0F), padding), linkHandler, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 18:
                {
                    // Kind 18 runs the kind 21 indicator body, taking the refreshing flag from
                    // PublisherUiState.
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) firstValue;
                    PublisherUiState publisherUiState = (PublisherUiState) secondValue;
                    IconPainter refreshState = (IconPainter) thirdValue;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerBase).changed(boxScope) ? 2 : changedBit;
                    }
                    boolean shouldRun = (changed & 0x13) != 18 ? true : fallback;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        IconDefaults iconDefaults = IconDefaults.INSTANCE;
                        Modifier modifier = PaddingHelper.paddingDefault(boxScope.align(emptyModifier, Alignment.TOP_CENTER), 0.0F, paddingHolder.padding().top(), 0.0F, 0.0F, 13);
                        iconDefaults.indicator(refreshState, publisherUiState.isRefreshing, modifier, 0L, 0L, 0.0F, composer, 1572864);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 19:
                {
                    // Kind 19 runs the kind 21 indicator body, taking the refreshing flag from
                    // RubricState.
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) firstValue;
                    RubricState rubricState = (RubricState) secondValue;
                    IconPainter refreshState = (IconPainter) thirdValue;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    if ((changed & 6) == 0) {
                        changed |= !((Composer) composerBase).changed(boxScope) ? 2 : changedBit;
                    }
                    boolean shouldRun = (changed & 0x13) != 18 ? true : fallback;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        IconDefaults iconDefaults = IconDefaults.INSTANCE;
                        Modifier modifier = PaddingHelper.paddingDefault(boxScope.align(emptyModifier, Alignment.TOP_CENTER), 0.0F, paddingHolder.padding().top(), 0.0F, 0.0F, 13);
                        iconDefaults.indicator(refreshState, rubricState.isRefreshing, modifier, 0L, 0L, 0.0F, composer, 1572864);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            // Kinds 20, 21, 22, 25 and 26 are handled by helper methods. Each receives the raw
            // arguments and does its own casting and flag checks.
            case 20:
                return buildCheckItems(receiver, composerArg, changedArg);
            case 21:
                return drawIcon(receiver, composerArg, changedArg);
            case 22:
                return provideSnackbarState(receiver, composerArg, changedArg);
            case 23:
                {
                    // Kind 23 shows the settings screen at full width inside the insets from
                    // InsetsLocals, with the holder's padding as its content padding. The state
                    // must be a SettingsData or the cast below fails.
                    SettingsState settingsState = (SettingsState) firstValue;
                    ContentPaddingHolder paddingHolder = (ContentPaddingHolder) secondValue;
                    Function1 onEvent = (Function1) thirdValue;
                    BoxScope boxScope = (BoxScope) receiver;
                    Composer composerBase = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    boxScope.getClass();
                    boolean shouldRun = (changed & 0x11) != 16 ? true : fallback;
                    int force = changed & 1;
                    Composer composer = (Composer) composerBase;
                    if (composer.shouldExecute(force, shouldRun)) {
                        SettingsData data = (SettingsData) settingsState;
                        ContentPadding padding = paddingHolder.padding();
                        SettingsScreenKt.settings(data, onEvent, LayoutKt.insetsPadding(PaddingModifiers.fillMaxWidth(emptyModifier, 1.0F), (ContentSlot) composer.consume(InsetsLocals.LOCAL_INSETS)), padding, composer, 0);
                    } else {
                        composer.skipToGroupEnd();
                    }
                    return unit;
                }
            case 25:
                return drawHeadline(receiver, composerArg, changedArg);
            case 26:
                return drawToggleContent(receiver, composerArg, changedArg);
            // The default kind, the sort menu's entries, is split out as SortMenuItems; kind 24, the show's header
            // actions, as ShowScreenParts.ShowActionsItem.
            default:
                return unit;
        }
    }
}
