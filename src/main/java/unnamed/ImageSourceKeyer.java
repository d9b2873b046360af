/*
 * Turns an image source object into a key through ViewModelResolver, with the kind byte picking
 * the conversion. The object must have the type that kind expects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;

public final class ImageSourceKeyer implements SourceKeyer {
    public final byte kind;

    public ImageSourceKeyer(byte b) {
        this.kind = b;
    }

    @Override
    public final Object key(Object obj, KeyerOptions options) {
        switch (this.kind) {
            case 0:
                return ViewModelResolver.fromString(((Uri) obj).toString());
            case 1:
                return ViewModelResolver.fromPath(((File) obj).getPath());
            case 2:
                return ViewModelResolver.fromPath(((FilePath) obj).bytes.utf8());
            case 3:
                int iIntValue = ((Number) obj).intValue();
                Context context = options.context;
                try {
                    if (context.getResources().getResourceEntryName(iIntValue) == null) {
                        return null;
                    }
                    return ViewModelResolver.fromString("android.resource://" + context.getPackageName() + '/' + iIntValue);
                } catch (Resources.NotFoundException unused) {
                    return null;
                }
            default:
                return ViewModelResolver.fromString((String) obj);
        }
    }
}
