/*
 * Converts network response items into the app's AudioModel, ProgramSet and EditorialCategory
 * objects. toAudioModel copies an item's text, image, media collection, type, id, duration,
 * publication data, first usable download URL and sharing URL. It hands the nested program set to
 * toProgramSet, which hands its first editorial category to toEditorialCategory. Each image URL
 * loses its "{ratio}" placeholder, and URLs on the image service host also lose "w={width}". A
 * missing item id or program set coreId raises NetworkException.Parsing, which abandons the whole
 * conversion.
 */
package unnamed;

import de.dradefen.audiothek.datalegacy.model.AudioModel;
import de.dradefen.audiothek.datalegacy.model.AudioType;
import de.dradefen.audiothek.datalegacy.model.EditorialCategory;
import de.dradefen.audiothek.datalegacy.model.ProgramSet;
import de.dradefen.audiothek.datalegacy.model.PublicationService;
import de.dradefen.audiothek.framework.network.graphql.type.ItemType;
import de.dradefen.audiothek.framework.network.model.NetworkException;

import java.util.ArrayList;
import java.util.Map;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class ArdModelMapper {
  /**
   * When mask bit 4 of alternativeTrackingData is set, programSetTrackingData is treated as null
   * and left out of the tracking list; other bits of the mask have no effect here.
   */
  public static AudioModel toAudioModel(Item item, Object programSetTrackingData,
      int alternativeTrackingData) {
    if ((alternativeTrackingData & 4) != 0) {
      programSetTrackingData = null;
    }
    Object tracking = item.tracking;
    ItemImage image = item.image;

    AudioModel model = new AudioModel();
    ArrayList arrayList = new ArrayList();
    model.setTeaserTitle(CharSequenceUtils.trim(item.title).toString());
    // The summary wins over the description whenever it is non-null, even if it trims to nothing;
    // the result is null only when both are null.
    model.setTeaserDescription((item.summary != null) ? CharSequenceUtils.trim(item.summary).toString() :
                            (item.description != null) ? CharSequenceUtils.trim(item.description).toString() : null);
    String teaserImageUrl = (image != null) ? image.url : null;
    // Worked example: ".../image-service/images/x?w={width}&r={ratio}" first becomes
    // ".../images/x?&r={ratio}" and then ".../images/x?&r=". A URL on any other host keeps
    // "w={width}" and loses only "{ratio}". A missing image sets the teaser link to null.
    model.setTeaserImageLink(teaserImageUrl != null
        ? StringsKt.replace(StringUtils.startsWith(teaserImageUrl,
            "https://api.audio-library.example/image-service/images/", false)
            ? StringsKt.replace(teaserImageUrl, "w={width}", "", false) : teaserImageUrl, "{ratio}", "", false)
        : null);
    model.setTeaserBackgroundColor(null);
    if (tracking != null) {
      arrayList.add(tracking);
    }
    model.setTitle(CharSequenceUtils.trim(item.title).toString());
    String imageUrl = (image != null) ? image.url : null;
    // Unlike the teaser link, the main image link is only written when a URL exists, so a missing
    // image leaves the model's default value in place.
    if (imageUrl != null) {
      model.setImageLink(StringsKt.replace(StringUtils.startsWith(imageUrl,
          "https://api.audio-library.example/image-service/images/", false)
          ? StringsKt.replace(imageUrl, "w={width}", "", false) : imageUrl, "{ratio}", "", false));
    }
    model.setMediaCollection(ProtoWire.toJson(item.mediaCollection));
    AudioType type;
    // item.type must be non-null, because switching on a null enum throws NullPointerException.
    // Any type not listed here, including the ordinary case, maps to Episode.
    switch (item.type) {
      case EVENT_LIVESTREAM:
        type = AudioType.EventStream;
        break;
      case EXTRA:
        type = AudioType.Extra;
        break;
      case SECTION:
        type = AudioType.Section;
        break;
      default:
        type = AudioType.Episode;
        break;
    }
    model.setType(type);

    // The id is checked only after the earlier fields are filled. The exception discards that
    // partly built model, so callers never receive a model without an id.
    if (item.id == null) {
      throw new NetworkException.Parsing(null, null, 3, null);
    }
    model.setId(item.id);
    // Duration is optional; when absent the model keeps its default duration.
    if (item.duration != null) {
      model.setDuration(item.duration.intValue());
    }
    // publicationStartDate is read without a null check, so it must be present in every item.
    model.setPublicationStartDateAndTime(item.publicationStartDate.toString());
    model.setPublished(item.published);

    // first download url that is present
    String downloadUrlString = null;
    if (item.downloadUrls != null) {
      // Each entry is cast to DownloadUrl. An entry whose url is null does not stop the search. If
      // the list is null, empty, or holds only null urls, the download URL ends up null.
      for (Object entry : item.downloadUrls) {
        Object downloadUrl = ((DownloadUrl) entry).url;
        downloadUrlString = downloadUrl != null ? downloadUrl.toString() : null;
        if (downloadUrlString != null) {
          break;
        }
      }
    }
    model.setDownloadUrl(downloadUrlString);
    model.setShareLink((item.sharingUrl != null) ? item.sharingUrl.toString() : null);
    // The program set is mapped only when present. toProgramSet throws a parsing exception if its
    // coreId is missing, and that also aborts this method.
    model.setProgram((item.programSet != null) ? (toProgramSet((item.programSet).programSetData)) : null);

    if (programSetTrackingData != null) {
      arrayList.add(programSetTrackingData);
    }
    if (tracking != null) {
      arrayList.add(tracking);
    }
    // The list passed for flattening holds, in order, the item tracking, the optional program-set
    // tracking, and the item tracking again. Each entry appears only when it is non-null.
    model.setTrackingData(ProtoWire.toFlatMap(arrayList));
    return model;
  }

  /**
   * Requires a non-null coreId, otherwise it throws NetworkException.Parsing before any field is
   * used. The image link gets the same placeholder removal as the item images. The last update is
   * the String.valueOf form of lastItemAdded.
   */
  public static final ProgramSet toProgramSet(TeaserProgramSetData teaserProgramSetData) {
    TeaserProgramSetData programSetData = teaserProgramSetData;
    ProgramSet programSet = new ProgramSet();
    if ((programSetData.coreId) != null) {
      programSet.setId(programSetData.coreId);
      programSet.setTitle(programSetData.title);
      ProgramSetImage teaserImageUrl = programSetData.image;
      String imageUrl = teaserImageUrl != null ? teaserImageUrl.url : null;
      programSet.setImageLink(imageUrl == null ? null
          : StringsKt.replace(StringUtils.startsWith(imageUrl,
              "https://api.audio-library.example/image-service/images/", false)
              ? StringsKt.replace(imageUrl, "w={width}", "", false) : imageUrl, "{ratio}", "", false));
      programSet.setSharingUrl(programSetData.sharingUrl != null
                               ? programSetData.sharingUrl.toString() : null);
      PublicationServiceData teaserPublicationServiceData = programSetData.publicationService;
      PublicationService service;
      if (teaserPublicationServiceData != null) {
        PublicationService publicationService = new PublicationService();
        String id = teaserPublicationServiceData.id;
        // A missing publication service id becomes an empty string, so a mapped service never
        // carries a null id; a missing service leaves the whole field null.
        if (id == null) {
          id = "";
        }

        publicationService.setId(id);
        publicationService.setTitle(teaserPublicationServiceData.title);
        service = publicationService;
      } else {
        service = null;
      }

      programSet.setPublicationService(service);
      // Only the first editorial category is mapped; an empty list leaves the program set's
      // category null.
      CategoryListItem first = (CategoryListItem) CollectionsKt.firstOrNull(programSetData.editorialCategoriesList);
      programSet.setCategory((first != null) ? toEditorialCategory(first.teaserData) : null);
      programSet.setLastUpdate(String.valueOf(programSetData.lastItemAdded));
      Object tmpTrackingDataSchema = programSetData.tracking;
      // Tracking data is kept only when it is already a Map; anything else, including null, is
      // replaced by the fallback from kotlin.collections.b.X().
      Map trackingData = tmpTrackingDataSchema instanceof Map ? (Map) tmpTrackingDataSchema : null;
      programSet.setTrackingData(trackingData == null ? kotlin.collections.b.X() : trackingData);
      return programSet;
    } else {
      throw new NetworkException.Parsing(null, null, 3, null);
    }
  }

  /**
   * Unlike toProgramSet, it performs no id check, so a null id is copied as is. Tracking data and
   * the image link are set only when present, otherwise they keep their defaults.
   */
  public static EditorialCategory toEditorialCategory(TeaserEditorialCategoryData teaserEditorialCategoryData) {
    TeaserEditorialCategoryData categoryData = teaserEditorialCategoryData;
    EditorialCategory editorialCategory = new EditorialCategory();
    editorialCategory.setId(categoryData.id);
    editorialCategory.setTitle(categoryData.title);
    Object tmpTrackingDataSchema = categoryData.tracking;
    if (tmpTrackingDataSchema != null) {
      editorialCategory.setTrackingData(ProtoWire.asLinkedHashMap(tmpTrackingDataSchema));
    }
    CategoryImage teaserImageUrl = categoryData.image;
    if (teaserImageUrl != null) {
      String url = teaserImageUrl.url;
      if (url != null) {
        editorialCategory.setImageLink(StringsKt.replace(StringUtils.startsWith(url,
            "https://api.audio-library.example/image-service/images/", false)
            ? StringsKt.replace(url, "w={width}", "", false) : url, "{ratio}", "", false));
      }
    }
    return editorialCategory;
  }
}
