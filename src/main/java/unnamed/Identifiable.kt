package unnamed

/** A model with an id of its own (a permanent livestream by its asset id). */
interface Identifiable {
    val id: String
}
