/*
 * Wraps a dn8 property descriptor built for ErrorEntity.ERROR_PROPERTY and implements cn8 mostly
 * by forwarding. Each call either invokes the matching method on the wrapped descriptor or reads
 * one of its fields. A few answers are fixed and do not depend on the descriptor: L() gives an
 * empty list, j() gives null, and m0() and v() give false. g0 is the only method that writes, and
 * it writes into the wrapped descriptor itself.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.types.error.ErrorEntity;

public final class ErrorPropertyDescriptor implements cn8 {

    public final dn8 a;

    public ErrorPropertyDescriptor() {
        // The descriptor is named after the error-property debug text and created with OPEN
        // modality and DECLARATION kind. The other arguments are passed as they stand.
        dn8 descriptor = dn8.L0(ne3.c, Modality.OPEN, xn2.e, true, q37.g(ErrorEntity.ERROR_PROPERTY.getDebugText()),
                CallableMemberDescriptor$Kind.DECLARATION, hfa.s);
        EmptyList emptyList;
        // R0 is applied to the new descriptor before it is stored. The same EmptyList instance is
        // passed for both list arguments, and null for the other two.
        descriptor.R0(ne3.e, emptyList = EmptyList.INSTANCE, null, null, emptyList);
        this.a = descriptor;
    }

    @Override
    public final boolean B() {
        return this.a.L;
    }

    @Override
    public final yu1 H() {
        return this.a.H();
    }

    @Override
    public final Object I(yb2 visitor, Object data) {
        return visitor.q(this.a, data);
    }

    @Override
    public final List L() {
        this.a.L();
        // the delegate is queried, but an empty list is always returned
        return Collections.EMPTY_LIST;
    }

    @Override
    public final jk5 R() {
        return this.a.N;
    }

    @Override
    public final boolean U() {
        return this.a.g;
    }

    @Override
    public final jk5 V() {
        return this.a.O;
    }

    @Override
    public final co3 W() {
        return this.a.T;
    }

    @Override
    public final co3 Y() {
        return this.a.S;
    }

    @Override
    public final cn8 a() {
        // Returns whatever the delegate's a() returns, not this wrapper.
        return this.a.a();
    }

    @Override
    public final List a0() {
        return this.a.a0();
    }

    @Override
    public final hfa b() {
        return this.a.b();
    }

    @Override
    public final boolean c0() {
        return this.a.H;
    }

    @Override
    public final cn8 d(kotlin.reflect.jvm.internal.impl.types.b substitutor) {
        // Substitution is forwarded, so the result comes from the delegate and is not wrapped in a
        // new ErrorPropertyDescriptor.
        return this.a.d(substitutor);
    }

    @Override
    public final ub2 f_3() {
        return this.a.f_3();
    }

    @Override
    public final Collection g() {
        return this.a.g();
    }

    @Override
    public final void g0(Collection collection) {
        // Stores the collection straight into the wrapped descriptor's E field. This wrapper keeps
        // no copy, so later reads of E on the delegate see it.
        this.a.E = collection;
    }

    @Override
    public final zn getAnnotations() {
        return this.a.getAnnotations();
    }

    @Override
    public final en8 getGetter() {
        return this.a.Q;
    }

    @Override
    public final CallableMemberDescriptor$Kind getKind() {
        return this.a.getKind();
    }

    @Override
    public final q37 getName() {
        return this.a.getName();
    }

    @Override
    public final th5 getReturnType() {
        return this.a.getReturnType();
    }

    @Override
    public final hn8 getSetter() {
        return this.a.R;
    }

    @Override
    public final th5 getType() {
        return this.a.getType();
    }

    @Override
    public final List getTypeParameters() {
        return this.a.getTypeParameters();
    }

    @Override
    public final wn2 getVisibility() {
        return this.a.getVisibility();
    }

    @Override
    public final ArrayList i() {
        return this.a.i();
    }

    @Override
    public final boolean isConst() {
        return this.a.I;
    }

    @Override
    public final boolean isExternal() {
        return this.a.K;
    }

    @Override
    public final Object j(jo2 argument) {
        // Ignores its argument and returns null without consulting the delegate.
        return null;
    }

    @Override
    public final Modality l() {
        return this.a.l();
    }

    @Override
    public final boolean m0() {
        // Fixed false, not read from the delegate.
        return false;
    }

    @Override
    public final d51 p0(ub2 owner, Modality modality, wn2 visibility, CallableMemberDescriptor$Kind kind) {
        // All four arguments are forwarded unchanged, and the delegate's result is returned as is.
        return this.a.p0(owner, modality, visibility, kind);
    }

    @Override
    public final boolean v() {
        // Fixed false, not read from the delegate.
        return false;
    }

    @Override
    public final boolean y() {
        return this.a.J;
    }
}
