/*
 * Mutable float width and height pair that defaults to 1x1 and prints as width, "x", height, e.g.
 * "2.0x3.5" for (2.0f, 3.5f).
 */
package unnamed;

public final class Dimensions2D {
    public float width;
    public float height;

    public Dimensions2D(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public final String toString() {
        float w = width;
        float h = height;
        StringBuilder sb = new StringBuilder(24);
        sb.append(w);
        sb.append("x");
        sb.append(h);
        return sb.toString();
    }

    public Dimensions2D() {
        this(1.0f, 1.0f);
    }
}
