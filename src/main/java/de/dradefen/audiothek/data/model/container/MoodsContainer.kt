/*
 * Titled container holding a list of collection observables, built on DataModelListContainer.
 */
package de.dradefen.audiothek.data.model.container

import de.dradefen.audiothek.data.observable.CollectionObservable

class MoodsContainer(title: String, items: List<CollectionObservable>) : DataModelListContainer<CollectionObservable>(title, items)
