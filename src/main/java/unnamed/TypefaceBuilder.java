/*
 * Groups static and instance helpers for four areas. Typeface creation: subclasses build typefaces
 * from font lists, while the base class picks the closest font and loads a font resource through a
 * temporary file. Compose vector images: an immutable group tree is copied into mutable builders
 * and remembered per composition. Firestore queries: the first pipeline stage decides the source
 * type, the document key and the canonical id. Smaller helpers cover menus, unit conversion, spans
 * and WorkManager database migration. Shared state is limited to the composer's remembered slots
 * and the canonical id cached on a query.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.system.Os;
import android.text.Spanned;
import android.util.DisplayMetrics;
import android.util.TypedValue;

import com.google.android.gms.internal.cast.zzhy;
import com.google.firebase.firestore.core.OrderBy;
import com.google.firebase.firestore.core.PipelineSourceType;

import java.io.File;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Pair;
import kotlin.collections.EmptyList;
import kotlin.time.DurationUnit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.Flow;
import kotlin.collections.CollectionsKt;

/**
 * Subclasses supply the two abstract typeface factories; the base class adds the resource-file
 * loader, a fallback entry point that must be overridden, and static helpers that keep no state of
 * their own.
 */
public abstract class TypefaceBuilder {
    public static final int NONE = 0;

    public TypefaceBuilder() {
        new ConcurrentHashMap<>();
    }

    public TypefaceBuilder(int i) {}

    /**
     * Returns an unmodifiable copy, so later changes to the bundle's map do not show through.
     * Entries with a null key or value are dropped. A key or value that is not an Integer throws
     * ClassCastException.
     */
    public static Map readIntMap(String str, Bundle bundle) {
        // Bundle.getSerializable returns null both for a missing key and for a stored null, so
        // both cases take the early return.
        Map serializedMap = (Map) bundle.getSerializable(str);
        if (serializedMap == null) {
            return zzhy.zza();
        }
        HashMap hashMap = new HashMap();
        Set<Map.Entry> set = (Set<Map.Entry>) serializedMap.entrySet();
        for (Map.Entry entry : set) {
            if (entry != null && entry.getKey() != null && entry.getValue() != null) {
                hashMap.put((Integer) entry.getKey(), (Integer) entry.getValue());
            }
        }
        // Wrapping the private HashMap makes the result read-only; the HashMap itself is never
        // exposed.
        return Collections.unmodifiableMap(hashMap);
    }

