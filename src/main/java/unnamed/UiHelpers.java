/*
 * Static helpers covering several areas: Compose drawing, layout and restartable composables;
 * drawable-to-bitmap conversion and JPEG saving; lookup and compaction of a sparse int-keyed map;
 * JVM signature checks on Kotlin reflection descriptors; and routing of coroutine exceptions. The
 * methods are mostly independent and share only the static fields set up in the initializer. The
 * DELETED marker links getFromSparseMap and compactSparseMap, and defaultBitmapPool is what
 * drawableToBitmap returns as owner when it did not draw the bitmap itself. mapRemoveParamType
 * feeds hasDifferentPrimitiveParams, and loadPropertyAccessorDefault decodes a flag mask into
 * loadPropertyAccessor's booleans.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Shader;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.Log;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.viewinterop.ViewFactoryHolder;

import com.google.android.gms.common.Feature;

import de.dradefen.audiothek.ui.studio.feedback.model.UnreadSeparatorType;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.locks.Lock;

import kotlin.Pair;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.reflect.jvm.internal.impl.incremental.components.NoLookupLocation;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Property;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmMethodSignature;
import kotlin.reflect.jvm.internal.impl.metadata.jvm.JvmProtoBuf$JvmPropertySignature;
import kotlin.reflect.jvm.internal.impl.resolve.jvm.JvmPrimitiveType;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;

import kotlinx.coroutines.DispatchException;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Abstract only because of the progress accessor pair at the end; every other member is static and
 * is called without an instance.
 */
public abstract class UiHelpers {
    public static final int ZERO_INDEX = 0;
    public static final int DEFAULT_INDEX;
    public static final SharedState SHARED_STATE;
    public static final ComposableLambdaImpl FIRST_LAMBDA;
    public static final ComposableLambdaImpl SECOND_LAMBDA;
    /**
     * Returned by drawableToBitmap as the owner of a bitmap taken straight from a BitmapDrawable
     * rather than drawn into the caller's context.
     */
    public static final NonRecyclingPool defaultBitmapPool;
    public static final CallbackWrapper WRAPPED_CALLBACK;
    public static final StackTraceElement[] EMPTY_STACK_TRACE;
    /** Marker for removed entries in a sparse map. */
    public static final Object DELETED;
    public static final Feature CLIENT_TELEMETRY;
    public static final Feature CLIENT_NOTIFICATION_TELEMETRY;
    /**
     * Holds both telemetry features in declaration order, each created with version 1.
     */
    public static final Feature[] TELEMETRY_FEATURES;

    static {
        DEFAULT_INDEX = 0;
        SHARED_STATE = new SharedState();
        ComposableBlocks blocks = new ComposableBlocks((byte) 3);
        FIRST_LAMBDA = new ComposableLambdaImpl(306268629, false, blocks);
        ComposableContents contents = new ComposableContents((byte) 19);
        SECOND_LAMBDA = new ComposableLambdaImpl(-298378228, false, contents);
        defaultBitmapPool = new NonRecyclingPool((byte) 13);
        CallbackFunctions callbacks = new CallbackFunctions((byte) 6);
        WRAPPED_CALLBACK = new CallbackWrapper(callbacks, (byte) 11);
        EMPTY_STACK_TRACE = new StackTraceElement[0];
        DELETED = new Object();
        CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
        CLIENT_NOTIFICATION_TELEMETRY = new Feature("CLIENT_NOTIFICATION_TELEMETRY", 1L);
        // Assigned after the two Feature fields because the array reads them; moving this line
        // above them would store nulls.
        TELEMETRY_FEATURES = new Feature[]{CLIENT_TELEMETRY, CLIENT_NOTIFICATION_TELEMETRY};
    }

    /**
     * Combines the teaser's properties with the section and position carried by the padding
     * object; the int argument is passed through unchanged as the last constructor argument.
     */
    public static final UiTeaserTrackingData createPlaceholder(TeaserItem teaserItem, int i, ContentPadding contentPadding, PageRepository pageRepository) {
        return new UiTeaserTrackingData(teaserItem.properties, contentPadding.section, pageRepository, contentPadding.position, i);
    }

