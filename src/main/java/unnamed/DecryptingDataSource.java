/*
 * Data source that decrypts upstream content with AES-CBC as it is read. open builds a cipher from
 * the key and IV given to the constructor and wraps a reader over the upstream source in a
 * CipherInputStream. read then pulls plaintext from that stream, and close releases upstream.
 * Listeners, response headers and the URI are passed straight through to upstream. open must
 * succeed before read, because read depends on the stream it creates.
 */
package unnamed;

import android.net.Uri;

import androidx.media3.common.ParserException;
import androidx.media3.datasource.DataSourceException;
import androidx.media3.datasource.cache.CacheDataSink$CacheDataSinkException;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;
import com.google.android.gms.cast.framework.CastSession;

public final class DecryptingDataSource implements CastSession {
    /**
     * Non-null between a successful open and close. close uses it to decide whether upstream needs
     * closing.
     */
    public CipherInputStream cipherStream;
    public final byte[] iv;
    public final byte[] key;
    public final CastSession upstream;

    public DecryptingDataSource(CastSession upstream, byte[] key, byte[] iv) {
        this.upstream = upstream;
        this.key = key;
        this.iv = iv;
    }

    @Override
    public final void addTransferListener(TransferListener transferListener) {
        transferListener.getClass();
        this.upstream.addTransferListener(transferListener);
    }

    @Override
    public final void close() {
        // Upstream is closed only when a stream was opened, so closing an unopened or already
        // closed source does nothing.
        if (this.cipherStream != null) {
            this.cipherStream = null;
            this.upstream.close();
        }
    }

    @Override
    public final long open(RequestInfo requestInfo) throws ParserException, DataSourceException,
            CacheDataSink$CacheDataSinkException, UnsupportedEncodingException {
        Cipher instance;
        try {
            // The PKCS7 padding scheme means the plaintext is shorter than the ciphertext by an
            // amount known only at the end of the stream.
            instance = Cipher.getInstance("AES/CBC/PKCS7Padding");
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            ErrorUtils.rethrow(e);
            return 0L;
        }
        SecretKeySpec secretKeySpec = new SecretKeySpec(this.key, "AES");
        IvParameterSpec ivParameterSpec = new IvParameterSpec(this.iv);
        try {
            // The mode value 2 is Cipher.DECRYPT_MODE.
            instance.init(2, secretKeySpec, ivParameterSpec);
        } catch (InvalidKeyException | InvalidAlgorithmParameterException e2) {
            // Failures with the key or IV are rethrown from open, so no stream is created.
            ErrorUtils.rethrow(e2);
            return 0L;
        }
        SourceReader sourceReader = new SourceReader(this.upstream, requestInfo);
        // The cipher stream is assigned before prepare runs, so close will still close upstream if
        // prepare throws.
        this.cipherStream = new CipherInputStream(sourceReader, instance);
        sourceReader.prepare();
        // Returns -1, meaning the length is unknown, because the decrypted size cannot be known
        // from the upstream length ahead of time.
        return -1L;
    }

    @Override
    public final int read(byte[] buffer, int offset, int length) {
        try {
            this.cipherStream.getClass();
            CipherInputStream cipherInputStream = this.cipherStream;
            int read = cipherInputStream.read(buffer, offset, length);
            // Any negative count from the stream is reported as -1, meaning end of input.
            if (read < 0) {
                return -1;
            }
            return read;
        } catch (Throwable thrown) {
            // Checked exceptions from the stream leave read unchanged and undeclared.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final Map getResponseHeaders() {
        return this.upstream.getResponseHeaders();
    }

    @Override
    public final Uri getUri() {
        return this.upstream.getUri();
    }

    // Rethrows checked exceptions from the stream without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
