/*
 * Computes, from Java reflection data, one of two results for a lazily built Java class
 * descriptor, chosen by kind. Kind 0 turns each reflected constructor into a JavaCtorDescriptor
 * and adds a synthesized record or annotation-class constructor where needed. It then lets the
 * synthetic parts generate more and runs the list through the signature enhancer. Any other kind
 * returns the set of names that the synthetic parts generate for the class. The two constructors
 * differ only in argument order, and that order sets the kind.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.Constructor;
import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class LazyConstructorsValue implements NoArgFunction {
   /**
    * Set only by the constructors: 0 from (descriptor, context), 1 from (context, descriptor).
    */
   public final byte kind;
   public final kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a descriptor;
   /**
    * Outer resolve context, used for the synthetic parts and the enhancer; kind 0 resolves
    * annotations and types with the context held by descriptor instead.
    */
   public final ResolveContext context;

   public LazyConstructorsValue(ResolveContext context, kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a descriptor) {
      this.kind = (byte)1;
      this.context = context;
      this.descriptor = descriptor;
   }

   @Override
   public final Object invoke() {
      byte kind = this.kind;
      ResolveContext context = this.context;
      switch (kind) {
         case 0: {
            AnnotationSet annotations = DescriptorDefaults.EMPTY_ANNOTATIONS;
            kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a scope = this.descriptor;
            kotlin.reflect.jvm.internal.impl.descriptors.runtime.structure.a javaClass = scope.o;
            ResolveContext scopeContext = scope.b_2;
            LazyClassDescriptor classDescriptor = scope.n;
            // Elements of this collection are handled as ReflectConstructor, and result is
            // presized to their count.
            Collection constructors = javaClass.b();
            ArrayList result = new ArrayList<>(constructors.size());
            for (ReflectConstructor constructor : (Collection<ReflectConstructor>) constructors) {
               JavaCtorDescriptor ctor = JavaCtorDescriptor.create(classDescriptor,
                     AnnotationResolver.resolveAnnotations(scopeContext, constructor), false,
                     DescriptorDefaults.sourceElement(constructor));
               // The class's type-parameter count and the new ctor go into a child resolver, so
               // ctorContext resolves this constructor's own type and value parameters.
               int typeParameterCount = classDescriptor.getDeclaredTypeParameters().size();
               QualifierDefaults qualifiers = (QualifierDefaults) scopeContext.qualifiers;
               ResolverComponents components = (ResolverComponents) scopeContext.components;
               ChildTypeParameterResolver parameterResolver =
                     new ChildTypeParameterResolver(scopeContext, ctor, constructor, typeParameterCount);
               ResolveContext ctorContext = new ResolveContext(components, parameterResolver, qualifiers);
               Constructor member = constructor.member;
               Type[] genericParameterTypes = member.getGenericParameterTypes();
               List valueParameters;
               if (genericParameterTypes.length == 0) {
                  valueParameters = EmptyList.INSTANCE;
               } else {
                  Class declaringClass = member.getDeclaringClass();
                  // Constructors of inner classes take the outer instance as an extra first parameter.
                  if (declaringClass.getDeclaringClass() != null
                        && !Modifier.isStatic(declaringClass.getModifiers())) {
                     genericParameterTypes = (Type[]) ArrayCopies.copyOfRange(genericParameterTypes, 1,
                           genericParameterTypes.length);
                  }
                  Annotation[][] parameterAnnotations = member.getParameterAnnotations();
                  // Fewer annotation arrays than parameter types counts as a broken signature:
                  // ReflectErrors.fail is called and invoke returns null.
                  if (parameterAnnotations.length < genericParameterTypes.length) {
                     ReflectErrors.fail(member, "Illegal generic signature: ");
                     return null;
                  }
                  // Surplus annotation arrays are dropped from the front so each remaining array
                  // lines up with a type; with 3 arrays and 2 types, arrays 1 and 2 are kept.
                  if (parameterAnnotations.length > genericParameterTypes.length) {
                     parameterAnnotations = (Annotation[][]) ArrayCopies.copyOfRange(parameterAnnotations,
                           parameterAnnotations.length - genericParameterTypes.length,
                           parameterAnnotations.length);
                  }
                  valueParameters = constructor.valueParameters(genericParameterTypes, parameterAnnotations,
                        member.isVarArgs());
               }
               ResolvedParameters resolved = ParameterResolver.resolveValueParameters(ctorContext, ctor, valueParameters);
               List classTypeParameters = classDescriptor.getDeclaredTypeParameters();
               ArrayList typeParameters = constructor.getTypeParameters();
               ArrayList ctorTypeParameters = new ArrayList<>(CollectionSizes.sizeOrDefault(typeParameters, 10));
               for (ReflectTypeParameter typeParameter : (ArrayList<ReflectTypeParameter>) typeParameters) {
                  TypeParameterDesc param =
                        ((TypeParameterResolver) ctorContext.typeParameterResolver).resolveTypeParameter(typeParameter);
                  ctorTypeParameters.add(param);
               }
               // Class type parameters come first and the constructor's own follow, and
               // initializeWithTypeParameters receives them in that order.
               ArrayList allTypeParameters = new ArrayList<>(classTypeParameters);
               allTypeParameters.addAll(ctorTypeParameters);
               ctor.initializeWithTypeParameters(resolved.descriptors,
                     VisibilityMapper.toDescriptorVisibility(constructor.visibility()), allTypeParameters);
               // Reflected constructors keep unstable parameter names and take the
               // synthesized-names flag from resolution.
               ctor.setHasStableParameterNames(false);
               ctor.setHasSynthesizedParameterNames(resolved.hasSynthesizedNames);
               ctor.setReturnType(classDescriptor.getDefaultType());
               result.add(ctor);
            }
            boolean isRecord = javaClass.h();
            Class jClass = javaClass.a_2;
            addRecordConstructor: {
               // When isRecord holds, a constructor is synthesized with one parameter per record
               // component, indexed from 0 in list order.
               if (isRecord) {
                  JavaCtorDescriptor ctor = JavaCtorDescriptor.create(classDescriptor, annotations, true,
                        DescriptorDefaults.sourceElement(javaClass));
                  ArrayList recordComponents = javaClass.g();
                  ArrayList parameters = new ArrayList<>(recordComponents.size());
                  TypeAttributes attributes = TypeAttributeFactory.toAttributes(TypeUsage.COMMON, false, null, 6);
                  int index = 0;
                  for (RecordComponent component : (ArrayList<RecordComponent>) recordComponents) {
                     // Each component type is transformed with the common-usage attributes built
                     // once before the loop.
                     ResolvedType type = ((JavaTypeResolver) scopeContext.typeResolver).transformType(component.type(), attributes);
                     parameters.add(new ValueParameterDesc(ctor, null, index, annotations, component.name(), type,
                           false, false, false, null, DescriptorDefaults.sourceElement(component)));
                     index++;
                  }
                  ctor.setHasSynthesizedParameterNames(false);
                  VisibilityDesc visibility = classDescriptor.getVisibility();
                  // Package visibility is widened to PROTECTED_AND_PACKAGE for the synthesized
                  // constructor; any other visibility passes through.
                  if (visibility.equals(JavaVisibilityConstants.PACKAGE_VISIBILITY)) {
                     visibility = JavaVisibilityConstants.PROTECTED_AND_PACKAGE;
                  }
                  ctor.initialize(parameters, visibility);
                  ctor.setHasStableParameterNames(false);
                  ctor.setReturnType(classDescriptor.getDefaultType());
                  String signature = SignatureRenderer.render(ctor, 2);
                  // An explicit constructor with the same signature replaces the record constructor.
                  if (!result.isEmpty()) {
                     Iterator iterator = result.iterator();
                     while (iterator.hasNext()) {
                        if (SignatureRenderer.render((CallableDesc) iterator.next(), 2).equals(signature)) {
                           break addRecordConstructor;
                        }
                     }
                  }
                  result.add(ctor);
               }
            }
            ((CompositeSyntheticParts) ((ResolverComponents) context.components).syntheticParts)
                  .generateConstructors(classDescriptor, result, context);
            // Runs after generateConstructors has been handed result, so the emptiness check below
            // sees the list as it stands after that call.
            SignatureEnhancer enhancer = ((ResolverComponents) context.components).signatureEnhancer;
            List constructorList;
            // With no constructors at all, only an annotation class gets one; for any other class
            // ctor stays null and listOfNotNull yields an empty list.
            if (result.isEmpty()) {
               boolean isAnnotation = jClass.isAnnotation();
               JavaCtorDescriptor ctor;
               if (!isAnnotation) {
                  ctor = null;
               } else {
                  JavaTypeResolver typeResolver = (JavaTypeResolver) scopeContext.typeResolver;
                  ctor = JavaCtorDescriptor.create(classDescriptor, annotations, true,
                        DescriptorDefaults.sourceElement(javaClass));
                  List parameters;
                  if (isAnnotation) {
                     List methods = javaClass.e();
                     ArrayList annotationParameters = new ArrayList<>(methods.size());
                     parameters = annotationParameters;
                     TypeAttributes attributes = TypeAttributeFactory.toAttributes(TypeUsage.COMMON, true, null, 6);
                     ArrayList valueMethods = new ArrayList<>();
                     ArrayList otherMethods = new ArrayList<>();
                     for (Object method : methods) {
                        // Methods named DEFAULT_VALUE are split from the rest so that the first of
                        // them can take index 0.
                        if (Intrinsics.areEqual(((ReflectMethod) method).name(), AnnotationMemberNames.DEFAULT_VALUE)) {
                           valueMethods.add(method);
                           continue;
                        }
                        otherMethods.add(method);
                     }
                     Pair pair = new Pair<>(valueMethods, otherMethods);
                     List valueList = (List) pair.component1();
                     Iterable others = (List) pair.component2();
                     ReflectMethod valueMethod = (ReflectMethod) CollectionsKt.firstOrNull(valueList);
                     if (valueMethod != null) {
                        ReflectType returnType = valueMethod.returnType();
                        Pair types;
                        // An array-typed value method yields both its transformed array type and
                        // its element type; any other return type yields its type paired with
                        // null.
                        if (returnType instanceof ReflectArrayType) {
                           ReflectArrayType arrayType = (ReflectArrayType) returnType;
                           types = new Pair<>(typeResolver.transformArrayType(arrayType, attributes, true),
                                 typeResolver.transformType(arrayType.componentType, attributes));
                        } else {
                           types = new Pair<>(typeResolver.transformType(returnType, attributes), null);
                        }
                        scope.v(annotationParameters, ctor, 0, valueMethod, (ResolvedType) types.component1(),
                              (ResolvedType) types.component2());
                     }
                     // The other methods follow in order after the value method: with value(),
                     // name() and count() the indices are 0, 1 and 2, and without value() name and
                     // count get 0 and 1.
                     int offset = valueMethod != null ? 1 : 0;
                     int index = 0;
                     for (ReflectMethod method : (Iterable<ReflectMethod>) others) {
                        scope.v(annotationParameters, ctor, index + offset, method,
                              typeResolver.transformType(method.returnType(), attributes), null);
                        index++;
                     }
                  } else {
                     parameters = Collections.EMPTY_LIST;
                  }
                  ctor.setHasSynthesizedParameterNames(false);
                  VisibilityDesc visibility = classDescriptor.getVisibility();
                  if (visibility.equals(JavaVisibilityConstants.PACKAGE_VISIBILITY)) {
                     visibility = JavaVisibilityConstants.PROTECTED_AND_PACKAGE;
                  }
                  ctor.initialize(parameters, visibility);
                  // Unlike the reflected and record constructors, this one marks its parameter
                  // names as stable.
                  ctor.setHasStableParameterNames(true);
                  ctor.setReturnType(classDescriptor.getDefaultType());
               }
               constructorList = LazyListHelpers.listOfNotNull(ctor);
            } else {
               constructorList = result;
            }
            // The enhanced collection is copied into a list before it is returned.
            return CollectionsKt.toList(enhancer.enhance(context, constructorList));
         }
         default: {
            SyntheticParts parts = ((ResolverComponents) context.components).syntheticParts;
            LazyClassDescriptor classDescriptor = this.descriptor.n;
            // toSet drops duplicate names, so this kind yields a Set rather than a List.
            return CollectionsKt.toSet(((CompositeSyntheticParts) parts).collectGeneratedNames(classDescriptor, context));
         }
      }
   }

   public LazyConstructorsValue(kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.a descriptor, ResolveContext context) {
      this.kind = (byte)0;
      this.descriptor = descriptor;
      this.context = context;
   }
}
