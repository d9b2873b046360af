/*
 * Limits annotated Int values to the three ProgramSetFilterType constants for lint checks. The
 * annotation is kept in source only.
 */
package de.dradefen.audiothek.data.layer.programSet

import androidx.annotation.IntDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@IntDef(ProgramSetFilterType.ALL, ProgramSetFilterType.NEW_ONLY, ProgramSetFilterType.OFFLINE_ONLY)
@Retention(AnnotationRetention.SOURCE)
annotation class ProgramSetFilter
