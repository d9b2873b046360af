package unnamed;

import java.io.File;

public final class MultiModelLoader implements DataLoader {
    public final byte dataType;
    public final Object data;

    public MultiModelLoader(Object obj, byte b) {
        this.dataType = b;
        this.data = obj;
    }

    @Override
    public final LoadRequest buildLoadData(Object obj, int width, int height, Options3 options3) {
        switch (dataType) {
            case 0:
                byte[] bytes = (byte[]) obj;
                return new LoadRequest(new ObjectCacheKey(bytes), new InlineDataFetcher(bytes, (ByteArrayConverter) data, (byte) 1));
            case 1:
                return new LoadRequest(new ObjectCacheKey(obj), new InlineDataFetcher(obj.toString(), (Directive) data));
            default:
                File file = (File) obj;
                return new LoadRequest(new ObjectCacheKey(file), new FileFetcher(file, (FileOpener) data, (byte) 0));
        }
    }

    @Override
    public final boolean handles(Object obj) {
        switch (dataType) {
            case 0:
                byte[] bytes = (byte[]) obj;
                return true;
            case 1:
                // In mode 1 only models whose text starts with data:image are accepted; the other
                // modes accept any model that passes their cast.
                return obj.toString().startsWith("data:image");
            default:
                File file = (File) obj;
                return true;
        }
    }
}
