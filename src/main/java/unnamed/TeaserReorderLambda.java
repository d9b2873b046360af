/*
 * Renders one teaser of a lazy list in one of three modes set by the constructor used: kinds 0 and
 * 1 take the item at the index from paged items and pass it with two composed slot lambdas to
 * SerializationErrors.b, while kind 2 reads a plain list and can wrap the item for drag-and-drop
 * reordering. Each invoke gets the list scope, index, Composer and a flags integer.
 */
package unnamed;

import de.dradefen.apps.ui.compound.common.dragdrop.DragDropState;

import java.util.List;
import java.util.Map;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import androidx.paging.compose.LazyPagingItems;

public final class TeaserReorderLambda implements Function4 {
    /**
     * Selects the branch in invoke; source, content and extra hold different types per kind, so a
     * field's meaning depends on which constructor set it.
     */
    public final byte kind;
    public final Object source;
    public final Object content;
    public final Object extra;
    public final ContentPadding padding;
    public final PageRepository repository;
    public final Navigator navigator;

    /**
     * Kind 2: source is the teaser list, content the modifier settings and extra the
     * ReorderListState whose b flag turns reordering on.
     */
    public TeaserReorderLambda(final List teasers, final ContentPadding padding, final PageRepository repository, final Settings3 modifier, final ReorderListState reorderListState, final Navigator navigator) {
        this.kind = 2;
        this.source = teasers;
        this.padding = padding;
        this.repository = repository;
        this.content = modifier;
        this.extra = reorderListState;
        this.navigator = navigator;
    }

    /**
     * Kind 1: source is the paged items, content the item lambda and extra the modifier settings.
     */
    public TeaserReorderLambda(final LazyPagingItems items, final Function4 itemContent, final Settings3 modifier, final ContentPadding padding, final PageRepository repository, final Navigator navigator) {
        this.kind = 1;
        this.source = items;
        this.content = itemContent;
        this.extra = modifier;
        this.padding = padding;
        this.repository = repository;
        this.navigator = navigator;
    }

