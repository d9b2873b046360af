/*
 * Implements a single-receiver property whose get, invoke, getAccessor and getGetter all go
 * through one lazily built ReflectiveGetter, while getDelegate works from a lazily resolved Java
 * Member. Both lazy values are created in each constructor with PUBLICATION mode, so concurrent
 * first access may compute a value more than once, but every caller sees a single published
 * result.
 */
package unnamed;

import java.lang.reflect.Member;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public class ReflectiveProperty extends ReflectivePropertyBase implements SingleReceiverProperty {
    /**
     * Lazy value whose getValue yields the ReflectiveGetter, building it on first read.
     */
    public final gk5 caller;
    public final gk5 javaMember;

    public ReflectiveProperty(PropertyContainer container, String name, String signature, Object boundReceiver) {
        super(container, name, signature, null, boundReceiver);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        // selector 0 builds the getter, selector 1 resolves the Java member
        this.caller = LazyKt.lazy(lazyThreadSafetyMode, new PropertyLazyInitializer(this, (byte) 0));
        this.javaMember = LazyKt.lazy(lazyThreadSafetyMode, new PropertyLazyInitializer(this, (byte) 1));
    }

    public ReflectiveProperty(PropertyContainer container, PropertyDescription descriptor) {
        super(container, descriptor);
        LazyThreadSafetyMode lazyThreadSafetyMode = LazyThreadSafetyMode.PUBLICATION;
        this.caller = LazyKt.lazy(lazyThreadSafetyMode, new PropertyLazyInitializer(this, (byte) 0));
        this.javaMember = LazyKt.lazy(lazyThreadSafetyMode, new PropertyLazyInitializer(this, (byte) 1));
    }

    @Override
    public final Object get(Object obj) {
        // The getter is built on the first call and reused on later ones.
        return ((ReflectiveGetter) this.caller.getValue()).call(obj);
    }

    @Override
    public final Object getDelegate(Object obj) {
        return createProxy((Member) this.javaMember.getValue(), obj, null);
    }

    @Override
    public final Object invoke(Object obj) {
        // invoke is the function-call form of the property and returns the same value as get.
        return get(obj);
    }

    @Override
    public final PropertyAccessor getAccessor() {
        return (ReflectiveGetter) this.caller.getValue();
    }

    @Override
    public final PropertyGetter getGetter() {
        return (ReflectiveGetter) this.caller.getValue();
    }
}
