/*
 * Mutable container for a value, a list and a ScopeUpdateScope, with no logic.
 */
package unnamed;

import java.util.ArrayList;
import androidx.compose.runtime.ScopeUpdateScope;

public final class Holder {
   public Object value;
   public ArrayList items;
   public ScopeUpdateScope scope;
}
