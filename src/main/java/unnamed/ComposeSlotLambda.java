/*
 * Packs many small two-argument functions into one Function2, with the behavior chosen by the id
 * byte fixed at construction. Ids 0 to 8 and 27 are composable slot bodies that draw an icon, an
 * image or an indicator, or nothing at all, and skip when the composer says so. Ids 9 to 11 push a
 * modifier, local values or a layout policy into an androidx.compose.ui.node.d. Ids 13, 15, 16 and
 * 22 fold elements into chains, and the rest build animation specs, saved-state lists, comparisons
 * and log lines. Each caller must pass the argument types its id expects.
 */
package unnamed;

import android.util.Log;

import androidx.compose.ui.platform.AndroidComposeView;
import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.ui.design.system.icons.R;

import java.util.concurrent.CancellationException;

import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.DelegatingNode;

public final class ComposeSlotLambda implements Function2 {
    /**
     * Set once in a constructor, so each instance always runs the same branch.
     */
    public final byte id;

    /**
     * Ignores its argument and fixes the id at 27, the SlotContent branch.
     */
    public ComposeSlotLambda(int ignored) {
        id = 27;
    }

    @Override
    public final Object invoke(Object arg, Object arg2) {
        Unit unit = Unit.INSTANCE;
        switch (id) {
            case 0:
                {
                    SlotComposerImpl composer = (SlotComposerImpl) arg;
                    int changed = (Integer) arg2;
                    // The composer gets bit 0 of changed and whether the low two bits differ from
                    // 2; for example, changed 3 passes (1, true) and changed 2 passes (0, false).
                    // Ids 0, 1, 2, 6 and 8 draw nothing and only call skipToEnd when shouldCompose
                    // returns false.
                    if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 1:
                {
                    SlotComposerImpl composer = (SlotComposerImpl) arg;
                    int changed = (Integer) arg2;
                    if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 2:
                {
                    SlotComposerImpl composer = (SlotComposerImpl) arg;
                    int changed = (Integer) arg2;
                    if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 3:
                {
                    SlotComposerImpl composer = (SlotComposerImpl) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The chevron icon is drawn only when shouldCompose allows it; otherwise
                        // the group is skipped.
                        IconContent.icon(PainterResources.painter(R.drawable.ic_chevron_down, 0, composer),
                                "Lieblingssender wechseln", null, 0L, composer, 56, 12);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 4:
                {
                    SlotComposerImpl composer = (SlotComposerImpl) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The image gets a size modifier of 32 built on the empty
                        // Modifier.Companion.
                        Modifier modifier = SizeModifiers.size(Modifier.Companion, 32.0F);
                        ImageContent.image(PainterResources.painter(
                                de.dradefen.apps.ui.design.system.common.R.drawable.im_ard_sounds, 0, composer), null,
                                modifier, null, null, 0.0F, null, composer, 440, 120);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 5:
                {
                    SlotComposerImpl composer = (SlotComposerImpl) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The indicator takes the PRIMARY color read from the theme through this
                        // composer.
                        IndicatorContent.INSTANCE.render(null, 0.0F, 0.0F, null,
                                ThemeLocals.color(ColorRole.PRIMARY, composer), composer, 196608, 15);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 6:
                {
                    SlotComposerImpl composer = (SlotComposerImpl) arg;
                    int changed = (Integer) arg2;
                    if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 7:
                {
                    SlotComposerImpl composer = (SlotComposerImpl) arg;
                    int changed = (Integer) arg2;
                    if (composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        // The icon color is read from the LOCAL_COLORS composition local, so it
                        // follows the palette in effect at this point.
                        IconContent.icon(PainterResources.painter(R.drawable.ic_remove, 0, composer),
                                "Eingabe l\u00f6schen", null,
                                ((ColorPalette) composer.readLocal(ThemeLocals.LOCAL_COLORS)).iconColor, composer,
                                56, 4);
                    } else {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 8:
                {
                    SlotComposerImpl composer = (SlotComposerImpl) arg;
                    int changed = (Integer) arg2;
                    if (!composer.shouldCompose(changed & 1, (changed & 3) != 2)) {
                        composer.skipToEnd();
                    }
                    return unit;
                }
            case 9:
                ((androidx.compose.ui.node.d) arg).h0((Modifier) arg2);
                return unit;
            case 10:
                {
                    androidx.compose.ui.node.d layoutNode = (androidx.compose.ui.node.d) arg;
                    LocalValues locals = (LocalValues) arg2;
                    // The locals are stored in V first, and density, layout direction and view
                    // configuration are then all looked up from the same map.
                    layoutNode.V = locals;
                    NodeChain chain = layoutNode.Z;
                    LocalValueMap localMap = (LocalValueMap) locals;
                    layoutNode.d0((ScreenDensity) LocalLookup.read(localMap, UiLocals.DENSITY));
                    LayoutDirection direction = (LayoutDirection) LocalLookup.read(localMap, UiLocals.LAYOUT_DIRECTION);
                    // Only a real change of direction runs G, the parent's E or the owner
                    // invalidation, F and the per-entry callbacks; passing the same direction
                    // again skips all of them.
                    if (layoutNode.T != direction) {
                        layoutNode.T = direction;
                        layoutNode.G();
                        androidx.compose.ui.node.d parent = layoutNode.v();
                        // Without a parent, the owner view H is invalidated instead; when H is
                        // also null, nothing is invalidated.
                        if (parent != null) {
                            parent.E();
                        } else {
                            NodeOwner owner = layoutNode.H;
                            if (owner != null) {
                                ((AndroidComposeView) owner).invalidate();
                            }
                        }
                        layoutNode.F();
                        // Every entry from the chain head onward gets onLayoutDirectionChanged, in
                        // chain order.
                        for (NodeEntry entry = (NodeEntry) chain.head; entry != null; entry = entry.child) {
                            entry.onLayoutDirectionChanged();
                        }
                    }
                    layoutNode.i0((ViewSettings) LocalLookup.read(localMap, UiLocals.VIEW_CONFIGURATION));
                    // Tell every attached node that reads locals about the new values; detached ones are flagged.
                    NodeEntry entry = (NodeEntry) chain.head;
                    // The head must be non-null; if its aggregateKinds lacks bit 0x8000, the whole
                    // walk is skipped.
                    if ((entry.aggregateKinds & 0x8000) != 0) {
                        for (; entry != null; entry = entry.child) {
                            if ((entry.kinds & 0x8000) != 0) {
                                NodeEntry current = entry;
                                NodeVector stack = null;
                                while (current != null) {
                                    // current is walked depth-first: LocalsConsumer nodes are
                                    // handled directly, and DelegatingNode instances carrying the
                                    // bit expand into their delegates that also carry it.
                                    if (current instanceof LocalsConsumer) {
                                        NodeEntry node = current.node;
                                        if (node.attached) {
                                            NodeInvalidation.onLocalsChanged(node);
                                        } else {
                                            node.pendingLocalsChange = true;
                                        }
                                    } else if ((current.kinds & 0x8000) != 0 && current instanceof DelegatingNode) {
                                        NodeEntry delegate = ((DelegatingNode) current).delegate;
                                        int count = 0;
                                        for (; delegate != null; delegate = delegate.child) {
                                            if ((delegate.kinds & 0x8000) != 0) {
                                                // A single matching delegate becomes current without
                                                // touching the stack; from the second match on, the
                                                // pending current and every later match are pushed
                                                // onto a NodeVector created lazily with room for 16.
                                                if (++count == 1) {
                                                    current = delegate;
                                                } else {
                                                    if (stack == null) {
                                                        stack = new NodeVector(new NodeEntry[16]);
                                                    }
                                                    if (current != null) {
                                                        stack.add(current);
                                                        current = null;
                                                    }
                                                    stack.add(delegate);
                                                }
                                            }
                                        }
                                        // With exactly one match the loop continues on that
                                        // delegate; with zero or several, the next node comes from
                                        // NodeStack.pop, and the loop ends when that yields null.
                                        if (count == 1) {
                                            continue;
                                        }
                                    }
                                    current = NodeStack.pop(stack);
                                }
                            }
                            // Stops as soon as an entry's aggregateKinds no longer has the bit, so
                            // later entries are never visited.
                            if ((entry.aggregateKinds & 0x8000) == 0) {
                                return unit;
                            }
                        }
                    }
                    return unit;
                }
            case 11:
                ((androidx.compose.ui.node.d) arg).g0((LayoutPolicy) arg2);
                return unit;
            case 12:
                // Id 12 ignores both arguments and returns Unit.
                return unit;
            case 13:
                {
                    ContextChain context = (ContextChain) arg;
                    ContextElement element = (ContextElement) arg2;
                    ContextChain result = element;
                    // Removing the element's key first means an element sharing a key with one
                    // already in the context replaces it rather than appearing twice.
                    ContextChain remaining = context.minusKey(element.getKey());
                    EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
                    // The interceptor element is always kept last in the combined context.
                    if (remaining != empty) {
                        InterceptorKey key = InterceptorKey.INSTANCE;
                        ContextInterceptor interceptor = (ContextInterceptor) remaining.get(key);
                        if (interceptor == null) {
                            result = new CombinedContext(remaining, element);
                        } else {
                            ContextChain rest = remaining.minusKey(key);
                            if (rest == empty) {
                                result = new CombinedContext(result, interceptor);
                            } else {
                                result = new CombinedContext(new CombinedContext(rest, element), interceptor);
                            }
                        }
                    }
                    return result;
                }
            case 14:
                {
                    // Returns arg as a Boolean unchanged, unboxed and reboxed; arg2 is ignored.
                    boolean value = (Boolean) arg;
                    return value;
                }
            case 15:
                // Ids 15 and 16 behave identically and append the element with ContextChain.plus.
                return ((ContextChain) arg).plus((ContextElement) arg2);
            case 16:
                return ((ContextChain) arg).plus((ContextElement) arg2);
            case 17:
                {
                    UpdateMessage message = (UpdateMessage) arg;
                    Throwable cause = (Throwable) arg2;
                    // A null cause still completes the ack exceptionally, with a
                    // CancellationException carrying a fixed message.
                    message.ack.fail(cause == null
                            ? new CancellationException("DataStore scope was cancelled before updateData could complete")
                            : cause);
                    return unit;
                }
            case 18:
                // Builds a new spring spec on every call and passes it, together with 2, to
                // androidx.compose.animation.k.f.
                return androidx.compose.animation.k.f(AnimationSpecs.springSpec(1.0F, 1600.0F, null, 4), 2);
            case 19:
                {
                    TransitionSpec defaultTransition = androidx.compose.animation.k.a;
                    // The new spring spec is handed to k.j together with 0.7 and
                    // ScaleOrigin.CENTER.
                    SpringAnimationSpec spec = AnimationSpecs.springSpec(0.0F, 400.0F, null, 5);
                    return androidx.compose.animation.k.j(0.7F, ScaleOrigin.CENTER, spec);
                }
            case 20:
                {
                    Object[] values = new Object[3];
                    // Only arg2 is read. The list holds the current index, the offset fraction
                    // clamped to [-0.5, 0.5] and the target index; for example, an offset of 0.8
                    // is stored as 0.5, while -0.3 stays -0.3.
                    PagingState state = (PagingState) arg2;
                    values[0] = state.position.index();
                    values[1] = MathUtils.clamp(state.offsetFraction(), -0.5F, 0.5F);
                    values[2] = state.targetIndex();
                    return CollectionsKt.listOf(values);
                }
            case 21:
                {
                    PlayerSnapshot previous = (PlayerSnapshot) arg;
                    PlayerSnapshot current = (PlayerSnapshot) arg2;
                    // True when the phase differs between the two snapshots, or whenever the
                    // current phase is 2; for example, phases 1 then 1 give false and 2 then 2
                    // give true.
                    return de.briritra.ardplayer.lib.compose.PlayerPhases.phaseOf(previous)
                            != de.briritra.ardplayer.lib.compose.PlayerPhases.phaseOf(current)
                            || de.briritra.ardplayer.lib.compose.PlayerPhases.phaseOf(current) == 2;
                }
            case 22:
                {
                    ElementSet set = (ElementSet) arg;
                    SetElement element = (SetElement) arg2;
                    Object fallback = element;
                    // Same fold as id 13 but without interceptor handling: any element with the
                    // same key is dropped, then the new one is appended. If nothing else remains,
                    // the element alone is returned.
                    ElementSet remaining = set.minus(element.getKey());
                    return remaining != EmptyElementSet.INSTANCE ? new CombinedElementSet(remaining, element) : fallback;
                }
            case 23:
                // Ids 23 to 25 only log the new value under the same tag and return Unit.
                Log.i("[ARDP]ExoplayerConfig", "setting renderers factory to " + arg2);
                return unit;
            case 24:
                Log.i("[ARDP]ExoplayerConfig", "setting media source factory to " + arg2);
                return unit;
            case 25:
                Log.i("[ARDP]ExoplayerConfig", "setting media item mapper to " + arg2);
                return unit;
            case 26:
                // Null-safe equality, so two nulls count as equal.
                return Intrinsics.areEqual(arg, arg2);
            case 27:
                // arg2 is ignored, and the flags passed are always updateChangedFlags(1).
                SlotContent.render((SlotComposer) arg, ComposeUtils.updateChangedFlags(1));
                return unit;
            case 28:
                // Returns a fresh ItemSpan of 1 on every call.
                return new ItemSpan(1L);
            default:
                {
                    // Any id above 28, and any negative id, lands here; only arg2 is read, and the
                    // two values from gridState.d.a() and gridState.d.b() are boxed into a list.
                    Integer[] values = new Integer[2];
                    androidx.compose.foundation.lazy.grid.b gridState = (androidx.compose.foundation.lazy.grid.b) arg2;
                    values[0] = gridState.d.a();
                    values[1] = gridState.d.b();
                    return CollectionsKt.listOf(values);
                }
        }
    }

    /**
     * Any byte is accepted, but only 0 to 28 have their own branch.
     */
    public ComposeSlotLambda(byte id) {
        this.id = id;
    }
}
