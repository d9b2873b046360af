/*
 * Builds, once at class load, an insertion-ordered set of class references for six annotation
 * sources, plus a separate reference for the repeatable source. Each reference pairs the source's
 * parent with the short name taken from its unsafeName.
 */
package unnamed;

import java.util.LinkedHashSet;

public abstract class KnownCodecSets {
    public static final LinkedHashSet KNOWN_KEYS;
    public static final ClassReference DEFAULT_KEY;

    static
    {
        Iterable sources = ArrayHelpers.listOf(new ClassSource[]{JvmAnnotationNameSet.METADATA, JvmAnnotationNameSet.NOT_NULL, JvmAnnotationNameSet.NULLABLE, JvmAnnotationNameSet.TARGET, JvmAnnotationNameSet.RETENTION, JvmAnnotationNameSet.DOCUMENTED});
        LinkedHashSet keys = new LinkedHashSet<>();
        for (ClassSource source : (Iterable<ClassSource>) sources) {
            keys.add(new ClassReference(source.parent(), source.unsafeName.shortName()));
        }

        KNOWN_KEYS = keys;
        ClassSource defaultSource = JvmAnnotationNameSet.REPEATABLE;
        DEFAULT_KEY = new ClassReference(defaultSource.parent(), defaultSource.unsafeName.shortName());
    }
}
