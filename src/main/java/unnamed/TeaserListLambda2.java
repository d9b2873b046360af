/*
 * Provides one Function4 body for two composable lambdas, chosen by kind. The constructor taking
 * ContentPadding sets kind 0 and draws a single teaser list entry; the constructor taking
 * SectionItem sets kind 1 and draws a row of section items. The shared fields value, primary and
 * secondary hold different types per kind and are cast back in invoke. invoke reads the Compose
 * changed bitmask from its fourth argument, fills in bits for arguments whose change state is
 * unknown, and then either emits content or calls W on the composer.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.teaser.TeaserKt;

import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function4;

public final class TeaserListLambda2 implements Function4 {
    /**
     * Only the constructors set this field: 0 selects the teaser-entry branch of invoke and 1 the
     * section-row branch.
     */
    public final byte kind;
    public final List teasers;
    public final Object value;
    public final Object primary;
    public final Object secondary;
    public final Modifier modifier;

    public TeaserListLambda2(List teasers, SectionItem value, Modifier modifier, 
                            Function1 primary, Function1 secondary) {
        this.kind = (byte) 1;
        this.teasers = teasers;
        this.value = value;
        this.modifier = modifier;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final Object invoke(Object first, Object second, Object composerObj, Object third) {
        byte currentKind = this.kind;
        Unit unit = Unit.INSTANCE;
        int defaultBits = 16;

        switch (currentKind) {
            // Content of a single teaser list entry
            case 0:
            {
                boolean executeDefault = true;
                ContentPadding contentPadding = (ContentPadding) this.value;
                PageRepository pageRepository = (PageRepository) this.primary;
                Navigator navigator = (Navigator) this.secondary;
                bw7 scope = (bw7) first;
                int index = (Integer) second;
                Composer composer = (Composer) composerObj;
                Composer composerImpl = (Composer) composer;
                int changed = (Integer) third;

                // getClass acts as a null check, so a null scope throws a NullPointerException
                // before anything is drawn.
                scope.getClass();

                // Bits 0x30 describe the index argument. When both are clear, the composer is
                // asked through f, adding 32 if f returns true and 16 otherwise.
                if ((changed & 0x30) == 0) {
                    changed |= composerImpl.f(index) ? 32 : defaultBits;
                }

                // The body is skipped only when bits 0x80 and 0x10 are set and bit 0 is clear. For
                // example, changed 0x90 masks to 144 and skips, while 0x20 masks to 0 and runs.
                boolean shouldExecute = (changed & 0x91) == 144 ? false : executeDefault;

                int flags = changed & 1;
                if (composerImpl.T(flags, shouldExecute)) {
                    PlaylistTeaserLike teaser = (PlaylistTeaserLike) kotlin.collections.a.B0(
                                    index, this.teasers);
                    
                    // An index with no teaser draws nothing. Both branches pass a distinct key to
                    // c0 and end with s(false).
                    if (teaser == null) {
                        composerImpl.c0(760005997);
                        composerImpl.s(false);
                    } else {
                        composerImpl.c0(760005998);

                        // Build tracking modifier
                        Map map = teaser.getTracking();
                        int widgetIndex = contentPadding.widgetIndex;
                        SortOrder2 sortOrder = contentPadding.sortOrder;

                        int teaserIndex;

                        
                        // The tracking data combines the teaser's tracking map, the sort order and
                        // widget index from the content padding, the page repository and the list
                        // index. That index is also stored in teaserIndex for the Teaser call.
                        Modifier modifier = CursorUtil.composedModifier((Modifier) this.modifier, new UiTeaserTrackingData(map, sortOrder, pageRepository, widgetIndex, teaserIndex=index), (ContextValue) composerImpl.l(CompositionLocals.LocalContext));
                        int spacing = ContentPadding.spacing;
                        // Shifting changed left by 6 and masking with 7168 moves bits 4 to 6 into
                        // bits 10 to 12. For example, changed 0x20 gives 0x800, and OR 0x40 then
                        // gives 0x840.
                        TeaserKt.Teaser(teaser, contentPadding, pageRepository, teaserIndex, navigator, modifier, false, composerImpl, ((changed << 6) & 7168) | 0x40, 0x40);
                        composerImpl.s(false);
                    }
                } else {
                    composerImpl.W();
                }
                return unit;
            }

            // Row of section items
            default:
            {
                SectionItem current = (SectionItem) this.value;
                Function1 primaryFn = (Function1) this.primary;
                Function1 secondaryFn = (Function1) this.secondary;
                ItemScope itemScope = (ItemScope) first;
                boolean selected = (Boolean) second;
                Composer composer = (Composer) composerObj;
                int changed = (Integer) third;

                itemScope.getClass();

                int bits;
                // Bits 6 cover itemScope and bits 0x30 cover selected. Each unknown pair is filled
                // in from h or i, adding 4 or 2 and 32 or 16 respectively.
                if ((changed & 6) == 0) {
                    bits = (((Composer) composer).h(itemScope) ? 4 : 2) | changed;
                } else {
                    bits = changed;
                }

                if ((changed & 0x30) == 0) {
                    bits |= ((Composer) composer).i(
                                    selected) ? 32 : defaultBits;
                }

                // The row is skipped only when bits 0x80, 0x10 and 0x2 are set and bit 0 is clear;
                // for example, bits 0x92 mask to 146.
                boolean shouldExecute = (bits & 0x93) != 146;

                int flag = bits & 1;
                Composer composerImpl = (Composer) composer;
                if (composerImpl.T(flag, shouldExecute)) {
                    boolean rtl;

                    // rtl is forced true when selected is true; otherwise it is true only if the
                    // current layout direction equals Direction.RTL. It then chooses the selection
                    // modifier and the full-width item modifier below.
                    if (selected) {
                        composerImpl.c0(44969575);
                        composerImpl.s(false);
                        rtl = true;
                    } else {
                        composerImpl.c0(278546597);
                        rtl = ReflectionHelper.currentLayoutDirection(composerImpl).equals(Direction.RTL);
                        composerImpl.s(false);
                    }

                    int count = this.teasers.size();
                    // Every entry of teasers is cast to SectionItem here, so the list must hold
                    // only SectionItem instances. Each entry gets its own box node keyed by
                    // item.key.
                    for (int loopIndex = 0; loopIndex < count; loopIndex++) {
                        SectionItem item = (SectionItem) this.teasers.get(loopIndex);
                        composerImpl.a0(744634284, item.key);
                        boolean sameKey = Intrinsics.areEqual(current, item);
                        boolean isRadio = item.equals(NavigationItems.radioItem);
                        Modifier empty = Modifier.Companion;
                        Modifier modifier1;

                        if (rtl) {
                            modifier1 = ItemScope.selectionModifier(itemScope);
                        } else {
                            modifier1 = empty;
                        }

                        LayoutPolicy measurePolicy = BoxMeasure.boxMeasurePolicy(FieldSetRegistry.contentAlignment, false);
                        int hash = Long.hashCode(composerImpl.T);
                        f28 localMap = composerImpl.n();
                        Modifier modifierState = SharedUiUtils.rememberModifierState(composerImpl, modifier1);
                        LayoutKeys.LAYOUT_KEY.getClass();
                        composerImpl.f0();
                        // A new ComposeUiNode is constructed when the composer's S flag is set;
                        // otherwise o0 is called.
                        if (composerImpl.S) {
                            composerImpl.m(ComposeUiNode.Companion.getConstructor());
                        } else {
                            composerImpl.o0();
                        }

                        // The node then receives the box measure policy, the result of n(), the
                        // composite key hash taken from Long.hashCode of the composer's T field,
                        // and the remembered modifier.
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MEASURE_POLICY, measurePolicy);
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_DENSITY, localMap);
                        Integer hashBoxed = hash;
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_COMPOSITE_KEY_HASH, hashBoxed);
                        ComposerSetters.reconcileScope(composerImpl);
                        ComposerSetters.set(composerImpl, FieldSetRegistry.SET_MODIFIER, modifierState);
                        Modifier itemModifier;

                        if (rtl) {
                            itemModifier = PaddingModifiers.fillMaxWidth(empty, 1.0F);
                        } else {
                            itemModifier = empty;
                        }

                        // Only the radio item also gets this instance's modifier field appended.
                        // Every other item uses the full-width or empty modifier alone.
                        ComposeHelpers3.sectionItem(item, sameKey, rtl, primaryFn, secondaryFn, itemModifier.then(isRadio ? (Modifier) modifier : empty), composerImpl, 8);
                        composerImpl.s(true);
                        composerImpl.s(false);
                    }
                } else {
                    composerImpl.W();
                }

                return unit;
            }

        }
    }

    public TeaserListLambda2(List teasers, ContentPadding value, PageRepository primary,
                            Navigator secondary, Modifier modifier) {
        this.kind = (byte) 0;
        this.teasers = teasers;
        this.value = value;
        this.primary = primary;
        this.secondary = secondary;
        this.modifier = modifier;
    }
}
