/*
 * Qualifier that marks the Context binding ApplicationModule provides.
 */
package de.dradefen.audiothek.data.dagger

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention

@Retention(AnnotationRetention.RUNTIME)
@Qualifier
annotation class ApplicationContext
