/*
 * Builds body converters from Moshi adapters. Both create overloads pick out the annotations whose
 * own type carries QualifierAnnotation, ask Moshi for an adapter for the type with those
 * qualifiers, and wrap it: the overload taking a context in a response converter, the other in a
 * request converter.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.JsonAdapter;

public final class QualifierAdapterFactory extends ConverterFactory {
   public final Moshi moshi;

   public QualifierAdapterFactory(Moshi moshi) {
      this.moshi = moshi;
   }

   public static QualifierAdapterFactory of(Moshi registry) {
      // A null Moshi goes to NullChecks.fail and no factory is built.
      if (registry == null) {
         NullChecks.fail("moshi == null");
         return null;
      } else {
         return new QualifierAdapterFactory(registry);
      }
   }

   @Override
   public final BodyConverter create(Type type, Annotation[] annotations, ConverterContext context) {
      Moshi registry = this.moshi;
      Set qualifiers = qualifierAnnotations(annotations);
      JsonAdapter adapter = registry.adapter(type, qualifiers, (String)null);
      return new AdapterResponseConverter(adapter);
   }

   @Override
   public final BodyConverter create(Type type, Annotation[] annotations) {
      Moshi registry = this.moshi;
      Set qualifiers = qualifierAnnotations(annotations);
      JsonAdapter adapter = registry.adapter(type, qualifiers, (String)null);
      return new AdapterRequestConverter(adapter);
   }

   /**
    * The set is allocated only on the first qualifier; with none, the empty set is returned,
    * otherwise an unmodifiable view that keeps annotation order and drops duplicates by equals.
    */
   public static Set qualifierAnnotations(Annotation[] annotations) {
      LinkedHashSet result = null;

      for (Annotation annotation : annotations) {
         if (annotation.annotationType().isAnnotationPresent(QualifierAnnotation.class)) {
            LinkedHashSet set = result;
            if (result == null) {
               set = new LinkedHashSet();
            }

            set.add(annotation);
            result = set;
         }
      }

      return (Set)(result != null ? Collections.unmodifiableSet(result) : Collections.emptySet());
   }
}
