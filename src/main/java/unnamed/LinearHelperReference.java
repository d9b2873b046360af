/*
 * Builder-side reference for a row, column or grid helper. Configuration is gathered in plain
 * fields, and apply copies it onto a lazily created ConstraintHelperWidget, writing each value
 * only when it is set and differs from the widget's own. Changing a gap makes the widget recompute
 * its grid size and clear its formatters, and changing a tag string marks its cells as not
 * applied. apply calls createProxy first, because every write goes through the cached widget, and
 * it ends with applyBase.
 */
package unnamed;

import androidx.constraintlayout.core.state.State$Helper;

import java.util.HashSet;

public final class LinearHelperReference extends ChainHelperBase {
    public int paddingLeft;
    public int paddingTop;
    public int paddingBottom;
    public int padding;
    public float horizontalPad;
    public float verticalPad;
    public ConstraintHelperWidget constraintWidget;
    public String horizontalChainSpec;
    public String verticalChainSpec;
    public int horizontalStyle;
    public int verticalGap;
    public int horizontalGap;
    public String verticalSpec;
    public String horizontalSpec;
    public int bias;

    /**
     * A ROW helper starts with horizontalGap 1 and a COLUMN helper with verticalGap 1. Any other
     * type leaves both at 0, which apply treats as unset.
     */
    public LinearHelperReference(final ConstraintLayoutState a, final State$Helper type) {
        super(a, type);
        this.paddingLeft = 0;
        this.paddingTop = 0;
        this.paddingBottom = 0;
        this.padding = 0;
        if (type == State$Helper.ROW) {
            this.horizontalGap = 1;
        } else if (type == State$Helper.COLUMN) {
            this.verticalGap = 1;
        }
    }

    @Override
    public final void apply() {
        this.createProxy();
        final ConstraintHelperWidget widget = this.constraintWidget;
        final int style = this.horizontalStyle;
        // Only styles 0 and 1 are copied; any other value leaves the widget's style unchanged.
        if ((style == 0 || style == 1) && widget.horizontalStyle != style) {
            widget.horizontalStyle = style;
        }
        final int horizontalGap = this.horizontalGap;
        // A value of 0 means unset and is skipped. A changed value resizes the grid and then
        // clears the formatters. For example, 3 against a widget holding 2 is copied, while 60 is
        // dropped.
        if (horizontalGap != 0) {
            // values above 50 are ignored
            if (horizontalGap <= 50 && widget.horizontalGap != horizontalGap) {
                widget.horizontalGap = horizontalGap;
                widget.updateGridSize();
                widget.clearFormatters();
            }
        }
        final int verticalGap = this.verticalGap;
        if (verticalGap != 0) {
            if (verticalGap <= 50 && widget.verticalGap != verticalGap) {
                widget.verticalGap = verticalGap;
                widget.updateGridSize();
                widget.clearFormatters();
            }
        }
        final float horizontalPad = this.horizontalPad;
        // 0 counts as unset and negatives are rejected, so 0.5 is copied while -0.5 is ignored.
        if (horizontalPad != 0.0f) {
            if (!(horizontalPad < 0.0f) && widget.horizontalPadBias != horizontalPad) {
                widget.horizontalPadBias = horizontalPad;
            }
        }
        final float verticalPad = this.verticalPad;
        if (verticalPad != 0.0f) {
            if (!(verticalPad < 0.0f) && widget.verticalPadBias != verticalPad) {
                widget.verticalPadBias = verticalPad;
            }
        }
        final String horizontalSpec = this.horizontalSpec;
        // A null or empty spec leaves the widget's group name as it is, so apply never clears a
        // group name.
        if (horizontalSpec != null && !horizontalSpec.isEmpty()) {
            final String current = widget.horizontalGroupName;
            if (current == null || !current.equals(horizontalSpec)) {
                widget.horizontalGroupName = horizontalSpec;
            }
        }
        final String verticalSpec = this.verticalSpec;
        if (verticalSpec != null && !verticalSpec.isEmpty()) {
            final String current = widget.verticalGroupName;
            if (current == null || !current.equals(verticalSpec)) {
                widget.verticalGroupName = verticalSpec;
            }
        }
        final String horizontalChainSpec = this.horizontalChainSpec;
        if (horizontalChainSpec != null && !horizontalChainSpec.isEmpty()) {
            final String current = widget.horizontalTags;
            if (current == null || !current.equals(horizontalChainSpec.toString())) {
                // A changed tag string resets cellsApplied to false; an unchanged one keeps the
                // cells the widget has already applied.
                widget.cellsApplied = false;
                widget.horizontalTags = horizontalChainSpec.toString();
            }
        }
        final String verticalChainSpec = this.verticalChainSpec;
        if (verticalChainSpec != null && !verticalChainSpec.isEmpty()) {
            final String current = widget.verticalTags;
            if (current == null || !current.equals(verticalChainSpec)) {
                widget.cellsApplied = false;
                widget.verticalTags = verticalChainSpec;
            }
        }
        // These values are copied on every call, without the change checks above. The single
        // padding value goes to padding, paddingEnd and paddingRight.
        widget.biasPercent = this.bias;
        widget.padding = this.padding;
        widget.paddingEnd = this.padding;
        widget.paddingRight = this.padding;
        widget.paddingLeft = this.paddingLeft;
        widget.paddingTop = this.paddingTop;
        widget.paddingBottom = this.paddingBottom;
        // Runs after the widget is fully configured, so the base class sees the final values.
        this.applyBase();
    }

