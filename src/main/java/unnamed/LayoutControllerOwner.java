/*
 * Contract for objects holding a LayoutController that can be read and replaced.
 */
package unnamed;

public interface LayoutControllerOwner {
   LayoutController getLayoutController();

   void setLayoutController(LayoutController controller);
}
