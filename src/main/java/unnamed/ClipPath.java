/*
 * Named element whose tag name is always clipPath; it holds a nullable consent flag.
 */
package unnamed;

public final class ClipPath extends ClipPathBase implements NamedElement {
  public Boolean consent;

  @Override
  public final String getTagName() {
    return "clipPath";
  }
}
