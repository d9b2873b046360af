/*
 * Dispatches invoke on the id fixed at construction. The bodies filter context elements, format a
 * byte or a map entry, convert stored ContentValues to and from QueuedMessage data, and build
 * date-time format parts. Others make animation specs and layouts, run a database query, create
 * tables, or return a value unchanged or a constant. Ids 5, 6 and 7 are built by id 8, which nests
 * them into a full format. Ids with no case, such as 12, fall to the default body, which casts to
 * Placeholder and returns Unit, as id 28 does.
 */
package unnamed;

import android.content.ContentValues;
import android.util.Log;

import androidx.datastore.core.CorruptionException;

import de.dradefen.audiothek.datalegacy.model.AudioModel;

import java.io.File;
import java.io.IOException;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

/**
 * Runs one of several unrelated bodies chosen by id. Each case casts its argument to a fixed type,
 * so passing the wrong type throws ClassCastException. The licences list's key that R8 had merged in here (id 12) is
 * LibraryKey.
 */
public final class RoutedFunction implements Function1 {
    // Selects which function body invoke runs.
    public final byte id;

    public RoutedFunction(byte b) {
        this.id = b;
    }

    // Variant 3: maps a stored row to a QueuedMessage.
    public RoutedFunction(MessageTable table) {
        this.id = 3;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.id;
        ContextElementProvider provider = null;
        switch (b) {
            // Returns the element only when it is a ContextElementProvider, otherwise null.
            case 0: {
                ContextElementBase element = (ContextElementBase) obj;
                if (element instanceof ContextElementProvider) {
                    provider = (ContextElementProvider) element;
                }
                return provider;
            }
            case 1: {
                // Formats one byte as two lowercase hex digits; a negative Byte is printed as
                // unsigned, so (byte) -1 gives ff and 10 gives 0a.
                return String.format("%02x", Arrays.copyOf(new Object[]{(Byte) obj}, 1));
            }
            case 2: {
                Map.Entry entry = (Map.Entry) obj;
                entry.getClass();
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                // Object arrays are printed element by element, so key a with value {1, 2} yields
                // "a : [1, 2]"; other values use their own toString.
                if (value instanceof Object[]) {
                    value = Arrays.toString((Object[]) value);
                    value.getClass();
                }
                return key + " : " + value;
            }
            case 3: {
                ContentValues cv = (ContentValues) obj;
                cv.getClass();
                // The getClass checks throw NullPointerException when data, time or isSent is
                // missing or cannot be converted; only _id may be null.
                String string = cv.getAsString("data");
                string.getClass();
                Long longValue = cv.getAsLong("time");
                longValue.getClass();
                long longValue2 = longValue.longValue();
                Long asLong = cv.getAsLong("_id");
                Boolean isSent = cv.getAsBoolean("isSent");
                isSent.getClass();
                return new QueuedMessage(string, longValue2, asLong, isSent.booleanValue());
            }
            case 4: {
                QueuedMessage qm = (QueuedMessage) obj;
                qm.getClass();
                // Reverse direction: only the message's data string is returned.
                return qm.data;
            }
            case 5: {
                SerialDescriptorBuilder sectionBuilder = (SerialDescriptorBuilder) obj;
                sectionBuilder.getClass();
                // Appends '.' and then a descriptor built from kotlinx datetime's h.d with the
                // default elements; id 8 passes this body to appendSection.
                IconComposable.appendSeparator(sectionBuilder, '.');
                ElementDescriptor descriptor = new ElementDescriptor(kotlinx.datetime.format.h.d, ElementDescriptor.defaultElements);
                sectionBuilder.add(new DescriptorWrapper(descriptor));
                return Unit.INSTANCE;
            }
            case 6: {
                SerialDescriptorBuilder fallbackBuilder = (SerialDescriptorBuilder) obj;
                fallbackBuilder.getClass();
                // Ids 6 and 7 differ only in the source of the offset format they add:
                // fallbackFormat here, defaultFormat in id 7.
                CachedOffsetFormat cachedFormat = (CachedOffsetFormat) OffsetFormats.fallbackFormat.getValue();
                cachedFormat.getClass();
                FieldDescriptor fieldDescriptor = cachedFormat.offsetFormat;
                fallbackBuilder.parts.add(fieldDescriptor);
                return Unit.INSTANCE;
            }
            case 7: {
                SerialDescriptorBuilder offsetBuilder = (SerialDescriptorBuilder) obj;
                offsetBuilder.getClass();
                CachedOffsetFormat cachedFormat = (CachedOffsetFormat) OffsetFormats.defaultFormat.getValue();
                cachedFormat.getClass();
                FieldDescriptor fieldDescriptor = cachedFormat.offsetFormat;
                offsetBuilder.parts.add(fieldDescriptor);
                return Unit.INSTANCE;
            }
            case 8: {
                SerialDescriptorBuilder parserBuilder = (SerialDescriptorBuilder) obj;
                parserBuilder.getClass();
                // This order fixes the layout: two padded fields and a year separated by '-', 'T',
                // then hour, minute and second separated by ':'. Next come a section built by id 5
                // and an optional part given id 6 in an array and id 7 as the last argument.
                PaddingApplier.applyZeroIecPadding(parserBuilder);
                IconComposable.appendSeparator(parserBuilder, '-');
                PaddingApplier.applyZeroMvPadding(parserBuilder);
                IconComposable.appendSeparator(parserBuilder, '-');
                YearWriter.writeYear(parserBuilder);
                IconComposable.appendSeparator(parserBuilder, 'T');
                TimeWriter.writeHour(parserBuilder);
                IconComposable.appendSeparator(parserBuilder, ':');
                TimeWriter.writeMinute(parserBuilder);
                IconComposable.appendSeparator(parserBuilder, ':');
                TimeWriter.writeSecond(parserBuilder);
                IconComposable.appendSection(parserBuilder, "", new RoutedFunction((byte) 5));
                Function1[] section = {new RoutedFunction((byte) 6)};
                IconComposable.appendOptional(parserBuilder, section, new RoutedFunction((byte) 7));
                return Unit.INSTANCE;
            }
            case 9: {
                Holder0 scope = (Holder0) obj;
                // Ids 9 and 10 ignore the scope and build the same tween spec, passing it to k.f
                // here and to k.g in id 10.
                return androidx.compose.animation.k.f(AnimationSpecs.tween(700, 0, null, 6), 2);
            }
            case 10: {
                Holder0 scope = (Holder0) obj;
                return androidx.compose.animation.k.g(AnimationSpecs.tween(700, 0, null, 6), 2);
            }
            case 11: {
                List arguments = (List) obj;
                // Expects at least two entries: an Integer spacing at index 0 and a Float at index
                // 1; the whole list also goes to ChildLayoutProvider.
                Object obj2 = arguments.get(0);
                obj2.getClass();
                int space = (Integer) obj2;
                Object obj3 = arguments.get(1);
                obj3.getClass();
                return new SpacedLayout(space, (Float) obj3, new ChildLayoutProvider(arguments, (byte) 0));
            }
            case 13: {
                // Ids 13, 20, 26 and 27 only check the argument type by casting and return Unit.
                Token token = (Token) obj;
                return Unit.INSTANCE;
            }
            case 14: {
                Database db = (Database) obj;
                db.getClass();
                // Collects showId from every row with auto-download enabled, in the order read;
                // the statement is closed in finally even when reading throws.
                String str = "\n            SELECT showId\n            FROM device_specific_grouping_table\n            WHERE isAutoDownloadEnabled = 1\n        ";
                SQLiteStatement rawRawQuery = db.prepare(str);
                try {
                    ArrayList showIds = new ArrayList();
                    while (rawRawQuery.next()) {
                        showIds.add(rawRawQuery.getString(0));
                    }
                    return showIds;
                } finally {
                    rawRawQuery.close();
                }
            }
            case 15: {
                SQLiteConnection connection = (SQLiteConnection) obj;
                connection.getClass();
                DatabaseStatements.createTables(connection);
                return Unit.INSTANCE;
            }
            case 16: {
                String text = (String) obj;
                // Passes a non-null string through unchanged.
                text.getClass();
                return text;
            }
            case 17: {
                return DeviceTypeJsonAdapter.convertTypeToString(obj);
            }
            case 18: {
                InetAddress inetAddress = (InetAddress) obj;
                inetAddress.getClass();
                // Returns the address in numeric text form.
                return inetAddress.getHostAddress();
            }
            case 19: {
                Marker marker = (Marker) obj;
                // Any Marker maps to true; id 21 maps any String to false.
                return Boolean.TRUE;
            }
            case 20: {
                Token token = (Token) obj;
                return Unit.INSTANCE;
            }
            case 21: {
                String text = (String) obj;
                return Boolean.FALSE;
            }
            case 22: {
                AudioModel model = (AudioModel) obj;
                model.getClass();
                // True when the model is not empty.
                return Boolean.valueOf(!model.isEmpty());
            }
            case 23: {
                Row row = (Row) obj;
                row.getClass();
                ((RowCursor) row).moveTo(1);
                return Unit.INSTANCE;
            }
            case 24: {
                File file = (File) obj;
                file.getClass();
                String absolutePath;
                try {
                    // The canonical path resolves links and dot segments; an IOException is
                    // rethrown unchecked.
                    absolutePath = file.getCanonicalFile().getAbsolutePath();
                } catch (IOException e) {
                    throw sneakyThrow(e);
                }
                absolutePath.getClass();
                return new androidx.datastore.core.m(absolutePath);
            }
            case 25: {
                CorruptionException exception = (CorruptionException) obj;
                exception.getClass();
                // Corrupt stored configs are logged and replaced by the default configs, so
                // reading does not fail.
                Log.w("FirebaseSessions", "CorruptionException in session configs DataStore", exception);
                return DefaultSessionConfigs.INSTANCE;
            }
            case 26: {
                Token token = (Token) obj;
                return Unit.INSTANCE;
            }
            case 27: {
                Token token = (Token) obj;
                return Unit.INSTANCE;
            }
            case 28: {
                Placeholder placeholder = (Placeholder) obj;
                return Unit.INSTANCE;
            }
            default: {
                Placeholder placeholder = (Placeholder) obj;
                return Unit.INSTANCE;
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
