package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The id of an event livestream (a livestream that runs for one event only).
 */
@Parcelize
@JvmInline
value class EventLivestreamId(val value: String) : Parcelable
