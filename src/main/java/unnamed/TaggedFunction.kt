/*
 * Runs one of many unrelated one-argument behaviours, chosen by a byte tag, and casts the captured
 * target and the incoming parameter to whatever types that branch expects. The branches set
 * Compose semantics descriptions, collect alignment lines, provide inset rulers, track on-screen
 * bounds, build and cache border drawing, parse library metadata from JSON and forward transport
 * events to a listener. The instance holds only its immutable target and tag. Several branches
 * change state that the target owns, such as cached paths and images or observable values. Each
 * tag must be paired with a target and parameter of the types its branch casts to, or invoke
 * throws ClassCastException, and tag 6 plus any unlisted tag fall into the final else branch.
 */
package unnamed

import android.content.res.Resources
import android.graphics.Rect
import android.view.View

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.selection.SelectionHandleAnchor
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.platform.AndroidComposeView
import androidx.compose.ui.unit.LayoutDirection

import com.apollographql.apollo.exception.ApolloNetworkException

import de.dradefen.apps.ui.design.system.mobile.components.teaser.at.card.event.EventCardState
import de.dradefen.audiothek.myard.playlists.PlaylistsViewModel
import de.briritra.ardplayer.lib.AbstractArdPlayer

import java.lang.Float.floatToRawIntBits
import java.lang.Float.intBitsToFloat

import kotlin.jvm.internal.Ref.ObjectRef
import kotlin.math.ceil
import kotlin.math.max
import kotlin.math.min

import org.json.JSONObject
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import de.dradefen.audiothek.functionality.shared.firebase.remote.config.datasource.abstractions.SoundsFirebaseRemoteConfigDataSource
import kotlin.jvm.functions.Function1

/**
 * The tag fixes one branch for the life of the instance. For most tags, target is the object that
 * branch reads from or calls into. For tags 1 and 2 it is only compared by identity, and for tags
 * 24 and 25 it is the payload handed to the parameter.
 */
class TaggedFunction(val target: Any?, val tag: Byte) : Function1<Any?, Any?> {

