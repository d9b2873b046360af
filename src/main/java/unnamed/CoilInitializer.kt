package unnamed

import javax.inject.Provider

/**
 * Sets Coil up for the app: building the image utilities (service factory slot 52) registers the
 * app's image loader factory as Coil's singleton, so initialize asks [imageUtils] for them once.
 */
class CoilInitializer(private val imageUtils: Provider<*>) {
    fun initialize() {
        imageUtils.get()
    }
}
