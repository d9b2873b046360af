package unnamed

/** A kind of queue item that the car's player offers no controls for, so it gets no custom actions either. */
interface MediaItemWithoutControls
