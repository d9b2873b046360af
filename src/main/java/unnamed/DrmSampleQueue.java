/*
 * Sample queue that rewrites each incoming media Format before passing it on. It picks DRM init
 * data, preferring a value set on the queue over the format's own, and swaps in a per-key
 * override. It also strips one transport-stream timestamp private frame from the format's
 * metadata. A new Format is built only when either part changed, and the parent class then adjusts
 * the result further.
 */
package unnamed;

import androidx.media3.common.DrmInitData;

import java.util.Map;

public final class DrmSampleQueue extends SampleBuffer {
    /**
     * When set, this takes precedence over the init data carried by each format.
     */
    public DrmInitData drmInitData;
    /**
     * Keyed by a field of the chosen DrmInitData. A missing key and a key mapped to null both keep
     * the chosen data, because get returns null for either.
     */
    public final Map drmInitDataOverrides;

    public DrmSampleQueue(Releasable releasable, SessionProvider sessionProvider, WindowBuffer windowBuffer, Map map) {
        super(releasable, sessionProvider, windowBuffer);
        this.drmInitDataOverrides = map;
    }

    @Override
    public final androidx.media3.common.Format adjustFormat(androidx.media3.common.Format format) {
        MetadataBundle metadata;
        DrmInitData drmInitData = this.drmInitData;
        if (drmInitData == null) {
            drmInitData = format.t;
        }
        if (drmInitData != null) {
            DrmInitData overrideData = (DrmInitData) this.drmInitDataOverrides.get(drmInitData.c);
            if (overrideData != null) {
                drmInitData = overrideData;
            }
        }
        MetadataBundle bundle = format.m;
        if (bundle != null) {
            MetadataEntry[] entries = bundle.entries;
            int length = entries.length;
            int i = 0;
            int removeIndex = 0;
            // Linear search for the first private frame with the timestamp owner; only that first
            // match is removed and any later ones stay. removeIndex ends as -1 when nothing
            // matches.
            while (true) {
                if (removeIndex >= length) {
                    removeIndex = -1;
                    break;
                }
                MetadataEntry entry = entries[removeIndex];
                if ((entry instanceof PrivateFrame) && "com.apple.streaming.transportStreamTimestamp".equals(((PrivateFrame) entry).owner)) {
                    break;
                }
                removeIndex++;
            }
            // drop the transport stream timestamp entry, keeping all others
            if (removeIndex != -1) {
                if (length == 1) {
                    // A bundle whose only entry was the timestamp frame becomes null rather than
                    // an empty bundle.
                    bundle = null;
                } else {
                    MetadataEntry[] remaining = new MetadataEntry[length - 1];
                    while (i < length) {
                        if (i != removeIndex) {
                            // Entries after the removed one shift down by one slot. For entries
                            // [A, P, B] with P at index 1, A goes to slot 0, P is skipped and B
                            // goes to slot 1.
                            remaining[i < removeIndex ? i : i - 1] = entries[i];
                        }
                        i++;
                    }
                    bundle = new MetadataBundle(remaining);
                }
            }
            metadata = bundle;
        } else {
            metadata = null;
        }
        // This is a reference comparison: when neither the init data nor the bundle object was
        // replaced, the original format passes through unchanged.
        if (drmInitData != format.t || metadata != format.m) {
            FormatBuilder builder = format.a();
            builder.drmInitData = drmInitData;
            builder.metadata = metadata;
            format = new androidx.media3.common.Format(builder);
        }
        return super.adjustFormat(format);
    }
}
