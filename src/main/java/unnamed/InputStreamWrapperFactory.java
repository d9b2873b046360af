/*
 * Wrapper factory for InputStream data: each wrap call casts the object and returns a new
 * Dispatcher2 over it that shares this factory's pool.
 */
package unnamed;

import java.io.InputStream;

public final class InputStreamWrapperFactory implements WrapperFactory {
    public final ArrayPool pool;

    public InputStreamWrapperFactory(ArrayPool pool) {
        this.pool = pool;
    }

    @Override
    public final Class getDataClass() {
        return InputStream.class;
    }

    @Override
    public final DataWrapper wrap(Object data) {
        return new Dispatcher2((InputStream) data, this.pool);
    }
}
