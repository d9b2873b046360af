/*
 * Wraps a click callback as a StateSnapshot whose equality, hash and text form depend only on that
 * callback.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DefaultClickAction implements StateSnapshot {
    public final Function0 onClick;

    public DefaultClickAction(Function0 onClick) {
        this.onClick = onClick;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultClickAction)) {
            return false;
        }
        DefaultClickAction other = (DefaultClickAction) obj;
        // Two wrappers match exactly when their callbacks' own equals agrees, which keeps hashCode
        // below consistent with it.
        if (!this.onClick.equals(other.onClick)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.onClick.hashCode();
    }

    @Override
    public final String toString() {
        // Produces text such as Default(onClick=...) with the callback's own toString inside.
        return new StringBuilder().append("Default(onClick=").append(this.onClick).append(")").toString();
    }
}
