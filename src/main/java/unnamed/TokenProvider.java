/*
 * Combines Compose mutable state and a coroutine scope in one type without adding members.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.MutableState;

public interface TokenProvider extends MutableState, CoroutineScope {
}
