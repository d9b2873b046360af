/*
 * Statements for the loopstream table; list reads return rows in stationSortOrder.
 */
package de.dradefen.audiothek.framework.database.loopstream

/** SQL of LoopstreamDao's queries. */
object DeleteLoopstreamById {
    const val VALUE = "DELETE FROM loopstream WHERE id = ?"
}

object LoopstreamById {
    const val VALUE = "SELECT * FROM loopstream WHERE id = ?"
}

object MaxSortOrder {
    /**
     * MAX yields NULL when the table holds no rows.
     */
    const val VALUE = "SELECT MAX(stationSortOrder) FROM loopstream"
}

object AllLoopstreams {
    const val VALUE = "SELECT * FROM loopstream ORDER BY stationSortOrder"
}

object DeleteAllLoopstreams {
    const val VALUE = "DELETE FROM loopstream"
}
