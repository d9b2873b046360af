/*
 * Connects a layout's search field to a Filterable. Every text change sets the filter text and
 * reapplies the filter. A cancel button empties and unfocuses the field, and a touch on the
 * wrapping container hides the soft keyboard. The watcher is attached when the binding is created
 * and detached in onDestroyView.
 */
package de.dradefen.audiothek.fragment.behavior

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.ViewDataBinding
import behavior.FragmentBehavior
import de.dradefen.audiothek.R
import de.dradefen.audiothek.views.widgets.TouchInterceptingLinearLayout
import listing.Filterable

/**
 * Connects the search bar of the layout to a [Filterable] which
 * filters the list items.
 *
 * @property viewModel [Filterable] which implements the filtering logic.
 */
class FilterBehavior(
    private val viewModel: Filterable,
) : FragmentBehavior {

    /**
     * Kept so that onDestroyView can detach the watcher from the same field it was added to.
     */
    private var searchBar: EditText? = null

    override fun onBindingCreated(binding: ViewDataBinding) {
        val searchBar = binding.m.findViewById<EditText>(R.id.search_bar)
        // Replaced only when the layout has a search bar; otherwise an earlier reference stays.
        if (searchBar != null) {
            this.searchBar = searchBar
        }
        searchBar?.addTextChangedListener(textWatcher)

        val cancelButton = binding.m.findViewById<AppCompatImageView>(R.id.cancel_btn)
        cancelButton?.setOnClickListener {
            searchBar?.run {
                // Clearing the text goes through the watcher, so the filter is reapplied with
                // empty text.
                text.clear()
                clearFocus()
            }
        }

        val container =
            binding.m.findViewById<TouchInterceptingLinearLayout>(R.id.hide_keyboard_container)
        container?.setOnInterceptTouchEventListener {
            it?.run {
                // Acts only on the first touch of a gesture, so moves and lifts don't repeat the
                // call.
                if (action == MotionEvent.ACTION_DOWN) {
                    val inputMgr =
                        container.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMgr.hideSoftInputFromWindow(container.windowToken, 0)
                }
            }
        }
    }

    override fun onCreate() {}
    override fun onStart() {}
    override fun onDestroyView() {
        searchBar?.removeTextChangedListener(textWatcher)
    }

    override fun onDestroy() {}
    override fun onStop() {}
    override fun onPause() {}
    override fun onResume() {}

    /**
     * Initialised during construction, before any binding callback can attach it.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // The text is set before applyFilter so that the filter sees the new value.
            viewModel.setFilterText(editable.toString())
            viewModel.applyFilter()
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }
}
