/*
 * Packs the arguments of one of three composable calls into a single function object and makes
 * that call when invoked with a Composer. The constructor used sets kind to 0, 1 or 2, and invoke
 * switches on it to call ExpandableSection, EpisodeMetaText or renderPadded. The four Object slots
 * hold different types for each kind, and invoke casts them back in the order the matching
 * constructor stored them.
 */
package unnamed;

import de.dradefen.apps.ui.page.mobile.episode.component.stage.EpisodePageStageKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;

public final class ComposeLambdaWrapper2 implements Function2 {

    /**
     * first to fourth are shared across kinds: for kind 0 they hold the button bar config, content
     * lambda and two functions, for kind 1 three strings and an alignment, and for kind 2 the
     * section spec, content lambda, a function and a modifier slot.
     */
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int changed;
    public final Modifier modifier;
    public final long longValue;
    /**
     * Only the low 8 bits of the flags passed in are kept, e.g. 0x1FF is stored as the byte -1.
     */
    public final byte flags;
    public final byte kind;

    public ComposeLambdaWrapper2(ButtonBarConfig buttonBarConfig, Modifier modifier, long longValue, androidx.compose.runtime.internal.ComposableLambda content, Function2 composeFunction2, Function3 composableFunction3, int changed, int flags) {
        this.kind = 0;
        this.first = buttonBarConfig;
        this.modifier = modifier;
        this.longValue = longValue;
        this.second = content;
        this.third = composeFunction2;
        this.fourth = composableFunction3;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    public ComposeLambdaWrapper2(int flags, String str, String str2, String str3, long longValue, AlignmentHorizontal alignmentHorizontal, Modifier modifier, int changed) {
        this.kind = 1;
        this.flags = (byte) flags;
        this.first = str;
        this.second = str2;
        this.third = str3;
        this.longValue = longValue;
        this.fourth = alignmentHorizontal;
        this.modifier = modifier;
        this.changed = changed;
    }

    public ComposeLambdaWrapper2(Modifier modifier, long longValue, SectionSpec sectionSpec, Function2 composeFunction2, androidx.compose.runtime.internal.ComposableLambda content, ModifierSlot modifierSlot, int changed, int flags) {
        this.kind = 2;
        this.modifier = modifier;
        this.longValue = longValue;
        this.first = sectionSpec;
        this.third = composeFunction2;
        this.second = content;
        this.fourth = modifierSlot;
        this.changed = changed;
        this.flags = (byte) flags;
    }

    @Override
    public final Object invoke(Object composition, Object haptics) {
        byte b = this.kind;
        Object obj = this.first;
        Object obj2 = this.second;
        Object obj3 = this.third;
        Object nod = this.fourth;
        ((Number) haptics).intValue();
        // changed gets bit 0 set before AppUtils.mixBits, e.g. 4 becomes 5, and the mixed value
        // goes to whichever call runs.
        int mixBits = AppUtils.mixBits(this.changed | 1);
        switch (b) {
            case 0:
                ButtonBarConfig buttonBarConfig = (ButtonBarConfig) obj;
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) obj2;
                Function2 composeFunction2 = (Function2) obj3;
                Function3 composableFunction3 = (Function3) nod;
                Composer composer = (Composer) composition;
                ComposeHelpers.ExpandableSection(buttonBarConfig, this.modifier, this.longValue, content, composeFunction2, composableFunction3, composer, mixBits, this.flags);
                break;
            case 1:
                String str = (String) obj;
                String str2 = (String) obj2;
                String str3 = (String) obj3;
                AlignmentHorizontal alignmentHorizontal = (AlignmentHorizontal) nod;
                Composer composer2 = (Composer) composition;
                EpisodePageStageKt.EpisodeMetaText(this.flags, str, str2, str3, this.longValue, alignmentHorizontal, this.modifier, composer2, mixBits);
                break;
            // Any kind other than 0 or 1 lands here, and only the third constructor sets such a
            // kind, namely 2.
            default:
                SectionSpec sectionSpec = (SectionSpec) obj;
                Function2 composeFunction22 = (Function2) obj3;
                androidx.compose.runtime.internal.ComposableLambda content2 = (androidx.compose.runtime.internal.ComposableLambda) obj2;
                ModifierSlot modifierSlot = (ModifierSlot) nod;
                Composer composer3 = (Composer) composition;
                DoubleUtils.renderPadded(this.modifier, this.longValue, sectionSpec, composeFunction22, content2, modifierSlot, composer3, mixBits, this.flags);
                break;
        }
        return Unit.INSTANCE;
    }
}
