package unnamed

/**
 * What the tracking repository is asked to track. Built directly it carries the properties of an
 * onboarding event; the other events extend it with their own fields and no properties.
 */
open class TrackingEvent(@JvmField val properties: Map<String, Any?> = emptyMap())