    /**
     * Maps 0 to CLAMP, 1 to REPEAT, 2 to MIRROR and 3 to the decal mode; every other value,
     * negatives included, falls back to CLAMP.
     */
    public static final Shader.TileMode toTileMode(int i) {
        if (i == 0) {
            return Shader.TileMode.CLAMP;
        }
        if (i == 1) {
            return Shader.TileMode.REPEAT;
        }
        if (i == 2) {
            return Shader.TileMode.MIRROR;
        }
        if (i == 3) {
            // The decal tile mode exists only from API 31, so on older devices code 3 degrades to
            // CLAMP.
            if (Build.VERSION.SDK_INT >= 31) {
                return TileModeCompat.decal();
            }
            return Shader.TileMode.CLAMP;
        }
        return Shader.TileMode.CLAMP;
    }

    /**
     * Renders a duration as a minute count followed by " Min.". Under 45 seconds it prints "< 1
     * Min."; otherwise 30 seconds are added and the result is taken in whole minutes, so 89 s
     * becomes 119 s and prints "1 Min.", while 90 s becomes 120 s and prints "2 Min.".
     */
    public static final String formatRoundedMinutes(long duration) {
        StringBuilder builder = new StringBuilder();
        DurationUnit unit = DurationUnit.SECONDS;
        // The cutoff is 45 seconds, not 30, so durations of 30 to 44 seconds show "< 1" instead of
        // being rounded up to 1.
        if (Durations.toLong(duration, unit) < 45L) {
            builder.append("< 1");
        } else {
            // Adding 30 seconds rounds to the nearest whole minute
            builder.append(String.valueOf(Durations.toLong(Durations.plus(duration, MiscFunctions.toDuration(30, unit)), DurationUnit.MINUTES)));
        }
        return builder.append(" Min.").toString();
    }

