/*
 * Declares one operation that receives an Android graphics Matrix; implementors define what
 * applying it means.
 */
package unnamed;

import android.graphics.Matrix;

public interface Transformable {
    void transform(Matrix matrix);
}
