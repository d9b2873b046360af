/*
 * Measures a row of equal-width labels together with placeholder and content children, and stores
 * one TabSlot per label in TabStripState before layout. The input list carries three child groups
 * in order: labels, placeholders, contents. Labels and contents share the per-label width, and
 * every height follows the tallest label.
 */
package unnamed

import java.util.ArrayList

import kotlin.jvm.internal.Ref.IntRef

class LayoutMeasurePolicy(@JvmField val state: TabStripState) : MultiMeasurePolicy {
    override fun measure(scope: MeasureContext, list: List<*>, l: Long): LayoutResult {
        val triple = list as ArrayList<*>
        val labelMeasurables = triple[0] as List<*>
        val placeholderMeasurables = triple[1] as List<*>
        val contentMeasurables = triple[2] as List<*>

        // Every label gets an equal share of the available width
        val width = PackedConstraints.maxWidth(l)
        val numLabels = labelMeasurables.size
        val labelWidth = IntRef()
        if (numLabels > 0) {
            // Integer division drops any remainder, so 1000 px over 3 labels gives 333 each with 1
            // px unused; with no labels, the width stays 0.
            labelWidth.element = width / numLabels
        }

        var maxLabelIntrinsicHeight = 0
        val labelCount = labelMeasurables.size
        for (index in 0 until labelCount) {
            val measurable = labelMeasurables[index] as ChildMeasurable
            // The strip's height is the tallest label's intrinsic height at the shared width.
            maxLabelIntrinsicHeight = Math.max(measurable.intrinsicHeight(labelWidth.element), maxLabelIntrinsicHeight)
        }

        val newItems = ArrayList<TabSlot>(numLabels)
        for (index in 0 until numLabels) {
            val contentWidth = scope.toDp(
                Math.min(
                    (labelMeasurables[index] as ChildMeasurable).intrinsicWidth(maxLabelIntrinsicHeight),
                    labelWidth.element
                )
            ) - TabStripDefaults.horizontalPadding * 2.0f
            // Each slot width is the label's intrinsic width capped at its share, minus the
            // padding on both sides, but never below 24 dp.
            val clampedWidth = (Comparisons.maxOf(DpValue(contentWidth), DpValue(24.0f)) as DpValue).value
            // A slot's offset is its index times the shared width; with 333 px, label 2 starts at
            // 666 px, converted to dp.
            newItems.add(TabSlot(scope.toDp(labelWidth.element) * index, scope.toDp(labelWidth.element), clampedWidth))
        }

        (state.positions as ObservableValue).setValue(newItems)

        val measurables = ArrayList<Any?>(labelMeasurables.size)
        for (index in 0 until labelCount) {
            val measurable = labelMeasurables[index] as ChildMeasurable
            val itemWidth = labelWidth.element
            measurables.add(
                measurable.measure(
                    PackedConstraints.of(itemWidth, itemWidth, maxLabelIntrinsicHeight, maxLabelIntrinsicHeight)
                )
            )
        }

        val placeholders = ArrayList<Any?>(placeholderMeasurables.size)
        val placeholderCount = placeholderMeasurables.size
        for (index in 0 until placeholderCount) {
            placeholders.add(
                (placeholderMeasurables[index] as ChildMeasurable).measure(PackedConstraints.copy(l, 0, 0, 0, 0, 11))
            )
        }

        val contents = ArrayList<Any?>(contentMeasurables.size)
        val contentCount = contentMeasurables.size
        for (index in 0 until contentCount) {
            val measurable = contentMeasurables[index] as ChildMeasurable
            val itemWidth = labelWidth.element
            // Contents get exactly the label width, while their height may range from 0 up to the
            // label height.
            contents.add(measurable.measure(PackedConstraints.of(itemWidth, itemWidth, 0, maxLabelIntrinsicHeight)))
        }

        return MeasureContext.layout(
            scope,
            width,
            maxLabelIntrinsicHeight,
            PlacementLambda(measurables, placeholders, contents, labelWidth, maxLabelIntrinsicHeight, 2.toByte())
        )
    }
}
