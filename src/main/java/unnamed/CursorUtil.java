/*
 * Groups unrelated static helpers: a Compose screen that retains state, spacing-token and padding
 * helpers, and Kotlin metadata enum mappings. It also resolves serialization descriptors and picks
 * JSON write modes, looks up SQLite columns, parses versions, converts history rows to teasers,
 * and parses and serializes key templates through a protobuf key message. selectWriteMode relies
 * on resolveDescriptor to unwrap inline map keys, and serializeKey mirrors parseFromBytes. Its
 * instance methods describe a runtime without record support.
 */
package unnamed;

import android.net.Uri;

import com.google.android.gms.internal.firebase_auth_api.zzakb;

import de.dradefen.apps.ui.design.system.tokens.ArdSpacingKeyTokens;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$MemberKind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$Visibility;
import kotlin.time.DurationUnit;
import kotlin.time.Instant;

import kotlinx.serialization.json.internal.WriteMode;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.PaddingValues;
import kotlin.Unit;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.text.StringsKt;

public abstract class CursorUtil {
    public static final int ZERO_CODE = 0;
    public static final int ZERO_OFFSET = 0;

    /**
     * The dirty mask adds 4 when state changed or 2 when it did not, and 32 when onAction changed
     * or 16 when it did not, on top of the caller's bits. For example, with changed 0 and neither
     * argument changed, dirty is 2|16 = 18. Then (dirty & 19) != 18 is false, and shouldExecute
     * gets false with bit 0 clear, which lets the composer skip to the group end.
     */
    public static final void renderShowContent(ImageErrorInfo state, ActionCallback onAction, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-244828064);
        int dirty = (composerImpl.changed(state) ? 4 : 2) | changed | (composerImpl.changedInstance(onAction) ? 32 : 16);
        if (composerImpl.shouldExecute((dirty & 19) != 18, dirty & 1)) {
            ContentSlot spacings = (ContentSlot) composerImpl.consume(SettingsHolder.settings);
            ScrollBehavior scrollBehavior = ScrollBehaviors.rememberScrollBehavior(composerImpl);
            // eventPage stays null unless state is a RubricState that has a page, in which case it
            // holds that page's title.
            boolean isRubric = state instanceof RubricState;
            String eventPage = null;
            RubricState rubricState = isRubric ? (RubricState) state : null;
            if (rubricState != null) {
                PageInfo page = rubricState.getPage();
                if (page != null) {
                    eventPage = page.getTitle();
                }
            }
            // Both remembered states are created only while their slot still holds Empty, so later
            // recompositions reuse them. One is seeded with the page title and the other with the
            // current state.
            Object rememberedTitle = composerImpl.rememberedValue();
            EmptySlot empty = ComposerCompanion.Empty;
            if (rememberedTitle == empty) {
                rememberedTitle = SnapshotStateKt.mutableStateOf(eventPage, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedTitle);
            }
            MutableBooleanState pageTitle = (MutableBooleanState) rememberedTitle;
            Object rememberedState = composerImpl.rememberedValue();
            if (rememberedState == empty) {
                rememberedState = SnapshotStateKt.mutableStateOf(state, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.updateRememberedValue(rememberedState);
            }
            MutableBooleanState statePersisted = (MutableBooleanState) rememberedState;
            // The persisted state is replaced except when the state is a rubric state that is
            // neither an episode nor a publisher state and whose title differs from the remembered
            // one. Such a state is held back, and the second lambda keeps receiving the earlier
            // state.
            if (!isRubric || (state instanceof EpisodeUiState) || (state instanceof PublisherUiState) || Equality.isEqual((String) pageTitle.getValue(), eventPage)) {
                statePersisted.setValue(state);
            }
            // The scaffold fills the available size. Its first lambda is built from the live state
            // and title, and its second from the persisted state.
            ZinHelpers.Scaffold(PaddingModifiers.fillMaxSize(Modifier.Companion, 1.0f), 0L, null, null,
                    ComposableLambdaKt.composableLambda(-185126947, new ShowContentLambda(state, spacings, scrollBehavior, onAction, eventPage, pageTitle), composerImpl), null,
                    ComposableLambdaKt.composableLambda(915766100, new SharedComposableLambda(onAction, spacings, scrollBehavior, statePersisted, (byte) 15), composerImpl),
                    composerImpl, 1597446, 46);
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When the group can restart, the scope gets a lambda that calls this function again with
        // the same state, onAction and changed bits.
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new ContentRestartLambda(state, onAction, changed, (byte) 1);
        }
    }

