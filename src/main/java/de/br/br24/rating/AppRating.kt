package de.br.br24.rating

import android.os.Parcel
import android.os.Parcelable
import listener.ClickListener
import java.io.Serializable

/**
 * A class containing all rating configurations such as title, info and button text,
 * used for displaying the rating dialogs.
 */
class AppRating() : Serializable, Parcelable {

    /**
     * The [dialogType] of the rating dialog.
     * It can only be switched to [AppRatingDialogType.THUMBS] via [useThumbsDialogType].
     */
    var dialogType: AppRatingDialogType? = null
        private set

    /**
     * The default selected stars of the rating dialog.
     * Defining the value as a float allows intermediate values such as "3.5".
     *
     * Per default, the value is 4.
     */
    var defaultSelectedStars: Float = 4f
        private set

    /**
     * The min selected stars for positive ratings, used for distinction of positive and negative ratings.
     *
     * Per default, the value is set to 4 corresponding to 4 stars.
     */
    var minSelectedNumForPositiveRating: Float = 4f
        private set

    /**
     * The developer flag for enabling the debug mode.
     */
    var isDebug: Boolean = false

    /**
     * The title text of the app rating dialog window.
     */
    var titleText: String? = null

    /**
     * The information text of the app rating dialog window.
     */
    var infoText: String? = null
        private set

    /**
     * The alternative texts of the thumbs up and thumbs down rating image buttons.
     */
    var thumbUpAltText: String? = null
    var thumbDownAltText: String? = null

    /**
     * The texts of the rating positive and negative buttons.
     */
    var ratingPositiveButtonText: String? = null
    var ratingNegativeButtonText: String? = null

    var responsePositiveButtonText: String? = null
    var responseNegativeButtonText: String? = null

    /**
     * The flag used for deciding if the response dialog should be shown after the rating dialog.
     * The default value of this flag is false; it can only be enabled via [enableResponseDialog].
     */
    var showResponseDialog: Boolean = false
        private set

    /**
     * The title and info texts of the response dialog window, differentiated between positive
     * and negative ratings.
     */
    var positiveRatingResponseTitleText: String? = null
    var positiveRatingResponseInfoText: String? = null
        private set

    var negativeRatingResponseTitleText: String? = null
    var negativeRatingResponseInfoText: String? = null
        private set

    /**
     * The click listener for the dialog.
     */
    var clickListener: ClickListener? = null

    @Suppress("UNUSED")
    constructor(parcel: Parcel) : this() {
        dialogType = parcel.readValue(AppRatingDialogType::class.java.classLoader) as AppRatingDialogType?
        // Booleans travel as one byte: 0 means false, any other value means true.
        isDebug = parcel.readByte() != 0.toByte()
        titleText = parcel.readString()
        infoText = parcel.readString()
        thumbUpAltText = parcel.readString()
        thumbDownAltText = parcel.readString()
        ratingPositiveButtonText = parcel.readString()
        ratingNegativeButtonText = parcel.readString()
        responsePositiveButtonText = parcel.readString()
        responseNegativeButtonText = parcel.readString()
        showResponseDialog = parcel.readByte() != 0.toByte()
        positiveRatingResponseTitleText = parcel.readString()
        positiveRatingResponseInfoText = parcel.readString()
        negativeRatingResponseTitleText = parcel.readString()
        negativeRatingResponseInfoText = parcel.readString()
        // Floats are read after all strings, matching the final two writes.
        defaultSelectedStars = parcel.readFloat()
        minSelectedNumForPositiveRating = parcel.readFloat()
    }

    /**
     * Must stay in step with the Parcel constructor, field for field and type for type.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(dialogType)
        parcel.writeByte(if (isDebug) 1 else 0)
        parcel.writeString(titleText)
        parcel.writeString(infoText)
        parcel.writeString(thumbUpAltText)
        parcel.writeString(thumbDownAltText)
        parcel.writeString(ratingPositiveButtonText)
        parcel.writeString(ratingNegativeButtonText)
        parcel.writeString(responsePositiveButtonText)
        parcel.writeString(responseNegativeButtonText)
        parcel.writeByte(if (showResponseDialog) 1 else 0)
        parcel.writeString(positiveRatingResponseTitleText)
        parcel.writeString(positiveRatingResponseInfoText)
        parcel.writeString(negativeRatingResponseTitleText)
        parcel.writeString(negativeRatingResponseInfoText)
        parcel.writeFloat(defaultSelectedStars)
        parcel.writeFloat(minSelectedNumForPositiveRating)
    }

    /**
     * Returns 0 because no file descriptors are written to the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    @Suppress("UNUSED")
    fun enableResponseDialog() {
        showResponseDialog = true
    }

    @Suppress("UNUSED")
    fun useThumbsDialogType() {
        dialogType = AppRatingDialogType.THUMBS
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR = ParcelCreator()
    }

    class ParcelCreator : Parcelable.Creator<AppRating> {
        override fun createFromParcel(parcel: Parcel): AppRating {
            return AppRating(parcel)
        }

        override fun newArray(size: Int): Array<AppRating?> {
            // Every entry stays null until the caller fills it.
            return arrayOfNulls(size)
        }
    }
}
