/*
 * Sends the app's logging calls to Crashlytics. logObject stores a value as a string custom key,
 * and logMessage writes a breadcrumb log line. logException stores the message and caller as keys,
 * then the issuer of each X.509 certificate for any certificate-path failure in the cause chain,
 * and finally records the throwable. The "user_id" key is routed to a handler instead of becoming
 * a custom key. Every call fetches the Crashlytics instance again instead of keeping it in a
 * field.
 */
package de.dradefen.apps.utils.logging;

import java.security.cert.CertPathValidatorException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.AppLogging;

/**
 * AppLogging backed by the Crashlytics component. Metadata is stored as string custom keys.
 */
public final class CrashlyticsLogger implements AppLogging {
    public static FirebaseCrashlytics getCrashlyticsComponent() {
        return FirebaseCrashlytics.getInstance();
    }

    // The throwable itself, then each of its causes in turn.
    public static ArrayList<Throwable> causes(Throwable throwable) {
        // The contains check ends the walk when a cause points back to a throwable already in the
        // list, so a cyclic chain stops instead of looping forever. A null throwable gives an
        // empty list.
        ArrayList<Throwable> causes = new ArrayList<>();
        for (Throwable t = throwable; t != null && !causes.contains(t); t = t.getCause()) {
            causes.add(t);
        }
        return causes;
    }

    public final Unit setUserId(Object value) {
        // value.toString() throws on a null value.
        getCrashlyticsComponent().setUserId(value.toString());
        return Unit.INSTANCE;
    }

    // Stores the issuer of every X.509 certificate in the chain as "cert" custom keys.
    public static void logCertificateChain(List list) {
        // A first pass keeps only X509Certificate entries, so the key index counts X.509
        // certificates alone and other entries leave no gaps in the numbering.
        ArrayList certificates = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof X509Certificate) {
                certificates.add(next);
            }
        }
        int i = 0;
        Iterator certificateIterator = certificates.iterator();
        while (certificateIterator.hasNext()) {
            Object next = certificateIterator.next();
            int nextIndex = i + 1;
            // i can only be negative after the int counter overflows.
            if (i < 0) {
                CollectionsKt.throwIndexOverflow();
                throw null;
            }
            X509Certificate certificate = (X509Certificate) next;
            FirebaseCrashlytics crashReporter = getCrashlyticsComponent();
            // Example: a chain of three certificates writes "cert0", "cert1" and "cert2", each
            // holding that certificate's issuer name.
            String key = "cert" + i;
            String issuer = certificate.getIssuerDN().getName();
            crashReporter.setCustomKey(key, issuer);
            i = nextIndex;
        }
    }

    @Override // unnamed.AppLogging
    public final void logException(Throwable throwable, String message, String tag, boolean withCallstack, boolean skip, boolean force) {
        // Fails at once with a NullPointerException on a null throwable.
        throwable.getClass();
        // When skip is true the method returns before any key is written and before anything is
        // recorded.
        if (skip) {
            return;
        }
        // A null message is stored as an empty string, so the "message" key never keeps text from
        // an earlier exception.
        if (message == null) {
            message = "";
        }
        logObject(message, "message");
        // When no call stack is requested, the "callstack" key is overwritten with an empty string
        // rather than left at its old value.
        logObject(withCallstack ? AppLogging.findLogCaller() : "", "callstack");
        // Any exception thrown while reading certificate paths is swallowed, including one from a
        // null path, so the recordException call below still runs.
        try {
            Iterator<Throwable> it = causes(throwable).iterator();
            while (it.hasNext()) {
                Throwable next = it.next();
                if (next instanceof CertPathValidatorException) {
                    List certificates = ((CertPathValidatorException) next).getCertPath().getCertificates();
                    certificates.getClass();
                    logCertificateChain(certificates);
                }
            }
        } catch (Exception ignored) {
        }
        // The throwable is recorded last, after all keys are written, so the keys are in place
        // when the exception is recorded.
        getCrashlyticsComponent().recordException(throwable);
    }

    @Override // unnamed.AppLogging
    public final void logMessage(String message, LogLevel logLevel, boolean skip, String tag, boolean withCallstack, boolean force) {
        // message and logLevel must not be null; the getClass() calls throw on null.
        message.getClass();
        logLevel.getClass();
        if (skip) {
            return;
        }
        logObject(withCallstack ? AppLogging.findLogCaller() : "", "callstack");
        // The "callstack" key is set before the log line is written.
        getCrashlyticsComponent().log(message);
    }

    @Override // unnamed.AppLogging
    public final void logObject(Object value, String key) {
        value.getClass();
        // The special-key map is rebuilt on every call and holds exactly one entry, "user_id".
        Map specialKeyHandlers = MapsKt.mapOf(new Pair("user_id", new SetUserIdHandler(this)));
        if (!specialKeyHandlers.keySet().contains(key)) {
            // Only String, Boolean, Integer, Float, Double and Long values are stored. Each is
            // turned into its toString form, for example Boolean true becomes "true". Any other
            // type falls through to the plain return below and writes nothing.
            if (value instanceof String) {
                FirebaseCrashlytics crashlytics = getCrashlyticsComponent();
                crashlytics.setCustomKey(key, (String) value);
                return;
            }
            if (value instanceof Boolean) {
                FirebaseCrashlytics crashlytics = getCrashlyticsComponent();
                boolean booleanValue = ((Boolean) value).booleanValue();
                crashlytics.setCustomKey(key, Boolean.toString(booleanValue));
                return;
            }
            if (value instanceof Integer) {
                FirebaseCrashlytics crashlytics = getCrashlyticsComponent();
                int intValue = ((Number) value).intValue();
                crashlytics.setCustomKey(key, Integer.toString(intValue));
                return;
            }
            if (value instanceof Float) {
                FirebaseCrashlytics crashlytics = getCrashlyticsComponent();
                float floatValue = ((Number) value).floatValue();
                crashlytics.setCustomKey(key, Float.toString(floatValue));
                return;
            } else if (value instanceof Double) {
                FirebaseCrashlytics crashlytics = getCrashlyticsComponent();
                double doubleValue = ((Number) value).doubleValue();
                crashlytics.setCustomKey(key, Double.toString(doubleValue));
                return;
            } else {
                if (value instanceof Long) {
                    FirebaseCrashlytics crashlytics = getCrashlyticsComponent();
                    long longValue = ((Number) value).longValue();
                    crashlytics.setCustomKey(key, Long.toString(longValue));
                    return;
                }
                return;
            }
        }
        // For "user_id" the value goes to the handler instead of a custom key, and the handler's
        // result is cast to Unit.
        Object modifier = specialKeyHandlers.get(key);
        if (modifier != null) {
            Unit unit = (Unit) ((Function1) modifier).invoke(value);
        }
    }
}
