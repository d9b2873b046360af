package unnamed;

import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.UUID;

public final class IdGenerator {
   public static final byte versionBits;
   public static final byte variantMask;

   static {
      versionBits = Byte.parseByte("01110000", 2);
      variantMask = Byte.parseByte("00001111", 2);
   }

   /**
    * Returns 22 URL-safe Base64 characters without padding or line breaks, since flags 11 combine
    * those options.
    */
   public static String randomId() {
      UUID uuid = UUID.randomUUID();
      ByteBuffer buffer = ByteBuffer.wrap(new byte[17]);
      buffer.putLong(uuid.getMostSignificantBits());
      buffer.putLong(uuid.getLeastSignificantBits());
      byte[] bytes = buffer.array();
      // The original first byte is kept in the spare last slot before its high bits are replaced.
      bytes[16] = bytes[0];
      // Keeps the low four bits and forces the top four to 0111; 0xA5 becomes 0x75.
      bytes[0] = (byte)(bytes[0] & variantMask | versionBits);
      // 17 bytes encode to 23 characters; cutting to 22 drops the last four bits.
      return new String(Base64.encode(bytes, 11), Charset.defaultCharset()).substring(0, 22);
   }
}
