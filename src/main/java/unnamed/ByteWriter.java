/*
 * Abstract sink whose subclasses accept bytes either from a ByteBuffer or from an array range.
 */
package unnamed;

import java.io.IOException;
import java.nio.ByteBuffer;

public abstract class ByteWriter {

  public abstract void writeBuffer(ByteBuffer bytes) throws IOException;

  public abstract void writeBytes(byte[] b, int off, int len) throws IOException;

}
