package unnamed;

import java.util.ArrayList;

/**
 * All fields are public and mutable, and they start as null.
 */
public final class Holder {
   public Object value;
   public ArrayList items;
   public ScopeUpdater scope;
}
