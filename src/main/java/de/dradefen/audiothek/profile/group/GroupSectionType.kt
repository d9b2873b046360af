/*
 * Limits annotated Int values to the GroupSectionConst codes. With source retention it serves only
 * lint checks and does not exist at runtime.
 */
package de.dradefen.audiothek.profile.group

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    GroupSectionConst.DOWNLOAD,
    GroupSectionConst.SERIES,
    GroupSectionConst.STATION,
    GroupSectionConst.DATE,
    GroupSectionConst.TITLE,
    GroupSectionConst.SIZE,
    GroupSectionConst.DURATION,
    GroupSectionConst.LAST_PLAYED,
    GroupSectionConst.BOOKMARK
)
internal annotation class GroupSectionType
