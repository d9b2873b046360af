/*
 * Passes its widget straight to the base analyzer's constructor and adds no behaviour.
 */
package unnamed;

public final class ConstraintHelperAnalyzer extends androidx.constraintlayout.core.widgets.analyzer.b {
    public ConstraintHelperAnalyzer(androidx.constraintlayout.core.widgets.analyzer.h widget) {
        super(widget);
    }
}
