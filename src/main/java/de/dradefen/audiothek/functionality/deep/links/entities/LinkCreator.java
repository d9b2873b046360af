/*
 * Rebuilds a Link deep-link target from a Parcel by reading one string.
 */
package de.dradefen.audiothek.functionality.deep.links.entities;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // A null read is passed into Link as is, with no fallback to "".
        return new DeepLinkPublisherSubTarget.Link(parcel.readString());
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new DeepLinkPublisherSubTarget.Link[i];
    }
}
