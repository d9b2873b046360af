package unnamed

/** Marks the splash screen shown once the initial data has loaded, through [splashManager]. */
class SplashStateUseCase(@JvmField val splashManager: SplashManager)
