/*
 * Back-stack callback that returns false without popping when popId is negative, z is non-null and
 * z.m().S(-1, 0) is true. Otherwise it returns the held fragment's T result for both lists, popId
 * and 1.
 */
package unnamed;

import java.util.ArrayList;

public final class BackStackPopAction implements BackStackCallback {
    public final androidx.fragment.app.d fragment;
    public final int popId;

    public BackStackPopAction(androidx.fragment.app.d fragment, int i) {
        this.fragment = fragment;
        this.popId = i;
    }

    @Override
    public final boolean pop(ArrayList arrayList, ArrayList arrayList2) {
        if (this.fragment.z != null && this.popId < 0 && this.fragment.z.m().S(-1, 0)) {
            return false;
        }
        return this.fragment.T(arrayList, arrayList2, this.popId, 1);
    }
}
