/*
 * Title variant wrapping a composable lambda. Two instances are equal only when they hold the very
 * same lambda object.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StartTitle implements HasTitle {

	public final androidx.compose.runtime.internal.ComposableLambda title;


	public StartTitle(androidx.compose.runtime.internal.ComposableLambda title) {
		this.title = title;
	}


	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		var startTitle = obj instanceof StartTitle ? (StartTitle) obj : null;
		return startTitle != null && this.title == startTitle.title;
	}


	@Override
	public final Function2 getTitle() {
		return this.title;
	}


	@Override
	public final int hashCode() {
		// Matches the identity check in equals, because one lambda object always gives one hash.
		return this.title.hashCode();
	}


	@Override
	public final String toString() {
		return "Start(title=" + this.title + ")";
	}
}
