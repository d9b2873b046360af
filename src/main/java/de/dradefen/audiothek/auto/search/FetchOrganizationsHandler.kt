package de.dradefen.audiothek.auto.search

import de.dradefen.audiothek.data.layer.search.SearchInteractor
import de.dradefen.audiothek.data.observable.AudioObservable
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import media.ModelMapper
import observables.OrganizationsObservable
import organizations.OrganizationInteractor
import programset.ProgramSetInteractor
import programset.ProgramSetMapper

/**
 * Tries three steps in order and stops at the first that applies: play a stream whose title
 * matches the query exactly, then show the episodes of a matching program set, else run a full
 * search.
 */
class FetchOrganizationsHandler(private val resolver: SearchAudioResolver, private val interactor: OrganizationInteractor): (Int) -> Unit {

    override fun invoke(event: Int) {
        if (event == 0) {
            resolver.callback?.let { callback -> (interactor.observable as OrganizationsObservable).removeOnStateChangedListener(callback) }

            val organizations = (interactor.observable as OrganizationsObservable).model

            organizations.items?.forEach { organization ->
                organization.publicationServices?.forEach { publicationService ->
                    val title = resolver.normalize(resolver.query)
                    val result = resolver.normalize(publicationService.title)
                    // When searching for exactly the name of a radio channel that has a stream,
                    // it is played right away instead of showing search results
                    if (title == result && publicationService.hasStreams()) {
                        val defaultStreamId = publicationService.activeStreamId
                        // Falls back to the first stream if the active one is not in the list
                        val stream = publicationService.streams.find { stream -> stream.id == defaultStreamId } ?: publicationService.streams.firstOrNull()
                        // If there is no stream at all, the loop continues with the next service.
                        stream?.run {
                            val observable = AudioObservable(this)
                            // The queue holds a single item, starting at index 0.
                            resolver.player.setQueue(ModelMapper.toMediaItems(observable), 0)
                            resolver.player.setPaused(false)
                            resolver.player.play()
                            // Returns from invoke, so no program set matching or search runs.
                            return
                        }
                    }
                }
            }
            // Reached only when no stream was played.
            organizations.programSets.forEach { programSet ->
                val title = resolver.normalize(resolver.query)
                val result = resolver.normalize(programSet.title)
                // When searching for exactly the name of a program set, we immediately show its episodes
                if (title == result) {
                    val observable = ProgramSetObservable(programSet, resolver.context)
                    val interactor = ProgramSetInteractor.create(observable, ProgramSetMapper(), 50)
                    val callback = FetchProgramSetHandler(resolver, interactor)

                    // Replaces the resolver's callback with the handler now listening.
                    resolver.callback = callback
                    // The listener is attached before the reload starts.
                    interactor.observable.addOnStateChangedListener(callback)
                    interactor.asyncReload()
                    return
                }
            }

            // Otherwise, resort to a search for the query
            val interactor = SearchInteractor.create(resolver.query)
            val callback = FetchSearchHandler(resolver, interactor)

            resolver.callback = callback
            interactor.observable.addOnStateChangedListener(callback)
            interactor.asyncReload()
        }
    }
}
