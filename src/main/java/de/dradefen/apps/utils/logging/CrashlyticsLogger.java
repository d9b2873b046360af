package de.dradefen.apps.utils.logging;

import java.security.cert.CertPathValidatorException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.b;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import unnamed.FunctionModifiers;
import unnamed.LoadTask;
import unnamed.CrashReporterCore;
import unnamed.FlowKt;
import unnamed.ResourceUtils;
import unnamed.AppRegistry;
import unnamed.ActionRunnable;
import unnamed.ListUtils;
import unnamed.Logger3;
import unnamed.CrashReporter;
import unnamed.Logger4;

/**
 * Logger3 backed by the Crashlytics component. Metadata is stored as string custom keys.
 */
public final class CrashlyticsLogger implements Logger3 {
    /**
     * The component must be registered. If it is missing, this fails with the given message
     * instead of returning a usable reporter.
     */
    public static CrashReporter getCrashlyticsComponent() {
        CrashReporter crashReporter = (CrashReporter) AppRegistry.getInstance().get(CrashReporter.class);
        if (crashReporter != null) {
            return crashReporter;
        }
        Logger4.throwNullPointer("FirebaseCrashlytics component is not present.");
        return null;
    }

    // Stores the issuer of every X.509 certificate in the chain as "cert" custom keys.
    public static void logCertificateChain(List list) {
        // Entries that are not X.509 are dropped before indexing.
        ArrayList certificates = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof X509Certificate) {
                certificates.add(next);
            }
        }
        // The index counts only kept certificates, so the "cert" keys stay gapless even when other
        // entries were skipped.
        int i = 0;
        Iterator it2 = certificates.iterator();
        while (it2.hasNext()) {
            Object next = it2.next();
            int nextIndex = i + 1;
            // Guards against the int index wrapping negative on a very long chain.
            if (i < 0) {
                ListUtils.throwIndexOverflow();
                throw null;
            }
            X509Certificate certificate = (X509Certificate) next;
            CrashReporter crashReporter = getCrashlyticsComponent();
            String key = ResourceUtils.indexedKey(i, "cert");
            String issuer = certificate.getIssuerDN().getName();
            crashReporter.core.setCustomKey(key, issuer);
            i = nextIndex;
        }
    }

    @Override // unnamed.Logger3
    public final void logException(Throwable throwable, String message, String tag, boolean withCallstack, boolean skip, boolean force) {
        throwable.getClass();
        // skip drops the whole report: no metadata is set and nothing is queued.
        if (skip) {
            return;
        }
        // A null message is stored as "", so the "message" key is always written on a reported
        // exception.
        if (message == null) {
            message = "";
        }
        addMetaData(message, "message");
        // Without a callstack the key is written as "", not left out.
        addMetaData(withCallstack ? Logger3.findLogCaller() : "", "callstack");
        // Any failure while walking causes or reading certificate paths is swallowed, so the
        // exception itself is still reported.
        try {
            Iterator<Throwable> it = ((ArrayList<Throwable>) FlowKt.causes(throwable)).iterator();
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
        // Custom keys are all set above before the report is queued.
        CrashReporterCore core = getCrashlyticsComponent().core;
        Map map = Collections.EMPTY_MAP;
        core.workers.common.execute(new ActionRunnable(core, throwable));
    }

    @Override // unnamed.Logger3
    public final void logMessage(String message, LogLevel logLevel, boolean skip, String tag, boolean withCallstack, boolean force) {
        message.getClass();
        logLevel.getClass();
        addMetaData(withCallstack ? Logger3.findLogCaller() : "", "callstack");
        CrashReporterCore core = getCrashlyticsComponent().core;
        long now = System.currentTimeMillis();
        // Example: now = 10,500 ms and startTime = 10,000 ms give an elapsed value of 500.
        long elapsed = now - core.startTime;
        core.workers.common.submit(new LoadTask(core, elapsed, message));
    }

    @Override // unnamed.Logger3
    public final void addMetaData(Object value, String key) {
        value.getClass();
        // The handler map is rebuilt on every call.
        Map specialKeyHandlers = b.a0(new Pair("user_id", new CrashlyticsLogger$addMetaData$specialKeyHandlers$1(this)));
        if (!specialKeyHandlers.keySet().contains(key)) {
            if (value instanceof String) {
                CrashReporter crashlyticsComponent = getCrashlyticsComponent();
                crashlyticsComponent.core.setCustomKey(key, (String) value);
                return;
            }
            if (value instanceof Boolean) {
                CrashReporter crashlyticsComponent2 = getCrashlyticsComponent();
                boolean booleanValue = ((Boolean) value).booleanValue();
                crashlyticsComponent2.core.setCustomKey(key, Boolean.toString(booleanValue));
                return;
            }
            if (value instanceof Integer) {
                CrashReporter crashlyticsComponent3 = getCrashlyticsComponent();
                int intValue = ((Number) value).intValue();
                crashlyticsComponent3.core.setCustomKey(key, Integer.toString(intValue));
                return;
            }
            if (value instanceof Float) {
                CrashReporter crashlyticsComponent4 = getCrashlyticsComponent();
                float floatValue = ((Number) value).floatValue();
                crashlyticsComponent4.core.setCustomKey(key, Float.toString(floatValue));
                return;
            } else if (value instanceof Double) {
                CrashReporter crashlyticsComponent5 = getCrashlyticsComponent();
                double doubleValue = ((Number) value).doubleValue();
                crashlyticsComponent5.core.setCustomKey(key, Double.toString(doubleValue));
                return;
            } else {
                if (value instanceof Long) {
                    CrashReporter crashlyticsComponent6 = getCrashlyticsComponent();
                    long longValue = ((Number) value).longValue();
                    crashlyticsComponent6.core.setCustomKey(key, Long.toString(longValue));
                    return;
                }
                return;
            }
        }
        FunctionModifiers modifier = (FunctionModifiers) specialKeyHandlers.get(key);
        if (modifier != null) {
            Unit unit = (Unit) ((Function1) modifier).invoke(value);
        }
    }
}
