/*
 * A one-argument bound reference to DependencyLicensesViewModel.onEvent: the view model given to
 * the constructor is the receiver that invoke calls.
 */
package de.dradefen.apps.ui.dependency.licenses.mobile;

import de.dradefen.apps.ui.dependency.licenses.mobile.state.DependencyLicensesViewModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import unnamed.DependencyLicensesScreenEvent;

/** The reference viewModel::onEvent that DependencyLicensesScreen remembers as the screen's action. */
final class DependencyLicensesScreenKt$DependencyLicensesScreen$1$1 extends FunctionReferenceImpl implements Function1 {
    DependencyLicensesScreenKt$DependencyLicensesScreen$1$1(DependencyLicensesViewModel viewModel) {
        // The first argument is the arity, and the signature string is onEvent's JVM descriptor:
        // one DependencyLicensesScreenEvent parameter and a void result.
        super(1, viewModel, DependencyLicensesViewModel.class, "onEvent", "onEvent(Lunnamed/DependencyLicensesScreenEvent;)V", 0);
    }

    /**
     * An argument that is not a DependencyLicensesScreenEvent fails the cast before onEvent runs.
     */
    @Override
    public final Object invoke(Object event) {
        ((DependencyLicensesViewModel) this.receiver).onEvent((DependencyLicensesScreenEvent) event);
        // onEvent returns nothing, so Function1's result is Unit.
        return Unit.INSTANCE;
    }
}
