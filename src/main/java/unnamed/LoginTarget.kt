package unnamed

/** The target of the login entry among the recently played teasers: the login. */
object LoginTarget : TeaserTarget {
    override fun toString(): String = "Login"
}
