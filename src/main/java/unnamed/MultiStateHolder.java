/*
 * Multi-role holder: each constructor sets a variant byte and fills three untyped slots, primary,
 * label and holder, which each method casts to the types its role needs, so a method assumes the
 * slots were filled by the matching constructor or setters. Roles include key builders that check
 * parameters against key material and an optional ID, a CMAC parameter builder fed by setKeySize
 * and setTagSize, a subtitle cue lookup, a weak-reference property delegate, consent-state
 * reporting, a Cast launch call, a request-cleanup listener and auth callbacks. In the auth roles,
 * onResult queues a follow-up request with a child holder of another variant, and that child
 * forwards replies and errors back to its creator.
 */
package unnamed;

import android.os.Parcel;
import android.text.TextUtils;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.internal.firebase_auth_api.zzaia;
import com.google.android.gms.internal.firebase_auth_api.zzajg;
import com.google.android.gms.internal.firebase_auth_api.zzakb;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.firebase.auth.PhoneAuthCredential;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.nio.charset.Charset;
import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Pair;
import kotlin.jvm.functions.Function2;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class MultiStateHolder implements ConsentChecker, SegmentLookup, PropertyDelegate, OnCompleteListener, ResultCallback3, RemoteCallTarget {
    /**
     * Fixed per instance. Only onResult and onError branch on it (8, 9, 10, 11, anything else
     * takes the default branch). Constructors set 1 to 6, 13 or 15, or take the value as an
     * argument.
     */
    public final byte variant;
    /**
     * Meaning depends on the constructor: for example, key parameters in the key builders, a
     * WeakReference in the property delegate, a ConsentContext for consent, and the unsorted
     * per-cue start/end pairs in the cue lookup.
     */
    public Object primary;
    public Object label;
    /**
     * Usually the third collaborator: the optional key ID Integer, a lazy value, a
     * LambdaDispatcher2, the AuthHandler, the cue list, or the ScheduledFuture to cancel.
     */
    public Object holder;

    /**
     * Variant 2 keeps the ModelStore in primary and a fixed class-name string in label.
     */
    public MultiStateHolder(ModelStore modelStore) {
        this.variant = (byte) 2;
        // the extras are built from the map but not kept
        Map map = kotlin.collections.b.X();
        Pair[] pairs;
        // An empty map goes straight to a zero-length array. Otherwise each entry becomes a pair
        // through ResourceUtils.addPair, in the map's iteration order.
        if (map.isEmpty()) {
            pairs = new Pair[0];
        } else {
            ArrayList list = new ArrayList<>(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                ResourceUtils.addPair((String) entry.getKey(), entry.getValue(), list);
            }
            pairs = (Pair[]) list.toArray(new Pair[0]);
        }
        PairArgs.collect(Arrays.copyOf(pairs, pairs.length));
        // Dereferencing SdkConfig.instance throws NullPointerException when it is null; nothing
        // from it is kept.
        SdkConfig.instance.getClass();
        this.primary = modelStore;
        this.label = "androidx.navigation.NavControllerViewModel";
        // With Kotlin lazy, the RequestParams initializer, which receives this holder, runs on the
        // first read of the value and not during construction.
        this.holder = LazyKt.lazy(new RequestParams(this, (byte) 22));
    }

    /**
     * Every char of str must lie in '!'..'~', which is printable ASCII without the space, and each
     * is copied as one byte; for example, "ab c" fails at the space. An empty str passes with a
     * zero-length array. The bytes go to KeyPrefixBytes.validate. The result is a variant-15
     * holder with keyData in primary, str in label and keyPrefix in holder.
     */
    public static MultiStateHolder create(String str, KeyPrefix keyPrefix, zzakb keyData) throws GeneralSecurityException {
        Charset charset = Encodings.DEFAULT;
        byte[] bytes = new byte[str.length()];
        for (int i = 0; i < str.length(); i++) {
            char ch = str.charAt(i);
            if (ch < '!' || ch > '~') {
                throw new GeneralSecurityException("Not a printable ASCII character: " + ch);
            }
            bytes[i] = (byte) ch;
        }
        KeyPrefixBytes.validate(bytes);
        return new MultiStateHolder(keyData, (Object)str, (Object)keyPrefix, (byte)15);
    }

    @Override
    public boolean isOptedOut() {
        return ((ConsentChecker) ((LambdaDispatcher2) this.holder).invoke(((ConsentContext) this.primary).source)).isOptedOut();
    }

    /**
     * Variant-4 delegate. The callback in holder, if any, first gets the old referent, which is
     * null if it was never set or has already been collected, together with the new value. Only
     * then is the new value stored weakly, and a null value clears primary. property must be
     * non-null, as getClass() enforces.
     */
    public void setValue(Object obj, PropertyRef property, Object obj2) {
        Reference reference;
        property.getClass();
        Function2 composeFunction2 = (Function2) this.holder;
        if (composeFunction2 != null) {
            Reference reference2 = (WeakReference) this.primary;
            composeFunction2.invoke(reference2 != null ? reference2.get() : null, obj2);
        }
        if (obj2 != null) {
            reference = new WeakReference(obj2);
        } else {
            reference = null;
        }
        this.primary = reference;
    }

    @Override
    public void accept(Object obj, Object obj2) {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        ClientSession clientSession = (ClientSession) this.primary;
        String str = (String) this.label;
        LaunchOptions launchOptions = (LaunchOptions) this.holder;
        ServiceClient serviceClient = (ServiceConnector) obj;
        clientSession.ensureConnected();
        BinderProxyBase binderProxyBase = (CastDeviceControllerProxy) serviceClient.getService();
        ApiMetadata apiMetadata = ApiMetadataFactory.create();
        Parcel parcel = binderProxyBase.createParcel();
        parcel.writeString(str);
        ParcelUtils.writeParcelable(parcel, launchOptions);
        ParcelUtils.writeParcelable(parcel, apiMetadata);
        binderProxyBase.transact(parcel, 13);
        // Under the session lock, a completion source still stored from an earlier call makes the
        // session call reportError(2477), and then the new source replaces it; the single field
        // holds at most one pending result.
        synchronized (clientSession.lock) {
            if (clientSession.pendingResult != null) {
                clientSession.reportError(2477);
            }
            clientSession.pendingResult = taskCompletionSource;
        }
    }

    @Override
    public int findSegmentIndex(long j) {
        long[] times = (long[]) this.label;
        int index = TimeSearchKt.binarySearch(times, j, false);
        if (index < times.length) {
            return index;
        }
        return -1;
    }

    @Override
    public long getOffset(int i) {
        long[] times = (long[]) this.label;
        AppUtils.ensureTrue(i >= 0);
        AppUtils.ensureTrue(i < times.length);
        return times[i];
    }

    @Override
    public List getCuesAt(long j) {
        List list2 = (List) this.holder;
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        for (int i = 0; i < list2.size(); i++) {
            long[] times = (long[]) this.primary;
            if (times[i * 2] <= j && j < times[(i * 2) + 1]) {
                CueEntry cueEntry = (CueEntry) list2.get(i);
                // This value equals -Float.MAX_VALUE; such cues are set aside for automatic
                // placement.
                if (cueEntry.style.line == -3.4028235E38f) {
                    arrayList2.add(cueEntry);
                } else {
                    arrayList.add(cueEntry.style);
                }
            }
        }
        // cues without a line get consecutive lines in sorted order
        Collections.sort(arrayList2, new SegmentComparator((byte) 10));
        for (int i2 = 0; i2 < arrayList2.size(); i2++) {
            CueStyle cueStyle = ((CueEntry) arrayList2.get(i2)).style;
            CueStyleBuilder builder = cueStyle.toBuilder();
            // The i2-th sorted unlined cue gets line -1 - i2 (for example -1, -2, -3 for three
            // cues) with lineType 1.
            builder.line = -1 - i2;
            builder.lineType = 1;
            arrayList.add(builder.build());
        }
        return arrayList;
    }

    @Override
    public int getCount() {
        return ((long[]) this.label).length;
    }

    @Override
    public void onResult(ResultValue resultValue) {
        switch (this.variant) {
            // Builds token data from the request's user ID, session token and timeout, then the
            // AuthHandler in holder signs in with "password", Boolean.FALSE and the AuthCallback
            // in primary.
            case 8:
                PasswordRequest passwordRequest = (PasswordRequest) resultValue;
                zzaia tokenData = new zzaia(passwordRequest.userId, passwordRequest.sessionToken, Long.valueOf(passwordRequest.timeout));
                ((AuthHandler) this.holder).signIn(tokenData, null, "password", Boolean.FALSE, null, (AuthCallback) this.primary, this);
                break;
            // Built by the variant-10 branch with holder and label both set to that parent and
            // primary set to the parent's AuthCallback, so holder.holder reaches the parent's
            // AuthHandler.
            case 9:
                AuthCallback authCallback = (AuthCallback) this.primary;
                PhoneVerifyRequest phoneVerifyRequest = (PhoneVerifyRequest) resultValue;
                // A non-empty SMS code completes at once: the callback gets a Status with code
                // 17025 and a PhoneAuthCredential from the verification ID and code. Otherwise
                // sign-in continues with "phone" and the request's forceResend flag.
                if (!TextUtils.isEmpty(phoneVerifyRequest.smsCode)) {
                    Status status = new Status(17025, null, null, null);
                    String str = phoneVerifyRequest.verificationId;
                    String str2 = phoneVerifyRequest.smsCode;
                    authCallback.onCredential(status, new PhoneAuthCredential(null, null, str, str2, true));
                    break;
                } else {
                    zzaia tokenData2 = new zzaia(phoneVerifyRequest.userId, phoneVerifyRequest.sessionToken, Long.valueOf(phoneVerifyRequest.timeout));
                    ((AuthHandler) ((MultiStateHolder) this.holder).holder).signIn(tokenData2, null, "phone", phoneVerifyRequest.forceResend, null, authCallback, (MultiStateHolder) this.label);
                    break;
                }
            case 10:
                // Copies the string from the result into the held PhoneVerifyState's userId, then
                // queues that state to the /verifyPhoneNumber endpoint with a variant-9 child
                // whose replies come back to this holder.
                zzaia tokenData3 = (zzaia) resultValue;
                PhoneVerifyState phoneVerifyState = (PhoneVerifyState) this.primary;
                String str3 = tokenData3.b;
                phoneVerifyState.userId = str3;
                AuthRequestHolder authRequestHolder = (AuthRequestHolder) ((AuthHandler) this.holder).requestHolder;
                MultiStateHolder multiStateHolder2 = new MultiStateHolder((byte) 9, this, (AuthCallback) this.label, this, false);
                RpcBase rpcBase = (RpcClient) authRequestHolder.authClient;
                QueueItems.enqueue(rpcBase.endpoint("/verifyPhoneNumber", (String) authRequestHolder.apiKey), phoneVerifyState, multiStateHolder2, new PhoneVerifyRequest(), (TaggedHolder) rpcBase.taggedHolder);
                break;
            case 11:
                // Built by the default branch; passes the AssertionRequest to
                // AuthHandler.verifyAssertion on the parent's AuthHandler, with primary's callback
                // and this holder.
                AuthHandler.verifyAssertion((AuthHandler) ((MultiStateHolder) this.holder).holder, (AssertionRequest) resultValue, (AuthCallback) this.primary, this);
                break;
            default:
                // The result's string must be non-null. It is written into the zzajg request held
                // in primary, which is then queued to /verifyAssertion with a variant-11 child
                // holder.
                zzaia tokenData4 = (zzaia) resultValue;
                zzajg assertion = (zzajg) this.primary;
                assertion.H = true;
                String str4 = tokenData4.b;
                FloatArrayUtils.requireNonNull(str4);
                assertion.b = str4;
                AuthRequestHolder authRequestHolder2 = (AuthRequestHolder) ((AuthHandler) this.holder).requestHolder;
                MultiStateHolder multiStateHolder3 = new MultiStateHolder((byte) 11, this, (AuthCallback) this.label, this, false);
                RpcBase rpcBase2 = (RpcClient) authRequestHolder2.authClient;
                QueueItems.enqueue(rpcBase2.endpoint("/verifyAssertion", (String) authRequestHolder2.apiKey), assertion, multiStateHolder3, new AssertionRequest(), (TaggedHolder) rpcBase2.taggedHolder);
                break;
        }
    }

    @Override
    public String getConsentState() {
        ConsentContext consentContext = (ConsentContext) this.primary;
        ConsentLevel consentLevel = ((io.piano.android.analytics.c) this.label).a();
        if (Intrinsics.areEqual(consentLevel, ConsentLevel.NO_STORAGE)) {
            return "no-storage";
        }
        if (Intrinsics.areEqual(consentLevel, ConsentLevel.NO_CONSENT)) {
            return "Consent-NO";
        }
        if (Intrinsics.areEqual(consentLevel, ConsentLevel.OPT_OUT)) {
            return "opt-out";
        }
        ConsentChecker consentChecker = (ConsentChecker) ((LambdaDispatcher2) this.holder).invoke(consentContext.source);
        if (!consentChecker.isOptedOut()) {
            return consentChecker.getConsentState();
        }
        return "opt-out";
    }

    @Override
    public Object getValue(Object obj, PropertyRef property) {
        property.getClass();
        Reference reference = (WeakReference) this.primary;
        if (reference != null) {
            Object obj2 = reference.get();
            if (obj2 != null) {
                return obj2;
            }
        }
        Function0 resultProvider = (Function0) this.label;
        if (resultProvider != null) {
            return resultProvider.invoke();
        }
        return null;
    }

    /**
     * Requires parameters in primary and key material in label, then checks in order. First, the
     * parameter key size must equal the material's byte length, so 32 against 16 bytes fails.
     * Next, an ID in holder must be present exactly when the parameters require one. Last, the
     * variant must map to an output prefix. Each failed check calls KeyErrors.logError and the
     * method returns null.
     */
    public ItemHolder buildAesEaxKey() {
        if (((AesEaxParams) this.primary) != null && ((KeyMaterial) this.label) != null) {
            if (((AesEaxParams) this.primary).keySize != ((KeyPrefixBytes) ((KeyMaterial) this.label).keyBytes).bytes.length) {
                KeyErrors.logError("Key size mismatch");
                return null;
            }
            if (((AesEaxParams) this.primary).hasIdRequirement() && ((Integer) this.holder) == null) {
                KeyErrors.logError("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            if (!((AesEaxParams) this.primary).hasIdRequirement() && ((Integer) this.holder) != null) {
                KeyErrors.logError("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            Interpolation paramsVariant = ((AesEaxParams) this.primary).variant;
            KeyPrefixBytes outputPrefix = null;
            // NO_PREFIX takes PrefixFactory.NO_PREFIX. The ID variants derive the prefix from the
            // holder ID, for example withId(42) for ID 42. An unknown variant goes to
            // CoroutineErrors.fail and then returns null.
            if (paramsVariant == Interpolation.EAX_NO_PREFIX) {
                outputPrefix = PrefixFactory.NO_PREFIX;
            } else if (paramsVariant == Interpolation.EAX_WITH_ID) {
                outputPrefix = PrefixFactory.withId((Integer) this.holder);
            } else if (paramsVariant == Interpolation.EAX_WITH_LEGACY_ID) {
                outputPrefix = PrefixFactory.withLegacyId((Integer) this.holder);
            } else {
                CoroutineErrors.fail("Unknown AesEaxParameters.Variant: ".concat(String.valueOf(paramsVariant)));
                return null;
            }
            return new ItemHolder((AesEaxParams) this.primary, (KeyMaterial) this.label, outputPrefix, (Integer) this.holder);
        }
        KeyErrors.logError("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Same checks and prefix choice as buildAesEaxKey, for AesGcmParams and its GCM variants,
     * producing a PresenterBinding.
     */
    public PresenterBinding buildAesGcmKey() {
        if (((AesGcmParams) this.primary) != null && ((KeyMaterial) this.label) != null) {
            if (((AesGcmParams) this.primary).keySize != ((KeyPrefixBytes) ((KeyMaterial) this.label).keyBytes).bytes.length) {
                KeyErrors.logError("Key size mismatch");
                return null;
            }
            if (((AesGcmParams) this.primary).hasIdRequirement() && ((Integer) this.holder) == null) {
                KeyErrors.logError("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            if (!((AesGcmParams) this.primary).hasIdRequirement() && ((Integer) this.holder) != null) {
                KeyErrors.logError("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            StateKey paramsVariant = ((AesGcmParams) this.primary).variant;
            KeyPrefixBytes outputPrefix = null;
            if (paramsVariant == StateKey.GCM_NO_PREFIX) {
                outputPrefix = PrefixFactory.NO_PREFIX;
            } else if (paramsVariant == StateKey.GCM_WITH_ID) {
                outputPrefix = PrefixFactory.withId((Integer) this.holder);
            } else if (paramsVariant == StateKey.GCM_WITH_LEGACY_ID) {
                outputPrefix = PrefixFactory.withLegacyId((Integer) this.holder);
            } else {
                CoroutineErrors.fail("Unknown AesGcmParameters.Variant: ".concat(String.valueOf(paramsVariant)));
                return null;
            }
            return new PresenterBinding((AesGcmParams) this.primary, (KeyMaterial) this.label, outputPrefix, (Integer) this.holder);
        }
        KeyErrors.logError("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Same pattern for AES-GCM-SIV parameters, producing an AesGcmSivKey.
     */
    public AesGcmSivKey buildAesGcmSivKey() {
        if (((AesGcmSivParams) this.primary) != null && ((KeyMaterial) this.label) != null) {
            if (((AesGcmSivParams) this.primary).keySize != ((KeyPrefixBytes) ((KeyMaterial) this.label).keyBytes).bytes.length) {
                KeyErrors.logError("Key size mismatch");
                return null;
            }
            if (((AesGcmSivParams) this.primary).hasIdRequirement() && ((Integer) this.holder) == null) {
                KeyErrors.logError("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            if (!((AesGcmSivParams) this.primary).hasIdRequirement() && ((Integer) this.holder) != null) {
                KeyErrors.logError("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            AesGcmSivVariant paramsVariant = ((AesGcmSivParams) this.primary).variant;
            KeyPrefixBytes outputPrefix = null;
            if (paramsVariant == AesGcmSivVariant.NO_PREFIX) {
                outputPrefix = PrefixFactory.NO_PREFIX;
            } else if (paramsVariant == AesGcmSivVariant.WITH_ID) {
                outputPrefix = PrefixFactory.withId((Integer) this.holder);
            } else if (paramsVariant == AesGcmSivVariant.WITH_LEGACY_ID) {
                outputPrefix = PrefixFactory.withLegacyId((Integer) this.holder);
            } else {
                CoroutineErrors.fail("Unknown AesGcmSivParameters.Variant: ".concat(String.valueOf(paramsVariant)));
                return null;
            }
            return new AesGcmSivKey((AesGcmSivParams) this.primary, (KeyMaterial) this.label, outputPrefix, (Integer) this.holder);
        }
        KeyErrors.logError("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Same pattern for AES-SIV, except that missing parameters or key material go to
     * CoroutineErrors.failMissing instead of KeyErrors.logError.
     */
    public AesSivKey buildAesSivKey() {
        if (((AesSivParams) this.primary) != null && ((KeyMaterial) this.label) != null) {
            if (((AesSivParams) this.primary).keySize != ((KeyPrefixBytes) ((KeyMaterial) this.label).keyBytes).bytes.length) {
                KeyErrors.logError("Key size mismatch");
                return null;
            }
            if (((AesSivParams) this.primary).hasIdRequirement() && ((Integer) this.holder) == null) {
                KeyErrors.logError("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            if (!((AesSivParams) this.primary).hasIdRequirement() && ((Integer) this.holder) != null) {
                KeyErrors.logError("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            KeyVariant paramsVariant = ((AesSivParams) this.primary).variant;
            KeyPrefixBytes outputPrefix = null;
            if (paramsVariant == KeyVariant.SIV_NO_PREFIX) {
                outputPrefix = PrefixFactory.NO_PREFIX;
            } else if (paramsVariant == KeyVariant.SIV_WITH_ID) {
                outputPrefix = PrefixFactory.withId((Integer) this.holder);
            } else if (paramsVariant == KeyVariant.SIV_WITH_LEGACY_ID) {
                outputPrefix = PrefixFactory.withLegacyId((Integer) this.holder);
            } else {
                CoroutineErrors.fail("Unknown AesSivParameters.Variant: ".concat(String.valueOf(paramsVariant)));
                return null;
            }
            return new AesSivKey((AesSivParams) this.primary, (KeyMaterial) this.label, outputPrefix, (Integer) this.holder);
        }
        CoroutineErrors.failMissing("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Same pattern for AES-CMAC; CMAC_WITH_ID and CMAC_WITH_ID_COMPAT both take the withId prefix.
     */
    public AesCmacKey buildAesCmacKey() {
        if (((AesCmacParams) this.primary) != null && ((KeyMaterial) this.label) != null) {
            if (((AesCmacParams) this.primary).keySize != ((KeyPrefixBytes) ((KeyMaterial) this.label).keyBytes).bytes.length) {
                KeyErrors.logError("Key size mismatch");
                return null;
            }
            if (((AesCmacParams) this.primary).hasIdRequirement() && ((Integer) this.holder) == null) {
                KeyErrors.logError("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            if (!((AesCmacParams) this.primary).hasIdRequirement() && ((Integer) this.holder) != null) {
                KeyErrors.logError("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            KeyVariant paramsVariant = ((AesCmacParams) this.primary).variant;
            KeyPrefixBytes outputPrefix = null;
            if (paramsVariant == KeyVariant.CMAC_NO_PREFIX) {
                outputPrefix = PrefixFactory.NO_PREFIX;
            } else if (paramsVariant == KeyVariant.CMAC_WITH_ID || paramsVariant == KeyVariant.CMAC_WITH_ID_COMPAT) {
                outputPrefix = PrefixFactory.withId((Integer) this.holder);
            } else if (paramsVariant == KeyVariant.CMAC_WITH_LEGACY_ID) {
                outputPrefix = PrefixFactory.withLegacyId((Integer) this.holder);
            } else {
                CoroutineErrors.fail("Unknown AesCmacParametersParameters.Variant: ".concat(String.valueOf(paramsVariant)));
                return null;
            }
            return new AesCmacKey((AesCmacParams) this.primary, (KeyMaterial) this.label, outputPrefix, (Integer) this.holder);
        }
        KeyErrors.logError("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Assembles AesCmacParams from the key size in primary, the tag size in label and the variant
     * in holder. It checks them in that order, so with nothing set only "key size not set" is
     * reported before null is returned.
     */
    public AesCmacParams buildLegacyKey() {
        if (((Integer) this.primary) == null) {
            KeyErrors.logError("key size not set");
            return null;
        }
        if (((Integer) this.label) == null) {
            KeyErrors.logError("tag size not set");
            return null;
        }
        if (((KeyVariant) this.holder) != null) {
            return new AesCmacParams((Integer) this.primary, (Integer) this.label, (KeyVariant) this.holder);
        }
        KeyErrors.logError("variant not set");
        return null;
    }

    /**
     * Same pattern for HMAC; HMAC_WITH_ID and HMAC_WITH_ID_COMPAT share the withId prefix.
     */
    public HmacKey buildHmacKey() {
        if (((HmacParams) this.primary) != null && ((KeyMaterial) this.label) != null) {
            if (((HmacParams) this.primary).keySize != ((KeyPrefixBytes) ((KeyMaterial) this.label).keyBytes).bytes.length) {
                KeyErrors.logError("Key size mismatch");
                return null;
            }
            if (((HmacParams) this.primary).hasIdRequirement() && ((Integer) this.holder) == null) {
                KeyErrors.logError("Cannot create key without ID requirement with parameters with ID requirement");
                return null;
            }
            if (!((HmacParams) this.primary).hasIdRequirement() && ((Integer) this.holder) != null) {
                KeyErrors.logError("Cannot create key with ID requirement with parameters without ID requirement");
                return null;
            }
            Interpolation paramsVariant = ((HmacParams) this.primary).variant;
            KeyPrefixBytes outputPrefix = null;
            if (paramsVariant == Interpolation.HMAC_NO_PREFIX) {
                outputPrefix = PrefixFactory.NO_PREFIX;
            } else if (paramsVariant == Interpolation.HMAC_WITH_ID || paramsVariant == Interpolation.HMAC_WITH_ID_COMPAT) {
                outputPrefix = PrefixFactory.withId((Integer) this.holder);
            } else if (paramsVariant == Interpolation.HMAC_WITH_LEGACY_ID) {
                outputPrefix = PrefixFactory.withLegacyId((Integer) this.holder);
            } else {
                CoroutineErrors.fail("Unknown HmacParameters.Variant: ".concat(String.valueOf(paramsVariant)));
                return null;
            }
            return new HmacKey((HmacParams) this.primary, (KeyMaterial) this.label, outputPrefix, (Integer) this.holder);
        }
        KeyErrors.logError("Cannot build without parameters and/or key material");
        return null;
    }

    /**
     * Accepts only 16 or 32 bytes. The message states bits, so 24 reports "Invalid key size 192",
     * and nothing is stored on failure.
     */
    public void setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (i != 16 && i != 32) {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 128-bit and 256-bit AES keys are supported", Integer.valueOf(i << 3)));
        }
        this.primary = Integer.valueOf(i);
    }

    @Override
    public void onComplete(Task task) {
        PendingRequests pendingRequests = (PendingRequests) this.primary;
        String str = (String) this.label;
        Future future = (ScheduledFuture) this.holder;
        ArraySetStorage arraySetStorage = pendingRequests.registry;
        synchronized (arraySetStorage) {
            arraySetStorage.remove(str);
        }
        future.cancel(false);
    }

    /**
     * Accepts 10 to 16 inclusive; 9 or 17 throw and leave label unchanged.
     */
    public void setTagSize(int i) throws GeneralSecurityException {
        if (10 > i || i > 16) {
            throw new GeneralSecurityException(ResourceUtils.concatIntString(i, "Invalid tag size for AesCmacParameters: "));
        }
        this.label = Integer.valueOf(i);
    }

    @Override
    public void onError(String str) {
        switch (this.variant) {
            case 8:
                ((ErrorReceiver) this.label).onError(str);
                return;
            case 9:
                ((MultiStateHolder) this.label).onError(str);
                return;
            case 10:
                Status status = ErrorStatus.fromMessage(str);
                ((AuthCallback) this.label).onFailure(status);
                return;
            case 11:
                ((MultiStateHolder) this.label).onError(str);
                return;
            default:
                Status status2 = ErrorStatus.fromMessage(str);
                ((AuthCallback) this.label).onFailure(status2);
                return;
        }
    }

    public MultiStateHolder(ReflectTarget reflectTarget, List[] listArr, Method method) {
        this.variant = (byte) 1;
        // getClass() rejects a null target before the target, the list array and the Method are
        // stored.
        reflectTarget.getClass();
        this.primary = reflectTarget;
        this.label = listArr;
        this.holder = method;
    }

    public MultiStateHolder(CastMediaClient castMediaClient) {
        this.variant = (byte) 13;
        this.holder = castMediaClient;
        // The start value is the low 16 bits of a random long times 10000, a multiple of 10000
        // from 0 to 655,350,000; for example, bits 3 give 30000.
        this.label = new AtomicLong((DeviceIds.random.nextLong() & 0xffffL) * 10000L);
    }

    public MultiStateHolder(Object obj, Function0 resultProvider, Function2 composeFunction2) {
        this.variant = (byte) 4;
        this.label = resultProvider;
        this.holder = composeFunction2;
        // A null obj leaves primary null instead of wrapping it, so getValue goes straight to the
        // provider.
        this.primary = obj == null ? null : new WeakReference(obj);
    }

    public MultiStateHolder(ArrayList arrayList) {
        this.variant = (byte) 5;
        // Unmodifiable copy, so later changes to the caller's list do not affect the cue lookup.
        this.holder = Collections.unmodifiableList(new ArrayList(arrayList));
        // primary keeps start/end pairs in cue order for getCuesAt, while label gets a separately
        // sorted copy, because sorting primary itself would break the pairing. For example, cues
        // [5,10] and [2,8] give primary [5,10,2,8] and label [2,5,8,10].
        this.primary = new long[arrayList.size() * 2];
        for (int i = 0; i < arrayList.size(); i++) {
            CueEntry cueEntry = (CueEntry) arrayList.get(i);
            int i2 = i * 2;
            long[] times = (long[]) this.primary;
            times[i2] = cueEntry.start;
            long j = cueEntry.end;
            times[i2 + 1] = j;
        }
        long[] times = (long[]) this.primary;
        long[] copyOf = Arrays.copyOf(times, times.length);
        Arrays.sort(copyOf);
        this.label = copyOf;
    }

    public MultiStateHolder(String str, List list, com.google.firebase.auth.zzc authInfo) {
        this.variant = (byte) 6;
        this.primary = str;
        this.holder = list;
        this.label = authInfo;
    }

    public MultiStateHolder(ConsentContext consentContext, io.piano.android.analytics.c analytics, AuthCallback authCallback, LambdaDispatcher2 lambdaDispatcher2) {
        this.variant = (byte) 3;
        // analytics must be non-null, as getClass() enforces. The three slots feed isOptedOut and
        // getConsentState.
        analytics.getClass();
        this.primary = consentContext;
        this.label = analytics;
        this.holder = lambdaDispatcher2;
    }

    /**
     * Argument order differs from slot order: obj goes to holder, obj2 to primary and obj3 to
     * label. onResult uses this form to build children with the parent in both holder and label.
     */
    public MultiStateHolder(byte b, Object obj, Object obj2, Object obj3, boolean z) {
        this.variant = b;
        this.primary = obj2;
        this.label = obj3;
        this.holder = obj;
    }

    /**
     * Positional form: obj, obj2 and obj3 fill primary, label and holder in order; create uses it
     * with variant 15.
     */
    public MultiStateHolder(Object obj, Object obj2, Object obj3, byte b) {
        this.variant = b;
        this.primary = obj;
        this.label = obj2;
        this.holder = obj3;
    }

    /**
     * All three slots start null, so a build method called before they are filled reports missing
     * input and returns null.
     */
    public MultiStateHolder(byte b) {
        this.variant = b;
    }
}
