/*
 * Turns a list of editorial collections into collection teasers, one for each collection that has
 * a title, in list order. Each teaser carries the collection's id, share link, title and tracking
 * data, plus two image infos built the same way from the title and image link.
 */
package unnamed;

import de.dradefen.apps.functionality.shared.entities.ImageAspectRatio;
import de.dradefen.audiothek.datalegacy.model.EditorialCollection;
import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/** The collections the search found (its loaded entries) as the teasers of the collections list. */
public final class CollectionTeasersMapper implements Function1 {
    @Override
    public final Object invoke(Object p0) {
        Iterable items = (Iterable) p0;
        ArrayList teasers = new ArrayList();
        for (Object element : items) {
            EditorialCollection collection = (EditorialCollection) element;
            String id2 = collection.getId();
            // getClass on a null id throws a NullPointerException, so one id-less collection fails
            // the whole mapping instead of being skipped.
            id2.getClass();
            ItemStreamRef itemStreamRef = new ItemStreamRef(null, collection.getShareLink());
            String title = collection.getTitle();
            CollectionTeaser collectionTeaser = null;
            // An untitled collection yields no teaser and is left out: three collections with one
            // untitled give two teasers.
            if (title != null) {
                Map trackingData = collection.getTrackingData();
                Map emptyTrackingData = TrackingData.EMPTY_MAP;
                // Null tracking data throws here, in the same way as a null id.
                trackingData.getClass();
                // Both image infos have a 1:1 ratio and use the title and the image link, and a
                // null title or link becomes an empty string.
                collectionTeaser = new CollectionTeaser(id2, itemStreamRef, title, trackingData, new ImageInfo(collection.getTitle() != null ? collection.getTitle() : "", ImageAspectRatio.AR1X1, "", "", collection.getImageLink() != null ? collection.getImageLink() : "", collection.getTitle() != null ? collection.getTitle() : "", ""), new ImageInfo(collection.getTitle() != null ? collection.getTitle() : "", ImageAspectRatio.AR1X1, "", "", collection.getImageLink() != null ? collection.getImageLink() : "", collection.getTitle() != null ? collection.getTitle() : "", ""));
            }
            if (collectionTeaser != null) {
                teasers.add(collectionTeaser);
            }
        }
        return teasers;
    }
}
