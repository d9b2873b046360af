/*
 * Lazily splits a sequence into consecutive runs, starting a new run whenever predicate(previous,
 * current) is true; [1,2,5] with b-a>1 gives [1,2],[5].
 */
package de.briritra.ardplayer.lib.utils

fun <T> Sequence<T>.chunkedBy(predicate: (T, T) -> Boolean): Sequence<List<T>> {
	return sequence {
		val out = mutableListOf<T>()
		val itr = iterator()
		var previous: T? = null
		while (itr.hasNext()) {
			val cur = itr.next()
			if (previous != null && predicate(previous, cur)) {
				yield(out.toList())
				out.clear()
			}
			previous = cur
			out.add(cur)
		}

		if (out.isNotEmpty()) {
			yield(out)
		}
	}
}
