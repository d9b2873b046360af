/*
 * Contract for reporting how well a media Format is supported and for creating a decoder for it.
 */
package unnamed;

import androidx.media3.common.Format;

public interface FormatSupport {

    IdLambda buffer = new IdLambda((byte) 24);

    int getSupportLevel(Format format);

    FormatDecoder createDecoder(Format format);

    boolean isSupported(Format format);
}
