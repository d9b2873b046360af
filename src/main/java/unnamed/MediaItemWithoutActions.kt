package unnamed

/** A kind of queue item for which the car's player shows no custom actions (no seek steps, no bookmark). */
interface MediaItemWithoutActions
