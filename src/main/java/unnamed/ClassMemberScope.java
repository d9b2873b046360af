/*
 * Builds the member scope of a class read from serialized protobuf metadata. The constructor takes
 * the class's function, property and type-alias protos, turns nested class name indexes into names
 * through the name table, and passes all of them to MemberScopeBase. Named lookups for functions,
 * variables and classifiers first go through recordLookup and then to the base scope, and
 * classifier lookups try the enum entry table first. Inherited members come from the member scopes
 * of the TypeRef collection in contributedScopes and are merged with the members already found by
 * the configured OverridingResolver. The name sets are unions over the supertypes.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Class;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Function;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$TypeAlias;

public final class ClassMemberScope extends MemberScopeBase {
    /**
     * Descriptor this scope reads its proto and context from; the resolver and the platform filter
     * also receive it as the owning class.
     */
    public final kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b classDescriptor;
    public final ScopeSource containerSource;
    /**
     * Whole member collection that getDescriptors returns, produced through the components'
     * storage by ScopeLazyLoader with selector 0.
     */
    public final LazyValue allFunctions;
    /**
     * Collection of TypeRef whose member scopes supply inherited functions and variables, produced
     * by ScopeLazyLoader with selector 1.
     */
    public final LazyValue contributedScopes;

    public ClassMemberScope(
            kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b classDescriptor,
            ScopeSource containerSource) {
        this.classDescriptor = classDescriptor;
        ScopeContext context = classDescriptor.E;
        ProtoBuf$Class classProto = classDescriptor.e;
        List<ProtoBuf$Function> functionList = classProto.getFunctionList();
        // Calling getClass() on a null list throws NullPointerException, so a missing proto list
        // fails here and never reaches the base constructor.
        functionList.getClass();
        List<ProtoBuf$Property> propertyList = classProto.getPropertyList();
        propertyList.getClass();
        List<ProtoBuf$TypeAlias> typeAliasList = classProto.getTypeAliasList();
        typeAliasList.getClass();
        Iterable nestedClassNames = classProto.getNestedClassNameList();
        nestedClassNames.getClass();
        NameTable nameTable = (NameTable) classDescriptor.E.nameTable;
        ArrayList nestedNames = new ArrayList(CollectionSizes.sizeOrDefault(nestedClassNames, 10));
        // Nested class names arrive as name-table indexes and are resolved in order, so position i
        // of nestedNames matches position i of the proto list.
        for (Number index : (Iterable<Number>) nestedClassNames) {
            nestedNames.add(NameLookup.getName(nameTable, index.intValue()));
        }
        // The resolved names go to the base scope wrapped in a ListSupplier with selector 0,
        // beside the raw function, property and type-alias protos.
        super(context, functionList, propertyList, typeAliasList, new ListSupplier(nestedNames, (byte) 0));
        ScopeComponents components = (ScopeComponents) context.components;
        this.containerSource = containerSource;
        ValueStorage storage = components.storage;
        // The two loaders differ only in their selector byte: 0 feeds allFunctions and 1 feeds
        // contributedScopes.
        ScopeLazyLoader descriptorsLoader = new ScopeLazyLoader(this, (byte) 0);
        storage.getClass();
        this.allFunctions = new LazyValue(storage, descriptorsLoader);
        ValueStorage storage1 = components.storage;
        ScopeLazyLoader scopesLoader = new ScopeLazyLoader(this, (byte) 1);
        storage1.getClass();
        this.contributedScopes = new LazyValue(storage1, scopesLoader);
    }

    /**
     * Both filters are ignored and the full allFunctions collection is returned. Only filter is
     * null-checked, so a null nameFilter passes.
     */
    @Override
    public final Collection getDescriptors(DescriptorFilter filter, NameFilter nameFilter) {
        filter.getClass();
        return (Collection) this.allFunctions.invoke();
    }

    /**
     * The lookup is recorded before the base scope answers, so it is tracked even when the base
     * scope finds nothing.
     */
    @Override
    public final Collection getVariables(ClassContext name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        recordLookup(name, location);
        return super.getVariables(name, location);
    }

    /**
     * Enum entries shadow the base scope. If the entry table builds an entry for name, that entry
     * is returned and the base lookup never runs. A class without an entry table goes straight to
     * the base scope.
     */
    @Override
    public final ClassifierItem getClassifier(ClassContext name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        recordLookup(name, location);
        EnumEntryTable enumEntries = this.classDescriptor.I;
        if (enumEntries != null) {
            EnumEntryItem entry = (EnumEntryItem) ((kotlin.reflect.jvm.internal.impl.storage.b) enumEntries.entryLookup).invoke(name);
            if (entry != null) {
                return entry;
            }
        }
        return super.getClassifier(name, location);
    }

    /**
     * Same pattern as getVariables: record the lookup first, then defer to the base scope.
     */
    @Override
    public final Collection getFunctions(ClassContext name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        recordLookup(name, location);
        return super.getFunctions(name, location);
    }

    /**
     * Appends each enum entry the lookup can build, in the key order of the LinkedHashMap, and
     * skips names whose lookup yields null. For example, keys A, B and C where B yields null
     * append A and C. nameFilter is not consulted.
     */
    @Override
    public final void addEnumEntries(ArrayList arrayList, NameFilter nameFilter) {
        Object entries;
        EnumEntryTable enumEntries = this.classDescriptor.I;
        if (enumEntries != null) {
            Collection names = ((LinkedHashMap) enumEntries.entryProtos).keySet();
            Collection arrayList1 = new ArrayList();
            for (Object name : names) {
                ((ClassContext) name).getClass();
                EnumEntryItem entry = (EnumEntryItem) ((kotlin.reflect.jvm.internal.impl.storage.b) enumEntries.entryLookup).invoke((ClassContext) name);
                if (entry != null) {
                    arrayList1.add(entry);
                }
            }
            entries = arrayList1;
        } else {
            entries = null;
        }
        // entries is null only when there is no entry table; EmptyList keeps the addAll call below
        // from receiving null.
        if ((Collection) entries == null) {
            entries = EmptyList.INSTANCE;
        }
        arrayList.addAll((Collection) entries);
    }

    /**
     * Inherited candidates with this name are gathered from each contributed supertype scope,
     * using the location FOR_ALREADY_TRACKED.
     */
    @Override
    public final void computeNonDeclaredFunctions(ClassContext name, ArrayList arrayList) {
        Collection functions = new ArrayList();
        for (TypeRef supertype : (Collection<TypeRef>) this.contributedScopes.invoke()) {
            functions.addAll(supertype.getMemberScope().getFunctions(name, NoLookupLocation.FOR_ALREADY_TRACKED));
        }
        Collection result = arrayList;
        ScopeContext context = this.scopeContext;
        // Additional members are appended to arrayList before the snapshot is taken, so the
        // resolver sees them alongside the members already present.
        result.addAll(((ScopeComponents) context.components).additionalMembers.functionsFor(name, this.classDescriptor));
        // The resolver writes into arrayList through ListAppender, so it is handed this copy of
        // arrayList as it stood before it started writing.
        ArrayList arrayList2 = new ArrayList(arrayList);
        OverridingResolver resolver = ((ScopeConfig) ((ScopeComponents) context.components).config).resolver;
        ListAppender appender = new ListAppender(arrayList, (byte) 0);
        // The resolver receives the inherited candidates, the snapshot and this class as owner.
        // Whatever it emits is appended to arrayList.
        resolver.resolveOverrides(name, functions, arrayList2, this.classDescriptor, appender);
    }

    /**
     * Same flow as computeNonDeclaredFunctions, except that no additional members are added.
     */
    @Override
    public final void computeNonDeclaredVariables(ClassContext name, ArrayList arrayList) {
        Collection variables = new ArrayList();
        for (TypeRef supertype : (Collection<TypeRef>) this.contributedScopes.invoke()) {
            variables.addAll(supertype.getMemberScope().getVariables(name, NoLookupLocation.FOR_ALREADY_TRACKED));
        }
        ArrayList arrayList2 = new ArrayList(arrayList);
        OverridingResolver resolver = ((ScopeConfig) ((ScopeComponents) this.scopeContext.components).config).resolver;
        ListAppender appender = new ListAppender(arrayList, (byte) 0);
        resolver.resolveOverrides(name, variables, arrayList2, this.classDescriptor, appender);
    }

    @Override
    public final ClassIdRef classIdFor(ClassContext name) {
        name.getClass();
        return this.classDescriptor.r.d(name);
    }

    /**
     * Union of the classifier names of every supertype, without duplicates and in first-seen
     * order. For example, {X, Y} and {Y, Z} give {X, Y, Z}.
     */
    @Override
    public final Set computeClassifierNames() {
        Iterable supertypes = this.classDescriptor.G.b();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        Iterator it = supertypes.iterator();
        while (it.hasNext()) {
            Iterable iterable = (Iterable) ((TypeRef) it.next()).getMemberScope().getClassifierNames();
            // Without the names of every supertype the set is unknown.
            if (iterable == null) {
                return null;
            }
            CollectionAppender.addAll(iterable, linkedHashSet);
        }
        return linkedHashSet;
    }

    /**
     * Union of the supertypes' function names, followed by the additional member names that the
     * components report for this class. A name found in both appears only once.
     */
    @Override
    public final Set computeFunctionNames() {
        kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.b descriptor =
                this.classDescriptor;
        Iterable supertypes = descriptor.G.b();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
            CollectionAppender.addAll((Iterable) supertype.getMemberScope().getFunctionNames(), linkedHashSet);
        }
        linkedHashSet.addAll(((ScopeComponents) this.scopeContext.components).additionalMembers.functionNamesFor(descriptor));
        return linkedHashSet;
    }

    /**
     * Only the supertypes' variable names are collected; no additional names are added here.
     */
    @Override
    public final Set computeVariableNames() {
        Iterable supertypes = this.classDescriptor.G.b();
        LinkedHashSet linkedHashSet = new LinkedHashSet();
        for (TypeRef supertype : (Iterable<TypeRef>) supertypes) {
            CollectionAppender.addAll((Iterable) supertype.getMemberScope().getVariableNames(),
                    linkedHashSet);
        }
        return linkedHashSet;
    }

    /**
     * Availability is decided by the components' platformFilter, given this class and the
     * function.
     */
    @Override
    public final boolean isFunctionAvailable(FunctionItem function) {
        return ((ScopeComponents) this.scopeContext.components).platformFilter.isAvailable(this.classDescriptor, function);
    }

    /**
     * Shared by the three named lookups. When the lookup mode is DISABLED it returns before
     * reading the location; otherwise it calls location.getLocation().
     */
    public final void recordLookup(ClassContext name, NoLookupLocation location) {
        name.getClass();
        location.getClass();
        LookupTracking lookupMode = ((ScopeComponents) this.scopeContext.components).lookupMode;
        lookupMode.getClass();
        this.classDescriptor.getClass();
        if (lookupMode == LookupTracking.DISABLED) {
            return;
        }
        location.getLocation();
    }
}