    /**
     * Returns the branch's own result where it has one (a Boolean, String, entry or new callback),
     * and Unit for branches that only cause side effects.
     */
    override fun invoke(param: Any?): Any? =
        when (tag.toInt()) {
            // Uses equals, not identity, so any view that compares equal to the player's webView
            // yields false and every other view yields true.
            0 -> (param as View).equals((target as AbstractArdPlayer).webView).not()
            // Tag 1 renders one element for a collection's string form. If the element is the
            // target itself, it becomes a fixed placeholder instead of calling the target's
            // toString, which would recurse for a collection that contains itself. A null element
            // prints as "null".
            1 -> if (param === target) "(this Collection)" else param.toString()
            2 -> {
                // The unchecked cast only fixes the static type, so a parameter that is not a
                // Map.Entry fails here.
                val entry = param as Map.Entry<*, *>
                buildString {
                    // Key and value are checked separately by identity. For example, a map whose
                    // value for key "a" is the map itself renders as "a=(this Map)".
                    append(if (entry.key === target) "(this Map)" else entry.key.toString())
                    append('=')
                    append(if (entry.value === target) "(this Map)" else entry.value.toString())
                }
            }
            3 -> {
                // These statement-level casts smart-cast both names for the rest of the block, so
                // target and param can be used without further casts.
                target as EventCallbackNode; param as CallbackEvent
                // The callbackContext local is read at the moment of each call, not when this
                // function object was made, so the handler always sees the node's current value.
                target.onEvent.invoke(
                    param,
                    NodeLocals.currentValueOf(target, LocalKeys.callbackContext)
                )
                Unit
            }
            // Returns whatever createDestination produces for the given string.
            4 -> (target as PlaylistsViewModel).createDestination(param as String)
            5 -> {
                // Tag 5 copies alignment lines from one child owner into the accumulator: first
                // the child's own lines, then those of each layer between the child and the
                // accumulator's owner.
                target as AlignmentAccumulator; param as AlignmentOwner
                // Owners whose placeOrder equals Int.MAX_VALUE are skipped entirely and contribute
                // no lines.
                if (param.placeOrder() != Int.MAX_VALUE) {
                    // A dirty alignment state is refreshed by layoutChildren before lineMap is
                    // read, so stale positions are not copied into the accumulator.
                    if (param.alignmentState().dirty) {
                        param.layoutChildren()
                    }
                    // Each stored value is converted through Number.toInt and recorded against the
                    // child's inner coordinator.
                    for (entry in param.alignmentState().lineMap.entries) {
                        target.addLine(entry.key as AlignmentKey, (entry.value as Number).toInt(), param.innerCoordinator())
                    }
                    // Walk up from the child's inner coordinator to the owner's, collecting each layer's lines
                    var subP = param.innerCoordinator().R
                    // The walk stops when it reaches the owner's inner coordinator, so the owner's
                    // own layer is never added here. Each layer in between gets its lines with
                    // positions taken from positionOf for that layer.
                    while (subP != target.owner.innerCoordinator()) {
                        for (child in target.linesOf(subP).keys) {
                            target.addLine(child, target.positionOf(subP, child), subP)
                        }
                        subP = subP.R
                    }
                }
                Unit
            }
            // Hands the holder's current value to the receiver and returns the result of accept.
            7 -> (param as ValueReceiver).accept((target as ValueHolder).value)
            8 -> {
                // Tag 8 supplies ruler values for window insets and tracked rectangles to the
                // ruler scope.
                target as ComposeViewHost; param as RulerScope
                val view: AndroidComposeView = target.composeView
                // Rulers are provided only while the listener's counter reads above zero. At zero
                // the whole branch does nothing.
                if ((view.insetsListener.g as IntCounter).current() > 0) {
                    val size = param.coordinates().size()
                    val insetsMap = view.insetsListener.f
                    // The size packs width in the upper 32 bits and height in the lower 32. For
                    // example, 0x0000043800000780 gives width 1080 and height 1920.
                    val width = (size shr 32).toInt()
                    val height = (size and 0xffffffffL).toInt()
                    // For each inset type, the current and maximum insets are always provided,
                    // while the source and target insets are added only while that type is
                    // animating.
                    for (type in InsetsRulers.insetTypes) {
                        val cornerSizes = insetsMap.get(type) as InsetValues
                        InsetsRulers.provideRulers(param, (type as RulerInsetType).rulers, cornerSizes.insets, width, height)
                        if ((cornerSizes.animating as MutableValueState).value as Boolean) {
                            InsetsRulers.provideRulers(param, cornerSizes.sourceRulers, cornerSizes.sourceInsets, width, height)
                            InsetsRulers.provideRulers(param, cornerSizes.targetRulers, cornerSizes.targetInsets, width, height)
                        }
                        InsetsRulers.provideRulers(param, type.maxRulers, cornerSizes.maxInsets, width, height)
                    }
                    val dump = view.insetsListener.r
                    if (dump.isNotEmpty()) {
                        // Rulers for each individually tracked bounds rectangle
                        val dumpList: SnapshotStateList<*> = view.insetsListener.x
                        // Entry i of dump is paired with entry i of dumpList, so dumpList must
                        // have at least as many entries as dump or indexing fails.
                        val valueArray = dump.content
                        val len = dump.size
                        for (index in 0 until len) {
                            val key = valueArray[index] as RectState
                            val value = dumpList[index] as RectRulers
                            val viewBounds = key.value as Rect
                            // Each edge ruler receives the matching integer edge of the tracked
                            // rectangle, with no density or offset conversion.
                            param.provide(value.left(), viewBounds.left)
                            param.provide(value.top(), viewBounds.top)
                            param.provide(value.right(), viewBounds.right)
                            param.provide(value.bottom(), viewBounds.bottom)
                        }
                    }
                }
                Unit
            }
            // Returns the mapper's result for the entry's config.
            9 -> (target as NodeMapper).map((param as SemanticsEntry).config)
            10 -> {
                param as SemanticsEntry; target as Resources
                // Returns the description built from the entry and the resources.
                SemanticsDescriptions.describe(param, target)
            }
            11 -> {
                param as SemanticsReceiver; target as HandlePosition
                // Records Cursor handle info at the target's current offset with a Middle anchor.
                // The offset is read at each call.
                param.set(
                    SelectionKeys.handleInfo,
                    HandleInfo(Handle.Cursor, target.offset(), SelectionHandleAnchor.Middle, true)
                )
                Unit
            }
            12 -> {
                // The target map is used as a lookup from license id to LicenseEntry.
                param as JSONObject; target as LinkedHashMap<*, *>
                // License ids that have no entry in the map are dropped by filterNotNull,
                // duplicates collapse in the HashSet, and a missing "licenses" array gives an
                // empty set.
                val licenses = param.optJSONArray("licenses")
                    ?.let { licences ->
                        (0 until licences.length()).map { i ->
                            target[licences.getString(i)] as LicenseEntry?
                        }
                    }.orEmpty().filterNotNull().toHashSet()
                // Each developer object becomes an entry whose name and organisationUrl may be
                // null. A missing "developers" array gives an empty list, and getJSONObject throws
                // JSONException if an element is not an object.
                val developers: List<DeveloperEntry> =
                    param.optJSONArray("developers")
                        ?.let { devs ->
                            (0 until devs.length())
                                .map { j ->
                                    devs.getJSONObject(j)
                                        .run {
                                            DeveloperEntry(
                                                JsonFields.optStringOrNull("name", this),
                                                JsonFields.optStringOrNull("organisationUrl", this)
                                            )
                                        }
                                }
                        } ?: emptyList()
                // organization stays null when the "organization" key is absent or is not an
                // object.
                val organization =
                    param.optJSONObject("organization")
                        ?.run {
                            OrganizationEntry(
                                optString("name") ?: "",
                                JsonFields.optStringOrNull("url", this)
                            )
                        }
                // scm is null when absent. Otherwise each of its three strings may be null on its
                // own.
                val scm =
                    param.optJSONObject("scm")
                        ?.run {
                            ScmEntry(
                                JsonFields.optStringOrNull("connection", this),
                                JsonFields.optStringOrNull("developerConnection", this),
                                JsonFields.optStringOrNull("url", this)
                            )
                        }
                // Unlike the other optional fields, funding uses getString, so an entry missing
                // "platform" or "url" throws JSONException and the whole parse fails. A missing
                // "funding" array gives an empty set.
                val fundingInfo = param.optJSONArray("funding")?.let { info ->
                    (0 until info.length()).map { i ->
                        info.getJSONObject(i)
                            .run {
                                FundingEntry(
                                    getString("platform"),
                                    getString("url")
                                )
                            }
                    }
                }.orEmpty().toSet()
                // The "targets" array becomes the set passed as tags. Duplicate strings collapse,
                // and a missing array gives an empty set.
                val tags = param.optJSONArray("targets")?.let { targets ->
                    (0 until targets.length())
                        .map { i ->
                            targets.getString(i)
                        }
                }.orEmpty().toSet()
                // uniqueId is required: getString throws when it is absent. It also serves as the
                // fallback name, so {"uniqueId":"x"} gets the name "x".
                val uniqueId = param.getString("uniqueId")
                // Arguments are positional, so their order must match the LibraryEntry constructor
                // exactly.
                LibraryEntry(
                    uniqueId,
                    JsonFields.optStringOrNull("artifactVersion", param),
                    param.optString("name", uniqueId),
                    JsonFields.optStringOrNull("description", param),
                    JsonFields.optStringOrNull("website", param),
                    developers,
                    organization,
                    scm,
                    licenses,
                    fundingInfo,
                    JsonFields.optStringOrNull("tag", param),
                    tags
                )
            }

            13 -> {
                (target as androidx.compose.ui.node.d).d0(param as DensityScope)
                Unit
            }

            14 -> {
                // Reads the current animated value through Number.toFloat, so an Int 3 arrives as
                // 3.0f.
                target as FloatSink; param as AnimatedHolder
                target.update(((param.state as MutableValueState).value as Number).toFloat())
                Unit
            }
            15 -> {
                target as ToggleHandler
                // Forwards the Boolean parameter unchanged to the toggle handler.
                target.onToggle.invoke(param as Boolean)
                Unit
            }
            // Only a non-null description is written. When it is null, the receiver is left
            // untouched.
            16 -> {
                param as SemanticsReceiver
                (((target as EventCardState).description as MutableValueState).value as String?)?.let {
                    SemanticsText.setDescription(param, it)
                }
                Unit
            }
            17 -> {
                // Writes the root bounds into the observable state on every call, even when they
                // have not changed, unlike tag 19, which writes only on change.
                val bounds = CoordinateUtils.boundsInRoot(param as NodeCoordinates, true)
                ((target as BoundsHolder).bounds as MutableValueState).value = bounds
                Unit
            }
            // Returns the remote config converted by the data source.
            18 -> (target as SoundsFirebaseRemoteConfigDataSource).toRemoteConfigValues(param as FirebaseRemoteConfig)
            19 -> {
                // Tag 19 maps all four local corners into root coordinates and keeps their
                // axis-aligned integer bounding box, so rotation and scale on the path to the root
                // widen the box.
                target as BoundsTracker; param as NodeCoordinates
                with(param) {
                    // Width and height are unpacked from the high and low 32 bits of the packed
                    // size and converted to float.
                    val width = (size() shr 32).toInt().toFloat()
                    val height = (size() and 4294967295L).toInt().toFloat()
                    val topLeftOffset = toRootOffset(0L)
                    // Offsets pack two float bit patterns: x in the high 32 bits and y in the low
                    // 32. The low half is masked so a negative y's sign bits do not spill into x.
                    // With width 100, this corner is local (100, 0).
                    val topRightOffset =
                            toRootOffset((floatToRawIntBits(width).toLong() shl 32) or (floatToRawIntBits(0.0f).toLong() and 4294967295L))
                    val bottomLeftOffset =
                            toRootOffset((floatToRawIntBits(0.0f).toLong() shl 32) or (floatToRawIntBits(height).toLong() and 4294967295L))
                    val bottomRightOffset =
                            toRootOffset((floatToRawIntBits(width).toLong() shl 32) or (floatToRawIntBits(height).toLong() and 4294967295L))
                    // Takes the smallest x of the four mapped corners. For corners at x 10, 110,
                    // -5 and 95, minLeft is -5.
                    val minLeft = min(
                        min(
                            intBitsToFloat((topLeftOffset shr 32).toInt()),
                            intBitsToFloat((topRightOffset shr 32).toInt())
                        ),
                        min(
                            intBitsToFloat((bottomLeftOffset shr 32).toInt()),
                            intBitsToFloat((bottomRightOffset shr 32).toInt())
                        )
                    )
                    // Uses the same four corners but reads y from the low 32 bits.
                    val minTop = min(
                        min(
                            intBitsToFloat((topLeftOffset and 4294967295L).toInt()),
                            intBitsToFloat((topRightOffset and 4294967295L).toInt())
                        ),
                        min(
                            intBitsToFloat((bottomLeftOffset and 4294967295L).toInt()),
                            intBitsToFloat((bottomRightOffset and 4294967295L).toInt())
                        )
                    )
                    val maxRight = max(
                        max(
                            intBitsToFloat((topLeftOffset shr 32).toInt()),
                            intBitsToFloat((topRightOffset shr 32).toInt())
                        ),
                        max(
                            intBitsToFloat((bottomLeftOffset shr 32).toInt()),
                            intBitsToFloat((bottomRightOffset shr 32).toInt())
                        )
                    )
                    val maxBottom = max(
                        max(
                            intBitsToFloat((topLeftOffset and 4294967295L).toInt()),
                            intBitsToFloat((topRightOffset and 4294967295L).toInt())
                        ),
                        max(
                            intBitsToFloat((bottomLeftOffset and 4294967295L).toInt()),
                            intBitsToFloat((bottomRightOffset and 4294967295L).toInt())
                        )
                    )
                    // Each float edge is rounded independently through MathUtils.round, so the box
                    // can differ by a pixel from a truncated result.
                    val boundingRect = IntBounds(
                        MathUtils.round(minLeft),
                        MathUtils.round(minTop),
                        MathUtils.round(maxRight),
                        MathUtils.round(maxBottom)
                    )
                    val rootSize = CoordinateUtils.rootCoordinates(this).size()
                    // The flag is true when the node or the root has zero width or height, or when
                    // the node's bounds in the root are not visible.
                    val isMaxCornerRadius: Boolean =
                        (size() shr 32).toInt() == 0 || (size() and 4294967295L).toInt() == 0 ||
                            (rootSize shr 32).toInt() == 0 || (rootSize and 4294967295L).toInt() == 0 ||
                            !CoordinateUtils.boundsInRoot(this, true).isVisible()
                    val tracked = TrackedBounds(boundingRect, isMaxCornerRadius)
                    // Writes only when the new value differs, so observers of the state are not
                    // notified for equal bounds.
                    if ((target.state as MutableValueState).value as TrackedBounds? != tracked) {
                        (target.state as MutableValueState).value = tracked
                    }
                }
                Unit
            }

            20 -> {
                (param as ReusableLayerScope).applyValue((target as LayerPropertyNode).layerValue)
                Unit
            }
            // Returns a new callback object built from the target instead of performing any action
            // now.
            21 -> TaggedCallback(target as androidx.compose.foundation.text.contextmenu.provider.a, 6)
            // Returns a new callback object wrapping the menu state holder, as with tag 21.
            22 -> TaggedCallback(target as MenuStateHolder, 7)
            23 -> {
                // Tag 23 builds the border draw for the current size and registers exactly one
                // onDraw block, chosen by the outline kind and stroke width.
                param as BorderCacheScope; target as BorderNode
                with(param) {
                    val strokeWidth = target.borderWidth
                    // Proceeds only when the scaled width is non-negative and the smaller side is
                    // positive. Otherwise the else branch at the end registers a plain block.
                    if (density * strokeWidth >= 0.0f && Sizes.minDimension(cacheParams.size()) > 0.0f) {
                        val roundedCornerRadius =
                            if (Dps.areEqual(target.borderWidth, 0.0f)) 1.0f else ceil(density * target.borderWidth)
                        val cornerRadius = min(
                            roundedCornerRadius,
                            ceil(Sizes.minDimension(cacheParams.size()) / 2.0f)
                        )
                        // borderStroke packs (half, half) as an offset. A 3 px stroke gives (1.5,
                        // 1.5).
                        val halfStroke = cornerRadius / 2.0f
                        val borderStroke =
                                (floatToRawIntBits(halfStroke).toLong() shl 32) or (floatToRawIntBits(
                                    halfStroke
                                ).toLong() and 4294967295L)
                        // Subtracts the full stroke from each axis. A 40×6 box with a 3 px stroke
                        // gives an inset size of 37×3.
                        val insetWidth = intBitsToFloat((cacheParams.size() shr 32).toInt()) - cornerRadius
                        val insetHeight = intBitsToFloat((cacheParams.size() and 4294967295L).toInt()) - cornerRadius
                        val borderSize =
                                (floatToRawIntBits(insetWidth).toLong() shl 32) or (floatToRawIntBits(
                                    insetHeight
                                ).toLong() and 4294967295L)
                        val doubleStroke = cornerRadius * 2.0f
                        // True when twice the stroke exceeds the smaller side. A 3 px stroke on a
                        // side of 5 gives 6 > 5, while on a side of 6 it gives false.
                        val useImageShader = doubleStroke > Sizes.minDimension(cacheParams.size())
                        when (val outline = target.borderShape.createOutline(cacheParams.size(), cacheParams.layoutDirection, param)) {
                            is PathOutline -> {
                                val brush = target.borderBrush
                                val path = outline.path
                                if (useImageShader) {
                                    // When the stroke covers the whole shape, the outline and
                                    // brush are handed directly to a draw block and no offscreen
                                    // image is made.
                                    onDraw(TaggedDrawBlock(outline, brush, 16))
                                } else {
                                    // Arbitrary path: render the border once into a cached offscreen image
                                    val tint: TintFilter?
                                    val imageConfig: Int
                                    // With a brush, the image uses config 1 and a tint of the
                                    // brush colour at full alpha. Without one, it uses config 0
                                    // and no tint.
                                    if (brush != null) {
                                        tint = TintFilter(Colors.withAlpha(1.0f, brush.color), 5)
                                        imageConfig = 1
                                    } else {
                                        imageConfig = 0
                                        tint = null
                                    }
                                    // The path's bounds set both the image size and the
                                    // translation applied before drawing into it.
                                    val pathBounds = (path as PlatformPath).computeBounds()
                                    val top = pathBounds.top
                                    val left = pathBounds.left
                                    // The cache is created lazily on the target and reused by
                                    // later calls, so its path, image and canvas persist between
                                    // invocations.
                                    var cache = target.borderCache
                                    if (cache == null) {
                                        cache = BorderCache()
                                        target.borderCache = cache
                                    }
                                    var borderPath = cache.path
                                    if (borderPath == null) {
                                        borderPath = Paths.create()
                                        cache.path = borderPath
                                    }
                                    // The reused path is reset first, then becomes the bounds
                                    // rectangle combined with the outline path using operation 0.
                                    borderPath.reset()
                                    ShapePath.addRect(borderPath, pathBounds)
                                    borderPath.combine(borderPath, path, 0)
                                    val imageRef = ObjectRef<BitmapImage>()
                                    // Image dimensions are the ceilings of the bounds' width and
                                    // height. For bounds from 0.5 to 40.2, the width is ceil(39.7)
                                    // = 40.
                                    val imageSize = (ceil(pathBounds.right - left).toInt().toLong() shl 32) or
                                        (ceil(pathBounds.bottom - top).toInt().toLong() and 4294967295L)
                                    val currentCache = target.borderCache!!
                                    var image = currentCache.image
                                    var canvas = currentCache.canvas
                                    val imageFormat =
                                        if (image != null) ImageConfig(BitmapConfigs.toConfigId(image.bitmap.config)) else null
                                    var compatible = false
                                    // An existing image whose config id is 0 always counts as
                                    // compatible. Otherwise the image counts as compatible only if
                                    // it exists and its config id equals imageConfig.
                                    if (imageFormat == null || imageFormat.value != 0) {
                                        val currentFormat =
                                            if (image != null) ImageConfig(BitmapConfigs.toConfigId(image.bitmap.config)) else null
                                        if (currentFormat != null && imageConfig == currentFormat.value) {
                                            compatible = true
                                        }
                                    } else {
                                        compatible = true
                                    }
                                    // A new image is allocated when none is cached, when either
                                    // axis of the current size exceeds the bitmap, or when the
                                    // config is incompatible. Its size comes from the path bounds,
                                    // not from the cache size.
                                    if (image == null || canvas == null ||
                                        intBitsToFloat((cacheParams.size() shr 32).toInt()) > image.bitmap.width ||
                                        intBitsToFloat((cacheParams.size() and 4294967295L).toInt()) > image.bitmap.height ||
                                        !compatible
                                    ) {
                                        image = ImageBitmaps.create(
                                            (imageSize shr 32).toInt(),
                                            (imageSize and 4294967295L).toInt(),
                                            imageConfig
                                        )
                                        currentCache.image = image
                                        canvas = Canvases.forImage(image)
                                        currentCache.canvas = canvas
                                    }
                                    // The offscreen draw scope is also created once and stored in
                                    // the cache.
                                    var drawScope = currentCache.drawScope
                                    if (drawScope == null) {
                                        drawScope = OffscreenDrawScope()
                                        currentCache.drawScope = drawScope
                                    }
                                    val drawContext = drawScope.drawContext
                                    val drawParams = drawScope.drawParams
                                    val targetSize = IntSizes.toSize(imageSize)
                                    val layoutDirection: LayoutDirection = cacheParams.layoutDirection
                                    // The scope's density, direction, canvas and size are saved
                                    // and redirected to the offscreen canvas, then restored after
                                    // canvas.restore so the shared scope is left as it was found.
                                    val previousDensity = drawParams.density
                                    val previousLayoutDirection = drawParams.layoutDirection
                                    val previousCanvas = drawParams.canvas
                                    val previousSize = drawParams.size
                                    drawParams.density = param
                                    drawParams.layoutDirection = layoutDirection
                                    drawParams.canvas = canvas
                                    drawParams.size = targetSize
                                    canvas.save()
                                    androidx.compose.ui.graphics.drawscope.a.d0(
                                        drawScope, Colors.black, 0L, targetSize, 0.0f, null, null, 0, 58
                                    )
                                    // Translating by the negated bounds origin puts the bounds'
                                    // top-left at the image's (0, 0). Left 2.5 and top -1 give
                                    // translate(-2.5, 1).
                                    val translateX = -left
                                    val translateY = -top
                                    (drawContext.transform as TransformOps).translate(translateX, translateY)
                                    // The finally block undoes the translation even if drawing
                                    // throws, so the transform does not drift across calls.
                                    try {
                                        androidx.compose.ui.graphics.drawscope.a.w0(
                                            drawScope, outline.path, brush, 0.0f,
                                            StrokeStyle(doubleStroke, 0.0f, 0, 0, null, 30), 52
                                        )
                                        // Each axis factor is (v + 1) / v for the value read from
                                        // the scope, so 40 becomes 41/40 = 1.025.
                                        val scaleX = (intBitsToFloat((drawScope.f() shr 32).toInt()) + 1.0f) /
                                            intBitsToFloat((drawScope.f() shr 32).toInt())
                                        val scaleY = (intBitsToFloat((drawScope.f() and 4294967295L).toInt()) + 1.0f) /
                                            intBitsToFloat((drawScope.f() and 4294967295L).toInt())
                                        val pivot = drawScope.E0()
                                        val savedSize = drawContext.currentSize()
                                        // The canvas is saved before scaling and, in the finally
                                        // block, restored along with the saved current size.
                                        drawContext.canvas().save()
                                        try {
                                            (drawContext.transform as TransformOps).scale(scaleX, scaleY, pivot)
                                            androidx.compose.ui.graphics.drawscope.a.w0(
                                                drawScope, borderPath, brush, 0.0f, null, 28
                                            )
                                        } finally {
                                            drawContext.canvas().restore()
                                            drawContext.setCurrentSize(savedSize)
                                        }
                                    } finally {
                                        (drawContext.transform as TransformOps).translate(-translateX, -translateY)
                                    }
                                    canvas.restore()
                                    drawParams.density = previousDensity
                                    drawParams.layoutDirection = previousLayoutDirection
                                    drawParams.canvas = previousCanvas
                                    drawParams.size = previousSize
                                    // Asks Android to prepare the bitmap for drawing, then hands
                                    // the image to the draw block through the reference.
                                    image.bitmap.prepareToDraw()
                                    imageRef.element = image
                                    onDraw(TaggedImageDraw(pathBounds, imageRef, imageSize, tint, 1))
                                }
                            }
                            is RoundedOutline -> {
                                val brush = target.borderBrush
                                val roundRect = outline.roundRect
                                // With uniform corners, a single RoundBorderDraw uses the top-left
                                // radius and the precomputed stroke values, and no path is built.
                                if (CornerRects.hasUniformCorners(roundRect)) {
                                    val cornerRadiusValue = roundRect.topLeftRadius
                                    val stroke = StrokeStyle(cornerRadius, 0.0f, 0, 0, null, 30)
                                    onDraw(
                                        RoundBorderDraw(
                                            useImageShader, brush, cornerRadiusValue, halfStroke,
                                            cornerRadius, borderStroke, borderSize, stroke
                                        )
                                    )
                                } else {
                                    // Non-uniform corners reuse the cached path, starting from the
                                    // outer rounded rectangle.
                                    var cache = target.borderCache
                                    if (cache == null) {
                                        cache = BorderCache()
                                        target.borderCache = cache
                                    }
                                    var borderPath = cache.path
                                    if (borderPath == null) {
                                        borderPath = Paths.create()
                                        cache.path = borderPath
                                    }
                                    borderPath.reset()
                                    ShapePath.addRoundRect(borderPath, roundRect)
                                    // When the stroke covers the shape, the filled outer rounded
                                    // rectangle alone is drawn.
                                    if (!useImageShader) {
                                        // Cut out the inner rounded rect to leave only the stroke
                                        val innerPath = Paths.create()
                                        val innerWidth = roundRect.right - roundRect.left - cornerRadius
                                        val innerHeight = roundRect.bottom - roundRect.top - cornerRadius
                                        // Each corner radius is reduced separately through
                                        // Radii.shrinkBy, using the stroke width.
                                        val topLeft = Radii.shrinkBy(cornerRadius, roundRect.topLeftRadius)
                                        val topRight = Radii.shrinkBy(cornerRadius, roundRect.topRightRadius)
                                        val bottomLeft = Radii.shrinkBy(cornerRadius, roundRect.bottomLeftRadius)
                                        val bottomRight = Radii.shrinkBy(cornerRadius, roundRect.bottomRightRadius)
                                        ShapePath.addRoundRect(
                                            innerPath,
                                            CornerRect(
                                                cornerRadius, cornerRadius, innerWidth, innerHeight,
                                                topLeft, topRight, bottomRight, bottomLeft
                                            )
                                        )
                                        // Combines the inner shape into the border path with
                                        // operation 0, the same operation used for the path
                                        // outline.
                                        borderPath.combine(borderPath, innerPath, 0)
                                    }
                                    onDraw(TaggedDrawBlock(borderPath, brush, 15))
                                }
                            }
                            is RectOutline -> {
                                val outline3 = target.borderBrush
                                // A covering stroke fills the whole size from the origin.
                                // Otherwise the rectangle is offset by half the stroke, sized to
                                // the inset size and stroked. For 40×6 and 3 px, that is (1.5,
                                // 1.5) and 37×3.
                                val canvasDimensions =
                                    when {
                                        useImageShader -> 0L
                                        else -> borderStroke
                                    }
                                val rawArcPosition =
                                    when {
                                        useImageShader -> cacheParams.size()
                                        else -> borderSize
                                    }
                                val interpolator: PaintStyle =
                                    when {
                                        useImageShader -> FillStyle.INSTANCE
                                        else -> StrokeStyle(cornerRadius, 0.0f, 0, 0, null, 30)
                                    }
                                onDraw(
                                    RectBorderDraw(
                                        outline3,
                                        canvasDimensions,
                                        rawArcPosition,
                                        interpolator
                                    )
                                )
                            }
                            else -> {
                                // Any other outline type is passed to WhenErrors.noBranchMatched.
                                WhenErrors.noBranchMatched()
                                null
                            }
                        }
                    } else {
                        // Reached when the width or size check fails, so a block is still
                        // registered for this cache pass.
                        onDraw(TaggedBlock(4))
                    }
                }
            }
            24 -> {
                (param as TransportListener).onError(target as ApolloNetworkException)
                Unit
            }
            25 -> {
                (param as TransportListener).onData(target as ByteArray)
                Unit
            }
            26 -> {
                (target as androidx.paging.c).b.e(null)
                Unit
            }
            27 -> {
                target as TitledContent
                param as SemanticsReceiver
                // A null title leaves the description unset. The text is trimmed, so title "Ort"
                // with text " Halle " gives "Ort: Halle".
                target.title?.let { title ->
                    SemanticsText.setDescription(param, "$title: ${target.text.trim()}")
                }
                Unit
            }

            28 -> {
                target as LabeledContent
                param as SemanticsReceiver
                // A null label leaves the receiver unchanged. Otherwise the label is used as is,
                // without trimming.
                target.label?.let {
                    SemanticsText.setDescription(param, it)
                }
                Unit
            }

            else -> {
                // Handles tag 6 and every unlisted tag. The description is always set, even when
                // the heading is null.
                target as HeadedContent
                param as SemanticsReceiver
                (
                    (
                        target.heading?.let {
                            // A blank heading is dropped, so heading " " with body "x " gives just
                            // "x".
                            if (it.isNotBlank()) {
                                "$it: "
                            } else {
                                ""
                            }
                        } ?: ""
                    ) + target.body.trim()
                ).let { msg ->
                    SemanticsText.setDescription(param, msg)
                }
                Unit
            }

        }



}
