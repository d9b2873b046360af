/*
 * Static helpers used by unrelated code, covering resource closing, hash steps and string-building
 * fragments. The close helpers try AutoCloseable first, then shut down an ExecutorService and wait
 * for it, then some Android types with their own release calls. They throw
 * IllegalArgumentException for anything else, and any failure is rethrown unchecked through
 * sneakyThrow. Each hash helper performs one multiply-add step of a field-by-field hash.
 */
package unnamed;

import android.content.res.TypedArray;
import android.media.MediaDrm;
import android.media.MediaMetadataRetriever;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;

import okhttp3.Response;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;

public abstract class ResourceUtils {
    /**
     * Adds all four values; a value already in the set, or repeated among the arguments, leaves
     * the set unchanged for that value.
     */
    public static void addAllStrings(HashSet set, String first, String second, String third, String fourth) {
        set.add(first);
        set.add(second);
        set.add(third);
        set.add(fourth);
    }

    /**
     * A non-null Response is closed through the first branch; a null response fails every check
     * and ends in the IllegalArgumentException, which the catch rethrows.
     */
    public static void closeQuietly(Response response) {
        try {
            if (response instanceof AutoCloseable) {
                response.close();
                return;
            }
            if ((Object) response instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) (Object) response;
                // The common pool is left running, and the method returns without waiting for it.
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        // Waits in one-day slices until termination. The first interrupt escalates
                        // to shutdownNow, later interrupts are swallowed, and the thread's
                        // interrupt flag is restored once termination is reached.
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            throw new IllegalArgumentException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Follows the same steps as the Response overload and also releases TypedArray,
     * MediaMetadataRetriever and MediaDrm; a null argument matches no branch and ends in
     * IllegalArgumentException.
     */
    public static void closeQuietly(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            // Each of these types is released through its own method, and the helper then returns.
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            throw new IllegalArgumentException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /** Appends value, then label, text and the next label (a state's toString). */
    public static void appendBooleanString(StringBuilder sb, boolean value, String label, String text, String nextLabel) {
        sb.append(value).append(label).append(text).append(nextLabel);
    }

    /** Appends first, then label, second and the next label (a state's toString). */
    public static void appendBooleanPair(StringBuilder sb, boolean first, String label, boolean second, String nextLabel) {
        sb.append(first).append(label).append(second).append(nextLabel);
    }

    /**
     * One hash step, for example hash 7, multiplier 31 and true give (7 + 1231) * 31 = 38378.
     */
    public static int hashCombineBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /**
     * The value's hash is added before multiplying, so a null value throws NullPointerException;
     * these steps wrap around silently on int overflow.
     */
    public static int hashCombineEntity(TextStyle value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashCombineList(int hash, int multiplier, List list) {
        return (list.hashCode() + hash) * multiplier;
    }

    public static int hashCombineMap(Map map, int hash, int multiplier) {
        return (map.hashCode() + hash) * multiplier;
    }

    public static int hashCombineString(int hash, int multiplier, String value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashCombineValue(ItemStreamRef value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    /**
     * offset counts back from the end: 1 gives the last element, 0 asks for index size, and an
     * offset above size gives a negative index; both of those throw IndexOutOfBoundsException.
     */
    public static Object getFromEnd(int offset, List list) {
        return list.get(list.size() - offset);
    }

    /**
     * The char goes last although it is the first parameter: ('!', "a", "b") gives "ab!".
     */
    public static String joinWithChar(char suffix, String first, String second) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The prefix comes first: (5, "n=") gives "n=5".
     */
    public static String concatIntString(int value, String prefix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        return builder.toString();
    }

    /**
     * Appends to the caller's builder, which keeps the text, and returns the builder's whole
     * content, not just the appended part.
     */
    public static String appendIntAndString(int value, String suffix, StringBuilder builder) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Uses Class.getName, so the package is included and nested classes appear with a $ separator.
     */
    public static String appendClassName(Class type, StringBuilder builder, String suffix) {
        builder.append(type.getName());
        builder.append(suffix);
        return builder.toString();
    }

    public static String concatStrings(String first, String second) {
        return first + second;
    }

    public static String concatFourStrings(String first, String second, String third, String fourth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        return builder.toString();
    }

    public static String appendObject(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * Returns the builder itself so that callers can keep appending.
     */
    public static StringBuilder buildIntStrings(int value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    public static StringBuilder buildLongStrings(long value, String prefix, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(value);
        builder.append(suffix);
        return builder;
    }

    /**
     * The parameter order differs from the output order: ("(", 1, ",", ")", 2) yields "(1,2)".
     */
    public static StringBuilder buildMixed(String prefix, int first, String separator, String suffix, int second) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    /**
     * Opens and at once closes a replace group with the given key, which keeps the composer's
     * groups balanced. It then returns the exception instead of throwing it, so the caller throws
     * it.
     */
    public static NoWhenBranchMatchedException noWhenBranch(Composer composer, int key, boolean flag) {
        composer.startReplaceGroup(key);
        composer.endReplaceGroup();
        return new NoWhenBranchMatchedException();
    }

    /**
     * The output order is first, separator, second, suffix; for example (3, 4, "x", "!") gives
     * "3x4!".
     */
    public static void appendIntStrings(int first, int second, String separator, String suffix, StringBuilder builder) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    /**
     * Builds the Format from the builder and passes it to the track output's format call.
     */
    public static void registerListener(androidx.media3.common.Format.Builder builder, androidx.media3.extractor.TrackOutput registry) {
        registry.format(builder.build());
    }

    /**
     * Behaves exactly like the AutoCloseable overload of closeQuietly.
     */
    public static void closeOrRelease(AutoCloseable closeable) {
        try {
            if (closeable instanceof AutoCloseable) {
                closeable.close();
                return;
            }
            if (closeable instanceof ExecutorService) {
                ExecutorService service = (ExecutorService) closeable;
                if (service != ForkJoinPool.commonPool()) {
                    boolean terminated = service.isTerminated();
                    if (!terminated) {
                        service.shutdown();
                        int interrupted = 0;
                        while (!terminated) {
                            try {
                                terminated = service.awaitTermination(1L, TimeUnit.DAYS);
                            } catch (InterruptedException e) {
                                if (interrupted == 0) {
                                    service.shutdownNow();
                                    interrupted = 1;
                                }
                            }
                        }
                        if (interrupted != 0) {
                            Thread.currentThread().interrupt();
                        }
                    }
                }
                return;
            }
            if (closeable instanceof TypedArray) {
                ((TypedArray) closeable).recycle();
                return;
            }
            if (closeable instanceof MediaMetadataRetriever) {
                ((MediaMetadataRetriever) closeable).release();
                return;
            }
            if (closeable instanceof MediaDrm) {
                ((MediaDrm) closeable).release();
                return;
            }
            throw new IllegalArgumentException();
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Wraps the key and value in a Kotlin Pair and appends it, so the list keeps call order.
     */
    public static void addPair(String key, Object value, ArrayList list) {
        list.add(new Pair(key, value));
    }

    /**
     * getClass on each argument throws NullPointerException for a null, checked in the order
     * first, second, third.
     */
    public static void requireNonNulls(String first, String second, String third) {
        first.getClass();
        second.getClass();
        third.getClass();
    }

    /**
     * Appends first, second, the flag as true or false, then suffix.
     */
    public static void appendStrBoolStr(StringBuilder builder, String first, String second, boolean flag, String suffix) {
        builder.append(first);
        builder.append(second);
        builder.append(flag);
        builder.append(suffix);
    }

    public static void appendBoolStrings(StringBuilder builder, boolean flag, String first, String second, String third) {
        builder.append(flag);
        builder.append(first);
        builder.append(second);
        builder.append(third);
    }

    public static void appendBoolPair(StringBuilder builder, boolean first, String separator, boolean second, String suffix) {
        builder.append(first);
        builder.append(separator);
        builder.append(second);
        builder.append(suffix);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at the call site, so the cast is never checked and
        // the original throwable propagates unchanged; the RuntimeException return type lets
        // callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
