/*
 * Builder contract that takes extras, an index and a URI, and whose build produces MediaItemData.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

public interface MediaItemBuilder {
    MediaItemData build();

    void setExtras(Bundle extras);
    void setIndex(int index);
    void setUri(Uri uri);
}
