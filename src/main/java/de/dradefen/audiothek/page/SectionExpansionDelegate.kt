/*
 * Keeps each section's expand or collapse state in a map of ExpandIndicator objects, keyed by the
 * section's title. toggleSection finds the page element at a position and records the indicator
 * under that title. It then flips the indicator and notifies it. After that it calls onChanged,
 * then the collapse or expand callback.
 */
package de.dradefen.audiothek.page

import listitems.ExpandIndicator
import sections.Page
import sections.SectionListElement

class SectionExpansionDelegate(
    private val onChanged: () -> Unit,
    private val page: Page,
    private val onSectionCollapsed: (sectionListElement: SectionListElement) -> Unit = {},
    private val onSectionExpanded: (sectionListElement: SectionListElement) -> Unit = {}
) {

    private val expandIndicators = mutableMapOf<String, ExpandIndicator>()

    // For an unknown key this returns a fresh indicator without storing it, so the key keeps no
    // state until toggleSection records one.
    fun getExpandIndicator(moduleKey: String): ExpandIndicator {
        return expandIndicators[moduleKey] ?: ExpandIndicator()
    }

    fun isExpanded(moduleKey: String): Boolean {
        return expandIndicators[moduleKey]?.expanded ?: false
    }

    fun toggleSection(
        expandItemIndicator: ExpandIndicator,
        position: Int
    ) {
        // A position outside page.elements returns early, so no state changes and no callbacks
        // run.
        val listElement = page.elements.getOrNull(position) ?: return
        expandIndicators[listElement.section.title] = expandItemIndicator

        if (expandItemIndicator.expanded) {
            expandItemIndicator.expanded = false
            expandItemIndicator.notifyChange()
            onChanged()
            onSectionCollapsed(listElement)
        } else {
            expandItemIndicator.expanded = true
            expandItemIndicator.notifyChange()
            onChanged()
            onSectionExpanded(listElement)
        }
    }
}
