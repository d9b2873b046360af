/*
 * Packs the arguments for one of two composable calls into a two-argument function that Compose
 * invokes with a Composer and an int. The kind byte, fixed by the constructor used, picks the
 * call: 0 leads to ContextMenuKt.ContextMenuItem, 1 to UiUtils.AnimatedSection. Both share five
 * generic slots plus owner, flag, count and mode, so each constructor and its invoke branch must
 * agree on what each slot holds.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FunctionWrapper implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Modifier owner;
    public final boolean flag;
    public final int count;
    public final byte mode;

    // kind=0: ContextMenuItem wrapper
    public FunctionWrapper(Function0 provider, String text, Modifier mod, Integer firstValue, Integer secondValue, boolean flag, ArdMarker marker, int count, int mode) {
        this.kind = 0;
        this.first = provider;
        this.second = text;
        this.owner = mod;
        this.third = firstValue;
        this.fourth = secondValue;
        this.flag = flag;
        this.fifth = marker;
        this.count = count;
        // The cast keeps only the low 8 bits as a signed byte, so for example 200 is stored and
        // forwarded as -56.
        this.mode = (byte) mode;
    }

    // kind=1: AnimatedSection wrapper
    public FunctionWrapper(SectionModel model, ImageErrorInfo infoWrapper, SectionCallback block, ContentSlot slot, ModifierSlot scale, Modifier pivot, boolean flag, int count, int mode) {
        this.kind = 1;
        this.first = model;
        this.second = infoWrapper;
        this.third = block;
        this.fourth = slot;
        this.fifth = scale;
        this.owner = pivot;
        this.flag = flag;
        this.count = count;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        int count = this.count;
        Object p5 = this.fifth;
        Object p4 = this.fourth;
        Object p3 = this.third;
        Object p2 = this.second;
        Object p1 = this.first;
        switch (kind) {
            case 0: {
                Function0 p1Result = (Function0)p1;
                String p2str = (String)p2;
                Integer p3int = (Integer)p3;
                Integer p4int = (Integer)p4;
                // The forwarded flags come from the stored count with its lowest bit forced on and
                // run through AppUtils.mixBits; changedArg is only unboxed, so a non-Integer
                // argument throws ClassCastException.
                int compose = AppUtils.mixBits(count | 1);
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.intValue();
                ContextMenuKt.ContextMenuItem(
                    p1Result, p2str, owner, p3int, p4int, flag, (ArdMarker)p5, composer, compose, mode);
                return unit;
            }
            // Every kind other than 0 takes this branch; the second constructor sets kind to 1.
            default: {
                ImageErrorInfo infoWrapper = (ImageErrorInfo)p2;
                SectionCallback block = (SectionCallback)p3;
                ContentSlot slot = (ContentSlot)p4;
                ModifierSlot scale = (ModifierSlot)p5;
                int compose = AppUtils.mixBits(count | 1);
                Composer composer = (Composer) composerArg;
                Integer changed = (Integer) changedArg;
                changed.intValue();
                UiUtils.AnimatedSection(
                    (SectionModel)p1, infoWrapper, block, slot, scale, owner, flag, composer, compose, mode);
                return unit;
            }
        }
    }
}
