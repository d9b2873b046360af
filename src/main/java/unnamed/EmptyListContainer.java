/*
 * ListContainerBase variant whose getItems always returns the shared empty Kotlin list, whatever
 * context and config it was given.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

public final class EmptyListContainer extends ListContainerBase {

   public EmptyListContainer(ContainerContext context, ContainerConfig config) {
      super(context, config);
   }

   @Override
   public final List getItems() {
      return EmptyList.INSTANCE;
   }
}
