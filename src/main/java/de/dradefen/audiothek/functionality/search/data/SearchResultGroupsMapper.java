/*
 * Maps a legacy SearchModel to SearchResultGroups with static methods. toSearchResultGroups
 * converts program sets inline and items through toTeaser, which is also public for mapping single
 * items. Null titles, image links and publisher titles from the legacy model become empty strings.
 * Each ImageInfo carries only the image link, and all its other string fields are empty.
 */
package de.dradefen.audiothek.functionality.search.data;

import de.dradefen.apps.functionality.shared.entities.ImageAspectRatio;
import de.dradefen.audiothek.datalegacy.model.AudioModel;
import de.dradefen.audiothek.datalegacy.model.EditorialCategory;
import de.dradefen.audiothek.datalegacy.model.ProgramSet;
import de.dradefen.audiothek.datalegacy.model.PublicationService;
import de.dradefen.audiothek.datalegacy.model.search.SearchModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlin.collections.EmptyList;
import kotlin.collections.MapsKt;
import kotlin.time.DurationKt;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;
import unnamed.AudioEpisode;
import unnamed.AudioStreamLink;
import unnamed.ImageInfo;
import unnamed.ItemStreamRef;
import unnamed.SearchResultGroups;
import unnamed.SearchWidget;

/**
 * Maps a legacy search model to the widgets of the search results: its program sets as show teasers, then an empty
 * collections widget, then its items as episode teasers. Widget totals come from the model's counters, not from the
 * list sizes.
 */
public final class SearchResultGroupsMapper {
    /**
     * Only static methods are used, so instances are never needed.
     */
    private SearchResultGroupsMapper() {
    }

    public static SearchResultGroups toSearchResultGroups(SearchModel searchModel) {
        List<ProgramSet> programSets = searchModel.getProgramSets();
        ArrayList<AudioStreamLink> links = new ArrayList<>(programSets.size());
        for (ProgramSet programSet : programSets) {
            // MapsKt.plus keeps the right-hand value on a duplicate key, so the search model's
            // tracking data overrides the program set's.
            Map<String, Object> trackingData = MapsKt.plus(programSet.getTrackingData(), searchModel.getTrackingData());
            PublicationService publicationService = programSet.getPublicationService();
            String publisherTitle = publicationService != null ? publicationService.getTitle() : null;
            // The image link goes in the fifth argument. A null link becomes "".
            ImageInfo imageInfo = new ImageInfo("", ImageAspectRatio.AR1X1, "", "", programSet.getImageLink() != null ? programSet.getImageLink() : "", "", "");
            EditorialCategory category = programSet.getCategory();
            // The program set's id fills the link id, the stream ref id and a later slot. A
            // missing publication service or title gives "", and a missing category gives a null
            // category title.
            links.add(new AudioStreamLink(programSet.getId(), programSet.getTitle(), trackingData,
                    new ItemStreamRef(programSet.getId(), programSet.getSharingUrl()), publisherTitle != null ? publisherTitle : "",
                    programSet.getId(), imageInfo, "", category != null ? category.getTitle() : null, null));
        }
        // Items keep the model's order.
        ArrayList<AudioEpisode> audios = new ArrayList<>();
        for (AudioModel audioModel : searchModel.getItems()) {
            audios.add(toTeaser(audioModel));
        }
        // The totals come from the counters, not from list sizes: 3 program sets returned with a
        // programSetsTotalCount of 40 give a widget total of 40. The middle widget always has
        // total 0 and no entries.
        return new SearchResultGroups(new SearchWidget(searchModel.getProgramSetsTotalCount(), links),
                new SearchWidget(0, EmptyList.INSTANCE), new SearchWidget(searchModel.getItemsTotalCount(), audios));
    }

    /** The episode teaser of an item: it plays the item, its target is the item's own page. */
    public static AudioEpisode toTeaser(AudioModel audioModel) {
        ProgramSet show = audioModel.getProgram();
        PublicationService publicationService = show != null ? show.getPublicationService() : null;
        String publisherTitle = publicationService != null ? publicationService.getTitle() : null;
        String imageLink = audioModel.getImageLink() != null ? audioModel.getImageLink() : "";
        // A non-null date must be ISO-8601, or Instant.parse throws. A null date stays null.
        String publicationDate = audioModel.getPublicationStartDateAndTime();
        // The duration is read as seconds, so 90 becomes 1 minute 30 seconds. The item id fills
        // both the teaser id and a later slot.
        return new AudioEpisode(audioModel.getId(), audioModel.getTitle() != null ? audioModel.getTitle() : "", audioModel.getTrackingData(),
                new ItemStreamRef(audioModel.getId(), audioModel.getShareLink()),
                new ImageInfo("", ImageAspectRatio.AR1X1, "", "", imageLink, "", ""), publisherTitle != null ? publisherTitle : "",
                show != null ? show.getId() : null, show != null ? show.getTitle() : null, audioModel.getId(), audioModel.getDownloadUrl(),
                publicationDate != null ? Instant.Companion.parse(publicationDate) : null,
                DurationKt.toDuration(audioModel.getDuration(), DurationUnit.SECONDS), null);
    }
}
