/*
 * Runs a wrapped Function0 and shapes its return value by mode. Most modes discard the result and
 * return Unit, and some return Boolean.TRUE. Mode 6 returns a List, mode 7 the raw result and mode
 * 17 a clamped float. Modes 15 and 16 hand the block itself to PreferenceDataStoreFactory without
 * invoking it here.
 */
package unnamed;

import androidx.datastore.preferences.core.PreferenceDataStoreFactory;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import kotlin.collections.EmptyList;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeWrapper implements Function0{
    public final byte mode;
    public final Function0 block;
    public InvokeWrapper(Function0 block, byte mode){
        this.mode= mode;
        this.block = block;
    }
    @Override
    public Object invoke() {
        byte mode= this.mode;
        Unit unit = Unit.INSTANCE;
        Function0 block= this.block;
        // Any mode outside 0 to 20, including negative bytes, reaches default, which invokes the
        // block and returns Unit.
        switch(mode){

            case 0:
                block.invoke();
                break;
            case 1:
                block.invoke();
                break;
            case 2:
                block.invoke();
                break;
            case 3:
                block.invoke();
                break;
            case 4:
                block.invoke();
                break;
            case 5:
                block.invoke();
                return Boolean.TRUE;
            // The block can throw SSLPeerUnverifiedException even though Function0.invoke declares
            // no checked exception; that exception becomes an empty list, while other exceptions
            // propagate. A non-List result fails with ClassCastException.
            case 6:
                try {
                    // lets the compiler accept the catch below
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    return (List)block.invoke();
                } catch (SSLPeerUnverifiedException e) {
                    return EmptyList.INSTANCE;
                }
            case 7:
                return block.invoke();
            case 8:
                block.invoke();
                return unit;
            case 9:
                block.invoke();
                return unit;
            case 10:
                block.invoke();
                return Boolean.TRUE;
            case 11:
                block.invoke();
                return Boolean.TRUE;
            case 12:
                block.invoke();
                return unit;
            case 13:
                block.invoke();
                return unit;
            case 14:
                block.invoke();
                return unit;
            case 15:
                return PreferenceDataStoreFactory.a(block);
            case 16:
                return PreferenceDataStoreFactory.b(this.block);
            case 17:
                // Clamps to the range 0 to 1: 1.4 becomes 1.0 and -0.2 becomes 0.0. NaN fails both
                // comparisons and is returned unchanged. A null or non-Number result throws.
                float value;
                value = ((Number)block.invoke()).floatValue();
                value = value < 0.0F ? 0.0F : value;
                value = value > 1.0F ? 1.0F : value;
                return value;
            case 18:
                block.invoke();
                return unit;
            case 19:
                block.invoke();
                return unit;
            case 20:
                block.invoke();
                return unit;

                default:
                    block.invoke();
                    return Unit.INSTANCE;
        }

        // Reached only by modes 0 to 4, which break out of the switch.
        return unit;
    }
}
