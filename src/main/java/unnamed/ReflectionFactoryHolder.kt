/*
 * Chooses one shared reflection factory on first use. It instantiates FullReflectionFactory
 * reflectively and falls back to a plain ReflectionFactory when any of the four caught exceptions
 * occurs.
 */
package unnamed

import kotlin.jvm.internal.MutablePropertyReference1Impl

object ReflectionFactoryHolder {

    val factory: ReflectionFactory = run {
        var factory: ReflectionFactory? = null
        try {
            factory = FullReflectionFactory::class.java.newInstance() as ReflectionFactory
        } catch (expected: ClassCastException) {
        } catch (expected: ClassNotFoundException) {
        } catch (expected: IllegalAccessException) {
        } catch (expected: InstantiationException) {
        }

        factory ?: ReflectionFactory()
    }

    fun registerProperty(impl: MutablePropertyReference1Impl) {
        factory.mutableProperty(impl)
    }
}
