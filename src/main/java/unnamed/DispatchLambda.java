/*
 * Stores up to six captured arguments, a change-flag int and an opcode, and on invoke calls the
 * matching composable with those arguments, the given Composer and a flags value produced by
 * AppUtils.mixBits. Each specialised constructor fixes the opcode and puts its arguments into
 * value0 through value5 in the slots its case reads back, so a constructor and its case must agree
 * on the layout. The second argument to invoke is unboxed and then ignored.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.interactor.TeaserInteractorImpl;
import de.dradefen.audiothek.AppContentComposables;
import de.dradefen.audiothek.ui.radio.mobile.RadioScreenKt;
import de.dradefen.apps.ui.page.mobile.widget.loopStreamWidget.LoopStreamWidgetKt;
import de.dradefen.audiothek.functionality.shared.navigation.AtMobileNavTarget$BottomTabRoot$Radio$RadioTab;

import java.util.List;

import kotlin.time.Instant;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Restart lambda that calls one of several composables, chosen by {@code opcode},
 * with the captured arguments, the caller's composer and the updated change flags.
 */
public final class DispatchLambda implements Function2 {
    public final byte opcode;
    /**
     * Cases 0, 2, 3 and 5 mix it after setting bit 0, and case 1 sets bit 0 after mixing. Cases 4
     * and 7 pass it as an ordinary argument and mix a fixed constant instead.
     */
    public final int changedFlags;
    public final Object value0;
    public final Object value1;
    public final Object value2;
    public final Object value3;
    public final Object value4;
    public final Object value5;

