package unnamed;

import libcore.io.Memory;

public abstract class MemoryClassHolder {
   /**
    * Keeps a reference to the libcore.io.Memory class object.
    */
   public static final Class memoryClass = Memory.class;
}
