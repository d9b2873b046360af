/*
 * Adapts a two-argument call into one of two composable calls chosen by kind, which the
 * constructor sets: the Modifier constructor sets 0 and leads to ComponentsKt.DialogSurface, the
 * other sets 1 and leads to w82.r. invoke reads the first argument as a Composer, unboxes the
 * second as an Integer without using its value, and always returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class Invoke2Wrapper implements Function2 {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Function1 callback;
    public final byte flags;
    public Invoke2Wrapper(Object first, zq5 second, Function1 callback,  int flags){
        this.kind = 1;
        this.first = first;
        this.second = second;
        this.callback = callback;
        // flags is narrowed to a byte, so values above 127 wrap; for example 200 becomes -56.
        this.flags = (byte) flags;
    }
    public Invoke2Wrapper(Modifier first, lz1 second,Function1 callback, int index, int flags){
        this.kind = 0;
        this.first = first;
        this.second = second;
        this.callback = callback;
        this.flags = (byte) flags;
    }


    @Override
    public Object  invoke(Object o, Object o2) {
        byte kind= this.kind;
        Unit unit = Unit.INSTANCE;

            switch (kind) {
                case 0:
                    Composer snapshot ;
                    Modifier modifier = (Modifier) this.first;
                    lz1 colors = (lz1) this.second;
                    snapshot = (Composer) o;
                     ((Integer) o2).intValue();
                     // Kind 0 always passes mixBits(1) and hands flags over as a separate
                     // argument.
                     int yes = 1;

                    int bits = AppUtils.mixBits(yes);
                    ComponentsKt.DialogSurface(modifier, colors,this.callback, snapshot, bits,this.flags);
                    break;
                case 1:
                    Object persist = (Object) this.first;

                    zq5 context =(zq5) this.second;
                    Composer persist2 = (Composer) o;
                     ((Integer) o2).intValue();
                    // The byte is sign-extended before the OR, so flags 4 gives 5 and flags -56
                    // gives -55.
                    int y = 1 | this.flags;

                     y = AppUtils.mixBits(y);
                     w82.r(persist,context,this.callback, persist2,  y);
                default:
                    break;

            }

        return unit;
    }

}
