package unnamed

/** The first read of the device's notification state when the dialog opens. */
class InitialLoadUseCase(private val channels: ChannelRepository) {
    operator fun invoke() = channels.refresh()
}
