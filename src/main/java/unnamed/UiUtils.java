/*
 * Collects unrelated helpers. Two composables draw an animated section and a show screen driven by
 * a view model's UI state, and two methods render plain and paged lazy list items. Others count
 * SQLite changes, check ranges and state, relax StrictMode for one call and create workers by
 * reflection. The static helpers share no state. Both composables start a restart group, record
 * parameter changes, then either run or skip, and end by registering an update block. Subclasses
 * supply computeState, and createWorkerWithFallback falls back to reflection whenever the
 * overridable createWorker returns null.
 */
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.StrictMode;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.work.WorkerParameters;

import com.google.common.base.VerifyException;
import com.google.gson.ReflectionAccessFilter;

import de.dradefen.audiothek.show.ShowScreenContent;
import de.dradefen.audiothek.show.ShowViewModel;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.ViewModelProvider;
import kotlin.collections.CollectionsKt;
import androidx.sqlite.SQLiteStatement;
import kotlin.text.StringsKt;
import androidx.paging.compose.LazyPagingItems;

public abstract class UiUtils {
    /**
     * Renders backgroundColorSlot through ImageComposable.renderContent, passing a composable
     * lambda that captures the other arguments. The getClass calls fail fast with a
     * NullPointerException when contentKey, contentComposableLambda or contentTransformSlot is
     * null.
     */
    public static final void AnimatedSection(Modifier contentAlignment, ImageErrorInfo contentKey, Function1 contentComposableLambda, ContentSlot contentTransformSlot, ModifierSlot paddingValuesSlot, Modifier backgroundColorSlot, boolean modifier, Composer seed, int composer, int $dirty1) {
        contentKey.getClass();
        contentComposableLambda.getClass();
        contentTransformSlot.getClass();
        Composer $composer2 = (Composer) seed;
        $composer2.startRestartGroup(-621633787);
        // bit flags recording which parameters changed since the last composition
        int $dirty2;
        // composer holds the caller's per-parameter flags in 3-bit slots, where slot n starts at
        // bit 1+3n. A slot that is already set is kept. Otherwise the parameter is compared, and
        // its slot gets the higher bit when changed or the lower bit when unchanged (4 or 2 here,
        // 1048576 or 524288 for modifier).
        if ((composer & 6) == 0) {
            // Bit value 8 in composer makes contentAlignment compare by instance instead of by
            // equality.
            $dirty2 = (((composer & 8) == 0 ? $composer2.changed(contentAlignment) : $composer2.changedInstance(contentAlignment)) ? 4 : 2) | composer;
        } else {
            $dirty2 = composer;
        }
        if ((composer & 48) == 0) {
            $dirty2 |= ($composer2.changed(contentKey) ? 32 : 16);
        }
        if ((composer & 384) == 0) {
            $dirty2 |= ($composer2.changedInstance(contentComposableLambda) ? 256 : 128);
        }
        if ((composer & 3072) == 0) {
            $dirty2 |= ($composer2.changed(contentTransformSlot) ? 2048 : 1024);
        }
        if ((composer & 24576) == 0) {
            $dirty2 |= ($composer2.changed(paddingValuesSlot) ? 16384 : 8192);
        }
        if ((composer & 196608) == 0) {
            $dirty2 |= ($composer2.changed(backgroundColorSlot) ? 131072 : 65536);
        }
        // Bit value 32 in $dirty1 marks modifier as defaulted. Its slot is then forced to 1572864,
        // and inside the executing branch modifier becomes true.
        boolean modifier2 = ($dirty1 & 32) != 0;
        int $dirty3 = $dirty2;
        if (modifier2) {
            $dirty3 |= 1572864;
        } else if ((composer & 1572864) == 0) {
            $dirty3 |= ($composer2.changed(modifier) ? 1048576 : 524288);
        }
        // 599187 selects bit 0 plus the unchanged bit of all seven slots. The comparison is false
        // only when bit 0 is clear and every parameter reported unchanged:
        // 2+16+128+1024+8192+65536+524288 = 599186.
        if ($composer2.shouldExecute($dirty3 & 1, ($dirty3 & 599187) != 599186)) {
            if (modifier2) {
                modifier = true;
            }
            // Shifting right by 15 moves backgroundColorSlot's slot (bits 16 to 18) into the first
            // slot position, 14 keeps only those bits, and 48 fills the next slot. Example: a
            // changed backgroundColorSlot contributes 131072, and 131072 >> 15 = 4, so the value
            // passed is 52.
            ImageComposable.renderContent(($dirty3 >> 15 & 14) | 48, 0, $composer2, backgroundColorSlot, ComposableLambdaKt.composableLambda(1476534663, new ContentStateLambda(contentKey, contentAlignment, contentTransformSlot, contentComposableLambda, paddingValuesSlot, modifier), $composer2));
        } else {
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means this call can be restarted. Its update block is built from the
        // same arguments, including the possibly defaulted modifier and both flag words.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateBlock = new FunctionWrapper(contentAlignment, contentKey, contentComposableLambda, contentTransformSlot, paddingValuesSlot, backgroundColorSlot, modifier, composer, $dirty1);
        }
    }

