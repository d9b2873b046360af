/*
 * Collects elements through the inherited add methods and builds an ImmutableSortedSet ordered by
 * the comparator given at construction. Each add override returns this, so calls can be chained.
 */
package unnamed;

import com.google.common.collect.ImmutableSortedSet;

import java.util.Comparator;

public final class SortedSetBuilder extends com.google.common.collect.k0 {
    public final Comparator comparator;

    public SortedSetBuilder(Comparator comparator) {
        super(4);
        // A null comparator throws NullPointerException here.
        comparator.getClass();
        this.comparator = comparator;
    }

    @Override
    public final CollectionBuilder a(Object obj) {
        super.h_3(obj);
        return this;
    }

    @Override
    public final com.google.common.collect.k0 h_3(Object obj) {
        super.h_3(obj);
        return this;
    }

    @Override
    public final com.google.common.collect.k0 k(com.google.common.collect.k0 other) {
        super.k(other);
        return this;
    }

    public final void addItem(Object obj) {
        super.h_3(obj);
    }

    @Override
    public final ImmutableSortedSet b() {
        // construct sorts the collected elements and drops those the comparator ranks equal, so
        // result.size() can be below the number added. For example, three elements with two ranked
        // equal give 2.
        ImmutableSortedSet result = ImmutableSortedSet.construct(this.comparator, this.b, this.a);
        this.b = result.size();
        this.c = true;
        return result;
    }

    public final void addAllFrom(SortedSetBuilder builder) {
        super.k(builder);
    }

    @Override
    public final com.google.common.collect.k0 i(Iterable iterable) {
        throw null;
    }
}
