/*
 * Static helpers for several unrelated layers: Compose screens and composition-local wrappers, a
 * renderer that turns reflected Kotlin types and receivers into source-like strings, lookups over
 * SQLite result columns and XML parser attributes, a mapping from UI page states to tracking data,
 * and a lazily created SharedPreferences. playHistoryScreen, provideContentStyle and
 * provideAuthState share one shape: they fold their change flags into a dirty mask, branch on
 * composerImpl.T to compose or skip, and then store a lambda holding their own arguments in the
 * scope from composerImpl.v(). playHistoryScreen passes its content through provideAuthState,
 * which makes an AuthStateHolder available to that content. renderType calls itself for flexible
 * bounds and calls appendClassName, which calls itself for nested classes; both end in
 * appendTypeArguments. preferencesInstance is the only non-final static field, and getPreferences
 * fills it once under a lock.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.view.View;
import android.view.WindowInsets;

import androidx.compose.ui.unit.LayoutDirection;

import de.dradefen.apps.functionality.tracking.data.piano.model.PianoStaticPageKey;
import de.dradefen.apps.ui.designTokens.PaddingKeyTokens;
import de.dradefen.audiothek.myard.playhistory.PlayHistoryScreenContent;
import de.dradefen.audiothek.myard.playhistory.PlayHistoryViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import kotlin.Pair;
import kotlin.collections.builders.MapBuilder;
import kotlin.reflect.KParameter$Kind;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf$VersionRequirementTable;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.functions.Function0;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Density;
import androidx.sqlite.SQLiteStatement;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.CompositionLocalKt;

public abstract class PaddingValuesFactory {

    /**
     * Filled on first use by getPreferences while it holds the lock on SharedPreferences.class;
     * every later call there returns this instance.
     */
    public static SharedPreferences preferencesInstance;

    public static final int defaultIndex = 0;

    public static final int defaultOffset = 0;

    public PaddingValuesFactory() {
    }

    /**
     * A view model is looked up from the composition's ViewModelStoreOwner unless the caller
     * supplied one, shown by bit 0 of changed. The collected UI state then chooses what is drawn
     * before the screen content is composed inside provideAuthState.
     */
    public static final void playHistoryScreen(PlayHistoryViewModel playHistoryViewModel, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(681026129);
        // Setting bit 2 means the test below depends only on bit 0 of changed: changed 0 gives
        // dirty 2 and (dirty & 3) != 2 is false, while changed 1 gives dirty 3 and the test is
        // true.
        int dirty = changed | 2;
        if (composerImpl.T(dirty & 1, (dirty & 3) != 2)) {
            composerImpl.Y();
            PlayHistoryViewModel resolvedViewModel = playHistoryViewModel;
            // The lookup runs when no view model was passed (bit 0 clear) or when composerImpl.B()
            // is true; otherwise the parameter is kept.
            if ((changed & 1) == 0 || composerImpl.B()) {
                ViewModelOwner owner = OwnerLocals.current(composerImpl);
                // Without an owner no view model can be resolved, so the method returns early and
                // stores no restart lambda.
                if (owner == null) {
                    ErrorHelper.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory viewModelKey = ViewModelFactories.rememberFactory(ViewModelOwners.factoryOf(owner), composerImpl);
                CreationExtras extras = ViewModelOwners.extrasOf(owner);
                // Resolution uses the Kotlin class of PlayHistoryViewModel, no key, the owner's
                // factory and its creation extras, so each owner yields one instance for this
                // class.
                resolvedViewModel = (PlayHistoryViewModel) ViewModelResolver.resolve(ReflectionBridge.instance.kotlinClass(PlayHistoryViewModel.class), owner, null, viewModelKey, extras, composerImpl);
            } else {
                composerImpl.W();
            }
            composerImpl.t();
            // The state object returned here is read for the branch below and is also handed to
            // PlayHistoryScreenContent, so the content and this branch see the same value.
            MutableBooleanState mutableBooleanState = androidx.lifecycle.compose.a.c((StateStream) resolvedViewModel.uiStateFlow.getValue(), null, null, null, composerImpl, 7);
            PlayHistoryResult state = (PlayHistoryResult) mutableBooleanState.getValue();
            // A null state is treated like an unknown state type and throws the same error.
            if (state == null) {
                throw ResourceUtils.unmatchedBranch(composerImpl, 1631086421, false);
            }
            // While loading, nothing extra is drawn here; the screen content is still composed
            // below.
            if (state instanceof PlayHistoryLoading) {
                composerImpl.c0(1631088757);
                composerImpl.s(false);
            } else if (state instanceof PlayHistoryError) {
                composerImpl.c0(-975788782);
                // The error shown is an ErrorPage whose message comes from
                // ComposeHelpers2.connectionTypeName applied to the state's error.
                ComposeUiUtils.StateContent(new ErrorPage(ComposeHelpers2.connectionTypeName(((PlayHistoryError) state).error)), composerImpl, 0);
                composerImpl.s(false);
            } else {
                // Only loading, error and ExoPlayerSource states are handled; any other type
                // throws.
                if (!(state instanceof ExoPlayerSource)) {
                    throw ResourceUtils.unmatchedBranch(composerImpl, 1631086421, false);
                }
                composerImpl.c0(-975523143);
                ComposeUiUtils.StateContent(((ExoPlayerSource) state).getMediaSource(), composerImpl, 0);
                composerImpl.s(false);
            }
            // Runs for all three handled states, so the content is composed whatever the state;
            // the lambda is remembered under key 755712952 and captures the resolved view model
            // and the state object.
            provideAuthState(ComposableLambdaKt.rememberLambda(755712952, new PlayHistoryScreenContent(resolvedViewModel, mutableBooleanState), composerImpl), composerImpl, 6);
            // Overwriting the parameter makes the lambda stored below capture the resolved view
            // model rather than the possibly null argument.
            playHistoryViewModel = resolvedViewModel;
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            // The stored LambdaWrapper holds the view model and the original changed flags, so a
            // later call gets the same inputs.
            scope.d = new LambdaWrapper(playHistoryViewModel, changed, (byte) 17);
        }
    }

    /**
     * Provides color as the local content color and textStyle2 merged onto the current local text
     * style, then composes composeFunction2 under both.
     */
    public static final void provideContentStyle(long color, final TextStyle textStyle2, final Function2 composeFunction2, Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-684938728);
        // Each argument adds one of two bits: color adds 4 if composerImpl.g reports it and 2
        // otherwise, and textStyle2 adds 32 or 16 in the same way.
        int dirty = (composerImpl.g(color) ? 4 : 2) | changed | (composerImpl.h(textStyle2) ? 32 : 16);
        // The content bits (256 or 128) are computed only when the caller has not already set bits
        // 128 or 256 of changed.
        if ((changed & 384) == 0) {
            dirty |= composerImpl.j(composeFunction2) ? 256 : 128;
        }
        // 147 is 128+16+2+1 and 146 is 128+16+2, so the else branch is taken only when the three
        // low bits 2, 16 and 128 are set and bit 0 is clear; dirty 146 skips, dirty 150 composes.
        if (composerImpl.T(dirty & 1, (dirty & 147) != 146)) {
            // TextStyle.merge lets the values set in textStyle2 replace those of the inherited
            // style. Shifting dirty right by 3 and masking with 112 moves the content bits into
            // the callee's slots: 256 becomes 32 and 128 becomes 16, and 8 is always added.
            CompositionLocalKt.CompositionLocalProvider(new ProvidedLocal[]{ContentColorLocals.localContentColor.provides(new ColorConstants(color)), TextComposable.localTextStyle.provides(((TextStyle) composerImpl.l(TextComposable.localTextStyle)).merge(textStyle2))}, composeFunction2, composerImpl, ((dirty >> 3) & 112) | 8);
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            // The stored lambda holds all three arguments and the original changed value for a
            // later call.
            scope.d = new wo8(color, textStyle2, composeFunction2, changed, (byte) 0);
        }
    }

    /**
     * Makes the value of a remembered AuthStateHolder state available through
     * Defaults3.DEFAULT_SPEC to content, and starts an effect object that holds that state.
     */
    public static final void provideAuthState(final androidx.compose.runtime.internal.ComposableLambda content, Composer composer, final int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.d0(-159605962);
        if (composerImpl.T(changed & 1, (changed & 3) != 2)) {
            // When composerImpl.O() returns Object.marker, a new AuthStateHolder state with
            // structural equality is built and passed to l0; otherwise the returned object is
            // reused, so the holder is created only once per call site.
            Object cachedState = composerImpl.O();
            if (cachedState == Object.marker) {
                cachedState = SnapshotStateKt.mutableStateOf(new AuthStateHolder(), androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
                composerImpl.l0(cachedState);
            }
            MutableBooleanState mutableBooleanState = (MutableBooleanState) cachedState;
            // The effect object is cached the same way and holds the same state object, so both
            // refer to one holder.
            Object cachedEffect = composerImpl.O();
            if (cachedEffect == Object.marker) {
                cachedEffect = new nd(mutableBooleanState, (byte) 23);
                composerImpl.l0(cachedEffect);
            }
            // The effect key is the constant Unit.INSTANCE.
            Encoder.launchEffect(Unit.INSTANCE, null, (Function1) cachedEffect, composerImpl, 390);
            // The provided value is read from the state on each pass, so when the state's value is
            // replaced, content receives the new holder.
            CompositionLocalKt.CompositionLocalProvider(Defaults3.DEFAULT_SPEC.provides((AuthStateHolder) mutableBooleanState.getValue()), content, composerImpl, 48);
        } else {
            composerImpl.W();
        }
        cy8 scope = composerImpl.v();
        if (scope != null) {
            scope.d = new iy(content, changed, (byte) 12);
        }
    }

    /**
     * The four tokens are passed to TokenPadding in the order given.
     */
    public static final TokenPadding paddingOf(PaddingKeyTokens paddingKeyTokens, PaddingKeyTokens paddingKeyTokens2, PaddingKeyTokens paddingKeyTokens3, PaddingKeyTokens paddingKeyTokens4) {
        return new TokenPadding(paddingKeyTokens, paddingKeyTokens2, paddingKeyTokens3, paddingKeyTokens4);
    }

    /**
     * Writes the callable's context parameters (kind CONTEXT only) into sb, using "context(" and
     * ") " as the strings passed with the list.
     */
    public static void appendContextParameters(StringBuilder sb, KPropertyBase kPropertyBase) {
        Iterable parameters = kPropertyBase.getParameters();
        ArrayList arrayList = new ArrayList();
        Iterator it = parameters.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (((ReflectParameter) next).kind == KParameter$Kind.CONTEXT) {
                arrayList.add(next);
            }
        }
        // Returns before touching sb when no parameter has kind CONTEXT, so nothing at all is
        // written in that case.
        if (arrayList.isEmpty()) {
            return;
        }
        kotlin.collections.a.F0(arrayList, sb, null, "context(", ") ", g35.U, 50);
    }

    /**
     * Only parameters of kind INSTANCE or EXTENSION_RECEIVER are kept, in their original order,
     * and at most the first two of them are used.
     */
    public static void appendReceivers(StringBuilder sb, KPropertyBase kPropertyBase) {
        CallableImpl callable = (CallableImpl) kPropertyBase;
        List list = (List) callable.parametersSource.invoke();
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            KParameter$Kind kind = ((ReflectParameter) next).kind;
            if (kind == KParameter$Kind.INSTANCE || kind == KParameter$Kind.EXTENSION_RECEIVER) {
                arrayList.add(next);
            }
        }
        // The first receiver is written as its rendered type followed by "."; if B0 yields nothing
        // for an index, that part is skipped.
        ReflectParameter firstReceiver = (ReflectParameter) kotlin.collections.a.B0(0, arrayList);
        if (firstReceiver != null) {
            sb.append(renderType(firstReceiver.type()));
            sb.append(".");
        }
        // A second receiver is wrapped in parentheses, so rendered receiver types A and B produce
        // "A.(B.)".
        ReflectParameter secondReceiver = (ReflectParameter) kotlin.collections.a.B0(1, arrayList);
        if (secondReceiver != null) {
            sb.append("(");
            sb.append(renderType(secondReceiver.type()));
            sb.append(".");
            sb.append(")");
        }
    }

    /**
     * Returns the index of the column named str, or -1. Three passes run in order and each returns
     * the lowest matching index: an exact name, then the backtick-quoted form, then on API 25 and
     * lower a name that ends with the dotted form.
     */
    public static final int columnIndexOf(SQLiteStatement sqlStatement, String str) {
        int columnCount = sqlStatement.getColumnCount();
        int index = 0;
        while (true) {
            if (index >= columnCount) {
                index = -1;
                break;
            }
            if (str.equals(sqlStatement.getColumnName(index))) {
                break;
            }
            index++;
        }
        if (index >= 0) {
            return index;
        }
        // The quoted form is built by ResourceUtils.surround and compared with each column name in
        // a second full scan.
        String quotedName = ResourceUtils.surround('`', "`", str);
        int columnCount2 = sqlStatement.getColumnCount();
        int quotedIndex = 0;
        while (true) {
            if (quotedIndex >= columnCount2) {
                quotedIndex = -1;
                break;
            }
            if (quotedName.equals(sqlStatement.getColumnName(quotedIndex))) {
                break;
            }
            quotedIndex++;
        }
        if (quotedIndex >= 0) {
            return quotedIndex;
        }
        // Up to API 25, also accept column names ending in ".name" or ".`name`".
        if (Build.VERSION.SDK_INT <= 25 && str.length() != 0) {
            int columnCount3 = sqlStatement.getColumnCount();
            String dottedName = ".".concat(str);
            String dottedQuotedName = ResourceUtils.surround('`', ".", str);
            for (int i = 0; i < columnCount3; i++) {
                String columnName = sqlStatement.getColumnName(i);
                // The name must be at least two characters longer than str, so it leaves room for
                // the dot and at least one leading character: for str "id", the name "t.id"
                // (length 4) is checked but ".id" is not.
                if (columnName.length() >= str.length() + 2) {
                    boolean endsWithDottedName = IntParser.endsWith(columnName, dottedName, false);
                    // The quoted suffix is tried only when the plain suffix failed and the name
                    // starts with a backtick; otherwise the column matches only through the plain
                    // suffix.
                    if (!endsWithDottedName && columnName.charAt(0) == '`') {
                        if (IntParser.endsWith(columnName, dottedQuotedName, false)) {
                            return i;
                        }
                    } else {
                        if (endsWithDottedName) {
                            return i;
                        }
                    }
                }
            }
        }
        // Returned when no pass found a match.
        return -1;
    }

    /**
     * A table with zero requirements maps to the shared VersionRequirements.EMPTY; otherwise its
     * list is wrapped, and Objects.requireNonNull throws NullPointerException if that list is
     * null.
     */
    public static VersionRequirements versionRequirementsOf(ProtoBuf$VersionRequirementTable protoBuf$VersionRequirementTable) {
        return protoBuf$VersionRequirementTable.getRequirementCount() == 0 ? VersionRequirements.EMPTY : new VersionRequirements(Objects.requireNonNull(protoBuf$VersionRequirementTable.getRequirementList()));
    }

    /**
     * Scans the attributes of the current event in order and returns the value of the first whose
     * name equals str exactly; returns null when none match, including when str is null.
     */
    public static String attributeValue(XmlPullParser xmlPullParser, String str) {
        int attributeCount = xmlPullParser.getAttributeCount();
        for (int i = 0; i < attributeCount; i++) {
            if (xmlPullParser.getAttributeName(i).equals(str)) {
                return xmlPullParser.getAttributeValue(i);
            }
        }
        return null;
    }

    public static boolean isEndTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // In XmlPullParser, event type 3 is END_TAG, so this is true only on the closing tag whose
        // name equals str.
        return xmlPullParser.getEventType() == 3 && xmlPullParser.getName().equals(str);
    }

    public static boolean isStartTag(XmlPullParser xmlPullParser, String str) throws XmlPullParserException {
        // Event type 2 is START_TAG, so this is true only on the opening tag whose name equals
        // str.
        return xmlPullParser.getEventType() == 2 && xmlPullParser.getName().equals(str);
    }

    /**
     * Runs block while the owner's snapshot observer records its reads under this node's wrapper;
     * NodeWrapper.ON_CHANGE is passed as the callback for those reads.
     */
    public static final void observeNodeReads(ModifierNode modifierNode, Function0 block) {
        NodeWrapper nodeWrapper = modifierNode.observerWrapper;
        // The wrapper is created on first use and stored on the node, so repeated calls use the
        // same scope object; the cast throws ClassCastException if the node is not an
        // ObservingNode.
        if (nodeWrapper == null) {
            nodeWrapper = new NodeWrapper((ObservingNode) modifierNode);
            modifierNode.observerWrapper = nodeWrapper;
        }
        DoubleUtils.requireOwner(modifierNode).getSnapshotObserver().observer.observeReads(nodeWrapper, NodeWrapper.ON_CHANGE, block);
    }

    // Falls back to the root view's insets only when every side of the given insets is zero.
    public static final o9c orRootWindowInsets(o9c insets, Composer composer) {
        o9c resolvedInsets;
        Composer composerImpl = (Composer) composer;
        composerImpl.c0(-867394928);
        View view = (View) composerImpl.l(ContextKeys.localView);
        Density density = (Density) composerImpl.l(CompositionLocals.localDensity);
        LayoutDirection layoutDirection = (LayoutDirection) composerImpl.l(CompositionLocals.localLayoutDirection);
        // All four measured sides must be at most zero; if any side is positive, the given insets
        // are returned unchanged.
        if (insets.a(density) <= 0 && insets.c(density) <= 0 && insets.b(density, layoutDirection) <= 0 && insets.d(density, layoutDirection) <= 0) {
            boolean viewChanged = composerImpl.h(view);
            Object cached = composerImpl.O();
            // Insets are recomputed only when composerImpl.h(view) reports the view as changed or
            // nothing is stored yet; otherwise the stored result is reused.
            if (viewChanged || cached == Object.marker) {
                // getRootWindowInsets can return null, for example before the view is attached,
                // and in that case the given insets are kept.
                WindowInsets windowInsets = view.getRootWindowInsets();
                if (windowInsets != null) {
                    InsetBounds bounds = qac.h(view, windowInsets).a.i(655);
                    // Bounds equal to InsetBounds.NONE also keep the given insets; any other
                    // bounds become IntInsets built from left, top, right and bottom.
                    resolvedInsets = !bounds.equals(InsetBounds.NONE) ? new IntInsets(bounds.left, bounds.top, bounds.right, bounds.bottom) : insets;
                } else {
                    resolvedInsets = insets;
                }
                // Both the fallback and the computed value are stored, so the next pass without a
                // view change returns the same object.
                composerImpl.l0(resolvedInsets);
                cached = resolvedInsets;
            }
            insets = (o9c) cached;
            composerImpl.s(false);
        } else {
            composerImpl.s(false);
        }
        return insets;
    }

    /**
     * Writes a class name followed by its type arguments. When the list has more arguments than
     * this class has type parameters and the class is nested, the declaring class is written
     * first, then "." and this class's escaped short name; otherwise the full qualified name is
     * written.
     */
    public static void appendClassName(StringBuilder sb, TypeToken2 typeToken2, QualifiedName qualifiedName, List list, boolean nullable) {
        if (typeToken2.getTypeParameters().size() < list.size() && ComposeHelpers4.getJavaClass(typeToken2).getDeclaringClass() != null) {
            Class declaringClass = ComposeHelpers4.getJavaClass(typeToken2).getDeclaringClass();
            // The recursion moves to the parent name and the declaring class and uses only part of
            // list, and it always passes nullable as false, so only the innermost class can end
            // with "?".
            appendClassName(sb, ReflectionBridge.instance.kotlinClass(declaringClass), qualifiedName.parent(), kotlin.collections.a.u0(list, typeToken2.getTypeParameters().size()), false);
            sb.append(".");
            sb.append(ComposeHelpersKt.escapeIdentifier(qualifiedName.shortName()));
        } else {
            sb.append(ComposeHelpersKt.joinQualifiedName(QualifiedName.segments(qualifiedName)));
        }
        // This class's own arguments, chosen by e1 using its type-parameter count, go to
        // appendTypeArguments with the caller's nullability.
        appendTypeArguments(sb, kotlin.collections.a.e1(list, typeToken2.getTypeParameters().size()), nullable);
    }

    /**
     * Renders a reflected type as Kotlin-like source text, and calls itself for the two bounds of
     * a flexible (platform) type.
     */
    public static String renderType(TypeRef typeRef) {
        TypeImpl lowerType;
        TypeImpl upperType;
        AliasedType aliasedType;
        RuntimeType runtimeType;
        TypeImpl typeImpl = (TypeImpl) typeRef;
        JavaTypeProvider javaTypeProvider = typeImpl.javaTypeProvider;
        KotlinTypeModel kotlinType = typeImpl.type;
        UnwrappedType unwrapped = kotlinType.unwrap();
        Object obj = null;
        if (unwrapped instanceof FlexibleType) {
            lowerType = new TypeImpl(((FlexibleType) unwrapped).lowerBound, 0);
        } else {
            lowerType = null;
        }
        UnwrappedType unwrapped2 = kotlinType.unwrap();
        if (unwrapped2 instanceof FlexibleType) {
            upperType = new TypeImpl(((FlexibleType) unwrapped2).upperBound, 0);
        } else {
            upperType = null;
        }
        // Both bounds exist only for a FlexibleType. The first three checks try to collapse the
        // pair to a "!" form: lower "List<String>" with upper "List<String?>?" matches the first
        // rule and becomes "List<String!>!".
        if (lowerType != null && upperType != null) {
            String lower = renderType(lowerType);
            String upper = renderType(upperType);
            if (lower.equals(IntParser.replace(upper, "?", ""))) {
                return IntParser.replace(upper, "?", "!");
            }
            // Covers the case where the upper bound is the lower plus one trailing "?": "Foo" and
            // "Foo?" give "Foo!".
            if (IntParser.endsWith(upper, "?", false) && lower.concat("?").equals(upper)) {
                return lower.concat("!");
            }
            // Lower "(A) -> B" with upper "((A) -> B)?" gives "((A) -> B)!".
            if (("(" + lower + ")?").equals(upper)) {
                return StringFormatter.join("(", lower, ")!");
            }
            String platformTypeString = ComposeHelpersKt.findPlatformTypeString(lower, upper, new n19(lower, (byte) 0), new n19(lower, (byte) 1), r49.b_2);
            if (platformTypeString == null) {
                // When no shorter form is found, both bounds are shown as a range, for example
                // "(A..B?)".
                return "(" + lower + ".." + upper + ")";
            }
            return platformTypeString;
        }
        StringBuilder sb = new StringBuilder();
        UnwrappedType unwrapped3 = kotlinType.unwrap();
        if (unwrapped3 instanceof AliasedType) {
            aliasedType = (AliasedType) unwrapped3;
        } else {
            aliasedType = null;
        }
        if (aliasedType != null) {
            runtimeType = aliasedType.abbreviation;
        } else {
            runtimeType = null;
        }
        if (runtimeType != null) {
            obj = new TypeImpl(runtimeType, javaTypeProvider, true);
        }
        if (obj != null) {
            sb.append(obj);
            sb.append(" /* = ");
        }
        Classifier classifier = typeRef.classifier();
        // A type parameter is written by its escaped name, with "?" when nullable, or " & Any"
        // when the type unwraps to NonNullIntersection and is not nullable.
        if (classifier instanceof TypeParameterClassifier) {
            TypeParameterClassifier typeParameter = (TypeParameterClassifier) classifier;
            sb.append(ComposeHelpersKt.escapeIdentifier(ClassContext.nameOf(typeParameter.descriptor())));
            if (typeRef.isNullable()) {
                sb.append("?");
            } else if (kotlinType.unwrap() instanceof NonNullIntersection) {
                sb.append(" & Any");
            }
        } else if (classifier instanceof TypeToken2) {
            TypeToken2 typeToken2 = (TypeToken2) classifier;
            ClassContext classContext = BuiltInTypes.shared;
            QualifiedName mappedName = null;
            QualifiedName className = BuiltinFqNames.defaultName;
            // When the type has BuiltinFqNames.defaultName, that name is used directly; otherwise
            // the classifier's qualified name is used and may be mapped below.
            if (!BuiltInTypes.hasFqName(kotlinType, className)) {
                String qualifiedName = typeToken2.qualifiedName();
                if (qualifiedName != null) {
                    mappedName = new QualifiedName(qualifiedName);
                    DescriptorRef descriptor = kotlinType.typeConstructor().descriptor();
                    ClassDescriptorRef classDescriptor = descriptor instanceof ClassDescriptorRef ? (ClassDescriptorRef) descriptor : null;
                    if (classDescriptor != null) {
                        String str = JavaToKotlinMap.PREFIX;
                        QualifiedName descriptorName = DescriptorNames.fqNameOf(classDescriptor);
                        // If the descriptor's name is in mutableNames, the name is replaced by its
                        // readOnlyNames entry, or by null when that entry is missing, which leads
                        // to the Java class name below.
                        if (JavaToKotlinMap.mutableNames.containsKey(descriptorName)) {
                            String str2 = JavaToKotlinMap.PREFIX;
                            ClassSource classSource = (ClassSource) JavaToKotlinMap.readOnlyNames.get(mappedName);
                            if (classSource != null) {
                                mappedName = classSource.name;
                            } else {
                                mappedName = null;
                            }
                        }
                    }
                }
                className = mappedName;
            }
            if (className == null) {
                // The fallback uses the Java class name and requires the classifier to be a
                // ReflectClassDescriptor.
                className = new QualifiedName(((ReflectClassDescriptor) typeToken2).jClass.getName());
            }
            if (className.startsWith(KotlinPackageInfo.functionsPrefix)) {
                // A function type of kind FUNCTION without star projections is written in arrow
                // form, with the last argument after ") -> "; when nullable, the whole form is
                // wrapped as "(...)?".
                if (Intrinsics.areEqual(MediaUtilsKt.kindOf(className), FunctionKinds.FUNCTION) && !typeRef.arguments().contains(Projection.STAR)) {
                    if (typeRef.isNullable()) {
                        sb.append("(");
                    }
                    kotlin.collections.a.F0(kotlin.collections.a.v0(typeRef.arguments()), sb, null, "(", ") -> ", null, 114);
                    sb.append(CollectionsKt.last(typeRef.arguments()));
                    if (typeRef.isNullable()) {
                        sb.append(")?");
                    }
                } else {
                    appendClassName(sb, typeToken2, className, typeRef.arguments(), typeRef.isNullable());
                }
            } else {
                appendClassName(sb, typeToken2, className, typeRef.arguments(), typeRef.isNullable());
            }
        } else if (classifier instanceof TypeAliasClassifier) {
            QualifiedName aliasName = ((TypeAliasClassifier) classifier).alias.fqName;
            // A type alias is written as its fully qualified segments joined with ".", followed by
            // its arguments.
            kotlin.collections.a.F0(QualifiedName.segments(aliasName), sb, ".", null, null, g35.X, 60);
            appendTypeArguments(sb, typeRef.arguments(), typeRef.isNullable());
        } else {
            // Any other classifier is written as "???".
            sb.append("???");
        }
        UnwrappedType unwrapped4 = kotlinType.unwrap();
        if (unwrapped4 instanceof AliasedType) {
            aliasedType = (AliasedType) unwrapped4;
        } else {
            aliasedType = null;
        }
        if (aliasedType != null) {
            runtimeType = aliasedType.abbreviation;
        } else {
            runtimeType = null;
        }
        if ((runtimeType != null ? new TypeImpl(runtimeType, javaTypeProvider, true) : null) != null) {
            sb.append(" */");
        }
        return sb.toString();
    }

    /**
     * Writes nothing for an empty list, yet still adds "?" when nullable, so a plain nullable
     * class renders as "Foo?".
     */
    public static void appendTypeArguments(StringBuilder sb, List list, boolean nullable) {
        if (!list.isEmpty()) {
            kotlin.collections.a.F0(list, sb, null, "<", ">", null, 114);
        }
        if (nullable) {
            sb.append("?");
        }
    }

    public static String uiWidgetIdToString(String str) {
        // "abc" becomes "UiWidgetId(value=abc)".
        return StringFormatter.join("UiWidgetId(value=", str, ")");
    }

    /**
     * Chooses one PianoStaticPageKey per page type, asks that key for its tracking map, and adds
     * page-specific pairs. The first instanceof that matches wins, and the four onboarding pages
     * that carry inStations choose the STATIONS_ key when it is true.
     */
    public static final LinkedHashMap trackingData(UiState uiState, Context context) {
        boolean isError = uiState instanceof ErrorPage;
        PianoStaticPageKey pianoStaticPageKey;
        if (isError) {
            pianoStaticPageKey = PianoStaticPageKey.ERROR;
        } else if (uiState instanceof HelpPage) {
            pianoStaticPageKey = PianoStaticPageKey.HELP;
        } else if (uiState instanceof ImprintPage) {
            pianoStaticPageKey = PianoStaticPageKey.IMPRINT;
        } else if (uiState instanceof LicensePage) {
            pianoStaticPageKey = PianoStaticPageKey.LICENSE;
        } else if (uiState instanceof LoginPage) {
            pianoStaticPageKey = PianoStaticPageKey.LOGIN_ANDROID;
        } else if (uiState instanceof MyArdSettingsPage) {
            pianoStaticPageKey = PianoStaticPageKey.MEINE_ARD_SETTINGS;
        } else if (uiState instanceof NewsletterPage) {
            pianoStaticPageKey = PianoStaticPageKey.NEWSLETTER;
        } else if (uiState instanceof PrivacyPage) {
            pianoStaticPageKey = PianoStaticPageKey.PRIVACY;
        } else if (uiState instanceof BookmarksPage) {
            pianoStaticPageKey = PianoStaticPageKey.BOOKMARKS;
        } else if (uiState instanceof DownloadsPage) {
            pianoStaticPageKey = PianoStaticPageKey.DOWNLOADS;
        } else if (uiState instanceof HistoryPage) {
            pianoStaticPageKey = PianoStaticPageKey.HISTORY;
        } else if (uiState instanceof MyContentPage) {
            pianoStaticPageKey = PianoStaticPageKey.MEINS;
        } else if (uiState instanceof PlaylistPage) {
            pianoStaticPageKey = PianoStaticPageKey.PLAYLIST;
        } else if (uiState instanceof PlaylistsPage) {
            pianoStaticPageKey = PianoStaticPageKey.PLAYLISTS;
        } else if (uiState instanceof SubscriptionsPage) {
            pianoStaticPageKey = PianoStaticPageKey.SUBSCRIPTIONS;
        } else if (uiState instanceof SearchLandingPage) {
            pianoStaticPageKey = PianoStaticPageKey.SEARCH_LANDING;
        } else if (uiState instanceof SearchResultPage) {
            pianoStaticPageKey = PianoStaticPageKey.SEARCH_RESULT;
        } else if (uiState instanceof SettingsPage) {
            pianoStaticPageKey = PianoStaticPageKey.SETTINGS;
        } else if (uiState instanceof TermsOfUsePage) {
            pianoStaticPageKey = PianoStaticPageKey.TERMS_OF_USE;
        } else if (uiState instanceof RadioItem) {
            pianoStaticPageKey = ((RadioItem) uiState).inStations ? PianoStaticPageKey.STATIONS_ONBOARDING_RADIO_PROMO : PianoStaticPageKey.ONBOARDING_RADIO_PROMO;
        } else if (uiState instanceof LoginPromoPage) {
            pianoStaticPageKey = ((LoginPromoPage) uiState).inStations ? PianoStaticPageKey.STATIONS_ONBOARDING_LOGIN_PROMO : PianoStaticPageKey.ONBOARDING_LOGIN_PROMO;
        } else if (uiState instanceof FavStationWelcomePage) {
            pianoStaticPageKey = PianoStaticPageKey.FAV_STATION_ONBOARDING_WELCOME;
        } else if (uiState instanceof PodcastPromoPage) {
            pianoStaticPageKey = ((PodcastPromoPage) uiState).inStations ? PianoStaticPageKey.STATIONS_ONBOARDING_PODCAST_PROMO : PianoStaticPageKey.ONBOARDING_PODCAST_PROMO;
        } else {
            // A page type not listed here calls Unreachable.fail, and the method returns null if
            // that call returns.
            if (!(uiState instanceof WelcomePage)) {
                Unreachable.fail();
                return null;
            }
            pianoStaticPageKey = ((WelcomePage) uiState).inStations ? PianoStaticPageKey.STATIONS_ONBOARDING_WELCOME_SOUNDS : PianoStaticPageKey.ONBOARDING_WELCOME;
        }
        Map pageData = pianoStaticPageKey.trackingData_SoKW6xA(context);
        Map extras = TrackingData.EMPTY_MAP;
        // ErrorPage always adds its message as "error_message", even when the message is null.
        if (isError) {
            String str = ((ErrorPage) uiState).message;
            extras = kotlin.collections.b.e0(extras, kotlin.collections.b.a0(new Pair("error_message", str)));
        } else if (!(uiState instanceof HelpPage) && !(uiState instanceof ImprintPage) && !(uiState instanceof LicensePage)) {
            if (uiState instanceof LoginPage) {
                String str2 = ((LoginPage) uiState).errorMessage;
                // LoginPage adds "error_message" only when its errorMessage is not null.
                if (str2 != null) {
                    extras = kotlin.collections.b.e0(extras, kotlin.collections.b.a0(new Pair("error_message", str2)));
                }
            } else if (!(uiState instanceof MyArdSettingsPage) && !(uiState instanceof NewsletterPage) && !(uiState instanceof PrivacyPage)) {
                if (uiState instanceof BookmarksPage) {
                    String str3 = ((BookmarksPage) uiState).sortType;
                    // BookmarksPage adds its sortType as "page_sort_type" only when it is not
                    // null.
                    if (str3 != null) {
                        extras = kotlin.collections.b.e0(extras, kotlin.collections.b.a0(new Pair("page_sort_type", str3)));
                    }
                } else if (!(uiState instanceof DownloadsPage) && !(uiState instanceof HistoryPage) && !(uiState instanceof MyContentPage) && !(uiState instanceof PlaylistPage) && !(uiState instanceof PlaylistsPage) && !(uiState instanceof SubscriptionsPage) && !(uiState instanceof SearchLandingPage) && !(uiState instanceof SearchResultPage) && !(uiState instanceof SettingsPage) && !(uiState instanceof TermsOfUsePage) && !(uiState instanceof LoginPromoPage)) {
                    if (uiState instanceof FavStationWelcomePage) {
                        FavStationWelcomePage favStationPage = (FavStationWelcomePage) uiState;
                        String str4 = favStationPage.publisher;
                        String str5 = favStationPage.institution;
                        MapBuilder mapBuilder = new MapBuilder();
                        // Each of publisher and institution is added only when present, so both
                        // null yields an empty map.
                        if (str4 != null) {
                            mapBuilder.put("page_publisher", str4);
                        }
                        if (str5 != null) {
                            mapBuilder.put("page_institution", str5);
                        }
                        Map mapBuild = mapBuilder.build();
                        extras = kotlin.collections.b.e0(extras, mapBuild);
                    } else if (!(uiState instanceof PodcastPromoPage) && !(uiState instanceof RadioItem) && !(uiState instanceof WelcomePage)) {
                        Unreachable.fail();
                        return null;
                    }
                }
            }
        }
        // pageData and the extra pairs are passed together to b.e0, and its result is returned.
        return kotlin.collections.b.e0(pageData, extras);
    }

    /**
     * The first caller's context creates the instance; later calls return it whatever context they
     * pass.
     */
    public static SharedPreferences getPreferences(Context context) throws Exception {
        SharedPreferences sharedPreferences;
        synchronized (SharedPreferences.class) {
            sharedPreferences = preferencesInstance;
            // If creation throws, or returns null, the field stays null and the next call tries
            // again.
            if (sharedPreferences == null) {
                // The preferences are obtained inside UiUtils.callWithLaxStrictMode, which runs
                // the as2 object built from context.
                sharedPreferences = (SharedPreferences) UiUtils.callWithLaxStrictMode(new as2(context, (byte) 3));
                preferencesInstance = sharedPreferences;
            }
        }
        return sharedPreferences;
    }
}
