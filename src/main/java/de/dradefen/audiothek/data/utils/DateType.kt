package de.dradefen.audiothek.data.utils

import androidx.annotation.IntDef

/***
 * Used for assigning a date to a specific category like yesterday
 */
@IntDef(DateTypeConst.UNKNOWN,
        DateTypeConst.TODAY, DateTypeConst.YESTERDAY,
        DateTypeConst.THIS_WEEK,
        DateTypeConst.WEEK_AGO, DateTypeConst.TWO_WEEKS_AGO,
        DateTypeConst.PAST)
/**
 * With source retention, lint checks the allowed DateTypeConst values at compile time. Nothing is
 * checked at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class DateType