    // LazyListSection, the search field's suggestions list, is SearchSuggestionList.LazyListSection.

    public static final void ShowScreen(ShowViewModel viewModel, Composer seed, int composer) {
        Composer $composer = (Composer) seed;
        $composer.startRestartGroup(1057903394);
        // Bit 1 is always set here, so ($dirty2 & 3) != 2 holds exactly when bit 0 of composer is
        // set.
        int $dirty2 = composer | 2;
        if ($composer.shouldExecute($dirty2 & 1, ($dirty2 & 3) != 2)) {
            $composer.startDefaults();
            // When bit 0 is set and the composer is not skipping, default resolution is skipped
            // and the passed viewModel is kept. Otherwise viewModel is replaced by one resolved
            // from the current ViewModelStoreOwner, using a remembered factory key and that
            // owner's creation extras.
            if ((composer & 1) != 0 && !$composer.getSkipping()) {
                $composer.skipToGroupEnd();
            } else {
                ResolvedBy viewModelStoreOwner = CompositionLocalHolder.currentLocal($composer);
                // Without an owner no view model can be resolved, so an error is reported and the
                // function returns.
                if (viewModelStoreOwner == null) {
                    ErrorsKt.reportError("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                ViewModelProvider.Factory key = ListUtils.rememberKey(ViewModelStoreKeys.keyOf(viewModelStoreOwner), $composer);
                CreationExtras extras = ViewModelStoreKeys.extrasOf(viewModelStoreOwner);
                viewModel = (ShowViewModel) ViewModelResolver.resolveViewModel(ReflectionFactoryHolder.factory.kotlinClass(ShowViewModel.class), viewModelStoreOwner, null, key, extras, $composer);
            }
            $composer.endDefaults();
            // Turns viewModel.uiState into a MutableState; its current value picks the branch
            // below, and uiModel itself is handed to the content lambda.
            MutableState uiModel = androidx.lifecycle.compose.a.c(viewModel.uiState, null, null, null, $composer, 7);
            ShowUiState state = (ShowUiState) uiModel.getValue();
            // Each state uses its own replaceable group key so one branch's slots are not reused
            // by another. The loading state renders nothing here, an error shows an error screen
            // built from ComposeHelpers2.connectionTypeName of its cause, and page data shows its
            // pageTracking.
            if (Intrinsics.areEqual(state, LoadingState.INSTANCE)) {
                $composer.startReplaceableGroup(-1262080794);
                $composer.end(false);
            } else if (state instanceof ErrorState) {
                $composer.startReplaceableGroup(-469747519);
                ComposeUiUtils.StateContent(new ErrorScreenState(ComposeHelpers2.connectionTypeName(((ErrorState) state).cause)), $composer, 0);
                $composer.end(false);
            } else {
                // Any other ShowUiState subtype fails with the exception returned by
                // noWhenBranchMatched.
                if (!(state instanceof ShowPageData)) {
                    throw ResourceUtils.noWhenBranchMatched($composer, -1262082570, false);
                }
                $composer.startReplaceableGroup(-469497659);
                ComposeUiUtils.KeyValueContent(((ShowPageData) state).pageTracking, $composer, 0);
                $composer.end(false);
            }
            // Runs after every branch, so the host content appears for loading, error and data
            // states alike, sharing viewModel and uiModel.
            PaddingValuesFactory.ShowContentWithHost(ComposableLambdaKt.composableLambda(1317502537, new ShowScreenContent(viewModel, uiModel), $composer), $composer, 6);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the possibly resolved viewModel together with the original
            // composer flags.
            endRestartGroup.updateBlock = new ShowScreenUpdate(viewModel, composer, (byte) 2);
        }
    }

    /**
     * Checking identity first makes two nulls equal. A null obj with a non-null other gives false,
     * and otherwise obj's own equals decides, so the argument order matters for asymmetric equals.
     */
    public static boolean equalsNullable(Object obj, Object other) {
        if (obj == other) {
            return true;
        }
        if (obj != null) {
            return obj.equals(other);
        }
        return false;
    }

    /**
     * A list with any element makes the iterator produce an error that is thrown, so only an empty
     * list reaches ALLOW.
     */
    public static ReflectionAccessFilter.FilterResult allowIfEmpty(ArrayList arrayList) {
        Iterator iterator2 = arrayList.iterator();
        if (iterator2.hasNext()) {
            throw IteratorUtils.errorForNext(iterator2);
        }
        return ReflectionAccessFilter.FilterResult.ALLOW;
    }

    /**
     * SQLite's changes() reports the number of rows modified by the most recent INSERT, UPDATE or
     * DELETE on that connection, so this must run on the same database right after that statement.
     */
    public static final int changesCount(Database $this$changesCount) {
        $this$changesCount.getClass();
        SQLiteStatement statement = $this$changesCount.compileStatement("SELECT changes()");
        long changes;
        try {
            statement.step();
            changes = statement.getLong(0);
        } catch (Throwable e) {
            // On failure the statement is closed with the throwable passed along, and the original
            // throwable then propagates.
            try {
                throw e;
            } finally {
                MediaComposable.closeWithSuppressed(statement, e);
            }
        }
        // The normal path closes with no pending error, and the long count is narrowed to int.
        MediaComposable.closeWithSuppressed(statement, null);
        return (int) changes;
    }

    public static boolean isOreoOrNewer() {
        return Build.VERSION.SDK_INT >= 26;
    }

    /**
     * layoutInfo is read three times, and an empty visible list gives false. Example: with
     * totalItemsCount 10, a last visible index of 9 gives 9 >= 9, which is true, while index 8
     * gives false.
     */
    public static boolean isLastItemVisible(LazyListState lazyListState) {
        lazyListState.getClass();
        if (!((ListLayoutInfo) lazyListState.getLayoutInfo()).visibleItems.isEmpty()) {
            LazyItemLayout visibleItemInfo = (LazyItemLayout) CollectionsKt.lastOrNull(((ListLayoutInfo) lazyListState.getLayoutInfo()).visibleItems);
            if ((visibleItemInfo != null ? visibleItemInfo.index : 0) >= ((ListLayoutInfo) lazyListState.getLayoutInfo()).totalItemsCount - 1) {
                return true;
            }
        }
        return false;
    }

    public static ClassContext resolveSegment(ClassContext $this$resolveSegment, String deleteName, String deleteSuffix, int $completion2) {
        // $completion2 is a bit mask: bit value 4 turns on behaveAsAnnotation and bit value 8
        // discards deleteSuffix.
        boolean behaveAsAnnotation = ($completion2 & 4) != 0;
        String nameSuffix = ($completion2 & 8) != 0 ? null : deleteSuffix;
        // Root contexts, paths that do not start with deleteName and paths equal to it leave no
        // segment to resolve.
        if ($this$resolveSegment.isRoot) {
            return null;
        }
        String path = $this$resolveSegment.getPath();
        if (!StringPrefixChecker.startsWith(path, deleteName, false) || path.length() == deleteName.length()) {
            return null;
        }
        char nextChar = path.charAt(deleteName.length());
        // A lowercase ASCII letter right after the prefix ('{' follows 'z') means deleteName ended
        // mid-word. Example: prefix "get" on "getter" is rejected, while "getName" continues.
        if ('a' <= nextChar && nextChar < '{') {
            return null;
        }
        // With a suffix, the remainder is appended to it. Example: "getName" with deleteName "get"
        // and nameSuffix "set" yields "setName".
        if (nameSuffix != null) {
            return ClassContext.create(nameSuffix.concat(StringsKt.removePrefix(path, deleteName)));
        }
        // Without the annotation flag the context is returned unchanged.
        if (!behaveAsAnnotation) {
            return $this$resolveSegment;
        }
        String truncated = StringsKt.removePrefix(path, deleteName);
        if (truncated.length() != 0 && FlowKt.isIdentifierAt(0, truncated)) {
            // Indices 0 and 1 pass isIdentifierAt here, so the first failing index is at least 2
            // and index is at least 1. Example: failing at 3 gives index 2, so substring(0, 2)
            // goes through toLowerPrefix and the rest is kept. If no index fails, the whole string
            // goes through toLowerPrefix.
            if (truncated.length() != 1 && FlowKt.isIdentifierAt(1, truncated)) {
                Iterator iterator = new IntSteppedRange(0, truncated.length() - 1, 1).iterator();
                Object result;
                // first index whose character does not match
                do {
                    if (!((IntSteppedRangeIterator) iterator).hasNextValue) {
                        result = null;
                        break;
                    }
                    result = iterator.next();
                } while (FlowKt.isIdentifierAt(((Number) result).intValue(), truncated));
                Integer num = (Integer) result;
                if (num != null) {
                    int index = num.intValue() - 1;
                    truncated = FlowKt.toLowerPrefix(truncated.substring(0, index)).concat(truncated.substring(index));
                } else {
                    truncated = FlowKt.toLowerPrefix(truncated);
                }
            } else if (truncated.length() != 0) {
                // This branch covers a single qualifying character, or a second one that fails.
                // Only an ASCII capital first letter ('[' follows 'Z') is lowered.
                char first = truncated.charAt(0);
                if ('A' <= first && first < '[') {
                    truncated = Character.toLowerCase(first) + truncated.substring(1);
                }
            }
        }
        // The rebuilt name is used only if ClassContext.isValid accepts it; otherwise the result
        // is null.
        if (ClassContext.isValid(truncated)) {
            return ClassContext.create(truncated);
        }
        return null;
    }

    /**
     * Blank titles become null. items supplies both the count and a per-index lambda, and
     * IconComposable.DEFAULT fills the header slot that renderItemsWithHeader fills with its own
     * content.
     */
    public static final void renderItems(LazyContentBuilder heightResolverBuilder, ContainerShape containerShape, ContentContainer container, ContentPadding contentPadding, PageRepository itemCache, Navigator navigator, int composer) {
        heightResolverBuilder.getClass();
        containerShape.getClass();
        itemCache.getClass();
        navigator.getClass();
        String value = container.getTitle();
        String title = StringUtils.isNullOrBlank(value) ? null : value;
        List items = container.getItems();
        LazyItemBlock itemBlock = new LazyItemBlock((byte) 1, itemCache, navigator, contentPadding);
        ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-2062401239, true, itemBlock);
        items.getClass();
        LazyListContent.LazyColumnItems(heightResolverBuilder, title, containerShape, items.size(), new ItemsLambda(items, (byte) 19), composer, IconComposable.DEFAULT, itemContent);
    }

    /**
     * In this paged variant the count comes from itemsWithKey.getCount() and the header lambda
     * wraps headerContent. Its LazyItemBlock is tagged 0, where renderItems uses 1.
     */
    public static final void renderItemsWithHeader(LazyContentBuilder heightResolverBuilder, String title, ContainerShape containerShape, LazyPagingItems itemsWithKey, ContentPadding contentPadding, PageRepository itemCache, Navigator navigator, int composer, ComposableLambdaImpl headerContent) {
        heightResolverBuilder.getClass();
        containerShape.getClass();
        itemsWithKey.getClass();
        itemCache.getClass();
        navigator.getClass();
        String it = StringUtils.isNullOrBlank(title) ? null : title;
        HeaderWrapper header = new HeaderWrapper(headerContent, (byte) 6);
        ComposableLambdaImpl listeners = new ComposableLambdaImpl(1119005485, true, header);
        LazyItemBlock itemBlock = new LazyItemBlock((byte) 0, itemCache, navigator, contentPadding);
        ComposableLambdaImpl itemContent = new ComposableLambdaImpl(-1868043456, true, itemBlock);
        LazyListContent.LazyColumnItems(heightResolverBuilder, it, containerShape, itemsWithKey.getCount(), new DispatchFunction1(itemsWithKey, (byte) 7), composer, listeners, itemContent);
    }

    /**
     * nanos must lie in [0, 1000000000) and seconds in [-62135596800, 253402300800). nanos is
     * checked first, so when both are out of range only the nanos message is reported. Example:
     * nanos 1000000000 fails and 999999999 passes.
     */
    public static void verifyTimestamp(int nanos, long seconds) {
        if (nanos >= 0 && nanos < 1000000000) {
            if (-62135596800L <= seconds && seconds < 253402300800L) {
                return;
            }
            ErrorsKt.reportInvalidArgument(IteratorUtils.formatMessage(seconds, "Timestamp seconds out of range: "));
            return;
        }
        ErrorsKt.reportInvalidArgument(ResourceUtils.concatIntString(nanos, "Timestamp nanoseconds out of range: "));
    }

    /**
     * Throws a VerifyException when itemReorderMode is false, with a message formatted from
     * listableItems and expression. The message is built only on that failing path.
     */
    public static void checkState(Object expression, String listableItems, boolean itemReorderMode) {
        if (!itemReorderMode) {
            throw new VerifyException(QueueItems.formatMessage(listableItems, expression));
        }
    }

    /**
     * StrictMode thread policies belong to the current thread only. The finally block restores the
     * previous policy even when c throws, and other threads are untouched.
     */
    public static Object callWithLaxStrictMode(Callable c) throws Exception {
        StrictMode.ThreadPolicy originalPolicy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(StrictMode.ThreadPolicy.LAX);
            return c.call();
        } finally {
            StrictMode.setThreadPolicy(originalPolicy);
        }
    }

