/*
 * Collects static helpers of several kinds around an abstract base whose subclasses supply a
 * context, state toggles and a description. One group builds Compose layouts.
 * renderAdaptiveSection and renderTextButton pick a layout by device type, and renderLabeledRow
 * fills defaults and calls renderHeader, which passes its content through renderWrapped. Every
 * render method packs per-parameter change bits into an int and registers a restart block that
 * repeats the call with the caller's flags. Another group maps between Tink prefix types, key
 * variants and hash algorithms and builds HMAC parameter messages. The rest are a depth-first
 * traversal with one shared visited set, file helpers over a FileSystem, and small list and string
 * utilities.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.graphics.painter.Painter;

import com.google.android.gms.internal.firebase_auth_api.zzwh;

import de.dradefen.apps.ui.design.system.common.foundation.AspectRatio;
import de.dradefen.apps.ui.design.system.mobile.components.text.HeadlineSize;
import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import java.io.File;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;

public abstract class UiComponentBase
{
  public static final ActionDispatcher2 sentinel = new ActionDispatcher2((byte)23);
  public static final ComposableLambdaImpl headerLambda;
  public static final ComposableLambdaImpl contentLambda;
  public static final EmptyPayload emptyState;
  public static final androidx.compose.material.ripple.RippleAlpha cardPadding;
  public static final ModifierScope defaultShape;
  public static final ProtoKeyTypeEntry aeadKeyTemplate;
  public static final TemplateKeyTypeEntry aesCtrHmacTemplate;
  public static final ProtoKeyEntry hmacKeyManager;
  public static final TemplateKeyEntry aesCtrHmacKeyTemplate;
  public final byte variant;

  /**
   * Runs once at class load, so the Compose lambdas and Tink entries below are single instances
   * shared by every caller.
   */
  static
  {
    // Each ComposableLambdaImpl wraps a ComposeScreenFunction built with its own byte and is
    // created untracked (second argument false).
    ComposeScreenFunction localObject1 = new ComposeScreenFunction((byte)8);
    headerLambda = new ComposableLambdaImpl(-1158999859, false, localObject1);
    localObject1 = new ComposeScreenFunction((byte)28);
    contentLambda = new ComposableLambdaImpl(1436707135, false, localObject1);
    emptyState = new EmptyPayload();
    // cardPadding is a RippleAlpha, so it carries four alpha fractions rather than a length.
    cardPadding = new androidx.compose.material.ripple.RippleAlpha(0.16F, 0.1F, 0.08F, 0.1F);
    defaultShape = new ModifierScope(1022);
    // Two entries pair the HmacParameterSet and AeadKey classes with serializer functions, and two
    // pair the AesCtrHmacAeadKey type URL with parser functions; both template entries spell the
    // URL identically, so changing one string alone would make them name different key types.
    ParametersSerializerFunction parametersSerializer = new ParametersSerializerFunction((byte)10);
    aeadKeyTemplate = new ProtoKeyTypeEntry(HmacParameterSet.class, parametersSerializer);
    ParametersParserFunction parametersParser = new ParametersParserFunction((byte)10);
    aesCtrHmacTemplate = new TemplateKeyTypeEntry("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", parametersParser);
    KeySerializerFunction keySerializer = new KeySerializerFunction((byte)10);
    hmacKeyManager = new ProtoKeyEntry(AeadKey.class, keySerializer);
    KeyParserFunction keyParser = new KeyParserFunction((byte)11);
    aesCtrHmacKeyTemplate = new TemplateKeyEntry("type.googleapis.com/google.crypto.tink.AesCtrHmacAeadKey", keyParser);
  }

  /**
   * variant is fixed for the object's lifetime; toString reads it, and 24 routes to describe().
   */
  public UiComponentBase(byte variant) {
    this.variant = variant;
  }

  public static String getNavigatorName(Class paramClass) {
    // Names are memoised per class in the shared NavigatorNames.cache, so the annotation is read
    // only once for each class that has a non-empty name.
    LinkedHashMap map = NavigatorNames.cache;
    String name = (String) map.get(paramClass);
    if (name == null) {
      NavigatorName ann = (NavigatorName) paramClass.getAnnotation(NavigatorName.class);
      name = ann != null ? ann.value() : null;
      // A missing annotation and an empty value are treated alike: the error is reported and null
      // returned without caching, so the next call for that class repeats the reflection lookup
      // and the report.
      if (name == null || name.length() <= 0)
      {
        CoroutineErrors.reportError("No @Navigator.Name annotation found for " + paramClass.getSimpleName());
        return null;
      }
      map.put(paramClass, name);
    }
    return name;
  }

  public static Boolean anyMatch(List paramList, NeighborFunction neighbors, Function1 predicate)
  {
    // throwArgumentError(9) always throws an IllegalArgumentException naming 'predicate' of ifAny,
    // so the throw null after it is never reached; a null element of paramList is rejected later
    // by visitNode.
    if (predicate == null) {
      throwArgumentError(9);
      throw null;
    }
    // The one-element array gives the handler a flag it can set during the traversal; anyMatch
    // returns whatever the handler's defaultValue() yields once runDfs has visited every start
    // node, cast to Boolean.
    boolean[] result = new boolean[1];
    return (Boolean) runDfs(paramList, neighbors, new AnyMatchHandler(predicate, result));
  }

  public static final boolean containsLetters(String paramString)
  {
    int i = 0;
    for (;;)
    {
      boolean bool = true;
      if (i >= paramString.length()) {
        break;
      }
      char c = paramString.charAt(i);
      // Any char at or above 128 counts as a hit even when it is not a letter, so "1€" and "12a"
      // return true while "123-45" and the empty string return false. A null string fails on
      // length() with a NullPointerException.
      if ((c >= 128) || (Character.isLetter(c))) {
        return bool;
      }
      i++;
    }
    return false;
  }

  /**
   * Appends the ClickHandler element at the end of the existing chain; the combined modifier is
   * returned and paramModifier2 itself is not changed.
   */
  public static final Modifier withClickHandler(Modifier paramModifier2, Function1 paramFunction1) {
    return paramModifier2.then(new ClickHandler(paramFunction1));
  }

  /**
   * Accumulates items as null, a single item or an ArrayList, with no list allocated for the first
   * item. Traced: appendItem(null, a) returns a; appendItem(a, b) returns a new list [a, b] with
   * capacity 4; appendItem([a, b], c) adds c to that same list and returns it. A lone item that is
   * itself an ArrayList is taken for the accumulator and mutated.
   */
  public static final Object appendItem(Object paramObject1, Object paramObject2) {
    Object localObject;
    if (paramObject1 == null) localObject = paramObject2;
    else if ((paramObject1 instanceof ArrayList)) {
      localObject = paramObject1;
      ((ArrayList)paramObject1).add(paramObject2);
    } else {
      localObject = new ArrayList(4);
      ((ArrayList)localObject).add(paramObject1);
      ((ArrayList)localObject).add(paramObject2);
    }
    return localObject;
  }

  public static final Object resolveProvider(LocalValueMap paramLocalValueMap, androidx.compose.runtime.CompositionLocal paramCompositionLocal) {
    // An entry in the map wins, and without one the local's b() result is used. Either way the
    // value is cast to FrameProvider, so any other type fails with ClassCastException, and
    // loadFrame receives the same map.
    Object localObject = paramLocalValueMap.get(paramCompositionLocal);
    return ((FrameProvider) (localObject == null ? paramCompositionLocal.b() : localObject)).loadFrame(paramLocalValueMap);
  }

  /**
   * Both Files are turned into paths by FilePaths.toPath and the copy is delegated; nothing is
   * checked or created first, unlike openSink.
   */
  public static final void copyFile(FileSystem paramFileSystem, File paramFile1, File paramFile2) {
    paramFileSystem.copy(FilePaths.toPath(paramFile1), FilePaths.toPath(paramFile2));
  }

  public static final Sink openSink(FileSystem paramFileSystem, File paramFile) {
    try {
      // A missing file is created with its parent directories before opening. getParentFile() is
      // null for a name with no parent, which ends in a NullPointerException; the mkdirs() result
      // is ignored, and createNewFile() can still throw.
      if (!paramFile.exists()) {
        paramFile.getParentFile().mkdirs();
        paramFile.createNewFile();
      }
      return paramFileSystem.sink(FilePaths.toPath(paramFile), false);
    } catch (Throwable thrown) {
      // Every Throwable from the block, checked IOExceptions included, leaves unwrapped through
      // sneakyThrow, which never returns; the throw keyword only marks this branch as ending.
      throw sneakyThrow(thrown);
    }
  }

  public static final int subtractClamped(int paramInt1, int paramInt2) {
    int i = 1;
    int j;
    // Integer.MAX_VALUE is treated as unbounded and returned untouched, so (MAX_VALUE, 5) gives
    // MAX_VALUE.
    if (paramInt1 == 0x7FFFFFFF) j = i; else {
      j = 0;
    }
    if (j != 0) return paramInt1;
    // Other results are floored at zero: (10, 3) gives 7 and (3, 10) gives 0. The subtraction is
    // plain int arithmetic, so a large first value minus a negative second can wrap to a negative
    // number and also yield 0.
    i = paramInt1 - paramInt2;
    if (i < 0) { return 0; }
    return i;
  }

  public static final ExtendedList toPersistentList(List paramList) {
    ExtendedList result;
    // Lists that are already persistent are reused before anything is copied. An ExtendedList or
    // BasePersistentList is returned as it is, and a PersistentVector2 builder is turned into a
    // list with build().
    if (paramList instanceof ExtendedList) {
      result = (ExtendedList) paramList;
    } else {
      result = null;
    }
    if (result == null) {
      if (paramList instanceof BasePersistentList) {
        result = (BasePersistentList) paramList;
      } else {
        result = null;
      }
      if (result == null) {
        PersistentVector2 builder;
        if (paramList instanceof PersistentVector2) {
          builder = (PersistentVector2) paramList;
        } else {
          builder = null;
        }
        if (builder != null) {
          result = builder.build();
        } else {
          result = null;
        }
        if (result == null) {
          // Any other list starts from PersistentVectorImpl.EMPTY, and an empty input returns that
          // shared instance.
          PersistentVectorImpl empty = PersistentVectorImpl.EMPTY;
          if (paramList.isEmpty()) {
            return empty;
          }
          int size = empty.size();
          // Up to 32 elements in total go into one flat array. For a five-element list, EMPTY's
          // buffer is copied into an array sized EMPTY's size plus five, and the elements are
          // written in iteration order from index EMPTY.size().
          if (paramList.size() + size <= 32) {
            Object[] buffer = empty.buffer;
            int size1 = empty.size();
            Object[] arrayOfObject = Arrays.copyOf(buffer, paramList.size() + size1);
            int index = empty.size();
            Iterator iterator = paramList.iterator();
            while (iterator.hasNext()) {
              arrayOfObject[index] = iterator.next();
              index++;
            }
            return new PersistentVectorImpl(arrayOfObject);
          }
          // Longer lists go through a builder seeded with EMPTY and its buffer, which takes every
          // element by addAll before build().
          PersistentVector2 newBuilder = new PersistentVector2(empty, null, empty.buffer, 0);
          newBuilder.addAll(paramList);
          return newBuilder.build();
        }
      }
    }
    return result;
  }

  public static final LocalValueMap mergeProviders(ProvidedLocalValue[] paramArrayOfProvidedValue, LocalValueMap paramLocalValueMap1, LocalValueMap paramLocalValueMap2) {
    LocalValueMap empty = LocalValueMap.EMPTY;
    LocalValueMapBuilder localBuilder = new LocalValueMapBuilder(empty);
    localBuilder.root = empty;
    // The result starts from LocalValueMap.EMPTY, so it holds only what this loop writes. A
    // provided value is written when it is marked isPending or when paramLocalValueMap1 has no
    // entry for its local. The stored value comes from the local's d(), given the provided value
    // and the FrameProvider found for that local in paramLocalValueMap2.
    for (ProvidedLocalValue localProvidedValue : paramArrayOfProvidedValue) {
      androidx.compose.runtime.CompositionLocal localCompositionLocal = localProvidedValue.compositionLocal;
      if ((localProvidedValue.isPending) || (!paramLocalValueMap1.containsKey(localCompositionLocal))) {
        localBuilder.put(localCompositionLocal, localCompositionLocal.d(localProvidedValue, (FrameProvider) paramLocalValueMap2.get(localCompositionLocal)));
      }
    }
    return localBuilder.build();
  }

  public static KeyVariant toVariant(PrefixType prefixType) throws GeneralSecurityException {
    KeyVariant crunchy = KeyVariant.CRUNCHY;
    // LEGACY and CRUNCHY both map to CRUNCHY, so toPrefixType(toVariant(LEGACY)) returns CRUNCHY
    // rather than LEGACY. A null prefix type fails every comparison and reaches the exception,
    // whose message then ends in "null".
    if (prefixType == PrefixType.TINK) {
      return KeyVariant.TINK;
    }
    if (prefixType == PrefixType.CRUNCHY) {
      return crunchy;
    }
    if (prefixType == PrefixType.LEGACY) {
      return crunchy;
    }
    if (prefixType != PrefixType.RAW) {
      throw new GeneralSecurityException("Unable to parse OutputPrefixType: ".concat(String.valueOf(prefixType)));
    }
    return KeyVariant.NO_PREFIX;
  }

  public static HashAlgorithm toHashAlgorithm(zzwh hashType) throws GeneralSecurityException {
    // The five SHA values map one to one; any other zzwh constant reaches default and throws with
    // hashType.zza() in the message. A switch on a null enum throws NullPointerException before
    // any case is tried.
    switch (hashType) {
      case SHA1:
        return HashAlgorithm.SHA1;
      case SHA224:
        return HashAlgorithm.SHA224;
      case SHA256:
        return HashAlgorithm.SHA256;
      case SHA384:
        return HashAlgorithm.SHA384;
      case SHA512:
        return HashAlgorithm.SHA512;
      default:
        throw new GeneralSecurityException(MessageFormats.withNumber(hashType.zza(), "Unable to parse HashType: "));
    }
  }

  public static PrefixType toPrefixType(KeyVariant keyVariant) throws GeneralSecurityException {
    // Reverses toVariant for three variants: TINK to TINK, CRUNCHY to CRUNCHY and NO_PREFIX to
    // RAW. LEGACY is never produced, and a null keyVariant fails on equals with a
    // NullPointerException.
    if (keyVariant.equals(KeyVariant.TINK)) {
      return PrefixType.TINK;
    }
    if (keyVariant != KeyVariant.CRUNCHY) {
      if (keyVariant != KeyVariant.NO_PREFIX) {
        throw new GeneralSecurityException("Unable to serialize variant: ".concat(String.valueOf(keyVariant)));
      }
      return PrefixType.RAW;
    }
    return PrefixType.CRUNCHY;
  }

  public static com.google.android.gms.internal.firebase_auth_api.l0 toHmacParams(HmacParameterSet parameters) throws GeneralSecurityException {
    ProtoBuilder builder = com.google.android.gms.internal.firebase_auth_api.l0.x();
    int tagSize = parameters.tagSizeBytes;
    // copyOnWrite() runs before each write to builder.instance, so the builder writes to a copy it
    // owns; the tag size from parameters is passed on unchanged.
    builder.copyOnWrite();
    com.google.android.gms.internal.firebase_auth_api.l0.u((com.google.android.gms.internal.firebase_auth_api.l0) builder.instance, tagSize);
    HashAlgorithm hashAlgorithm = parameters.hashType;
    zzwh hashType;
    // This chain reverses toHashAlgorithm. An algorithm outside the five SHA variants throws, and
    // because SHA1 is tested with equals, a null hashType fails with a NullPointerException.
    if (hashAlgorithm.equals(HashAlgorithm.SHA1)) {
      hashType = zzwh.SHA1;
    } else if (hashAlgorithm != HashAlgorithm.SHA224) {
      if (hashAlgorithm != HashAlgorithm.SHA256) {
        if (hashAlgorithm != HashAlgorithm.SHA384) {
          if (hashAlgorithm != HashAlgorithm.SHA512) {
            throw new GeneralSecurityException("Unable to serialize HashType ".concat(String.valueOf(hashAlgorithm)));
          }
          hashType = zzwh.SHA512;
        } else {
          hashType = zzwh.SHA384;
        }
      } else {
        hashType = zzwh.SHA256;
      }
    } else {
      hashType = zzwh.SHA224;
    }
    builder.copyOnWrite();
    com.google.android.gms.internal.firebase_auth_api.l0.v((com.google.android.gms.internal.firebase_auth_api.l0) builder.instance, hashType);
    return (com.google.android.gms.internal.firebase_auth_api.l0) builder.build();
  }

  public static void throwArgumentError(int paramInt)
  {
    Object[] arrayOfObject = new Object[3];
    // The first switch names the null parameter and the second names the traversal function; codes
    // without a case fall back to "nodes" and "dfs". Traced: 9 gives "Argument for @NotNull
    // parameter 'predicate' of kotlin/reflect/jvm/internal/impl/utils/DFS.ifAny must not be null",
    // and 22 names 'current' of doDfs.
    switch (paramInt) {
      default:
        arrayOfObject[0] = "nodes";
        break;
      case 9:
        arrayOfObject[0] = "predicate";
        break;
      case 2:
      case 12:
      case 16:
      case 19:
      case 24:
        arrayOfObject[0] = "visited";
        break;
      case 3:
      case 6:
      case 13:
      case 25:
        arrayOfObject[0] = "handler";
        break;
      case 1:
      case 5:
      case 8:
      case 11:
      case 15:
      case 18:
      case 21:
      case 23:
        arrayOfObject[0] = "neighbors";
        break;
      case 10:
      case 14:
        arrayOfObject[0] = "node";
        break;
      case 22:
        arrayOfObject[0] = "current";
    }
    arrayOfObject[1] = "kotlin/reflect/jvm/internal/impl/utils/DFS";
    switch (paramInt) {
      default:
        arrayOfObject[2] = "dfs";
        break;
      case 22:
      case 23:
      case 24:
      case 25:
        arrayOfObject[2] = "doDfs";
        break;
      case 17:
      case 18:
      case 19:
      case 20:
      case 21:
        arrayOfObject[2] = "topologicalOrder";
        break;
      case 10:
      case 11:
      case 12:
      case 13:
      case 14:
      case 15:
      case 16:
        arrayOfObject[2] = "dfsFromNode";
        break;
      case 7:
      case 8:
      case 9:
        arrayOfObject[2] = "ifAny";
    }

    String str = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", arrayOfObject);
    // The method always throws, so the throw null after every call to it is unreachable.
    throw new IllegalArgumentException(str);
  }

  public static final void renderAdaptiveSection(int paramInt, String paramString1, String paramString2, AccountActionInvoker paramAccountActionInvoker, Modifier paramModifier2, Function0 paramTeaserColors, long paramLong, Composer paramComposer, int paramInt4) {
    Composer localComposerImpl = (Composer)paramComposer;
    // startRestartGroup and the endRestartGroup below bracket the body as one restartable group;
    // the integer key identifies this group to the composer and must differ from sibling keys.
    localComposerImpl.startRestartGroup(1627751113);
    // k packs three bits per parameter above bit 0. For parameter n the value 4 << 3n means
    // changed and 2 << 3n means unchanged, so paramInt gives 4 or 2 and paramString1 gives 32 or
    // 16. 0x1B0000 presets the slots of paramTeaserColors and paramLong (0x30000 and 0x180000)
    // without asking the composer about them.
    int k = paramInt4 | (localComposerImpl.changed(paramInt) ? 4 : 2) | (localComposerImpl.changed(paramString1) ? 32 : 16)
            | (localComposerImpl.changed(paramString2) ? 256 : 128) | (localComposerImpl.changedInstance(paramAccountActionInvoker) ? 2048 : 1024)
            | (localComposerImpl.changed(paramModifier2) ? 16384 : 8192) | 0x1b0000;
    Function0 onClick;
    // 0x492493 keeps bit 0 and the low bit of each of eight slots, and the result equals 0x492492
    // only when bit 0 is clear and every slot reads unchanged; only then may shouldExecute let the
    // composer skip the body. The preset sets bits 16 and 19, so the two preset slots always read
    // unchanged here.
    if (localComposerImpl.shouldExecute((0x492493 & k) != 4793490, k & 1)) {
      localComposerImpl.startDefaults();
      // Bit 0 of paramInt4 with valid defaults means the defaults were set in an earlier pass, so
      // the passed callback is kept. Otherwise onClick becomes a NoOpAction held in remembered
      // state, created on the first pass and reused later, whatever paramTeaserColors was.
      if ((paramInt4 & 1) != 0 && !localComposerImpl.getDefaultsInvalid()) {
        localComposerImpl.skipToGroupEnd();
        onClick = paramTeaserColors;
      } else {
        Object remembered = localComposerImpl.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
          remembered = new NoOpAction((byte)0);
          localComposerImpl.updateRememberedValue(remembered);
        }
        onClick = (Function0)remembered;
      }
      localComposerImpl.endDefaults();
      // Phones get renderWideSection and every other device type gets renderNarrowSection, each in
      // its own replaceable group with a distinct key, so a switch of device type drops the other
      // layout's groups instead of reusing them. k & 0x1FFFFFE clears bit 0 and keeps the eight
      // slots, and the callee reuses any slot that is already nonzero.
      if (ReflectionHelper.currentDeviceType(localComposerImpl).equals(DeviceType.PHONE))
      {
        localComposerImpl.startReplaceableGroup(-2141956217);
        renderWideSection(paramInt, paramString1, paramString2, paramAccountActionInvoker, paramModifier2, onClick, paramLong, localComposerImpl, k & 0x1FFFFFE);
        localComposerImpl.endReplaceableGroup(false);
      }
      else
      {
        localComposerImpl.startReplaceableGroup(-2141551574);
        renderNarrowSection(paramInt, paramString1, paramString2, paramAccountActionInvoker, paramModifier2, onClick, paramLong, localComposerImpl, k & 0x1FFFFFE);
        localComposerImpl.endReplaceableGroup(false);
      }
    } else {
      localComposerImpl.skipToGroupEnd();
      onClick = paramTeaserColors;
    }
    // The restart block repeats the call with onClick in place of the original callback and the
    // caller's paramInt4, so the change bits are rebuilt on each restart.
    ScopeUpdateScope localScopeUpdater = localComposerImpl.endRestartGroup();
    if (localScopeUpdater != null) {
      localScopeUpdater.block = new AdaptiveSectionLambda(paramInt, paramString1, paramString2, paramAccountActionInvoker, paramModifier2, onClick, paramLong, paramInt4);
    }
  }

  public static final void renderWideSection(final int imageRes, final String title, final String subtitle, final AccountActionInvoker action, final Modifier modifier, final Function0 colors0, final long colors1, final Composer composer, final int flags) {
    Composer comp = (Composer)composer;
    comp.startRestartGroup(2008526616);
    int m1;
    // Each (flags & mask) == 0 test asks the composer only about slots the caller left empty; a
    // slot the caller filled, as renderAdaptiveSection does through k, is copied into m1 as it is.
    // Slot 5 is filled by comparing a null constant rather than a parameter.
    if ((flags & 6) == 0) {
      m1 = (comp.changed(imageRes) ? 4 : 2) | flags;
    } else {
      m1 = flags;
    }
    if ((flags & 0x30) == 0) {
      m1 |= comp.changed(title) ? 32 : 16;
    }
    if ((flags & 0x180) == 0) {
      m1 |= comp.changed(subtitle) ? 256 : 128;
    }
    if ((flags & 0xC00) == 0) {
      m1 |= comp.changedInstance(action) ? 2048 : 1024;
    }
    if ((flags & 0x6000) == 0) {
      m1 |= comp.changed(modifier) ? 16384 : 8192;
    }
    if ((flags & 0x30000) == 0) {
      m1 |= comp.changed(null) ? 131072 : 65536;
    }
    if ((flags & 0x180000) == 0) {
      m1 |= comp.changedInstance(colors0) ? 1048576 : 524288;
    }
    if ((flags & 0xC00000) == 0) {
      m1 |= comp.changed(colors1) ? 8388608 : 4194304;
    }
    if (comp.shouldExecute((m1 & 0x492493) != 4793490, m1 & 1)) {
      comp.startDefaults();
      if (((flags & 0x1) != 0) && (!comp.getDefaultsInvalid())) {
        comp.skipToGroupEnd();
      }
      comp.endDefaults();

      // One corner-radius token sets all four corners of the clip, and colors1 is drawn as the
      // background in SharedUiUtils.baseShape; the outer node measures with
      // ColumnMeasurePolicies.columnMeasurePolicy.
      androidx.compose.ui.unit.Dp dimen = DesignTokenResolver.cornerRadiusValue(DesignTokens5.cornerRadius, comp);
      Modifier modifier2 = ComposeInternalUtils.background(ArdPlayerUtilsKt.clipRounded(dimen, dimen, dimen, dimen, modifier), colors1, SharedUiUtils.baseShape);
      MeasurePolicy spacing = ColumnMeasurePolicies.columnMeasurePolicy(ArrangementSpacing.horizontalSpacing, FieldSetRegistry.RIPPLE_CONFIG_KEY, comp, 0);

      // Each node is emitted in the same order: read the group hash and the current composition
      // locals, remember the modifier, then startNode, then createNode while inserting or useNode
      // otherwise, then set measure policy, locals, composite hash and modifier. createNode is
      // only valid while the composer is inserting.
      int resetGroup = Long.hashCode(comp.groupKey);
      LocalValueMap map = comp.currentCompositionLocalScope();
      Modifier realModifier2 = SharedUiUtils.rememberModifierState(comp, modifier2);

      comp.startNode();
      boolean inserting = comp.inserting;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        comp.createNode(nodeFactory);
      } else {
        comp.useNode();
      }
      NodeSetter setMeasurePolicy = FieldSetRegistry.SET_MEASURE_POLICY;
      ComposerSetters.set(comp, setMeasurePolicy, spacing);
      NodeSetter setLocalMap = FieldSetRegistry.SET_LOCAL_MAP;
      ComposerSetters.set(comp, setLocalMap, map);
      Integer hash = resetGroup;
      NodeSetter setCompositeHash = FieldSetRegistry.SET_COMPOSITE_HASH;
      ComposerSetters.set(comp, setCompositeHash, hash);
      ComposerSetters.reset(comp);
      NodeSetter setModifier = FieldSetRegistry.SET_MODIFIER;
      ComposerSetters.set(comp, setModifier, realModifier2);
      // m1 & 14 passes imageRes's bits 1-3 on as slot 0 of loadPainterResource. The image fills
      // the full width, keeps the AspectRatio.WIDESCREEN ratio and is cropped by
      // ImageDefaults.crop.
      Painter painter = AppHelpers.loadPainterResource(imageRes, m1 & 14, comp);

      Modifier default2 = Modifier.Companion;
      ImageComposables.ImageBox(painter, null, LayoutUtils.aspectRatio(PaddingModifiers.fillMaxWidth(default2, 1.0f), AspectRatio.WIDESCREEN.getValue(), false), null,
              ImageDefaults.crop, 0.0f, null, comp, 24632, 104);
      Modifier paddedModifier = DoubleUtils.applyPadding(default2, DesignTokenResolver.spacingValue(DesignTokens5.padding, comp));

      ArdSpacingKeyTokens gap = DesignTokens5.gap;
      float base = DesignTokenResolver.spacingValue(gap, comp);
      // Below the image, a column inset by the padding token spaces its children by the gap token
      // and uses CENTER_ALIGNMENT_KEY.
      MeasurePolicy object = ColumnMeasurePolicies.columnMeasurePolicy(new SpacingLayout(base, true, new CoroutineErrors((byte)3)), FieldSetRegistry.CENTER_ALIGNMENT_KEY, comp, 48);

      int resetGroup2 = Long.hashCode(comp.groupKey);
      LocalValueMap map2 = comp.currentCompositionLocalScope();
      Modifier modifier6 = SharedUiUtils.rememberModifierState(comp, paddedModifier);

      comp.startNode();
      if (comp.inserting) {
        comp.createNode(nodeFactory);
      } else {
        comp.useNode();
      }
      ComposerSetters.set(comp, setMeasurePolicy, object);
      ComposerSetters.set(comp, setLocalMap, map2);
      StringConcat.setIntValue(resetGroup2, comp, setCompositeHash, comp);
      ComposerSetters.set(comp, setModifier, modifier6);

      HeadlineSize headlineSize = HeadlineSize.H4;
      ColumnAlignmentPolicy alignmentPolicy = new ColumnAlignmentPolicy(3);
      // shifted = m1 >> 3 moves every slot down one place, so title's bits 4-6 land in bits 1-3,
      // which & 14 keeps as renderText's slot 0; 0x30 sets both bits of slot 1 for the constant H4
      // size.
      int shifted = m1 >> 3;
      ArrangementSpacing.renderText(title, headlineSize, null, 0L, alignmentPolicy, 0, false, 0, 0, false, comp, shifted & 14 | 0x30, 2028);

      float base2 = DesignTokenResolver.spacingValue(gap, comp);
      MeasurePolicy localObject5 = MeasurePolicies.measurePolicyOf(new SpacingLayout(base2, true, new CoroutineErrors((byte)3)), FieldSetRegistry.SPACING_MEASURE_KEY, comp, 0);

      int keyValue7 = Long.hashCode(comp.groupKey);
      LocalValueMap map3 = comp.currentCompositionLocalScope();
      Modifier modifier7 = SharedUiUtils.rememberModifierState(comp, default2);

      comp.startNode();
      if (comp.inserting) {
        comp.createNode(nodeFactory);
      } else {
        comp.useNode();
      }
      ComposerSetters.set(comp, setMeasurePolicy, localObject5);
      ComposerSetters.set(comp, setLocalMap, map3);
      StringConcat.setIntValue(keyValue7, comp, setCompositeHash, comp);
      ComposerSetters.set(comp, setModifier, modifier7);

      comp.startReplaceableGroup(1834793146);
      comp.endReplaceableGroup(false);

      // Flags for ConditionalTextBlock are rebuilt: m1 >> 9 & 0xE moves action's slot (bits 10-12)
      // to slot 0, and shifted & 0x70 moves subtitle's slot (bits 7-9) to slot 1.
      ButtonBlocks.ConditionalTextBlock(m1 >> 9 & 0xE | shifted & 0x70, 60, null, comp, action, null, null, subtitle, false);

      ArdPlayerUtilsKt.setBooleans3(comp, true, true, true);
    } else {
      comp.skipToGroupEnd();
    }
    ScopeUpdateScope localScopeUpdater = comp.endRestartGroup();

    if (localScopeUpdater != null) {
      // The restart block takes the caller's flags rather than m1, so a restart rebuilds m1 from
      // scratch; renderNarrowSection builds the same callback with byte 0 instead of 1.
      localScopeUpdater.block = new BoundCallback(imageRes, title, subtitle, action, modifier, colors0, colors1, flags, (byte)1);
    }
  }

  public static final void renderNarrowSection(final int paramInt, String paramString1, String paramString2, final AccountActionInvoker paramAccountActionInvoker, final Modifier paramModifier2, Function0 paramTeaserColors, final long paramLong, final Composer paramComposer, final int paramInt4) {

    Composer comp = (Composer)paramComposer;
    comp.startRestartGroup(-1453677316);

    // Change bits are built the same way as in renderWideSection, over the same eight parameter
    // slots.
    int i;
    if ((paramInt4 & 6) == 0) i = (comp.changed(paramInt) ? 4 : 2) | paramInt4;
        else i = paramInt4;

    if ((paramInt4 & 0x30) == 0) i |= (comp.changed(paramString1) ? 32 : 16);

    if ((paramInt4 & 0x180) == 0) i |= (comp.changed(paramString2) ? 256 : 128);

    if ((paramInt4 & 0xC00) == 0) i |= (comp.changedInstance(paramAccountActionInvoker) ? 2048 : 1024);

    if ((paramInt4 & 0x6000) == 0) i |= (comp.changed(paramModifier2) ? 16384 : 8192);

    if ((paramInt4 & 0x30000) == 0) i |= (comp.changed(null) ? 131072 : 65536);

    if ((paramInt4 & 0x180000) == 0) i |= (comp.changedInstance(paramTeaserColors) ? 1048576 : 524288);

    if ((paramInt4 & 0xC00000) == 0) i |= (comp.changed(paramLong) ? 8388608 : 4194304);

    if (comp.shouldExecute((i & 0x492493) != 4793490, i & 0x1)) {
      comp.startDefaults();
      if (((paramInt4 & 0x1) != 0) && (!comp.getDefaultsInvalid())) comp.skipToGroupEnd();
      comp.endDefaults();

      androidx.compose.ui.unit.Dp f = DesignTokenResolver.cornerRadiusValue(DesignTokens5.cornerRadius, comp);
      Modifier localModifier2 = ComposeInternalUtils.background(ArdPlayerUtilsKt.clipRounded(f, f, f, f, paramModifier2), paramLong, SharedUiUtils.baseShape);
      Alignment.Vertical localVerticalAlignment = FieldSetRegistry.ALIGNMENT_KEY;

      // Unlike renderWideSection, the outer node uses MeasurePolicies.measurePolicyOf with
      // ArrangementSpacing.verticalSpacing and the vertical alignment ALIGNMENT_KEY.
      MeasurePolicy localObject4 = MeasurePolicies.measurePolicyOf(ArrangementSpacing.verticalSpacing, localVerticalAlignment, comp, 48);

      int keyValue4 = Long.hashCode(comp.groupKey);
      LocalValueMap localObject5 = comp.currentCompositionLocalScope();
      Modifier localObject3 = SharedUiUtils.rememberModifierState(comp, localModifier2);

      comp.startNode();
      boolean inserting = comp.inserting;
      Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
      if (inserting) {
        comp.createNode(nodeFactory);
      } else {
        comp.useNode();
      }
      NodeSetter setMeasurePolicy = FieldSetRegistry.SET_MEASURE_POLICY;
      ComposerSetters.set(comp, setMeasurePolicy, localObject4);
      NodeSetter setLocalMap = FieldSetRegistry.SET_LOCAL_MAP;
      ComposerSetters.set(comp, setLocalMap, localObject5);
      Integer hash = keyValue4;
      NodeSetter setCompositeHash = FieldSetRegistry.SET_COMPOSITE_HASH;
      ComposerSetters.set(comp, setCompositeHash, hash);
      ComposerSetters.reset(comp);
      NodeSetter setModifier = FieldSetRegistry.SET_MODIFIER;
      ComposerSetters.set(comp, setModifier, localObject3);

      // i & 0xE forwards imageRes's slot as in the wide layout. Both the image and the text column
      // start from AspectRatios.fromRatio(widescreen), and the text column adds the padding token
      // on top of it.
      Painter painter = AppHelpers.loadPainterResource(paramInt, i & 0xE, comp);

      AspectRatioKeys aspectRatio = AspectRatioKeys.widescreen;
      ImageComposables.ImageBox(painter, null, LayoutUtils.aspectRatio(AspectRatios.fromRatio(aspectRatio), AspectRatio.WIDESCREEN.getValue(), false), null,
              ImageDefaults.crop, 0.0f, null, comp, 24632, 104);

      Modifier modifierWithPadding2 = DoubleUtils.applyPadding(AspectRatios.fromRatio(aspectRatio), DesignTokenResolver.spacingValue(DesignTokens5.padding, comp));
      ArdSpacingKeyTokens gap = DesignTokens5.gap;
      float localFloat2 = DesignTokenResolver.spacingValue(gap, comp);

      MeasurePolicy object2 = ColumnMeasurePolicies.columnMeasurePolicy(new SpacingLayout(localFloat2, false, new SuccessListener(localVerticalAlignment, (byte)1)), FieldSetRegistry.RIPPLE_CONFIG_KEY, comp, 0);

      int keyValue5 = Long.hashCode(comp.groupKey);
      LocalValueMap compBoolean = comp.currentCompositionLocalScope();
      Modifier modifier5 = SharedUiUtils.rememberModifierState(comp, modifierWithPadding2);

      comp.startNode();
      if (comp.inserting) {
        comp.createNode(nodeFactory);
      } else {
        comp.useNode();
      }
      ComposerSetters.set(comp, setMeasurePolicy, object2);
      ComposerSetters.set(comp, setLocalMap, compBoolean);
      StringConcat.setIntValue(keyValue5, comp, setCompositeHash, comp);
      ComposerSetters.set(comp, setModifier, modifier5);

      HeadlineSize headlineSize2 = HeadlineSize.H4;
      int shifted = i >> 3;
      // renderText gets title's slot as slot 0 and slot 1 filled by 0x30; here null stands where
      // the wide layout passes a ColumnAlignmentPolicy.
      ArrangementSpacing.renderText(paramString1, headlineSize2, null, 0L, null, 0, false, 0, 0, false, comp, shifted & 0xE | 0x30, 2044);

      float localFloat3 = DesignTokenResolver.spacingValue(gap, comp);
      MeasurePolicy object3 = MeasurePolicies.measurePolicyOf(new SpacingLayout(localFloat3, true, new CoroutineErrors((byte)3)), FieldSetRegistry.SPACING_MEASURE_KEY, comp, 0);

      int keyValue6 = Long.hashCode(comp.groupKey);
      LocalValueMap modifier6 = comp.currentCompositionLocalScope();
      Modifier modifier7 = SharedUiUtils.rememberModifierState(comp, Modifier.Companion);

      comp.startNode();
      if (comp.inserting) {
        comp.createNode(nodeFactory);
      } else {
        comp.useNode();
      }
      ComposerSetters.set(comp, setMeasurePolicy, object3);
      ComposerSetters.set(comp, setLocalMap, modifier6);
      StringConcat.setIntValue(keyValue6, comp, setCompositeHash, comp);
      ComposerSetters.set(comp, setModifier, modifier7);

      comp.startReplaceableGroup(1372375524);
      comp.endReplaceableGroup(false);

      // The same remapping as in renderWideSection: action's slot becomes slot 0 and subtitle's
      // slot 1.
      ButtonBlocks.ConditionalTextBlock(i >> 9 & 0xE | shifted & 0x70, 60, null, comp, paramAccountActionInvoker, null, null, paramString2, false);

      ArdPlayerUtilsKt.setBooleans3(comp, true, true, true);
    } else {
      comp.skipToGroupEnd();
    }
    ScopeUpdateScope localScopeUpdater = comp.endRestartGroup();

    if (localScopeUpdater != null) {
      localScopeUpdater.block = new BoundCallback(paramInt, paramString1, paramString2, paramAccountActionInvoker,
              paramModifier2, paramTeaserColors, paramLong, paramInt4, (byte)0);
    }
  }

  public static final void renderHeader(String paramString1, String paramString2, String paramString3, Function0 paramResultProvider1, String paramString4, Function0 paramResultProvider2, Modifier paramModifier2, Function0 paramResultProvider3, TeaserColors paramTeaserColors, Composer paramComposer, int paramInt4) {

    Composer localComposer = (Composer)paramComposer;
    localComposer.startRestartGroup(-896517618);

    int i;
    // Nine slots are filled here; mask 0x2492493 adds bit 25 for the ninth, paramTeaserColors, and
    // 38347922 (0x2492492) is the all-unchanged value.
    if ((paramInt4 & 0x6) == 0) i = ((localComposer.changed(paramString1) ? 4 : 2) | paramInt4);
    else i = paramInt4;

    if ((paramInt4 & 0x30) == 0) i |= (localComposer.changed(paramString2) ? 32 : 16);

    if ((paramInt4 & 0x180) == 0) i |= (localComposer.changed(paramString3) ? 256 : 128);

    if ((paramInt4 & 0xC00) == 0) i |= (localComposer.changedInstance(paramResultProvider1) ? 2048 : 1024);

    if ((paramInt4 & 0x6000) == 0) i |= (localComposer.changed(paramString4) ? 16384 : 8192);

    if ((paramInt4 & 0x30000) == 0) i |= (localComposer.changedInstance(paramResultProvider2) ? 131072 : 65536);

    if ((paramInt4 & 0x180000) == 0) i |= (localComposer.changed(paramModifier2) ? 1048576 : 524288);

    if ((paramInt4 & 0xC00000) == 0) i |= (localComposer.changedInstance(paramResultProvider3) ? 8388608 : 4194304);

    if ((paramInt4 & 0x6000000) == 0) i |= (localComposer.changed(paramTeaserColors) ? 67108864 : 33554432);

    if (localComposer.shouldExecute((i & 0x2492493) != 38347922, i & 1)) {

      localComposer.startDefaults();
      if (((paramInt4 & 0x1) != 0) && (!localComposer.getDefaultsInvalid())) {
        localComposer.skipToGroupEnd();
      }
      localComposer.endDefaults();

      // composableLambda with a fixed key keeps one lambda object at this position and updates it
      // with the captured strings, callbacks and colours rather than creating a new one each pass.
      ComposableLambdaImpl localb = ComposableLambdaKt.composableLambda(316779793, new ContentLambda6(paramString1, paramString2, paramResultProvider1, paramString3, paramTeaserColors, paramString4, paramResultProvider2, (byte) 2), localComposer);

      // shifted = i >> 18 moves the modifier's slot (bits 19-21) to bits 1-3 and
      // paramResultProvider3's slot (bits 22-24) to bits 4-6, renderWrapped's slots 0 and 1; 0x180
      // fills slot 2 for the lambda without a compare.
      int shifted = i >> 18;
      renderWrapped(paramModifier2, paramResultProvider3, localb, localComposer, shifted & 0x70 | (shifted & 0xE | 0x180));
    } else {
      localComposer.skipToGroupEnd();
    }

    ScopeUpdateScope localScopeUpdater = localComposer.endRestartGroup();

    if (localScopeUpdater != null) {
      localScopeUpdater.block = new HeaderContentLambda(paramString1, paramString2, paramString3, paramResultProvider1, paramString4, paramResultProvider2, paramModifier2, paramResultProvider3, paramTeaserColors, paramInt4);
    }
  }

  public static final void renderTextButton(int itemCount, String paramString1, Modifier paramModifier2, String descriptionText, boolean paramBoolean, Function3 paramb1, Function3 paramb2, Composer paramComposer, int paramInt4, int paramInt5) {
    // getClass() on paramString1 throws NullPointerException for a null label before any group is
    // started.
    paramString1.getClass();
    Composer comp = (Composer)paramComposer;
    comp.startRestartGroup(1795045641);
    int i;
    if ((paramInt4 & 6) == 0) { i = (comp.changed(itemCount) ? 4 : 2) | paramInt4; }
        else { i = paramInt4; }
    if ((paramInt4 & 0x30) == 0) i |= comp.changed(paramString1) ? 32 : 16;
    if ((paramInt4 & 0x180) == 0) i |= comp.changed(paramModifier2) ? 256 : 128;

    // paramInt5 holds one default bit per parameter, 1 << n for parameter n: 0x8 for description,
    // 0x10 for the boolean, and 0x20 and 0x40 for the two content lambdas. A defaulted parameter
    // gets both bits of its slot set, 0xC00 for description, and is never compared.
    int descriptionDefault = paramInt5 & 0x8;
    String description = descriptionText;
    if (descriptionDefault != 0) i |= 0xC00;
    else if ((paramInt4 & 0xC00) == 0) i |= comp.changed(descriptionText) ? 2048 : 1024;

    int enabledDefault = paramInt5 & 0x10;
    if (enabledDefault != 0) i |= 0x6000;
    else if ((paramInt4 & 0x6000) == 0) i |= comp.changed(paramBoolean) ? 16384 : 8192;

    int firstContentDefault = paramInt5 & 0x20;
    Function3 firstContent = paramb1;
    if (firstContentDefault != 0) i |= 0x30000;
    else if ((paramInt4 & 0x30000) == 0) i |= comp.changedInstance(paramb1) ? 131072 : 65536;

    int secondContentDefault = paramInt5 & 0x40;
    if (secondContentDefault != 0) i |= 0x180000;
    else if ((paramInt4 & 0x180000) == 0) i |= comp.changedInstance(paramb2) ? 1048576 : 524288;

    Function3 secondContent;
    // 0x92493 covers bit 0 and seven slots, one per parameter, and 599186 (0x92492) is the
    // all-unchanged value. There is no defaults group here, so defaults are applied each time the
    // body runs.
    if (comp.shouldExecute((i & 0x92493) != 599186, i & 1)) {

      // Defaults: description becomes null, the boolean false, and the content parameters the two
      // ComposeHelpers4 overlay lambdas.
      if (descriptionDefault != 0) description = null;
      if (enabledDefault != 0) paramBoolean = false;

      if (firstContentDefault != 0) firstContent = ComposeHelpers4.overlayContentOne;

      if (secondContentDefault != 0) secondContent = ComposeHelpers4.overlayContentTwo; else secondContent = paramb2;

      if (ReflectionHelper.currentDeviceType(comp).equals(DeviceType.PHONE)) {
        comp.startReplaceableGroup(-432795883);
        int shifted = i >> 3;
        // renderTitledSection takes no boolean, so its flags drop that slot: i & 0x1FFE keeps
        // slots 0-3, and shifted = i >> 3 moves firstContent's slot (bits 16-18) to bits 13-15 and
        // secondContent's (bits 19-21) to bits 16-18, the callee's slots 4 and 5.
        ComposeInternalUtils.renderTitledSection(itemCount, paramString1, paramModifier2, description, firstContent, secondContent, comp, i & 0x1FFE | 0xE000 & shifted | shifted & 0x70000);
        comp.endReplaceableGroup(false);
      }
      else {
        comp.startReplaceableGroup(-432562205);
        // ComposeSectionLayout takes all seven parameters in this order, so i & 0x3FFFFE passes
        // slots 0-6 unchanged and clears bit 0.
        SharedHelpers.ComposeSectionLayout(itemCount, paramString1, paramModifier2, description, paramBoolean, firstContent, secondContent, comp, i & 0x3FFFFE);
        comp.endReplaceableGroup(false);
      }
    } else {
      comp.skipToGroupEnd();
      secondContent = paramb2;
    }
    ScopeUpdateScope localScopeUpdater = comp.endRestartGroup();
    // The restart block gets the substituted defaults when the body ran and the raw arguments when
    // it was skipped, plus paramInt5 in both cases, so defaults are applied again on restart.
    if (localScopeUpdater != null) localScopeUpdater.block = new TextButtonContent(itemCount, paramString1, paramModifier2, description, paramBoolean, firstContent, secondContent, paramInt4, paramInt5);
  }

  /**
   * Each call creates its own EntryState, so two entries built with the same index and source do
   * not share state.
   */
  public static IndexedEntry newIndexedEntry(int index, EntrySource source) {
    return new IndexedEntry(index, source, new EntryState());
  }

  public static final void renderAspectBanner(Function0 paramResultProvider1, String headlineText, AspectRatio ratio, String imageUrl, AspectRatio defaultAspectRatio, String fallbackImageUrl, String fallbackText, String buttonText, ButtonContext buttonAction, Modifier paramModifier2, String contentDescription, Composer paramComposer, int paramInt4) {
    Composer localComposerImpl = (Composer)paramComposer;
    localComposerImpl.startRestartGroup(-1250906830);
    // ratio is compared by its ordinal, and defaultAspectRatio is not compared at all, so its slot
    // (bits 13-15) stays empty unless paramInt4 supplies it; until then the masked value cannot
    // equal 306783378 (0x12492492), and the parameter test never allows a skip.
    int i = paramInt4 | (localComposerImpl.changedInstance(paramResultProvider1) ? 4 : 2) | (localComposerImpl.changed(headlineText) ? 32 : 16)
            | (localComposerImpl.changed(ratio.ordinal()) ? 256 : 128) | (localComposerImpl.changed(imageUrl) ? 2048 : 1024)
            | (localComposerImpl.changed(fallbackImageUrl) ? 131072 : 65536) | (localComposerImpl.changed(fallbackText) ? 1048576 : 524288)
            | (localComposerImpl.changed(buttonText) ? 8388608 : 4194304) | (localComposerImpl.changed(buttonAction) ? 67108864 : 33554432)
            | (localComposerImpl.changed(paramModifier2) ? 536870912 : 268435456);
    // contentDescription's bits go in a second word, j, as 2 or 4 like a slot 0, and the body also
    // runs when j reads changed.
    int j = !localComposerImpl.changed(contentDescription) ? 2 : 4;
    if (localComposerImpl.shouldExecute((0x12492493 & i) != 306783378 || (j & 3) != 2, i & 1)) {
      // The banner uses one corner-radius token on all four corners; its colours are the consumed
      // colour scheme with surface and onSurface replaced by the colorKey tokens.
      androidx.compose.ui.unit.Dp localDp2 = DesignTokenResolver.cornerRadiusValue(BannerTokens.cornerRadius, localComposerImpl);
      CornerShape localRoundedCornerShape = new CornerShape(localDp2, localDp2, localDp2, localDp2);
      SurfaceColors baseColors = LayoutUtils.colorSchemeOf((ColorScheme2)localComposerImpl.consume(ColorLocals.localColorScheme));
      TokenLocal colorKey = DesignTokenResolver.colorKey;
      // i >> 27 & 0xE moves the modifier's slot (bits 28-30) to ProgressBarSection's slot 0, and
      // 0x30000 presets its slot 5.
      SharedUiUtils.ProgressBarSection(paramModifier2, localRoundedCornerShape,
              SurfaceColors.withColors(baseColors, ((ColorTokens)localComposerImpl.consume(colorKey)).surface, ((ColorTokens)localComposerImpl.consume(colorKey)).onSurface, 12), null,
              ComposableLambdaKt.composableLambda(700608896, new SectionContentLambda(ratio, headlineText, contentDescription, fallbackImageUrl, fallbackText, buttonText, defaultAspectRatio, imageUrl, paramResultProvider1, buttonAction), localComposerImpl),
              localComposerImpl, i >> 27 & 0xE | 0x30000, 24);
    } else {
      localComposerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope localScopeUpdater = localComposerImpl.endRestartGroup();
    if (localScopeUpdater != null) {
      localScopeUpdater.block = new AspectBannerRestart(paramResultProvider1, headlineText, ratio, imageUrl, defaultAspectRatio, fallbackImageUrl, fallbackText, buttonText, buttonAction, paramModifier2, contentDescription, paramInt4);
    }
  }

  public static final void renderWrapped(Modifier paramModifier2, Function0 paramResultProvider, ComposableLambdaImpl paramb,
                                          Composer paramComposer, int paramInt4) {

    Composer comp = (Composer)paramComposer;
    comp.startRestartGroup(-32001305);

    int i;
    if ((paramInt4 & 0x6) == 0) i = ((comp.changed(paramModifier2) ? 4 : 2) | paramInt4);
    else i = paramInt4;

    if ((paramInt4 & 0x30) == 0) i |= (comp.changedInstance(paramResultProvider) ? 32 : 16);

    if ((paramInt4 & 0x180) == 0) {
      i |= (comp.changedInstance(paramb) ? 256 : 128);
    }

    // Three slots are used, for modifier, callback and content; mask 0x93 keeps bit 0 and their
    // low bits, and 146 (0x92) is the all-unchanged value.
    if (comp.shouldExecute((i & 0x93) != 146, i & 1)) {

      // The wrapper lambda captures the modifier and the content, and composableLambda keeps it at
      // this position across passes.
      final ComposableLambdaImpl localb2 = ComposableLambdaKt.composableLambda(722558574, new ComposeLambda3(paramModifier2, paramb), comp);

      // With SpecHolder.inlineMode true, the wrapper runs in place with flags 6; otherwise it is
      // handed to ScreenHost.show, and each branch has its own replaceable group key.
      if ((Boolean)comp.consume(SpecHolder.inlineMode)) {

        comp.startReplaceableGroup(132527998);

        localb2.invoke(comp, Integer.valueOf(6));

        comp.endReplaceableGroup(false);
      } else {

        comp.startReplaceableGroup(132676178);

        // Tablets get the four-argument SheetParams and other devices SheetParams(7); (i >> 3 &
        // 14) moves paramResultProvider's slot to show's slot 0, and 0x180 fills slot 2 for
        // localb2.
        ScreenHost.show(paramResultProvider, ReflectionHelper.currentDeviceType(comp).equals(DeviceType.TABLET) ? new SheetParams(null, false, false, 231) : new SheetParams(7),
                localb2, comp, (i >> 3 & 14) | 0x180, 0);

        comp.endReplaceableGroup(false);
      }
    }
    else {
      comp.skipToGroupEnd();
    }

    ScopeUpdateScope localScopeUpdater = comp.endRestartGroup();

    if (localScopeUpdater != null) {
      localScopeUpdater.block = new ComposeRequest((byte) 13, paramInt4, paramModifier2, paramResultProvider, paramb);
    }
  }

  public static final void renderLabeledRow(String title, String subtitle, String caption, Function0 titleProvider, String badge, Function0 badgeProvider, Modifier paramModifier2, Function0 paramTeaserColors, TeaserColors theme, Composer paramComposer, int paramInt4, int paramInt5) {
    Composer localComposerImpl = (Composer)paramComposer;
    localComposerImpl.startRestartGroup(1154960157);
    int i;
    if ((paramInt4 & 0x6) == 0) {
      i = (localComposerImpl.changed(title) ? 4 : 2) | paramInt4;
    } else {
      i = paramInt4;
    }
    if ((paramInt4 & 0x30) == 0) {
      i |= localComposerImpl.changed(subtitle) ? 32 : 16;
    }
    if ((paramInt4 & 0x180) == 0) {
      i |= localComposerImpl.changed(caption) ? 256 : 128;
    }
    if ((paramInt4 & 0xC00) == 0) {
      i |= localComposerImpl.changedInstance(titleProvider) ? 2048 : 1024;
    }
    if ((paramInt4 & 0x6000) == 0) {
      i |= localComposerImpl.changed(badge) ? 16384 : 8192;
    }
    if ((paramInt4 & 0x30000) == 0) {
      i |= localComposerImpl.changedInstance(badgeProvider) ? 131072 : 65536;
    }
    // paramInt5 default bits: 0x40 is the modifier, 0x80 onClick and 0x100 theme. A defaulted
    // modifier or onClick gets both bits of its slot and is not compared.
    int modifierDefault = paramInt5 & 0x40;
    Modifier modifier = paramModifier2;
    if (modifierDefault != 0) {
      i |= 0x180000;
    } else if ((paramInt4 & 0x180000) == 0) {
      i |= localComposerImpl.changed(paramModifier2) ? 1048576 : 524288;
    }
    int clickDefault = paramInt5 & 0x80;
    Function0 onClick = paramTeaserColors;
    if (clickDefault != 0) {
      i |= 0xC00000;
    } else if ((paramInt4 & 0xC00000) == 0) {
      i |= localComposerImpl.changedInstance(paramTeaserColors) ? 8388608 : 4194304;
    }
    TeaserColors colors = theme;
    // A defaulted theme slot is set to the unchanged value 0x2000000 without comparing, because
    // the value it will hold is only chosen below.
    if ((paramInt4 & 0x6000000) == 0) {
      int themeFlag;
      if ((paramInt5 & 0x100) == 0) {
        if (localComposerImpl.changed(theme)) {
          themeFlag = 67108864;
        } else {
          themeFlag = 33554432;
        }
      } else {
        themeFlag = 33554432;
      }
      i |= themeFlag;
    }
    if (localComposerImpl.shouldExecute((i & 0x2492493) != 38347922, i & 1)) {
      localComposerImpl.startDefaults();
      if (((paramInt4 & 0x1) != 0) && (!localComposerImpl.getDefaultsInvalid())) {
        localComposerImpl.skipToGroupEnd();
        // Even when defaults are already set, a defaulted theme has its slot cleared (0xF1FFFFFF
        // removes bits 25-27), so renderHeader compares the colours itself rather than relying on
        // the preset.
        i = (paramInt5 & 0x100) != 0 ? i & 0xF1FFFFFF : i;
      } else {
        if (modifierDefault != 0) {
          modifier = Modifier.Companion;
        }
        if (clickDefault != 0) {
          // The default onClick is a PathInitializer kept in remembered state, so this position
          // reuses the same instance across recompositions.
          Object colorScheme = localComposerImpl.rememberedValue();
          if (colorScheme == Composer.Companion.getEmpty()) {
            colorScheme = new PathInitializer((byte)8);
            localComposerImpl.updateRememberedValue(colorScheme);
          }
          onClick = (Function0)colorScheme;
        }
        if ((paramInt5 & 0x100) != 0) {
          // Default colours come from InternalUtils.getSecondaryColorScheme, and clearing the
          // theme slot leaves it to renderHeader's own changed() to decide whether they differ.
          colors = InternalUtils.getSecondaryColorScheme(localComposerImpl);
          i &= 0xF1FFFFFF;
        }
      }
      localComposerImpl.endDefaults();
      // i & 0xFFFFFFE clears bit 0 and everything above the ninth slot (bits 25-27) before
      // forwarding.
      renderHeader(title, subtitle, caption, titleProvider, badge, badgeProvider, modifier, onClick, colors, localComposerImpl, i & 0xFFFFFFE);
    } else {
      localComposerImpl.skipToGroupEnd();
    }
    ScopeUpdateScope localScopeUpdater = localComposerImpl.endRestartGroup();
    if (localScopeUpdater != null) {
      localScopeUpdater.block = new LabeledRowContent(title, subtitle, caption, titleProvider, badge, badgeProvider, modifier, onClick, colors, paramInt4, paramInt5);
    }
  }

  /**
   * Stops at the first element of paramCollection2 missing from paramCollection1. An empty second
   * collection gives true, and duplicates are checked each time, so ([1, 2], [2, 2]) gives true.
   */
  public static boolean containsAll(Collection paramCollection1, Collection paramCollection2) {
    for (Object element : paramCollection2) {
      if (!paramCollection1.contains(element)) {
        return false;
      }
    }
    return true;
  }

  public static final void deleteFile(FileSystem paramFileSystem, File paramFile) {
    Path localPath = FilePaths.toPath(paramFile);
    paramFileSystem.delete(localPath, false);
  }

  // Depth-first traversal from every node of the list; the handler collects the result.
  public static Object runDfs(List paramList, NeighborFunction paramNeighborFunction, ComposeInternalUtils paramComposeInternalUtils)
  {
    // One visited set serves every start node, so a node reachable from two entries of paramList
    // is visited and reported once.
    ArgumentComparator localArgumentComparator = new ArgumentComparator((byte)17);
    Iterator localIterator = paramList.iterator();
    while (localIterator.hasNext()) {
      visitNode(localIterator.next(), paramNeighborFunction, localArgumentComparator, paramComposeInternalUtils);
    }
    return paramComposeInternalUtils.defaultValue();
  }

  public static void visitNode(Object paramObject, NeighborFunction paramNeighborFunction, ArgumentComparator paramArgumentComparator, ComposeInternalUtils paramComposeInternalUtils)
  {
    // A null node, including a null neighbour, raises code 22, whose message names 'current' of
    // doDfs.
    if (paramObject == null) {
      throwArgumentError(22);
      throw null;
    }
    // add() returns false for a node already seen, which ends cycles. A node the handler rejects
    // stays marked visited, so it is neither expanded nor reported when another path reaches it.
    if (!((HashSet) paramArgumentComparator.visited).add(paramObject) || !paramComposeInternalUtils.matches(paramObject)) {
      return;
    }
    for (Object neighbor : paramNeighborFunction.getNeighbors(paramObject)) {
      visitNode(neighbor, paramNeighborFunction, paramArgumentComparator, paramComposeInternalUtils);
    }
    // onValue runs after all neighbours, giving post-order: for the list [A] with edges A to B and
    // B to A, A is added, then B, A is refused as already seen, and then onValue(B) runs before
    // onValue(A).
    paramComposeInternalUtils.onValue(paramObject);
  }

  public static final boolean existsIn(FileSystem paramFileSystem, File paramFile) {
    Path localPath = FilePaths.toPath(paramFile);
    return paramFileSystem.exists(localPath);
  }

  public static Object getHiltEntryPoint(Context paramContext)
  {
    Application application = HiltApplications.unwrapApplication(paramContext.getApplicationContext());
    boolean isAccess = application instanceof ApplicationAccess;
    Class localclass = application.getClass();
    // Only an application implementing ApplicationAccess yields an entry point; any other
    // application causes a fatal report naming its class, and null is returned if that report does
    // not throw.
    if (isAccess)
    {
      return ((ApplicationAccess)application).getEntryPoint();
    }
    CoroutineErrors.reportFatal(StringFormatter.formatClassMessage(localclass, "Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: "));
    return null;
  }

  public static Drawable getDrawableCompat(Context paramContext, int paramInt)  {
    return DrawableProvider.getInstance().getDrawable(paramContext, paramInt);
  }

  /**
   * Only a ValueWrapper raw value is unwrapped; any other raw value, and null, gives null rather
   * than the value itself.
   */
  public static final Object resolveValue(ValueHolder paramValueHolder) {
    Object localObject1 = paramValueHolder.getRawValue();
    if (localObject1 instanceof ValueWrapper) localObject1 = (ValueWrapper)localObject1; else localObject1 = null;
    Object localObject2;
    if (localObject1 == null) localObject2 = null; else localObject2 = ((ValueWrapper)localObject1).unwrap();
    return localObject2;
  }

  /**
   * Empty default, so subclasses need not override it.
   */
  public void onReset() {}

  @Override
  public String toString() {
    // Only variant 24 delegates to the subclass's describe(); every other variant uses
    // Object.toString().
    switch (variant) {
      case 24:
        return describe();
      default:
        return super.toString();
    }
  }

  public abstract Context getContext();

  public abstract void release();

  public abstract boolean onKeyDown(int paramInt, KeyEvent paramKeyEvent);

  public abstract void setChecked(boolean paramBoolean);

  public abstract void setEnabled(boolean paramBoolean);

  public abstract void setTitle(CharSequence paramCharSequence);

  public abstract ActionHandle createAction(ActionSpec paramActionSpec);

  public abstract String describe();

  public abstract boolean isActive();

  public abstract void setExpanded(boolean paramBoolean);

  public abstract int getCount();

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is unchecked and erased at run time, so the original throwable is thrown as it
    // is; callers infer T as RuntimeException and need no throws clause.
    throw (T) thrown;
  }
}
