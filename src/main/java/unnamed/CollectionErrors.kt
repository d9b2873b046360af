package unnamed

/** Errors for collections that hold what their reader does not expect. */
object CollectionErrors {
    fun unexpectedElement(iterator: Iterator<*>): IllegalStateException =
        IllegalStateException("Unexpected element: ${iterator.next()}")
}
