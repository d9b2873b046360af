/*
 * Backs the app's search bar: it wires a SearchView to a result list, a stored search history and
 * a suggestions model, and turns taps on results into navigation. attach must run first, because
 * every other method reads the view, activity and history store that it sets. Each rebuild runs in
 * a fixed order: updateHistoryItems refills searchItems, buildSearchResults appends one headed
 * section per non-empty model list, and refreshAdapter diffs searchItems into the adapter. A
 * tapped CustomSearchItem is matched back to the model by its section key and id in
 * handleItemClick, so the key strings used in both places must stay identical.
 */
package de.dradefen.audiothek.search

import android.content.Intent
import android.speech.RecognizerIntent
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.fragment.app.n_2
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.lapism.searchview.SearchItem
import com.lapism.searchview.SearchView
import di.AppComponent
import de.dradefen.audiothek.MainActivity
import de.dradefen.audiothek.R
import de.dradefen.audiothek.data.HomePageInteractorRegistry
import de.dradefen.audiothek.data.layer.search.suggestions.SearchSuggestionsInteractor
import de.dradefen.audiothek.data.model.search.SearchSuggestionsModel
import de.dradefen.audiothek.data.repository.ProgramSetRepository
import de.dradefen.audiothek.data.utils.lazyNone
import de.dradefen.audiothek.page.PageNavigator
import de.dradefen.audiothek.util.show
import locator.ServiceLocator
import navigation.UrlOpener
import repositories.AudioRepository
import repositories.CategoryRepository
import repositories.CollectionRepository
import repositories.PublicationServiceRepository
import searchui.OpenCloseListener
import searchui.QueryTextListener
import searchui.SearchDiffCallback
import storage.SearchHistoryStore
import tracking.BookmarkState

class SearchViewDelegate {
    val searchItemsLazy = lazy { ArrayList<SearchItem>() }
    /**
     * Rebuilds the results only when the reported change is -1 or 0. The lambda sits in a lazy so
     * that release can detach the very same instance.
     */
    val suggestionsListener = lazy {
        { changes: Int ->
            if (changes == -1 || changes == 0) {
                buildSearchResults()
            }
        }
    }
    /**
     * One EnterSearchItem is reused across rebuilds, and updateHistoryItems overwrites its k with
     * the current query each time.
     */
    val enterSearchItemLazy: Lazy<EnterSearchItem> = lazyNone { EnterSearchItem() }

    val clearTextWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

