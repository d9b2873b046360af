/*
 * An encoder singleton that writes a crash session's fields into an EncoderContext under fixed
 * field names, one call per field in a set order. Primitive fields use the typed add methods,
 * while nested objects and strings go through the generic add.
 */
package unnamed;

import java.io.IOException;

public final class SessionEncoder implements EntityEncoder {
    /**
     * The encoder keeps no per-call state, so a single shared instance serves every call.
     */
    public static final SessionEncoder INSTANCE = new SessionEncoder();
    /**
     * Each key's string is the name its field is written under, so renaming one changes the
     * encoded output.
     */
    public static final FieldKey GENERATOR = FieldKey.ofName("generator");
    public static final FieldKey IDENTIFIER = FieldKey.ofName("identifier");
    public static final FieldKey APP_QUALITY_SESSION_ID = FieldKey.ofName("appQualitySessionId");
    public static final FieldKey STARTED_AT = FieldKey.ofName("startedAt");
    public static final FieldKey ENDED_AT = FieldKey.ofName("endedAt");
    public static final FieldKey CRASHED = FieldKey.ofName("crashed");
    public static final FieldKey APP = FieldKey.ofName("app");
    public static final FieldKey USER = FieldKey.ofName("user");
    public static final FieldKey OS = FieldKey.ofName("os");
    public static final FieldKey DEVICE = FieldKey.ofName("device");
    public static final FieldKey EVENTS = FieldKey.ofName("events");
    public static final FieldKey GENERATOR_TYPE = FieldKey.ofName("generatorType");

    @Override
    public final void encode(Object obj, Object obj2) throws IOException {
        // The first argument must be a CrashSessionData and the second an EncoderContext; other
        // types fail with a ClassCastException.
        CrashSession session = (CrashSession) obj;
        EncoderContext context = (EncoderContext) obj2;
        CrashSessionData data = (CrashSessionData) session;
        context.add(GENERATOR, data.generator);
        // The identifier is written as bytes in CrashReport.CHARSET rather than as text; a null
        // identifier throws here.
        context.add(IDENTIFIER, data.identifier.getBytes(CrashReport.CHARSET));
        context.add(APP_QUALITY_SESSION_ID, data.appQualitySessionId);
        // The start time goes through addLong as a primitive, while endedAt is passed as an object
        // and may therefore carry no value.
        context.addLong(STARTED_AT, data.startedAt);
        context.add(ENDED_AT, data.endedAt);
        context.addBoolean(CRASHED, data.crashed);
        context.add(APP, data.app);
        context.add(USER, data.user);
        context.add(OS, data.os);
        context.add(DEVICE, data.device);
        context.add(EVENTS, data.events);
        // The generator type is written last, as an int.
        context.addInt(GENERATOR_TYPE, data.generatorType);
    }
}
