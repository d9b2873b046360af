/*
 * Abstract base for layouts with a fixed width and height, plus a kind byte that toString is the
 * only reader of in this class. Subclasses supply fetchItem. By default layout writes the scope's
 * first child to the writer, and createChild returns null. The two static helpers wrap a size in a
 * BitFlag: width plus height, or zero.
 */
package unnamed;

public abstract class BaseLayout {

    public final int width;
    public final int height;
    public byte kind;

    // Bit 1 and bit 2 of the mask reset width and height to 0.
    public BaseLayout(int width, int height, int mask) {
        this((mask & 1) != 0 ? 0 : width, (mask & 2) != 0 ? 0 : height, (byte) 1);
    }

    public abstract Object fetchItem(int index);

    /**
     * For example, width 3 and height 4 give a BitFlag of size 7, and a layout built with mask 3
     * gives 0.
     */
    public static BitFlag sumSize(BaseLayout layout) {
        int size = layout.width + layout.height;
        return new BitFlag(size, 1, (byte) 0);
    }

    public void layout(LayoutScope scope, LayoutOptions options, LayoutWriter writer, LayoutHint hint, LayoutState state) {
        writer.write(scope.getChild(0));
    }

    public static BitFlag emptySize() {
        int size = 0;
        return new BitFlag(size, 1, (byte) 0);
    }

    public LocationValue createChild(LayoutScope scope) {
        return null;
    }

    public BaseLayout(int w, int h, byte kind) {
        this.kind = kind;
        this.width = w;
        this.height = h;
    }

    @Override
    public String toString() {
        // Kind 1, which the mask constructor always sets, prints the simple class name, or an
        // empty string when that name is null. Any other kind falls back to Object.toString.
        switch (this.kind) {
            case 1:
                Class<?> cls = this.getClass();
                String n = ReflectionFactoryHolder.factory.getKotlinClass(cls).getSimpleName();
                return n == null ? "" : n;
            default:
                return super.toString();
        }
    }
}
