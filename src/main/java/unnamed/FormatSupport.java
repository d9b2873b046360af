package unnamed;

import androidx.media3.common.b;

public interface FormatSupport {

    /**
     * Interface fields are implicitly public static final, so every implementation shares this one
     * instance.
     */
    IdLambda buffer = new IdLambda((byte) 24);

    int getSupportLevel(b format);

    FormatDecoder createDecoder(b format);

    boolean isSupported(b format);
}