    /**
     * Restartable composable that emits a spacer whose modifier carries the content lambda;
     * Compose may skip it when neither argument changed.
     */
    public static final void ContentBlock(Modifier modifier, Invokable content, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-932836462);
        // Builds the changed-flags word. Unless the caller already set the modifier's state in the
        // mask-6 bits, the modifier adds 4 when changed and 2 when unchanged. The content lambda
        // adds 32 for a new instance and 16 otherwise.
        int dirty = ((i & 6) == 0 ? (composerImpl.changed(modifier) ? 4 : 2) | i : i) | (composerImpl.changedInstance(content) ? 32 : 16);
        // Skips only when (dirty & 0x13) equals 18, meaning modifier unchanged (2), content
        // unchanged (16) and bit 0 clear; any other combination runs the body.
        if (composerImpl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            SharedFunctions.spacer(composerImpl, CollectionUtils.withContent(modifier, content));
        } else {
            composerImpl.skipToGroupEnd();
        }
        // A non-null scope gets a restart block capturing the same three arguments, so
        // recomposition can call this function again with them.
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateBlock = new ContentBlockUpdate(modifier, content, i, (byte) 0);
        }
    }

    /**
     * Restartable composable that draws a full-width horizontal divider with padding, using the
     * theme colour at half alpha.
     */
    public static final void PlayerBackground(DisplayNodeHR displayNodeHR, Modifier modifier2, Composer composer, int i) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1811712235);
        int dirty;
        // Only the modifier slot (mask 0x30) is tracked: 32 means changed and 16 unchanged, unless
        // the caller already supplied that state in i.
        if ((i & 0x30) == 0) {
            dirty = (composerImpl.changed(modifier2) ? 32 : 16) | i;
        } else {
            dirty = i;
        }
        // Skips when (dirty & 0x11) equals 16, that is, the modifier is unchanged and bit 0 is
        // clear.
        if (composerImpl.shouldExecute((dirty & 0x11) != 16, dirty & 1)) {
            Modifier padded = DoubleUtils.padding(FillModifiers.fillMaxWidth(modifier2, 1.0F), 0.0F, 10.0F, 0.0F, 10.0F, 5);
            // The divider is 1.0 thick, and its colour is read from the current composer on every
            // run, so a theme change shows up on recomposition.
            Modifier.horizontalDivider(padded, 1.0F, ColorConstants.copyWithAlpha(0.5F, ColorSchemeProvider.themeColor(composerImpl)), composerImpl, 48, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdater = composerImpl.endRestartGroup();
        if (scopeUpdater != null) {
            scopeUpdater.updateBlock = new LambdaDispatcher(displayNodeHR, modifier2, i, (byte) 8);
        }
    }

    /**
     * Binary-searches the first size entries of the sorted keys array. A missing key and a slot
     * holding DELETED both return null, so a caller cannot tell absence from removal or from a
     * stored null.
     */
    public static final Object getFromSparseMap(ArraySearchUtils arraySearchUtils, int i) {
        int[] keys = arraySearchUtils.keys;
        int index = ComposeHelpers.binarySearch(arraySearchUtils.size, i, keys);
        // A negative search result means the key is not present.
        if (index >= 0) {
            Object obj = arraySearchUtils.values[index];
            if (obj != DELETED) {
                return obj;
            }
        }
        return null;
    }

    /**
     * Compresses the bitmap as JPEG at quality i into the file. Returns true only when the stream
     * opens, compression does not throw and the stream closes cleanly. Each failure is logged with
     * the file's absolute path and yields false.
     */
    public static boolean saveBitmapAsJpeg(Bitmap bitmap, File file, int i) {
        FileOutputStream fileOutputStream;
        try {
            fileOutputStream = new FileOutputStream(file);
        } catch (Exception e) {
            AppLogging.logThrowable$default(AppLoggers.DEFAULT, e, StringUtils2.concatStrings("Failed to write compressed bitmap to ", file.getAbsolutePath()),
                    null, false, false, false, 60);
            return false;
        }
        try {
            bitmap.compress(Bitmap.CompressFormat.JPEG, i, fileOutputStream);
        } catch (Throwable th) {
            try {
                // On a compress failure the stream is closed with the original throwable attached,
                // then that throwable is rethrown. The catch below logs it and returns false; an
                // Error rather than an Exception escapes to the caller.
                CloseUtils.closeFinally(fileOutputStream, th);
                throw th;
            } catch (Exception e) {
                AppLogging.logThrowable$default(AppLoggers.DEFAULT, e, StringUtils2.concatStrings("Failed to write compressed bitmap to ", file.getAbsolutePath()),
                        null, false, false, false, 60);
                return false;
            }
        }
        try {
            // A failure while closing also counts as a failed save, so true is returned only after
            // close succeeds.
            fileOutputStream.close();
            return true;
        } catch (Exception e) {
            AppLogging.logThrowable$default(AppLoggers.DEFAULT, e, StringUtils2.concatStrings("Failed to write compressed bitmap to ", file.getAbsolutePath()),
                    null, false, false, false, 60);
            return false;
        }
    }

    /**
     * Walks the classifiers in a scope and adds every class whose direct supertypes include the
     * original of interactionStyle. With z set it recurses into each candidate's inner scope,
     * reaching nested classes at any depth. The LinkedHashSet keeps discovery order and ignores
     * repeats.
     */
    public static final void collectOverridableMembers(InteractionStyle interactionStyle, LinkedHashSet linkedHashSet, DescriptorScope memberScope, boolean z) {
        for (TypeReference2 descriptor : (Collection<TypeReference2>) SerializationErrors.contributedDescriptors(memberScope, KindFilters.CLASSIFIERS, 2)) {
            if (descriptor instanceof InteractionStyle) {
                InteractionStyle candidate = (InteractionStyle) descriptor;
                // A placeholder is replaced by re-resolving its name in the scope. A class is used
                // directly, an alias is expanded to its class, and anything else drops the
                // candidate.
                if (candidate.isPlaceholder()) {
                    DeclarationName name = candidate.getName();
                    ClassifierHolder classifier = memberScope.getClassifier(name, NoLookupLocation.WHEN_GET_ALL_DESCRIPTORS);
                    if (classifier instanceof InteractionStyle) {
                        candidate = (InteractionStyle) classifier;
                    } else if (classifier instanceof AliasDescriptor) {
                        candidate = ((AliasDescriptor) classifier).getExpandedClass();
                    } else {
                        candidate = null;
                    }
                }
                if (candidate == null) {
                    continue;
                }
                for (TypeInfo supertype : (Collection<TypeInfo>) candidate.getTypeConstructor().getSupertypes()) {
                    // Stops at the first matching supertype, so each visit adds the candidate at
                    // most once.
                    if (VisibilityChecks.matchesClassifier(supertype, interactionStyle.getOriginal())) {
                        linkedHashSet.add(candidate);
                        break;
                    }
                }
                // Recursion runs whether or not the candidate matched, so a non-matching class can
                // still contribute matching nested classes.
                if (z) {
                    DescriptorScope innerScope = candidate.getInnerScope();
                    collectOverridableMembers(interactionStyle, linkedHashSet, innerScope, z);
                }
            }
        }
    }

    /**
     * Turns the drawable's current state into a bitmap. A BitmapDrawable's bitmap is used as is,
     * an Animatable yields null, and any other drawable is drawn into a bitmap from
     * drawableContext. The result pairs the bitmap with its owning pool, or is null when no bitmap
     * was produced.
     */
    public static DrawableLoadResult drawableToBitmap(DrawableContext drawableContext, Drawable drawable, int i, int i2) {
        Drawable current = drawable.getCurrent();
        boolean drawnIntoPool = false;
        Bitmap bitmap;
        if (current instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) current).getBitmap();
        } else if (!(current instanceof Animatable)) {
            // Integer.MIN_VALUE asks for the original size, which cannot be met without a positive
            // intrinsic width; the warning is logged only when WARN level (5) is enabled for the
            // tag.
            if (i == Integer.MIN_VALUE && current.getIntrinsicWidth() <= 0) {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic width");
                }
                bitmap = null;
            } else if (i2 != Integer.MIN_VALUE || current.getIntrinsicHeight() > 0) {
                // Positive intrinsic dimensions override the requested ones, so a 48x48 drawable
                // asked for at 100x100 is drawn at 48x48.
                if (current.getIntrinsicWidth() > 0) {
                    i = current.getIntrinsicWidth();
                }
                if (current.getIntrinsicHeight() > 0) {
                    i2 = current.getIntrinsicHeight();
                }
                // The shared lock is held from obtaining the bitmap until drawing ends, so the
                // draw never overlaps another holder of BitmapLock.LOCK; unlock is in finally so a
                // throwing draw still releases it.
                Lock lock = BitmapLock.LOCK;
                lock.lock();
                bitmap = drawableContext.getBitmap(i, i2);
                try {
                    Canvas canvas = new Canvas(bitmap);
                    current.setBounds(0, 0, i, i2);
                    current.draw(canvas);
                    // Detaches the bitmap from the canvas before the bitmap is handed back.
                    canvas.setBitmap(null);
                } finally {
                    lock.unlock();
                }
            } else {
                if (Log.isLoggable("DrawableToBitmap", 5)) {
                    Log.w("DrawableToBitmap", "Unable to draw " + current + " to Bitmap with Target.SIZE_ORIGINAL because the Drawable has no intrinsic height");
                }
                bitmap = null;
            }
            // Marks the bitmap as coming from drawableContext; the null branches also set this,
            // but they return null below anyway.
            drawnIntoPool = true;
        } else {
            bitmap = null;
        }
        // A bitmap taken straight from a BitmapDrawable is attributed to defaultBitmapPool instead
        // of the caller's context.
        if (!drawnIntoPool) {
            drawableContext = defaultBitmapPool;
        }
        if (bitmap == null) {
            return null;
        }
        return new DrawableLoadResult(drawableContext, bitmap);
    }

    /**
     * Records a draw action into a graphics layer sized to j2 times f, rounded up to whole pixels,
     * with width in the high 32 bits and height in the low 32. When either dimension is zero or
     * less it records nothing and returns null; for example 0.5 times 3x10 gives 2x5.
     */
    public static final androidx.compose.ui.graphics.layer.GraphicsLayer recordLayer(DrawScopeHolder drawScopeHolder, DrawScopeHolder drawScopeHolder2, long j, float f,
            long j2, androidx.compose.ui.graphics.layer.GraphicsLayer aVar) {
        long layerSize = Field3.ceilToIntSize(SizeFactory.times(f, j2));
        if (((int) (layerSize >> 32)) > 0 && ((int) (layerSize & 0xffffffffL)) > 0) {
            LayerProvider layerProvider = DoubleUtils.graphicsContext(drawScopeHolder2.layerSource);
            // A passed-in layer is reused only when its s field is false; otherwise, or when none
            // was given, a fresh layer comes from the provider.
            if (aVar != null) {
                if (aVar.s) {
                    aVar = null;
                }
                if (aVar == null) {
                    aVar = layerProvider.create();
                }
            } else {
                aVar = layerProvider.create();
            }
            // The layer is recorded at the rounded size computed above, not at j2 itself, and the
            // same layer is returned to the caller.
            drawScopeHolder.record(layerSize, new LayerDrawAction(j, f, drawScopeHolder2), aVar);
            return aVar;
        }
        return null;
    }

    /**
     * Pairs the two functions' value parameters by position and returns true as soon as one pair
     * disagrees on whether mapRemoveParamType yields a primitive mapping. If the arguments are not
     * of the two expected kinds, or no pair disagrees, it returns false.
     */
    public static boolean hasDifferentPrimitiveParams(CallableDescriptorBase first, CallableDescriptorBase second) {
        if (second instanceof kotlin.reflect.jvm.internal.impl.load.java.descriptors.a && first instanceof Container) {
            kotlin.reflect.jvm.internal.impl.load.java.descriptors.a aVar = (kotlin.reflect.jvm.internal.impl.load.java.descriptors.a) second;
            aVar.L().size();
            Container container = (Container) first;
            container.getValueParameters().size();
            List list = ((ValueParametersHolder) aVar.J0_2()).getValueParameters();
            List list1 = container.getOriginal().getValueParameters();
            for (Pair pair : (ArrayList<Pair>) kotlin.collections.a.u1(list, list1)) {
                ComposableNode firstParam = (ComposableNode) pair.component1();
                ComposableNode secondParam = (ComposableNode) pair.component2();
                Container secondContainer = (Container) second;
                // Each parameter is mapped in the context of the function it came from: component1
                // comes from the list obtained through second, component2 from first's original.
                boolean primitive = mapRemoveParamType(secondContainer, firstParam) instanceof PrimitiveTypeMapping;
                if (primitive != mapRemoveParamType(container, secondParam) instanceof PrimitiveTypeMapping) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Runs block scaled uniformly by the larger of the width and height ratios between the packed
     * size from aVar.f() and j2, so the content covers the whole area. For example, 200x100
     * against 100x100 gives ratios 2 and 1, so the scale is 2.
     */
    public static final void drawScaledLayer(androidx.compose.ui.graphics.drawscope.a aVar, long j, long j2, boolean z, Invokable block) {
        float scale = Math.max(Float.intBitsToFloat((int) (aVar.f() >> 32)) / Float.intBitsToFloat((int) (j2 >> 32)),
                Float.intBitsToFloat((int) (aVar.f() & 0xffffffffL)) / Float.intBitsToFloat((int) (j2 & 0xffffffffL)));
        Releasable drawContext = aVar.p0();
        long savedSize = drawContext.getSize();
        // This outer save is undone by restoreDrawState in the outer finally, which also removes
        // the optional clip even when block throws.
        drawContext.getCanvas().save();
        try {
            CanvasScaleOps transform = (CanvasScaleOps) drawContext.transform;
            // With z set, the drawing is clipped before any translation or scaling happens.
            if (z) {
                CanvasScaleOps.clipRectDefault(transform, 0.0F, 0.0F, 31);
            }
            // Offset is unspecified (a NaN component) or zero: scale without translating
            if (((0x7f8000007f800000L ^ j & 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) != 0L
                    || OffsetMath.isEqual(j, 0L)) {
                Releasable innerContext = aVar.p0();
                long innerSize = innerContext.getSize();
                innerContext.getCanvas().save();
                try {
                    ((CanvasScaleOps) innerContext.transform).scale(scale, scale, 0L);
                    block.invoke(aVar);
                } finally {
                    innerContext.getCanvas().restore();
                    // Restores the size as well as the canvas state, so later drawing sees the
                    // original dimensions.
                    innerContext.setSize(innerSize);
                }
            } else {
                float offsetX = Float.intBitsToFloat((int) (j >> 32));
                float offsetY = Float.intBitsToFloat((int) (j & 0xffffffffL));
                ((CanvasScaleOps) aVar.p0().transform).translate(offsetX, offsetY);
                try {
                    Releasable innerContext = aVar.p0();
                    long innerSize = innerContext.getSize();
                    innerContext.getCanvas().save();
                    try {
                        ((CanvasScaleOps) innerContext.transform).scale(scale, scale, 0L);
                        block.invoke(aVar);
                    } finally {
                        innerContext.getCanvas().restore();
                        innerContext.setSize(innerSize);
                    }
                } finally {
                    ((CanvasScaleOps) aVar.p0().transform).translate(-offsetX, -offsetY);
                }
            }
        } finally {
            StringUtils2.restoreDrawState(drawContext, savedSize);
        }
    }

    /**
     * With a brush paint, draws the content into a temporary layer with compositing strategy 1,
     * draws that layer at offset j, then releases it. Without one, draws the content's brush over
     * size j2 using its blend mode. A null contentLayer fails the instanceof check and reaches
     * Unreachable.fail().
     */
    public static final void drawLayeredContent(androidx.compose.ui.graphics.drawscope.a aVar, ContentLayer contentLayer, DrawScopeHolder drawScopeHolder,
            long j, long j2, BrushPaint brushPaint) {
        if (contentLayer instanceof ContentLayer) {
            if (brushPaint != null) {
                LayerProvider layerProvider = DoubleUtils.graphicsContext(drawScopeHolder.layerSource);
                androidx.compose.ui.graphics.layer.GraphicsLayer layer = layerProvider.create();
                try {
                    LayerImpl layerImpl = layer.a;
                    // Sets the strategy only when it differs, leaving a layer already at 1
                    // untouched.
                    if (layerImpl.getCompositingStrategy() != 1) {
                        layerImpl.setCompositingStrategy(1);
                    }
                    aVar.g0(Field3.toIntSize(aVar.f()), new MultiActionFunction(contentLayer, brushPaint, (byte) 14), layer);
                    // Translate only when the offset is specified and not zero
                    if (((0x7f8000007f800000L ^ j & 0x7f8000007f800000L) - 4294967297L & 0x8000000080000000L) == 0L
                            && !OffsetMath.isEqual(j, 0L)) {
                        float offsetX = Float.intBitsToFloat((int) (j >> 32));
                        float offsetY = Float.intBitsToFloat((int) (j & 0xffffffffL));
                        ((CanvasScaleOps) aVar.p0().transform).translate(offsetX, offsetY);
                        try {
                            ComposeHelpers2.drawLayer(aVar, layer);
                        } finally {
                            ((CanvasScaleOps) aVar.p0().transform).translate(-offsetX, -offsetY);
                        }
                    } else {
                        ComposeHelpers2.drawLayer(aVar, layer);
                    }
                } finally {
                    // Releasing in finally returns the layer to the provider even when drawing
                    // throws.
                    layerProvider.release(layer);
                }
                return;
            }
            androidx.compose.ui.graphics.drawscope.a.d0(aVar, contentLayer.brush, 0L, j2, 0.0F, null, null, contentLayer.blendMode, 58);
            return;
        }
        Unreachable.fail();
    }

    /**
     * Removes DELETED slots by sliding later entries down in place, keeping key order, then clears
     * the garbage flag and shrinks size. For example, keys [1, 2, 3] with values [A, DELETED, B]
     * become keys [1, 3] with values [A, B] and size 2.
     */
    public static final void compactSparseMap(ArraySearchUtils arraySearchUtils) {
        int i = arraySearchUtils.size;
        int[] iArr = arraySearchUtils.keys;
        Object[] objArr = arraySearchUtils.values;
        int i2 = 0;
        for (int i3 = 0; i3 < i; i3++) {
            Object obj = objArr[i3];
            if (obj != DELETED) {
                if (i3 != i2) {
                    iArr[i2] = iArr[i3];
                    objArr[i2] = obj;
                    // Nulls the vacated value slot so no stale reference survives past the new
                    // size; keys beyond it are left as they are.
                    objArr[i3] = null;
                }
                i2++;
            }
        }
        arraySearchUtils.garbage = false;
        arraySearchUtils.size = i2;
    }

    /**
     * Reads the JVM property signature extension from the property proto. With z it returns the
     * field signature converted by ReflectionUtils. Otherwise, when z2 is set and a synthetic
     * method exists, it returns that method's name joined to its descriptor. Every other case
     * returns null, including a missing extension or a null field signature.
     */
    public static final PropertyAccessorDescriptor loadPropertyAccessor(ProtoBuf$Property protoBuf$Property, StringTable stringTable, TypeTable typeTable,
            boolean z, boolean z2, boolean z3) {
        ProtoExtension extension = ProtoExtensions.propertySignature;
        JvmProtoBuf$JvmPropertySignature jvmProtoBuf$JvmPropertySignature = (JvmProtoBuf$JvmPropertySignature) ProtoExtensions2.getExtension(protoBuf$Property, extension);
        if (jvmProtoBuf$JvmPropertySignature != null) {
            if (z) {
                ProtoFieldTag protoFieldTag = PropertyAccessors.DEFAULT_TAG;
                PropertyDescriptorLike propertyDescriptorLike = PropertyAccessors.fieldSignature(protoBuf$Property, stringTable, typeTable, z3);
                if (propertyDescriptorLike != null) {
                    return ReflectionUtils.toSignature(propertyDescriptorLike);
                }
            } else if (z2 && jvmProtoBuf$JvmPropertySignature.hasSyntheticMethod()) {
                JvmProtoBuf$JvmMethodSignature syntheticMethod = jvmProtoBuf$JvmPropertySignature.getSyntheticMethod();
                String name = stringTable.getString(syntheticMethod.getName());
                String desc = stringTable.getString(syntheticMethod.getDesc());
                // Joins name and descriptor with no separator, so a name "m" with descriptor "()V"
                // gives "m()V".
                return new PropertyAccessorDescriptor(name.concat(desc));
            }
        }
        return null;
    }

    /**
     * Bit 8 of i clears z and bit 0x10 clears z2, while z3 is always true. For example, i = 8
     * gives z false and z2 true, so only the synthetic-method path can apply.
     */
    public static PropertyAccessorDescriptor loadPropertyAccessorDefault(ProtoBuf$Property protoBuf$Property, StringTable stringTable, TypeTable typeTable, int i) {
        return loadPropertyAccessor(protoBuf$Property, stringTable, typeTable, (i & 8) == 0, (i & 0x10) == 0, true);
    }

    /**
     * Unwraps a DispatchException to its cause, then passes the throwable to the context's
     * exception handler if one exists, otherwise to the uncaught-exception path. If the handler
     * throws a different throwable, that one is wrapped in a RuntimeException with the original
     * added as suppressed and sent to the uncaught path. If it rethrows the same one, that
     * throwable goes on unchanged.
     */
    public static final void handleCoroutineException(CoroutineContext coroutineContext, Throwable th) {
        if (th instanceof DispatchException) {
            th = ((DispatchException) th).getCause();
        }
        try {
            ExceptionHandler exceptionHandler = (ExceptionHandler) coroutineContext.get(FieldSetRegistry.EXCEPTION_HANDLER_KEY);
            if (exceptionHandler != null) {
                exceptionHandler.handleException(coroutineContext, th);
                return;
            }
        } catch (Throwable th2) {
            if (th != th2) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", th2);
                ExceptionUtils.addSuppressed(runtimeException, th);
                th = runtimeException;
            }
            CollectionUtils.handleUncaughtException(coroutineContext, th);
            return;
        }
        CollectionUtils.handleUncaughtException(coroutineContext, th);
    }

    /**
     * Lays the view out at the node's converted zero position, rounding each coordinate to the
     * nearest pixel and keeping the measured size. For example, a position of (10.4, 20.6) puts
     * the top-left corner at (10, 21).
     */
    public static final void layoutAtNodePosition(ViewFactoryHolder holder, androidx.compose.ui.node.d node) {
        long position = ((androidx.compose.ui.node.a) node.Z.d).Q(0L);
        int left = Math.round(Float.intBitsToFloat((int) (position >> 32)));
        int top = Math.round(Float.intBitsToFloat((int) (position & 0xffffffffL)));
        holder.layout(left, top, holder.getMeasuredWidth() + left, holder.getMeasuredHeight() + top);
    }

    /**
     * Maps a parameter's type to its JVM form, switching to the nullable version of the type in
     * two cases. The first is a one-argument remove taking int that overrides a remove taking
     * java/lang/Object in the known container. The second is a one-argument function whose owning
     * class has an underlying type and whose parameter class matches the owner under the
     * descriptor utility comparison.
     */
    public static TypeMapping mapRemoveParamType(Container container, ComposableNode parameter) {
        MappingMode mappingMode = MappingMode.DEFAULT;
        boolean isRemove = Intrinsics.areEqual(((NamedMember) container).getName().asString(), "remove");
        InteractionStyle parameterClass = null;
        // Excluded containing declarations and special functions skip the remove rule and fall
        // through to the general rules below.
        if (isRemove && container.getValueParameters().size() == 1
                && !(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.i(container).getContainingDeclaration() instanceof ExcludedContainer)
                && !DescriptorChecks.isSpecialFunction(container)) {
            List listL = container.getOriginal().getValueParameters();
            TypeInfo type = ((ValueParameterNode) (ComposableNode) CollectionsKt.single(listL)).getType();
            TypeMapping typeMapping = (TypeMapping) MiscFunctions.mapType(type, SpecialTypeMode.DEFAULT, mappingMode);
            PrimitiveTypeMapping primitiveTypeMapping;
            if (typeMapping instanceof PrimitiveTypeMapping) {
                primitiveTypeMapping = (PrimitiveTypeMapping) typeMapping;
            } else {
                primitiveTypeMapping = null;
            }
            // Only an int parameter is considered; any other mapped type, including a
            // non-primitive one, leaves the remove rule without effect.
            if ((primitiveTypeMapping != null ? primitiveTypeMapping.jvmPrimitiveType : null) == JvmPrimitiveType.INT) {
                Container overridden = BuiltinOverrides.findOverridden(container);
                if (overridden != null) {
                    List listL2 = overridden.getOriginal().getValueParameters();
                    TypeInfo type2 = ((ValueParameterNode) (ComposableNode) CollectionsKt.single(listL2)).getType();
                    TypeMapping overriddenMapping = (TypeMapping) MiscFunctions.mapType(type2, SpecialTypeMode.DEFAULT, mappingMode);
                    TypeReference2 owner = overridden.getContainingDeclaration();
                    QualifiedName qualifiedName = VisibilityChecks.qualifiedNameOf(owner);
                    // The overridden function must live in the known container and take
                    // java/lang/Object, so remove(int) over remove(Object) is the case that turns
                    // nullable.
                    if (qualifiedName.equals(StandardNamesTable.KNOWN_CONTAINER.qualifiedName) && overriddenMapping instanceof ObjectTypeMapping
                            && ((ObjectTypeMapping) overriddenMapping).internalName.equals("java/lang/Object")) {
                        TypeInfo type3 = ((ValueParameterNode) parameter).getType();
                        return (TypeMapping) MiscFunctions.mapType(SharedFunctions.makeNullable(type3), SpecialTypeMode.DEFAULT, mappingMode);
                    }
                }
            }
        }
        // Functions with zero or several parameters map the parameter's type as declared.
        if (container.getValueParameters().size() != 1) {
            TypeInfo type = ((ValueParameterNode) parameter).getType();
            return (TypeMapping) MiscFunctions.mapType(type, SpecialTypeMode.DEFAULT, mappingMode);
        }
        TypeReference2 containing = container.getContainingDeclaration();
        InteractionStyle ownerClass;
        if (containing instanceof InteractionStyle) {
            ownerClass = (InteractionStyle) containing;
        } else {
            ownerClass = null;
        }
        // A containing declaration that is not a class means the type is mapped as declared.
        if (ownerClass == null) {
            TypeInfo type = ((ValueParameterNode) parameter).getType();
            return (TypeMapping) MiscFunctions.mapType(type, SpecialTypeMode.DEFAULT, mappingMode);
        }
        List valueParameters = container.getValueParameters();
        ClassifierHolder classifier = ((ValueParameterNode) (ComposableNode) CollectionsKt.single(valueParameters)).getType().getConstructor().getDeclaration();
        if (classifier instanceof InteractionStyle) {
            parameterClass = (InteractionStyle) classifier;
        }
        // No class for the single parameter, no underlying type for the owner, or a mismatch
        // between owner and parameter class under the descriptor utility each keep the declared
        // type.
        if (parameterClass == null || DescriptorChecks.findUnderlyingType(ownerClass) == null
                || !kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(ownerClass)
                .equals(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.a.g(parameterClass))) {
            TypeInfo type = ((ValueParameterNode) parameter).getType();
            return (TypeMapping) MiscFunctions.mapType(type, SpecialTypeMode.DEFAULT, mappingMode);
        }
        TypeInfo type = ((ValueParameterNode) parameter).getType();
        return (TypeMapping) MiscFunctions.mapType(SharedFunctions.makeNullable(type), SpecialTypeMode.DEFAULT, mappingMode);
    }

    /**
     * Keeps the entries whose flag is neither excluded nor blocked, preserving the map's iteration
     * order, then returns the keys, cast to String, that the predicate accepts.
     */
    public static final ArrayList filterKeysByPredicate(Map map, Invokable predicate) {
        LinkedHashMap linkedHashMap = new LinkedHashMap<>();
        for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
            FlagEntry value = (FlagEntry) entry.getValue();
            if (!(value != null ? value.excluded : null).booleanValue() && !value.blocked) {
                linkedHashMap.put(entry.getKey(), entry.getValue());
            }
        }
        Iterable iterableKeySet = (Iterable) linkedHashMap.keySet();
        ArrayList arrayList = new ArrayList<>();
        for (Object obj : iterableKeySet) {
            // The predicate's result is unboxed here, so it has to return a non-null Boolean.
            if ((Boolean) predicate.invoke((String) obj)) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }

    /**
     * Subclasses define how a progress fraction is read from the given object.
     */
    public abstract float getProgress(Object obj);

    /**
     * Subclasses define how a progress fraction is written to the given object.
     */
    public abstract void setProgress(Object obj, float f);
}
