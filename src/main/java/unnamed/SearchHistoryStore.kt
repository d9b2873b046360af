package unnamed

/** The search history store as the component hands it out; its one implementation is SearchHistoryStoreDataSourceImpl. */
interface SearchHistoryStore
