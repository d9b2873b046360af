/*
 * Merges several DeclarationScope instances into one by forwarding each query to every child scope
 * in array order and combining the answers. Name queries collect into insertion-ordered sets,
 * collection queries are unioned through QueueItems.union, and classifier lookup prefers the first
 * non-external hit. The array reference is stored as given, so its order sets precedence;
 * debugName is used only by toString.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.jvm.functions.Function1;

public final class CompositeMemberScope implements DeclarationScope {
   public final String debugName;
   public final DeclarationScope[] scopes;

   public CompositeMemberScope(String debugName, DeclarationScope[] scopes) {
      this.debugName = debugName;
      this.scopes = scopes;
   }

   @Override
   public final Set getFunctionNames() {
      // LinkedHashSet keeps first-seen order and holds a name only once even when several scopes
      // declare it.
      LinkedHashSet set = new LinkedHashSet<>();
      DeclarationScope[] scopes = this.scopes;
      for (DeclarationScope scope : scopes) {
         CollectionAppender.addAll((Iterable) scope.getFunctionNames(), set);
      }
      return set;
   }

   @Override
   public final Collection getContributedDescriptors(KindFilter kindFilter, Function1 nameFilter) {
      // getClass() serves as a null check on kindFilter, throwing NullPointerException before any
      // scope is queried.
      kindFilter.getClass();
      DeclarationScope[] scopes = this.scopes;
      int length = scopes.length;
      // Zero scopes yield an empty list, one scope returns its own collection directly, and two or
      // more are folded pairwise through QueueItems.union starting from null.
      if (length != 0) {
         if (length != 1) {
            Collection result = null;
            for (DeclarationScope scope : scopes) {
               result = QueueItems.union(result, scope.getContributedDescriptors(kindFilter, nameFilter));
            }
            // If the fold leaves the accumulator null, callers still receive a non-null empty set.
            if (result == null) {
               return EmptySet.INSTANCE;
            }
            return result;
         }
         return scopes[0].getContributedDescriptors(kindFilter, nameFilter);
      }
      return EmptyList.INSTANCE;
   }

   @Override
   public final Set getClassifierNames() {
      DeclarationScope[] scopes = this.scopes;
      // Null-checks the array; an empty array becomes an empty list before ByteOrder2.toSet runs.
      scopes.getClass();
      return ByteOrder2.toSet(scopes.length == 0 ? EmptyList.INSTANCE : new ArrayIterable(scopes, (byte) 0));
   }

   @Override
   public final Collection getContributedVariables(ClassContext classContext, NoLookupLocation noLookupLocation) {
      // Both arguments are null-checked in the same way before delegation.
      classContext.getClass();
      noLookupLocation.getClass();
      DeclarationScope[] scopes = this.scopes;
      int length = scopes.length;
      // Same zero, one or many dispatch as getContributedDescriptors.
      if (length != 0) {
         if (length != 1) {
            Collection result = null;
            for (DeclarationScope scope : scopes) {
               result = QueueItems.union(result, scope.getContributedVariables(classContext, noLookupLocation));
            }
            if (result == null) {
               return EmptySet.INSTANCE;
            }
            return result;
         }
         return scopes[0].getContributedVariables(classContext, noLookupLocation);
      }
      return EmptyList.INSTANCE;
   }

   @Override
   public final ClassifierHolder getContributedClassifier(ClassContext classContext, NoLookupLocation noLookupLocation) {
      classContext.getClass();
      noLookupLocation.getClass();
      DeclarationScope[] scopes = this.scopes;
      ClassifierHolder result = null;
      // A hit that is not a ClassLikeHolder, or is not external, is returned at once, while the
      // first external hit is kept only as a fallback; scopes giving external A and then plain B
      // yield B, and only external hits yield the first of them.
      for (DeclarationScope scope : scopes) {
         ClassifierHolder classifier = scope.getContributedClassifier(classContext, noLookupLocation);
         if (classifier != null) {
            // Prefer the first classifier that is not an external declaration.
            if (!(classifier instanceof ClassLikeHolder) || !((ResolvedClass) classifier).isExternal()) {
               return classifier;
            }
            if (result == null) {
               result = classifier;
            }
         }
      }
      return result;
   }

   @Override
   public final Set getVariableNames() {
      LinkedHashSet set = new LinkedHashSet<>();
      DeclarationScope[] scopes = this.scopes;
      for (DeclarationScope scope : scopes) {
         CollectionAppender.addAll((Iterable) scope.getVariableNames(), set);
      }
      return set;
   }

   @Override
   public final Collection getContributedFunctions(ClassContext classContext, NoLookupLocation noLookupLocation) {
      classContext.getClass();
      noLookupLocation.getClass();
      DeclarationScope[] scopes = this.scopes;
      int length = scopes.length;
      if (length != 0) {
         if (length != 1) {
            Collection result = null;
            for (DeclarationScope scope : scopes) {
               result = QueueItems.union(result, scope.getContributedFunctions(classContext, noLookupLocation));
            }
            if (result == null) {
               return EmptySet.INSTANCE;
            }
            return result;
         }
         return scopes[0].getContributedFunctions(classContext, noLookupLocation);
      }
      return EmptyList.INSTANCE;
   }

   @Override
   public final String toString() {
      return this.debugName;
   }
}