    /**
     * Kind 0: source is the paged items, content the composable item lambda and extra a Modifier;
     * unlike kind 1 this branch never reads the list scope argument.
     */
    public TeaserReorderLambda(final LazyPagingItems items, final androidx.compose.runtime.internal.ComposableLambda itemContent, final ContentPadding padding, final PageRepository repository, final Navigator navigator, final Modifier modifier) {
        this.kind = 0;
        this.source = items;
        this.content = itemContent;
        this.padding = padding;
        this.repository = repository;
        this.navigator = navigator;
        this.extra = modifier;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2, final Object p3) {
        switch (kind) {
            case 0: {
                final LazyPagingItems items = (LazyPagingItems) source;
                final androidx.compose.runtime.internal.ComposableLambda itemContent = (androidx.compose.runtime.internal.ComposableLambda) content;
                final Modifier modifier = (Modifier) extra;
                final int n = (Integer) p1;
                final Composer composer = (Composer) p2;
                int n2 = (Integer) p3;
                // If bits 0x30 of the flags are clear, 32 or 16 is ORed in from composer.f(n); for
                // example flags 0 with f true become 32, and 32 & 0x91 is 0, not 0x90, so T gets
                // true.
                if ((n2 & 0x30) == 0x0) {
                    n2 |= (composer.f(n) ? 32 : 16);
                }
                // The item body runs only when composer.T returns true; otherwise only composer.W
                // is called and nothing is read from items.
                if (composer.T(n2 & 0x1, (n2 & 0x91) != 0x90)) {
                    final PlaylistTeaserLike playlistTeaserLike = (PlaylistTeaserLike) items.b(n);
                    final androidx.compose.runtime.internal.ComposableLambda y = ComposableLambdaKt.Y(312879733, new IndexedContentLambda(itemContent, n, (byte) 0), composer);
                    final androidx.compose.runtime.internal.ComposableLambda y2 = ComposableLambdaKt.Y(-1762756410, new TeaserItemContent(this.padding, this.repository, n, this.navigator, modifier), composer);

                    SerializationErrors.b(playlistTeaserLike, y, y2, composer, 432);
                }
                else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final LazyPagingItems items = (LazyPagingItems) source;
                final Function4 itemContent = (Function4) content;
                final Settings3 modifier = (Settings3) extra;
                final LazyListScope lazyListScope = (LazyListScope) p0;
                final int n = (Integer) p1;
                final Composer composer = (Composer) p2;
                int n2 = (Integer) p3;
                // getClass on the scope throws NullPointerException when it is null, failing
                // before any item work starts.
                lazyListScope.getClass();
                if ((n2 & 0x30) == 0x0) {
                    n2 |= (composer.f(n) ? 32 : 16);
                }
                if (composer.T(n2 & 0x1, (n2 & 0x91) != 0x90)) {
                    final PlaylistTeaserLike playlistTeaserLike = (PlaylistTeaserLike) items.b(n);
                    // Same shape as kind 0, except the item lambda is a Function4 wrapped in
                    // ItemLambda with the modifier, and the tracking content also gets the
                    // modifier.
                    final androidx.compose.runtime.internal.ComposableLambda y = ComposableLambdaKt.Y(-1114620632, new ItemLambda(itemContent, n, modifier, (byte) 23), composer);
                    final androidx.compose.runtime.internal.ComposableLambda y2 = ComposableLambdaKt.Y(-2036787335, new TeaserItemContent(modifier, this.padding, this.repository, n, this.navigator), composer);

                    SerializationErrors.b(playlistTeaserLike, y, y2, composer, 432);
                }
                else {
                    composer.W();
                }
                return Unit.INSTANCE;
            }
            default: {
                final List teasers = (List) source;
                final Settings3 modifier = (Settings3) content;
                final boolean reorderEnabled = ((ReorderListState) extra).b;
                final LazyListScope lazyListScope = (LazyListScope) p0;
                final int n = (Integer) p1;
                final Composer composerImpl = (Composer) p2;
                final int n2 = (Integer) p3;
                lazyListScope.getClass();
                int n3;
                // Flag bits 6 are filled from composer.h(scope) as 4 or 2 and bits 0x30 from
                // composer.f(n) as 32 or 16, each only when still clear; the body then needs (n4 &
                // 0x93) != 0x92, e.g. n4 = 36 gives 0.
                if ((n2 & 6) == 0x0) {
                    n3 = (composerImpl.h(lazyListScope) ? 4 : 2) | n2;
                }
                else {
                    n3 = n2;
                }
                final int n4 = (n2 & 0x30) == 0x0 ? n3 | (composerImpl.f(n) ? 32 : 16) : n3;
                if (composerImpl.T(n4 & 0x1, (n4 & 0x93) != 0x92)) {
                    // teasers.get(n) throws IndexOutOfBoundsException for an index outside the
                    // list, and the element must be a PlaylistTeaserLike.
                    final PlaylistTeaserLike playlistTeaserLike = (PlaylistTeaserLike) teasers.get(n);
                    final DragDropState dragDropState = (DragDropState) composerImpl.l(DefaultsHolder.DEFAULT);
                    String itemKey;
                    // The item key, later given to the drag handle and to ComposeHelpers2.b, is
                    // e.a for an ExternalLink and k() otherwise.
                    if (playlistTeaserLike instanceof ExternalLink) {
                        itemKey = ((ExternalLink) playlistTeaserLike).e.a;
                    }
                    else {
                        itemKey = playlistTeaserLike.k();
                    }
                    final Map map = playlistTeaserLike.b();
                    // Tracking data combines the teaser map, padding.a, the repository, padding.b
                    // and the index; CursorUtil.v gets it with the TrackingContext, and
                    // DoubleUtils.K joins that result with the modifier settings.
                    final UiTeaserTrackingData uiTeaserTrackingData = new UiTeaserTrackingData(map, this.padding.a, this.repository, this.padding.b, n);
                    final TrackingContext trackingContext = (TrackingContext) composerImpl.l(TrackingLocals.a);
                    final Modifier itemModifier = DoubleUtils.K(CursorUtil.v(Modifier.Companion.b, uiTeaserTrackingData, trackingContext), modifier);
                    androidx.compose.runtime.internal.ComposableLambda dragHandle;
                    // Without reordering no drag handle is built and null goes to the slot; each
                    // branch opens with c0 and closes with s(false), and new branches must keep
                    // that pairing.
                    if (reorderEnabled) {
                        composerImpl.c0(-1458435555);
                        dragHandle = ComposableLambdaKt.Y(-921630023, new DragHandleIcon(itemKey, dragDropState), composerImpl);
                        composerImpl.s(false);
                    }
                    else {
                        composerImpl.c0(-1458040491);
                        composerImpl.s(false);
                        dragHandle = null;
                    }
                    androidx.compose.runtime.internal.ComposableLambda slot;
                    // Only ExternalLink and UnsupportedTile have slot content; they pass the same
                    // values in different argument orders to TeaserSlotLambda.
                    if (playlistTeaserLike instanceof ExternalLink) {
                        composerImpl.c0(1338444839);
                        slot = ComposableLambdaKt.Y(1110151320, new TeaserSlotLambda(playlistTeaserLike, this.navigator, this.padding, this.repository, n, itemModifier, dragHandle), composerImpl);
                        composerImpl.s(false);
                    }
                    else {
                        // Any other teaser type throws IllegalStateException naming its class,
                        // after the c0 call is matched by s(false).
                        if (!(playlistTeaserLike instanceof UnsupportedTile)) {
                            composerImpl.c0(1338477054);
                            composerImpl.s(false);
                            final StringBuilder sb = new StringBuilder("teaser type ");
                            sb.append(playlistTeaserLike.getClass().getName());
                            sb.append(" is not supported for reordering");
                            throw new IllegalStateException(sb.toString().toString());
                        }
                        composerImpl.c0(1338461114);
                        slot = ComposableLambdaKt.Y(277396097, new TeaserSlotLambda(playlistTeaserLike, dragHandle, this.navigator, this.padding, this.repository, n, itemModifier), composerImpl);
                        composerImpl.s(false);
                    }
                    // With reordering on, the slot is wrapped and passed to ComposeHelpers2.b with
                    // the drag state and item key; the low flag bits n4 & 0xE are kept and 0x6040
                    // ORed in.
                    if (reorderEnabled) {
                        composerImpl.c0(-1456759695);
                        final androidx.compose.runtime.internal.ComposableLambda y3 = ComposableLambdaKt.Y(-908673584, new WrappedContentLambda(slot, (byte) 3), composerImpl);
                        ComposeHelpers2.b(lazyListScope, dragDropState, itemKey, null, y3, composerImpl, n4 & 0xE | 0x6040);
                        composerImpl.s(false);
                    }
                    else {
                        composerImpl.c0(-1456568053);
                        slot.invoke(Boolean.FALSE, composerImpl, Integer.valueOf(6));
                        composerImpl.s(false);
                    }
                }
                else {
                    composerImpl.W();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
