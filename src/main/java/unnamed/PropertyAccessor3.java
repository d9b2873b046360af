/*
 * PropertyAccessor3 is a deferred computation over one PropertyModel that runs afresh on every
 * invoke with nothing cached. Only kind 0 takes the getter path; every other byte value builds a
 * caller with true as its flag.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// 根据 kind 返回属性的 getter（缺失时创建默认 getter），或返回属性调用器。
public final class PropertyAccessor3 implements Function0 {
    public final byte kind;
    public final PropertyModel property;

    public PropertyAccessor3(PropertyModel property, byte b) {
        this.kind = b;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                PropertyModel model = this.property;
                GetterDescriptor getter = model.container().descriptor().getGetter();
                return getter == null ? CompositeEncoder.createDefaultGetter(model.container().descriptor(), DescriptorDefaults.DEFAULT) : getter;
            default:
                return ObfuscatedUtils.createPropertyCaller(this.property, true);
        }
    }
}
