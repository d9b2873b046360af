/*
 * Builds the list rows of an episode detail page from its AudioItem: an optional next-episode
 * block, then one titled module for each non-empty recommendation group, with a header row
 * appended after building. A span-count callback registered in the constructor rebuilds the rows
 * whenever the grid width changes, and onDetach must unregister it. Recommendations carry a
 * timestamp, and refreshRecommendations drops and rebuilds them once they are too old.
 */
package de.dradefen.audiothek.detail

import android.content.Context

import androidx.databinding.Observable

import listitem.EpisodeItem
import listitem.HeaderItem
import listitem.ListItem
import listitem.TitleItem

import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.ExecutorServiceRegistry
import de.dradefen.audiothek.data.observable.DataObservable

import dataitem.AudioItem

import io.realm.RealmList

import itemrepository.AudioModelRepository

import listdata.BaseListData

import listwrapper.ItemWrapper

import loading.LoadTask

import request.Request
import request.RequestLoadTask

import span.SpanCountObservable

import tracking.Tracker

class DetailPageListData(context: Context, model: AudioItem, private val spanCountObservable: SpanCountObservable) : BaseListData(context, model) {
    var timestamp: Long = 0
    private val headerItem: Lazy<HeaderItem> = lazy { HeaderItem(this.model as AudioItem) }
    private var scrollListener: Observable.OnPropertyChangedCallback? = null

    init {
        // When recommendations and a presentation title are both present, the freshness check runs
        // first; otherwise the view is told to redraw with what it already has.
        if (model.audioModel.recommendations.isNullOrEmpty().not() && model.audioModel.recommendationsPresentationTitle.isNullOrBlank().not()) {
            refreshRecommendations()
        } else {
            view.notifyDataChanged()
        }

        scrollListener = object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                reloadData()
            }
        }.also {
                spanCountObservable.addOnPropertyChangedCallback(it)
            }
    }

    /**
     * Rebuilds from scratch: old rows are cleared so that repeated span changes do not duplicate
     * entries, then observers such as the tracking delegate are notified.
     */
    override fun reloadData() {
        clearItems()
        listItems.addAll(buildItems(model as AudioItem))
        observable.notifyChange()
    }

    override fun createItem(observable: DataObservable): LoadTask<*> {
        // Loads the item by its own id, passing the repository's stored AudioItem for that id
        // along with the request.
        return Request((observable as AudioItem).audioModel.id).let {
            RequestLoadTask(
                    ExecutorServiceRegistry.getExecutor(),
                    it,
                    AudioModelRepository.getInstance().get(it.id) as AudioItem,
                    null
            )
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Removing the callback stops span changes from rebuilding a detached page.
        scrollListener?.let { spanCountObservable.removeOnPropertyChangedCallback(it) }
    }

    override fun buildItems(observable: DataObservable) = buildItems(observable as AudioItem)

    fun buildItems(model: AudioItem): List<ListItem<out Any>> {
        val detailItems: MutableList<ListItem<out Any>> = mutableListOf()

        (this.model as AudioItem).audioModel.nextEpisode?.let { nextEpisode ->
            val nextEpisodeTitle = context.getString(R.string.detail_page_next_episode)

            detailItems += TitleItem(nextEpisodeTitle)
            detailItems += ItemWrapper(EpisodeItem(
                    AudioModelRepository.getInstance().getOne(nextEpisode) as AudioItem,
                    nextEpisodeTitle,
                    0,
                    0,
                    trackingInfo = null,
                    parentTrackingNode = (this.model as AudioItem).audioModel.trackingNode)
            )
        }

        val recommendationsItems: MutableList<ListItem<out Any>> = mutableListOf()

        (this.model as AudioItem).audioModel.recommendations?.let {
            it.filter { it.items.isNotEmpty() }.forEachIndexed { moduleIndex, recommendation ->
                val modulePosition = moduleIndex + if ((this.model as AudioItem).audioModel.nextEpisode == null) 0 else 1
                val moduleItems: MutableList<ListItem<out Any>> = mutableListOf()
                val presentationTitle = recommendation.presentationTitle ?: context.getString(R.string.recommendations_presentation_title_fallback)
                val trackingInfo = Tracker.TrackingInfo(recommendation.recommendationId, recommendation.algorithm)
                moduleItems += TitleItem(presentationTitle)
                // With spans on, items are cut to whole rows: a span count of 3 and 8 items gives
                // 3 * (8 / 3) = 6; with spans off, at most 5 are shown.
                moduleItems += recommendation.items.take(if (spanCountObservable.isSpanEnabled()) (spanCountObservable.spanCount.let { it * (recommendation.items.size / it) }) else 5).let { AudioModelRepository.getInstance().getMany(it) }.mapIndexed { index, recommendedItem ->
                    EpisodeItem(
                            recommendedItem,
                            presentationTitle,
                            modulePosition,
                            index,
                            trackingInfo = trackingInfo,
                            parentTrackingNode = (this.model as AudioItem).audioModel.trackingNode)
                }
                recommendationsItems += moduleItems
            }
        }

        return detailItems + recommendationsItems
    }

    override fun onItemsBuilt(items: MutableList<out Any>) {
        // Appends the single lazily created header to listItems, reusing the same instance on
        // every build.
        listItems += headerItem.value
    }

    public override fun canShowRecommendations(): Boolean {
        // True only when there are no recommendations and the item is neither refreshable,
        // playable nor subscribed.
        return (model as AudioItem).audioModel.recommendations.isNullOrEmpty()
                && (model as AudioItem).isRefreshable().not()
                && (model as AudioItem).isPlayable().not()
                && (model as AudioItem).isSubscribed().not()
    }

    fun refreshRecommendations() {
        // A non-refreshable item, empty recommendations or a missing timestamp all leave the list
        // untouched.
        if ((model as AudioItem).isRefreshable()) {
            if ((model as AudioItem).audioModel.recommendations.isNullOrEmpty()) {
                return
            }

            (model as AudioItem).audioModel.recommendationsTimestamp?.let {
                // recommendations older than two minutes are dropped and loaded again
                if (System.currentTimeMillis() - it > 120000L) {
                    (model as AudioItem).audioModel.recommendations = RealmList()
                    // The emptied list means the rebuild yields no recommendation modules; for
                    // example, a timestamp 130000 ms old exceeds 120000 and triggers this.
                    clearItems()

                    reloadData()
                    view.notifyDataChanged()
                }
            }
        }
    }
}
