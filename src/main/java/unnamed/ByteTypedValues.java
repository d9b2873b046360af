/*
 * Provides a ValueSource tagged by a byte: whatever the tag, the constructor fills values from the
 * same call, getCount and getSize report 0, getValues hands back the stored map, and prepare has
 * no effect.
 */
package unnamed;

import java.util.Map;

public final class ByteTypedValues implements ValueSource {
    public final byte type;
    public final Map values;

    public ByteTypedValues(byte type) {
        this.type = type;
        // All three branches make the same call, so any byte, including ones other than 1 and 2,
        // yields the same map.
        switch (type) {
            case 1: {
                this.values = kotlin.collections.b.X();
                break;
            }
            case 2: {
                this.values = kotlin.collections.b.X();
                break;
            }
            default: {
                this.values = kotlin.collections.b.X();
                break;
            }
        }
    }

    @Override
    public final int getCount() {
        // Every tag, including values that reach default, returns 0; getSize below follows the
        // same rule.
        switch (this.type) {
            case 0: {
                return 0;
            }
            case 1: {
                return 0;
            }
            case 2: {
                return 0;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final int getSize() {
        switch (this.type) {
            case 0: {
                return 0;
            }
            case 1: {
                return 0;
            }
            case 2: {
                return 0;
            }
            default: {
                return 0;
            }
        }
    }

    @Override
    public final Map getValues() {
        byte b = this.type;
        return this.values;
    }

    @Override
    public final void prepare() {
        final byte type = this.type;
        return;
    }

    private void resetFirst() {
    }

    private void resetSecond() {
    }

    private void resetThird() {
    }
}
