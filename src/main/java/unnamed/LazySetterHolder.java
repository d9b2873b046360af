/*
 * Property reference whose setter is built by SetterInitializer on the first getSetter call and
 * cached after that. PUBLICATION mode lets concurrent first calls each run the initializer, but
 * every caller receives the first stored result.
 */
package unnamed;

import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

public final class LazySetterHolder extends ReflectiveProperty2 implements SetterProvider {
    public final LazyValue setterDelegate;

    public LazySetterHolder(final ReflectionOwner a, final DescriptorRef descriptorRef) {
        super(a, descriptorRef);
        this.setterDelegate = LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, new SetterInitializer(this, (byte)22));
    }

    @Override
    public final Setter getSetter() {
        return (SetterImpl)this.setterDelegate.getValue();
    }
}
