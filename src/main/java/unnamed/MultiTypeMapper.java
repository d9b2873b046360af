/*
 * Bundles many small, unrelated implementations in one class: timeout and status-code marshalling,
 * a stack-trace collapser, push logging helpers, Firestore entity and DTO mapping, a Kotlin
 * type-projection helper, a one-time loader, and several no-op or empty callbacks. The kind byte,
 * fixed at construction, picks the behaviour where methods differ. Kind 13 maps play-history
 * items, any other kind maps playlist items, and kinds 6 and 23 give fixed toString text. Most
 * methods ignore kind, and kind is the only instance field.
 */
package unnamed;

import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.os.SystemClock;
import android.util.Log;
import android.view.MenuItem;

import de.dradefen.apps.functionality.firestore.entities.DtoMapper;
import de.dradefen.apps.functionality.firestore.entities.FirestoreDto;
import de.dradefen.apps.functionality.firestore.entities.sounds.PlayHistoryDto;
import de.dradefen.apps.functionality.firestore.entities.sounds.UserPlaylistItemDto;
import de.dradefen.push.LogWriter;

import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.TimeUnit;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.load.java.lazy.types.JavaTypeFlexibility;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public class MultiTypeMapper implements MetadataMarshaller, StatusCodeMarshaller, ChunkIterator, OffsetMapping, MenuItemListener, StackTraceTrimmer, ContextKey, DtoMapper, ReleaseHandler, Loadable, NamedKey, ItemResolver {
    /**
     * Read only by getFirebaseId, toDto, toEntity and toString.
     */
    public final byte kind;

    /**
     * Sets kind 18, which none of the kind switches names, so those methods take their default
     * branches.
     */
    public MultiTypeMapper(final SchemaInfo schema, final EmptyList list) {
        this.kind = 18;
        final String name = SchemaInfo.name;
        new ConcurrentHashMap<>(3, 1.0F, 2);
    }

    public MultiTypeMapper(final Object o, final byte kind) {
        this.kind = kind;
    }

    public MultiTypeMapper(final byte kind) {
        this.kind = kind;
    }

    public static ProjectedType toTypeProjection(final TypeParameter descriptor, final TypeAttributes attributes, final ErasureContext context, final KotlinType KotlinType) {
        Objects.requireNonNull(attributes);
        TypeAttributes effective;
        // Attributes whose flexibility is not fixed are treated as INFLEXIBLE; fixed attributes
        // are used as given.
        if (attributes.flexibilityFixed) {
            effective = attributes;
        }
        else {
            effective = attributes.withFlexibility(JavaTypeFlexibility.INFLEXIBLE);
        }
        switch (effective.flexibility) {
            // A lower bound keeps the given type as an invariant projection.
            case FLEXIBLE_LOWER_BOUND: {
                return (ProjectedType)new SimpleProjection(KotlinType, Variance.INVARIANT);
            }
            case INFLEXIBLE:
            case FLEXIBLE_UPPER_BOUND: {
                // A parameter whose variance forbids out positions gets an invariant projection of
                // a type computed from the parameter itself, and KotlinType is ignored.
                if (!descriptor.getVariance().getAllowsOutPosition()) {
                    return (ProjectedType)new SimpleProjection(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.e(descriptor).n(), Variance.INVARIANT);
                }
                final Collection parameters = KotlinType.getConstructor().getParameters();
                Objects.requireNonNull(parameters);
                // A type whose constructor has parameters is projected as out; one with no
                // parameters falls back to a star projection for the parameter.
                if (!parameters.isEmpty()) {
                    return (ProjectedType)new SimpleProjection(KotlinType, Variance.OUT_VARIANCE);
                }
                return (ProjectedType)ProjectionFactory.starProjection(descriptor, attributes);
            }
            default: {
                // Any other flexibility value is treated as unreachable.
                Unreachable.fail();
                return null;
            }
        }
    }
    
    @Override
    public boolean onMenuItemClick(final MenuBuilder menuBuilder, final MenuItem menuItem) {
        // Returning false leaves the click unhandled.
        return false;
    }
    
    @Override
    public void onMenuClosed(final MenuBuilder menuBuilder) {
    }
    
    /**
     * Android Log gets the message only when Comparisons.compare of the configured minimum level
     * against 10 is not positive. An installed LogWriter gets the message regardless of level. The
     * other helpers repeat this pattern with thresholds 20 for info, 30 for warnings and 40 for
     * errors.
     */
    public static void logDebug(MultiTypeMapper multiTypeMapper, final String s) {
        final PushLoggerHolder holder = PushLoggerHolder.instance;
        final LogConfig config = holder.config;
        if (Comparisons.compare(config.minLevel, 10) <= 0) {
            Log.d("ARDPush", s);
        }
        final LogWriter writer = holder.logWriter;
        if (writer != null) {
            writer.log("ARDPush", s, null);
        }
    }
    
    /**
     * Same checks as logDebug, but the exception is passed along to both sinks.
     */
    public static void logDebugException(final String s, final Exception ex) {
        MultiTypeMapper mapper = PushLoggerHolder.defaultMapper;
        final PushLoggerHolder holder = PushLoggerHolder.instance;
        final LogConfig config = holder.config;
        if (Comparisons.compare(config.minLevel, 10) <= 0) {
            Log.d("ARDPush", s, ex);
        }
        final LogWriter writer = holder.logWriter;
        if (writer != null) {
            writer.log("ARDPush", s, ex);
        }
    }
    
    /**
     * Uses threshold 40, the highest of the helpers, and passes the throwable to both sinks.
     */
    public static void logError(final String s, final Throwable t) {
        MultiTypeMapper mapper = PushLoggerHolder.defaultMapper;
        final PushLoggerHolder holder = PushLoggerHolder.instance;
        final LogConfig config = holder.config;
        if (Comparisons.compare(config.minLevel, 40) <= 0) {
            Log.e("ARDPush", s, t);
        }
        final LogWriter writer = holder.logWriter;
        if (writer != null) {
            writer.log("ARDPush", s, t);
        }
    }
    
    public static void logInfo(final String s) {
        MultiTypeMapper mapper = PushLoggerHolder.defaultMapper;
        final PushLoggerHolder holder = PushLoggerHolder.instance;
        final LogConfig config = holder.config;
        if (Comparisons.compare(config.minLevel, 20) <= 0) {
            Log.i("ARDPush", s);
        }
        final LogWriter writer = holder.logWriter;
        if (writer != null) {
            writer.log("ARDPush", s, null);
        }
    }
    
    public static void logWarning(final String s) {
        MultiTypeMapper mapper = PushLoggerHolder.defaultMapper;
        final PushLoggerHolder holder = PushLoggerHolder.instance;
        final LogConfig config = holder.config;
        if (Comparisons.compare(config.minLevel, 30) <= 0) {
            Log.w("ARDPush", s);
        }
        final LogWriter writer = holder.logWriter;
        if (writer != null) {
            writer.log("ARDPush", s, null);
        }
    }
    
    public static void logWarningException(final String s, final Exception ex) {
        MultiTypeMapper mapper = PushLoggerHolder.defaultMapper;
        final PushLoggerHolder holder = PushLoggerHolder.instance;
        final LogConfig config = holder.config;
        if (Comparisons.compare(config.minLevel, 30) <= 0) {
            Log.w("ARDPush", s, ex);
        }
        final LogWriter writer = holder.logWriter;
        if (writer != null) {
            writer.log("ARDPush", s, ex);
        }
    }
    
    @Override
    public String formatTimeout(final Object o) {
        final long longValue = (Long)o;
        if (longValue >= 0L) {
            if (longValue < 100000000L) {
                return longValue + "n";
            }
            if (longValue < 100000000000L) {
                return longValue / 1000L + "u";
            }
            if (longValue < 100000000000000L) {
                return longValue / 1000000L + "m";
            }
            if (longValue < 100000000000000000L) {
                return longValue / 1000000000L + "S";
            }
            // The minutes bound is 6e18 so that dividing by 60e9 still gives under 100,000,000;
            // above it hours are used, which keep any long under eight digits.
            if (longValue < 6000000000000000000L) {
                return longValue / 60000000000L + "M";
            }
            return longValue / 3600000000000L + "H";
        }
        else {
            CoroutineErrors.throwIllegalArgument("Timeout too small");
            return null;
        }
    }
    
    @Override
    public Object parseTimeout(final String str) {
        // Inverse of formatTimeout. The string must be non-empty and at most nine characters long
        // (eight digits and a unit), and its last character is the unit.
        AppUtils.checkArgumentMessage("empty timeout", str.length() > 0);
        AppUtils.checkArgumentMessage("bad timeout format", str.length() <= 9);
        // A string holding only a unit letter leaves an empty number, so parseLong throws
        // NumberFormatException.
        final long amount = Long.parseLong(str.substring(0, str.length() - 1));
        final char unit = str.charAt(str.length() - 1);
        // Units are case-sensitive: M means minutes and m means milliseconds. For example, 5S
        // gives 5,000,000,000 ns. Any other letter, including h or s, is rejected.
        if (unit == 'H') {
            return TimeUnit.HOURS.toNanos(amount);
        }
        if (unit == 'M') {
            return TimeUnit.MINUTES.toNanos(amount);
        }
        if (unit == 'S') {
            return TimeUnit.SECONDS.toNanos(amount);
        }
        if (unit != 'u') {
            if (unit == 'm') {
                return TimeUnit.MILLISECONDS.toNanos(amount);
            }
            if (unit == 'n') {
                return amount;
            }
            FormatErrors.throwWithChar(unit, "Invalid timeout unit: ");
            return null;
        }
        else {
            return TimeUnit.MICROSECONDS.toNanos(amount);
        }
    }
    
    @Override
    public void release() {
    }

    /**
     * Collapses runs of a repeating frame cycle. A frame seen before marks a candidate cycle from
     * its earlier index up to here. If the following frames match that cycle exactly, the block is
     * kept only while fewer than 10 copies have been kept, and it is stepped over either way.
     */
    @Override
    public StackTraceElement[] collapseRepeatedFrames(StackTraceElement[] frames) {
        final HashMap lastIndices = new HashMap();
        final StackTraceElement[] collected = new StackTraceElement[frames.length];
        int count = 0;
        int repeats = 1;
        int lastHandled;
        // lastHandled lets a matched cycle move i past the whole block in one step.
        for (int i = 0; i < frames.length; i = lastHandled + 1) {
            final StackTraceElement frame = frames[i];
            final Integer previousIndex = (Integer) lastIndices.get(frame);
            // Detects a sequence of frames that repeats the one ending at the previous occurrence of this frame
            repeated: {
                if (previousIndex != null) {
                    final int start = previousIndex;
                    // Example with A B A B A B: at i=2, A was last seen at 0, so the window is 2.
                    // Frames 2..3 equal frames 0..1, so the block is kept and i jumps to 4.
                    final int windowSize = i - start;
                    if (i + windowSize <= frames.length) {
                        int j = 0;
                        while (true) {
                            if (j >= windowSize) {
                                int span = i - previousIndex.intValue();
                                // repeats counts kept copies of the current cycle, starting at 1
                                // for its first occurrence. Once it reaches 10, further matching
                                // blocks are consumed but not copied, so a cycle appears at most
                                // 10 times in a row.
                                if (repeats < 10) {
                                    System.arraycopy(frames, i, collected, count, span);
                                    count += span;
                                    repeats++;
                                }
                                span--;
                                lastHandled = span + i;
                                break repeated;
                            }
                            // Any mismatch abandons the candidate, and the frame is copied on its
                            // own below.
                            if (!frames[start + j].equals(frames[i + j])) {
                                break;
                            }
                            j++;
                        }
                    }
                }
                // Copying a single frame ends any run, so the repeat counter restarts at 1.
                collected[count] = frames[i];
                count++;
                repeats = 1;
                lastHandled = i;
            }
            // Records this index, which is the block start after a skip, as the frame's latest
            // position for later matches.
            lastIndices.put(frame, i);
        }
        final StackTraceElement[] trimmed = new StackTraceElement[count];
        System.arraycopy(collected, 0, trimmed, 0, count);
        // count never exceeds the input length; when nothing was dropped, the original array is
        // returned instead of an identical copy.
        if (count < frames.length) {
            return trimmed;
        }
        return frames;
    }


    /**
     * Both int methods return their argument unchanged.
     */
    @Override
    public int identityInt(int x) {
        return x;
    }

    @Override
    public int passThroughInt(int x) {
        return x;
    }

    @Override
    public long nextLong() {
        // Behaves as an always-empty sequence: next reports false, and both reads throw
        // NoSuchElementException.
        throw new NoSuchElementException();
    }

    @Override
    public long peekLong() {
        throw new NoSuchElementException();
    }

    @Override
    public boolean next() {
        return false;
    }

    @Override
    public void load() {
        // The outer lock ensures only one thread computes at a time. The inner lock guards the
        // loaded flag, so a later caller returns early once it is true. computeValue runs outside
        // the inner lock, and its result and the flag are then set together under it.
        synchronized (CollectionUtils.outerLock) {
            final Object lock = CollectionUtils.stateLock;
            synchronized (lock) {
                if (CollectionUtils.loaded) {
                    return;
                }
            }
            final long value = CollectionUtils.computeValue();
            synchronized (lock) {
                SystemClock.elapsedRealtime();
                CollectionUtils.loadedValue = value;
                CollectionUtils.loaded = true;
            }
        }
    }

    public boolean containsNothing(CharSequence sequence) {
        return false;
    }

    @Override
    public Object parseCode(final byte[] value) {
        int index = 0;
        // Digits are ASCII bytes 48 to 57; the single byte 48 is a fast path to OK.
        if (value.length == 1 && value[0] == 48) {
            return Event.OK;
        }
        parse: {
            int tens;
            if (value.length != 1) {
                if (value.length != 2) {
                    break parse;
                }
                final byte first = value[0];
                if (first < 48 || first > 57) {
                    break parse;
                }
                // Two-digit form: the first digit supplies the tens and the second is read at
                // index 1. For example, the bytes of 14 give 10 + 4 = 14, the fifteenth entry of
                // BY_CODE.
                tens = (first - 48) * 10;
                index = 1;
            }
            else {
                tens = 0;
            }
            final byte digit = value[index];
            if (digit >= 48 && digit <= 57) {
                final int code = digit - 48 + tens;
                final List codes = Event.BY_CODE;
                if (code < codes.size()) {
                    return (Event)codes.get(code);
                }
            }
        }
        // Reached for a number past the end of BY_CODE, a non-digit, or a length other than 1 or
        // 2; the raw text goes into the description.
        return Event.UNKNOWN.withDescription("Unknown code " + new String(value, Charsets.DEFAULT));
    }
    
    @Override
    public ResourceLoader resolve(final Releasable releasable) {
        // Wraps the Uri-to-ParcelFileDescriptor loader obtained from releasable in a
        // StringAndUrlLoader.
        return new StringAndUrlLoader(releasable.create(Uri.class, ParcelFileDescriptor.class), (byte)0);
    }
    
    @Override
    public String getFirebaseId(Object o) {
        // Kind 13 reads play-history items; any other kind reads playlist entities. The getClass
        // calls reject a null item with NullPointerException.
        switch(kind) {
            case 13: {
                final PlayHistoryItem item = (PlayHistoryItem)o;
                item.getClass();
                return item.id;
            }
            default: {
                UserPlaylistItemEntity item = (UserPlaylistItemEntity)o;
                item.getClass();
                return item.id;
            }
        }
    }
    
    @Override
    public FirestoreDto toDto(final Object o) {
        switch (kind) {
            case 13: {
                PlayHistoryItem item = (PlayHistoryItem)o;
                item.getClass();
                // The play-history DTO takes playtime, update time, the completion flag and the
                // id, in that order.
                return new PlayHistoryDto(item.playtime, item.updatedOnMs, item.completed, item.id);
            }
            default: {
                UserPlaylistItemEntity entity = (UserPlaylistItemEntity)o;
                entity.getClass();
                return new UserPlaylistItemDto(entity.updatedOnMs, entity.order, entity.id);
            }
        }
    }

    @Override
    public Object toEntity(final String s, final FirestoreDto dto) {
        switch (kind) {
            case 13: {
                final PlayHistoryDto historyDto = (PlayHistoryDto) dto;
                // The string argument becomes the play-history item's id; the DTO supplies the
                // other fields.
                s.getClass();
                historyDto.getClass();
                final long updatedOnMs = historyDto.getUpdatedOnMs();
                final long playtime = historyDto.getPlaytime();
                final boolean completed = historyDto.getCompleted();
                return new PlayHistoryItem(playtime, updatedOnMs, completed, s);
            }
            default: {
                final UserPlaylistItemDto playlistDto = (UserPlaylistItemDto) dto;
                s.getClass();
                playlistDto.getClass();
                // Playlist entities receive the DTO id and the string argument first, then the
                // order and the update time.
                return new UserPlaylistItemEntity(playlistDto.getId(), s, playlistDto.getOrder(), playlistDto.getUpdatedOnMs());
            }
        }
    }

    @Override
    public byte[] toBytes(Object o) {
        // Inverse of parseCode: returns the event's code as ASCII bytes.
        return ((Event)o).code.valueAscii();
    }

    @Override
    public String toString() {
        // Kinds 6 and 23 have fixed names; every other kind uses Object's default.
        switch (kind) {
            case 6: {
                return "internal:health-check-consumer-listener";
            }
            case 23: {
                return "ReusedSlotId";
            }
            default: {
                return super.toString();
            }
        }
    }
}
