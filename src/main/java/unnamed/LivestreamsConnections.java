/*
 * Holds one shared Field32 constant named PermanentLivestreamsConnection, built from two empty
 * lists and kind 1.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class LivestreamsConnections {

  public static final Field32 permanentLivestreamsConnection = new Field32("PermanentLivestreamsConnection", EmptyList.INSTANCE, EmptyList.INSTANCE, (byte) 1);
}
