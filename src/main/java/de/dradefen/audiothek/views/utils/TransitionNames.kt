/*
 * Builds transition names by appending an id directly to a fixed prefix. The id-less properties
 * append Math.random() as text, so each read yields a new name that will not match any other. Two
 * views meant to pair in a transition must get the same id through getCard, getImage or
 * getImageContainer.
 */
package de.dradefen.audiothek.views.utils

class TransitionNames private constructor() {

    companion object {

        const val IMAGE = "image"
        const val IMAGE_CONTAINER = "imageContainer"
        const val CARD = "card"
        const val INDICATOR = "indicator"

        /**
         * A different value is returned on every read, so keep the result if it is needed twice.
         */
        @JvmStatic
        val card: String
            get() = getCard(Math.random().toString())

        @JvmStatic
        val image: String
            get() = getImage(Math.random().toString())

        @JvmStatic
        val imageContainer: String
            get() = getImageContainer(Math.random().toString())

        @JvmStatic
        val indicator: String
            get() = makeTransitionName(INDICATOR, Math.random().toString())

        @JvmStatic
        fun getCard(id: String): String {
            return makeTransitionName(CARD, id)
        }

        @JvmStatic
        fun getImage(id: String): String {
            return makeTransitionName(IMAGE, id)
        }

        @JvmStatic
        fun getImageContainer(id: String): String {
            return makeTransitionName(IMAGE_CONTAINER, id)
        }

        private fun makeTransitionName(view: String, id: String): String {
            // No separator is added: getCard("42") gives "card42".
            return "$view$id"
        }
    }
}
