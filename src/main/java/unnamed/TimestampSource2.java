/*
 * Contract for a long-valued source with a limit, an enabled flag and item matching.
 */
package unnamed;

public interface TimestampSource2 {
   boolean matches(SourceItem item);

   void setValue(long value);

   long getValue();

   boolean isEnabled();

   long getLimit();
}
