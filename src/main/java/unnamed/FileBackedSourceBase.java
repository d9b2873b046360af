/*
 * Abstract BaseFileSource subclass that only hands its file to the parent constructor.
 */
package unnamed;

import java.io.File;

public abstract class FileBackedSourceBase extends BaseFileSource {
    public FileBackedSourceBase(File file) {
        super(file);
    }
}
