/*
 * Converts a queue snapshot into a Playlist of media items. Queue entries are split by type:
 * InsertedItem entries become the upcoming list and RemovedItem entries the played list, each
 * keeping queue order and each mapped through toMediaMetadata, which builds both plain fields and
 * a MediaMetadataCompat. The static block only compiles a host-matching Regex and discards it.
 */
package unnamed;

import android.support.v4.media.MediaMetadataCompat;

import de.dradefen.audiothek.framework.network.api.ApiKeys;

import java.util.ArrayList;

import kotlin.text.Regex;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public abstract class PlaylistMapper {
   public static final int ZERO;

   static {
      ZERO = 0;
      new Regex("https://(?:[a-z0-9.]*\\.(?:channel-one|channel-two)\\.example|dispatcher\\.radio-network\\.example/(?:channel-one|channel-two))/");
   }

   public static final Playlist toPlaylistModel(QueueSnapshot snapshot, MapperContext mapperContext, Function1 urlMapper) {
      snapshot.getClass();
      mapperContext.getClass();
      Iterable queue = snapshot.items;
      ArrayList inserted = new ArrayList<>();
      // Entries of other types are dropped, and each filtered list is mapped in a second pass into
      // a list presized to its count.
      for (Object element : queue) {
         if (element instanceof InsertedItem) {
            inserted.add(element);
         }
      }

      ArrayList upcoming = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(inserted, 10));
      for (InsertedItem item : (ArrayList<InsertedItem>) inserted) {
         upcoming.add(toMediaMetadata(item, mapperContext, urlMapper));
      }

      ArrayList removed = new ArrayList<>();
      for (Object element : queue) {
         if (element instanceof RemovedItem) {
            removed.add(element);
         }
      }

      ArrayList played = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(removed, 10));
      for (RemovedItem item : (ArrayList<RemovedItem>) removed) {
         played.add(toMediaMetadata(item, mapperContext, urlMapper));
      }

      // Index and title come straight from the snapshot state, not from the filtered lists.
      QueueState state = snapshot.state;
      int currentIndex = state.currentIndex;
      String title = state.title;
      return new Playlist(upcoming, played, currentIndex, title);
   }

   public static final MediaItemModel toMediaMetadata(StateProvider stateProvider, MapperContext mapperContext, Function1 urlMapper) {
      stateProvider.getClass();
      mapperContext.getClass();
      String rawImageUrl = stateProvider.getState().getImageUrl();
      String imageUrl;
      // Null or empty image URLs skip rewriting and end up as an empty string.
      if (rawImageUrl != null && rawImageUrl.length() != 0) {
         // This check always evaluates to true, because the string it searches for is itself in
         // the list.
         boolean isProduction = CollectionsKt.listOf(new String[]{"https://api.audio-service.example/", "https://api-beta.audio-service.example/"})
               .contains("https://api.audio-service.example/");
         String resized;
         // Only URLs under the image-service path get their width parameter renamed from w= to
         // imwidth= before the placeholder is filled.
         if (IntParser.startsWith(rawImageUrl, "https://api.media-portal.example/image-service/images/", false) && isProduction) {
            resized = IntParser.replace(rawImageUrl, "w={width}", "imwidth={width}");
         } else {
            resized = rawImageUrl;
         }

         // The placeholder built from ApiKeys.Width's API name in braces is replaced with 100, so
         // if that name is width, "…?imwidth={width}" becomes "…?imwidth=100".
         imageUrl = IntParser.replace(resized, StringHelpers.concat("{", ApiKeys.Width.getApiName(), "}"), String.valueOf(100));
      } else {
         imageUrl = null;
      }

      if (imageUrl == null) {
         imageUrl = "";
      }

      MetadataBuilder builder = new MetadataBuilder();
      builder.putString("android.media.metadata.MEDIA_ID", stateProvider.getState().getId().getValue());
      builder.putText("android.media.metadata.DISPLAY_TITLE", stateProvider.getState().getTitle());
      builder.putText("android.media.metadata.DISPLAY_SUBTITLE", stateProvider.getState().getSubtitle());
      // A blank URL omits the icon entry; otherwise urlMapper transforms it for the metadata,
      // while the returned model keeps the unmapped URL.
      if (!StringsKt.isBlank(imageUrl)) {
         builder.putString("android.media.metadata.DISPLAY_ICON_URI", (String) urlMapper.invoke(imageUrl));
      }

      MediaMetadataCompat metadataCompat = new MediaMetadataCompat(builder.bundle);
      String id = stateProvider.getState().getId().getValue();
      String title = stateProvider.getState().getTitle();
      String subtitle = stateProvider.getState().getSubtitle();
      return new MediaItemModel(title, subtitle, imageUrl, id, metadataCompat);
   }
}
