/*
 * Callback that decides whether the given data and file are accepted under the options.
 */
package unnamed;

import java.io.File;

public interface FileAcceptor {
  boolean accept(Object data, File file, FileOptions options);
}
