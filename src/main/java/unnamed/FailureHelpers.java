package unnamed;

import android.app.RemoteAction;
import android.media.metrics.LogSessionId;
import android.view.autofill.AutofillManager;
import android.view.textclassifier.TextClassifier;

import com.google.firebase.components.DependencyException;

/**
 * Static helpers that always throw, plus trivial implementations of three interfaces. Null parts
 * in every message print as "null".
 */
public final class FailureHelpers implements DoubleMapper, ExtractorSupplier, ItemListener {
    /**
     * Throws IllegalStateException with message consisting of the given nullable Object and prefix string.
     *
     * @param obj the object whose string representation will be appended to prefix
     * @param prefix the initial part of the message
     * @throws IllegalStateException always, with message prefix followed by obj
     */
    public static void throwIllegalState(Object obj, String prefix) {
        throw new IllegalStateException(prefix + obj);
    }

    /**
     * Only a closing quote is appended, so prefix carries the opening one: "Unknown key '" with
     * "a" gives "Unknown key 'a'".
     */
    public static void throwIllegalStateQuoted(Object value, String prefix) {
        String message = (prefix + value + '\'').toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateFromValue(Object value, String prefix) {
        String message = (prefix + value).toString();
        throw new IllegalStateException(message);
    }

    /**
     * Unchecked casts: a wrong type throws ClassCastException, while null passes through as null.
     */
    public static android.app.RemoteAction asRemoteAction(Object obj) {
        return (android.app.RemoteAction) obj;
    }

    /**
     * LogSessionId exists only from Android API 31.
     */
    public static LogSessionId noLogSessionId() {
        return LogSessionId.LOG_SESSION_ID_NONE;
    }

    public static AutofillManager asAutofillManager(Object input) {
        return (AutofillManager) input;
    }

    public static TextClassifier asTextClassifier(Object obj) {
        return (TextClassifier) obj;
    }

    public static Class autofillManagerClass() {
        return AutofillManager.class;
    }

    /**
     * Throws an AssertionError. Used to signal an unexpected or invalid state in assertions.
     *
     * @throws AssertionError always
     */
    public static void throwAssertionError() {
        throw new AssertionError();
    }

    public static void throwIllegalStateAtIndex(int value, String prefix) {
        String message = prefix + value;
        throw new IllegalStateException(message);
    }

    /**
     * The index is appended to the caller's builder, so that builder is changed before the throw.
     */
    public static void throwIndexOutOfBounds(int index, StringBuilder builder) {
        builder.append(index);
        String message = builder.toString();
        throw new IndexOutOfBoundsException(message);
    }

    public static void throwIllegalStateWithCause(Object part1, Object part2, Object part3, Throwable cause) {
        // The leading empty string forces string concatenation of all three parts. The cause stays
        // attached to the exception.
        String message = "" + part1 + part2 + part3;
        throw new IllegalStateException(message, cause);
    }

    public static void throwIllegalStateWithMessage(Object value, String prefix) {
        String message = prefix + value;
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalStateWithSeparator(Object last, StringBuilder sb) {
        // A ", " separator goes before last, after whatever the builder already holds.
        sb.append((Object) ", ");
        sb.append(last);
        String message = sb.toString();
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentWithChar(String prefix, int c, Object obj) {
        // The int is narrowed to char, keeping only its low 16 bits: 41 becomes ')'.
        String message = prefix + obj + (char) c;
        throw new IllegalArgumentException(message);
    }

    /**
     * Throws a DependencyException with message concatenated from prefix, a, and b.
     *
     * @param prefix the first part of the message
     * @param a the second part of the message
     * @param b the third part of the message
     * @throws DependencyException always
     */
    public static void throwDependencyException(String prefix, Object a, Object b) {
        String message = prefix + a + b;
        throw new DependencyException(message);
    }

    public static void throwIllegalArgumentTriple(String prefix, Object a, Object b, Object c) {
        String message = prefix + a + b + c;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalArgumentWithCharSuffix(String prefix, Object a, Object b, Object c, int e) {
        // The last argument is narrowed to char the same way, keeping its low 16 bits.
        String message = prefix + a + b + c + (char) e;
        throw new IllegalArgumentException(message);
    }

    public static void throwIllegalArgumentQuad(String prefix, Object a, Object b, Object c, Object d) {
        String message = prefix + a + b + c + d;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateFromBuilderPair(StringBuilder sb, Object a, Object b) {
        sb.append(a);
        sb.append(b);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    public static void throwIllegalStateWithIntSuffix(int value, String prefix) {
        String message = prefix + value;
        throw new IllegalStateException(message.toString());
    }

    public static void throwIllegalArgumentWithMessage(Object value, String prefix) {
        String message = prefix + value;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateFromBuilder(Object last, StringBuilder sb) {
        sb.append(last);
        String message = sb.toString();
        throw new IllegalStateException(message);
    }

    /**
     * Throws an IllegalArgumentException with a message composed of prefix, first, and second.
     *
     * @param prefix the first part of the message
     * @param first the second part of the message
     * @param second the third part of the message
     * @throws IllegalArgumentException always
     */
    public static void throwIllegalArgumentPair(String prefix, Object first, Object second) {
        String message = prefix + first + second;
        throw new IllegalArgumentException(message.toString());
    }

    public static void throwIllegalStateWithInt(int value, String prefix) {
        String message = prefix + value;
        throw new IllegalStateException(message.toString());
    }

    @Override
    public double map(double d) {
        // Identity mapping: every value is returned unchanged.
        return d;
    }

    @Override
    public StreamExtractor[] createExtractors() {
        // Every call returns a new array holding one new extractor.
        return new StreamExtractor[]{new DefaultStreamExtractor()};
    }

    @Override
    public void onItem(ListenerEvent event) {
    }
}