    /**
     * Adds one menu item per activity found by ProcessTextSupport.queryActivities, enclosed by
     * separators. Nothing is added, not even a separator, when the range is invalid, the text is
     * empty or no activity is found.
     */
    public static final void populateShareTargets(ContextMenuScope menuScope, Context context, boolean z, CharSequence charSequence, long durationLimit) {
        if (TextRangeUtil.isInvalid(durationLimit) || charSequence.length() == 0) {
            return;
        }
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> list = (List) ProcessTextSupport.queryActivities.invoke(context);
        if (list.isEmpty()) {
            return;
        }
        // The opening separator is added only after the list is known to be non-empty, so no
        // separators are left without items between them.
        menuScope.separator();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            ResolveInfo resolveInfo = list.get(i);
            // The loop index becomes the item id, so ids follow the order of the query result: the
            // third activity gets id 2. Each action captures its own ResolveInfo together with the
            // shared text, flag and range.
            menuScope.items.add(new ContextMenuItem2(new IntValueHolder(i), resolveInfo.loadLabel(packageManager).toString(), 0, new ShareTargetAction(context, resolveInfo, z, charSequence, durationLimit)));
        }
        menuScope.separator();
    }

    /**
     * Writes the packed size, auto-mirror flag, colour filter and packed viewport size into the
     * root's snapshot states. j is the packed drawing size and j2 is the packed viewport size.
     */
    public static final void setGroupState(VectorRoot vectorRoot, long j, long j2, String str, BlendModeColorFilter colorFilter, boolean z) {
        ((SnapshotMutationPolicy) vectorRoot.sizeState).setValue(new Size(j));
        ((SnapshotMutationPolicy) vectorRoot.autoMirrorState).setValue(Boolean.valueOf(z));
        RootInfo rootInfo = vectorRoot.root;
        ((SnapshotMutationPolicy) rootInfo.colorFilterState).setValue(colorFilter);
        ((SnapshotMutationPolicy) rootInfo.viewportSizeState).setValue(new Size(j2));
        // The name is a plain field rather than a snapshot state, so changing it alone does not
        // notify readers of the states above.
        rootInfo.name = str;
    }

    /**
     * Rebuilds a page of the same concrete subtype with arrayList as its children and keeps every
     * other field. An unknown subtype reaches Unreachable.fail() and then returns null.
     */
    public static final Page withChildren(Page page, ArrayList arrayList) {
        // Calling getClass() on null throws NullPointerException, so a null page fails here before
        // any type test.
        page.getClass();
        if (page instanceof ListPage) {
            ListPage listPage = (ListPage) page;
            String pageId = listPage.pageId;
            String title = listPage.title;
            Map tracking = listPage.tracking;
            tracking.getClass();
            return new ListPage(pageId, title, arrayList, tracking);
        } else if (page instanceof PublisherPage) {
            // The null map and the 123 argument are passed to PublisherPage.copyWith as given;
            // their effect depends on that method.
            return PublisherPage.copyWith((PublisherPage) page, arrayList, (Map) null, 123);
        } else {
            if (page instanceof RubricPage) {
                RubricPage rubricPage = (RubricPage) page;
                String pageId = rubricPage.pageId;
                String title = rubricPage.title;
                Map tracking = rubricPage.tracking;
                String shareUrl = rubricPage.shareUrl;
                ImageInfo image = rubricPage.image;
                String description = rubricPage.description;
                tracking.getClass();
                return new RubricPage(pageId, title, arrayList, tracking, shareUrl, image, description);
            } else {
                if (page instanceof DetailPage) {
                    DetailPage detailPage = (DetailPage) page;
                    String pageId = detailPage.pageId;
                    String title = detailPage.title;
                    Map tracking = detailPage.tracking;
                    String shareUrl = detailPage.shareUrl;
                    String image = detailPage.image;
                    tracking.getClass();
                    return new DetailPage(pageId, title, arrayList, tracking, shareUrl, image);
                } else if (page instanceof SectionPage) {
                    return SectionPage.copyWith((SectionPage) page, arrayList);
                } else {
                    if (page instanceof HeroPage) {
                        HeroPage heroPage = (HeroPage) page;
                        String pageId = heroPage.pageId;
                        String title = heroPage.title;
                        Map tracking = heroPage.tracking;
                        HeroHeader extra = heroPage.header;
                        tracking.getClass();
                        return new HeroPage(pageId, title, arrayList, tracking, extra);
                    }
                    Unreachable.fail();
                    return null;
                }
            }
        }
    }

    /**
     * Copies an immutable vector group tree into mutable builders, depth first. Each child lands
     * at the same index it has in group.children, so drawing order is kept. Nodes that are neither
     * paths nor groups add nothing.
     */
    public static final void copyVectorGroupChildren(GroupBuilder groupBuilder, KotlinVectorGroup group) {
        ArrayList arrayList = group.children;
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            KotlinVectorNode node = (KotlinVectorNode) arrayList.get(i);
            // Every setter below is followed by invalidate(), and each property also raises the
            // flag its kind needs, so the painter knows which cached data to rebuild.
            if (node instanceof VectorPath) {
                TrimmedPathPainter pathPainter = new TrimmedPathPainter();
                VectorPath path = (VectorPath) node;
                String str = path.pathData;
                pathPainter.pathData = str;
                // needsRebuild makes the painter parse pathData again instead of reusing the old
                // path.
                pathPainter.needsRebuild = true;
                pathPainter.invalidate();
                int i2 = path.fillType;
                pathPainter.trimmedPath.setFillType(i2);
                pathPainter.invalidate();
                pathPainter.invalidate();
                Brush fill = path.fill;
                pathPainter.fillBrush = fill;
                pathPainter.invalidate();
                float f = path.fillAlpha;
                pathPainter.fillAlpha = f;
                pathPainter.invalidate();
                Brush stroke = path.stroke;
                pathPainter.strokeBrush = stroke;
                pathPainter.invalidate();
                float f2 = path.strokeAlpha;
                pathPainter.strokeAlpha = f2;
                pathPainter.invalidate();
                float f3 = path.strokeWidth;
                pathPainter.strokeWidth = f3;
                // Stroke width, cap, join and miter all set strokeDirty, because they change how
                // the stroke is built, not only its colour.
                pathPainter.strokeDirty = true;
                pathPainter.invalidate();
                int i3 = path.strokeCap;
                pathPainter.strokeCap = i3;
                pathPainter.strokeDirty = true;
                pathPainter.invalidate();
                int i4 = path.strokeJoin;
                pathPainter.strokeJoin = i4;
                pathPainter.strokeDirty = true;
                pathPainter.invalidate();
                float f4 = path.strokeMiter;
                pathPainter.strokeMiter = f4;
                pathPainter.strokeDirty = true;
                pathPainter.invalidate();
                float f5 = path.trimStart;
                pathPainter.trimStart = f5;
                // The trim start, end and offset set pendingInvalidate, which marks the trimmed
                // segment for recomputation.
                pathPainter.pendingInvalidate = true;
                pathPainter.invalidate();
                float f6 = path.trimEnd;
                pathPainter.trimEnd = f6;
                pathPainter.pendingInvalidate = true;
                pathPainter.invalidate();
                float f7 = path.trimOffset;
                pathPainter.trimOffset = f7;
                pathPainter.pendingInvalidate = true;
                pathPainter.invalidate();
                // The painter is inserted only after every property is set, so the parent never
                // holds a half-configured child.
                groupBuilder.insert(i, pathPainter);
            } else if (node instanceof KotlinVectorGroup) {
                GroupBuilder childBuilder = new GroupBuilder();
                KotlinVectorGroup childGroup = (KotlinVectorGroup) node;
                String str3 = childGroup.name;
                childBuilder.name = str3;
                childBuilder.invalidate();
                float f8 = childGroup.translationX;
                childBuilder.translationX = f8;
                // Each transform property sets dirty, the flag that marks the group's transform
                // for recomputation; clipPath uses its own flag below.
                childBuilder.dirty = true;
                childBuilder.invalidate();
                float f9 = childGroup.scaleY;
                childBuilder.scaleY = f9;
                childBuilder.dirty = true;
                childBuilder.invalidate();
                float f10 = childGroup.rotation;
                childBuilder.rotation = f10;
                childBuilder.dirty = true;
                childBuilder.invalidate();
                float f11 = childGroup.pivotX;
                childBuilder.pivotX = f11;
                childBuilder.dirty = true;
                childBuilder.invalidate();
                float f12 = childGroup.pivotY;
                childBuilder.pivotY = f12;
                childBuilder.dirty = true;
                childBuilder.invalidate();
                float f13 = childGroup.translationY;
                childBuilder.translationY = f13;
                childBuilder.dirty = true;
                childBuilder.invalidate();
                float f14 = childGroup.scaleX;
                childBuilder.scaleX = f14;
                childBuilder.dirty = true;
                childBuilder.invalidate();
                String str4 = childGroup.clipPath;
                childBuilder.clipPath = str4;
                childBuilder.clipPathDirty = true;
                childBuilder.invalidate();
                // The recursion runs before the insert, so the child builder is complete when the
                // parent receives it.
                copyVectorGroupChildren(childBuilder, childGroup);
                groupBuilder.insert(i, childBuilder);
            }
        }
    }

    /**
     * Scans the array in order and wraps the first annotation whose type, mapped through
     * NameMangler, equals classSource. An empty array or no match gives null.
     */
    public static final AnnotationWrapper findAnnotation(Annotation[] annotationArr, ClassSource classSource) {
        annotationArr.getClass();
        classSource.getClass();
        Annotation annotation = null;
        int i = 0;
        while (true) {
            if (i >= annotationArr.length) {
                break;
            }
            Annotation annotation2 = annotationArr[i];
            // The annotation type is turned into a Java class, mangled, and compared as a class
            // source, so the match is on type identity rather than on the name string.
            if (Intrinsics.areEqual(NameMangler.mangle(ComposeHelpers4.getJavaClass(ComposeHelpers4.annotationTypeKotlinClass(annotation2))).toClassSource(), classSource)) {
                annotation = annotation2;
                break;
            }
            i++;
        }
        if (annotation != null) {
            return new AnnotationWrapper(annotation);
        }
        return null;
    }

    /**
     * Bit 0 of i asks for bold (target weight 700, else 400), and bit 1 asks for italic. The score
     * is twice the weight distance plus 1 for an italic mismatch, and the lowest score wins.
     * Example for i = 3: a weight-400 italic font scores 600, while a weight-700 upright font
     * scores 1 and is chosen.
     */
    public static FontInfo findBestFont(FontInfo[] fontInfoArr, int i) {
        int i2;
        boolean z = (i & 1) != 0;
        boolean z2 = (i & 2) != 0;
        int i3 = z ? 700 : 400;
        FontInfo fontInfo = null;
        int i4 = Integer.MAX_VALUE;
        for (FontInfo fontInfo2 : fontInfoArr) {
            // Doubling the weight distance lets any weight difference of at least 1 outweigh the
            // italic penalty of 1.
            int abs = Math.abs(fontInfo2.weight - i3) * 2;
            boolean z3 = fontInfo2.italic;
            if (z2 != z3) {
                i2 = 1;
            } else {
                i2 = 0;
            }
            int i5 = i2 + abs;
            // A strict comparison keeps the earlier font on a tie. An empty array leaves fontInfo
            // null, and that is what is returned.
            if (fontInfo == null || i4 > i5) {
                fontInfo = fontInfo2;
                i4 = i5;
            }
        }
        return fontInfo;
    }
    public abstract Typeface createFromFontInfo(Context context, FontInfo[] fontInfoArr, int i);

    /**
     * The base version always throws IllegalStateException, so only a subclass that overrides it
     * supports the fallback list.
     */
    public Typeface createFromFontInfoWithFallback(Context context, List fontInfoList, int i) {
        throw new IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+");
    }

    public abstract Typeface createFromFontFamily(Context context, FontFamily fontFamily, Resources resources, int i);

    /**
     * Copies font resource i into a temporary cache file and loads the Typeface from its path. It
     * returns null if no file can be created, the write fails or loading throws a
     * RuntimeException.
     */
    public Typeface createFromResourcesFontFile(Context context, Resources resources, int i, String str, int i2) {
        File createCacheFile = FontFileCache.createCacheFile(context);
        if (createCacheFile == null) {
            return null;
        }
        Typeface createFromFile;
        try {
            // A false result from writeFontFile returns null. The finally block still runs, so the
            // partial file is deleted.
            if (!FontFileCache.writeFontFile(createCacheFile, resources, i)) {
                return null;
            }
            // The Typeface is created before the finally block deletes the file, so the font is
            // loaded from disk before the file is removed.
            createFromFile = Typeface.createFromFile(createCacheFile.getPath());
            return createFromFile;
        } catch (RuntimeException e) {
            return null;
        } finally {
            // Runs on every outcome once a file exists, including the null returns inside the try
            // block, so no cache file is left behind.
            createCacheFile.delete();
        }
    }

    /**
     * Returns one AnnotationWrapper per annotation in array order. The list is sized to the array,
     * so an empty array gives an empty list.
     */
    public static final ArrayList wrapAnnotations(Annotation[] annotationArr) {
        annotationArr.getClass();
        ArrayList arrayList = new ArrayList(annotationArr.length);
        for (Annotation annotation : annotationArr) {
            arrayList.add(new AnnotationWrapper(annotation));
        }
        return arrayList;
    }

    public static final float dpToPx(Number number) {
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so the result is value times the system display
        // density: 16 at density 2.0 gives 32. The system resources are used, not a Context's.
        return TypedValue.applyDimension(1, number.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    public static final kotlinx.coroutines.flow.e0 createDefaultFlow() {
        DurationCompanion companion = Durations.Companion;
        // The stop timeout is 5 seconds, which is 5000 whole milliseconds. The second argument is
        // the whole-millisecond value of Durations.INFINITE.
        long stopTimeout = ColumnComposable.toDurationUnit(5, DurationUnit.SECONDS);
        long replayExpiration = Durations.INFINITE;
        return new kotlinx.coroutines.flow.e0(Durations.inWholeMilliseconds(stopTimeout), Durations.inWholeMilliseconds(replayExpiration));
    }

    /**
     * A PipelineFilter yields a key only when its source is DOCUMENTS and it names exactly one
     * document. A QueryAdapter yields its path only for a document query. Every other case returns
     * null.
     */
    public DocumentKey getDocumentKey() {
        if (this instanceof PipelineFilter) {
            PipelineQuery b = ((PipelineFilter) this).pipeline;
            if (getSourceType(b) == PipelineSourceType.DOCUMENTS) {
                String[] documentSourceNames = getDocumentSourceNames(b);
                // Zero or several document names give null, because a single key cannot stand for
                // them.
                if (documentSourceNames != null && documentSourceNames.length == 1) {
                    return DocumentKey.fromPath(documentSourceNames[0]);
                }
            }
        } else if (this instanceof QueryAdapter) {
            QueryData b2 = ((QueryAdapter) this).query;
            if (b2.isDocumentQuery()) {
                return b2.path;
            }
        } else {
            // Any other subclass reaches Unreachable.fail(); if that call returns, the method
            // falls through to null.
            Unreachable.fail();
        }
        return null;
    }

    /**
     * Returns the canonical path of the first stage only when the pipeline's source is COLLECTION.
     * Otherwise it returns null.
     */
    public static final String getCollectionSourceName(PipelineQuery query) {
        ArrayList list = query.stages;
        if (getSourceType(query) == PipelineSourceType.COLLECTION) {
            Assert.checkArgument(!list.isEmpty(), "Pipeline source is Collection but stages are empty.");
            com.google.firebase.firestore.pipeline.c firstStage = (com.google.firebase.firestore.pipeline.c) CollectionsKt.first(list);
            if (firstStage instanceof CollectionStage) {
                // getSourceType reports COLLECTION only for a CollectionStage, so this type test
                // holds whenever the branch above is entered.
                return ((CollectionStage) firstStage).path.canonicalString();
            }
        }
        return null;
    }

    /**
     * Returns the canonical strings of the document keys held by the first stage, in stage order,
     * when the source is DOCUMENTS. Otherwise it returns null.
     */
    public static final String[] getDocumentSourceNames(PipelineQuery query) {
        ArrayList list = query.stages;
        if (getSourceType(query) == PipelineSourceType.DOCUMENTS) {
            Assert.checkArgument(!list.isEmpty(), "Pipeline source is Documents but stages are empty.");
            com.google.firebase.firestore.pipeline.c firstStage = (com.google.firebase.firestore.pipeline.c) CollectionsKt.first(list);
            if (firstStage instanceof com.google.firebase.firestore.pipeline.a) {
                DocumentKey[] documentKeyArr = ((com.google.firebase.firestore.pipeline.a) firstStage).c;
                ArrayList arrayList = new ArrayList(documentKeyArr.length);
                for (DocumentKey documentKey : documentKeyArr) {
                    arrayList.add(documentKey.canonicalString());
                }
                // The array has one entry per key, so a stage holding no keys gives an empty array
                // rather than null.
                return (String[]) arrayList.toArray(new String[0]);
            }
        }
        return null;
    }

    /**
     * Only the first stage decides the source. The other stages are never inspected, and an
     * unrecognised first stage gives UNKNOWN.
     */
    public static final PipelineSourceType getSourceType(PipelineQuery query) {
        ArrayList list = query.stages;
        // The check runs before CollectionsKt.first, which throws on an empty list.
        Assert.checkArgument(!list.isEmpty(), "Pipeline must have at least one stage to determine its source.");
        com.google.firebase.firestore.pipeline.c firstStage = (com.google.firebase.firestore.pipeline.c) CollectionsKt.first(list);
        if (firstStage instanceof CollectionStage) {
            return PipelineSourceType.COLLECTION;
        }
        if (firstStage instanceof CollectionGroupStage) {
            return PipelineSourceType.COLLECTION_GROUP;
        }
        if (firstStage instanceof com.google.firebase.firestore.pipeline.a) {
            return PipelineSourceType.DOCUMENTS;
        }
        return PipelineSourceType.UNKNOWN;
    }

    public static final int pxToDp(Integer num) {
        float floatValue = num.floatValue();
        DisplayMetrics systemDefaultDisplayMetrics = Resources.getSystem().getDisplayMetrics();
        float dp;
        // From API 34, DisplayUnits.toDp does the conversion. Older versions divide by the
        // density, so 90 px at density 3.0 gives 30.
        if (Build.VERSION.SDK_INT >= 34) {
            dp = DisplayUnits.toDp(floatValue, systemDefaultDisplayMetrics);
        } else {
            float density = systemDefaultDisplayMetrics.density;
            // A zero density returns 0 rather than dividing by zero.
            dp = density == 0.0f ? 0.0f : floatValue / density;
        }
        // Assertions.round turns the float into the int result.
        return Assertions.round(dp);
    }

    public static final boolean hasSpan(Spanned spanned, Class cls) {
        // nextSpanTransition returns the limit when no span of cls starts or ends after -1 and
        // before the limit. Any smaller result means a span exists. Empty text returns 0, which
        // equals the length, so the answer is false.
        return spanned.nextSpanTransition(-1, spanned.length(), cls) != spanned.length();
    }

    /**
     * Resolves each combiner through token. z true keeps the largest value and z false keeps the
     * smallest. An empty array gives defaultValue, and so does a NaN result.
     */
    public static final float findBestValue(Token token, boolean z, FloatCombiner[] floatCombinerArr, float defaultValue) {
        int length = floatCombinerArr.length;
        float valueClose = Float.NaN;
        for(int i = 0; i < length; i++) {
            float resolve = token.resolve(floatCombinerArr[i]);
            
            // Before any value is kept, the NaN start is replaced by the first result. With z
            // false, a tie replaces the kept value, so the later of equal values wins. Example for
            // 3, 7, 5: z true gives 7 and z false gives 3.
            if (Float.isNaN(valueClose) || z == resolve > valueClose) {
                valueClose = resolve;
            }
        }
        
        if (Float.isNaN(valueClose)) {
            return defaultValue;
        }
        
        return valueClose;
    }

    /**
     * Runs only if the database exists at the default database path. It then renames the main file
     * and each suffixed companion into the no-backup directory under the same name.
     */
    public static final void migrateWorkDatabase(Context context) {
        context.getClass();
        File databasePath = context.getDatabasePath("androidx.work.workdb");
        databasePath.getClass();
        if (databasePath.exists()) {
            Logger2.get().info(WorkDatabaseConstants.TAG, "Migrating WorkDatabase to the no-backup directory");
            File databasePath2 = context.getDatabasePath("androidx.work.workdb");
            databasePath2.getClass();
            // The target keeps the same file name inside getNoBackupFilesDir(), so only the
            // directory changes.
            File noBackupFilesDir = new File(context.getNoBackupFilesDir(), "androidx.work.workdb");
            noBackupFilesDir.getClass();
            String[] strArr = WorkDatabaseConstants.DATABASE_SUFFIXES;
            int capacity = kotlin.collections.b.Z(strArr.length);
            // The capacity computed from the suffix count is raised to at least 16 before the map
            // is built.
            LinkedHashMap linkedHashMap = new LinkedHashMap(capacity < 16 ? 16 : capacity);
            for (String str : strArr) {
                File file = new File(databasePath2.getPath() + str);
                File file2 = new File(noBackupFilesDir.getPath() + str);
                Pair pair = new Pair(file, file2);
                linkedHashMap.put(pair.getFirst(), pair.getSecond());
            }
            // The loop below moves exactly the pairs in this map; source files that are missing
            // are skipped.
            Map map = kotlin.collections.b.f0(linkedHashMap, new Pair(databasePath2, noBackupFilesDir));
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                File file3 = (File) entry.getKey();
                File file4 = (File) entry.getValue();
                if (file3.exists()) {
                    // An existing target is overwritten; it gets only a warning.
                    if (file4.exists()) {
                        Logger2.get().warning(WorkDatabaseConstants.TAG, "Over-writing contents of " + file4);
                    }
                    String str2;
                    // renameTo reports failure by returning false rather than throwing, so a
                    // failed move is logged and migration goes on with the next file.
                    boolean renameTo = file3.renameTo(file4);
                    if (renameTo) {
                        str2 = "Migrated " + file3 + "to " + file4;
                    } else {
                        str2 = "Renaming " + file3 + " to " + file4 + " failed";
                    }
                    Logger2.get().info(WorkDatabaseConstants.TAG, str2);
                }
            }
        }
    }

    /**
     * Packs x into the high 32 bits and y into the low 32 bits of a long. A NaN coordinate is
     * replaced by the matching half of packedValue. Example: x NaN, y 2.0, with packedValue
     * holding (10.0, 20.0), gives (10.0, 2.0).
     */
    public static final long packFloats(float x, float y, long packedValue) {
        if (Float.isNaN(x)) {
            x = Float.intBitsToFloat((int) (packedValue >> 32));
        }
        if (Float.isNaN(y)) {
            // The mask keeps only the low 32 bits, which hold y.
            float floatValue = Float.intBitsToFloat((int) (packedValue & 0xFFFFFFFFL));
            y = floatValue;
        }
        // Raw bits are used, so the exact bit pattern of each float is kept.
        long floatBits = (long) Float.floatToRawIntBits(x) << 32;
        int floatToRawIntBits = Float.floatToRawIntBits(y);
        // The mask stops a negative y's sign extension from overwriting x in the high half.
        return (floatToRawIntBits & 0x00000000FFFFFFFFL) | floatBits;
    }

    /**
     * Always ends by throwing: th is rethrown, and a failure of the bookkeeping itself is rethrown
     * through rethrow. The method never returns normally.
     */
    public static final void recordAndRethrow(Continuation continuation, Throwable th) {
        try {
                RecorderContext recorderContext = (RecorderContext) continuation;
                EmptyList emptyList = EmptyList.INSTANCE;
                ThreadRecorder threadRecorder = recorderContext.recorder;
                Thread currentThread = Thread.currentThread();
                long id = currentThread.getId();
                ThreadEntry threadEntry = threadRecorder.current;
                ThreadEntry threadEntry2 = threadRecorder.previous;
                // The recorder caches two thread entries. A hit on current is used as it is, and a
                // hit on previous is used without reordering the two slots.
                if (threadEntry == null || threadEntry.threadId != id) {
                    if (threadEntry2 == null || threadEntry2.threadId != id) {
                        // On a miss, the new entry becomes current and the old current moves to
                        // previous, so the oldest of the two is dropped.
                        ThreadEntry created = threadRecorder.createEntry(id, Os.gettid(), currentThread.getName());
                        threadRecorder.previous = threadRecorder.current;
                        threadRecorder.current = created;
                        threadEntry = created;
                    } else {
                        threadEntry = threadEntry2;
                    }
                }
                StackFrame stackFrame = threadEntry.frame;
                StackTraceElement[] stackTrace = th.getStackTrace();
                for (StackTraceElement stackTraceElement : stackTrace) {
                    String className = stackTraceElement.getClassName();
                    String methodName = stackTraceElement.getMethodName();
                    String fileName = stackTraceElement.getFileName();
                    int lineNumber = stackTraceElement.getLineNumber();
                }
                throw th;
            } catch (Throwable thrown) {
                // rethrow never returns; the throw keyword only tells the language that this path
                // ends here.
                throw rethrow(thrown);
        }
    }

    /**
     * Rebuilds the VectorRoot only when the remembered slot is empty or the key packed from genId
     * and density has changed. Otherwise the remembered root is returned as it is.
     */
    public static final VectorRoot rememberVectorImage(VectorSpec vectorSpec, Composer composer2) {
        CompositionLocalKey compositionLocal = CompositionLocals.LocalDensity;
        Composer c = (Composer) composer2;
        Density scope = (Density) c.consume(compositionLocal);
        float genId = vectorSpec.genId;
        float density = scope.getDensity();
        long l = Float.floatToRawIntBits(genId);
        // Packing genId into the high half and density into the low half lets a single changed()
        // call detect a change in either value.
        boolean composerChanged = c.changed(Float.floatToRawIntBits(density) & 0x00000000FFFFFFFFL | l << 32);
        Object value = c.rememberedValue();
        if (composerChanged || value == Composer.Companion.getEmpty()) {
            GroupBuilder groupBuilder = new GroupBuilder();
            // The whole group tree is copied first, so the root built below wraps a complete
            // builder.
            copyVectorGroupChildren(groupBuilder, vectorSpec.root);
            float width = vectorSpec.width;
            float height = vectorSpec.height;
            float pxValue = scope.toPx(width);
            float pxValue2 = scope.toPx(height);
            // l5 is the drawing size in pixels, packed as width high and height low.
            long l5 = (long) Float.floatToRawIntBits(pxValue) << 32 | Float.floatToRawIntBits(pxValue2) & 0x00000000FFFFFFFFL;
            // A NaN viewport width or height falls back to the matching pixel size from l5.
            long offset = packFloats(vectorSpec.viewportWidth, vectorSpec.viewportHeight, l5);
            VectorRoot vectorRoot = new VectorRoot(groupBuilder);
            long tintColor = vectorSpec.tintColor;
            int tintBlendMode = vectorSpec.tintBlendMode;
            // 16 is the packed value of an unspecified colour
            setGroupState(vectorRoot, l5, offset, "", tintColor != 16L ? new BlendModeColorFilter(tintColor, tintBlendMode) : null, vectorSpec.autoMirror);
            // Storing the root in the slot means the next composition reuses it unless the packed
            // key changes.
            c.updateRememberedValue(vectorRoot);
            value = vectorRoot;
        }
        return (VectorRoot) value;
    }

    /**
     * Builds a 150 by 150 dp root with a 60 by 60 viewport. The remembered slots are read in a
     * fixed order: filter, root, control and effect callback. Compose matches remembered values by
     * call position, so that order must stay the same in every composition.
     */
    public static final VectorRoot rememberVectorGroupRoot(androidx.compose.runtime.internal.ComposableLambda content, Composer composer2) {
        long color = Colors.DEFAULT_TINT;
        CompositionLocalKey compositionLocal = CompositionLocals.LocalDensity;
        Composer composer = (Composer) composer2;
        Density scope = (Density) composer.consume(compositionLocal);
        // Both sides are 150 dp in pixels; at density 2.0 each becomes 300.
        float width = scope.toPx(150.0f);
        float height = scope.toPx(150.0f);
        long l7 = (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0x00000000FFFFFFFFL;
        // Both viewport values are real numbers, so neither falls back, and l8 packs exactly (60,
        // 60).
        long l8 = packFloats(60.0f, 60.0f, l7);

        // Blend mode 5 is passed both as the change key and to the filter below, so the filter is
        // rebuilt whenever the colour or mode changes.
        boolean result = composer.changed(color) | composer.changed(5);
        Object resultValue = composer.rememberedValue();
        EmptyMarker empty = Composer.Companion.getEmpty();
        if (result || resultValue == empty) {
            if (color != 16L) {
                resultValue = new BlendModeColorFilter(color, 5);
            } else {
                resultValue = null;
            }
            composer.updateRememberedValue(resultValue);
        }
        BlendModeColorFilter filter = (BlendModeColorFilter) resultValue;
        // This group must be closed by the endGroup call at the end of the method; the group key
        // 789579543 names this group.
        composer.startReplaceableGroup(789579543);
        Object lastValue = composer.rememberedValue();
        // The root is created only on the first composition and reused afterwards.
        if (lastValue == empty) {
            lastValue = new VectorRoot(new GroupBuilder());
            composer.updateRememberedValue(lastValue);
        }
        VectorRoot vectorRoot = (VectorRoot) lastValue;
        // Runs on every composition, so the size, viewport, filter, name and mirroring flag are
        // refreshed even on a reused root.
        setGroupState(vectorRoot, l7, l8, "VectorRootGroup", filter, true);
        androidx.compose.runtime.a currentScope = composer.currentCompositionLocalScope();
        Object currentValue = composer.rememberedValue();
        // The control is set up only when this slot is empty, so its listener and content are
        // bound once per slot.
        if (currentValue == empty) {
            PlaybackControl control = vectorRoot.recycleRef;
            currentValue = control;
            // an existing control is reused unless it is missing or already active
            if (currentValue == null || control.isActive()) {
                RootAdapter adapter = new RootAdapter(vectorRoot.root.rootGroup);
                control = new Flow(currentScope, adapter);
                currentValue = control;
            }
            // The content gets the packed viewport l8, and the listener wraps it with key
            // 1749374910.
            ContentHolder holder = new ContentHolder(content, l8, (byte) 4);
            control.setListener(new androidx.compose.runtime.internal.ComposableLambdaImpl(1749374910, true, holder));
            composer.updateRememberedValue(currentValue);
        }
        PlaybackControl trvar2 = (PlaybackControl) currentValue;
        // The root keeps a reference to its control, and the check above reads that reference on a
        // later first composition.
        vectorRoot.recycleRef = trvar2;
        boolean changed = composer.changed(trvar2);
        Object currentValue2 = composer.rememberedValue();
        if (changed || currentValue2 == empty) {
            currentValue2 = new SetterFunction(trvar2, (byte) 29);
            composer.updateRememberedValue(currentValue2);
        }
        // The effect is keyed on vectorRoot; its callback is rebuilt only when the control
        // changes.
        Effects.disposableEffect(vectorRoot, (EffectCallback) currentValue2, composer);
        // Closes the group opened by startReplaceableGroup above.
        composer.endGroup(false);
        return vectorRoot;
    }

    /**
     * A pipeline's id is built from its stages with "|" and a StageFormatter, and is not cached. A
     * query's id is built once and then stored in cachedCanonical.
     */
    public String canonicalId() {
        if (this instanceof PipelineFilter) {
            return kotlin.collections.a.G0(((PipelineFilter) this).pipeline.getStages(), "|", null, null, new StageFormatter((byte) 5), 30);
        }
        if (this instanceof QueryAdapter) {
            QueryData b = ((QueryAdapter) this).query;
            String e = b.collectionGroup;
            long f = b.limit;
            Bound h = b.endAt;
            Bound g = b.startAt;
            String cachedCanonical = b.cachedCanonical;
            // A cached id is returned at once, so fields changed after the first call are not
            // reflected.
            if (cachedCanonical != null) {
                return cachedCanonical;
            }
            StringBuilder sb = new StringBuilder(b.path.canonicalString());
            if (e != null) {
                sb.append("|cg:");
                sb.append(e);
            }
            // The "|f:" and "|ob:" markers are appended even when their lists are empty. A query
            // on path rooms ordered by name ascending with limit 10 gives
            // rooms|f:|ob:nameasc|l:10.
            sb.append("|f:");
            for (FilterItem filter : (List<FilterItem>) b.filters) {
                sb.append(filter.canonicalString());
            }
            sb.append("|ob:");
            for (OrderItem orderBy : (List<OrderItem>) b.orderBys) {
                sb.append(orderBy.field.canonicalString());
                sb.append(orderBy.direction.equals(OrderBy.Direction.ASCENDING) ? "asc" : "desc");
            }
            // A limit of -1 adds no limit part, so queries differing only by an absent limit get
            // the same id.
            if (f != -1) {
                sb.append("|l:");
                sb.append(f);
            }
            if (g != null) {
                sb.append("|lb:");
                // For the lower bound, before maps to "b:" and otherwise "a:".
                sb.append(g.before ? "b:" : "a:");
                sb.append(g.describePositions());
            }
            if (h != null) {
                // For the upper bound, the letters are the reverse of the lower bound: before maps
                // to "a:" and otherwise "b:".
                sb.append("|ub:");
                sb.append(h.before ? "a:" : "b:");
                sb.append(h.describePositions());
            }
            String sb2 = sb.toString();
            // The id is stored on the shared QueryData, so every caller of this query sees the
            // same string.
            b.cachedCanonical = sb2;
            return sb2;
        }
        Unreachable.fail();
        return null;
    }

    // Throws a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked at run time. At the call site T is inferred as
        // an unchecked type, so the call needs no throws clause.
        throw (T) thrown;
    }
}
