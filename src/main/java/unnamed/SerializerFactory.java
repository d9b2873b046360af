/*
 * A Function0 that returns one of many fixed values, chosen by the kind byte. These include
 * serializers for stream and subtitle model enums, list adapters for audio and subtitle info, and
 * simple defaults such as a zero Dp, zero offsets, a default text style and a typography set.
 * Others are Moshi map adapters, a serial descriptor for a time-based duration type, and
 * UTC-offset formats. Kind 20 throws, and kind 21 or any value above 28 reaches the default
 * branch.
 */
package unnamed;

import de.briritra.ardplayer.lib.model.AudioStreamChannels;
import de.briritra.ardplayer.lib.model.AudioStreamKind;
import de.briritra.ardplayer.lib.model.StreamAspectRatio;
import de.briritra.ardplayer.lib.model.StreamKind;
import de.briritra.ardplayer.lib.model.SubtitleFormat;
import de.briritra.ardplayer.lib.model.SubtitleKind;

import java.util.List;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import com.squareup.moshi.Moshi;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

public final class SerializerFactory implements Function0 {
    /**
     * Set once at construction. Values 0 to 20 and 22 to 28 have their own cases; 21 and anything
     * outside that range share the default format.
     */
    public final byte kind;

    public SerializerFactory(byte kind) {
        this.kind = kind;
    }

