/*
 * Text fragment carrying a link target, with value equality over its text, optional name and url.
 */
package unnamed;

import java.util.Objects;

public final class NamedUrl2 extends RenderedText {
    public final String url;
    public final String name;

    public NamedUrl2(String text, String name, String url) {
        super(text);
        this.name = name;
        this.url = url;
    }

   @Override
   public final boolean equals(Object other) {
      // Equal only to an object of exactly this class with equal text and url and an equal or
      // both-null name. Text and url are compared with equals, so they need to be non-null.
      if (this != other) {
         if (other != null) {
            Class otherClass = other.getClass();
            if (NamedUrl2.class == otherClass) {
               NamedUrl2 namedUrl = (NamedUrl2) other;
               if (this.text.equals(namedUrl.text)
                  && Objects.equals(this.name, namedUrl.name)
                  && this.url.equals(namedUrl.url)) {
                  return true;
               }
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public final int hashCode() {
      // Combines the same three fields that equals compares, with a null name adding 0.
      int textHash = ResourceUtils.hashCombineString(527, 31, this.text);
      String name = this.name;
      int combined = (textHash + (name != null ? name.hashCode() : 0)) * 31;
      return this.url.hashCode() + combined;
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder(this.text);
      builder.append(": url=");
      builder.append(this.url);
      return builder.toString();
   }
}
