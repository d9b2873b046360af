/*
 * ChipSelectionHelper's Object-typed fields hold different things depending on the constructor,
 * and each method casts them to what it expects. The no-argument form gives a HashMap and a
 * HashSet for chip selection. The Context/Looper form gives handler posters for postDelayedUpdate.
 * The five-argument forms hold resolution data for findAnnotations and other values. In chip
 * selection, the id set and each chip's checked flag are kept in step: selectChip adds an id and
 * checks the chip, and unselectChip removes it and unchecks. getNullabilityQualifier feeds
 * getFlexibilityForTypeParameter, and collectRecursively walks the type tree that findAnnotations
 * builds.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.chip.ChipGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.LazyThreadSafetyMode;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;
import kotlin.Lazy;
import kotlin.LazyKt;

// 该类用于管理 Chip 的选中状态（选中的 ID、单选模式），并在状态变化时通知 ChipGroup。
public final class ChipSelectionHelper {
    // 用于映射 ID 到 Chip 对象，方便通过 ID 快速获取 Chip 的引用。
    public final Object chipMap;
    // 用于存储当前选中的 Chip 的 ID。
    public final Object checkedIds;
    /**
     * When this is false, getFirstCheckedId always reports -1, so selectChip leaves earlier chips
     * checked. setEnabled also schedules an update only while this is true.
     */
    public boolean singleSelection;
    /**
     * syncWithChipGroup reads this as a Dispatcher2 and does nothing while it is null, as it is
     * after the no-argument constructor.
     */
    public Object mainHandler;
    /**
     * setEnabled compares against this value so that a repeated value schedules nothing.
     */
    public boolean enabled;

    /**
     * The poster built on the supplied looper goes into checkedIds, where postDelayedUpdate posts
     * its state tasks. mainHandler gets a main-looper poster, which carries the one-second delayed
     * reset.
     */
    public ChipSelectionHelper(Context context, Looper looper) {
        Object obj = new AppContextHolder(context.getApplicationContext(), (byte) 12);
        Object obj2 = new HandlerPoster(new Handler(looper, null));
        this.chipMap = obj;
        this.checkedIds = obj2;
        Looper mainLooper = Looper.getMainLooper();
        this.mainHandler = new HandlerPoster(new Handler(mainLooper, null));
    }

    /**
     * Of the constructors here, only this one stores the HashMap and HashSet that selectChip,
     * unselectChip, getCheckedChildIds and getFirstCheckedId cast these fields to.
     */
    public ChipSelectionHelper() {
        this.chipMap = new HashMap();
        this.checkedIds = new HashSet();
    }

    // 深度优先收集 obj 及其所有子节点。
    public static void collectRecursively(final Object obj, ArrayList arrayList, ChildLookup childLookup) {
        // The node goes into the list before its children, so the result is in pre-order. A null
        // child list from childLookup ends that branch, and recursion depth equals the tree depth.
        arrayList.add(obj);
        Iterable iterable = (Iterable) childLookup.invoke(obj);
        if (iterable != null) {
            Iterator it = iterable.iterator();
            while (it.hasNext()) {
                collectRecursively(it.next(), arrayList, childLookup);
            }
        }
    }

    /**
     * Decides nullability from the lower bound first (the flexible type's lower bound, or the
     * plain type). If that is nullable, the answer is NULLABLE. Otherwise the upper bound decides:
     * if the upper bound is nullable while the lower is not, the result is null, meaning no
     * definite qualifier. If both are non-nullable, the result is NOT_NULL.
     */
    public static NullabilityQualifier getNullabilityQualifier(final TypeModel type) {
        RuntimeType runtimeType;
        type.getClass();
        FlexibleTypeInfo descriptor = CollectionUtils.flexibleTypeOf(type);
        if (descriptor != null) {
            RuntimeType lowerType = CollectionUtils.lowerBoundOf(descriptor);
            if (lowerType != null) {
                runtimeType = lowerType;
            } else {
                runtimeType = CollectionUtils.simpleTypeOf(type);
                runtimeType.getClass();
            }
        } else {
            runtimeType = CollectionUtils.simpleTypeOf(type);
            runtimeType.getClass();
        }
        if (CollectionUtils.isMarkedNullable(runtimeType)) {
            return NullabilityQualifier.NULLABLE;
        }
        FlexibleTypeInfo descriptor2 = CollectionUtils.flexibleTypeOf(type);
        RuntimeType flexibleUpperType = descriptor2 != null ? CollectionUtils.upperBoundOf(descriptor2) : null;
        RuntimeType upperType = flexibleUpperType == null ? CollectionUtils.simpleTypeOf(type) : flexibleUpperType;
        upperType.getClass();
        if (CollectionUtils.isMarkedNullable(upperType)) {
            return null;
        }
        return NullabilityQualifier.NOT_NULL;
    }

    public final boolean selectChip(CheckableItem chip) {
        int id = chip.getId();
        HashSet hashSet = (HashSet) this.checkedIds;
        boolean contains = hashSet.contains(Integer.valueOf(id));
        if (contains) {
            return false;
        }
        HashMap hashMap = (HashMap) this.chipMap;
        // Outside single-selection mode this is -1, so the lookup is for key -1. Previously
        // checked chips are unchecked only if a chip is stored under the id returned here.
        int firstCheckedId = getFirstCheckedId();
        CheckableItem previousChip = (CheckableItem) hashMap.get(Integer.valueOf(firstCheckedId));
        if (previousChip != null) {
            // false is passed so that unselectChip will not refuse to clear the last checked chip
            // while selection moves to the new one.
            unselectChip(previousChip, false);
        }
        boolean added = hashSet.add(Integer.valueOf(id));
        if (!chip.isChecked()) {
            chip.setChecked(true);
        }
        return added;
    }

    // 根据类型参数的上界推断其可空性限定；无法推断时返回 null。
    public final NullabilityResult getFlexibilityForTypeParameter(TypeParameterModel typeParameter) {
        typeParameter.getClass();
        // Only a JavaTypeParameterModel with at least one upper bound is examined; anything else
        // falls through to return null.
        if (typeParameter instanceof JavaTypeParameterModel) {
            List upperBounds = ((TypeParameterBase) typeParameter).getUpperBounds();
            if (!upperBounds.isEmpty()) {
                Iterator iterator = upperBounds.iterator();
                while (iterator.hasNext()) {
                    // The body runs at most once: on the first bound that is not an error type. If
                    // every bound is an error type, the loop ends and the method returns null.
                    if (!CollectionUtils.isErrorType((TypeModel) iterator.next())) {
                        // This keeps the bounds for which getNullabilityQualifier gives a definite
                        // NULLABLE or NOT_NULL.
                        ArrayList qualifiedBounds = new ArrayList<>();
                        for (Object bound : upperBounds) {
                            if (getNullabilityQualifier((TypeModel) bound) != null) {
                                qualifiedBounds.add(bound);
                            }
                        }
                        // The filtered list is built only if the branch below reads it, which
                        // happens only when no bound had a definite qualifier.
                        Lazy enhancedBounds = LazyKt.lazy(LazyThreadSafetyMode.NONE, new UpperBoundsFilter(upperBounds, this));
                        List bounds;
                        if (!qualifiedBounds.isEmpty()) {
                            Iterator qualifiedIterator = qualifiedBounds.iterator();
                            if (!qualifiedIterator.hasNext()) {
                                return new NullabilityResult(NullabilityQualifier.FORCE_FLEXIBILITY, false);
                            }
                            ((TypeModel) qualifiedIterator.next()).getClass();
                            bounds = upperBounds;
                        } else {
                            if (((List) enhancedBounds.getValue()).isEmpty()) {
                                return null;
                            }
                            List value = (List) enhancedBounds.getValue();
                            Iterator valueIterator = value.iterator();
                            if (value.isEmpty() || !valueIterator.hasNext()) {
                                return new NullabilityResult(NullabilityQualifier.FORCE_FLEXIBILITY, true);
                            }
                            ((TypeModel) valueIterator.next()).getClass();
                            bounds = (List) enhancedBounds.getValue();
                        }
                        NullabilityQualifier qualifier = NullabilityQualifier.NULLABLE;
                        for (Object bound : bounds) {
                            if (!CollectionUtils.isNullableType((TypeModel) bound)) {
                                qualifier = NullabilityQualifier.NOT_NULL;
                                break;
                            }
                        }
                        // The qualifier stays NULLABLE only if every chosen bound is nullable. One
                        // non-nullable bound, for example in a list of [nullable, non-null], turns
                        // it to NOT_NULL. The flag is true when the lazily filtered list was used
                        // in place of the declared bounds.
                        return new NullabilityResult(qualifier, bounds != upperBounds);
                    }
                }
            }
        }
        return null;
    }

    // 获取当前 ChipGroup 中所有选中的 Chip 的 ID 列表。
    public final ArrayList getCheckedChildIds(ViewGroup viewGroup) {
        // The result follows child index order, not set order. For example, checked children with
        // ids 7 then 3 give [7, 3]. Children that are not CheckableItem are skipped even if their
        // id is in the set.
        HashSet hashSet = new HashSet((HashSet) this.checkedIds);
        ArrayList arrayList = new ArrayList();
        int i = 0;
        while (true) {
            if (i >= viewGroup.getChildCount()) {
                return arrayList;
            }
            View childAt = viewGroup.getChildAt(i);
            if ((childAt instanceof CheckableItem) && hashSet.contains(Integer.valueOf(childAt.getId()))) {
                arrayList.add(Integer.valueOf(childAt.getId()));
            }
            i++;
        }
    }

    // 获取当前第一个选中的 Chip 的 ID，如果没有则返回 -1。
    public final int getFirstCheckedId() {
        HashSet hashSet = (HashSet) this.checkedIds;
        if (this.singleSelection) {
            return hashSet.isEmpty() ? -1 : ((Number) hashSet.iterator().next()).intValue();
        }
        return -1;
    }

    // 选中状态变化后通知所属的 ChipGroup。
    public final void syncWithChipGroup() {
        Dispatcher2 dispatcher2 = (Dispatcher2) this.mainHandler;
        if (null != dispatcher2) {
            new HashSet<>((HashSet) this.checkedIds);
            ChipGroup chipGroup = (ChipGroup) dispatcher2.target;
            CheckedStateListener changeListener = chipGroup.g;
            if (changeListener != null) {
                chipGroup.r.getCheckedChildIds(chipGroup);
                ChipGroup chipGroup1 = (ChipGroup) ((CheckedChangeAdapter) changeListener).group;
                if (chipGroup1.r.singleSelection) {
                    chipGroup1.getCheckedChipId();
                    throw null;
                }
            }
        }
    }

    /**
     * With both flags true, a single StateUpdateTask is posted directly. Otherwise a shared
     * AtomicBoolean starts as true: a FlagResetTask is scheduled on the main handler after 1000
     * ms, and a GuardedStateUpdateTask receives the same flag, so the two tasks coordinate through
     * it. This requires the Context/Looper constructor, because both fields are cast to
     * HandlerPoster.
     */
    public final void postDelayedUpdate(boolean z, boolean z2) {
        HandlerPoster poster = (HandlerPoster) this.checkedIds;
        if (z && z2) {
            poster.post(new StateUpdateTask(this, z, z2));
            return;
        }

        AtomicBoolean atomicBoolean = new AtomicBoolean(true);
        ((HandlerPoster) this.mainHandler).handler.postDelayed(new FlagResetTask(this, atomicBoolean, (byte) 17), 1000L);
        poster.post(new GuardedStateUpdateTask(this, atomicBoolean, z, z2));
    }

    // 值改变时保存，并在 singleSelection 为 true 时调度一次更新。
    public final void setEnabled(boolean z) {
        if (this.enabled != z) {
            this.enabled = z;
            if (this.singleSelection) {
                // The first flag is always true here. So enabling takes the direct StateUpdateTask
                // path, and disabling takes the guarded path with the one-second timer.
                postDelayedUpdate(true, z);
            }
        }
    }


    // 处理 Chip 的取消选中逻辑。
    public final boolean unselectChip(CheckableItem chip, boolean z) {
        int id = chip.getId();
        HashSet hashSet = (HashSet) this.checkedIds;
        if (!hashSet.contains(Integer.valueOf(id))) {
            return false;
        }
        // With z true, the only checked chip cannot be cleared: it is checked again and false is
        // returned, so at least one selection remains.
        if (z && hashSet.size() == 1 && hashSet.contains(Integer.valueOf(id))) {
            chip.setChecked(true);
            return false;
        }
        // The id is removed before the chip is unchecked. If setChecked(false) leads back into
        // this method, that call fails the first contains check and returns false.
        boolean removed = hashSet.remove(Integer.valueOf(id));
        if (chip.isChecked()) {
            chip.setChecked(false);
        }
        return removed;
    }

    /**
     * The resolution context goes into checkedIds, where findAnnotations reads it as a
     * TypeResolutionContext. The applicability type goes into mainHandler. The getClass calls
     * reject null for both arguments.
     */
    public ChipSelectionHelper(ContainerContext containerContext, boolean z, TypeResolutionContext resolutionContext, AnnotationQualifierApplicabilityType applicabilityType, boolean z2) {
        resolutionContext.getClass();
        applicabilityType.getClass();
        this.chipMap = containerContext;
        this.singleSelection = z;
        this.checkedIds = resolutionContext;
        this.mainHandler = applicabilityType;
        this.enabled = z2;
    }

    /**
     * The context's lazily computed default qualifiers are merged with the type's own annotations
     * to form the root. collectRecursively then lists the root and all descendants in pre-order,
     * with ChildLookup supplying each node's children. The initial capacity of 1 just grows as the
     * list fills.
     */
    public final ArrayList findAnnotations(TypeModel type) {
        TypeResolutionContext resolutionContext = (TypeResolutionContext) this.checkedIds;
        QualifierSet defaultQualifiers = (QualifierSet) ((Lazy) resolutionContext.lazyDefaultQualifiers).getValue();
        QualifierResolver resolver = ((ResolverComponents) resolutionContext.components).qualifierResolver;
        type.getClass();
        QualifierSet mergedQualifiers = resolver.merge(defaultQualifiers, ((KotlinType) type).getAnnotations());
        TypeAndQualifiers root = new TypeAndQualifiers(type, mergedQualifiers, null);
        ChildLookup childLookup = new ChildLookup(this, (byte) 3);
        ArrayList arrayList = new ArrayList(1);
        collectRecursively(root, arrayList, childLookup);
        return arrayList;
    }

    public ChipSelectionHelper(Context context, String str, ConfigSource configSource, boolean z, boolean z2) {
        // A null configSource throws before any field is set; context and str are stored
        // unchecked.
        configSource.getClass();
        this.chipMap = context;
        this.checkedIds = str;
        this.mainHandler = configSource;
        this.singleSelection = z;
        this.enabled = z2;
    }
}
