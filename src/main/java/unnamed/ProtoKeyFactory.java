/*
 * Bundles many small, separate behaviours behind one class, choosing among them on every call by
 * the kind byte fixed at construction, so one instance answers process, newKey,
 * serializeParameters, toProtoKey and getValue with whichever branch matches its kind. The crypto
 * branches convert between Tink-style proto key data (a type URL, a serialized value, an output
 * prefix and an ID requirement) and in-memory key or parameter objects, or build AEAD and HMAC
 * primitives from such keys. The remaining methods stand alone: a clock, a JCA lookup, a
 * module-version comparison, an RPC task continuation and a remote service call. The class holds
 * no state besides kind.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.internal.firebase_auth_api.zzakb;
import com.google.android.gms.internal.firebase_auth_api.zzamd;
import com.google.android.gms.internal.firebase_auth_api.zzjd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.security.spec.ECPoint;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;

public final class ProtoKeyFactory implements KeyPrimitiveFactory, KeyTypeRegistrar, Continuation, TimeSource,
        ProtoSerializer, EncryptionOp, PrimitiveFactory, KeyFactory2,
        ValueProducer, TaskResultConverter, ValueSupplier, ModuleLoader
{
    /**
     * Selects the branch in every switch below, and each method reads it on its own, so a value
     * such as 3 or 4 that no method names falls to the default branch of each.
     */
    public final byte kind;

    public ProtoKeyFactory(byte kind) {
        this.kind = kind;
    }

    /**
     * Shared instances: tags 3 and 4 take every default branch, while tag 12 makes getValue throw
     * IllegalStateException.
     */
    public static final ProtoKeyFactory PRIMITIVE_TAG_3 = new ProtoKeyFactory((byte) 3);
    public static final ProtoKeyFactory PRIMITIVE_TAG_4 = new ProtoKeyFactory((byte) 4);
    public static final ProtoKeyFactory PRIMITIVE_TAG_12 = new ProtoKeyFactory((byte) 12);

    /**
     * Builds a primitive from a key object whose concrete type is implied by kind; an input of
     * another type fails with ClassCastException at the cast.
     */
    @Override
    public Object process(ProtoKey input) throws GeneralSecurityException {
        switch (kind) {
            case 6 -> {
                // Key bytes come from two places: the holder's secret is passed first and the
                // parameter's own secret second, on both the provider-backed and the fallback
                // path.
                CipherParams keyParams = (CipherParams) input;
                SecretBytes keyBytes = keyParams.secret;
                SecretKeyHolder tagSize = keyParams.holder;
                // When the provider-backed implementation is available, a cipher is created only
                // to obtain its Provider, which the primitive then uses.
                if (BoringAeadPrimitive.isAvailable()) {
                    Cipher cipher = BoringAeadPrimitive.createCipher();
                    byte[] iv = ((SecretBytes) tagSize.secret).toByteArray();
                    byte[] ciphertext = keyBytes.toByteArray();
                    return new BoringAeadPrimitive(iv, ciphertext, cipher.getProvider());
                }
                // The fallback is built with mode byte 3, while the XChaCha20 branch passes 0 to
                // the same class.
                byte[] iv = ((SecretBytes) tagSize.secret).toByteArray();
                byte[] ciphertext = keyBytes.toByteArray();
                return new FallbackAeadPrimitive(iv, ciphertext, (byte) 3);
            }
            case 10 -> {
                // Uses the same two-source key layout and availability check as the branch above,
                // but with XChaCha20-Poly1305 as the provider-backed primitive.
                XChaCha20Params keyParams = (XChaCha20Params) input;
                SecretBytes keyBytes = keyParams.secret;
                SecretKeyHolder tagSize = keyParams.secretHolder;
                zzjd.zza params = XChaCha20Poly1305Aead.DEFAULT_PARAMS;
                if (BoringAeadPrimitive.isAvailable()) {
                    Cipher cipher = BoringAeadPrimitive.createCipher();
                    byte[] secretKey = ((SecretBytes) tagSize.secret).toByteArray();
                    byte[] ciphertext = keyBytes.toByteArray();
                    return new XChaCha20Poly1305Aead(secretKey, ciphertext, cipher.getProvider());
                }
                byte[] secretKey = ((SecretBytes) tagSize.secret).toByteArray();
                byte[] ciphertext = keyBytes.toByteArray();
                return new FallbackAeadPrimitive(secretKey, ciphertext, (byte) 0);
            }
            case 17 -> {
                PrimitiveKey keyParams = (PrimitiveKey) input;
                return KeyCreator.create(keyParams);
            }
            case 19 -> {
                // Checks a keyset entry before handing out a factory: the monitoring notification
                // runs, the key manager found by type URL parses the serialized value, and the
                // prefix and ID requirement are validated. An exception from any of these
                // propagates, so no factory is returned for an entry that fails them.
                KeysetHandleWrapper serialized = (KeysetHandleWrapper) input;
                MediaTypeTagHolder monitoringAnnotations = MediaTypeTagHolder.NOTIFY_TAG;
                ExceptionMapper keyData = serialized.keyHolder;
                KeysetHandleWrapper.notifyIfEnabled(keyData, monitoringAnnotations);
                KeyManager primitiveConstructor = (KeyManager) KeyManagerRegistry.registry
                        .getKeyManager(KeyManager.class, (String) keyData.typeUrl)
                        .parseKey((zzakb) keyData.value);
                IdRequirementRegistry.forPrefix((KeyPrefix) keyData.prefix, (Integer) keyData.idRequirement).validate();
                return new CryptoPrimitiveFactory();
            }
            // HMAC path: a new algorithm object is returned only when the BoringCrypto check
            // reports true; otherwise a warning is logged and null is returned, so callers must
            // handle null.
            default -> {
                Object algorithm = CryptoAlgorithmConstants.boringCryptoAlgorithm;
                HmacParams keyParams = (HmacParams) input;
                CryptoAlgorithmConstants hmac = new CryptoAlgorithmConstants();
                if (!CryptoAlgorithmConstants.boringCryptoAlgorithm.zza()) {
                    CryptoLog.warn("Can not use HMAC in FIPS-mode, as BoringCrypto module is not available.");
                    hmac = null;
                }
                return hmac;
            }
        }
    }

    /**
     * Makes a call to the bound service: a request parcel is obtained from the service stub, the
     * API metadata is written into it, and it is sent with transaction code 1. The task source is
     * completed with null only after transact returns; if an earlier step throws, setResult is
     * never reached and the task stays incomplete.
     */
    @Override
    public void accept(Object input, Object context) {
        TaskCompletionSource<Object> output = (TaskCompletionSource<Object>) context;
        ClientHolder listenerHolder = (ServiceClient) input;
        ConnectionTag tag = ConnectionTags.TAG;
        ServiceStub device = (CastDeviceControllerProxy) listenerHolder.getService();
        ApiMetadata metadata = MetadataProvider.create();
        Parcel request = device.obtainParcel();
        ParcelUtils.writeMetadata(request, metadata);
        device.transact(request, 1);
        output.setResult(null);
    }

    /**
     * Wall-clock milliseconds since the epoch, so the value moves if the device clock is changed.
     */
    @Override
    public long now() {
        return System.currentTimeMillis();
    }

    /**
     * Only the KeyType2 class is supported: the keyset is wrapped with a helper of tag 5 and cast
     * to that type, and any other class logs a warning and yields null instead of throwing.
     */
    @Override
    public Object getPrimitive(KeysetHandle input, Class type) throws GeneralSecurityException {
        if (type == KeyType2.class)
            return type.cast(PrimitiveWrapper.wrap(input, new MultiTypeKeyHelper((byte) 5)));
        CryptoLog.warn("AeadConfigurationV1 can only create AEADs");
        return null;
    }

    /**
     * Kind 2 returns a MessageDigest and every other kind a KeyAgreement; a null provider uses the
     * normal JCA provider search, otherwise only that provider is asked, and an unknown algorithm
     * name throws NoSuchAlgorithmException either way.
     */
    @Override
    public Object getDigestInstance(String input, Provider context) throws NoSuchAlgorithmException {
        return switch (kind) {
            case (byte)(2) -> context == null ? MessageDigest.getInstance(input)
                    : MessageDigest.getInstance(input, context);
            default -> context == null ? KeyAgreement.getInstance(input)
                    : KeyAgreement.getInstance(input, context);
        };
    }

    /**
     * Parses serialized key data into a key object for the format chosen by kind. In each branch a
     * wrong type URL is logged and yields null rather than throwing, while a matching URL with an
     * unparsable payload, a non-zero version or an unsupported prefix throws
     * GeneralSecurityException.
     */
    @Override
    public ProtoKey newKey(ExceptionMapper input)
            throws GeneralSecurityException
    {
        switch (kind) {
            case 8 -> {
                ProtoKey kmsEnvelopeKey;
                if (((String) input.typeUrl).equals("type.googleapis.com" +
                        "/google.crypto.tink.KmsEnvelopeAeadKey"))
                {
                    try {
                        com.google.android.gms.internal.firebase_auth_api.z0 keyFormat =
                                com.google.android.gms.internal.firebase_auth_api.z0.u((zzakb) input.value,
                                        ExtensionRegistries.EMPTY);
                        // Only format version 0 is accepted; any other version rejects the whole
                        // key.
                        if (keyFormat.t() != 0)
                            throw new GeneralSecurityException("KmsEnvelopeAeadKeys are only accepted with version 0,"
                                    + " got " + String.valueOf(keyFormat));
                        com.google.android.gms.internal.firebase_auth_api.a1 params = keyFormat.x();
                        KeyPrefix prefix = (KeyPrefix) input.prefix;
                        KeyPrefix outputPrefix = KeyPrefix.TINK;
                        // The output prefix is kept as TINK or as LEGACY, and any other prefix
                        // value throws.
                        if (prefix != outputPrefix) {
                            outputPrefix = KeyPrefix.LEGACY;
                            if (prefix != outputPrefix)
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: "
                                        + String.valueOf(prefix));
                        }
                        kmsEnvelopeKey = KmsKeyFactory.createKey(ComposeHelpers4.kmsEnvelopeKeyFromProto(params, outputPrefix),
                                (Integer) input.idRequirement);
                    } catch (zzamd e) {
                        // Protobuf parse failures are rewrapped so callers only have to handle
                        // GeneralSecurityException.
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKey failed: ", e);
                    }
                } else {
                    CoroutineErrors.log("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseKey");
                    kmsEnvelopeKey = null;
                }
                return kmsEnvelopeKey;
            }
            case 18 -> {
                String typeUrl = (String) input.typeUrl;
                ProtoKey hpkePublicKey;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.HpkePublicKey")) {
                    try {
                        com.google.android.gms.internal.firebase_auth_api.p0 publicKeyProto =
                                com.google.android.gms.internal.firebase_auth_api.p0.v((zzakb) input.value,
                                        ExtensionRegistries.EMPTY);
                        if (publicKeyProto.u() != 0)
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        // Parameters come from the output prefix plus the proto's params message,
                        // and the raw public-key bytes are then decoded according to the curve
                        // those parameters name.
                        HpkeParams params = HpkeKeyUtils.parseParams((KeyPrefix) input.prefix, publicKeyProto.z());
                        byte[] keyValue = publicKeyProto.C().zzc();
                        hpkePublicKey = HpkeKeyFactory.createKey(params, HpkeKeyUtils.decodeKey(params.curve, keyValue),
                                (Integer) input.idRequirement);
                    } catch (zzamd e) {
                        throw new GeneralSecurityException("Parsing HpkePublicKey failed", e);
                    }
                } else {
                    CoroutineErrors.log(StringHelpers.concatStrings("Wrong type URL in call to HpkeProtoSerialization.parsePublicKey: ", typeUrl));
                    hpkePublicKey = null;
                }
                return hpkePublicKey;
            }
            case 20 -> {
                String typeUrl = (String) input.typeUrl;
                Integer idRequirement = ((Integer) input.idRequirement);
                ProtoKey eciesPublicKey;
                if (typeUrl.equals("type.googleapis.com" +
                        "/google.crypto.tink.EciesAeadHkdfPublicKey"))
                {
                    try {
                        com.google.android.gms.internal.firebase_auth_api.g0 publicKeyProto =
                                com.google.android.gms.internal.firebase_auth_api.g0.v((zzakb) input.value,
                                        ExtensionRegistries.EMPTY);
                        if (publicKeyProto.u() != 0)
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        EciesParams params = EciesParamsFactory.parseParams((KeyPrefix) input.prefix, publicKeyProto.z());
                        // X25519 keys carry their whole encoding in the x field, so a non-empty y
                        // is rejected; other curves form an ECPoint from x and y read as
                        // BigIntegers.
                        if (params.curve.equals(EllipticCurveType.X25519)) {
                            int yLen = publicKeyProto.t().zza();
                            if (yLen != 0)
                                throw new GeneralSecurityException("Y must be empty for X25519 points");
                            byte[] xBytes = publicKeyProto.D().zzc();
                            SecretBytes x = SecretBytes.copyFrom(xBytes);
                            eciesPublicKey = EciesKeyFactory.createX25519Key(params, x, idRequirement);
                        } else {
                            byte[] xBytes = publicKeyProto.D().zzc();
                            BigInteger x = MiscUtils.toBigInteger(xBytes);
                            byte[] yBytes = publicKeyProto.t().zzc();
                            BigInteger y = MiscUtils.toBigInteger(yBytes);
                            eciesPublicKey = EciesKeyFactory.createEcKey(params, new ECPoint(x, y), idRequirement);
                        }
                    } catch (zzamd | IllegalArgumentException e) {
                        // An IllegalArgumentException raised while building the key is rewrapped
                        // the same way as a parse failure.
                        throw new GeneralSecurityException("Parsing EcdsaPublicKey failed", e);
                    }
                } else {
                    CoroutineErrors.log(StringHelpers.concatStrings("Wrong type URL in call to EciesProtoSerialization.parsePublicKey: ", typeUrl));
                    eciesPublicKey = null;
                }
                return eciesPublicKey;
            }
            default -> {
                ProtoKey cmacKey;
                if (((String) input.typeUrl).equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    try {
                        com.google.android.gms.internal.firebase_auth_api.j cmacKeyProto =
                                com.google.android.gms.internal.firebase_auth_api.j.u((zzakb) input.value,
                                        ExtensionRegistries.EMPTY);
                        if (cmacKeyProto.t() != 0)
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        // Parameters are rebuilt from the proto: the key size is read from the
                        // same key-value field whose bytes become the secret below, the tag size
                        // from the params message, and the variant from the output prefix.
                        MultiStateHolder parametersBuilder = CmacProto.newBuilder();
                        parametersBuilder.setKeySize(cmacKeyProto.z().zza());
                        parametersBuilder.setTagSize(cmacKeyProto.y().t());
                        parametersBuilder.holder = OffsetModifiers.fromPrefix((KeyPrefix) input.prefix);
                        CmacProto parameters = parametersBuilder.buildLegacyKey();
                        // The key is assembled in a second holder of tag 20 from the parameters, a
                        // copy of the secret bytes and the ID requirement, and is then built.
                        MultiStateHolder keyHolder = new MultiStateHolder((byte) 20);
                        keyHolder.label = null;
                        keyHolder.holder = null;
                        keyHolder.primary = parameters;
                        byte[] secretValue = cmacKeyProto.z().zzc();
                        keyHolder.label = new SecretKeyHolder(SecretBytes.copyFrom(secretValue), (byte) 10);
                        keyHolder.holder = (Integer) input.idRequirement;
                        // IllegalArgumentException from building is caught too and rethrown as GeneralSecurityException.
                        cmacKey = keyHolder.build();
                    } catch (zzamd | IllegalArgumentException e) {
                        throw new GeneralSecurityException("Parsing AesCmacKey failed", e);
                    }
                } else {
                    CoroutineErrors.log("Wrong type URL in call to AesCmacProtoSerialization.parseKey");
                    cmacKey = null;
                }
                return cmacKey;
            }
        }
    }

    @Override
    public MultiStateHolder serializeParameters(KeyParameters parameters) throws GeneralSecurityException {
        switch (kind) {
            case 7 -> {
                KmsAeadParams kmsParams = (KmsAeadParams) parameters;
                // The variant is mapped to an output prefix by a helper here, while the default
                // branch maps it inline.
                KeyPrefix prefix = KmsPrefixes.toOutputPrefix(kmsParams.variant);
                MessageBuilder2 keyFormatBuilder = com.google.android.gms.internal.firebase_auth_api.y0.u();
                String keyUri = kmsParams.keyUri;
                // copyOnWrite precedes each direct write to the builder's instance, which is how
                // protobuf-lite builders keep messages that were already built from being changed.
                keyFormatBuilder.copyOnWrite();
                com.google.android.gms.internal.firebase_auth_api.y0.v(
                        (com.google.android.gms.internal.firebase_auth_api.y0) keyFormatBuilder.instance, keyUri);
                return MultiStateHolder.create("type.googleapis.com/google.crypto.tink.KmsAeadKey", prefix,
                        ((com.google.android.gms.internal.firebase_auth_api.y0) keyFormatBuilder.build()).a());
            }
            case 13 -> {
                // ChaCha20-Poly1305 needs no format fields, so an empty format message is
                // serialized and the variant's prefix carries all the information.
                return MultiStateHolder.create("type.googleapis.com/google.crypto.tink.ChaCha20Poly1305Key",
                        ChaChaPrefixes.toOutputPrefix(((ChaCha20Params) parameters).variant),
                        com.google.android.gms.internal.firebase_auth_api.b0.u().a());
            }
            default -> {
                XAesGcmParams xAesParams = (XAesGcmParams) parameters;
                KeyConstants variant = xAesParams.variant;
                KeyPrefix prefix;
                // VARIANT_TINK maps to TINK and VARIANT_NO_PREFIX maps to LEGACY; any other
                // variant throws.
                if (variant != KeyConstants.VARIANT_TINK) {
                    if (variant != KeyConstants.VARIANT_NO_PREFIX)
                        throw new GeneralSecurityException("Unable to serialize variant: "
                                + String.valueOf(variant));
                    prefix = KeyPrefix.LEGACY;
                } else {
                    prefix = KeyPrefix.TINK;
                }
                MessageBuilder2 keyFormatBuilder = com.google.android.gms.internal.firebase_auth_api.d1.w();
                MessageBuilder2 paramsBuilder = com.google.android.gms.internal.firebase_auth_api.e1.v();
                // The salt size goes into a nested params message, which is built first and then
                // set on the key format.
                int saltSize = xAesParams.saltSize;
                paramsBuilder.copyOnWrite();
                com.google.android.gms.internal.firebase_auth_api.e1.u(
                        (com.google.android.gms.internal.firebase_auth_api.e1) paramsBuilder.instance, saltSize);
                com.google.android.gms.internal.firebase_auth_api.e1 params =
                        (com.google.android.gms.internal.firebase_auth_api.e1) paramsBuilder.build();
                keyFormatBuilder.copyOnWrite();
                com.google.android.gms.internal.firebase_auth_api.d1.v(
                        (com.google.android.gms.internal.firebase_auth_api.d1) keyFormatBuilder.instance, params);
                return MultiStateHolder.create("type.googleapis.com/google.crypto.tink.XAesGcmKey", prefix,
                        ((com.google.android.gms.internal.firebase_auth_api.d1) keyFormatBuilder.build()).a());
            }
        }
    }

    @Override
    public ExceptionMapper toProtoKey(ProtoKey input) throws GeneralSecurityException {
        switch (kind) {
            case 11 -> {
                ItemHolder key = (ItemHolder) input;
                MessageBuilder2 keyBuilder = com.google.android.gms.internal.firebase_auth_api.r.x();
                com.google.android.gms.internal.firebase_auth_api.t params = AesEaxKeyFormat.toParamsProto(key.request);
                keyBuilder.copyOnWrite();
                com.google.android.gms.internal.firebase_auth_api.r.w(
                        (com.google.android.gms.internal.firebase_auth_api.r) keyBuilder.instance, params);
                // The key bytes are copied into the proto value; the material type is SYMMETRIC
                // and the ID requirement comes from key.code.
                zzakb keyValue = zzakb.zza(((SecretBytes) key.config.secret).toByteArray());
                keyBuilder.copyOnWrite();
                com.google.android.gms.internal.firebase_auth_api.r.v(
                        (com.google.android.gms.internal.firebase_auth_api.r) keyBuilder.instance, keyValue);
                return ExceptionMapper.of("type.googleapis.com/google.crypto.tink.AesEaxKey",
                        ((com.google.android.gms.internal.firebase_auth_api.r) keyBuilder.build()).a(),
                        KeyConstants.SYMMETRIC, AesEaxKeyFormat.toOutputPrefix(key.request.variant), key.code);
            }
            case 15 -> {
                XChaCha20Params key = (XChaCha20Params) input;
                MessageBuilder2 keyBuilder = com.google.android.gms.internal.firebase_auth_api.f1.w();
                zzakb keyValue = zzakb.zza(((SecretBytes) key.secretHolder.secret).toByteArray());
                keyBuilder.copyOnWrite();
                com.google.android.gms.internal.firebase_auth_api.f1.v(
                        (com.google.android.gms.internal.firebase_auth_api.f1) keyBuilder.instance, keyValue);
                return ExceptionMapper.of("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key",
                        ((com.google.android.gms.internal.firebase_auth_api.f1) keyBuilder.build()).a(),
                        KeyConstants.SYMMETRIC, XChaChaPrefixes.toOutputPrefixType(key.prefixHolder.nameHolder),
                        key.idRequirement);
            }
            default -> {
                MediaTypeTagHolder monitoringAnnotations = MediaTypeTagHolder.NOTIFY_TAG;
                // No conversion happens here: after the monitoring notification, the same key-data
                // object held by the wrapper is returned.
                ExceptionMapper keyData = ((KeysetHandleWrapper) input).keyHolder;
                KeysetHandleWrapper.notifyIfEnabled(keyData, monitoringAnnotations);
                return keyData;
            }
        }
    }

    /**
     * Records the local and remote module versions and compares them. The remote query flag is
     * true only when no local version exists. The status is 0 when both are 0, -1 when local is at
     * least remote, and 1 otherwise: local 3 with remote 5 gives 1, local 5 with remote 5 gives
     * -1, and local 0 with remote 2 gives 1.
     */
    @Override
    public ModuleResult resolveModule(Context context,
                                    String moduleName,
                                    VersionProvider versionCalculator)
    {
        int remoteVersion;
        ModuleResult result = new ModuleResult();
        int localVersion = versionCalculator.getLocalVersion(context, moduleName);
        result.localVersion = localVersion;
        if (localVersion != 0) {
            remoteVersion = versionCalculator.getRemoteVersion(context, moduleName, false);
            result.remoteVersion = remoteVersion;
        } else {
            remoteVersion = versionCalculator.getRemoteVersion(context, moduleName, true);
            result.remoteVersion = remoteVersion;
        }
        localVersion = result.localVersion;
        int status;
        if (localVersion == 0 && remoteVersion == 0) {
            status = 0;
        } else
            status = localVersion >= remoteVersion ? -1 : 1;
        result.status = status;
        return result;
    }

    /**
     * Continuation for an RPC task. A successful result is returned cast to Bundle, and a result
     * of another type throws ClassCastException. A failed or cancelled task is rethrown as an
     * IOException with the message SERVICE_NOT_AVAILABLE and the task's exception as its cause.
     */
    @Override
    public Object then(Task task) throws IOException {
        if (task.isSuccessful())
            return (Bundle) task.getResult();

        // Priority 3 is Log.DEBUG, so the message is written only when debug logging is enabled
        // for the Rpc tag.
        if (Log.isLoggable("Rpc", 3))
            Log.d("Rpc", "Error making request: " + task.getException());

        throw new IOException("SERVICE_NOT_AVAILABLE", task.getException());
    }

    @Override
    public String toString() {
        // Only kind 1 has a custom name; every other kind uses Object's default form.
        return switch (kind) {
            case (byte) 1 -> "NULL_VALUE";
            default -> super.toString();
        };
    }

    /**
     * Builds default parameter objects. Kind 9 gives 32-byte key, IV and tag sizes with a 16-byte
     * salt and a string key codec, and kind 12 throws IllegalStateException. Every other kind
     * gives sizes of 64 and 32 with SHA-512 and the default variant.
     */
    @Override
    public Object getValue() {
        switch (kind) {
            case 9 -> {
                AeadParamsBuilder builder = ParamsBuilders.newBuilder();
                builder.setKeyBytes(32);
                builder.setIvBytes(32);
                builder.setTagBytes(32);
                builder.setSaltBytes(16);
                builder.keyCodec = Codecs.STRING;
                builder.valueCodec = StreamTracerNameHolder.DEFAULT;
                return builder.build();
            }
            case 12 -> throw new IllegalStateException();
            default -> {
                EcdsaParamsBuilder builder = EcdsaBuilders.newBuilder();
                builder.keySize = 64;
                builder.tagSize = 32;
                builder.hashType = DigestAlgorithm.SHA512;
                builder.variant = ParamsVariant.DEFAULT;
                return builder.build();
            }
        }
    }
}