    /**
     * Generic form: v3 is stored in value4 and v4 in value3, which are the slots the cases read
     * back as the fourth and fifth arguments.
     */
    public DispatchLambda(
            Object v0, Object v1, Object v2, Object v3, Object v4, Object v5,
            int changedFlags, byte opcode) {
        this.opcode = opcode;
        this.value0 = v0;
        this.value1 = v1;
        this.value2 = v2;
        this.value4 = v3;
        this.value3 = v4;
        this.value5 = v5;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object c, Object ch) {
        Composer composer = (Composer) c;
        ((Integer) ch).intValue();
        switch (opcode) {
            case 0: {
                String primaryText = (String) value0;
                String secondaryText = (String) value1;
                String tertiaryText = (String) value2;
                Modifier modifier = (Modifier) value4;
                Function2 leadingContent = (Function2) value3;
                Function2 trailingContent = (Function2) value5;
                // Bit 0 is ORed into changedFlags before mixBits here, and in cases 2, 3 and 5.
                AudioStatus.AudioStatusSubtitle(primaryText, secondaryText, tertiaryText, modifier, leadingContent,
                        trailingContent, composer, AppUtils.mixBits(changedFlags | 1));

                return Unit.INSTANCE;
            }
            case 1: {
                androidx.compose.runtime.internal.ComposableLambda lambda = (androidx.compose.runtime.internal.ComposableLambda) value0;
                Boolean p2 = (Boolean) value2;
                // Unlike the other cases, bit 0 is set after mixing, so it is always set in the
                // result whatever mixBits returns.
                int flags = AppUtils.mixBits(changedFlags) | 1;
                // value4 is passed before value3, which restores the order p3, p4 given to the
                // opcode 1 constructor.
                lambda.d(value1, p2, value4, value3, value5, composer, flags);

                return Unit.INSTANCE;
            }
            case 2: {
                PublisherState publisher = (PublisherState) value1;
                TeaserState teaserUiState = (TeaserState) value2;
                String content = (String) value0;
                Function0 onAction = (Function0) value4;
                Function0 allPublishersAction = (Function0) value3;
                TeaserInteractorImpl interactor = (TeaserInteractorImpl) value5;
                FavoritePublishersComposables.PublisherContent(publisher, teaserUiState, content, onAction,
                        allPublishersAction, interactor, composer, AppUtils.mixBits(changedFlags | 1));

                return Unit.INSTANCE;
            }
            case 3: {
                Instant a = (Instant) value2;
                Instant b = (Instant) value3;
                String start = (String) value0;
                String end = (String) value1;
                TimeRangeInfo layout = (TimeRangeInfo) value5;
                Modifier modifier = (Modifier) value4;
                ComposeInternalUtils.renderTimeRange(a, b, start, end, layout, modifier, composer,
                        AppUtils.mixBits(changedFlags | 1));

                return Unit.INSTANCE;
            }
            case 4: {
                List items = (List) value0;
                Navigator navigator = (Navigator) value1;
                MutableState state = (MutableState) value2;
                ContentPadding contentPadding = (ContentPadding) value4;
                PageRepository repository = (PageRepository) value3;
                CoroutineScope job = (CoroutineScope) value5;
                // changedFlags travels as a regular parameter, while the flags slot gets mixBits
                // of a fixed constant.
                LoopStreamWidgetKt.LoopStreamWidgetCompact(items, navigator, state, contentPadding, repository, job,
                        changedFlags, composer, AppUtils.mixBits(32775));

                return Unit.INSTANCE;
            }
            case 5: {
                List list = (List) value1;
                List links = (List) value2;
                String color = (String) value0;
                Function1 onItemClick = (Function1) value3;
                Function0 target = (Function0) value5;
                Modifier modifier = (Modifier) value4;
                ListSectionHelper.renderListSection(list, links, color, onItemClick, target, modifier, composer,
                        AppUtils.mixBits(changedFlags | 1));

                return Unit.INSTANCE;
            }
            // Opcode 7, set by the navigation-bar constructor, lands here, and so does any other
            // opcode outside 0-5. The radio screen restart, once opcode 6, is RadioScreenContentRestart.
            default: {
                List items = (List) value0;
                NavigationBarState navigationBarState = (NavigationBarState) value1;
                Function1 onNavigation = (Function1) value2;
                Function1 onBadgeClear = (Function1) value3;
                Modifier modifier = (Modifier) value4;
                Modifier contentModifier = (Modifier) value5;
                // As in case 4, changedFlags is an ordinary parameter and the flags slot is
                // derived from a constant.
                AppContentComposables.NavigationBar(changedFlags, items, navigationBarState, onNavigation, onBadgeClear,
                        modifier, contentModifier, composer, AppUtils.mixBits(197121));

                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Builds a navigation-bar restart; the extra argument is not stored, and opcode 7 reaches the
     * default case.
     */
    public DispatchLambda(
            int changedFlags,
            List items,
            NavigationBarState navigationBarState,
            Function1 onNavigation,
            Function1 onBadgeClear,
            Modifier modifier,
            Modifier contentModifier,
            int extra) {
        opcode = 7;

        this.changedFlags = changedFlags;
        value0 = items;
        value1 = navigationBarState;
        value2 = onNavigation;
        value3 = onBadgeClear;
        value4 = modifier;
        value5 = contentModifier;
    }

    /**
     * Time-range restart with opcode 3: the two instants go to value2 and value3, the strings to
     * value0 and value1, the layout to value5 and the modifier to value4.
     */
    public DispatchLambda(
            Instant a,
            Instant b,
            String start,
            String end,
            TimeRangeInfo layout,
            Modifier modifier,
            int changedFlags) {
        opcode = 3;

        this.changedFlags = changedFlags;
        value2 = a;
        value3 = b;
        value0 = start;
        value1 = end;
        value5 = layout;
        value4 = modifier;
    }

    /**
     * List-section restart with opcode 5; the color goes to value0 and the lists to value1 and
     * value2.
     */
    public DispatchLambda(
            List list,
            List links,
            String color,
            Function1 onItemClick,
            Function0 target,
            Modifier modifier,
            int changedFlags) {
        opcode = 5;

        value1 = list;
        value2 = links;
        value0 = color;
        value3 = onItemClick;
        value5 = target;
        value4 = modifier;

        this.changedFlags = changedFlags;
    }

    /**
     * Opcode 1 restart; p3 goes to value4 and p4 to value3, matching the order in which case 1
     * passes them on.
     */
    public DispatchLambda(
            androidx.compose.runtime.internal.ComposableLambda lambda,
            Object p1,
            Boolean p2,
            Object p3,
            Object p4,
            Object p5,
            int changedFlags) {
        opcode = 1;

        value0 = lambda;
        value1 = p1;
        value2 = p2;
        value4 = p3;
        value3 = p4;
        value5 = p5;

        this.changedFlags = changedFlags;
    }

    /**
     * Publisher restart with opcode 2; the content string goes to value0, and onAction and
     * allPublishersAction go to value4 and value3.
     */
    public DispatchLambda(
            PublisherState publisher,
            TeaserState teaserUiState,
            String content,
            Function0 onAction,
            Function0 allPublishersAction,
            TeaserInteractorImpl interactor,
            int changedFlags) {
        opcode = 2;

        value1 = publisher;
        value2 = teaserUiState;
        value0 = content;
        value4 = onAction;
        value3 = allPublishersAction;
        value5 = interactor;

        this.changedFlags = changedFlags;
    }

    /**
     * Loop-stream restart with opcode 4; the extra argument is not stored.
     */
    public DispatchLambda(
            List items,
            Navigator navigator,
            MutableState state,
            ContentPadding contentPadding,
            PageRepository repository,
            CoroutineScope job,
            int changedFlags,
            int extra) {
        opcode = 4;

        value0 = items;
        value1 = navigator;
        value2 = state;
        value4 = contentPadding;
        value3 = repository;
        value5 = job;
        this.changedFlags = changedFlags;
    }

}
