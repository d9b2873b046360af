package unnamed

/** The user's groupings, through [provider]. */
class GroupingsUseCase(@JvmField val provider: GroupingsProvider) {
    operator fun invoke() = provider.groupings()
}
