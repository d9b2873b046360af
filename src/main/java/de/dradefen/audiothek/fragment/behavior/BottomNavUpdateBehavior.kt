/*
 * On every resume, passes its fixed item id to selectedItemId of the activity-scoped navigation
 * view model; every other lifecycle hook is empty.
 */
package de.dradefen.audiothek.fragment.behavior

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import behavior.FragmentBehavior
import de.dradefen.audiothek.navigation.NavigationViewModel

class BottomNavUpdateBehavior(
    fragment: Fragment,
    private val itemId: Int,
) : FragmentBehavior {
    /**
     * Scoped to the activity, so all fragments using this behaviour write to one shared selection.
     */
    private val viewModel by fragment.activityViewModels<NavigationViewModel>()

    override fun onResume() {
        viewModel.selectedItemId.j(itemId)
    }

    override fun onCreate() {}
    override fun onStart() {}
    override fun onDestroyView() {}
    override fun onBindingCreated(binding: ViewDataBinding) {}
    override fun onDestroy() {}
    override fun onStop() {}
    override fun onPause() {}
}
