package unnamed;

import kotlin.time.Instant;

/** A downloaded episode in the downloads list: a dated entry with the size of its file, which FileSizeGrouping groups by. */
public final class SortableTeaser extends DatedItem {
    public final long sizeInBytes;

    public SortableTeaser(String title, Instant date, PlaylistTeaserLike content, Instant lastUpdated, boolean flagged, long sizeInBytes) {
        super(title, date, content, lastUpdated, flagged);
        this.sizeInBytes = sizeInBytes;
    }
}
