package listener

/** Click listener of the rating dialog configuration ([de.br.br24.rating.AppRating.clickListener]). */
interface ClickListener
