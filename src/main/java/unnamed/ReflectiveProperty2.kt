/*
 * Reflection view of a property with two receivers that resolves its getter and backing Java
 * member lazily on first use. invoke, accessor and getGetter all use the same cached getter, and
 * getDelegate uses the cached member.
 */
package unnamed

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.CallableReference
import java.lang.reflect.Member

public open class ReflectiveProperty2 : ReflectiveProperty, Property2 {

    /**
     * PUBLICATION mode lets concurrent first calls each run the initializer, but only one result
     * is kept.
     */
    @JvmField
    val getter = lazy(LazyThreadSafetyMode.PUBLICATION, PropertyLazyInit(this, 0))

    @JvmField
    val javaField = lazy(LazyThreadSafetyMode.PUBLICATION, PropertyLazyInit(this, 1))

    /**
     * Builds the property from a name and a Java name without a bound receiver; the other
     * constructor takes a descriptor instead.
     */
    public constructor(container: ReflectionContainer, name: String, javaName: String) : super(container, name, javaName, CallableReference.NO_RECEIVER)

    /**
     * Both receivers are passed along with the member, so the delegate is looked up for that
     * specific pair.
     */
    final override fun getDelegate(receiver: Any?, extensionReceiver: Any?): Any? {
        return computeDelegate(javaField.value as Member, receiver, extensionReceiver)
    }

    final override fun invoke(thisRef: Any?, target: Any?): Any? {
        return (getter.value as PropertyGetter2).call(thisRef, target)
    }

    final override fun accessor(): PropertyAccessor {
        return getter.value as PropertyGetter2
    }

    final override fun getGetter(): Property2Getter {
        return getter.value as PropertyGetter2
    }

    public constructor(container: ReflectionContainer, signature: DescriptorInfo) : super(container, signature)
}
