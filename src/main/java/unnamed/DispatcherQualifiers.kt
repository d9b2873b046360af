package unnamed

import javax.inject.Qualifier

/** Marks the coroutine dispatcher for blocking work (the component's io dispatcher, slot 15). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class IoDispatcher

/** Marks the coroutine dispatcher of the main thread (slot 144). */
@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainDispatcher
