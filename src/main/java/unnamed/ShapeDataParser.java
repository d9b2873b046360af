/*
 * Parses a shape as a closed flag, vertices and in and out tangents, and turns them into a start
 * point plus one cubic segment per edge. It returns null when any of the three point lists is
 * missing.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader$Token;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import com.squareup.moshi.JsonReader;

public final class ShapeDataParser implements ValueParser {
    public static final ShapeDataParser INSTANCE = new ShapeDataParser();
    /**
     * The order of these names fixes the branch indices below: 0 is c, the closed flag; 1 is v,
     * the vertices; 2 is i, the in tangents; and 3 is o, the out tangents.
     */
    public static final LogChannel NAMES = LogChannel.of("c", "v", "i", "o");

    @Override
    public final Object parse(com.airbnb.lottie.parser.moshi.a reader, float scale) {
        // The object may come wrapped in an array; the token is checked here and again after the
        // object.
        if (reader.U() == JsonReader$Token.BEGIN_ARRAY) {
            reader.c();
        }
        reader.d();
        List vertices = null;
        List inTangents = null;
        List outTangents = null;
        boolean closed = false;
        while (reader.hasNext()) {
            int nameIndex = reader.v0(NAMES);
            if (nameIndex == 0) {
                closed = reader.nextBoolean();
            } else if (nameIndex == 1) {
                vertices = JsonUtils.readPoints(reader, scale);
            } else if (nameIndex == 2) {
                inTangents = JsonUtils.readPoints(reader, scale);
            } else if (nameIndex != 3) {
                reader.w0();
                reader.v();
            } else {
                outTangents = JsonUtils.readPoints(reader, scale);
            }
        }
        reader.z();
        if (reader.U() == JsonReader$Token.END_ARRAY) {
            reader.i();
        }
        // A warning is logged and null is returned when any point list is absent, even if the
        // others were read.
        if (vertices == null || inTangents == null || outTangents == null) {
            ParseLogger.warning("Shape data was missing information.");
            return null;
        } else if (vertices.isEmpty()) {
            return new ShapeData(new PointF(), false, Collections.EMPTY_LIST);
        } else {
            int size = vertices.size();
            PointF pointF = (PointF) vertices.get(0);
            ArrayList arrayList = new ArrayList(size);
            // Each segment runs from vertex i-1 to vertex i, with controls at v[i-1]+out[i-1] and
            // v[i]+in[i]. For example, v (0,0),(10,0), out[0] (2,0) and in[1] (-2,0) give controls
            // (2,0) and (8,0) ending at (10,0). Tangent lists shorter than the vertex list make
            // get throw IndexOutOfBoundsException.
            for (int i = 1; i < size; i++) {
                PointF pointF2 = (PointF) vertices.get(i);
                int previous = i - 1;
                arrayList.add(new CubicSegment(PointUtils.add((PointF) vertices.get(previous), (PointF) outTangents.get(previous)), PointUtils.add(pointF2, (PointF) inTangents.get(i)), pointF2));
            }
            // A closed shape gets one more segment from the last vertex back to the first.
            if (closed) {
                PointF pointF3 = (PointF) vertices.get(0);
                int last = size - 1;
                arrayList.add(new CubicSegment(PointUtils.add((PointF) vertices.get(last), (PointF) outTangents.get(last)), PointUtils.add(pointF3, (PointF) inTangents.get(0)), pointF3));
            }
            return new ShapeData(pointF, closed, arrayList);
        }
    }
}
