/*
 * Returns the direct children of root one per call, then root itself, then null. The children are
 * listed lazily on the first call. If listFiles returns null, listed stops any further listing
 * attempts and only root is returned.
 */
package unnamed;

import java.io.File;

public final class FileTreeIterator extends FileBackedSourceBase {
   public File[] children;
   public int index;
   public boolean listed;
   public boolean rootVisited;

   @Override
   public final File nextFile() {
      if (!this.listed && this.children == null) {
         this.children = this.root.listFiles();
         if (this.children == null) {
            this.listed = true;
         }
      }

      File[] files = this.children;
      if (files != null && this.index < files.length) {
         return files[this.index++];
      }

      if (!this.rootVisited) {
         this.rootVisited = true;
         return this.root;
      } else {
         return null;
      }
   }

   public FileTreeIterator(File root) {
      super(root);
   }
}
