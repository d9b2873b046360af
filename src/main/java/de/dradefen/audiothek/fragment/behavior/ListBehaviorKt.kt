/*
 * Defines defaultBinder, the shared set of item binders that ListBehavior appends after any caller
 * binders when it builds its ListDataAdapter. Each entry is a SectionItemDataBinder that wraps
 * either an item class with a number and a layout resource, or a DefaultItemBinder. All entries
 * are gathered into one MultiItemBinder. The JvmName annotation fixes the name of the JVM class
 * that holds these top-level declarations as ListBehaviorKt.
 */
@file:JvmName("ListBehaviorKt")

package de.dradefen.audiothek.fragment.behavior

import binders.DefaultItemBinder
import binders.MultiItemBinder
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.model.container.HeaderContainer
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import pages.HomeStage
import pages.SearchProgramsQuery
import teasers.CategoryTeaser
import teasers.CoverTeaser
import teasers.DetailCategoriesCell
import teasers.DetailDescriptionCell
import teasers.DividerItem
import teasers.EditableEpisodeTeaser
import teasers.EmptyStateItem
import teasers.EmptyTeaser
import teasers.EpisodeTeaser
import teasers.EsListRoot
import teasers.LargeLoadingItem
import teasers.ListContent
import teasers.ListError
import teasers.ListHeader
import teasers.ListTeaser
import teasers.LivestreamTeaser
import teasers.LoadingItem
import teasers.MediaPlayInfo
import teasers.MostPlayedExpander
import teasers.PeachCollectorState
import teasers.PublicationServiceTeaser
import teasers.SpacerItem
import teasers.TextBody
import teasers.ToggleTextButtons

/**
 * This is a top-level val, so it is created once when ListBehaviorKt is initialized, and every
 * ListBehavior shares the same instance. Its itemBinders are spread into a new array together with
 * the caller's binders each time onBind runs, so the order of entries here is kept behind the
 * caller's.
 */
val defaultBinder = MultiItemBinder(
    SectionItemDataBinder(
        MostPlayedExpander::class.java, 16, R.layout.magazine_most_played_expander
    ),
    SectionItemDataBinder(
        HomeStage::class.java, 24, R.layout.home_stage
    ),
    SectionItemDataBinder(
        SearchProgramsQuery::class.java, 24, R.layout.scrollable_page_section
    ),
    SectionItemDataBinder(
        PeachCollectorState::class.java, 24, R.layout.grid_teaser
    ),
    SectionItemDataBinder(
        CoverTeaser::class.java, 24, R.layout.cover_teaser
    ),
    SectionItemDataBinder(
        EpisodeTeaser::class.java, 24, R.layout.episode_teaser
    ),
    SectionItemDataBinder(
        ListHeader::class.java, 24, R.layout.list_header_layout
    ),
    SectionItemDataBinder(
        SpacerItem::class.java, 24, R.layout.spacer_layout
    ),
    SectionItemDataBinder(
        DefaultItemBinder(16) {
            // Unlike the other entries, this one has no class or layout. The lambda casts its item
            // to ListContent, which throws ClassCastException for any other type, and then returns
            // null.
            it as ListContent
            null
        }
    ),
    SectionItemDataBinder(
        CategoryTeaser::class.java, 24, R.layout.category_teaser
    ),
    SectionItemDataBinder(
        HeaderContainer::class.java, 5, R.layout.magazine_header_cell
    ),
    SectionItemDataBinder(
        DetailDescriptionCell::class.java, 24, R.layout.detail_description_cell
    ),
    SectionItemDataBinder(
        DetailCategoriesCell::class.java, 24, R.layout.detail_categories_cell
    ),
    SectionItemDataBinder(
        PublicationServiceTeaser::class.java, 24, R.layout.publication_service_teaser
    ),
    SectionItemDataBinder(
        MediaPlayInfo::class.java, 24, R.layout.collection_teaser
    ),
    SectionItemDataBinder(
        EditableEpisodeTeaser::class.java, 24, R.layout.episode_teaser_editable
    ),
    SectionItemDataBinder(
        ListTeaser::class.java, 24, R.layout.list_teaser
    ),
    SectionItemDataBinder(
        LargeLoadingItem::class.java, 24, R.layout.list_loading_large
    ),
    SectionItemDataBinder(
        EmptyTeaser::class.java, 24, R.layout.es_empty_teaser
    ),
    SectionItemDataBinder(
        EsListRoot::class.java, 24, R.layout.es_list_root
    ),
    SectionItemDataBinder(
        EmptyStateItem::class.java, 24, R.layout.es_text
    ),
    SectionItemDataBinder(
        ToggleTextButtons::class.java, 24, R.layout.toggle_text_buttons
    ),
    SectionItemDataBinder(
        LivestreamTeaser::class.java, 24, R.layout.livestream_teaser
    ),
    SectionItemDataBinder(
        DividerItem::class.java, 24, R.layout.divider_layout
    ),
    SectionItemDataBinder(
        ListError::class.java, 24, R.layout.list_error
    ),
    SectionItemDataBinder(
        LoadingItem::class.java, 24, R.layout.list_loading
    ),
    SectionItemDataBinder(
        TextBody::class.java, 24, R.layout.text_body
    )
)
