/*
 * Rebuilds a PermanentLivestream deep-link target from a Parcel by reading one string.
 */
package de.dradefen.audiothek.functionality.deep.links.entities;

import android.os.Parcel;
import android.os.Parcelable;

public final class PermanentLivestreamCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        String string = parcel.readString();
        // A null string is replaced with "", keeping the target non-null.
        if (string == null) {
            string = "";
        }
        return new DeepLinkPublisherSubTarget.PermanentLivestream(string);
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // Returns an array of i null slots.
        return new DeepLinkPublisherSubTarget.PermanentLivestream[i];
    }
}
