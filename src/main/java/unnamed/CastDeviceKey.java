/*
 * Holds a cast device, a callback dispatcher and an extras bundle taken from a holder object, plus
 * a random UUID made per instance. Equality and hashing use the device, the bundle and the UUID,
 * not the dispatcher. So two keys built separately compare unequal in practice, even with the same
 * device and extras.
 */
package unnamed;

import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.cast.CastDevice;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;
import java.util.UUID;

public final class CastDeviceKey implements ClientOptions {
    public final CastDevice castDevice;
    public final CastCallbackDispatcher route;
    public final Bundle extras;
    public final String uuid;

    /**
     * Casts the holder's first, second and third values; a value of any other type throws
     * ClassCastException.
     */
    public CastDeviceKey(ObjectHolder builder) {
        this.castDevice = (CastDevice) builder.first;
        this.route = (CastCallbackDispatcher) builder.second;
        this.extras = (Bundle) builder.third;
        this.uuid = UUID.randomUUID().toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        } else if (!(o instanceof CastDeviceKey)) {
            return false;
        } else {
            CastDeviceKey that = (CastDeviceKey) o;
            return UiUtils.equalsNullable(this.castDevice, that.castDevice) && bundlesEqual(this.extras, that.extras) && UiUtils.equalsNullable(this.uuid, that.uuid);
        }
    }

    @Override
    public final int hashCode() {
        Object[] values = new Object[]{this.castDevice, this.extras, 0, this.uuid};
        return Arrays.hashCode(values);
    }

    /**
     * Compares bundles by content: two nulls give true and a single null gives false. Equal sizes
     * plus left keys containing all right keys mean the key sets match, so each key's values are
     * then compared with equalsNullable. Example: {a=1} and {b=1} have equal size but fail
     * containsAll.
     */
    public static boolean bundlesEqual(BaseBundle left, BaseBundle right) {
        if (left != null && right != null) {
            if (left.size() != right.size()) {
                return false;
            } else {
                Set<String> leftKeySet = left.keySet();
                if (!leftKeySet.containsAll(right.keySet())) {
                    return false;
                } else {

                    Iterator<String> iterator = leftKeySet.iterator();

                    while (iterator.hasNext()) {
                        String key = iterator.next();
                        Object leftValue = left.get(key);
                        Object rightValue = right.get(key);
                        if (!UiUtils.equalsNullable(leftValue, rightValue)) {
                            return false;
                        }
                    }

                    return true;
                }
            }
        } else {
            return left == right;
        }
    }
}
