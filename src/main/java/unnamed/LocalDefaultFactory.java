/*
 * Produces one default value per index when invoke is called. Most indices return shared
 * singletons or serializers. Several build a new date or time format, list adapter or timestamp on
 * each call. Indices 5, 7, 8 and 11 throw IllegalStateException and index 9 yields null.
 */
package unnamed;

import de.dradefen.audiothek.navigation.MeinsTabRootGraph;
import de.dradefen.audiothek.MainActivity;
import de.dradefen.audiothek.functionality.shared.navigation.MediaPreviewType;
import de.briritra.ardplayer.lib.model.ContentRatingType;
import de.briritra.ardplayer.lib.model.MediaType;

import java.lang.annotation.Annotation;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ProvidableCompositionLocal;

/**
 * Each index yields one default value. Some build a fresh object on every call, and some throw
 * because no default exists. The app content padding's default that R8 had merged in here (index 6) is
 * ContentPaddingDefault.
 */
public final class LocalDefaultFactory implements Function0 {
    /**
     * Chooses the branch in invoke. Values outside 0..28, and 6, which has no case of its own,
     * fall to the default.
     */
    public final byte index;

    public LocalDefaultFactory(byte b) {
        this.index = b;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                return Hasher.INSTANCE;
            case 1:
                return coil3.compose.b.a;
            case 2: {
                // Builds a date format: two padded fields and the day of month, separated by '-'.
                // Case 3 uses the same fields without separators.
                FormatBuilderState state = new FormatBuilderState((byte) 1);
                ValueHolder4 valueHolder4 = new ValueHolder4(state);
                PaddingApplier.applyZeroIecPadding(valueHolder4);
                IconComposable.appendChar(valueHolder4, '-');
                PaddingApplier.applyZeroMvPadding(valueHolder4);
                IconComposable.appendChar(valueHolder4, '-');
                DateFieldApplier.applyDayOfMonth(valueHolder4);
                FormatStructure build = valueHolder4.build();
                return new LocalDateFormat(build);
            }
            case 3: {
                FormatBuilderState state2 = new FormatBuilderState((byte) 1);
                ValueHolder4 valueHolder42 = new ValueHolder4(state2);
                PaddingApplier.applyZeroIecPadding(valueHolder42);
                PaddingApplier.applyZeroMvPadding(valueHolder42);
                DateFieldApplier.applyDayOfMonth(valueHolder42);
                FormatStructure build2 = valueHolder42.build();
                return new LocalDateFormat(build2);
            }
            case 4: {
                FormatBuilderState state3 = new FormatBuilderState((byte) 1);
                DateTimeFormatBuilder builder = new DateTimeFormatBuilder(state3);
                // Date and time parts come from the shared default formats, so this format follows
                // any change to them.
                Config value3 = (Config) ConfigSource.defaultFormat.getValue();
                builder.appendDate(((LocalDateFormat) value3).structure);
                // Between date and time it adds alternatives given by MultiCaseFunction 13 and 14.
                // Case 14 does the same after the minutes, with 16 and 17.
                IconComposable.alternatives(builder, new Function1[]{new MultiCaseFunction((byte) 13)}, new MultiCaseFunction((byte) 14));
                LocalTimeFormat value4 = (LocalTimeFormat) TimeFormats.defaultFormat.getValue();
                builder.appendTime(value4.structure);
                FormatStructure build3 = builder.build();
                return new LocalDateTimeFormat(build3);
            }
            case 5:
                throw new IllegalStateException("No DragDropState provided");
            case 7:
                throw new IllegalStateException("No impression state provided");
            case 8:
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            case 9:
                return null;
            case 10: {
                ProvidableCompositionLocal descriptor = ColorSchemeLocals.LOCAL;
                return MediaTypeTagHolder.TAG_9;
            }
            case 11:
                throw new IllegalStateException("CompositionLocal LocalSavedStateRegistryOwner not present");
            case 12:
                return SheetDefaults.DEFAULT;
            case 13:
                return FormatDefaults.DEFAULT;
            case 14: {
                FormatBuilderState state4 = new FormatBuilderState((byte) 1);
                TimeFormatBuilder timeBuilder = new TimeFormatBuilder(state4);
                // Hour then minute, joined by ':'.
                TimeFieldApplier.applyHour(timeBuilder);
                IconComposable.appendChar(timeBuilder, ':');
                TimeFieldApplier.applyMinute(timeBuilder);
                IconComposable.alternatives(timeBuilder, new Function1[]{new MultiCaseFunction((byte) 16)}, new MultiCaseFunction((byte) 17));
                FormatStructure build4 = timeBuilder.build();
                return new LocalTimeFormat(build4);
            }
            case 15:
                return new androidx.compose.ui.node.d(2);
            case 16: {
                int zero = MainActivity.zeroValue;
                // Reads MainActivity.zeroValue and then yields Unit.
                return Unit.INSTANCE;
            }
            case 17:
                return Boolean.FALSE;
            case 18:
                return EmptyState.INSTANCE;
            case 19:
                return ContentRatingType.Companion.serializer();
            case 20: {
                KotlinClassRef type = Reflection.getOrCreateKotlinClass(String.class);
                TextSerializer serializer = TextSerializer.INSTANCE;
                return new ListTypeAdapter(type, serializer);
            }
            case 21: {
                KotlinClassRef type = Reflection.getOrCreateKotlinClass(StoredItem.class);
                StoredItemSerializer serializer = StoredItemSerializer.INSTANCE;
                return new ListTypeAdapter(type, serializer);
            }
            case 22: {
                KotlinClassRef type = Reflection.getOrCreateKotlinClass(ProgressEntry.class);
                ProgressEntrySerializer serializer = ProgressEntrySerializer.INSTANCE;
                return new ListTypeAdapter(type, serializer);
            }
            case 23: {
                TextSerializer textSerializer = TextSerializer.INSTANCE;
                KotlinClassRef type = Reflection.getOrCreateKotlinClass(ParameterMap.class);
                ParameterMapSerializer parameterSerializer = ParameterMapSerializer.INSTANCE;
                SerializerRef[] typeArguments = new SerializerRef[0];
                ClassSerializer classSerializer = new ClassSerializer(type, typeArguments);
                // Pairs a text serializer with a ParameterMap class serializer that has zero type
                // arguments.
                return new EntrySerializer(textSerializer, classSerializer, (byte) 1);
            }
            case 24:
                // Cases 24 and 25 give the wall-clock time in milliseconds, boxed and read anew on
                // each call.
                return System.currentTimeMillis();
            case 25:
                return System.currentTimeMillis();
            case 26:
                return MediaPreviewType.Companion.serializer();
            case 27:
                return MediaPreviewType.serializer();
            case 28:
                return MediaType.getSerializerDescriptor();
            default:
                // Covers index 6 (its default is ContentPaddingDefault), every index from 29 up and every
                // negative byte.
                return new ClassSerializer("de.dradefen.audiothek.navigation.MeinsTabRootGraph", MeinsTabRootGraph.INSTANCE, new Annotation[0]);
        }
    }
}
