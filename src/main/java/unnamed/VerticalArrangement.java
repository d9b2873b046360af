/*
 * Places children along one axis. Kind 0 packs them against the end of the space and any other
 * kind against the start, and toString names these Bottom and Top.
 */
package unnamed;

import androidx.compose.ui.unit.Density;

public final class VerticalArrangement implements Arrangement {
    public final byte kind;

    public VerticalArrangement(byte b) {
        this.kind = b;
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                return "Arrangement#Bottom";
            default:
                return "Arrangement#Top";
        }
    }

    /**
     * iArr holds the child sizes and iArr2 receives each child's start offset in the same order,
     * so iArr2 must be at least as long; i2 is the space available.
     */
    @Override
    public final void arrange(Density density, int i2, int[] iArr, int[] iArr2) {
        byte b = this.kind;
        int i5 = 0;
        switch (b) {
            case 0: {
                // Children are packed against the end of the available space.
                int total = 0;
                for (int size : iArr) {
                    total += size;
                }
                int length = iArr.length;
                // With i2 = 100 and sizes 20 and 30 the start is 50, giving offsets 50 and 70, and
                // sizes summing past i2 give a negative start.
                int position = i2 - total;
                int i8 = 0;
                while (i5 < length) {
                    int i10 = iArr[i5];
                    iArr2[i8] = position;
                    position += i10;
                    i5++;
                    i8++;
                }
                return;
            }
            default: {
                int length3 = iArr.length;
                int i11 = 0;
                int i12 = 0;
                while (i5 < length3) {
                    int i13 = i12 + 1;
                    int i14 = iArr[i5];
                    // Offsets are running sums from 0, so sizes 20 and 30 give offsets 0 and 20.
                    iArr2[i12] = i11;
                    i11 += i14;
                    i5++;
                    i12 = i13;
                }
                return;
            }
        }
    }
}
