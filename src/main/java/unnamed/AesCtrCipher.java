/*
 * Encrypts or decrypts a byte range with AES in counter mode, using a key and an IV length that
 * are fixed when the object is built. The constructor first checks the BoringCrypto requirement,
 * then the key length, then reads the block size from a cipher obtained from cipherFactory and
 * checks the IV length against it. Each crypt call gets a cipher from cipherFactory, widens the
 * caller's IV to a full block and runs doFinal directly into the caller's output array.
 */
package unnamed;

import com.google.android.gms.internal.firebase_auth_api.zzjd$zza;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.ShortBufferException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class AesCtrCipher {

    public static final zzjd$zza fipsRequirement = zzjd$zza.ALGORITHM_REQUIRES_BORINGCRYPTO;
    public static final Logger2 cipherFactory = new Logger2((byte) 13);
    public final SecretKeySpec keySpec;
    public final int blockSize;
    public final int ivSize;

    public AesCtrCipher(int ivSize, byte[] key) {
        if (!fipsRequirement.zza()) {
            CryptoLog.error("Can not use AES-CTR in FIPS-mode, as BoringCrypto module is not available.");
            throw null;
        } else {
            ComposeHelpersKt.checkAesKeySize(key.length);
            this.keySpec = new SecretKeySpec(key, "AES");
            this.blockSize = ((Cipher)cipherFactory.get()).getBlockSize();
            // IV lengths from 12 up to the block size are accepted, so with AES's 16-byte block
            // only lengths 12 to 16 pass.
            if (ivSize >= 12 && ivSize <= this.blockSize) {
                this.ivSize = ivSize;
            } else {
                CryptoLog.error("invalid IV size");
                throw null;
            }
        }
    }

    public final void crypt(byte[] input, int inputOffset, int inputLength, byte[] output, int outputOffset, byte[] iv, boolean encrypt) throws InvalidAlgorithmParameterException, InvalidKeyException, BadPaddingException, IllegalBlockSizeException, ShortBufferException {
        Cipher cipher = (Cipher) cipherFactory.get();
        byte[] ivTmp = new byte[this.blockSize];
        // Only the first ivSize bytes of iv are used and the rest of the block stays zero, so a
        // 12-byte IV gives a starting counter block that ends in four zero bytes.
        System.arraycopy(iv, 0, ivTmp, 0, this.ivSize);
        IvParameterSpec ivParam = new IvParameterSpec(ivTmp);
        SecretKeySpec key = this.keySpec;
        if (encrypt) {
            // Mode 1 is Cipher.ENCRYPT_MODE and mode 2 is Cipher.DECRYPT_MODE, and both use the
            // same key and counter block.
            cipher.init(1, key, ivParam);
        } else {
            cipher.init(2, key, ivParam);
        }

        int written = cipher.doFinal(input, inputOffset, inputLength, output, outputOffset);
        if (written == inputLength) {
            return;
        }
        CryptoLog.error("stored output's length does not match input's length");
    }

}
