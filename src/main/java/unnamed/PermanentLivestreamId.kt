package unnamed

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The id of a permanent livestream (a station's continuous program).
 */
@Parcelize
@JvmInline
value class PermanentLivestreamId(val value: String) : Parcelable