    @Override
    public final ProxyWidget createProxy() {
        // Creates and sets up the widget on the first call only; later calls return the cached
        // instance without touching it.
        ConstraintHelperWidget widget = this.constraintWidget;
        if (widget == null) {
            widget = new ConstraintHelperWidget();
            widget.cellsApplied = false;
            widget.verticalAlign = 0;
            widget.groupAnimation = new HashSet<>();
            widget.visibility = 0;
            // The grid size is computed before the check below, which compares the table
            // dimensions with verticalChainItems, horizontalChainItems and tableColumnCount.
            widget.updateGridSize();
            final int[][] cells = widget.tableCells;
            boolean[][] cellVisibility;
            // the existing tables are reused only when their sizes still match
            final boolean tableReady = cells != null && cells.length == widget.verticalChainItems
                    && (cellVisibility = widget.tableVisibility) != null
                    && cellVisibility.length == widget.horizontalChainItems
                    && cellVisibility[0].length == widget.tableColumnCount;
            if (!tableReady) {
                widget.clearFormatters();
            }
            // Reused tables are reset: every visibility flag becomes true and every cell becomes
            // -1.
            if (tableReady) {
                for (int i = 0; i < widget.tableVisibility.length; ++i) {
                    for (int j = 0; j < widget.tableVisibility[0].length; ++j) {
                        widget.tableVisibility[i][j] = true;
                    }
                }
                for (int k = 0; k < widget.tableCells.length; ++k) {
                    for (int l = 0; l < widget.tableCells[0].length; ++l) {
                        widget.tableCells[k][l] = -1;
                    }
                }
            }
            widget.verticalAlign = 0;
            // Vertical tags are parsed and applied before horizontal ones. Null or whitespace-only
            // tag strings are skipped, and so is a null parse result.
            if (widget.verticalTags != null && !widget.verticalTags.trim().isEmpty()) {
                final int[][] parsed = widget.parseTags(widget.verticalTags, false);
                if (parsed != null) {
                    widget.applyVerticalTags(parsed);
                }
            }
            if (widget.horizontalTags != null && !widget.horizontalTags.trim().isEmpty()) {
                final int[][] parsed = widget.parseTags(widget.horizontalTags, true);
                if (parsed != null) {
                    widget.applyHorizontalTags(parsed);
                }
            }
            // The widget is cached only after all setup, so apply and later createProxy calls get
            // a configured widget.
            this.constraintWidget = widget;
        }
        return widget;
    }
}
