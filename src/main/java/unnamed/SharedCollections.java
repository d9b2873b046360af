/*
 * Holds a single static instance of com.google.common.collect.i1, created when the class
 * initializes.
 */
package unnamed;

public abstract class SharedCollections {
    public static final com.google.common.collect.i1 BUILDER = new com.google.common.collect.i1();
}
