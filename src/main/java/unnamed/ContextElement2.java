/*
 * A context element that is also its own key type, with three shared instances: key (a
 * TypeContextImpl), primary (mode 1) and secondary (mode 2). fold, get, minusKey and plus forward
 * to ByteOrder2 with the same call in every branch, so mode only changes what getKey reports.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ContextElement2 implements ContextElementBase, ContextKey {
    public static final TypeContextImpl key;
    public static final ContextElement2 primary;
    public static final ContextElement2 secondary;
    /**
     * Selects the key that getKey reports; only 0 and 1 have branches of their own, and mode 2
     * falls to default.
     */
    public final byte mode;

    static {
        key = new TypeContextImpl();
        primary = new ContextElement2((byte) 1);
        secondary = new ContextElement2((byte) 2);
    }

    public ContextElement2(final byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object fold(final Object o, final Function2 function2) {
        switch (this.mode) {
            default: {
                return ByteOrder2.fold(this, o, function2);
            }
            case 1: {
                return ByteOrder2.fold(this, o, function2);
            }
            case 0: {
                return ByteOrder2.fold(this, o, function2);
            }
        }
    }

    @Override
    public final ContextElementBase get(final ContextKey contextKey) {
        switch (this.mode) {
            default: {
                return ByteOrder2.get(this, contextKey);
            }
            case 1: {
                return ByteOrder2.get(this, contextKey);
            }
            case 0: {
                return ByteOrder2.get(this, contextKey);
            }
        }
    }

    /**
     * Mode 1 reports primary, mode 0 reports the shared TypeContextImpl key, and any other mode,
     * including secondary's 2, reports the element itself. For both primary and secondary the key
     * is therefore the instance itself.
     */
    @Override
    public final ContextKey getKey() {
        switch (this.mode) {
            default: {
                return this;
            }
            case 1: {
                return ContextElement2.primary;
            }
            case 0: {
                return ContextElement2.key;
            }
        }
    }

    @Override
    public final ChildNode2 minusKey(final ContextKey contextKey) {
        switch (this.mode) {
            default: {
                return ByteOrder2.minusKey(this, contextKey);
            }
            case 1: {
                return ByteOrder2.minusKey(this, contextKey);
            }
            case 0: {
                return ByteOrder2.minusKey(this, contextKey);
            }
        }
    }

    /**
     * Argument order is reversed here: ByteOrder2.plus receives the other context first and this
     * element second.
     */
    @Override
    public final ChildNode2 plus(final ChildNode2 childNode2) {
        switch (this.mode) {
            default: {
                return ByteOrder2.plus(childNode2, this);
            }
            case 1: {
                return ByteOrder2.plus(childNode2, this);
            }
            case 0: {
                return ByteOrder2.plus(childNode2, this);
            }
        }
    }
}
