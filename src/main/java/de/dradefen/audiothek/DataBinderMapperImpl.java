/*
 * Maps layout resource ids to binding classes, so that data binding can build the right
 * ViewDataBinding for a view inflated from one of these layouts. The static table turns each
 * R.layout id into a dense local number from 1 to 163. getDataBinder looks that number up, checks
 * the root view's tag against the one string accepted for that layout, and constructs the matching
 * binding. Numbers 1 to 100 are resolved in its own switch, 101 to 150 in bindLayoutsBatchTwo and
 * 151 to 163 in bindLayoutsBatchThree. The array overload serves only full_player_controls, and
 * collectDependencies lists the mappers of other modules so their layouts can be resolved too.
 */
package de.dradefen.audiothek;

import android.support.v4.media.a_2;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import databinding.ChannelTeaserBinding;
import databinding.DetailDescriptionCellBinding;
import databinding.EditFavoriteLivestreamsBottomSheetBinding;
import databinding.EsErrorViewLandscapeBinding;
import databinding.FullPlayerPortraitBinding;
import databinding.HomeStageSubtitleBinding;
import databinding.MagazineHeaderCellBinding;
import databinding.PageTitleLayoutBinding;
import databinding.PlaylistPageHeaderCellLandscapeBinding;
import databinding.ProgramSetHeaderCellPortraitBinding;
import databinding.AccountIconToolbarBinding;
import databinding.ScrollablePageSectionBinding;
import databinding.SupportHelpRootBinding;
import databinding.CollectionActionsBinding;
import databinding.DetailDescriptionPlaceholderCellBinding;
import databinding.EditFavoriteLivestreamsDialogBinding;
import databinding.EsErrorViewPortraitBinding;
import databinding.FullPlayerQueueBinding;
import databinding.ListErrorBinding;
import databinding.MagazineMostPlayedExpanderBinding;
import databinding.PaginationRootBinding;
import databinding.PlaylistPageHeaderCellPortraitBinding;
import databinding.ProgramSetHeaderCellRootBinding;
import databinding.AccountIconViewBinding;
import databinding.SearchDetailBinding;
import databinding.TagsLayoutBinding2;
import databinding.CollectionHeaderCellLandscapeBinding;
import databinding.DetailDownloadButtonLayoutBinding;
import databinding.EditFavoriteLivestreamsDialogRootBinding;
import databinding.EsListLandscapeBinding;
import databinding.FullPlayerSheetBinding;
import databinding.ListHeaderLayoutBinding;
import databinding.MagazineMostPlayedIndicatorBinding;
import databinding.PlayProgressBarBinding;
import databinding.PlaylistPageHeaderCellRootBinding;
import databinding.ProgramSetRootBinding;
import databinding.AccountOverviewBinding;
import databinding.SearchRootBinding;
import databinding.TextBodyBinding;
import databinding.CollectionHeaderCellPortraitBinding;
import databinding.DetailHeaderCellLandscapeBinding;
import databinding.EditFavoriteLivestreamsRootBinding;
import databinding.EsListPortraitBinding;
import databinding.FullPlayerSheetToggleBinding;
import databinding.ListLoadingBinding;
import databinding.MoreButtonLayoutBinding;
import databinding.PlayerCurrentCellBinding;
import databinding.PlaylistPageRootBinding;
import databinding.ProgramTeaserBinding;
import databinding.AmsRootBinding;
import databinding.SettingsFindDownloadsBinding;
import databinding.ToggleTextButtonBinding;
import databinding.CollectionHeaderCellRootBinding;
import databinding.DetailHeaderCellPortraitBinding;
import databinding.EpisodeTeaserBinding;
import databinding.EsListRootBinding;
import databinding.GridTeaserBinding;
import databinding.ListLoadingLargeBinding;
import databinding.NewBadgeBinding;
import databinding.PlayerItemCellBinding;
import databinding.PlaylistTeaserBinding;
import databinding.PublicationServiceEmbeddedBinding;
import databinding.AudiothekPlayBinding;
import databinding.SettingsRootBinding;
import databinding.ToggleTextButtonsBinding;
import databinding.CollectionRootBinding;
import databinding.DetailHeaderCellRootBinding;
import databinding.EpisodeTeaserDraggableBinding;
import databinding.EsSearchBinding;
import databinding.HistoryRootBinding;
import databinding.ListSectionHeadlineBinding;
import databinding.NewContentAudioBubbleBinding;
import databinding.PlaylistAddCollectionBinding;
import databinding.PlaylistTeaserEditableBinding;
import databinding.PublicationServiceExpanderBinding;
import databinding.AudiothekPlaySpeederBinding;
import databinding.SortBookmarksHeaderBinding;
import databinding.ToolbarBinding;
import databinding.CollectionTeaserBinding;
import databinding.DetailPageActionsBinding;
import databinding.EpisodeTeaserEditableBinding;
import databinding.EsSubscriptionsLandscapeBinding;
import databinding.HomeRootBinding;
import databinding.ListTeaserBinding;
import databinding.NewContentProgramSetBubbleBinding;
import databinding.PlaylistCollectionCellBinding;
import databinding.PlaylistTeaserImageBinding;
import databinding.PublicationServiceHeaderLandscapeBinding;
import databinding.BackgroundImageLayoutBinding;
import databinding.SortDownloadsHeaderBinding;
import databinding.WebviewFragmentRootBinding;
import databinding.CoverTeaserBinding;
import databinding.DetailRootBinding;
import databinding.EpisodeTeaserScrollableBinding;
import databinding.EsSubscriptionsPortraitBinding;
import databinding.HomeStageBinding;
import databinding.LivestreamAddBinding;
import databinding.NextEpisodeTeaserBinding;
import databinding.PlaylistCollectionCellContainerBinding;
import databinding.PlaylistsRootBinding;
import databinding.PublicationServiceHeaderPortraitBinding;
import databinding.BookmarkButtonLayoutBinding;
import databinding.SortPlaylistsHeaderBinding;
import databinding.CoverTeaserEditableBinding;
import databinding.DividerLayoutBinding;
import databinding.EpisodeTeaserSelectableBinding;
import databinding.EsTextBinding;
import databinding.HomeStageButtonsBinding;
import databinding.LivestreamTeaserBinding;
import databinding.OrganizationHeaderBinding;
import databinding.PlaylistCollectionCellEditBinding;
import databinding.PrivacyInfoBinding;
import databinding.PublicationServiceHeaderRootBinding;
import databinding.BookmarksRootBinding;
import databinding.SortSubscriptionsHeaderBinding;
import databinding.DateDurationMetadataBinding;
import databinding.DownloadIndicatorListBinding;
import databinding.EpisodeTeaserVerboseBinding;
import databinding.EventStreamLabelsBinding;
import databinding.HomeStageMBinding;
import databinding.LivestreamTeaserConciseBinding;
import databinding.OrganizationRootBinding;
import databinding.PlaylistNewBinding;
import databinding.ProfileNavItemBinding;
import databinding.PublicationServiceRootBinding;
import databinding.CategoryOverviewCellBinding;
import databinding.SpacerLayoutBinding;
import databinding.DateDurationMetadataDetailBinding;
import databinding.DownloadIndicatorStageBinding;
import databinding.EsBaseErrorViewLandscapeBinding;
import databinding.ExpandableTextLayoutBinding;
import databinding.HomeStagePageMBinding;
import databinding.LivestreamTeaserDialogBinding;
import databinding.OrganizationTeaserBinding;
import databinding.PlaylistNewContainerBinding;
import databinding.ProfileRootBinding;
import databinding.PublicationServiceTeaserBinding;
import databinding.CategoryOverviewRootBinding;
import databinding.StickyPlayerBinding;
import databinding.DetailAudioCellBinding;
import databinding.DownloadProgressBinding;
import databinding.EsBaseErrorViewPortraitBinding;
import databinding.FullPlayerControlsBinding;
import databinding.HomeStagePageSBinding;
import databinding.LivestreamTeaserDraggableBinding;
import databinding.OrganizationsChannelListBinding;
import databinding.PlaylistNewEditBinding;
import databinding.ProgramSetActionsBinding;
import databinding.QueueButtonLayoutBinding;
import databinding.CategoryRootBinding;
import databinding.SubscriptionsDialogBinding;
import databinding.DetailCategoriesCellBinding;
import databinding.DownloadsRootBinding;
import databinding.EsEmptyTeaserBinding;
import databinding.FullPlayerLandscapeBinding;
import databinding.HomeStageSBinding;
import databinding.LivestreamTeaserEditBinding;
import databinding.OrganizationsRootBinding;
import databinding.PlaylistPageActionsBinding;
import databinding.ProgramSetHeaderCellLandscapeBinding;
import databinding.RootLayoutBinding;
import databinding.CategoryTeaserBinding;
import databinding.SubscriptionsRootBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds no instance state: every lookup goes through the static layoutIds table, so one instance
 * can serve any number of calls. A layout is bound here only if it has both a table entry and a
 * case for its local number. A table entry without a case makes getDataBinder return null. A case
 * without a table entry is never reached.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are R.layout resource ids and values are the local numbers the switches branch on.
     * SparseIntArray.get returns 0 for an absent key, so the numbering starts at 1 and a result of
     * 0 means the layout is not bound by this mapper. The initial capacity of 163 equals the
     * number of entries put below, so filling the table needs no growth.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(163);

    static {
        // Entries run in alphabetical order of layout name, with numbers rising by one. Every
        // switch case and both batch helpers depend on these exact numbers. Adding a layout at
        // number 164 would put it in batch (164 − 1) / 50 = 3, so it would need a case in
        // bindLayoutsBatchThree. Inserting one in the middle instead shifts every later number,
        // and each later case would have to move with it.
        layoutIds.put(R.layout.account_icon_toolbar, 1);
        layoutIds.put(R.layout.account_icon_view, 2);
        layoutIds.put(R.layout.account_overview, 3);
        layoutIds.put(R.layout.ams_root, 4);
        layoutIds.put(R.layout.audiothek_play, 5);
        layoutIds.put(R.layout.audiothek_play_speeder, 6);
        layoutIds.put(R.layout.background_image_layout, 7);
        layoutIds.put(R.layout.bookmark_button_layout, 8);
        layoutIds.put(R.layout.bookmarks_root, 9);
        layoutIds.put(R.layout.category_overview_cell, 10);
        layoutIds.put(R.layout.category_overview_root, 11);
        layoutIds.put(R.layout.category_root, 12);
        layoutIds.put(R.layout.category_teaser, 13);
        layoutIds.put(R.layout.channel_teaser, 14);
        layoutIds.put(R.layout.collection_actions, 15);
        // The landscape, portrait and root forms of the collection header are three separate
        // layout resources, so they get three numbers, 16 to 18, and three different accepted
        // tags.
        layoutIds.put(R.layout.collection_header_cell_landscape, 16);
        layoutIds.put(R.layout.collection_header_cell_portrait, 17);
        layoutIds.put(R.layout.collection_header_cell_root, 18);
        layoutIds.put(R.layout.collection_root, 19);
        layoutIds.put(R.layout.collection_teaser, 20);
        layoutIds.put(R.layout.cover_teaser, 21);
        layoutIds.put(R.layout.cover_teaser_editable, 22);
        layoutIds.put(R.layout.date_duration_metadata, 23);
        layoutIds.put(R.layout.date_duration_metadata_detail, 24);
        layoutIds.put(R.layout.detail_audio_cell, 25);
        layoutIds.put(R.layout.detail_categories_cell, 26);
        layoutIds.put(R.layout.detail_description_cell, 27);
        layoutIds.put(R.layout.detail_description_placeholder_cell, 28);
        layoutIds.put(R.layout.detail_download_button_layout, 29);
        layoutIds.put(R.layout.detail_header_cell_landscape, 30);
        layoutIds.put(R.layout.detail_header_cell_portrait, 31);
        layoutIds.put(R.layout.detail_header_cell_root, 32);
        layoutIds.put(R.layout.detail_page_actions, 33);
        // Example lookup: layoutIds.get(R.layout.detail_root) returns 34, and getDataBinder then
        // takes case 34 with the tag "layout/detail_root_0".
        layoutIds.put(R.layout.detail_root, 34);
        layoutIds.put(R.layout.divider_layout, 35);
        layoutIds.put(R.layout.download_indicator_list, 36);
        layoutIds.put(R.layout.download_indicator_stage, 37);
        layoutIds.put(R.layout.download_progress, 38);
        layoutIds.put(R.layout.downloads_root, 39);
        layoutIds.put(R.layout.edit_favorite_livestreams_bottom_sheet, 40);
        layoutIds.put(R.layout.edit_favorite_livestreams_dialog, 41);
        layoutIds.put(R.layout.edit_favorite_livestreams_dialog_root, 42);
        layoutIds.put(R.layout.edit_favorite_livestreams_root, 43);
        layoutIds.put(R.layout.episode_teaser, 44);
        layoutIds.put(R.layout.episode_teaser_draggable, 45);
        layoutIds.put(R.layout.episode_teaser_editable, 46);
        layoutIds.put(R.layout.episode_teaser_scrollable, 47);
        layoutIds.put(R.layout.episode_teaser_selectable, 48);
        layoutIds.put(R.layout.episode_teaser_verbose, 49);
        // Numbers 50 to 61 are the layouts whose names start with es_. Their order here only has
        // to agree with the case numbers, not with any grouping in the layouts themselves.
        layoutIds.put(R.layout.es_base_error_view_landscape, 50);
        layoutIds.put(R.layout.es_base_error_view_portrait, 51);
        layoutIds.put(R.layout.es_empty_teaser, 52);
        layoutIds.put(R.layout.es_error_view_landscape, 53);
        layoutIds.put(R.layout.es_error_view_portrait, 54);
        layoutIds.put(R.layout.es_list_landscape, 55);
        layoutIds.put(R.layout.es_list_portrait, 56);
        layoutIds.put(R.layout.es_list_root, 57);
        layoutIds.put(R.layout.es_search, 58);
        layoutIds.put(R.layout.es_subscriptions_landscape, 59);
        layoutIds.put(R.layout.es_subscriptions_portrait, 60);
        layoutIds.put(R.layout.es_text, 61);
        layoutIds.put(R.layout.event_stream_labels, 62);
        layoutIds.put(R.layout.expandable_text_layout, 63);
        // 64 is the only number that also appears in the array overload of getDataBinder.
        // Renumbering full_player_controls means changing both switches as well as this entry.
        layoutIds.put(R.layout.full_player_controls, 64);
        layoutIds.put(R.layout.full_player_landscape, 65);
        layoutIds.put(R.layout.full_player_portrait, 66);
        layoutIds.put(R.layout.full_player_queue, 67);
        layoutIds.put(R.layout.full_player_sheet, 68);
        layoutIds.put(R.layout.full_player_sheet_toggle, 69);
        layoutIds.put(R.layout.grid_teaser, 70);
        layoutIds.put(R.layout.history_root, 71);
        layoutIds.put(R.layout.home_root, 72);
        layoutIds.put(R.layout.home_stage, 73);
        layoutIds.put(R.layout.home_stage_buttons, 74);
        layoutIds.put(R.layout.home_stage_m, 75);
        layoutIds.put(R.layout.home_stage_page_m, 76);
        layoutIds.put(R.layout.home_stage_page_s, 77);
        layoutIds.put(R.layout.home_stage_s, 78);
        layoutIds.put(R.layout.home_stage_subtitle, 79);
        layoutIds.put(R.layout.list_error, 80);
        layoutIds.put(R.layout.list_header_layout, 81);
        layoutIds.put(R.layout.list_loading, 82);
        layoutIds.put(R.layout.list_loading_large, 83);
        layoutIds.put(R.layout.list_section_headline, 84);
        layoutIds.put(R.layout.list_teaser, 85);
        layoutIds.put(R.layout.livestream_add, 86);
        layoutIds.put(R.layout.livestream_teaser, 87);
        layoutIds.put(R.layout.livestream_teaser_concise, 88);
        layoutIds.put(R.layout.livestream_teaser_dialog, 89);
        layoutIds.put(R.layout.livestream_teaser_draggable, 90);
        layoutIds.put(R.layout.livestream_teaser_edit, 91);
        layoutIds.put(R.layout.magazine_header_cell, 92);
        layoutIds.put(R.layout.magazine_most_played_expander, 93);
        layoutIds.put(R.layout.magazine_most_played_indicator, 94);
        layoutIds.put(R.layout.more_button_layout, 95);
        layoutIds.put(R.layout.new_badge, 96);
        layoutIds.put(R.layout.new_content_audio_bubble, 97);
        layoutIds.put(R.layout.new_content_program_set_bubble, 98);
        layoutIds.put(R.layout.next_episode_teaser, 99);
        // 100 is the highest number resolved inside getDataBinder's own switch. Everything from
        // the next entry on reaches a case only through the batch arithmetic after that switch.
        layoutIds.put(R.layout.organization_header, 100);
        // First number outside getDataBinder's own switch: (101 − 1) / 50 = 2, so
        // organization_root is resolved by bindLayoutsBatchTwo.
        layoutIds.put(R.layout.organization_root, 101);
        layoutIds.put(R.layout.organization_teaser, 102);
        layoutIds.put(R.layout.organizations_channel_list, 103);
        layoutIds.put(R.layout.organizations_root, 104);
        layoutIds.put(R.layout.page_title_layout, 105);
        layoutIds.put(R.layout.pagination_root, 106);
        layoutIds.put(R.layout.play_progress_bar, 107);
        layoutIds.put(R.layout.player_current_cell, 108);
        layoutIds.put(R.layout.player_item_cell, 109);
        layoutIds.put(R.layout.playlist_add_collection, 110);
        layoutIds.put(R.layout.playlist_collection_cell, 111);
        layoutIds.put(R.layout.playlist_collection_cell_container, 112);
        layoutIds.put(R.layout.playlist_collection_cell_edit, 113);
        layoutIds.put(R.layout.playlist_new, 114);
        layoutIds.put(R.layout.playlist_new_container, 115);
        layoutIds.put(R.layout.playlist_new_edit, 116);
        layoutIds.put(R.layout.playlist_page_actions, 117);
        layoutIds.put(R.layout.playlist_page_header_cell_landscape, 118);
        layoutIds.put(R.layout.playlist_page_header_cell_portrait, 119);
        layoutIds.put(R.layout.playlist_page_header_cell_root, 120);
        layoutIds.put(R.layout.playlist_page_root, 121);
        // Example: R.layout.playlist_teaser maps to 122, and (122 − 1) / 50 = 2 in integer
        // division, so its binding is built in bindLayoutsBatchTwo.
        layoutIds.put(R.layout.playlist_teaser, 122);
        layoutIds.put(R.layout.playlist_teaser_editable, 123);
        layoutIds.put(R.layout.playlist_teaser_image, 124);
        layoutIds.put(R.layout.playlists_root, 125);
        layoutIds.put(R.layout.privacy_info, 126);
        layoutIds.put(R.layout.profile_nav_item, 127);
        layoutIds.put(R.layout.profile_root, 128);
        layoutIds.put(R.layout.program_set_actions, 129);
        layoutIds.put(R.layout.program_set_header_cell_landscape, 130);
        layoutIds.put(R.layout.program_set_header_cell_portrait, 131);
        layoutIds.put(R.layout.program_set_header_cell_root, 132);
        layoutIds.put(R.layout.program_set_root, 133);
        layoutIds.put(R.layout.program_teaser, 134);
        layoutIds.put(R.layout.publication_service_embedded, 135);
        layoutIds.put(R.layout.publication_service_expander, 136);
        layoutIds.put(R.layout.publication_service_header_landscape, 137);
        layoutIds.put(R.layout.publication_service_header_portrait, 138);
        layoutIds.put(R.layout.publication_service_header_root, 139);
        layoutIds.put(R.layout.publication_service_root, 140);
        layoutIds.put(R.layout.publication_service_teaser, 141);
        layoutIds.put(R.layout.queue_button_layout, 142);
        layoutIds.put(R.layout.root_layout, 143);
        layoutIds.put(R.layout.scrollable_page_section, 144);
        layoutIds.put(R.layout.search_detail, 145);
        layoutIds.put(R.layout.search_root, 146);
        layoutIds.put(R.layout.settings_find_downloads, 147);
        layoutIds.put(R.layout.settings_root, 148);
        layoutIds.put(R.layout.sort_bookmarks_header, 149);
        // 150 is the last number in batch two, because (150 − 1) / 50 = 2 in integer division.
        layoutIds.put(R.layout.sort_downloads_header, 150);
        // 151 starts batch three: (151 − 1) / 50 = 3. So sort_playlists_header is bound by
        // bindLayoutsBatchThree, while its neighbour on the line above is not.
        layoutIds.put(R.layout.sort_playlists_header, 151);
        layoutIds.put(R.layout.sort_subscriptions_header, 152);
        layoutIds.put(R.layout.spacer_layout, 153);
        layoutIds.put(R.layout.sticky_player, 154);
        layoutIds.put(R.layout.subscriptions_dialog, 155);
        layoutIds.put(R.layout.subscriptions_root, 156);
        layoutIds.put(R.layout.support_help_root, 157);
        // The layout tags_layout has number 158. Its case constructs TagsLayoutBinding2, while the
        // tag it accepts still uses the plain layout name.
        layoutIds.put(R.layout.tags_layout, 158);
        layoutIds.put(R.layout.text_body, 159);
        layoutIds.put(R.layout.toggle_text_button, 160);
        layoutIds.put(R.layout.toggle_text_buttons, 161);
        layoutIds.put(R.layout.toolbar, 162);
        // 163 is the highest number and equals the capacity passed to the SparseIntArray. By the
        // batch arithmetic it gives (163 − 1) / 50 = 3.
        layoutIds.put(R.layout.webview_fragment_root, 163);
    }

    /**
     * Returns a new list on every call, holding three mappers: the data binding library's
     * base-adapters mapper and the mappers of two other modules. getDataBinder here returns null
     * for layouts absent from layoutIds. That lets data binding consult these dependency mappers
     * for layouts owned by those modules.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        // A capacity of 3 matches the three add calls below, so the backing array of the list is
        // never resized while it is filled.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
        // The base-adapters mapper from the data binding library comes first. The list keeps
        // insertion order, so callers see the mappers in the order they are added here.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new de.dradefen.audiothek.data.DataBinderMapperImpl());
        result.add(new de.br.br24.rating.DataBinderMapperImpl());
        return result;
    }

    /**
     * Resolves one root view to its binding. The layout id is translated through layoutIds, and
     * null is returned if that gives 0. A non-null tag is then required, and the method branches
     * on the local number. Each branch returns a new binding on an exact tag match and otherwise
     * throws IllegalArgumentException carrying the received tag, so no branch falls through.
     * Numbers above 100 have no case here and reach the batch helpers after the switch.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // Example: for R.layout.ams_root the lookup yields 4. For a layout id registered by
        // another module, or for any int not in the table, it yields 0.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only positive numbers are stored in the table, so this is a present-or-absent test. When
        // it fails, the view is never read and null is returned, so a view from another module's
        // layout needs no tag for this call.
        if (localizedLayoutId > 0) {
            // The tag is read once and then shared by whichever case, or batch helper, handles the
            // number.
            final Object tag = view.getTag();
            // A null tag is rejected before any case is chosen, so every comparison below runs
            // against a non-null object.
            if (tag == null) {
                // This is a plain RuntimeException rather than IllegalArgumentException. Code that
                // catches only IllegalArgumentException for wrong tags will not catch the
                // missing-tag case.
                throw new RuntimeException("view must have a tag");
            }
            // Cases 1 to 100 all either return or throw, so control leaves this switch only for
            // numbers 101 to 163, which have no case here.
            switch (localizedLayoutId) {
                case 1:
                    // equals is called on the string literal, so a tag that is not a String fails
                    // the test. So does a String that differs in any character, including a
                    // different number after the final underscore.
                    if ("layout/account_icon_toolbar_0".equals(tag)) {
                        // A new binding is constructed over this root view with the component
                        // passed in. The mapper caches nothing, so each call creates another
                        // instance.
                        return new AccountIconToolbarBinding(bindingComponent, view);
                    }
                    // The received tag is passed along with the message, so the mismatched value
                    // is visible in the exception. The throw ends the method, so a mismatch never
                    // reaches the next case.
                    throw new IllegalArgumentException(a_2.f("The tag for account_icon_toolbar is invalid. Received: ", tag));
                case 2:
                    if ("layout/account_icon_view_0".equals(tag)) {
                        return new AccountIconViewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for account_icon_view is invalid. Received: ", tag));
                case 3:
                    if ("layout/account_overview_0".equals(tag)) {
                        return new AccountOverviewBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for account_overview is invalid. Received: ", tag));
                // Trace: getDataBinder(c, v, R.layout.ams_root) looks up 4, reads v's tag and
                // lands here. Tag "layout/ams_root_0" yields an AmsRootBinding. Tag
                // "layout/home_root_0" throws, even though home_root is also a known layout,
                // because each case accepts only its own tag.
                case 4:
                    if ("layout/ams_root_0".equals(tag)) {
                        return new AmsRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for ams_root is invalid. Received: ", tag));
                case 5:
                    if ("layout/audiothek_play_0".equals(tag)) {
                        return new AudiothekPlayBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for audiothek_play is invalid. Received: ", tag));
                case 6:
                    if ("layout/audiothek_play_speeder_0".equals(tag)) {
                        return new AudiothekPlaySpeederBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for audiothek_play_speeder is invalid. Received: ", tag));
                case 7:
                    if ("layout/background_image_layout_0".equals(tag)) {
                        return new BackgroundImageLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for background_image_layout is invalid. Received: ", tag));
                case 8:
                    if ("layout/bookmark_button_layout_0".equals(tag)) {
                        return new BookmarkButtonLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for bookmark_button_layout is invalid. Received: ", tag));
                // bookmark_button_layout (8) and bookmarks_root (9) are neighbours only by
                // alphabetical numbering. Their bindings are unrelated, and each case rejects the
                // other's tag.
                case 9:
                    if ("layout/bookmarks_root_0".equals(tag)) {
                        return new BookmarksRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for bookmarks_root is invalid. Received: ", tag));
                case 10:
                    if ("layout/category_overview_cell_0".equals(tag)) {
                        return new CategoryOverviewCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for category_overview_cell is invalid. Received: ", tag));
                case 11:
                    if ("layout/category_overview_root_0".equals(tag)) {
                        return new CategoryOverviewRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for category_overview_root is invalid. Received: ", tag));
                case 12:
                    if ("layout/category_root_0".equals(tag)) {
                        return new CategoryRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for category_root is invalid. Received: ", tag));
                case 13:
                    if ("layout/category_teaser_0".equals(tag)) {
                        return new CategoryTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for category_teaser is invalid. Received: ", tag));
                case 14:
                    if ("layout/channel_teaser_0".equals(tag)) {
                        return new ChannelTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for channel_teaser is invalid. Received: ", tag));
                case 15:
                    if ("layout/collection_actions_0".equals(tag)) {
                        return new CollectionActionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for collection_actions is invalid. Received: ", tag));
                // Cases 16, 17 and 18 handle the landscape, portrait and root collection headers
                // as three separate layouts. A view inflated from one of them is rejected by the
                // others' cases, so the layoutId passed in must belong to the same layout that
                // produced the view.
                case 16:
                    if ("layout/collection_header_cell_landscape_0".equals(tag)) {
                        return new CollectionHeaderCellLandscapeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for collection_header_cell_landscape is invalid. Received: ", tag));
                case 17:
                    if ("layout/collection_header_cell_portrait_0".equals(tag)) {
                        return new CollectionHeaderCellPortraitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for collection_header_cell_portrait is invalid. Received: ", tag));
                case 18:
                    if ("layout/collection_header_cell_root_0".equals(tag)) {
                        return new CollectionHeaderCellRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for collection_header_cell_root is invalid. Received: ", tag));
                case 19:
                    if ("layout/collection_root_0".equals(tag)) {
                        return new CollectionRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for collection_root is invalid. Received: ", tag));
                case 20:
                    if ("layout/collection_teaser_0".equals(tag)) {
                        return new CollectionTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for collection_teaser is invalid. Received: ", tag));
                case 21:
                    if ("layout/cover_teaser_0".equals(tag)) {
                        return new CoverTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for cover_teaser is invalid. Received: ", tag));
                case 22:
                    if ("layout/cover_teaser_editable_0".equals(tag)) {
                        return new CoverTeaserEditableBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for cover_teaser_editable is invalid. Received: ", tag));
                case 23:
                    if ("layout/date_duration_metadata_0".equals(tag)) {
                        return new DateDurationMetadataBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for date_duration_metadata is invalid. Received: ", tag));
                case 24:
                    if ("layout/date_duration_metadata_detail_0".equals(tag)) {
                        return new DateDurationMetadataDetailBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for date_duration_metadata_detail is invalid. Received: ", tag));
                // Example: with layoutId R.layout.detail_audio_cell the table gives 25. A view
                // tagged "layout/detail_audio_cell_0" returns a DetailAudioCellBinding. Any other
                // tag, including one from detail_categories_cell (26), throws.
                case 25:
                    if ("layout/detail_audio_cell_0".equals(tag)) {
                        return new DetailAudioCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_audio_cell is invalid. Received: ", tag));
                case 26:
                    if ("layout/detail_categories_cell_0".equals(tag)) {
                        return new DetailCategoriesCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_categories_cell is invalid. Received: ", tag));
                case 27:
                    if ("layout/detail_description_cell_0".equals(tag)) {
                        return new DetailDescriptionCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_description_cell is invalid. Received: ", tag));
                case 28:
                    if ("layout/detail_description_placeholder_cell_0".equals(tag)) {
                        return new DetailDescriptionPlaceholderCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_description_placeholder_cell is invalid. Received: ", tag));
                case 29:
                    if ("layout/detail_download_button_layout_0".equals(tag)) {
                        return new DetailDownloadButtonLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_download_button_layout is invalid. Received: ", tag));
                // Cases 30 to 32 repeat the landscape, portrait and root pattern for the detail
                // header. Each has its own binding class and its own tag string.
                case 30:
                    if ("layout/detail_header_cell_landscape_0".equals(tag)) {
                        return new DetailHeaderCellLandscapeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_header_cell_landscape is invalid. Received: ", tag));
                case 31:
                    if ("layout/detail_header_cell_portrait_0".equals(tag)) {
                        return new DetailHeaderCellPortraitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_header_cell_portrait is invalid. Received: ", tag));
                case 32:
                    if ("layout/detail_header_cell_root_0".equals(tag)) {
                        return new DetailHeaderCellRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_header_cell_root is invalid. Received: ", tag));
                case 33:
                    if ("layout/detail_page_actions_0".equals(tag)) {
                        return new DetailPageActionsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_page_actions is invalid. Received: ", tag));
                case 34:
                    if ("layout/detail_root_0".equals(tag)) {
                        return new DetailRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for detail_root is invalid. Received: ", tag));
                case 35:
                    if ("layout/divider_layout_0".equals(tag)) {
                        return new DividerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for divider_layout is invalid. Received: ", tag));
                case 36:
                    if ("layout/download_indicator_list_0".equals(tag)) {
                        return new DownloadIndicatorListBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for download_indicator_list is invalid. Received: ", tag));
                case 37:
                    if ("layout/download_indicator_stage_0".equals(tag)) {
                        return new DownloadIndicatorStageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for download_indicator_stage is invalid. Received: ", tag));
                case 38:
                    if ("layout/download_progress_0".equals(tag)) {
                        return new DownloadProgressBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for download_progress is invalid. Received: ", tag));
                case 39:
                    if ("layout/downloads_root_0".equals(tag)) {
                        return new DownloadsRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for downloads_root is invalid. Received: ", tag));
                // Cases 40 to 43 are four distinct layouts for editing favorite livestreams, with
                // four binding classes. A view whose tag is
                // "layout/edit_favorite_livestreams_dialog_root_0" is accepted only by case 42,
                // not by case 41, because the comparison is on the whole string.
                case 40:
                    if ("layout/edit_favorite_livestreams_bottom_sheet_0".equals(tag)) {
                        return new EditFavoriteLivestreamsBottomSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for edit_favorite_livestreams_bottom_sheet is invalid. Received: ", tag));
                case 41:
                    if ("layout/edit_favorite_livestreams_dialog_0".equals(tag)) {
                        return new EditFavoriteLivestreamsDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for edit_favorite_livestreams_dialog is invalid. Received: ", tag));
                case 42:
                    if ("layout/edit_favorite_livestreams_dialog_root_0".equals(tag)) {
                        return new EditFavoriteLivestreamsDialogRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for edit_favorite_livestreams_dialog_root is invalid. Received: ", tag));
                case 43:
                    if ("layout/edit_favorite_livestreams_root_0".equals(tag)) {
                        return new EditFavoriteLivestreamsRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for edit_favorite_livestreams_root is invalid. Received: ", tag));
                // The episode teaser layouts take 44 to 49, in alphabetical order of their
                // suffixes. A new variant inserted among them alphabetically would shift every
                // number from 45 up to 163.
                case 44:
                    if ("layout/episode_teaser_0".equals(tag)) {
                        return new EpisodeTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for episode_teaser is invalid. Received: ", tag));
                case 45:
                    if ("layout/episode_teaser_draggable_0".equals(tag)) {
                        return new EpisodeTeaserDraggableBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for episode_teaser_draggable is invalid. Received: ", tag));
                case 46:
                    if ("layout/episode_teaser_editable_0".equals(tag)) {
                        return new EpisodeTeaserEditableBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for episode_teaser_editable is invalid. Received: ", tag));
                case 47:
                    if ("layout/episode_teaser_scrollable_0".equals(tag)) {
                        return new EpisodeTeaserScrollableBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for episode_teaser_scrollable is invalid. Received: ", tag));
                case 48:
                    if ("layout/episode_teaser_selectable_0".equals(tag)) {
                        return new EpisodeTeaserSelectableBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for episode_teaser_selectable is invalid. Received: ", tag));
                case 49:
                    if ("layout/episode_teaser_verbose_0".equals(tag)) {
                        return new EpisodeTeaserVerboseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for episode_teaser_verbose is invalid. Received: ", tag));
                // Cases 50 to 61 cover the es_ layouts. Their landscape and portrait forms, such
                // as 50 and 51, are separate entries with separate tags, like the header layouts
                // above.
                case 50:
                    if ("layout/es_base_error_view_landscape_0".equals(tag)) {
                        return new EsBaseErrorViewLandscapeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_base_error_view_landscape is invalid. Received: ", tag));
                case 51: {
                    if ("layout/es_base_error_view_portrait_0".equals(tag)) {
                        return new EsBaseErrorViewPortraitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_base_error_view_portrait is invalid. Received: ", tag));
                }
                case 52: {
                    if ("layout/es_empty_teaser_0".equals(tag)) {
                        return new EsEmptyTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_empty_teaser is invalid. Received: ", tag));
                }
                case 53: {
                    if ("layout/es_error_view_landscape_0".equals(tag)) {
                        return new EsErrorViewLandscapeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_error_view_landscape is invalid. Received: ", tag));
                }
                case 54: {
                    if ("layout/es_error_view_portrait_0".equals(tag)) {
                        return new EsErrorViewPortraitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_error_view_portrait is invalid. Received: ", tag));
                }
                case 55: {
                    if ("layout/es_list_landscape_0".equals(tag)) {
                        return new EsListLandscapeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_list_landscape is invalid. Received: ", tag));
                }
                case 56: {
                    if ("layout/es_list_portrait_0".equals(tag)) {
                        return new EsListPortraitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_list_portrait is invalid. Received: ", tag));
                }
                case 57: {
                    if ("layout/es_list_root_0".equals(tag)) {
                        return new EsListRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_list_root is invalid. Received: ", tag));
                }
                case 58: {
                    if ("layout/es_search_0".equals(tag)) {
                        return new EsSearchBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_search is invalid. Received: ", tag));
                }
                case 59: {
                    if ("layout/es_subscriptions_landscape_0".equals(tag)) {
                        return new EsSubscriptionsLandscapeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_subscriptions_landscape is invalid. Received: ", tag));
                }
                case 60: {
                    if ("layout/es_subscriptions_portrait_0".equals(tag)) {
                        return new EsSubscriptionsPortraitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_subscriptions_portrait is invalid. Received: ", tag));
                }
                case 61: {
                    if ("layout/es_text_0".equals(tag)) {
                        return new EsTextBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for es_text is invalid. Received: ", tag));
                }
                case 62: {
                    if ("layout/event_stream_labels_0".equals(tag)) {
                        return new EventStreamLabelsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for event_stream_labels is invalid. Received: ", tag));
                }
                case 63: {
                    if ("layout/expandable_text_layout_0".equals(tag)) {
                        return new ExpandableTextLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for expandable_text_layout is invalid. Received: ", tag));
                }
                // Unlike every other case, full_player_controls builds its binding from an array
                // of root views. Here the single view is wrapped in a one-element array. The same
                // constructor is reached from the array overload with however many views that
                // caller passes.
                case 64: {
                    if ("layout/full_player_controls_0".equals(tag)) {
                        // A new one-element array is created on each call, so the binding receives
                        // this view at index 0 and nothing else.
                        return new FullPlayerControlsBinding(bindingComponent, new View[]{view});
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for full_player_controls is invalid. Received: ", tag));
                }
                case 65: {
                    if ("layout/full_player_landscape_0".equals(tag)) {
                        return new FullPlayerLandscapeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for full_player_landscape is invalid. Received: ", tag));
                }
                case 66: {
                    if ("layout/full_player_portrait_0".equals(tag)) {
                        return new FullPlayerPortraitBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for full_player_portrait is invalid. Received: ", tag));
                }
                case 67: {
                    if ("layout/full_player_queue_0".equals(tag)) {
                        return new FullPlayerQueueBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for full_player_queue is invalid. Received: ", tag));
                }
                case 68: {
                    if ("layout/full_player_sheet_0".equals(tag)) {
                        return new FullPlayerSheetBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for full_player_sheet is invalid. Received: ", tag));
                }
                case 69: {
                    if ("layout/full_player_sheet_toggle_0".equals(tag)) {
                        return new FullPlayerSheetToggleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for full_player_sheet_toggle is invalid. Received: ", tag));
                }
                case 70: {
                    if ("layout/grid_teaser_0".equals(tag)) {
                        return new GridTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for grid_teaser is invalid. Received: ", tag));
                }
                case 71: {
                    if ("layout/history_root_0".equals(tag)) {
                        return new HistoryRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for history_root is invalid. Received: ", tag));
                }
                case 72: {
                    if ("layout/home_root_0".equals(tag)) {
                        return new HomeRootBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for home_root is invalid. Received: ", tag));
                }
                // Cases 73 to 79 are the home stage layouts. The short suffixes are part of the
                // layout names, so case 75 accepts only "layout/home_stage_m_0" and case 78 only
                // "layout/home_stage_s_0".
                case 73: {
                    if ("layout/home_stage_0".equals(tag)) {
                        return new HomeStageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for home_stage is invalid. Received: ", tag));
                }
                case 74: {
                    if ("layout/home_stage_buttons_0".equals(tag)) {
                        return new HomeStageButtonsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for home_stage_buttons is invalid. Received: ", tag));
                }
                case 75: {
                    if ("layout/home_stage_m_0".equals(tag)) {
                        return new HomeStageMBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for home_stage_m is invalid. Received: ", tag));
                }
                case 76: {
                    if ("layout/home_stage_page_m_0".equals(tag)) {
                        return new HomeStagePageMBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for home_stage_page_m is invalid. Received: ", tag));
                }
                case 77: {
                    if ("layout/home_stage_page_s_0".equals(tag)) {
                        return new HomeStagePageSBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for home_stage_page_s is invalid. Received: ", tag));
                }
                case 78: {
                    if ("layout/home_stage_s_0".equals(tag)) {
                        return new HomeStageSBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for home_stage_s is invalid. Received: ", tag));
                }
                case 79: {
                    if ("layout/home_stage_subtitle_0".equals(tag)) {
                        return new HomeStageSubtitleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for home_stage_subtitle is invalid. Received: ", tag));
                }
                case 80: {
                    if ("layout/list_error_0".equals(tag)) {
                        return new ListErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for list_error is invalid. Received: ", tag));
                }
                case 81: {
                    if ("layout/list_header_layout_0".equals(tag)) {
                        return new ListHeaderLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for list_header_layout is invalid. Received: ", tag));
                }
                // Cases 82 and 83 differ only by the _large suffix. Because equals compares whole
                // strings, "layout/list_loading_large_0" does not match here even though it begins
                // with the same text as this case's tag.
                case 82: {
                    if ("layout/list_loading_0".equals(tag)) {
                        return new ListLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for list_loading is invalid. Received: ", tag));
                }
                case 83: {
                    if ("layout/list_loading_large_0".equals(tag)) {
                        return new ListLoadingLargeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for list_loading_large is invalid. Received: ", tag));
                }
                case 84: {
                    if ("layout/list_section_headline_0".equals(tag)) {
                        return new ListSectionHeadlineBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for list_section_headline is invalid. Received: ", tag));
                }
                case 85: {
                    if ("layout/list_teaser_0".equals(tag)) {
                        return new ListTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for list_teaser is invalid. Received: ", tag));
                }
                case 86: {
                    if ("layout/livestream_add_0".equals(tag)) {
                        return new LivestreamAddBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for livestream_add is invalid. Received: ", tag));
                }
                case 87: {
                    if ("layout/livestream_teaser_0".equals(tag)) {
                        return new LivestreamTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for livestream_teaser is invalid. Received: ", tag));
                }
                case 88: {
                    if ("layout/livestream_teaser_concise_0".equals(tag)) {
                        return new LivestreamTeaserConciseBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for livestream_teaser_concise is invalid. Received: ", tag));
                }
                case 89: {
                    if ("layout/livestream_teaser_dialog_0".equals(tag)) {
                        return new LivestreamTeaserDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for livestream_teaser_dialog is invalid. Received: ", tag));
                }
                case 90: {
                    if ("layout/livestream_teaser_draggable_0".equals(tag)) {
                        return new LivestreamTeaserDraggableBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for livestream_teaser_draggable is invalid. Received: ", tag));
                }
                // Cases 86 to 91 are the livestream layouts. The draggable, dialog, concise and
                // edit teasers each need a tag naming exactly their own layout.
                case 91: {
                    if ("layout/livestream_teaser_edit_0".equals(tag)) {
                        return new LivestreamTeaserEditBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for livestream_teaser_edit is invalid. Received: ", tag));
                }
                case 92: {
                    if ("layout/magazine_header_cell_0".equals(tag)) {
                        return new MagazineHeaderCellBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for magazine_header_cell is invalid. Received: ", tag));
                }
                case 93: {
                    if ("layout/magazine_most_played_expander_0".equals(tag)) {
                        return new MagazineMostPlayedExpanderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for magazine_most_played_expander is invalid. Received: ", tag));
                }
                case 94: {
                    if ("layout/magazine_most_played_indicator_0".equals(tag)) {
                        return new MagazineMostPlayedIndicatorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for magazine_most_played_indicator is invalid. Received: ", tag));
                }
                case 95: {
                    if ("layout/more_button_layout_0".equals(tag)) {
                        return new MoreButtonLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for more_button_layout is invalid. Received: ", tag));
                }
                case 96: {
                    if ("layout/new_badge_0".equals(tag)) {
                        return new NewBadgeBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for new_badge is invalid. Received: ", tag));
                }
                case 97: {
                    if ("layout/new_content_audio_bubble_0".equals(tag)) {
                        return new NewContentAudioBubbleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for new_content_audio_bubble is invalid. Received: ", tag));
                }
                case 98: {
                    if ("layout/new_content_program_set_bubble_0".equals(tag)) {
                        return new NewContentProgramSetBubbleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for new_content_program_set_bubble is invalid. Received: ", tag));
                }
                case 99: {
                    if ("layout/next_episode_teaser_0".equals(tag)) {
                        return new NextEpisodeTeaserBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for next_episode_teaser is invalid. Received: ", tag));
                }
                // 100 is the last case in this switch. A number of 101 or more finds no case,
                // leaves the switch and goes on to the batch arithmetic below.
                case 100: {
                    if ("layout/organization_header_0".equals(tag)) {
                        return new OrganizationHeaderBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(a_2.f("The tag for organization_header is invalid. Received: ", tag));
                }
            }
            // Layouts above 100 are resolved in further batches of 50
            int batch = (localizedLayoutId - 1) / 50;
            // Worked numbers: 101 gives (101 − 1) / 50 = 2 and 150 gives 149 / 50 = 2, so 101 to
            // 150 go to batch two. 151 gives 150 / 50 = 3 and 163 gives 162 / 50 = 3. Integer
            // division truncates, so subtracting 1 first keeps 150 in batch two; without it 150 /
            // 50 = 3 would send it to the helper that has no case for it.
            if (batch == 2) {
                // The tag already checked for null is passed along, so the helper does not read
                // the view again. Whatever the helper returns, including null, becomes this
                // method's result.
                return bindLayoutsBatchTwo(bindingComponent, view, localizedLayoutId, tag);
            }
            // By the arithmetic, batch three covers 151 to 200, but the table holds only numbers
            // up to 163. A larger number would reach the helper and find no case there.
            if (batch == 3) {
                return bindLayoutsBatchThree(bindingComponent, view, localizedLayoutId, tag);
            }
        }
        // Reached when the layout is absent from layoutIds, or when a batch helper finds no case
        // for the number. Numbers 1 to 100, which fall in batches 0 and 1, never get here because
        // their cases return or throw.
        return null;
    }

    /**
     * Builds a binding from several root views. Only local number 64 is handled. Every other
     * layout returns null here, even one that is in layoutIds, so bindings for those must come
     * from the single-view overload.
     */
    @Override
    public final ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // An empty array returns null before any lookup, which also keeps views[0] from being read
        // out of an empty array.
        if (views.length == 0) {
            return null;
        }
        // The same table lookup as in the single-view overload. For example,
        // R.layout.full_player_controls yields 64, and any other registered layout yields its own
        // number, which has no case below.
        int localizedLayoutId = layoutIds.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag chooses the case. Tags of later views in the array are not
            // checked here.
            final Object tag = views[0].getTag();
            // As in the single-view overload, a missing tag is an exception rather than a null
            // result. This happens only after the layout has been found in layoutIds.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 64: {
                    if ("layout/full_player_controls_0".equals(tag)) {
                        // The whole array, not just views[0], is handed to the binding
                        // constructor, so the binding covers every root view the caller supplied.
                        return new FullPlayerControlsBinding(bindingComponent, views);
                    }
                    // The message carries the received tag, as in every other case, and the throw
                    // ends the method, so a wrong tag never produces a null result.
                    throw new IllegalArgumentException(a_2.f("The tag for full_player_controls is invalid. Received: ", tag));
                }
            }
        }
        // Returned for layouts absent from layoutIds and for registered layouts other than
        // full_player_controls.
        return null;
    }

    /**
     * Resolves local numbers 101 to 150 with the same exact-tag rule as getDataBinder. Its
     * layoutId parameter is the local number from layoutIds, not an R.layout id. tag must be the
     * root view's tag, which getDataBinder has already checked for null. If called directly with a
     * null tag, every equals test fails and the chosen case throws IllegalArgumentException. A
     * number outside 101 to 150 returns null.
     */
    public final ViewDataBinding bindLayoutsBatchTwo(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch(layoutId) {
            // Example: R.layout.organization_root maps to 101, and (101 − 1) / 50 = 2, so
            // getDataBinder sends it here. It is the first layout with no case in getDataBinder's
            // own switch.
            case 101: {
                if ("layout/organization_root_0".equals(tag)) {
                    return new OrganizationRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for organization_root is invalid. Received: ", tag));
            }
            case 102: {
                if ("layout/organization_teaser_0".equals(tag)) {
                    return new OrganizationTeaserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for organization_teaser is invalid. Received: ", tag));
            }
            case 103: {
                if ("layout/organizations_channel_list_0".equals(tag)) {
                    return new OrganizationsChannelListBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for organizations_channel_list is invalid. Received: ", tag));
            }
            case 104: {
                if ("layout/organizations_root_0".equals(tag)) {
                    return new OrganizationsRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for organizations_root is invalid. Received: ", tag));
            }
            case 105: {
                if ("layout/page_title_layout_0".equals(tag)) {
                    return new PageTitleLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for page_title_layout is invalid. Received: ", tag));
            }
            case 106: {
                if ("layout/pagination_root_0".equals(tag)) {
                    return new PaginationRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for pagination_root is invalid. Received: ", tag));
            }
            case 107: {
                if ("layout/play_progress_bar_0".equals(tag)) {
                    return new PlayProgressBarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for play_progress_bar is invalid. Received: ", tag));
            }
            case 108: {
                if ("layout/player_current_cell_0".equals(tag)) {
                    return new PlayerCurrentCellBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for player_current_cell is invalid. Received: ", tag));
            }
            case 109: {
                if ("layout/player_item_cell_0".equals(tag)) {
                    return new PlayerItemCellBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for player_item_cell is invalid. Received: ", tag));
            }
            // Cases 110 to 125 are the playlist layouts. Each accepts only its own "_0" tag, and
            // each builds a separate binding class.
            case 110: {
                if ("layout/playlist_add_collection_0".equals(tag)) {
                    return new PlaylistAddCollectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_add_collection is invalid. Received: ", tag));
            }
            case 111: {
                if ("layout/playlist_collection_cell_0".equals(tag)) {
                    return new PlaylistCollectionCellBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_collection_cell is invalid. Received: ", tag));
            }
            case 112: {
                if ("layout/playlist_collection_cell_container_0".equals(tag)) {
                    return new PlaylistCollectionCellContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_collection_cell_container is invalid. Received: ", tag));
            }
            case 113: {
                if ("layout/playlist_collection_cell_edit_0".equals(tag)) {
                    return new PlaylistCollectionCellEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_collection_cell_edit is invalid. Received: ", tag));
            }
            case 114: {
                if ("layout/playlist_new_0".equals(tag)) {
                    return new PlaylistNewBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_new is invalid. Received: ", tag));
            }
            case 115: {
                if ("layout/playlist_new_container_0".equals(tag)) {
                    return new PlaylistNewContainerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_new_container is invalid. Received: ", tag));
            }
            case 116: {
                if ("layout/playlist_new_edit_0".equals(tag)) {
                    return new PlaylistNewEditBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_new_edit is invalid. Received: ", tag));
            }
            case 117: {
                if ("layout/playlist_page_actions_0".equals(tag)) {
                    return new PlaylistPageActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_page_actions is invalid. Received: ", tag));
            }
            // Cases 118 to 120 repeat the landscape, portrait and root pattern for the playlist
            // page header, with three tags and three binding classes.
            case 118: {
                if ("layout/playlist_page_header_cell_landscape_0".equals(tag)) {
                    return new PlaylistPageHeaderCellLandscapeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_page_header_cell_landscape is invalid. Received: ", tag));
            }
            case 119: {
                if ("layout/playlist_page_header_cell_portrait_0".equals(tag)) {
                    return new PlaylistPageHeaderCellPortraitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_page_header_cell_portrait is invalid. Received: ", tag));
            }
            case 120: {
                if ("layout/playlist_page_header_cell_root_0".equals(tag)) {
                    return new PlaylistPageHeaderCellRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_page_header_cell_root is invalid. Received: ", tag));
            }
            case 121: {
                if ("layout/playlist_page_root_0".equals(tag)) {
                    return new PlaylistPageRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_page_root is invalid. Received: ", tag));
            }
            case 122: {
                if ("layout/playlist_teaser_0".equals(tag)) {
                    return new PlaylistTeaserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_teaser is invalid. Received: ", tag));
            }
            case 123: {
                if ("layout/playlist_teaser_editable_0".equals(tag)) {
                    return new PlaylistTeaserEditableBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_teaser_editable is invalid. Received: ", tag));
            }
            case 124: {
                if ("layout/playlist_teaser_image_0".equals(tag)) {
                    return new PlaylistTeaserImageBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlist_teaser_image is invalid. Received: ", tag));
            }
            case 125: {
                if ("layout/playlists_root_0".equals(tag)) {
                    return new PlaylistsRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for playlists_root is invalid. Received: ", tag));
            }
            // Example: with layoutId R.layout.privacy_info the table gives 126, which lands in
            // this helper because (126 − 1) / 50 = 2. A view tagged "layout/privacy_info_0" gets a
            // PrivacyInfoBinding.
            case 126: {
                if ("layout/privacy_info_0".equals(tag)) {
                    return new PrivacyInfoBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for privacy_info is invalid. Received: ", tag));
            }
            case 127: {
                if ("layout/profile_nav_item_0".equals(tag)) {
                    return new ProfileNavItemBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for profile_nav_item is invalid. Received: ", tag));
            }
            case 128: {
                if ("layout/profile_root_0".equals(tag)) {
                    return new ProfileRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for profile_root is invalid. Received: ", tag));
            }
            case 129: {
                if ("layout/program_set_actions_0".equals(tag)) {
                    return new ProgramSetActionsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for program_set_actions is invalid. Received: ", tag));
            }
            // Cases 130 to 132 are the program set header variants. Like the other header triples,
            // each variant is a separate layout and must be passed with its own layout id.
            case 130: {
                if ("layout/program_set_header_cell_landscape_0".equals(tag)) {
                    return new ProgramSetHeaderCellLandscapeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for program_set_header_cell_landscape is invalid. Received: ", tag));
            }
            case 131: {
                if ("layout/program_set_header_cell_portrait_0".equals(tag)) {
                    return new ProgramSetHeaderCellPortraitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for program_set_header_cell_portrait is invalid. Received: ", tag));
            }
            case 132: {
                if ("layout/program_set_header_cell_root_0".equals(tag)) {
                    return new ProgramSetHeaderCellRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for program_set_header_cell_root is invalid. Received: ", tag));
            }
            case 133: {
                if ("layout/program_set_root_0".equals(tag)) {
                    return new ProgramSetRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for program_set_root is invalid. Received: ", tag));
            }
            case 134: {
                if ("layout/program_teaser_0".equals(tag)) {
                    return new ProgramTeaserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for program_teaser is invalid. Received: ", tag));
            }
            case 135: {
                if ("layout/publication_service_embedded_0".equals(tag)) {
                    return new PublicationServiceEmbeddedBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for publication_service_embedded is invalid. Received: ", tag));
            }
            case 136: {
                if ("layout/publication_service_expander_0".equals(tag)) {
                    return new PublicationServiceExpanderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for publication_service_expander is invalid. Received: ", tag));
            }
            // Cases 137 to 139 cover the publication service header in its landscape, portrait and
            // root forms, each matched on its full tag string.
            case 137: {
                if ("layout/publication_service_header_landscape_0".equals(tag)) {
                    return new PublicationServiceHeaderLandscapeBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for publication_service_header_landscape is invalid. Received: ", tag));
            }
            case 138: {
                if ("layout/publication_service_header_portrait_0".equals(tag)) {
                    return new PublicationServiceHeaderPortraitBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for publication_service_header_portrait is invalid. Received: ", tag));
            }
            case 139: {
                if ("layout/publication_service_header_root_0".equals(tag)) {
                    return new PublicationServiceHeaderRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for publication_service_header_root is invalid. Received: ", tag));
            }
            case 140: {
                if ("layout/publication_service_root_0".equals(tag)) {
                    return new PublicationServiceRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for publication_service_root is invalid. Received: ", tag));
            }
            case 141: {
                if ("layout/publication_service_teaser_0".equals(tag)) {
                    return new PublicationServiceTeaserBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for publication_service_teaser is invalid. Received: ", tag));
            }
            case 142: {
                if ("layout/queue_button_layout_0".equals(tag)) {
                    return new QueueButtonLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for queue_button_layout is invalid. Received: ", tag));
            }
            // Example: R.layout.root_layout maps to 143, and (143 − 1) / 50 = 2 in integer
            // division. getDataBinder therefore calls this helper, which constructs a
            // RootLayoutBinding when the tag is "layout/root_layout_0".
            case 143: {
                if ("layout/root_layout_0".equals(tag)) {
                    return new RootLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for root_layout is invalid. Received: ", tag));
            }
            case 144: {
                if ("layout/scrollable_page_section_0".equals(tag)) {
                    return new ScrollablePageSectionBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for scrollable_page_section is invalid. Received: ", tag));
            }
            case 145: {
                if ("layout/search_detail_0".equals(tag)) {
                    return new SearchDetailBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for search_detail is invalid. Received: ", tag));
            }
            case 146: {
                if ("layout/search_root_0".equals(tag)) {
                    return new SearchRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for search_root is invalid. Received: ", tag));
            }
            case 147: {
                if ("layout/settings_find_downloads_0".equals(tag)) {
                    return new SettingsFindDownloadsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for settings_find_downloads is invalid. Received: ", tag));
            }
            case 148: {
                if ("layout/settings_root_0".equals(tag)) {
                    return new SettingsRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for settings_root is invalid. Received: ", tag));
            }
            case 149: {
                if ("layout/sort_bookmarks_header_0".equals(tag)) {
                    return new SortBookmarksHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for sort_bookmarks_header is invalid. Received: ", tag));
            }
            // 150 is the last number in this helper, since (150 − 1) / 50 = 2. Its neighbour
            // sort_playlists_header (151) is resolved by bindLayoutsBatchThree.
            case 150: {
                if ("layout/sort_downloads_header_0".equals(tag)) {
                    return new SortDownloadsHeaderBinding(bindingComponent, view);
                }
                // As in every case, a wrong tag throws with the received value, so a known layout
                // never yields null from this helper.
                throw new IllegalArgumentException(a_2.f("The tag for sort_downloads_header is invalid. Received: ", tag));
            }
        }
        // Returned for any number without a case here. Numbers reach this helper from
        // getDataBinder only when they are in 101 to 150, so in that path this line is reached
        // only through direct calls with other numbers.
        return null;
    }

    /**
     * Resolves local numbers 151 to 163, using the same arguments and the same exact-tag rule as
     * bindLayoutsBatchTwo. Any number outside that range, including 164 to 200, which the batch
     * arithmetic would also route here, returns null.
     */
    public final ViewDataBinding bindLayoutsBatchThree(DataBindingComponent bindingComponent, View view, int layoutId, Object tag) {
        switch(layoutId) {
            // Example: R.layout.sort_playlists_header maps to 151, and (151 − 1) / 50 = 3, so
            // getDataBinder sends it here rather than to batch two.
            case 151: {
                if ("layout/sort_playlists_header_0".equals(tag)) {
                    return new SortPlaylistsHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for sort_playlists_header is invalid. Received: ", tag));
            }
            case 152: {
                if ("layout/sort_subscriptions_header_0".equals(tag)) {
                    return new SortSubscriptionsHeaderBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for sort_subscriptions_header is invalid. Received: ", tag));
            }
            case 153: {
                if ("layout/spacer_layout_0".equals(tag)) {
                    return new SpacerLayoutBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for spacer_layout is invalid. Received: ", tag));
            }
            case 154: {
                if ("layout/sticky_player_0".equals(tag)) {
                    return new StickyPlayerBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for sticky_player is invalid. Received: ", tag));
            }
            case 155: {
                if ("layout/subscriptions_dialog_0".equals(tag)) {
                    return new SubscriptionsDialogBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for subscriptions_dialog is invalid. Received: ", tag));
            }
            // Example: R.layout.subscriptions_root maps to 156, and (156 − 1) / 50 = 3. With tag
            // "layout/subscriptions_root_0" a SubscriptionsRootBinding is returned; with the
            // dialog's tag from case 155 this throws.
            case 156: {
                if ("layout/subscriptions_root_0".equals(tag)) {
                    return new SubscriptionsRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for subscriptions_root is invalid. Received: ", tag));
            }
            case 157: {
                if ("layout/support_help_root_0".equals(tag)) {
                    return new SupportHelpRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for support_help_root is invalid. Received: ", tag));
            }
            // The binding class for tags_layout is TagsLayoutBinding2, but the accepted tag still
            // follows the "layout/<name>_0" form of every other case.
            case 158: {
                if ("layout/tags_layout_0".equals(tag)) {
                    return new TagsLayoutBinding2(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for tags_layout is invalid. Received: ", tag));
            }
            case 159: {
                if ("layout/text_body_0".equals(tag)) {
                    return new TextBodyBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for text_body is invalid. Received: ", tag));
            }
            case 160: {
                if ("layout/toggle_text_button_0".equals(tag)) {
                    return new ToggleTextButtonBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for toggle_text_button is invalid. Received: ", tag));
            }
            case 161: {
                if ("layout/toggle_text_buttons_0".equals(tag)) {
                    return new ToggleTextButtonsBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for toggle_text_buttons is invalid. Received: ", tag));
            }
            // The layout named toolbar accepts "layout/toolbar_0". It is a different layout from
            // account_icon_toolbar (1), whose tag also contains the word toolbar but fails this
            // whole-string comparison.
            case 162: {
                if ("layout/toolbar_0".equals(tag)) {
                    return new ToolbarBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for toolbar is invalid. Received: ", tag));
            }
            // 163 is the highest local number and the last case in any switch. A layout added at
            // 164 would also be routed here by the arithmetic, and would need its own case after
            // this one.
            case 163: {
                if ("layout/webview_fragment_root_0".equals(tag)) {
                    return new WebviewFragmentRootBinding(bindingComponent, view);
                }
                throw new IllegalArgumentException(a_2.f("The tag for webview_fragment_root is invalid. Received: ", tag));
            }
        }
        // Returned for any number without a case here, so a layout added to the table without a
        // matching case would silently get null from getDataBinder.
        return null;
    }
}
