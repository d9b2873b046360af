/*
 * Converts a detail-page query result into an AudioModel: the page item is mapped field by field
 * into a separate model that is applied to the result through set, and then the next episode and
 * the recommendation sections are attached. toRecommendationSection builds each recommendation
 * PageSection by mapping every entry that has content into an AudioModel through ModelMapper and
 * then wrapping it as a Teaser. Input without a detail page or without an item id raises
 * NetworkException.Parsing instead of yielding a partial model.
 */
package unnamed;

import de.dradefen.audiothek.datalegacy.model.AudioModel;
import de.dradefen.audiothek.datalegacy.model.PageSection;
import de.dradefen.audiothek.datalegacy.model.Teaser;
import de.dradefen.audiothek.framework.network.model.NetworkException;

import java.util.ArrayList;
import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class DetailPageMapper {
    public static final AudioModel toAudioModel(DetailPageQueryData data) {
        DetailPage detailPage = data.detailPage;
        // Without a detail page nothing can be mapped, so the whole received data is put into the
        // parsing error's message.
        if (detailPage == null) {
            throw new NetworkException.Parsing("DetailPageQuery: received invalid data: " + data, null, 2, null);
        }
        // Two models are used: itemModel collects the item's own fields and is applied to
        // audioModel, which additionally carries the next episode and the recommendations.
        AudioModel audioModel = new AudioModel();
        DetailItem item = detailPage.item;
        AudioModel itemModel = new AudioModel();
        // The media collection is kept as a JSON string produced by ProtoWire.toJson rather than
        // as a structured object.
        String json = ProtoWire.toJson(item.mediaCollection);
        itemModel.setDataType("dt_detail");
        String id = item.id;
        // Of the item fields, only the id ends the mapping when absent; optional fields are left
        // unset or stored as null.
        if (id == null) {
            throw new NetworkException.Parsing(null, null, 3, null);
        }
        itemModel.setId(id);
        itemModel.setMediaCollection(json);
        itemModel.setTitle(StringsKt.trim(item.title).toString());
        Number duration = item.duration;
        // With no duration setDuration is never called, so the model keeps its own default;
        // intValue truncates a fractional value, e.g. 61.9 becomes 61.
        if (duration != null) {
            itemModel.setDuration(duration.intValue());
        }
        itemModel.setPublicationStartDateAndTime(item.publicationStartDateAndTime.toString());
        itemModel.setPublished(item.published);
        Object synopsis = item.synopsis;
        String synopsisText = null;
        // The synopsis is stored trimmed, and stays null when the item has none.
        if (synopsis != null) {
            String rawSynopsis = synopsis.toString();
            if (rawSynopsis != null) {
                synopsisText = StringsKt.trim(rawSynopsis).toString();
            }
        }
        itemModel.setSynopsis(synopsisText);
        Object trackingData = item.trackingData;
        if (trackingData != null) {
            itemModel.setTrackingData(ProtoWire.asLinkedHashMap(trackingData));
        }
        // first audio entry that has a download URL
        Iterable audios = item.audios;
        String downloadUrl = null;
        if (audios != null) {
            Iterator it = audios.iterator();
            while (it.hasNext()) {
                Object url = ((DetailItemAudio) it.next()).downloadUrl;
                // downloadUrl is overwritten on each pass, so it ends null when no entry has a
                // URL; for entries with URLs [null, "a", "b"] the loop stops at "a".
                downloadUrl = url != null ? url.toString() : null;
                if (downloadUrl != null) {
                    break;
                }
            }
        }
        itemModel.setDownloadUrl(downloadUrl);
        DetailItemImage image = item.image;
        String imageUrl = image != null ? image.url : null;
        // A null image URL gives a null link; for a URL with the image-service prefix
        // IntParser.replace is first given "w={width}" and "imwidth={width}", and any non-null URL
        // is then passed with "{ratio}" and "1x1".
        itemModel.setImageLink(imageUrl == null ? null
                : IntParser.replace(IntParser.startsWith(imageUrl, "https://images.media.example/image-service/images/", false)
                ? IntParser.replace(imageUrl, "w={width}", "imwidth={width}") : imageUrl, "{ratio}", "1x1"));
        Object sharingUrl = item.sharingUrl;
        itemModel.setShareLink(sharingUrl != null ? sharingUrl.toString() : null);
        DetailItemProgramSet programSet = item.programSet;
        // A missing program set or next episode maps to null instead of failing.
        itemModel.setProgram(programSet != null ? ModelMapper.toProgramSet(programSet.programSetData) : null);
        audioModel.set(itemModel);
        NextEpisode nextEpisode = detailPage.nextEpisode;
        audioModel.setNextEpisode(nextEpisode != null ? ModelMapper.toAudioModel$default(nextEpisode.item, null, 7) : null);
        DetailRecommendations recommendations = detailPage.recommendations;
        PrimaryRecommendations primary = recommendations.primary;
        // Each recommendation section is optional; a missing one contributes a null element to the
        // array handed to n30.h0.
        PageSection primarySection = primary != null ? toRecommendationSection(primary.section) : null;
        SecondaryRecommendations secondary = recommendations.secondary;
        audioModel.setRecommendations(n30.h0(new PageSection[]{primarySection, secondary != null ? toRecommendationSection(secondary.section) : null}));
        return audioModel;
    }

    public static final PageSection toRecommendationSection(RecommendationData recommendationData) {
        PageSection pageSection = new PageSection();
        pageSection.setRecommendationId(recommendationData.recommendationId);
        pageSection.setType("detail_page_recommendations");
        // A missing title becomes an empty string, so the section title is never null.
        String str = recommendationData.title;
        if (str == null) {
            str = "";
        }
        pageSection.setTitle(str);
        pageSection.setAlgorithm(recommendationData.algorithm);
        // The timestamp records when this section was mapped, taken from the system clock.
        pageSection.setTimestamp(System.currentTimeMillis());
        Object trackingData = recommendationData.trackingData;
        if (trackingData != null) {
            pageSection.setTrackingData(ProtoWire.asLinkedHashMap(trackingData));
        }
        Iterable<RecommendationItem> entries = recommendationData.items;
        ArrayList teasers;
        if (entries != null) {
            ArrayList audioModels = new ArrayList();
            // Entries without content, or whose mapping returns null, are skipped, so there can be
            // fewer teasers than entries: three entries, one without content, give two teasers.
            for (RecommendationItem entry : entries) {
                AudioModel audioModel = null;
                RecommendationContent content = entry.content;
                if (content != null) {
                    audioModel = ModelMapper.toAudioModel$default(content.item, null, 7);
                }
                if (audioModel != null) {
                    audioModels.add(audioModel);
                }
            }
            // audioModels is an ArrayList, so collectionSizeOrDefault returns its size and the
            // fallback of 10 does not apply.
            ArrayList mappedTeasers = new ArrayList(CollectionsKt.collectionSizeOrDefault(audioModels, 10));
            Iterator it = audioModels.iterator();
            while (it.hasNext()) {
                mappedTeasers.add(Teaser.Companion.from((AudioModel) it.next()));
            }
            teasers = new ArrayList(mappedTeasers);
        } else {
            // A null entry list yields an empty teaser list, so the section's teasers are never
            // null.
            teasers = new ArrayList();
        }
        pageSection.setTeasers(teasers);
        return pageSection;
    }
}
