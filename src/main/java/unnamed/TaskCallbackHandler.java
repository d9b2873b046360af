/*
 * Packs several unrelated roles into one class: continuations and completion listeners for Play
 * services tasks, a binder call that registers with the cloud-messaging service, a bitmap
 * listener, a key-primitive factory, AES and HPKE key-parameter helpers, a Cast category builder
 * and a keyset writer for SharedPreferences. Each constructor picks a role through type and fills
 * the untyped primary and secondary slots. Each method casts those slots to the types its role
 * expects, so an instance should be used only through the methods of the role it was built for.
 * then, setKeySize and getHpkeId also branch on type.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcel;
import android.os.RemoteException;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.cloudmessaging.RegisterRequest;
import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.ComplianceOptions;
import com.google.android.gms.common.images.WebImage;
import com.google.android.gms.internal.firebase_auth_api.zzzq;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;
import com.google.android.recaptcha.Recaptcha;
import com.google.android.recaptcha.RecaptchaTasksClient;
import com.google.firebase.auth.internal.zzbw;

import java.security.GeneralSecurityException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyFactory;
import java.security.Provider;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import javax.crypto.KeyAgreement;
import kotlin.jvm.internal.Intrinsics;

public class TaskCallbackHandler implements Continuation, BinderCall, OnCompleteListener, BitmapListener, PrimitiveFactory {
    // Selects which of the handler's roles this instance plays
    public final byte type;
    /**
     * Role-dependent slot: the keyset name for type 11, key parameters for type 10, the curve for
     * type 9, the tenant for type 0, the owning handler for type 3, or the key size stored by
     * setKeySize.
     */
    public Object primary;
    /**
     * Role-dependent slot: a SharedPreferences editor for type 11, the chosen provider helper for
     * type 10, the HMAC parameters for type 9, the site-key cache for type 0, the ResponseHandler
     * for type 3, or the bitmap that onImageReady stores into an owner.
     */
    public Object secondary;

    /**
     * With no prefFileName the editor comes from the default shared preferences, otherwise from
     * the named file in private mode (0); a null keysetName is logged and then ends in a
     * NullPointerException from throw null.
     */
    public TaskCallbackHandler(Context context, String keysetName, String prefFileName) {
        this.type = (byte) 11;
        if (keysetName != null) {
            this.primary = keysetName;
            Context applicationContext = context.getApplicationContext();
            if (prefFileName == null) {
                this.secondary = PreferenceManager.getDefaultSharedPreferences(applicationContext).edit();
                return;
            } else {
                this.secondary = applicationContext.getSharedPreferences(prefFileName, 0).edit();
                return;
            }
        }
        CoroutineErrors.log("keysetName cannot be null");
        throw null;
    }

    public TaskCallbackHandler(Object primary, Object secondary, byte type) {
        this.type = type;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Leaves both slots null; setKeySize later fills primary, which the build methods read.
     */
    public TaskCallbackHandler(byte type) {
        this.type = type;
    }

    /**
     * getInstance throws when Conscrypt lacks XDH, so ProviderHelper is kept only when both
     * lookups and its check finish without a GeneralSecurityException. A null provider raises that
     * same exception and so also reaches the fallback.
     */
    public TaskCallbackHandler(by3 params) {
        this.type = (byte) 10;
        this.primary = params;
        Object helper;
        try {
            Provider provider = ipc.K();
            if (provider == null) {
                throw new GeneralSecurityException("Conscrypt is not available.");
            }
            KeyFactory.getInstance("XDH", provider);
            KeyAgreement.getInstance("XDH", provider);
            ProviderHelper providerHelper = new ProviderHelper(provider, (byte) 3);
            helper = providerHelper;
            providerHelper.check();
        } catch (GeneralSecurityException e) {
            // Falls back when XDH is not available through Conscrypt
            helper = new MultiTypeKeyHelper((byte) 21);
        }
        this.secondary = helper;
    }

    public TaskCallbackHandler(WebImage webImage) {
        this.type = (byte) 6;
        this.primary = webImage == null ? null : webImage.b;
    }

    /**
     * onImageReady later fills owner and hands it to handler; a null handler fails at once in
     * requireNonNull.
     */
    public TaskCallbackHandler(ResponseHandler handler, TaskCallbackHandler owner) {
        this.type = (byte) 3;
        this.primary = owner;
        Objects.requireNonNull(handler);
        this.secondary = handler;
    }

    public TaskCallbackHandler(by3 params, zzzq curve) {
        this.type = (byte) 9;
        this.secondary = params;
        this.primary = curve;
    }

    /**
     * The tenant is the cache key and appears in the messages of then; a null cache fails at once.
     */
    public TaskCallbackHandler(j41 siteKeyCache, String tenant) {
        this.type = (byte) 0;
        this.primary = tenant;
        Objects.requireNonNull(siteKeyCache);
        this.secondary = siteKeyCache;
    }

    /**
     * Exactly one slot is set, chosen by the binder's interface descriptor; any other descriptor
     * is logged and rejected with RemoteException before either slot is assigned.
     */
    public TaskCallbackHandler(IBinder iBinder) throws RemoteException {
        this.type = (byte) 12;
        String interfaceDescriptor = iBinder.getInterfaceDescriptor();
        if (Objects.equals(interfaceDescriptor, "android.os.IMessenger")) {
            this.primary = new Messenger(iBinder);
            this.secondary = null;
        } else if (Objects.equals(interfaceDescriptor, "com.google.android.gms.iid.IMessengerCompat")) {
            this.secondary = new zzd(iBinder);
            this.primary = null;
        } else {
            Log.w("MessengerIpcClient", "Invalid interface descriptor: ".concat(String.valueOf(interfaceDescriptor)));
            throw new RemoteException();
        }
    }

    /**
     * Pairs each NIST curve with the HMAC of matching strength, so NIST_P384 gets HmacSha384. The
     * curve lands in primary, where getHpkeId reads it for type 9, and any other curve throws.
     */
    public static TaskCallbackHandler forNistCurve(zzzq curve) throws GeneralSecurityException {
        switch (curve) {
            case NIST_P256:
                return new TaskCallbackHandler(new by3("HmacSha256", (byte) 6), zzzq.NIST_P256);
            case NIST_P384:
                return new TaskCallbackHandler(new by3("HmacSha384", (byte) 6), zzzq.NIST_P384);
            case NIST_P521:
                return new TaskCallbackHandler(new by3("HmacSha512", (byte) 6), zzzq.NIST_P521);
            default:
                throw new GeneralSecurityException("invalid curve type: ".concat(String.valueOf(curve)));
        }
    }

    /**
     * Builds category/appId/namespaces followed by //ALLOW_IPV6, keeping an absent part as a bare
     * slash. After the full package prefix, nothing set gives CATEGORY_CAST////ALLOW_IPV6, and id
     * ab12 alone gives CATEGORY_CAST/AB12///ALLOW_IPV6. Namespaces x and y alone give
     * CATEGORY_CAST//x,y//ALLOW_IPV6, and both together give CATEGORY_CAST/AB12/x,y//ALLOW_IPV6.
     */
    public String buildCastUrl() {
        StringBuilder builder = new StringBuilder();
        builder.append("com.google.android.gms.cast.CATEGORY_CAST");
        Object appId = this.primary;
        boolean hasAppId = false;
        if (appId != null) {
            // Upper-casing with Locale.ROOT happens before the hex check, so ab12 passes as AB12
            // while xyz is logged and yields null.
            String upperCase = ((String) appId).toUpperCase(Locale.ROOT);
            if (!upperCase.matches("[A-F0-9]+")) {
                CoroutineErrors.log("Invalid application ID: ".concat(String.valueOf((String) appId)));
                return null;
            }
            builder.append("/");
            builder.append(upperCase);
            hasAppId = true;
        }
        Object namespaces = this.secondary;
        if (namespaces != null) {
            Collection collection = (Collection) namespaces;
            // An empty collection is an error that yields null; only a null collection leaves the
            // namespace part empty.
            if (collection.isEmpty()) {
                CoroutineErrors.log("Must specify at least one namespace");
                return null;
            }
            hasAppId = true;
            if (appId == null) {
                hasAppId = false;
            }
            if (appId == null) {
                builder.append("/");
            }
            builder.append("/");
            Iterator it = collection.iterator();
            boolean first = true;
            while (it.hasNext()) {
                String namespace = (String) it.next();
                DeviceIds.checkNamespace(namespace);
                if (!first) {
                    builder.append(",");
                }
                // Characters outside the safe set are written as %xxxx hex escapes
                if (!DeviceIds.SAFE_NAME.matcher(namespace).matches()) {
                    StringBuilder encoded = new StringBuilder(namespace.length());
                    for (int i = 0; i < namespace.length(); i++) {
                        char charAt = namespace.charAt(i);
                        if ((charAt < 'A' || charAt > 'Z') && ((charAt < 'a' || charAt > 'z') && ((charAt < '0' || charAt > '9') && charAt != '_' && charAt != '-' && charAt != '.' && charAt != ':'))) {
                            // Each char outside the allowed set becomes % plus four lowercase hex
                            // digits of its code, so a space becomes %0020 and a slash becomes
                            // %002f.
                            encoded.append(String.format("%%%04x", Integer.valueOf(charAt)));
                        } else {
                            encoded.append(charAt);
                        }
                    }
                    namespace = encoded.toString();
                }
                builder.append(namespace);
                first = false;
            }
        }
        if (!hasAppId && namespaces == null) {
            builder.append("/");
        }
        if (namespaces == null) {
            builder.append("/");
        }
        builder.append("//ALLOW_IPV6");
        return builder.toString();
    }

    /**
     * primary must be a ClientConfig and secondary a RegisterRequest, whose field f is stamped
     * with the app's versionCode, or left at 0 if the package lookup fails. The parcel holds the
     * interface token, then the ResponseStub binder that completes the given TaskCompletionSource,
     * then each parcelable after a 1 marking it as present. It is sent with transaction code 1.
     */
    @Override
    public void accept(Object client, Object completion) {
        try {
            ClientConfig clientConfig = (ClientConfig) this.primary;
            lo0 gmsClient = (xqc) client;
            ResponseStub responseStub = new ResponseStub(clientConfig, (TaskCompletionSource) completion);
            Context context = clientConfig.context;
            int versionCode = 0;
            try {
                versionCode = PackageHelperFactory.get(context).context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
            }
            RegisterRequest registerRequest = (RegisterRequest) this.secondary;
            registerRequest.f = versionCode;
            MessengerStub messengerStub = (MessengerStub) gmsClient.i();
            ComplianceOptions options = new ComplianceOptions(true, -1, -1, 0);
            ApiMetadata metadata = new ApiMetadata(options, true);
            metadata.c = false;
            Parcel data = Parcel.obtain();
            data.writeInterfaceToken("com.google.android.gms.cloudmessaging.internal.ICloudMessagingService");
            int flags = ParcelHelper.flags;
            data.writeStrongBinder(responseStub);
            data.writeInt(1);
            registerRequest.writeToParcel(data, 0);
            data.writeInt(1);
            metadata.writeToParcel(data, 0);
            Parcel reply = Parcel.obtain();
            try {
                messengerStub.binder.transact(1, data, reply, 0);
                // readException rethrows any exception the service wrote into the reply, and the
                // finally block recycles both parcels whether or not the call throws.
                reply.readException();
            } finally {
                data.recycle();
                reply.recycle();
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void onImageReady(Bitmap bitmap) {
        TaskCallbackHandler taskCallbackHandler = (TaskCallbackHandler) this.primary;
        taskCallbackHandler.secondary = bitmap;
        ResponseHandler responseHandler = (ResponseHandler) this.secondary;
        responseHandler.listener = taskCallbackHandler;
        responseHandler.dispatch();
    }

    /**
     * Needs the key size from setKeySize in primary and a variant in secondary; if either is
     * missing, it is logged and null is returned rather than an exception.
     */
    public KeyParams buildKeyParams() {
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            HpkeLog.error("Key size is not set");
            return null;
        } else if (((by3) this.secondary) != null) {
            return new KeyParams(keySize, (by3) this.secondary);
        } else {
            HpkeLog.error("Variant is not set");
            return null;
        }
    }

    /**
     * Same checks as buildKeyParams, with a yd4 variant and a VariantParams result.
     */
    public VariantParams buildVariantParams() {
        Integer keySize = (Integer) this.primary;
        if (keySize == null) {
            HpkeLog.error("Key size is not set");
            return null;
        } else if (((yd4) this.secondary) != null) {
            return new VariantParams(keySize, (yd4) this.secondary);
        } else {
            HpkeLog.error("Variant is not set");
            return null;
        }
    }

    /**
     * Looks up a constructor by the runtime class of the request key paired with a primitive class
     * picked from keyTypeInfo.kind. Kind 0 gives KeyType2, kinds 1 to 4 give PrimitiveType1 to
     * PrimitiveType4, and any other kind gives PrimitiveTypeDefault. A pair with no entry throws
     * GeneralSecurityException naming the lookup key.
     */
    @Override
    public Object createPrimitive(PrimitiveRequest primitiveRequest) throws GeneralSecurityException {
        ClassMapping mapping = (ClassMapping) this.primary;
        KeyTypeInfo keyTypeInfo = (KeyTypeInfo) this.secondary;
        Class<?> keyClass = primitiveRequest.key.getClass();
        int kind = keyTypeInfo.kind;
        Class<?> primitiveClass = kind != 0 ? kind != 1 ? kind != 2 ? kind != 3 ? kind != 4 ? PrimitiveTypeDefault.class : PrimitiveType4.class : PrimitiveType3.class : PrimitiveType2.class : PrimitiveType1.class : KeyType2.class;
        LookupKey lookupKey = new LookupKey(keyClass, primitiveClass);
        if (mapping.constructors.containsKey(lookupKey)) {
            return ((ConstructorEntry) mapping.constructors.get(lookupKey)).converter.process(primitiveRequest.key);
        }
        throw new GeneralSecurityException(StringFormatter.concatMessage("No PrimitiveConstructor for ", String.valueOf(lookupKey), " available, see ".concat("https://developers.google.com/tink/faq/registration_errors")));
    }

    /**
     * Type 1 allows 16 or 32, and every other type allows 32, 48 or 64; a valid size is boxed into
     * primary, so 48 throws on a type 1 handler but is stored on a type 0 one.
     */
    public void setKeySize(int i) throws InvalidAlgorithmParameterException {
        if (this.type != 1) {
            if (i == 32 || i == 48 || i == 64) {
                this.primary = i;
                return;
            }
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 32-byte, 48-byte and 64-byte AES-SIV keys are supported", Integer.valueOf(i)));
        } else if (i == 16 || i == 32) {
            this.primary = i;
        } else {
            throw new InvalidAlgorithmParameterException(String.format("Invalid key size %d; only 16-byte and 32-byte AES keys are supported", Integer.valueOf(i)));
        }
    }

    /**
     * Writes the keyset, Base64-encoded through ViewModelResolver.toBase64, under the keyset name
     * from primary. commit is synchronous, and a false result goes to Unreachable.log instead of
     * being returned.
     */
    public void saveToPreferences(com.google.android.gms.internal.firebase_auth_api.u0 keyset) {
        if (((SharedPreferences.Editor) this.secondary).putString((String) this.primary, ViewModelResolver.toBase64(keyset.c())).commit()) {
            return;
        }
        Unreachable.log("Failed to write to SharedPreferences");
    }

    /**
     * For type 9, primary is the curve and each NIST curve has its own KEM id. For every other
     * type, primary is a by3 whose algorithm picks a KDF id, and only HmacSha256 leads to the
     * X25519 KEM id. HmacSha384, HmacSha512 and unknown names are logged and return null.
     */
    public byte[] getHpkeId() {
        int kind = this.type;
        byte[] id = null;
        // Starts at 2 because the HmacSha512 case breaks without assigning.
        int kdfIndex = 2;
        if (kind != 9) {
            String algorithm = ((by3) this.primary).algorithm;
            switch (algorithm) {
                case "HmacSha256":
                    kdfIndex = 0;
                    break;
                case "HmacSha384":
                    kdfIndex = 1;
                    break;
                case "HmacSha512":
                    break;
                default:
                    kdfIndex = -1;
                    break;
            }
            byte[] kdfId = kdfIndex != 0 ? kdfIndex != 1 ? kdfIndex != 2 ? null : HpkeConstants.HKDF_SHA512_ID : HpkeConstants.HKDF_SHA384_ID : HpkeConstants.HKDF_SHA256_ID;
            if (kdfId == null) {
                HpkeLog.error("Could not determine HPKE KDF ID");
            } else if (Arrays.equals(kdfId, HpkeConstants.HKDF_SHA256_ID)) {
                id = HpkeConstants.X25519_KEM_ID;
            } else {
                HpkeLog.error("Could not determine HPKE KEM ID");
            }
        } else {
            switch ((zzzq) this.primary) {
                case NIST_P256:
                    id = HpkeConstants.P256_KEM_ID;
                    break;
                case NIST_P384:
                    id = HpkeConstants.P384_KEM_ID;
                    break;
                case NIST_P521:
                    id = HpkeConstants.P521_KEM_ID;
                    break;
                default:
                    HpkeLog.error("Could not determine HPKE KEM ID");
                    break;
            }
        }
        return id;
    }

    /**
     * Drops this task's completion source from the registry's pending collection under the
     * registry lock, whether the task succeeded or not.
     */
    @Override // com.google.android.gms.tasks.OnCompleteListener
    public void onComplete(Task task) {
        ResultRegistry resultRegistry = (ResultRegistry) this.primary;
        TaskCompletionSource source = (TaskCompletionSource) this.secondary;
        synchronized (resultRegistry.lock) {
            resultRegistry.pending.remove(source);
        }
    }

    @Override
    public Object then(Task task) {
        switch (this.type) {
            // Type 0: a failed task becomes a failed task carrying the original message in a zzbw,
            // and checkNotNull throws if the exception or its message is null.
            case 0:
                if (!task.isSuccessful()) {
                    Throwable exception = task.getException();
                    Intrinsics.checkNotNull(exception);
                    String message = exception.getMessage();
                    Intrinsics.checkNotNull(message);
                    return Tasks.forException(new zzbw(message));
                }
                SiteKeyResponse siteKeyResponse = (SiteKeyResponse) task.getResult();
                String siteKey = siteKeyResponse.siteKey;
                if (siteKey == null || siteKey.isEmpty()) {
                    return Tasks.forException(new zzbw(ArdPlayerUtilsKt.concatStrings("No Recaptcha Enterprise siteKey configured for tenant/project ", (String) this.primary)));
                }
                CharLiteral charLiteral = new CharLiteral('/');
                ObjectWrapper objectWrapper = new ObjectWrapper((byte) 19, false);
                objectWrapper.target = charLiteral;
                // The key id is the fourth '/'-separated part of the site key
                List parts = new com.google.android.gms.internal.firebase_auth_api.i(objectWrapper).b(siteKey);
                // Exactly four parts are needed, so a/b/c/k gives k, while a/b/k gives null and
                // the invalid-format failure.
                String keyId = parts.size() != 4 ? null : (String) parts.get(3);
                if (TextUtils.isEmpty(keyId)) {
                    return Tasks.forException(new Exception("Invalid siteKey format ".concat(siteKey)));
                }
                if (Log.isLoggable("RecaptchaHandler", 4)) {
                    Log.i("RecaptchaHandler", "Successfully obtained site key for tenant " + ((String) this.primary));
                }
                j41 siteKeyCache = (j41) this.secondary;
                Object cached = siteKeyCache.f;
                AppHolder appHolder = (AppHolder) siteKeyCache.d;
                // The app holder is initialized before its application context is used to fetch a
                // reCAPTCHA client for keyId.
                appHolder.ensureInitialized();
                Task<RecaptchaTasksClient> clientTask = Recaptcha.fetchTaskClient((Application) appHolder.applicationContext, keyId);
                j41 siteKeyCache2 = (j41) this.secondary;
                String tenant = (String) this.primary;
                // The response and the client task are stored together under lock b; the map is
                // keyed by tenant, so a later call for the same tenant replaces the entry.
                synchronized (siteKeyCache2.b) {
                    siteKeyCache2.c = siteKeyResponse;
                    ((HashMap) siteKeyCache2.a).put(tenant, clientTask);
                }
                return clientTask;
            default:
                // Every type other than 0: a successful result bundle holding google.messenger
                // triggers a second rpc with the original request, chained through onSuccessTask;
                // any other task, failed ones included, is returned unchanged.
                mb9 rpc = (mb9) this.primary;
                Bundle request = (Bundle) this.secondary;
                if (task.isSuccessful()) {
                    BaseBundle result = (Bundle) task.getResult();
                    if (result != null && result.containsKey("google.messenger")) {
                        task = rpc.b(request).onSuccessTask(CallbackExecutors.DEFAULT, MultiTypeKeyHelper.KIND_THREE);
                    }
                }
                return task;
        }
    }

    // Rethrows checked exceptions from the binder call without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
