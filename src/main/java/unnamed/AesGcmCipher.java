/*
 * AES-GCM decryption bound to one key: the constructor validates and stores the key, and decrypt
 * checks the IV and input length before running a decrypting Cipher over the bytes that follow an
 * offset, with optional additional data.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzjd;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.spec.SecretKeySpec;

public final class AesGcmCipher {
    public static final zzjd.zza requiresBoringCrypto = zzjd.zza.ALGORITHM_REQUIRES_BORINGCRYPTO;
    public final SecretKeySpec secretKey;

    public AesGcmCipher(byte[] bArr) {
        // A key is built only when the shared flag's check passes; otherwise an error is logged
        // and the constructor throws instead of returning.
        if (requiresBoringCrypto.zza()) {
            Logger2 logger2 = CryptoUtils.provider;
            ComposeHelpersKt.checkAesKeySize(bArr.length);
            this.secretKey = new SecretKeySpec(bArr, "AES");
            return;
        }
        CryptoLogger.error("Can not use AES-GCM in FIPS-mode, as BoringCrypto module is not available.");
        throw null;
    }

    public final byte[] decrypt(byte[] bArr, byte[] bArr2, int i, byte[] bArr3) throws InvalidAlgorithmParameterException,
            InvalidKeyException, BadPaddingException, IllegalBlockSizeException {
        if (bArr.length != 12) {
            CryptoLogger.error("iv is wrong size");
            return null;
        }
        // At least 16 bytes must follow the offset; with offset 4 a 20-byte input passes and a
        // 19-byte one returns null.
        if (bArr2.length < i + 16) {
            CryptoLogger.error("ciphertext too short");
            return null;
        }
        AlgorithmParameterSpec adgcmParams = CryptoUtils.gcmParams(0, bArr, bArr.length);
        Cipher cipherInstance = CryptoUtils.cipherInstance();
        // Mode 2 is Cipher.DECRYPT_MODE.
        cipherInstance.init(2, this.secretKey, adgcmParams);
        if (bArr3 != null && bArr3.length != 0) {
            cipherInstance.updateAAD(bArr3);
        }
        return cipherInstance.doFinal(bArr2, i, bArr2.length - i);
    }
}
