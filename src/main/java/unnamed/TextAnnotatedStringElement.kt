/*
 * Modifier element for styled text that holds the text, style, line limits, callbacks and an
 * optional selection tracker. create builds a TextElementNode from these values, and update
 * compares each group against the node's delegate so that only the changed parts are redone.
 * equals compares by value except for the two layout callbacks, which compare by identity, and
 * hashCode folds the same fields. update also moves selection attachment from the node's previous
 * tracker to the new one and stores the node's coordinates in the tracker's layout state.
 */
package unnamed

class TextAnnotatedStringElement(
        @JvmField val text: StyledText,
        @JvmField val style: TextStyleSpec,
        @JvmField val fontFamilyResolver: FontResolver,
        @JvmField val onTextLayout: LayoutCallback?,
        @JvmField val overflow: Int,
        @JvmField val softWrap: Boolean,
        @JvmField val maxLines: Int,
        @JvmField val minLines: Int,
        @JvmField val placeholders: List<*>?,
        @JvmField val onPlaceholderLayout: LayoutCallback?,
        @JvmField val selectionController: SelectionTracker?) : NodeElement() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextAnnotatedStringElement) return false

        if (text != other.text) return false
        if (style != other.style) return false
        if (placeholders != other.placeholders) return false
        if (fontFamilyResolver != other.fontFamilyResolver) return false
        // Layout callbacks compare by reference, so a fresh lambda on each pass makes the elements
        // unequal.
        if (onTextLayout !== other.onTextLayout) return false
        if (overflow != other.overflow) return false
        if (softWrap != other.softWrap) return false
        if (maxLines != other.maxLines) return false
        if (minLines != other.minLines) return false
        if (onPlaceholderLayout !== other.onPlaceholderLayout) return false
        if (selectionController != other.selectionController) return false

        return true
    }

    /**
     * Chains every field that equals reads with factor 31 and multiplies by 961 at the end; null
     * callbacks, placeholders or tracker add 0.
     */
    override fun hashCode(): Int {
        val withStyle = HashMix.addObject(style, text.hashCode() * 31, 31)
        var result = (fontFamilyResolver.hashCode() + withStyle) * 31
        result = (result + (onTextLayout?.hashCode() ?: 0)) * 31
        result = ((HashMix.addBoolean(IntHash.add(overflow, result, 31), 31, softWrap) + maxLines) * 31 + minLines) * 31
        result = (result + (placeholders?.hashCode() ?: 0)) * 31
        result = (result + (onPlaceholderLayout?.hashCode() ?: 0)) * 31
        return (result + (selectionController?.hashCode() ?: 0)) * 961
    }

    override fun create(): UiNode {
        return TextElementNode(
                text,
                style,
                fontFamilyResolver,
                onTextLayout,
                overflow,
                softWrap,
                maxLines,
                minLines,
                placeholders,
                onPlaceholderLayout,
                selectionController,
        )
    }

    override fun update(node: UiNode) {
        val textNode = node as TextElementNode
        val delegate = textNode.delegate
        val currentStyle = delegate.style
        val style = this.style
        // The same style instance skips the check, and a different instance counts as changed only
        // when its base differs by isSameAs; the full style still goes to updateLayout.
        val styleChanged = if (style !== currentStyle) {
            !style.base.isSameAs(currentStyle.base)
        } else {
            false
        }
        // Each update call runs regardless of the others' results, so text, layout and callbacks
        // are all stored before applyChanges receives every flag.
        val textChanged = delegate.updateText(text)
        val layoutChanged = textNode.delegate.updateLayout(
                style,
                placeholders,
                minLines,
                maxLines,
                softWrap,
                fontFamilyResolver,
                overflow
        )
        delegate.applyChanges(
                styleChanged,
                textChanged,
                layoutChanged,
                delegate.updateCallbacks(onTextLayout, onPlaceholderLayout, selectionController, null),
        )
        val selectionController = this.selectionController
        // Attachment moves only while the node is attached; a detached node just records the new
        // tracker below.
        if (textNode.attached && selectionController != textNode.selection) {
            // Selection controller changed, reset selection.
            textNode.selection?.onDetached()
            selectionController?.onAttached()
        }
        // The tracker's layout state is replaced by a copy that carries the node's current
        // coordinates.
        if (selectionController != null) {
            val coordinates = textNode.coordinatesSource()
            selectionController.layoutState =
                    SelectionLayoutState.copyWith(selectionController.layoutState, null, null, coordinates, 3)
        }
        // Stored only after the comparison above, which needs the previous tracker.
        textNode.selection = selectionController
        NodeInvalidation.invalidate(textNode)
    }
}
