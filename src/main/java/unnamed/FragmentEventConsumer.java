/*
 * Routes each accepted value to one of four calls on the wrapped target, chosen by the classId
 * fixed at construction. Each branch first checks target.M() and does nothing when it returns
 * false. The value is cast to the type its branch expects, so a value of the wrong type fails with
 * ClassCastException.
 */
package unnamed;

import android.content.res.Configuration;

public final class FragmentEventConsumer implements EventConsumer {
    public final byte classId;
    public final androidx.fragment.app.d target;

    public FragmentEventConsumer(androidx.fragment.app.d target, byte classId) {
        this.classId = classId;
        this.target = target;
    }

    @Override
    public final void accept(Object obj) {
        byte classId = this.classId;
        androidx.fragment.app.d target = this.target;
        // Ids 0, 1 and 2 each have their own case; every other id falls to default and expects a
        // ModeChangedInfo.
        switch (classId) {
            case 0:
                final Configuration configuration = (Configuration) obj;
                if (target.M()) {
                    target.j(false, configuration);
                    break;
                }
                break;
            case 1:
                final Integer num = (Integer) obj;
                // Only the value 80 triggers the call. A null Integer throws NullPointerException
                // when unboxed, but only after target.M() has returned true.
                if (target.M() && num.intValue() == 80) {
                    target.n(false);
                    break;
                }
                break;
            case 2:
                Flag flag = (Flag) obj;
                if (target.M()) {
                    boolean enabled = flag.enabled;
                    target.o(false);
                    break;
                }
                break;
            default:
                ModeChangedInfo info = (ModeChangedInfo) obj;
                if (target.M()) {
                    boolean infoEnabled = info.enabled;
                    target.t(false);
                    break;
                }
                break;
        }
    }
}
