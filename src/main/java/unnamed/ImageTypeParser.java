/*
 * Declares detection of image type, orientation and EXIF presence, each from either a ByteBuffer
 * or an InputStream. The orientation and EXIF methods also take an ArrayPool, and the EXIF checks
 * may throw DefaultImageHeaderParser.Reader.EndOfFileException.
 */
package unnamed;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;

import java.io.InputStream;
import java.nio.ByteBuffer;

public interface ImageTypeParser {
    int getOrientationFromBuffer(ByteBuffer buffer, ArrayPool arrayPool);

    int getOrientationFromStream(InputStream stream, ArrayPool arrayPool);

    ImageHeaderParser.ImageType getImageTypeFromBuffer(ByteBuffer buffer);

    ImageHeaderParser.ImageType getImageTypeFromStream(InputStream stream);

    boolean hasExifInBuffer(ByteBuffer buffer, ArrayPool arrayPool) throws DefaultImageHeaderParser.Reader.EndOfFileException;

    boolean hasExifInStream(InputStream stream, ArrayPool arrayPool) throws DefaultImageHeaderParser.Reader.EndOfFileException;
}
