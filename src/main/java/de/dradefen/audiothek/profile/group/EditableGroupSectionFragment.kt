/*
 * Adds a selection-based edit mode to a grouped section list. A lazily created EditViewModel holds
 * the edit-mode flag and the selected AudioItem entries, and it is bound into every cell. While
 * edit mode is on, taps on audio items change the selection instead of opening the detail screen.
 * ActionModeCallback runs the contextual action bar: creating it inflates the edit menu and
 * registers a listener that retitles the bar with the selection count. Its delete action passes
 * the selection to the subclass's deleteItems, and destroying it leaves edit mode, clears the
 * selection and unregisters the listener.
 */
package de.dradefen.audiothek.profile.group

import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.view.ActionMode
import androidx.appcompat.widget.Toolbar
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.profile.EditViewModel
import fd.AudioItem
import ke.ToolbarHost
import ne.EditMenuItemClickListener

abstract class EditableGroupSectionFragment<T: ViewDataBinding> : GroupSectionFragment<T>(), ToolbarHost {

    /**
     * Created once per fragment instance and shared by all bound cells and the action mode
     * callback, so they all see the same selection.
     */
    val editViewModel: EditViewModel<AudioItem> by lazy { EditViewModel<AudioItem>() }
    /**
     * One instance is reused for every action mode; its selectionCallback is replaced each time
     * onCreateActionMode runs.
     */
    val actionModeCallback = ActionModeCallback()

    override fun bindVariables(binding: ViewDataBinding, item: Any, position: Int) {
        super.bindVariables(binding, item, position)

        // Binds after the base variables, so a cell gets both the shared observables and the edit
        // state.
        binding.setVariable(9, editViewModel)
    }

    override fun onItemClick(clickItem: Any, view: View) {
        if (clickItem is AudioItem) {
            val viewModel = editViewModel
            if (viewModel.isInEditMode) {
                // toggle the selection of the clicked item
                if (viewModel.selectedItems.contains(clickItem)) {
                    viewModel.selectedItems.remove(clickItem)
                } else {
                    viewModel.selectedItems.add(clickItem)
                }
                // Notifies bound cells and, while an action mode is open, SelectionCountCallback;
                // selecting a third item retitles the bar with a count of 3.
                viewModel.notifyChange()
            } else {
                openDetail(clickItem, view)
            }
        } else {
            super.onItemClick(clickItem, view)
        }
    }

    /**
     * Receives the live selectedItems list of editViewModel, not a copy, when the delete action is
     * tapped.
     */
    abstract fun deleteItems(items: List<AudioItem>)

    override fun onEditModeClosed() {
        getMainActivity()?.onEditModeFinished()
    }

    override fun setupEditMenu(toolbar: Toolbar) {
        val menuEntries = R.menu.menu_editable_toolbar
        // Inflates the menu only when action_edit is not already present, so repeated setup adds
        // no duplicate entries; the click listener is reattached on every call.
        val item = toolbar.menu.findItem(R.id.action_edit) ?: run {
            toolbar.inflateMenu(menuEntries)
            toolbar.menu.findItem(R.id.action_edit)
        }
        item?.setOnMenuItemClickListener(EditMenuItemClickListener(this))
    }

    inner class ActionModeCallback : ActionMode.Callback {

        private var selectionCallback: Observable.OnPropertyChangedCallback? = null

        /**
         * Reads the count from the sender rather than from the fragment, so it reacts to any
         * change notified by the model.
         */
        inner class SelectionCountCallback(private val actionMode: ActionMode?, private val fragment: EditableGroupSectionFragment<*>): Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                val model = sender as? EditViewModel<*>
                // A null sender or one that is not an EditViewModel counts as 0, which empties the
                // title.
                val selectionCount = model?.selectedItems?.size ?: 0
                actionMode?.let {
                    it.title = if (selectionCount > 0) {
                         fragment.resources.getString(R.string.action_mode_selected_items, selectionCount)
                    } else {
                        ""
                    }
                }
            }
        }

        override fun onPrepareActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            return true
        }

        override fun onActionItemClicked(mode: ActionMode?, item: MenuItem?): Boolean {
            when (item?.itemId) {
                // Only action_delete acts, and the action mode stays open afterwards; every item,
                // known or not, is reported as handled.
                R.id.action_delete -> deleteItems(editViewModel.selectedItems)
                else -> {}
            }
            return true
        }

        override fun onDestroyActionMode(mode: ActionMode?) {
            getMainActivity()?.onEditModeFinished()

            // The model is notified once after leaving edit mode and again after the selection is
            // cleared, and the title listener is detached last.
            editViewModel.apply {
                isInEditMode = false
                notifyChange()
                selectedItems.clear()
                notifyChange()
                removeOnPropertyChangedCallback(selectionCallback)
            }
        }

        override fun onCreateActionMode(mode: ActionMode?, menu: Menu?): Boolean {
            mode?.menuInflater?.inflate(R.menu.menu_edit_mode, menu)

            // The listener keeps the action mode it was created for, so the title it sets always
            // belongs to the current bar.
            val callback = SelectionCountCallback(mode, this@EditableGroupSectionFragment)
            selectionCallback = callback
            editViewModel.addOnPropertyChangedCallback(callback)

            return true
        }

    }
}