    /**
     * This base version returns null after null-checking its last two arguments, which sends
     * createWorkerWithFallback to reflection. Subclasses may override it.
     */
    public AsyncWorkerBase createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        workerClassName.getClass();
        workerParameters.getClass();
        return null;
    }

    public AsyncWorkerBase createWorkerWithFallback(Context appContext, String workerClassName, WorkerParameters workerParameters) throws ClassNotFoundException, IllegalAccessException, InstantiationException, NoSuchMethodException, InvocationTargetException {
        workerClassName.getClass();
        workerParameters.getClass();
        AsyncWorkerBase worker = createWorker(appContext, workerClassName, workerParameters);
        if (worker == null) {
            Class<? extends AsyncWorkerBase> klass;
            try {
                // asSubclass rejects classes that are not AsyncWorkerBase subclasses. Any loading
                // failure is logged with the class name and rethrown.
                klass = Class.forName(workerClassName).asSubclass(AsyncWorkerBase.class);
                klass.getClass();
            } catch (Throwable e) {
                WorkLogger.get().error(WorkerFactoryTags.TAG, "Invalid class: ".concat(workerClassName), e);
                throw e;
            }
            try {
                // Requires a constructor taking exactly Context and WorkerParameters. Lookup or
                // construction failures are logged and rethrown.
                Object newInstance = klass.getDeclaredConstructor(Context.class, WorkerParameters.class)
                        .newInstance(appContext, workerParameters);
                newInstance.getClass();
                worker = (AsyncWorkerBase) newInstance;
            } catch (Throwable e) {
                WorkLogger.get().error(WorkerFactoryTags.TAG, "Could not instantiate ".concat(workerClassName), e);
                throw e;
            }
        }
        // An instance already marked used is rejected through ErrorMessages.illegalState, so a
        // factory must hand out a new worker on each call.
        if (!worker.used) {
            return worker;
        }
        ErrorMessages.illegalState("WorkerFactory (", getClass().getName(), ") returned an instance of a ListenableWorker (", workerClassName, ") which has already been invoked. createWorker() must always return a new instance of a ListenableWorker.");
        return null;
    }

    /**
     * Ignores key and callback and returns this receiver unchanged.
     */
    public UiUtils withKey(String key, Function1 callback) {
        return this;
    }

    public abstract Object computeState();
}
