package unnamed

/** Told of the changes the other side of a sync made: an entity added or changed, removed, a parent's children replaced. */
interface SyncListener {
    fun upsert(entity: Any?)

    fun remove(id: String)

    fun replaceChildren(parentId: String, children: List<Any>)
}
