/*
 * Compose restart lambda that calls ContextMenuPopup again with the arguments captured at
 * construction, once the runtime supplies a Composer. The changed mask gets its low bit forced on
 * and passes through AppUtils.mixBits, and the default-argument mask is passed on as stored.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ComposeCallWrapper implements Function2 {
    /**
     * Selects the switch branch in invoke. Every branch currently makes the same ContextMenuPopup
     * call.
     */
    public final byte classId;
    public final boolean enabled;
    public final Function0 clickHandler;
    public final Modifier modifier;
    public final ContentSlot2 contentSlot;
    public final StyleParams styleParams;
    public final androidx.compose.runtime.internal.ComposableLambda content;
    public final int changedFlags;
    public final byte defaultsFlags;

    public ComposeCallWrapper(final boolean enabled, final Function0 clickHandler, final Modifier modifier, final ContentSlot2 contentSlot, final StyleParams styleParams, final androidx.compose.runtime.internal.ComposableLambda content, final int changedFlags, final int defaultsFlags, final byte classId) {
        this.classId = classId;
        this.enabled = enabled;
        this.clickHandler = clickHandler;
        this.modifier = modifier;
        this.contentSlot = contentSlot;
        this.styleParams = styleParams;
        this.content = content;
        this.changedFlags = changedFlags;
        // The cast keeps only the low 8 bits. For example, 0x1FF is stored as -1 and 0x100 as 0,
        // and the byte is widened back to int when passed on.
        this.defaultsFlags = (byte) defaultsFlags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        // Every branch casts the first argument to Composer and null-checks the Integer second
        // argument through getClass(). It then forwards all captured fields, and the method always
        // returns Unit.
        switch (this.classId) {
            case 0: {
                final Composer composer = (Composer)o;
                ((Integer)o2).getClass();
                ContextMenuKt.ContextMenuPopup(this.enabled, this.clickHandler, this.modifier, this.contentSlot, this.styleParams, this.content, composer, AppUtils.mixBits(changedFlags | 0x1), defaultsFlags);
                break;
            }
            case 1: {
                final Composer composer2 = (Composer)o;
                ((Integer)o2).getClass();
                ContextMenuKt.ContextMenuPopup(this.enabled, this.clickHandler, this.modifier, this.contentSlot, this.styleParams, this.content, composer2, AppUtils.mixBits(changedFlags | 0x1), defaultsFlags);
                break;
            }
            default: {
                final Composer composer3 = (Composer)o;
                ((Integer)o2).getClass();
                ContextMenuKt.ContextMenuPopup(this.enabled, this.clickHandler, this.modifier, this.contentSlot, this.styleParams, this.content, composer3, AppUtils.mixBits(changedFlags | 0x1), defaultsFlags);
                break;
            }
        }
        return Unit.INSTANCE;
    }
}
