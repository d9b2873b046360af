/*
 * Multi-purpose helper whose behavior in apply and c is chosen by the type byte given at
 * construction, while the other overrides ignore it. It also carries static helpers that cast to
 * media platform types, or that build an exception message by concatenation and throw it. Those
 * throw helpers never return normally.
 */
package unnamed;

import android.media.MediaCodecInfo;
import android.media.MediaRoute2Info;
import android.os.Build;

import androidx.media3.exoplayer.mediacodec.MediaCodecUtil$DecoderQueryException;

import com.google.common.collect.ImmutableList;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.List;

public final class CodecHelper implements gg6, jg6, y34, zgb, nn4, bl3 {
    public final byte type;

    public CodecHelper(byte b) {
        this.type = b;
    }

    /**
     * Unchecked casts, here and in toRouteInfo: a value of another type fails with
     * ClassCastException, and null passes through.
     */
    public static MediaCodecInfo.VideoCapabilities.PerformancePoint toPerformancePoint(Object obj) {
        return (MediaCodecInfo.VideoCapabilities.PerformancePoint) obj;
    }

    public static MediaRoute2Info toRouteInfo(Object obj) {
        return (MediaRoute2Info) obj;
    }

    public static void throwIllegalArgument(Object obj, Object obj2) {
        // Concatenation turns a null argument into the text null rather than failing.
        String str = "" + obj + obj2;
        throw new IllegalArgumentException(str.toString());
    }

    public static void throwIllegalArgumentWithCause(String str, Object obj, Object obj2, Object obj3, Throwable th) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalArgumentException(str2, th);
    }

    public static void throwIllegalState(Object obj) {
        throw new IllegalStateException(obj.toString());
    }

    public static void throwIllegalState3(String str, Object obj, Object obj2, Object obj3) {
        throw new IllegalStateException(new StringBuilder(str).append(obj).append(obj2).append(obj3).toString());
    }

    public static void throwIllegalStateWithMessage(String str, Object obj, Object obj2, Object obj3) {
        String str2 = new StringBuilder(str).append(obj).append(obj2).append(obj3).toString();
        throw new IllegalStateException(str2.toString());
    }

    public static void throwIndexOutOfBounds(String str) {
        throw new IndexOutOfBoundsException(str);
    }

    public static void throwIllegalState4(String str, Object obj, Object obj2, Object obj3, Object obj4) {
        String str2 = str + obj + obj2 + obj3 + obj4;
        throw new IllegalStateException(str2.toString());
    }

    @Override
    public List a(String str, boolean z, boolean z2) throws MediaCodecUtil$DecoderQueryException {
        return kg6.e(str, z, z2);
    }

    @Override
    public Object apply(Object obj) {
        // Types 8 and 9 read fields b and c of an o52. Type 10 copies a transformed view of the
        // item's list into an ImmutableList. Every other type serializes a qq6 to bytes.
        switch (type) {
            case 8:
                return ((o52) obj).b;
            case 9:
                return ((o52) obj).c;
            case 10:
                pi6 item = (pi6) obj;
                return ImmutableList.copyOf(com.google.common.collect.o0.h(item.u().b, new Checks((byte) 28)));
            default:
                qq6 value = (qq6) obj;
                so8 encoder = do8.a;
                encoder.getClass();
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // If encoding throws IOException, the bytes already written are returned, which
                // may be an empty array.
                try {
                    encoder.a(value, stream);
                } catch (IOException unused) {
                }
                return stream.toByteArray();
        }
    }

    @Override
    public boolean b(int i, int i2, int i3, int i4, int i5) {
        // True when the last four values match either fixed sequence. The fourth value of a
        // sequence is ignored when i is 2, so (2, 67, 79, 77, 0) matches while (1, 67, 79, 77, 0)
        // does not.
        if (!(i2 == 67 && i3 == 79 && i4 == 77 && (i5 == 77 || i == 2))) {
            return i2 == 77 && i3 == 76 && i4 == 76 && (i5 == 84 || i == 2);
        }
        return true;
    }

    @Override
    public yk3[] c() {
        // Type 13 gets the wx6 entry. Every other type, including those that apply handles, gets a
        // fresh jh7.
        switch (type) {
            case 13:
                return new yk3[]{new wx6(ksa.u, 16)};
            default:
                return new yk3[]{new jh7()};
        }
    }

    @Override
    public int e(Object obj) {
        String str = ((dg6) obj).a;
        // Names with either listed prefix rank 1. Before API 26 the one named raw decoder ranks
        // -1, so it scores -1 on API 25 but 0 on API 26. All other names score 0.
        if (str.startsWith("OMX.google") || str.startsWith("c2.android")) {
            return 1;
        }
        if (Build.VERSION.SDK_INT >= 26 || !str.equals("OMX.MTK.AUDIO.DECODER.RAW")) {
            return 0;
        }
        return -1;
    }
}
