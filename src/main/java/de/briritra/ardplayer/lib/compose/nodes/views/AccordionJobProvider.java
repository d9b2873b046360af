package de.briritra.ardplayer.lib.compose.nodes.views;

import unnamed.ExpansionObserver;
import unnamed.MutableStatePair;
import kotlin.jvm.functions.Function0;

/**
 * Provider that dispatches on {@code kind} to one of the accordion job helpers.
 */
public final class AccordionJobProvider implements Function0 {
    public final byte kind;

    public final Object property;

    public AccordionJobProvider(Object property, byte kind) {
        this.kind = kind;
        this.property = property;
    }

    @Override
    public final Object invoke() {
        // Only 0 selects the state branch. Every other byte, negatives included, takes the
        // observer branch, and the cast fails if property has the wrong type.
        switch (this.kind) {
            case 0:
                // Property is the expansion state pair
                return AccordionContainerKt$AccordionContainer$1$1$animationStateJob$1.isExpandStateChanged((MutableStatePair) this.property);
            default:
                // Property is the expansion observer
                return AccordionContainerKt$AccordionContainer$1$1$expansionObserverJob$1.readRenderedId((ExpansionObserver) this.property);
        }
    }
}
