package unnamed

/*
 * The select filters of a query widget (SectionFilter), as WidgetMapper builds them: a dropdown holds its options, a flat
 * select gives one filter per option, each carrying its parent's URL parameter.
 */

/** One option of a dropdown: the value it sets, its label, whether it is selected. */
data class SingleSelectOption(val value: String, val label: String, val selected: Boolean)

data class DropdownSingleSelectParameter(val title: String, val urlParameter: String, val options: List<SingleSelectOption>) :
    ClientQueryParameter

data class FlatSingleSelectOption(val value: String, val urlParameter: String, val label: String, val selected: Boolean) :
    ClientQueryParameter