    /**
     * Builds a SpacingTokenSet in start, top, end, bottom order; each getClass call makes a null
     * token fail with NullPointerException before construction.
     */
    public static final SpacingTokenSet newSpacingTokenSet(ArdSpacingKeyTokens start, ArdSpacingKeyTokens top, ArdSpacingKeyTokens end, ArdSpacingKeyTokens bottom) {
        start.getClass();
        top.getClass();
        end.getClass();
        bottom.getClass();
        return new SpacingTokenSet(start, top, end, bottom);
    }

    /**
     * A class-kind descriptor with a type token from findTypeToken has that token registered with
     * the module and is returned as is. An inline descriptor is replaced by the recursive result
     * for its first element, so nested inline wrappers unwrap to the innermost descriptor. A class
     * kind without a token, and any other descriptor, is returned unchanged.
     */
    public static final ValueDescriptor resolveDescriptor(ValueDescriptor descriptor, ExceptionMapper module) {
        descriptor.getClass();
        module.getClass();
        if (Equality.isEqual(descriptor.getKind(), SerialKinds.CLASS)) {
            TypeReference captured = RubricState2.findTypeToken(descriptor);
            if (captured != null) {
                ExceptionMapper.register(module, captured);
                return descriptor;
            }
        } else if (descriptor.isInline()) {
            descriptor = resolveDescriptor(descriptor.getElementDescriptor(0), module);
        }
        return descriptor;
    }

    /**
     * Creates a mutable state that holds Unit under the default policy.
     */
    public static MutableBooleanState rememberUnitState() {
        return androidx.compose.runtime.l.f(Unit.INSTANCE, ComposeDefaults.DEFAULT_POLICY);
    }

