/*
 * Exposes the shared UiNodeCompanion instance as an interface constant.
 */
package unnamed;

public interface LayoutKeys
{
   UiNodeCompanion NODE_COMPANION = UiNodeCompanion.INSTANCE;
}
