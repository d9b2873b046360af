/*
 * Defines a key type built from a ClassSource and a name. KFUNCTION is the shared instance named
 * "KFunction".
 */
package unnamed;

public final class KFunctionType extends IndexedKey {
  public static final KFunctionType KFUNCTION = new KFunctionType(KotlinPackageInfo.EMPTY_LAZY_ITEMS, "KFunction");

  public KFunctionType(ClassSource source, String name) {
    super(source, name);
  }
}
