/*
 * Keeps one ComponentState per known TaggedComponent in a static map and ties object creation to a
 * reference count. The first acquire creates each component's object from the application context,
 * then calls attach and then detach on it. The last release passes the object to start and clears
 * the state. Consumers are held through weak references, so collected ones drop out at the next
 * pruning, and each lookup skips unknown components.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

public final class ServiceLifecycleRegistry {
   /**
    * Net count of acquire calls not yet matched by release. Only the step from 0 to 1 creates
    * objects, and only the fall to 0 clears them.
    */
   public static int refCount;
   public static final ServiceLifecycleRegistry INSTANCE = new ServiceLifecycleRegistry();
   public static final LinkedHashMap registry;

   static {
      // The map keeps insertion order, so ComponentOne is visited before ComponentTwo. Each state
      // starts with no references and no object, and the initial capacity is never below 16.
      Iterable components = CollectionsKt.listOf(new TaggedComponent[]{ComponentOne.COMPONENT, ComponentTwo.COMPONENT});
      int capacity;
      LinkedHashMap map = new LinkedHashMap<>(
            (capacity = kotlin.collections.b.Z(IterableHelpers.sizeOrDefault(components, 10))) < 16 ? 16 : capacity);
      for (Object component : components) {
         ComponentState state = new ComponentState();
         state.references = EmptyList.INSTANCE;
         map.put(component, state);
      }
      registry = map;
   }

   // Keeps only the references whose target is still alive
   public static ArrayList filterLiveReferences(List references) {
      // Builds a new list in the original order and leaves the input untouched.
      ArrayList live = new ArrayList<>();
      Iterator iterator = references.iterator();
      while (iterator.hasNext()) {
         Object reference = iterator.next();
         if (((WeakReference) reference).get() != null) {
            live.add(reference);
         }
      }
      return live;
   }

   /**
    * Stores a weak reference to consumer after pruning collected ones. If the component's object
    * already exists, consumer goes to stop at once.
    */
   public final synchronized void register(TaggedComponent component, Object consumer) {
      ComponentState state = (ComponentState) registry.get(component);
      if (state == null) {
         return;
      }
      ArrayList live = filterLiveReferences(state.references);
      state.references = kotlin.collections.a.U0(new WeakReference<>(consumer), live);
      if (state.consumer != null) {
         component.stop(consumer);
      }
   }

   public final synchronized void acquire(Context context) {
      // Nested acquires only raise the count; for example, a second acquire keeps the objects that
      // the first one created.
      if (++ServiceLifecycleRegistry.refCount > 1) {
         return;
      }
      Context applicationContext = context.getApplicationContext();
      for (Map.Entry entry : (Set<Map.Entry>) registry.entrySet()) {
         TaggedComponent key = (TaggedComponent) entry.getKey();
         ComponentState value = (ComponentState) entry.getValue();
         Object service = key.create(applicationContext);
         // A null result is logged and leaves that state empty, so replay and release later skip
         // it.
         if (service == null) {
            Log.w("[MPLR]".concat(key.getTag()), "system service unavailable");
            continue;
         }
         value.context = applicationContext;
         value.consumer = service;
         key.attach(applicationContext, service);
         key.detach(applicationContext, service);
      }
   }

   public final synchronized void release() {
      // Clamped at zero, so an unmatched release cannot make the count negative. The cleanup loop
      // then runs again over states that are already cleared.
      int count = ServiceLifecycleRegistry.refCount - 1;
      if (count < 0) {
         count = 0;
      }
      ServiceLifecycleRegistry.refCount = count;
      if (count > 0) {
         return;
      }
      for (Map.Entry entry : (Set<Map.Entry>) registry.entrySet()) {
         TaggedComponent key = (TaggedComponent) entry.getKey();
         ComponentState value = (ComponentState) entry.getValue();
         Object consumer = value.consumer;
         if (consumer != null) {
            Log.v("[MPLR]".concat(key.getTag()), "no consumer left, cleanup");
            key.start(consumer);
         }
         value.consumer = null;
         value.context = null;
      }
   }

   /**
    * Saves the pruned list and passes every still-alive registered consumer to stop.
    */
   public final synchronized void notifyConsumers(TaggedComponent component) {
      ComponentState state = (ComponentState) registry.get(component);
      if (state == null) {
         return;
      }
      ArrayList live = filterLiveReferences(state.references);
      state.references = live;
      for (WeakReference reference : (ArrayList<WeakReference>) live) {
         Object target = reference.get();
         if (target != null) {
            component.stop(target);
         }
      }
   }

   /**
    * Calls detach again with the stored context and object, but only during an acquire in which
    * creation succeeded.
    */
   public final synchronized void replay(TaggedComponent component) {
      ComponentState state = (ComponentState) registry.get(component);
      if (state == null) {
         return;
      }
      Object consumer = state.consumer;
      if (consumer == null) {
         return;
      }
      Context context = state.context;
      if (context == null) {
         return;
      }
      component.detach(context, consumer);
   }

   public final synchronized void unregister(TaggedComponent component, Object consumer) {
      ComponentState state = (ComponentState) registry.get(component);
      if (state == null) {
         return;
      }
      ArrayList live = filterLiveReferences(state.references);
      ArrayList remaining = new ArrayList<>();
      for (Object reference : live) {
         // Compares by identity, so every reference to this exact consumer is dropped while equal
         // but distinct objects stay.
         if (((WeakReference) reference).get() == consumer) {
            continue;
         }
         remaining.add(reference);
      }
      state.references = remaining;
   }
}
