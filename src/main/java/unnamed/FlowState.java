/*
 * Collects flow-layout settings for a constraint-layout helper and copies them onto a lazily
 * created FlowWidget when apply runs. Each setting starts at a sentinel: 0 for gaps, margins and
 * paddings, -1 for styles and the element cap, 0.5 for biases, and 2 for alignments. apply writes
 * only values that differ from their sentinel, so the widget keeps its own values otherwise, and
 * then hands off to applyBase for the shared helper work.
 */
package unnamed;

import androidx.constraintlayout.core.state.State$Helper;

import java.util.HashMap;

public final class FlowState extends ChainHelperBase {
    public FlowWidget helperWidget;
    public HashMap weightsMap;
    public HashMap preMarginsMap;
    public HashMap postMarginsMap;
    /**
     * Set from the helper kind in the constructor; apply maps true to widget orientation 1 and
     * false to 0.
     */
    public boolean verticalFlow = false;
    public int horizontalGap = 0;
    public int verticalGap = 0;
    public int firstMargin = 0;
    public int lastMargin = 0;
    public int wrapMode = 0;
    public int horizontalPadding = 0;
    public int verticalPadding = 0;
    /**
     * -1 means no cap, and apply then leaves the widget's maxElementsWrap untouched; maxElements 3
     * would set it to 3.
     */
    public int maxElements = -1;
    public int horizontalStyle = -1;
    public int verticalStyle = -1;
    public int horizontalBiasStyle = -1;
    public int verticalBiasStyle = -1;
    public int horizontalAlignStyle = -1;
    public int verticalAlignStyle = -1;
    public byte verticalAlignment = 2;
    public byte horizontalAlignment = 2;
    public float horizontalGravityBias = 0.5F;
    public float verticalGravityBias = 0.5F;
    public float horizontalBiasOffset = 0.5F;
    public float verticalBiasOffset = 0.5F;

    public FlowState(LayoutState layoutState, State$Helper state$Helper) {
        super(layoutState, state$Helper);
        if (state$Helper == State$Helper.VERTICAL_FLOW) {
            this.verticalFlow = true;
        }
    }

    @Override
    public final void apply() {
        // getHelperWidget must run first so that helperWidget is non-null before it is registered
        // and its fields are written.
        getHelperWidget();
        setHelperWidget(this.helperWidget);
        this.helperWidget.orientation = this.verticalFlow ? 1 : 0;
        // wrapMode is copied unconditionally, unlike the settings below, so its default of 0
        // always overrides whatever the widget held.
        this.helperWidget.wrapMode = this.wrapMode;
        int i2 = this.maxElements;
        if (i2 != -1) {
            this.helperWidget.maxElementsWrap = i2;
        }
        int i3 = this.firstMargin;
        // Because 0 doubles as the unset marker, a margin, padding or gap explicitly set to 0 is
        // never pushed to the widget.
        if (i3 != 0) {
            this.helperWidget.firstMargin = i3;
        }
        int i4 = this.horizontalPadding;
        if (i4 != 0) {
            this.helperWidget.horizontalPadding = i4;
        }
        int i5 = this.lastMargin;
        if (i5 != 0) {
            this.helperWidget.lastMargin = i5;
        }
        int i6 = this.verticalPadding;
        if (i6 != 0) {
            this.helperWidget.verticalPadding = i6;
        }
        int i7 = this.verticalGap;
        if (i7 != 0) {
            this.helperWidget.verticalGap = i7;
        }
        int i8 = this.horizontalGap;
        if (i8 != 0) {
            this.helperWidget.horizontalGap = i8;
        }
        // horizontalBias and verticalBias are inherited from the superclass rather than declared
        // here, but they follow the same 0.5 sentinel rule.
        float f = this.horizontalBias;
        if (f != 0.5F) {
            this.helperWidget.horizontalBias = f;
        }
        float f2 = this.horizontalBiasOffset;
        if (f2 != 0.5F) {
            this.helperWidget.horizontalBiasOffset = f2;
        }
        float f3 = this.verticalBiasOffset;
        if (f3 != 0.5F) {
            this.helperWidget.verticalBiasOffset = f3;
        }
        float f4 = this.verticalBias;
        if (f4 != 0.5F) {
            this.helperWidget.verticalBias = f4;
        }
        float f5 = this.horizontalGravityBias;
        if (f5 != 0.5F) {
            this.helperWidget.horizontalGravityBias = f5;
        }
        float f6 = this.verticalGravityBias;
        if (f6 != 0.5F) {
            this.helperWidget.verticalGravityBias = f6;
        }
        byte b = this.horizontalAlignment;
        // Alignment 2 is the unset marker for both axes, matching the field defaults above.
        if (b != 2) {
            this.helperWidget.horizontalAlignment = b;
        }
        byte b2 = this.verticalAlignment;
        if (b2 != 2) {
            this.helperWidget.verticalAlignment = b2;
        }
        int i9 = this.horizontalStyle;
        // For each style field, -1 means keep the widget's own style.
        if (i9 != -1) {
            this.helperWidget.horizontalStyle = i9;
        }
        int i10 = this.verticalStyle;
        if (i10 != -1) {
            this.helperWidget.verticalStyle = i10;
        }
        int i11 = this.horizontalBiasStyle;
        if (i11 != -1) {
            this.helperWidget.horizontalBiasStyle = i11;
        }
        int i12 = this.verticalBiasStyle;
        if (i12 != -1) {
            this.helperWidget.verticalBiasStyle = i12;
        }
        int i13 = this.horizontalAlignStyle;
        if (i13 != -1) {
            this.helperWidget.horizontalAlignStyle = i13;
        }
        int i14 = this.verticalAlignStyle;
        if (i14 != -1) {
            this.helperWidget.verticalAlignStyle = i14;
        }
        // applyBase runs last, after all flow-specific fields are on the widget.
        applyBase();
    }

    @Override
    public final HelperWidget getHelperWidget() {
        // Created on first request and reused afterwards, so repeated apply calls configure the
        // same widget.
        if (this.helperWidget == null) {
            this.helperWidget = new FlowWidget();
        }
        return this.helperWidget;
    }
}
