/*
 * Titled container holding a list of audio model observables, built on DataModelListContainer.
 */
package de.dradefen.audiothek.data.model.container

import de.dradefen.audiothek.data.observable.AudioModelObservable

class StageContainer(title: String, items: List<AudioModelObservable>) : DataModelListContainer<AudioModelObservable>(title, items)
