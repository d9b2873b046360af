/*
 * Groups many small, unrelated interface implementations into one class. A per-constant kind byte
 * steers only convert and toString; every other member behaves the same for all instances. Static
 * helpers turn a URN into a key by its prefix and require a non-null access object. The remaining
 * members cover body conversion, supertype flattening, stream passthroughs, a divider composable,
 * metadata decoder selection by MIME type, scaled float reading and executor lookup.
 */
package unnamed;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.Objects;
import java.util.concurrent.Executor;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

public final class MediaTypeTagHolder implements BodyConverter,
    InstanceFactory,
    GraphNeighbors,
    SizeResolver,
    BufferCallback,
    ValueReader,
    ItemComparator,
    MeasureResolver,
    TypeResolver,
    StreamEncoding {
    public static final MediaTypeTagHolder TAG_1 = new MediaTypeTagHolder((byte)1);
    public static final MediaTypeTagHolder TAG_3 = new MediaTypeTagHolder((byte)3);
    public static final MediaTypeTagHolder TAG_4 = new MediaTypeTagHolder((byte)4);
    public static final AndroidDataType CHANNEL_0 = new AndroidDataType(0);
    public static final AndroidDataType CHANNEL_1 = new AndroidDataType(1);
    public static final AndroidDataType CHANNEL_2 = new AndroidDataType(2);
    public static final MediaTypeTagHolder TAG_6 = new MediaTypeTagHolder((byte)6);
    public static final MediaTypeTagHolder TAG_7 = new MediaTypeTagHolder((byte)7);
    public static final MediaTypeTagHolder TAG_8 = new MediaTypeTagHolder((byte)8);
    public static final MediaTypeTagHolder TAG_9 = new MediaTypeTagHolder((byte)9);
    public static final MediaTypeTagHolder TAG_10 = new MediaTypeTagHolder((byte)10);
    public static final MediaTypeTagHolder TAG_11 = new MediaTypeTagHolder((byte)11);
    public static final MediaTypeTagHolder TAG_12 = new MediaTypeTagHolder((byte)12);
    public static final MediaTypeTagHolder TAG_13 = new MediaTypeTagHolder((byte)13);
    public static final MediaTypeTagHolder TAG_14 = new MediaTypeTagHolder((byte)14);
    public static final MediaTypeTagHolder TAG_15 = new MediaTypeTagHolder((byte)15);
    public static final MediaTypeTagHolder TAG_16 = new MediaTypeTagHolder((byte)16);
    public static final MediaTypeTagHolder TAG_17 = new MediaTypeTagHolder((byte)17);
    public static final MediaTypeTagHolder TAG_18 = new MediaTypeTagHolder((byte)18);
    public static final SelectionStrategy TYPE_0 = new SelectionStrategy((byte)0);
    public static final SelectionStrategy TYPE_1 = new SelectionStrategy((byte)1);
    public static final SelectionStrategy TYPE_2 = new SelectionStrategy((byte)2);
    public static final SelectionStrategy TYPE_3 = new SelectionStrategy((byte)3);
    public static final MediaTypeTagHolder TAG_20 = new MediaTypeTagHolder((byte)20);
    public static final MediaTypeTagHolder TAG_21 = new MediaTypeTagHolder((byte)21);
    public static final MediaTypeTagHolder TAG_22 = new MediaTypeTagHolder((byte)22);
    public static final MediaTypeTagHolder TAG_23 = new MediaTypeTagHolder((byte)23);
    public static final StaticHelper HELPER = new StaticHelper();
    public static final MediaTypeTagHolder TAG_25 = new MediaTypeTagHolder((byte)25);
    public static final MediaTypeTagHolder TAG_26 = new MediaTypeTagHolder((byte)26);
    public static final MediaTypeTagHolder TAG_27 = new MediaTypeTagHolder((byte)27);
    public static final MediaTypeTagHolder TAG_28 = new MediaTypeTagHolder((byte)28);
    public static final MediaTypeTagHolder TAG_29 = new MediaTypeTagHolder((byte)29);
    /**
     * Fixed per constant. Only convert and toString branch on it.
     */
    public final byte kind;

    public MediaTypeTagHolder(byte kind) {
        this.kind = kind;
    }

    /**
     * Prefixes are tested in order. Episode, extra and section URNs all yield an AudioKey; a show
     * URN yields a UrlUtils, an event livestream an EventLivestreamKey, and a permanent livestream
     * an AssetSourceImpl. Any other string returns null, and a null urn fails at requireNonNull
     * before any test.
     */
    public static MediaTypeTag parseUrn(String urn) {
        Objects.requireNonNull(urn);
        if (!IntParser.startsWith(urn, "urn:ard:episode:", false) && !IntParser.startsWith(urn, "urn:ard:extra:", false) && !IntParser.startsWith(urn, "urn:ard:section:", false)) {
            if (IntParser.startsWith(urn, "urn:ard:show:", false)) {
                return new UrlUtils(urn);
            } else if (IntParser.startsWith(urn, "urn:ard:event-livestream:", false)) {
                return new EventLivestreamKey(urn);
            } else {
                return IntParser.startsWith(urn, "urn:ard:permanent-livestream:", false) ? new AssetSourceImpl(urn) : null;
            }
        } else {
            return new AudioKey(urn);
        }
    }

    /**
     * Passes only when access is non-null; a null value goes to SecurityChecks.fail with the given
     * message.
     */
    public static void requireSecretKeyAccess(MediaTypeTagHolder access) {
        if (access == null) {
            SecurityChecks.fail("SecretKeyAccess is required");
        }
    }

    @Override
    public int resolve(int widthSpec, int heightSpec, int frameRate, int width) {
        return 0;
    }

    @Override
    public void reset(ClearableBuffer buffer) {
        buffer.clear();
    }

    @Override
    public ResolvedType createNull(TypeParameterRef ref) {
        // Requires a non-null reference but resolves every reference to null.
        Objects.requireNonNull(ref);
        return null;
    }

    @Override
    public Object convert(Object source) {
        // Kind 3 returns the body unchanged after casting it to RequestBody. Kind 17 boxes the
        // response body's i() value as a Byte, and every other kind boxes it as a Short.
        switch (this.kind) {
            case 3:
                source = (RequestBody)source;
                return source;
            case 17:
                return Byte.valueOf(((ResponseBody)source).i());
            default:
                return Short.valueOf(((ResponseBody)source).i());
        }
    }

    @Override
    public Iterable flattenItems(Object commonData) {
        // commonData must be an InteractionStyle. Its type constructor's supertypes are mapped
        // lazily to classifiers and wrapped in an IndexedIterable2 of kind 3.
        ClassifierHolder holder = (InteractionStyle)commonData;
        int marker = ClassifierMarker.marker;
        Collection supertypes = holder.getTypeConstructor().getSupertypes();
        Objects.requireNonNull(supertypes);
        Iterable items = (Iterable)supertypes;
        MappedSequence mapped = kotlin.sequences.a.M(new ListItemLambda(items, (byte)1), SupertypeMappers.TO_CLASSIFIER);
        return new IndexedIterable2(mapped, (byte)3);
    }

    @Override
    public InputStream asInputStream(BufferInputStream stream) {
        // Both stream adapters return their argument unchanged, which the return types allow only
        // because each buffer stream already extends the standard stream type.
        return stream;
    }

    /**
     * A composable divider: a full-width box of height thickness, filled with color over a
     * rectangle. In defaults, the value 2 marks thickness as omitted and 4 marks color as omitted;
     * omitted values come from DividerDefaultValues and the colour scheme.
     */
    public void divider(Modifier modifier, float thickness, long color, Composer composer, int changed, int defaults) {
        Composer composerImpl = (Composer)composer;
        composerImpl.startRestartGroup(-1498258020);
        // The dirty flags use two bits per parameter: modifier gets 4 if changed and 2 if not,
        // thickness 32 or 16, and color 256 or 128. A defaulted thickness is marked 0x30.
        int dirty = changed | (composerImpl.changedObject(modifier) ? 4 : 2);
        int thicknessDefault = defaults & 2;
        if (thicknessDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(thickness) ? 32 : 16;
        }
        // Color is compared only when the caller supplied it; a defaulted color counts as
        // unchanged (128).
        int allDirty = dirty | ((defaults & 4) == 0 && composerImpl.changed(color) ? 256 : 128);
        // The body can be skipped only when allDirty & 0x93 equals 146, meaning the unchanged bits
        // 2, 16 and 128 are set for all three parameters and bit 1 is clear.
        if (composerImpl.shouldExecute((allDirty & 0x93) != 146, allDirty & 1)) {
            composerImpl.startDefaults();
            // When changed has bit 1 set and the stored defaults are still valid, the earlier
            // defaults are kept; otherwise the omitted values are computed here.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
            } else {
                if (thicknessDefault != 0) {
                    thickness = DividerDefaultValues.THICKNESS;
                }
                if ((defaults & 4) != 0) {
                    color = ColorSchemeResolver.resolveColor(DividerDefaultValues.COLOR_TOKEN, composerImpl);
                }
            }
            composerImpl.endDefaults();
            BoxLayout.box(BackgroundModifiers.background(SizeModifiers.height(SizeModifiers.fillMaxWidth(modifier, 1.0F), thickness), color, Shapes.RECTANGLE), composerImpl, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted; the lambda calls divider again with
        // the same arguments, including the thickness and color already resolved.
        RecomposeScopeHandle scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new DividerRestartLambda(this, modifier, thickness, color, changed, defaults);
        }
    }

    @Override
    public OutputStream asOutputStream(BufferOutputStream stream) {
        return stream;
    }

    @Override
    public String getMessageEncoding() {
        // Reports the identity encoding, meaning streams are sent without compression.
        return "identity";
    }

    /**
     * Maps five metadata MIME types, read from the format's field p, to their decoders; the AIT
     * and emsg types share BinaryMetadataDecoder, with kinds 0 and 1. A null or unknown type
     * reaches Checks.fail with the type in the message.
     */
    public MediaMetadataDecoder createDecoder(androidx.media3.common.Format format) {
        String mimeType = format.p;
        if (mimeType != null) {
            switch (mimeType) {
                case "application/vnd.dvb.ait":
                    return new BinaryMetadataDecoder((byte)0);
                case "application/x-icy":
                    return new IcyMetadataDecoder();
                case "application/id3":
                    return new Id3MetadataDecoder(null);
                case "application/x-emsg":
                    return new BinaryMetadataDecoder((byte)1);
                case "application/x-scte35":
                    return new Scte35Decoder();
                default:
                    break;
            }
        }
        Checks.fail(MiscUtils.concatStrings("Attempted to create decoder for unsupported MIME type: ", mimeType));
        return null;
    }

    @Override
    public boolean matches(Object first, Object second) {
        // Never reports a match, for any pair.
        return false;
    }

    public boolean isMetadataMime(androidx.media3.common.Format format) {
        String mimeType = format.p;
        // Accepts exactly the five types createDecoder handles, so true here means createDecoder
        // has a decoder for this format.
        return "application/id3".equals(mimeType)
            || "application/x-emsg".equals(mimeType)
            || "application/x-scte35".equals(mimeType)
            || "application/x-icy".equals(mimeType)
            || "application/vnd.dvb.ait".equals(mimeType);
    }

    @Override
    public Object parseScaledFloat(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        // Math.round on a float gives an int, boxed as Integer; for example, 1.26 with scale 2
        // gives 2.52, which rounds to 3.
        return Math.round(JsonValueReader.readFloat(reader) * scale);
    }

    @Override
    public Object provideExecutor(ComponentLookup container) {
        // Looks up the Executor registered under ExecutorQualifier, throws NullPointerException if
        // the lookup returns null, and wraps the result.
        Object executor = container.get(new QualifiedKey(ExecutorQualifier.class, Executor.class));
        Objects.requireNonNull(executor);
        return CloseableHelper.wrapExecutor((Executor)executor);
    }

    @Override
    public String toString() {
        // Only kind 20 has a custom name; every other kind falls back to Object's default form.
        switch (this.kind) {
            case 20:
                return "Start";
            default:
                return super.toString();
        }
    }
}
