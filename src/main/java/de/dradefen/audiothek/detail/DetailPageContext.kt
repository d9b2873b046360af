/*
 * Limits annotated strings to the three DetailPageContextType values. Because it has source
 * retention, it only guides lint checks.
 */
package de.dradefen.audiothek.detail

import androidx.annotation.StringDef

@StringDef(DetailPageContextType.DEFAULT,
        DetailPageContextType.DISCOVER_STAGE_PAGER,
        DetailPageContextType.DISCOVER_STAGE_RECYCLER)
@Retention(AnnotationRetention.SOURCE)
annotation class DetailPageContext
