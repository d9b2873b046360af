package de.br.br24.rating

/**
 * The [AppRatingDialogType]s of the app rating dialog.
 */
enum class AppRatingDialogType {
    /**
     * Within AppRating, only THUMBS is ever assigned to dialogType.
     */
    STARS,
    THUMBS,
    RESPONSE
}
