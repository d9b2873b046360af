/*
 * Lists the program sets of the shared organizations interactor in a grid, tracks the screen and
 * each click, and opens a program set when its cell is tapped. onCreate turns the interactor's
 * programSets into observables once, so the list stays the same for the fragment's life.
 * onBindingCreated wraps a binding adapter in SeriesListAdapter and wires the recycler's
 * span-count reports into one observable that every cell receives. items must be filled in
 * onCreate before onBindingCreated reads it.
 */
package de.dradefen.audiothek.organizations

import android.os.Bundle
import androidx.databinding.ViewDataBinding
import databinding.SeriesListRootBinding
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.OrganizationsInteractorRegistry
import de.dradefen.audiothek.data.observable.ProgramSetObservable
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.fragment.BindingFragment
import de.dradefen.audiothek.recycler.adapter.BindingRecyclerViewAdapter
import de.dradefen.audiothek.recycler.binding.SectionItemDataBinder
import de.dradefen.audiothek.tracking.AppTracker
import de.dradefen.audiothek.views.widgets.AutoFitGridRecyclerView
import grid.SpanSizeStrategy
import navigation.Navigator
import organization.SeriesListAdapter
import organization.SeriesTrackingCallback
import spans.SpanCountChange
import spans.SpanCountObservable
import tracking.TrackingData
import tracking.TrackingHost

class SeriesListFragment : BindingFragment<SeriesListRootBinding>(), TrackingHost {

    override val layoutId = R.layout.series_list_root

    private lateinit var items: List<ProgramSetObservable>

    /**
     * A single instance is handed to every cell, so one span change reaches all bound cells.
     */
    val spanCountObservable by lazy { SpanCountObservable() }

    private val spanCountListener = object : AutoFitGridRecyclerView.SpanCountListener {
        override fun onSpanCountChanged(orientation: Int, widthPx: Int, spanCount: Int) {
            // For example, a rotation that lets the grid fit 3 columns at 1080 px publishes
            // SpanCountChange(orientation, 1080, 3).
            spanCountObservable.value = SpanCountChange(orientation, widthPx, spanCount)
        }
    }

    override fun onBindingCreated() {
        // Tracked each time a binding is created, not once per fragment.
        AppTracker.instance.trackScreen("Demo Radio/Sender")

        val adapter = object : BindingRecyclerViewAdapter<ProgramSetObservable>(
            SectionItemDataBinder<ProgramSetObservable>(
                ProgramSetObservable::class.java,
                17,
                R.layout.series_list_cell
            ), items
        ) {
            override fun onBindItem(binding: ViewDataBinding, item: ProgramSetObservable, position: Int) {
                // Called for each bound item, so recycled cells also get the shared observable.
                binding.setVariable(32, spanCountObservable)
            }
        }.apply {
            // Navigation needs an attached activity and tracking needs a context; the two checks
            // are separate, so either can run without the other.
            onItemClick = { item, position, view ->
                activity?.let {
                    Navigator.showProgramSet(
                        it.supportFragmentManager,
                        item,
                        view
                    )
                }

                if (context != null) {
                    AppTracker.instance.trackClick(
                        "Demo Radio/Sender",
                        SeriesTrackingCallback(this@SeriesListFragment, item),
                        item,
                        getContainer()
                    )
                }
            }
        }
        // The wrapper gets the same items list as the inner adapter.
        binding?.recycler?.adapter = SeriesListAdapter(adapter, items)
        binding?.recycler?.setSpanCountListener(spanCountListener)
        // Every span index counts as full.
        binding?.recycler?.setSpanSizeStrategy(FullSpanStrategy())
    }

    override fun getContainer() = OrganizationsInteractorRegistry.getInteractor().container

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Taken from the interactor's state value at creation, so later changes are not reflected
        // here.
        items = ProgramSetRepository.instance
            .toObservables(OrganizationsInteractorRegistry.getInteractor().state.value.programSets)
    }

    override fun getTrackingData() = TrackingData("Sender", "Sendungen")

    class FullSpanStrategy : SpanSizeStrategy() {
        override fun isSpanIndexFull(spanIndex: Int): Boolean {
            return true
        }
    }

    companion object {
        const val DEFAULT_POSITION = 0
    }

}