    /**
     * Works in two steps: the conditional chain turns the enum into an index from 1 to 6, and the
     * nested ifs pick the matching visibility. Null or any unlisted value gives -1 and ends at
     * PRIVATE, the same result as index 2. For example, PROTECTED becomes 3 and returns
     * DescriptorVisibilities.PROTECTED. Each getClass call is a null check on the chosen constant.
     */
    public static final DescriptorVisibility mapVisibility(ProtoBuf$Visibility visibility) {
        int index = visibility == null ? -1
                : visibility == ProtoBuf$Visibility.PUBLIC ? 1
                : visibility == ProtoBuf$Visibility.PRIVATE ? 2
                : visibility == ProtoBuf$Visibility.PROTECTED ? 3
                : visibility == ProtoBuf$Visibility.INTERNAL ? 4
                : visibility == ProtoBuf$Visibility.LOCAL ? 5
                : visibility == ProtoBuf$Visibility.PRIVATE_TO_THIS ? 6 : -1;
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        if (index != 5) {
                            if (index == 6) {
                                DescriptorVisibility privateToThis = DescriptorVisibilities.PRIVATE_TO_THIS;
                                privateToThis.getClass();
                                return privateToThis;
                            }
                            DescriptorVisibility fallback = DescriptorVisibilities.PRIVATE;
                            fallback.getClass();
                            return fallback;
                        }
                        DescriptorVisibility local = DescriptorVisibilities.LOCAL;
                        local.getClass();
                        return local;
                    }
                    DescriptorVisibility internal = DescriptorVisibilities.INTERNAL;
                    internal.getClass();
                    return internal;
                }
                DescriptorVisibility protectedVisibility = DescriptorVisibilities.PROTECTED;
                protectedVisibility.getClass();
                return protectedVisibility;
            }
            DescriptorVisibility privateVisibility = DescriptorVisibilities.PRIVATE;
            privateVisibility.getClass();
            return privateVisibility;
        }
        DescriptorVisibility publicVisibility = DescriptorVisibilities.PUBLIC;
        publicVisibility.getClass();
        return publicVisibility;
    }

    /**
     * A non-negative index from findColumnIndex is returned directly. Otherwise the column names
     * are collected from index 0 to getColumnCount() minus one and passed to the failure helper in
     * a message that names the missing column and lists the available ones.
     */
    public static final int getColumnIndexOrThrow(SQLiteStatement statement, String str) {
        statement.getClass();
        int columnIndex = PaddingValuesFactory.findColumnIndex(statement, str);
        if (columnIndex >= 0) {
            return columnIndex;
        }
        int columnCount = statement.getColumnCount();
        ArrayList arrayList = new ArrayList(columnCount);
        for (int i = 0; i < columnCount; i++) {
            arrayList.add(statement.getColumnName(i));
        }
        FailureHelpers.throwIllegalArgumentWithCharSuffix("Column '", str, "' does not exist. Available columns: [", kotlin.collections.a.G0(arrayList, null, null, null, null, 63), ']');
        return 0;
    }

    /**
     * Resolves each token to a float through the current composer and keeps the start, top, end,
     * bottom order used by newSpacingTokenSet.
     */
    public static final PaddingValues resolvePaddingValues(SpacingTokenSet tokens, Composer composer) {
        tokens.getClass();
        float start = DesignTokenResolver.spacingValue(tokens.start, composer);
        float top = DesignTokenResolver.spacingValue(tokens.top, composer);
        float end = DesignTokenResolver.spacingValue(tokens.end, composer);
        float bottom = DesignTokenResolver.spacingValue(tokens.bottom, composer);
        return new PaddingValues(start, top, end, bottom);
    }

    /**
     * Looks the kind up in the switch map. Index 2 gives FAKE_OVERRIDE, 3 gives DELEGATION and 4
     * gives SYNTHESIZED. Index 1, a null kind (-1) and any other index give DECLARATION.
     */
    public static final CallableMemberDescriptor$Kind mapMemberKind(ProtoBuf$MemberKind kind) {
        int index = kind == null ? -1 : WhenMappings.$SwitchMap$kotlin$reflect$jvm$internal$impl$metadata$ProtoBuf$MemberKind[kind.ordinal()];
        if (index != 1) {
            if (index != 2) {
                if (index != 3) {
                    if (index != 4) {
                        return CallableMemberDescriptor$Kind.DECLARATION;
                    }
                    return CallableMemberDescriptor$Kind.SYNTHESIZED;
                }
                return CallableMemberDescriptor$Kind.DELEGATION;
            }
            return CallableMemberDescriptor$Kind.FAKE_OVERRIDE;
        }
        return CallableMemberDescriptor$Kind.DECLARATION;
    }

    /**
     * The pattern requires minor and patch and allows an optional -suffix, so "1.2" returns null,
     * "1.2.3-beta" gives 1, 2, 3 and "beta", and "1.2.3" gets an empty suffix. Null, blank or
     * non-matching input returns null. A number part too large for int makes parseInt throw
     * NumberFormatException.
     */
    public static SemanticVersion parseVersion(String s) {
        if (s != null && !StringsKt.isBlank(s)) {
            Matcher matcher = Pattern.compile("(\\d+)(?:\\.(\\d+))(?:\\.(\\d+))(?:-(.+))?").matcher(s);
            if (matcher.matches()) {
                String groupS = matcher.group(1);
                if (groupS != null) {
                    int i = Integer.parseInt(groupS);
                    String groupS2 = matcher.group(2);
                    if (groupS2 != null) {
                        int i2 = Integer.parseInt(groupS2);
                        String groupS3 = matcher.group(3);
                        if (groupS3 != null) {
                            int i3 = Integer.parseInt(groupS3);
                            String groupS4 = matcher.group(4);
                            if (groupS4 == null) {
                                groupS4 = "";
                            }
                            return new SemanticVersion(i, i2, i3, Objects.requireNonNull(groupS4));
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Polymorphic kinds map to POLY_OBJ, lists to LIST, maps to MAP and everything else to OBJ. A
     * map key is resolved first, so an inline key is judged by the type it wraps. The resolved key
     * must be primitive or enum; any other kind throws the exception from invalidKeyKind.
     */
    public static final WriteMode selectWriteMode(JsonFormat jsonFormat, ValueDescriptor desc) {
        desc.getClass();
        SerialKind kind = desc.getKind();
        if (kind instanceof PolymorphicKind) {
            return WriteMode.POLY_OBJ;
        }
        if (Equality.isEqual(kind, StructureKinds.LIST)) {
            return WriteMode.LIST;
        }
        if (Equality.isEqual(kind, StructureKinds.MAP)) {
            ValueDescriptor keyDescriptor = resolveDescriptor(desc.getElementDescriptor(0), jsonFormat.serializersModule);
            SerialKind keyKind = keyDescriptor.getKind();
            if (!(keyKind instanceof PrimitiveKind) && !Equality.isEqual(keyKind, EnumKinds.ENUM)) {
                throw MediaComposable.invalidKeyKind(keyDescriptor);
            }
            return WriteMode.MAP;
        }
        return WriteMode.OBJ;
    }

    /**
     * Attaches tracking through a callback that combines the click source and the teaser; modifier
     * and click must be non-null, while teaser is not checked here.
     */
    public static final Modifier wrapModifier(Modifier modifier, UiTeaserTrackingData teaser, TeaserSource click) {
        modifier.getClass();
        click.getClass();
        return ModifierUtils.applyTracking(modifier, teaser, new DispatchFunction3(click, teaser, (byte) 4));
    }

    /**
     * The key becomes an AudioKey, the stored duration is converted as seconds, and the timestamp
     * is read as epoch milliseconds. A null item or key fails with NullPointerException.
     */
    public static final AssetTeaser toAssetTeaser(PlayHistoryItem item) {
        item.getClass();
        String key = item.key;
        key.getClass();
        AudioKey mediaAssetId = new AudioKey(key);
        boolean isPlayed = item.isPlayed;
        Dispatcher defaultValue = Duration2.DEFAULT;
        long duration = ColumnComposable.toLongIn(item.duration, DurationUnit.SECONDS);
        Instant.Companion companion = Instant.Companion;
        long timestamp = item.timestamp;
        companion.getClass();
        Instant instant = InstantCompanion.fromEpochMilliseconds(timestamp);
        return new AssetTeaser(mediaAssetId, isPlayed, duration, instant);
    }

    /**
     * Decodes the protobuf key and combines its fields into a parts holder, converting the prefix
     * with toKeyVariant. If the registry has a parser for the parts' type URL label, the registry
     * parses them. Otherwise the parts are kept in a ProtoKeyWrapper, which serializeKey can write
     * back from the same parts.
     */
    public static KeyTemplate parseFromBytes(byte[] bytes) {
        try {
            com.google.android.gms.internal.firebase_auth_api.r0 protoKey;
            try {
                // Keeps the IOException catch reachable for the compiler.
                if (false) {
                    throw (IOException) null;
                }
                protoKey = com.google.android.gms.internal.firebase_auth_api.r0.t(bytes, ExtensionRegistries.EMPTY);
            } catch (IOException e) {
                // A decoding failure becomes a GeneralSecurityException that carries the
                // IOException as its cause.
                throw new GeneralSecurityException("Failed to parse proto", e);
            }
            KeyRegistry keyRegistry = KeyRegistry.INSTANCE;
            MultiStateHolder parts = MultiStateHolder.create(protoKey.C(), KeyProtoConverter.toKeyVariant(protoKey.A()), protoKey.B());
            if (!((SerializationRegistry) keyRegistry.serializationRegistry.get()).keyParsers.containsKey((String) parts.label)) {
                return new ProtoKeyWrapper(parts);
            }
            return keyRegistry.parseKey(parts);
        } catch (Throwable th) {
            // Any throwable, including the checked GeneralSecurityException, is rethrown unchanged
            // rather than wrapped.
            throw rethrow(th);
        }
    }

    /**
     * A ProtoKeyWrapper supplies its stored parts directly, and any other key is converted by the
     * registry. The parts' label, value and prefix then fill the type URL, value and output prefix
     * type of the new protobuf message.
     */
    public static byte[] serializeKey(KeyTemplate key) throws GeneralSecurityException {
        MultiStateHolder parts;
        if (key instanceof ProtoKeyWrapper) {
            parts = ((ProtoKeyWrapper) key).parts;
        } else {
            parts = KeyRegistry.INSTANCE.toParts(key);
        }
        KeysetProtoBuilder builder = com.google.android.gms.internal.firebase_auth_api.r0.u();
        builder.setTypeUrl((String) parts.label);
        builder.setValue((zzakb) parts.primary);
        builder.setOutputPrefixType(KeyProtoConverter.toProtoPrefix((KeyPrefix) parts.holder));
        return ((com.google.android.gms.internal.firebase_auth_api.r0) builder.build()).c();
    }

    /**
     * isRecord returns false, and this and the other two record accessors throw
     * UnsupportedOperationException if called anyway.
     */
    public Method getRecordAccessor(Class cls, Field field) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public Constructor getRecordConstructor(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public String[] getRecordComponentNames(Class cls) {
        throw new UnsupportedOperationException("Records are not supported on this JVM, this method should not be called");
    }

    public boolean isRecord(Class cls) {
        return false;
    }

    /**
     * The unchecked generic cast lets a checked throwable leave a method that does not declare it.
     * The RuntimeException return type lets callers write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
