/*
 * Implements many unrelated callback and serialization interfaces in one class, picking the
 * behaviour by the byte kind fixed at construction. Most work handles Tink-style keys:
 * serializeKey and serializeParameters turn key or parameter objects into protobuf bytes with a
 * type URL and output prefix, newKey and parseParameters read such records back after checking the
 * type URL and proto version, and createPrimitive and process build cipher primitives from key
 * objects. getValue supplies default AES-EAX or HMAC parameters. Other methods are small helpers:
 * a task continuation that filters Bundles, a one-way binder call that completes a task, a
 * KeyFactory lookup, a Cartesian-pair builder and a tagged toString. The caller must use an
 * instance whose kind matches the object it passes, because each switch arm casts its argument to
 * that arm's type.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.internal.firebase_auth_api.zzakb;
import com.google.android.gms.internal.firebase_auth_api.zzamd;
import com.google.android.gms.internal.firebase_auth_api.zzjd$zza;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import javax.crypto.Cipher;
import kotlin.collections.CollectionsKt;

public final class MultiTypeKeyHelper implements KeyTypeSupport, KeyTypeRegistrar, SuccessContinuation, TimeSource, KeySerialization, EncryptionOp, SecretDeriver, ValueProducer, PrimitiveFactory, KeyFactory2, TaskResultConverter, KeyFormat {
    /**
     * Kind 3 matches no case label in any switch here, so this shared instance always takes each
     * switch's default arm.
     */
    public static final MultiTypeKeyHelper KIND_THREE;
    /**
     * Kind 4 also matches no case label, so it behaves like KIND_THREE in every switch, and the
     * two differ only by identity.
     */
    public static final MultiTypeKeyHelper KIND_FOUR;
    /**
     * Read by every switch below to pick the arm. It is final, so an instance keeps the role it
     * was built with.
     */
    public final byte kind;
    /**
     * Every instance made through this constructor gets kind 25 whatever the arguments are. That
     * value also matches no case, so these instances take the default arms too.
     */
    public MultiTypeKeyHelper(ConstructorArgs args, int i) {
        this.kind = (byte) 25;
    }

    static {
        KIND_THREE = new MultiTypeKeyHelper((byte) 3);
        KIND_FOUR = new MultiTypeKeyHelper((byte) 4);
    }

    // Builds every (first, second) pair of the two number lists.
    public static Set cartesianPairs(List firsts, List seconds) {
        ArrayList pairs = new ArrayList<>();
        Iterator iterator = firsts.iterator();
        while (iterator.hasNext()) {
            // Each element must be a Number and is narrowed with intValue, so 2.7 becomes 2 and a
            // long beyond the int range wraps.
            int first = ((Number) iterator.next()).intValue();
            // Each row is presized from seconds, since it receives exactly one pair per element of
            // seconds.
            ArrayList row = new ArrayList<>(IterableSizes.collectionSizeOrDefault(seconds, 10));
            Iterator iterator1 = seconds.iterator();
            while (iterator1.hasNext()) {
                int second = ((Number) iterator1.next()).intValue();
                row.add(new IntPair(first, second));
            }
            // Rows are appended in the order of firsts, so firsts [1, 2] and seconds [3, 4] give
            // (1,3), (1,4), (2,3), (2,4).
            CollectionAdds.addAll(pairs, row);
        }
        // Converting to a set removes pairs that IntPair.equals treats as equal, such as those
        // from repeated input values. An empty list on either side gives an empty set.
        return CollectionsKt.toSet(pairs);
    }

    @Override
    public final ExceptionMapper serializeKey(KeyValue keyValue) throws GeneralSecurityException {
        switch (kind) {
            case 18:
                HpkeKey hpkeKey = (HpkeKey) keyValue;
                ProtoBuilder builder = com.google.android.gms.internal.firebase_auth_api.o0.y();
                // ensureMutable is called before every proto setter so the write goes to a
                // builder-owned message instance.
                builder.ensureMutable();
                com.google.android.gms.internal.firebase_auth_api.o0.v((com.google.android.gms.internal.firebase_auth_api.o0) builder.instance);
                // The public parameters are converted first and stored as a nested message, so the
                // serialized private key carries its own parameters.
                com.google.android.gms.internal.firebase_auth_api.p0 protoParams = HpkeProtoConverter.toProtoParams(hpkeKey.params);
                builder.ensureMutable();
                com.google.android.gms.internal.firebase_auth_api.o0.x((com.google.android.gms.internal.firebase_auth_api.o0) builder.instance, protoParams);
                // The private key bytes are copied out of the key material into a protobuf byte
                // string.
                zzakb hpkePrivateKey = zzakb.zza(((ByteStringHelper) hpkeKey.keyMaterial.bytes).toByteArray());
                builder.ensureMutable();
                com.google.android.gms.internal.firebase_auth_api.o0.w((com.google.android.gms.internal.firebase_auth_api.o0) builder.instance, hpkePrivateKey);
                return ExceptionMapper.of("type.googleapis.com/google.crypto.tink.HpkePrivateKey", ((com.google.android.gms.internal.firebase_auth_api.o0) builder.build()).a(), OutputPrefixVariant.NO_PREFIX, HpkeProtoConverter.toOutputPrefix(hpkeKey.params.params.outputPrefix), hpkeKey.getIdRequirement());
            default:
                EciesKeyRequest eciesKeyRequest = (EciesKeyRequest) keyValue;
                ProtoBuilder eciesBuilder = com.google.android.gms.internal.firebase_auth_api.f0.y();
                eciesBuilder.ensureMutable();
                com.google.android.gms.internal.firebase_auth_api.f0.v((com.google.android.gms.internal.firebase_auth_api.f0) eciesBuilder.instance);
                com.google.android.gms.internal.firebase_auth_api.g0 eciesProtoParams = EciesCurveHelper.toProtoParams(eciesKeyRequest.params);
                eciesBuilder.ensureMutable();
                com.google.android.gms.internal.firebase_auth_api.f0.x((com.google.android.gms.internal.firebase_auth_api.f0) eciesBuilder.instance, eciesProtoParams);
                EciesKeyParams eciesKeyParams = eciesKeyRequest.params.params;
                // For the DEFAULT curve the stored secret bytes are written as they are. Any other
                // curve stores the private scalar, encoded against that curve's spec.
                if (eciesKeyParams.curve.equals(CurveKind.DEFAULT)) {
                    zzakb privateValue = zzakb.zza(((ByteStringHelper) eciesKeyRequest.secret.bytes).toByteArray());
                    eciesBuilder.ensureMutable();
                    com.google.android.gms.internal.firebase_auth_api.f0.w((com.google.android.gms.internal.firebase_auth_api.f0) eciesBuilder.instance, privateValue);
                } else {
                    zzakb privateValue = zzakb.zza(MiscUtils.encodePrivateScalar(EciesCurveHelper.toCurveSpec(eciesKeyParams.curve), (BigInteger) eciesKeyRequest.scalar.value));
                    eciesBuilder.ensureMutable();
                    com.google.android.gms.internal.firebase_auth_api.f0.w((com.google.android.gms.internal.firebase_auth_api.f0) eciesBuilder.instance, privateValue);
                }
                return ExceptionMapper.of("type.googleapis.com/google.crypto.tink.EciesAeadHkdfPrivateKey", ((com.google.android.gms.internal.firebase_auth_api.f0) eciesBuilder.build()).a(), OutputPrefixVariant.NO_PREFIX, EciesCurveHelper.toOutputPrefix(eciesKeyParams.outputPrefix), eciesKeyRequest.getIdRequirement());
        }
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        TaskCompletionSource source = (TaskCompletionSource) obj2;
        BaseClient client = (ClientHolder) obj;
        ApiFeature feature = ApiFeatures.DEFAULT_FEATURE;
        ServiceProxy service = (DeviceDataClient) client.getService();
        ApiMetadata metadata = ApiMetadataFactory.create();
        Parcel parcel = service.obtainAndWriteInterfaceToken();
        ParcelHelper.writeParcelable(parcel, metadata);
        service.transactOneway(parcel, 19);
        source.setResult(Boolean.TRUE);
    }

    @Override
    public final byte[] deriveSecret(byte[] bytes1, byte[] bytes2) throws InvalidKeyException {
        return SecretUtils.computeSecret(bytes1, bytes2);
    }

    @Override
    public final KeyValue newKey(ExceptionMapper lk) throws GeneralSecurityException {
        AeadKey key = null;
        switch (kind) {
            case 12:
                if (((String) lk.keyType).equals("type.googleapis.com/google.crypto.tink.AesGcmKey")) {
                    try {
                        com.google.android.gms.internal.firebase_auth_api.u protoKey = com.google.android.gms.internal.firebase_auth_api.u.u((zzakb) lk.value, ExtensionRegistryHolder.EMPTY);
                        // A non-zero version, such as 1, is rejected before any key object is
                        // built.
                        if (protoKey.t() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // The parameters need the key size and the prefix variant, both derived
                        // from the record, before the key itself can be built.
                        KeyTemplateBuilder paramsBuilder = AesGcmParams.newBuilder();
                        paramsBuilder.setKeySize(protoKey.x().zza());
                        paramsBuilder.copyOnWrite();
                        paramsBuilder.ensureMutable();
                        paramsBuilder.prefix = LogLevelChecker.fromPrefix((KeyPrefix) lk.prefix);
                        AesGcmParams parameters = paramsBuilder.build();
                        // Holder kind 17 acts as the AES-GCM key builder. The label and holder are
                        // cleared first, then the parameters, the key material and the id
                        // requirement are set before buildAesGcmKey.
                        MultiStateHolder multiStateHolder = new MultiStateHolder((byte) 17);
                        multiStateHolder.label = null;
                        multiStateHolder.holder = null;
                        multiStateHolder.primary = parameters;
                        byte[] keyBytes = protoKey.x().zzc();
                        multiStateHolder.label = new KeyMaterial(ByteStringHelper.wrap(keyBytes), (byte) 10);
                        multiStateHolder.holder = (Integer) lk.idRequirement;
                        key = multiStateHolder.buildAesGcmKey();
                    } catch (zzamd unused) {
                        throw new GeneralSecurityException("Parsing AesGcmKey failed", unused);
                    }
                } else {
                    ErrorReporter.reportError("Wrong type URL in call to AesGcmProtoSerialization.parseKey");
                }
                return key;
            case 13:
                if (((String) lk.keyType).equals("type.googleapis.com/google.crypto.tink.AesGcmSivKey")) {
                    try {
                        com.google.android.gms.internal.firebase_auth_api.w protoKey = com.google.android.gms.internal.firebase_auth_api.w.u((zzakb) lk.value, ExtensionRegistryHolder.EMPTY);
                        if (protoKey.t() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        ParamsBuilder paramsBuilder = AesGcmSivParams.newBuilder();
                        paramsBuilder.setKeySize(protoKey.x().zza());
                        paramsBuilder.secondary = AesGcmSivVariants.fromPrefix((KeyPrefix) lk.prefix);
                        AesGcmSivParams parameters2 = paramsBuilder.build();
                        // Holder kind 18 is the AES-GCM-SIV counterpart and is filled in the same
                        // order as the AES-GCM arm.
                        MultiStateHolder multiStateHolder2 = new MultiStateHolder((byte) 18);
                        multiStateHolder2.label = null;
                        multiStateHolder2.holder = null;
                        multiStateHolder2.primary = parameters2;
                        byte[] keyBytes = protoKey.x().zzc();
                        multiStateHolder2.label = new KeyMaterial(ByteStringHelper.wrap(keyBytes), (byte) 10);
                        multiStateHolder2.holder = (Integer) lk.idRequirement;
                        key = multiStateHolder2.buildAesGcmSivKey();
                    } catch (zzamd unused2) {
                        throw new GeneralSecurityException("Parsing AesGcmSivKey failed", unused2);
                    }
                } else {
                    ErrorReporter.reportError("Wrong type URL in call to AesGcmSivProtoSerialization.parseKey");
                }
                return key;
            default:
                if (((String) lk.keyType).equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
                    try {
                        com.google.android.gms.internal.firebase_auth_api.f1 protoKey = com.google.android.gms.internal.firebase_auth_api.f1.u((zzakb) lk.value, ExtensionRegistryHolder.EMPTY);
                        if (protoKey.t() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                        // XChaCha20-Poly1305 has no separate parameters builder, so only the
                        // converted output prefix, the key material and the id requirement go into
                        // the key.
                        StreamTracerNameHolder tinkOutputPrefix = InternalUtils.toTinkOutputPrefix((KeyPrefix) lk.prefix);
                        byte[] keyBytes = protoKey.x().zzc();
                        key = XChaCha20Key.create(tinkOutputPrefix, new KeyMaterial(ByteStringHelper.wrap(keyBytes), (byte) 10), (Integer) lk.idRequirement);
                    } catch (zzamd unused3) {
                        throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed", unused3);
                    }
                } else {
                    ErrorReporter.reportError("Wrong type URL in call to XChaCha20Poly1305ProtoSerialization.parseKey");
                }
                return key;
        }
    }

    @Override
    public final KeyTemplate parseParameters(MultiStateHolder multiStateHolder) throws GeneralSecurityException {
        KeyPrefix keyPrefix = KeyPrefix.LEGACY;
        KeyPrefix keyPrefix2 = KeyPrefix.TINK;
        KeyTemplate parameters = null;
        switch (kind) {
            case 7: {
                String typeUrl = (String) multiStateHolder.label;
                if (typeUrl.equals("type.googleapis.com/google.crypto.tink.KmsAeadKey")) {
                    com.google.android.gms.internal.firebase_auth_api.y0 format;
                    try {
                        format = com.google.android.gms.internal.firebase_auth_api.y0.t((zzakb) multiStateHolder.primary, ExtensionRegistryHolder.EMPTY);
                    } catch (zzamd e) {
                        throw new GeneralSecurityException("Parsing KmsAeadKeyFormat failed: ", e);
                    }
                    String keyUri = format.x();
                    KeyPrefix keyPrefix3 = (KeyPrefix) multiStateHolder.holder;
                    VariantType variant;
                    // Only the TINK and LEGACY prefixes map to a variant here. Any other prefix
                    // throws, with the prefix value in the message.
                    if (keyPrefix3 == keyPrefix2) {
                        variant = VariantType.TINK;
                    } else {
                        if (keyPrefix3 != keyPrefix) {
                            throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(keyPrefix3)));
                        }
                        variant = VariantType.LEGACY;
                    }
                    parameters = new LegacyKmsAeadParameters(keyUri, variant);
                } else {
                    ErrorReporter.reportError(StringUtils2.concatStrings("Wrong type URL in call to LegacyKmsAeadProtoSerialization.parseParameters: ", typeUrl));
                }
                return parameters;
            }
            case 8: {
                String str = (String) multiStateHolder.label;
                if (str.equals("type.googleapis.com/google.crypto.tink.KmsEnvelopeAeadKey")) {
                    com.google.android.gms.internal.firebase_auth_api.a1 format;
                    try {
                        format = com.google.android.gms.internal.firebase_auth_api.a1.u((zzakb) multiStateHolder.primary, ExtensionRegistryHolder.EMPTY);
                    } catch (zzamd e) {
                        throw new GeneralSecurityException("Parsing KmsEnvelopeAeadKeyFormat failed: ", e);
                    }
                    // Turning the envelope format and prefix into parameters is left entirely to
                    // KmsEnvelopeHelpers.
                    parameters = KmsEnvelopeHelpers.kmsEnvelopeKeyFromProto(format, (KeyPrefix) multiStateHolder.holder);
                } else {
                    ErrorReporter.reportError(StringUtils2.concatStrings("Wrong type URL in call to LegacyKmsEnvelopeAeadProtoSerialization.parseParameters: ", str));
                }
                return parameters;
            }
            case 14: {
                String str2 = (String) multiStateHolder.label;
                if (str2.equals("type.googleapis.com/google.crypto.tink.XAesGcmKey")) {
                    com.google.android.gms.internal.firebase_auth_api.d1 format;
                    try {
                        format = com.google.android.gms.internal.firebase_auth_api.d1.u((zzakb) multiStateHolder.primary, ExtensionRegistryHolder.EMPTY);
                    } catch (zzamd e) {
                        throw new GeneralSecurityException("Parsing XAesGcmParameters failed: ", e);
                    }
                    // Only format version 0 is turned into parameters. Any other version is logged
                    // and the method returns null.
                    if (format.t() == 0) {
                        KeyPrefix keyPrefix4 = (KeyPrefix) multiStateHolder.holder;
                        OutputPrefixVariant variant;
                        // The prefix is mapped the same way as in the KMS arm, with TINK and
                        // LEGACY accepted and anything else rejected.
                        if (keyPrefix4 == keyPrefix2) {
                            variant = OutputPrefixVariant.TINK;
                        } else {
                            if (keyPrefix4 != keyPrefix) {
                                throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(keyPrefix4)));
                            }
                            variant = OutputPrefixVariant.LEGACY;
                        }
                        parameters = XAesGcmParameters.create(format.x().t(), variant);
                    } else {
                        ErrorLogger.logError("Only version 0 parameters are accepted");
                    }
                } else {
                    ErrorReporter.reportError(StringUtils2.concatStrings("Wrong type URL in call to XAesGcmProtoSerialization.parseParameters: ", str2));
                }
                return parameters;
            }
            case 16: {
                String str3 = (String) multiStateHolder.label;
                if (str3.equals("type.googleapis.com/google.crypto.tink.AesSivKey")) {
                    com.google.android.gms.internal.firebase_auth_api.z format;
                    try {
                        format = com.google.android.gms.internal.firebase_auth_api.z.u((zzakb) multiStateHolder.primary, ExtensionRegistryHolder.EMPTY);
                        // The version check sits inside the try block, but its
                        // GeneralSecurityException is not a zzamd, so it passes the catch
                        // unchanged.
                        if (format.w() != 0) {
                            throw new GeneralSecurityException("Only version 0 keys are accepted");
                        }
                    } catch (zzamd e) {
                        throw new GeneralSecurityException("Parsing AesSivParameters failed: ", e);
                    }
                    // The AES-SIV parameters take the key size from the format and the variant
                    // from the record's prefix.
                    ParamsBuilder paramsBuilder = AesSivParamsBuilder.newBuilder();
                    paramsBuilder.setKeySize(format.t());
                    paramsBuilder.secondary = AesSivVariants.fromPrefix((KeyPrefix) multiStateHolder.holder);
                    parameters = paramsBuilder.buildSivParameters();
                } else {
                    ErrorReporter.reportError(StringUtils2.concatStrings("Wrong type URL in call to AesSivParameters.parseParameters: ", str3));
                }
                return parameters;
            }
            default: {
                String str4 = (String) multiStateHolder.label;
                if (str4.equals("type.googleapis.com/google.crypto.tink.AesCmacKey")) {
                    com.google.android.gms.internal.firebase_auth_api.k format;
                    try {
                        format = com.google.android.gms.internal.firebase_auth_api.k.u((zzakb) multiStateHolder.primary, ExtensionRegistryHolder.EMPTY);
                    } catch (zzamd e) {
                        throw new GeneralSecurityException("Parsing AesCmacParameters failed: ", e);
                    }
                    // The AES-CMAC builder needs both the key size and the tag size read from the
                    // nested parameter message.
                    MultiStateHolder cmacBuilder = AesCmacParamsBuilder.newBuilder();
                    cmacBuilder.setKeySize(format.t());
                    cmacBuilder.setTagSize(format.y().t());
                    cmacBuilder.holder = AesCmacVariants.fromPrefix((KeyPrefix) multiStateHolder.holder);
                    parameters = cmacBuilder.build();
                } else {
                    ErrorReporter.reportError(StringUtils2.concatStrings("Wrong type URL in call to AesCmacProtoSerialization.parseParameters: ", str4));
                }
                return parameters;
            }
        }
    }

    @Override
    public final Object getKeyFactory(String str, Provider provider) throws NoSuchAlgorithmException {
        if (provider == null) {
            return KeyFactory.getInstance(str);
        }
        return KeyFactory.getInstance(str, provider);
    }

    @Override
    public final Object createPrimitive(PrimitiveWrapper wrapper) throws GeneralSecurityException {
        KeyValue keyValue = wrapper.key;
        if (keyValue instanceof PrimitiveKeyA) {
            return PrimitiveKeyAFactory.create((PrimitiveKeyA) keyValue);
        }
        if (keyValue instanceof PrimitiveKeyB) {
            return EdPrimitiveFactory.create((PrimitiveKeyB) keyValue);
        }
        if (keyValue instanceof PrimitiveKeyC) {
            return AesPrimitiveHelperA.create((PrimitiveKeyC) keyValue);
        }
        if (keyValue instanceof ItemHolder) {
            return AesPrimitiveHelperB.create((ItemHolder) keyValue);
        }
        if (keyValue instanceof AesEaxKey) {
            AesEaxKey aesEaxKey = (AesEaxKey) keyValue;
            ByteStringHelper byteStringHelper = aesEaxKey.idHelper;
            KeyMaterial keyMaterial = aesEaxKey.material;
            // When ChaChaPrimitives reports support, the primitive is built with the Provider of
            // the cipher it returns. Otherwise ByteArrayCipher is used with mode byte 3.
            if (ChaChaPrimitives.isSupported()) {
                Cipher cipher = ChaChaPrimitives.getCipher();
                // Both arguments are raw byte arrays: the key material first, then the bytes held
                // by the key's idHelper.
                return new ChaChaPrimitives(((ByteStringHelper) keyMaterial.bytes).toByteArray(), byteStringHelper.toByteArray(), cipher.getProvider());
            }
            return new ByteArrayCipher(((ByteStringHelper) keyMaterial.bytes).toByteArray(), byteStringHelper.toByteArray(), (byte) 3);
        }
        if (keyValue instanceof XChaCha20Key) {
            XChaCha20Key xChaCha20Key = (XChaCha20Key) keyValue;
            ByteStringHelper byteStringHelper2 = xChaCha20Key.idHelper;
            KeyMaterial keyMaterial2 = xChaCha20Key.material;
            zzjd$zza fipsCompatibility = ChaChaCipherB.FIPS_COMPATIBILITY;
            if (ChaChaPrimitives.isSupported()) {
                Cipher cipher = ChaChaPrimitives.getCipher();
                return new ChaChaCipherB(((ByteStringHelper) keyMaterial2.bytes).toByteArray(), byteStringHelper2.toByteArray(), cipher.getProvider());
            }
            // This is the XChaCha20 fallback, the same ByteArrayCipher class with mode byte 0
            // instead of 3.
            return new ByteArrayCipher(((ByteStringHelper) keyMaterial2.bytes).toByteArray(), byteStringHelper2.toByteArray(), (byte) 0);
        }
        if (!(keyValue instanceof XAesGcmKey)) {
            throw new GeneralSecurityException("Unknown key class: ".concat(String.valueOf(keyValue.getClass())));
        }
        return XAesGcmPrimitives.create((XAesGcmKey) keyValue);
    }

    @Override
    public final MultiStateHolder serializeParameters(KeyTemplate keyTemplate) throws GeneralSecurityException {
        AesEaxParams aesEaxParams = (AesEaxParams) keyTemplate;
        KeyPrefix keyPrefix = SharedHelpers.toKeyPrefix(aesEaxParams.prefix);
        ProtoBuilder builder = com.google.android.gms.internal.firebase_auth_api.s.x();
        com.google.android.gms.internal.firebase_auth_api.t buildAesEaxProto = SharedHelpers.buildAesEaxProto(aesEaxParams);
        builder.ensureMutable();
        com.google.android.gms.internal.firebase_auth_api.s.w((com.google.android.gms.internal.firebase_auth_api.s) builder.instance, buildAesEaxProto);
        int i = aesEaxParams.keySize;
        builder.ensureMutable();
        com.google.android.gms.internal.firebase_auth_api.s.v((com.google.android.gms.internal.firebase_auth_api.s) builder.instance, i);
        return MultiStateHolder.create("type.googleapis.com/google.crypto.tink.AesEaxKey", keyPrefix, ((com.google.android.gms.internal.firebase_auth_api.s) builder.build()).a());
    }

    @Override
    public final Task then(Object obj) {
        Bundle bundle = (Bundle) obj;
        int i = RpcClient.requestId;
        if (bundle != null && bundle.containsKey("google.messenger")) {
            return Tasks.forResult(null);
        }
        return Tasks.forResult(bundle);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0: {
                int hashCode = hashCode();
                RadixChecks.checkRadix(16);
                String num = Integer.toString(hashCode, 16);
                num.getClass();
                return CommonUtils.concat("CreationExtras.Key@", num, "<", ReflectionHelper.factory.kotlinClass(String.class).qualifiedName(), ">");
            }
            default:
                return super.toString();
        }
    }

    @Override
    public final Object getValue() {
        switch (this.kind) {
            case 9: {
                KeyTemplateBuilder builder = AesEaxParams.newBuilder();
                builder.setIvSize(16);
                builder.setKeySize(16);
                builder.ensureMutable();
                builder.prefix = Interpolation.EAX_DEFAULT_VARIANT;
                return builder.buildAesEax();
            }
            default: {
                KeyTemplateBuilder builder = DigestParams.newBuilder();
                // The chained assignment sets keySize to 64 first and then copies the same value
                // into tagSize.
                builder.tagSize = builder.keySize = 64;
                builder.prefix = Interpolation.HMAC_DEFAULT_VARIANT;
                builder.digest = DigestAlgorithm.SHA512;
                return builder.buildHmac();
            }
        }
    }

    /**
     * This constructor is the one that sets the kind on purpose. The static instances and the
     * switch-based roles depend on it.
     */
    public MultiTypeKeyHelper(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object process(KeyValue keyValue) throws GeneralSecurityException {
        switch (kind) {
            case 6:
                return AesPrimitiveHelperA.create((PrimitiveKeyC) keyValue);
            case 10:
                return XAesGcmPrimitives.create((XAesGcmKey) keyValue);
            case 17:
                return WrappedKeyPrimitives.create((WrappedKey) keyValue);
            case 19: {
                SerializedKeyHandle keyHandle = (SerializedKeyHandle) keyValue;
                AccessTokens primitiveKind = AccessTokens.SECRET_ACCESS;
                ExceptionMapper lk = keyHandle.keyHolder;
                // Called with SECRET_ACCESS before the serialized key bytes are given to the key
                // manager.
                SerializedKeyHandle.notifyIfEnabled(lk, primitiveKind);
                // The key manager is looked up by the record's type URL and builds the inner
                // primitive from the serialized key value.
                InnerPrimitive primitive = (InnerPrimitive) KeyManagerRegistry.INSTANCE.getKeyManager(InnerPrimitive.class, (String) lk.keyType).getPrimitive((zzakb) lk.value);
                // The prefix bytes come from the output prefix type together with the id
                // requirement, and PrefixedPrimitive pairs them with the inner primitive.
                byte[] prefix = OutputPrefixes.forPrefix((KeyPrefix) lk.prefix, (Integer) lk.idRequirement).toBytes();
                return new PrefixedPrimitive(primitive, prefix);
            }
            default: {
                RawKeyValue rawKey = (RawKeyValue) keyValue;
                return new RawKeyPrimitive(rawKey);
            }
        }
    }
}
