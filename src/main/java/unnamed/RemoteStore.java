/*
 * Storage contract for syncable entities: save, delete, a Continuation-taking clear, and a Flow of
 * all entities.
 */
package unnamed;

import de.dradefen.apps.functionality.firestore.entities.SyncableEntity;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface RemoteStore {
   /**
    * putAll, observe and onRemoved do nothing by default, and observe returns null unless
    * overridden.
    */
   default void putAll(String identifier, List entities) {
   }

   default Flow<? extends List<?>> observe(String identifier) {
      return null;
   }

   default void onRemoved(String identifier) {
   }

   Object clear(Continuation continuation);

   void delete(String identifier);

   void save(SyncableEntity entity);

   Flow<? extends List<? extends SyncableEntity>> getAll();
}
