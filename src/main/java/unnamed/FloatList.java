/*
 * Growable list of primitive floats. Values live in the first size slots of elements, and add
 * enlarges the array when it runs out; get, hashCode and toString read only those first size
 * slots.
 */
package unnamed;

import java.util.Arrays;

public final class FloatList {
    public int size;
    public float[] elements;

    public FloatList(int i) {
        // The argument is an initial capacity; 0 shares the EmptyArrays.EMPTY_FLOATS array, which
        // the first add replaces with a fresh one-slot array.
        this.elements = i == 0 ? EmptyArrays.EMPTY_FLOATS : new float[i];
    }

    public final void add(float f) {
        int i = this.size + 1;
        float[] fArr = this.elements;
        if (fArr.length < i) {
            // Grows by half or to the needed size, whichever is larger: a full 4-slot array
            // becomes 6, an empty one becomes 1, and a 1-slot one becomes 2.
            float[] copyOf = Arrays.copyOf(fArr, Math.max(i, (fArr.length * 3) / 2));
            this.elements = copyOf;
            fArr = copyOf;
        }
        fArr[this.size] = f;
        this.size++;
    }

    public final float get(int i) {
        // Indices are checked against size, not the array length, so a slot past size is rejected
        // even when the array has room.
        if (i >= 0 && i < this.size) {
            return this.elements[i];
        }
        CodecHelper.throwIndexOutOfBounds("Index must be between 0 and size");
        return 0.0f;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof FloatList) {
            FloatList floatList = (FloatList) obj;
            int i = floatList.size;
            int i2 = this.size;
            if (i != i2) {
                return false;
            }
            float[] fArr = this.elements;
            float[] fArr2 = floatList.elements;
            // Compares element by element with == from range.first to range.last; a range whose
            // first is above its last counts as equal.
            IntRange2 range = ByteStringUtil.rangeUntil(0, i2);
            int i3 = range.first;
            int i4 = range.last;
            if (i3 > i4) {
                return true;
            }
            while (fArr[i3] == fArr2[i3]) {
                if (i3 == i4) {
                    return true;
                }
                i3++;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        float[] fArr = this.elements;
        int i = this.size;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            i2 += Float.hashCode(fArr[i3]) * 31;
        }
        return i2;
    }

    @Override
    public final String toString() {
        return formatElements(this, 25);
    }

    public static String formatElements(FloatList floatList, int i) {
        String str = "";
        // Flag value 2 drops the opening bracket and flag value 4 the closing one; toString passes
        // 25, which has neither set, so a list holding 1 and 2.5 prints [1.0, 2.5].
        String str2 = (i & 2) != 0 ? str : "[";
        if ((i & 4) == 0) {
            str = "]";
        }
        floatList.getClass();
        StringBuilder sb = new StringBuilder();
        sb.append((CharSequence) str2);
        float[] fArr = floatList.elements;
        int i2 = floatList.size;
        for (int i3 = 0; i3 < i2; i3++) {
            float f = fArr[i3];
            if (i3 != 0) {
                sb.append((CharSequence) ", ");
            }
            if (i3 == -1) {
                sb.append((CharSequence) "...");
                break;
            }
            sb.append(f);
        }
        sb.append((CharSequence) str);
        return sb.toString();
    }
}