    @Override // unnamed.ResultProvider
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Kinds 0 and 4 both serve the aspect-ratio type, through createSerializer here
                // and Companion.serializer at kind 4.
                return StreamAspectRatio.createSerializer();
            case 1:
                return AudioStreamKind.Companion.serializer();
            case 2:
                return AudioStreamChannels.Companion.serializer();
            case 3:
                return StreamKind.createSerializer();
            case 4:
                return StreamAspectRatio.Companion.serializer();
            case 5:
                // Pairs the StreamAudioInfo element serializer with the reflected element type to
                // build a list adapter; kind 8 does the same for SubtitleInfo.
                return new ListTypeAdapter(ReflectionFactoryHolder.factory.typeOf(StreamAudioInfo.class), StreamAudioInfoSerializer.INSTANCE);
            case 6:
                return Unit.INSTANCE;
            case 7:
                // Kinds 7 and 12 make the same Companion.serializer call, while kind 10 reaches
                // the same type through createSerializer.
                return SubtitleKind.Companion.serializer();
            case 8:
                return new ListTypeAdapter(ReflectionFactoryHolder.factory.typeOf(SubtitleInfo.class), SubtitleInfoSerializer.INSTANCE);
            case 9:
                return SubtitleFormat.createSerializer();
            case 10:
                return SubtitleKind.createSerializer();
            case 11:
                return SubtitleFormat.Companion.serializer();
            case 12:
                return SubtitleKind.Companion.serializer();
            case 13:
                // Kinds 13 to 19 return defaults: a zero Dp, null for 14 and 15, the default text
                // style, zero offsets for 17 and 18, and a shared no-op value.
                return new Dp(0.0F);
            case 14:
                return null;
            case 15:
                return null;
            case 16:
                return TextStyles2.DEFAULT_STYLE;
            case 17:
                return new Offset(0L);
            case 18:
                return new Offset(0L);
            case 19:
                return NoopValue.INSTANCE;
            case 20:
                // Kind 20 never returns a value; reaching it throws IllegalStateException.
                throw new IllegalStateException("no ThemeSetting definition supplied");
            case 22: {
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[0];
                SerialDescriptorImpl descriptor = null;
                if (!StringsKt.isBlank("kotlinx.datetime.TimeBased")) {
                    // Builds a class-kind descriptor with a single element, nanoseconds, whose
                    // descriptor comes from DurationSerializer and which has no annotations.
                    SerialDescriptorBuilder serialDescriptorBuilder = new SerialDescriptorBuilder("kotlinx.datetime.TimeBased");
                    EmptyList annotations = EmptyList.INSTANCE;
                    DurationSerializer serializer = DurationSerializer.INSTANCE;
                    serialDescriptorBuilder.element("nanoseconds", DurationSerializer.descriptor, annotations);
                    SerialKind serialKind = SerialKind.CLASS;
                    // elementsCount is read after the element is added, so it is 1. The
                    // type-parameter list is empty because the source array has length 0.
                    int elementsCount = serialDescriptorBuilder.elementNames.size();
                    List list = ArraysKt.toList(serialDescriptorArr);
                    descriptor = new SerialDescriptorImpl("kotlinx.datetime.TimeBased", serialKind, elementsCount, list, serialDescriptorBuilder);
                } else {
                    CoroutineErrors.fail("Blank serial names are prohibited");
                }
                return descriptor;
            }
            case 23:
                // A new Moshi instance is built on every call and asked for an adapter of raw Map
                // with an empty annotation set.
                return new Moshi(new SerializerContext((byte) 8)).adapter(Map.class, AnnotationSets.EMPTY, null);
            case 24:
                return new DefaultSerializers();
            case 25:
                TextStyle displayLarge = Typography.displayLarge;
                TextStyle displayMedium = Typography.displayMedium;
                TextStyle displaySmall = Typography.displaySmall;
                TextStyle headlineLarge = Typography.headlineLarge;
                TextStyle headlineMedium = Typography.headlineMedium;
                TextStyle headlineSmall = Typography.headlineSmall;
                TextStyle titleLarge = Typography.titleLarge;
                TextStyle titleMedium = Typography.titleMedium;
                TextStyle titleSmall = Typography.titleSmall;
                TextStyle bodyLarge = Typography.bodyLarge;
                TextStyle bodyMedium = Typography.bodyMedium;
                TextStyle bodySmall = Typography.bodySmall;
                TextStyle labelLarge = Typography.labelLarge;
                TextStyle labelMedium = Typography.labelMedium;
                TextStyle labelSmall = Typography.labelSmall;
                // The fifteen styles are passed twice in the same order, so the first and second
                // fifteen constructor arguments hold identical styles.
                return new TypographySet(displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall, displayLarge, displayMedium, displaySmall, headlineLarge, headlineMedium, headlineSmall, titleLarge, titleMedium, titleSmall, bodyLarge, bodyMedium, bodySmall, labelLarge, labelMedium, labelSmall);
            case 26: {
                // Like kind 23, but the adapter targets the parameterized type Map<String,
                // Integer>.
                ParameterizedTypeRef mapType = Reflection.mapType(Map.class, String.class, Integer.class);
                return new Moshi(new SerializerContext((byte) 8)).adapter(mapType, AnnotationSets.EMPTY, null);
            }
            case 27: {
                FormatBuilder builder = new SerializerBuilderImpl(new FormatConfig((byte) 1));
                // Kinds 27 and 28 build the same way and differ only in the format-step kinds
                // registered with the builder.
                IconComposable.register(builder, new Function1[]{new FormatStep((byte) 25)}, new FormatStep((byte) 26));
                FormatStructure structure = builder.build();
                return new UtcOffsetFormat(structure);
            }
            case 28: {
                FormatBuilder builder = new SerializerBuilderImpl(new FormatConfig((byte) 1));
                IconComposable.register(builder, new Function1[]{new FormatStep((byte) 27)}, new FormatStep((byte) 28));
                FormatStructure structure = builder.build();
                return new UtcOffsetFormat(structure);
            }
            default: {
                SerializerBuilderImpl builder = new SerializerBuilderImpl(new FormatConfig((byte) 1));
                // The default branch adds a zero-padded date field and then a zero-padded field
                // before building the offset format.
                PaddedFieldFormat.addZeroPaddedFieldOfDate(builder);
                PaddedFieldFormat.addZeroPaddedField(builder);
                FormatStructure structure = builder.build();
                return new UtcOffsetFormat(structure);
            }
        }
    }
}
