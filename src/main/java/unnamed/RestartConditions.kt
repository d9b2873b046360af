package unnamed

/** The restart condition that restartOn takes: a failed load is loaded again until [maxRestarts] restarts were made. */
fun RetryPolicy(maxRestarts: Int): (TaskResult, Int) -> Boolean = { _, attempt -> attempt < maxRestarts }