        // A null or whitespace-only text, such as "   ", is replaced by "". The watcher detaches
        // itself around setText so that the change it makes does not call onTextChanged again.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (s?.isBlank() != false) {
                searchEditText?.removeTextChangedListener(this)
                searchEditText?.setText("")
                searchEditText?.addTextChangedListener(this)
            }
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    val searchItems: MutableList<SearchItem>
        get() = searchItemsLazy.value

    var activity: MainActivity? = null
        private set
    var fragmentManager: n_2? = null
        get
        private set
    var searchView: SearchView? = null
        private set
    var recyclerView: RecyclerView? = null
        private set
    var adapter: CustomSearchAdapter? = null
        private set
    /**
     * Looked up on every access, so it is null until attach has set searchView.
     */
    val searchEditText: EditText?
        get() = searchView?.findViewById(R.id.search_searchEditText)
    var searchActive = false
    var searchHistory: SearchHistoryStore? = null
    var suggestionsInteractor: SearchSuggestionsInteractor? = null
    /**
     * Becomes null once release has dropped the interactor, which sends buildSearchResults down
     * the resetSearch path.
     */
    val suggestionsModel: SearchSuggestionsModel?
        get() = suggestionsInteractor?.observable?.model

    fun attach(argContext: MainActivity, manager: n_2?, searchView: SearchView?) {
        // The searchView field must be assigned before searchEditText is used further down,
        // because that getter reads it.
        fragmentManager = manager
        searchHistory = SearchHistoryStore(argContext)
        activity = argContext
        this.searchView = searchView
        searchView?.setInputType(InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES)
        // Voice input is enabled only if at least one installed activity handles the speech
        // recognition intent; any exception from the query counts as no handler.
        searchView?.setVoice(try {
            argContext.packageManager.queryIntentActivities(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH), 0
            ).size > 0
        } catch (e: Exception) {
            false
        })
        recyclerView = searchView?.findViewById(R.id.search_recyclerView)

        searchEditText?.addTextChangedListener(clearTextWatcher)

        adapter = CustomSearchAdapter().apply {
            // The position is checked against searchItems, not the adapter's list. A history tap
            // removes that term from the store, saves it and rebuilds the results; any other tap
            // goes to handleItemClick.
            clickListener = { view, position, isOnHistory ->
                try {
                    if (position < searchItems.size) {
                        if (isOnHistory) {
                            val selectedItem = searchItems[position]
                            searchHistory?.also { store ->
                                val queryTerm = selectedItem.k?.toString()
                                store.data.removeTerm(queryTerm)
                                store.save()
                            }
                            buildSearchResults()
                        } else {
                            handleItemClick(view, searchItems[position])
                        }
                    }
                } catch (exception: ArrayIndexOutOfBoundsException) {
                }
            }
        }
        searchView?.adapter = adapter
        searchView?.setOnOpenCloseListener(OpenCloseListener(this))
        searchView?.setOnQueryTextListener(QueryTextListener(this))
        // Starts the view in its closed, menu-item form with an empty query.
        setSearchOpen(false, null)
    }

    fun buildSearchResults() {
        // A missing or empty model falls back to the history-only list via resetSearch.
        suggestionsModel?.also { model ->
            if (!model.isEmpty()) {
                // Clears searchItems and refills them with the enter item and history terms; the
                // sections below are appended after them.
                updateHistoryItems()

                // Each section adds a header and then one CustomSearchItem per entry, keyed by the
                // string that handleItemClick switches on. Sections whose list is empty are left
                // out entirely.
                model.downloads.takeIf { it.isNotEmpty() }?.also { audios ->
                    addSearchItem(HeaderSearchItem(activity?.getString(R.string.result_downloads), R.drawable.ic_download_action))
                    audios.forEach { addSearchItem(CustomSearchItem("downloads", it.id, it.title)) }
                }

                model.bookmarks.takeIf { it.isNotEmpty() }?.also { audios ->
                    addSearchItem(HeaderSearchItem(activity?.getString(R.string.result_bookmarks), R.drawable.ic_bookmark_menu))
                    audios.forEach { addSearchItem(CustomSearchItem("bookmarks", it.id, it.title)) }
                }

                model.categories.takeIf { it.isNotEmpty() }?.also { cats ->
                    addSearchItem(HeaderSearchItem(activity?.getString(R.string.result_topics), R.drawable.ic_category))
                    cats.forEach { addSearchItem(CustomSearchItem("category", it.id, it.title)) }
                }

                model.collections.takeIf { it.isNotEmpty() }?.also { colls ->
                    addSearchItem(HeaderSearchItem(activity?.getString(R.string.result_collections), R.drawable.ic_search_collection))
                    colls.forEach { addSearchItem(CustomSearchItem("collection", it.id, it.title)) }
                }

                model.playlists.takeIf { it.isNotEmpty() }?.also { playlists ->
                    addSearchItem(HeaderSearchItem(activity?.getString(R.string.result_playlists), R.drawable.ic_playlist_play))
                    // Having playlist results also starts an asynchronous reload of the playlist
                    // interactor.
                    playlists.forEach { addSearchItem(CustomSearchItem("playlist", it.id, it.title)) }
                    (ServiceLocator.get() as AppComponent).playlistInteractor.asyncReload()
                }

                model.stations.takeIf { it.isNotEmpty() }?.also { services ->
                    addSearchItem(HeaderSearchItem(activity?.getString(R.string.result_publication_services), R.drawable.ic_sender))
                    services.forEach { addSearchItem(CustomSearchItem("publicationService", it.id, it.title)) }
                }

                model.subscriptions.takeIf { it.isNotEmpty() }?.also { programSets ->
                    addSearchItem(HeaderSearchItem(activity?.getString(R.string.result_subscriptions), R.drawable.ic_notifications))
                    // Subscriptions use the program set's titleWithChannel and are opened as
                    // program sets when tapped.
                    programSets.forEach { addSearchItem(CustomSearchItem("subscription", it.id, it.titleWithChannel)) }
                }

                model.programSets.takeIf { it.isNotEmpty() }?.also { programSets ->
                    addSearchItem(HeaderSearchItem(activity?.getString(R.string.result_program_sets), R.drawable.ic_sender))
                    programSets.forEach { addSearchItem(CustomSearchItem("programSet", it.id, it.titleWithChannel)) }
                }

                // Pushes the list to the adapter before the page navigation below is triggered.
                refreshAdapter()

                val queryTerm = searchView?.getQuery()?.toString()?.trim()
                // Records the trimmed query together with the fixed "Suche"/"Suggest" labels; the
                // open call only runs while an activity is attached.
                val searchItem = BookmarkState("Suche", "Suggest", queryTerm)

                if (activity != null) {
                    PageNavigator.open(searchItem, suggestionsModel, null)
                }
            } else {
                resetSearch()
            }
        } ?: resetSearch()
    }

    fun addSearchItem(item: SearchItem) {
        // contains compares by equality over the whole list, so an item equal to one already
        // present is dropped.
        if (!searchItems.contains(item)) {
            searchItems.add(item)
        }
    }

    fun refreshAdapter() {
        adapter?.apply {
            recyclerView?.l0(0)
            // The diff compares the new searchItems against the adapter's previous results. For
            // that reason results is refilled only after the updates have been dispatched.
            val diffResult = DiffUtil
                .calculateDiff(SearchDiffCallback(searchItems, results))
            diffResult.dispatchUpdatesTo(this)
            results.clear()
            // Copies the elements rather than sharing the list, because searchItems is cleared on
            // the next rebuild and the next diff still needs the old snapshot.
            results.addAll(searchItems)
        }

        // searchView.j() is called only when the list is hidden while the text field has focus.
        if (recyclerView?.visibility == View.GONE) {
            if (searchEditText?.hasFocus() == true) {
                searchView?.j()
            }
        }

        recyclerView?.l0(0)

        // Scroll to the top once more after the pending layout pass
        recyclerView?.post { recyclerView?.l0(0) }
    }

    fun resetSearch() {
        // Rebuilds with the enter item and history only, with no model sections.
        updateHistoryItems()
        refreshAdapter()
    }

    fun updateHistoryItems() {
        searchItems.clear()
        // The enter item appears only for a non-blank query. For "rock" it is the first row, with
        // k set to "rock".
        val enterItem = searchView?.getQuery()?.toString()
            ?.takeIf { searchView != null && !it.isBlank() }
            ?.let {
                enterSearchItemLazy.value.apply {
                    k = it
                }
            }
        enterItem?.also { searchItems.add(it) }
        val list = searchHistory?.let {
            val queryTerm = searchView?.getQuery()
            // Without a query at most three history terms are listed
            return@let if (queryTerm?.isBlank() != false) {
                it.getMatchingTerms(searchView?.getQuery())
                    .let { terms -> if (terms.size > 3) terms.take(3) else terms }
            } else {
                it.getMatchingTerms(searchView?.getQuery())
            }
        }
        // Each term serves as both arguments of HistorySearchItem; no history store yields no
        // rows.
        val elements = list?.map { HistorySearchItem(it, it) } ?: emptyList()
        searchItems.addAll(elements)
    }

    fun release() {
        // The reload job is cancelled and the listener detached before the interactor reference is
        // dropped, so no pending reload can reach this delegate afterwards.
        suggestionsInteractor?.reloadJob?.cancel()
        suggestionsInteractor?.observable?.removeOnStateChangedListener(suggestionsListener.value)
        suggestionsInteractor = null
    }

    fun setSearchOpen(open: Boolean, defaultQuery: String?) {
        // Open mode uses the toolbar form, keeps the text on close and routes the navigation icon
        // to back navigation. Closed mode uses the menu-item form and clears the query.
        // defaultQuery is applied only when opening.
        if (open) {
            searchView?.also { show(it) }
            searchView?.findViewById<View?>(R.id.search_cardView)?.also { show(it) }
            searchView?.setVersion(SearchView.VERSION_TOOLBAR)
            searchView?.setShouldClearOnClose(false)
            searchView?.setNavigationIconAnimation(false)
            searchView?.setHint(activity?.getString(R.string.search_title))
            searchView?.clearFocus()
            searchView?.i()
            defaultQuery?.also { searchView?.setQuery(it, false) }
            searchView?.setOnNavigationIconClickListener { activity?.onBackPressed() }
        } else {
            searchView?.setVersion(SearchView.VERSION_MENU_ITEM)
            searchView?.setShouldClearOnClose(true)
            searchView?.setNavigationIconAnimation(true)
            searchView?.setHint(null)
            searchView?.setOnNavigationIconClickListener(null)
            searchView?.setQuery(null, false)
        }
    }

    /**
     * The view gets the untrimmed value, while history and the search request use the trimmed
     * term. A null value only shows the view and sets a null query.
     */
    fun submitQuery(value: String?)  {
        searchView?.also { show(it) }
        searchView?.setQuery(value, false)

        value?.also { query ->
            val queryTerm = query.trim()
            searchHistory?.also { store ->
                val historyList = store.data.getTerms()
                // Show new search value first in search history suggestions
                if (historyList.contains(queryTerm)) {
                    historyList.remove(queryTerm)
                }
                historyList.add(0, queryTerm)
                // keep history short
                if (historyList.size > 30) {
                    historyList.subList(30, historyList.size).clear()
                }
                store.save()
            }

            UrlOpener.openSearch(queryTerm)

            // Puts the bar into its open toolbar form once the search has been dispatched.
            setSearchOpen(true, null)
        }
    }

    private fun handleItemClick(view: View, searchItem: SearchItem) {
        var closeSearch = false
        // History and enter items resubmit their text as a new search; closeSearch then reopens
        // the bar in toolbar form.
        if (searchItem is HistorySearchItem || searchItem is EnterSearchItem) {
            val queryTerm = searchItem.k.toString()
            submitQuery(queryTerm)
            closeSearch = true
        } else if (searchItem is CustomSearchItem) {
            // Each branch looks the id up in the current suggestions model. If the model changed
            // and no longer holds that id, nothing is opened, and the bar is still handed to
            // searchView.a(false) below.
            when (searchItem.key) {
                "collection" -> {
                    searchItem.itemId.let { collId ->
                        val collection = suggestionsModel?.collections?.firstOrNull { it.id == collId }
                        collection?.also {
                            val obs = CollectionRepository.instance.obtain(it)
                            val context = view.context
                            // Uses the home page model's title for the collection and falls back
                            // to the search title string when that lookup gives null.
                            UrlOpener.openCollection(obs, HomePageInteractorRegistry.getInteractor().observable.model
                                .getCollectionTitle(collId) ?: context.getString(R.string.search_title), view)
                        }
                    }
                }
                "category" -> {
                    searchItem.itemId.let { catId ->
                        val category = suggestionsModel?.categories?.firstOrNull { it.id == catId }
                        category?.also {
                            val obs = CategoryRepository.instance.obtain(it)
                            UrlOpener.openCategory(obs, view)
                        }
                    }
                }
                "programSet" -> {
                    searchItem.itemId.let { programSetId ->
                        val programSet = suggestionsModel?.programSets?.firstOrNull { it.id == programSetId }
                        programSet?.also {
                            val obs = ProgramSetRepository.instance.obtain(it)
                            UrlOpener.openProgramSet(obs, view)
                        }
                    }
                }
                "playlist" -> {
                    searchItem.itemId.let { playlistId ->
                        val playlist = suggestionsModel?.playlists?.firstOrNull { it.id == playlistId }
                        playlist?.also {
                            UrlOpener.openPlaylist(it, view)
                        }
                    }
                }
                "downloads" -> {
                    // Downloads and bookmarks are both opened as audio through AudioRepository
                    // and, unlike the other sections, without passing the view.
                    searchItem.itemId.let { audioId ->
                        val downloads = suggestionsModel?.downloads?.firstOrNull { it.id == audioId }
                        downloads?.also {
                            val obs = AudioRepository.instance.obtain(it)
                            UrlOpener.openAudio(obs)
                        }
                    }
                }
                "bookmarks" -> {
                    searchItem.itemId.let { audioId ->
                        val bookmarks = suggestionsModel?.bookmarks?.firstOrNull { it.id == audioId }
                        bookmarks?.also {
                            val obs = AudioRepository.instance.obtain(it)
                            UrlOpener.openAudio(obs)
                        }
                    }
                }
                "publicationService" -> {
                    searchItem.itemId.let { stationId ->
                        val station = suggestionsModel?.stations?.firstOrNull { it.id == stationId }
                        station?.also {
                            val obs = PublicationServiceRepository.instance.obtain(it)
                            UrlOpener.openPublicationService(obs, view)
                        }
                    }
                }
                "subscription" -> {
                    searchItem.itemId.let { psId ->
                        val subscription = suggestionsModel?.subscriptions?.firstOrNull { it.id == psId }
                        subscription?.also {
                            val obs = ProgramSetRepository.instance.obtain(it)
                            UrlOpener.openProgramSet(obs, view)
                        }
                    }
                }
            }
        }

        // Only history and enter taps reopen the bar; every CustomSearchItem tap ends with
        // searchView.a(false).
        if (closeSearch) {
            setSearchOpen(true, null)
        } else {
            searchView?.a(false)
        }
    }
}
