package unnamed

/** Program-set REST API on the schedule server (base URL from ApiEnvironment.scheduleUrl); no member of it is called yet. */
interface ProgramSetApi
