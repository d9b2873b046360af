/*
 * Each check reads the element currently held in the shared ref, so later writes change the
 * outcome, and asks the parent to match it at the fixed index.
 */
package unnamed

import kotlin.jvm.internal.Ref

class ElementPredicate(
    @JvmField val parent: ElementMatcher,
    @JvmField val elementRef: Ref.ObjectRef<*>,
    @JvmField val index: Int,
) : ConditionCheck {
    override fun isTargetMet(): Boolean {
        val element = elementRef.element as ElementNode?
        return parent.matchesAt(element, index)
    }
}
