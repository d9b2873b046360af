/*
 * Holds the PageType enum, which pairs each page kind with its serialized label string.
 */
package de.dradefen.apps.functionality.shared.playout.api.model

class PageNetwork {

    enum class PageType(val serializationLabel: String) {
        DEFAULT("defaultPage"), PUBLISHER("publisherPage"), QUERY_RESULT("queryResultPage"),
        RUBRIC("rubricPage"), COLLECTION("collectionPage")
    }
}
