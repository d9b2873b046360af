package unnamed

/** A playlist's id, as the playlist's toString writes it. */
object IdFormatter2 {
    @JvmStatic fun format(value: String): String = "IdFormatter2(value=$value)"
}
