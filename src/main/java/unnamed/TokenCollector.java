/*
 * Collects string entries while visiting source information and hands them to a subclass through
 * consume when flush is called. findSourceInfo searches the child tree depth first for a target
 * value. When it finds the target, it records the innermost SourceInfo first and then each
 * enclosing one on the way back up. Plain string values arrive through addValue. Entry and exit
 * callbacks do nothing.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;

public abstract class TokenCollector implements SourceVisitor {
   public final ArrayList sourceEntries;

   public TokenCollector(byte variant) {
      // Both variants create the same empty list.
      switch (variant) {
         case 1:
            sourceEntries = new ArrayList<>();
            return;
         default:
            sourceEntries = new ArrayList<>();
            return;
      }
   }

   @Override
   public void flush() {
      String[] entries = new String[sourceEntries.size()];
      for (int i = 0; i < entries.length; i++) {
         // String.valueOf turns each entry, string or ReferenceEntry, into text, and a null entry
         // becomes "null".
         entries[i] = String.valueOf(sourceEntries.get(i));
      }
      this.consume(entries);
   }

   /**
    * Returns true once the target is found. A SourceInfo with no children counts as found and is
    * the only case that records the given index.
    */
   public boolean findSourceInfo(int index, SourceInfo info, Object target) {
      ArrayList children = info.children;
      if (children == null) {
         this.addEntry(index, info, null);
         return true;
      }
      int size = children.size();
      for (int position = 0; position < size; position++) {
         Object child = children.get(position);
         if (child instanceof LocationValue) {
            if (child == target) {
               // Entries are added while the recursion unwinds, so the list order runs from the
               // match outward to the root.
               this.addEntry(0, info, child);
               return true;
            }
         } else {
            if (!(child instanceof SourceInfo)) {
               // A child that is neither a LocationValue nor a SourceInfo ends the search with
               // false after logging.
               Diagnostics.log(child, "Unexpected child source info ");
               return false;
            }
            if (this.findSourceInfo(index, (SourceInfo) child, target)) {
               this.addEntry(0, info, child);
               return true;
            }
         }
      }
      return false;
   }

   public void addEntry(int index, SourceInfo info, Object value) {
      ReferenceEntry entry = new ReferenceEntry(index, info, value);
      sourceEntries.add(entry);
   }

   @Override
   public TreeNode createNode(ClassReference reference) {
      return null;
   }

   public void addEntryIfPresent(int index, Object value, SourceInfo info, Object extra) {
      // An entry is added only when value equals the composer's empty marker. Any other value
      // returns without change.
      if (!Intrinsics.areEqual(value, Composer.Companion.getEmpty())) {
         return;
      }
      addEntry(index, info, null);
   }

   @Override
   public void addValue(Object value) {
      if (value instanceof String) {
         // Non-string values are dropped.
         sourceEntries.add((String) value);
      }
   }

   @Override
   public void onEnter(ClassReference reference, ClassContext context) {
   }

   @Override
   public void onExit(ExitInfo info) {
   }

   protected abstract void consume(String[] entries);
}
