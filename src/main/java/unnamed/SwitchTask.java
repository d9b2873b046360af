/*
 * Bundles many unrelated zero-argument callbacks into one Function0, chosen by a byte code given
 * at construction together with the object each callback works on. The invoke method switches on
 * that code, casts the stored target to the type that branch expects and either performs a side
 * effect, returning Unit, or builds and returns a value. The code and target must match: a target
 * of the wrong type for its code fails with a ClassCastException when invoked. Any code outside 0
 * to 28 falls through to the menu-entry click branch at the end.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Configuration;
import android.inputmethodservice.InputMethodService;
import android.net.ConnectivityManager;
import android.os.Build;
import android.util.Log;
import android.view.View;

import com.squareup.moshi.JsonDataException;

import de.dradefen.apps.utils.connectivity.repository.ConnectivityStateProviderImpl;
import de.dradefen.audiothek.account.overview.AccountOverviewViewModel;
import de.dradefen.audiothek.feature.auto.service.CarBrowserService;
import de.dradefen.audiothek.functionality.anonymous.push.id.data.AnonymousPushIdProviderImpl;
import de.dradefen.audiothek.functionality.app.review.data.PlaybackActiveFlow;
import de.briritra.ardplayer.lib.model.displayList.DisplayListInputEventType;

import java.io.IOException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Map;
import java.util.UUID;

import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

import okhttp3.Handshake;
import com.squareup.moshi.JsonAdapter;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.text.AnnotatedString;
import kotlinx.coroutines.flow.FlowKt;

public final class SwitchTask implements Function0 {
    /**
     * Selects the branch in invoke; fixed per instance.
     */
    public final byte kind;
    /**
     * Receiver for the chosen branch; its runtime type must be the one that branch casts to.
     */
    public final Object target;

    /**
     * Pairs a target with its branch code; no check is made here, so a mismatch only surfaces when
     * invoke runs.
     */
    public SwitchTask(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                ((AccountOverviewViewModel)this.target).handleEvent(new AccountOverviewEvent());
                return Unit.INSTANCE;
            }
            case 1: {
                ColumnComposable.cancelScope(((androidx.compose.ui.platform.b)this.target).c, null);
                return Unit.INSTANCE;
            }
            case 2: {
                RippleNodes.update((RippleNode)this.target);
                return Unit.INSTANCE;
            }
            case 3: {
                return ((LazyValueOwner)this.target).computeValue();
            }
            case 4: {
                return Unit.INSTANCE;
            }
            case 5: {
                // Reads the tracking id from the legacy account store, or creates a new one
                AnonymousPushIdProviderImpl provider = (AnonymousPushIdProviderImpl)this.target;
                JsonAdapter baseStore = JsonStores.DEFAULT;
                // A missing key yields null, which skips parsing and leads straight to a fresh
                // UUID.
                String string = provider.context.getApplicationContext().getSharedPreferences("userAccounts", 0).getString("data", null);
                Object object = null;
                if (string != null && !StringChecks.isBlank(string)) {
                    // Parse failures are logged and swallowed, leaving object null so the id is
                    // regenerated instead of failing the caller.
                    try {
                        object = baseStore.decode(string);
                    }
                    catch (JsonDataException jsonDataException) {
                        AppLogging.logThrowable$default(AppLogger.INSTANCE, jsonDataException, "Failed to parse legacy anonymous tracking id", null, false, false, false, 60);
                    }
                    catch (IOException iOException) {
                        AppLogging.logThrowable$default(AppLogger.INSTANCE, iOException, "Failed to parse legacy anonymous tracking id", null, false, false, false, 60);
                    }
                }
                // Each step of root.accounts.anonymousAccountId.trackingUserId tolerates a missing
                // or wrongly typed level by turning it into null, so any break in the path ends
                // with string2 null.
                Map root = object instanceof Map ? (Map)object : null;
                Object accounts = root != null ? root.get("accounts") : null;
                Map accountsMap = accounts instanceof Map ? (Map)accounts : null;
                Object anonymousAccount = accountsMap != null ? accountsMap.get("anonymousAccountId") : null;
                Map anonymousAccountMap = anonymousAccount instanceof Map ? (Map)anonymousAccount : null;
                Object trackingUserId = anonymousAccountMap != null ? anonymousAccountMap.get("trackingUserId") : null;
                String string2 = trackingUserId instanceof String ? (String)trackingUserId : null;
                // A blank stored id is treated like a missing one; note the new UUID is only
                // returned, not written back here.
                if (string2 == null || StringChecks.isBlank(string2)) {
                    string2 = UUID.randomUUID().toString();
                }
                return string2;
            }
            case 6: {
                ApolloSession apolloSession = (ApolloSession)this.target;
                // Assembles the interceptor chain in a fixed order: configured, extra, the
                // optional one if set, inner, a fixed interceptor, trailing, and finally the
                // session's last interceptor, which always ends the list.
                ListBuilder listBuilder = ListUtils.newListBuilder();
                InterceptorConfig config = apolloSession.config;
                listBuilder.addAll(config.interceptors);
                listBuilder.addAll(config.extraInterceptors);
                com.apollographql.apollo.interceptor.b optionalInterceptor = apolloSession.optionalInterceptor;
                if (optionalInterceptor != null) {
                    listBuilder.add(optionalInterceptor);
                }
                listBuilder.addAll(config.innerInterceptors);
                listBuilder.add(new com.apollographql.apollo.interceptor.c(com.apollographql.apollo.interceptor.d.a_2));
                listBuilder.addAll(config.trailingInterceptors);
                listBuilder.add(apolloSession.lastInterceptor);
                return listBuilder.build();
            }
            case 7: {
                return CarModeChecker.isCarMode((Application)this.target);
            }
            case 8: {
                return Assertions.asList((Object[])this.target);
            }
            case 9: {
                PlaybackActiveRepository repository = (PlaybackActiveRepository)this.target;
                Flow flow = repository.interactionService.controller.getPlaybackState();
                PlaybackActiveFlow playbackActiveFlow = new PlaybackActiveFlow(flow);
                CoroutineDispatcher coroutineContextProvider = repository.coroutineContextProvider;
                DispatcherContext dispatcherContext = Dispatchers.getDefault();
                // The scope runs on the default dispatcher combined with the repository's own
                // context.
                CoroutineScope scope = ColumnComposable.createScope(ByteOrder2.combine(dispatcherContext, coroutineContextProvider));
                // Seeds the resulting state with whether playback is active right now, read from
                // the current playback state, so collectors get a correct first value before the
                // flow emits.
                Boolean initial = ((PlaybackUiState)((RecentAssetTeasersSource)flow).state.getValue()).playback instanceof ActivePlayback;
                return FlowKt.stateIn(playbackActiveFlow, scope, SharingPolicies.DEFAULT, initial);
            }
            case 10: {
                return (AnnotatedString)this.target;
            }
            case 11: {
                return coil3.decode.a.b((coil3.decode.a)this.target);
            }
            case 12: {
                SheetDialogView sheetDialogView = (SheetDialogView)this.target;
                Log.d("[ARDP][SheetDialog]", "onClose");
                // Drops the content reference once the sheet reports closing.
                sheetDialogView.content = null;
                return Unit.INSTANCE;
            }
            case 13: {
                // The display list may not exist yet; it is closed only when the store currently
                // holds one.
                DisplayList displayList = (DisplayList)((PlayerViewModelBase)(PlayerScreenModel)this.target).playerController.displayListStore.state.getValue();
                if (displayList != null) {
                    displayList.close();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                return (TextBounds)this.target;
            }
            case 15: {
                TimeRange range = (TimeRange)this.target;
                // Length of the range from start to end, returned as a float.
                return (float)Duration2.between(range.start, range.end);
            }
            case 16: {
                CarBrowserService service = (CarBrowserService)this.target;
                CoroutineDispatcher ioDispatcher = service.ioDispatcher;
                // The property must have been assigned before this runs; otherwise the helper is
                // called to report it as uninitialized.
                if (ioDispatcher == null) {
                    KotlinChecks.throwUninitializedProperty("ioDispatcher");
                    throw null;
                }
                // The new scope combines the service scope with the IO dispatcher.
                return ColumnComposable.createScope(ByteOrder2.combine(service.serviceScope, ioDispatcher));
            }
            case 17: {
                return ((Iterable)this.target).iterator();
            }
            case 18: {
                Function0 callback = ((androidx.compose.foundation.d)this.target).e0;
                if (callback != null) {
                    // The callback is optional; the click counts as handled and TRUE is returned
                    // even when none is set.
                    callback.invoke();
                }
                return Boolean.TRUE;
            }
            case 19: {
                return CollectionsKt.toList((Iterable)((TypeCondition)this.target).types);
            }
            case 20: {
                return ListUtils.pairToList((Pair)this.target);
            }
            case 21: {
                ((SavedStateStore)this.target).set(null, "requestedTab");
                return Unit.INSTANCE;
            }
            case 22: {
                InputEventReporter.sendInputEvent((DisplayNodeJumpmark)this.target, DisplayListInputEventType.CLICK, null, 6);
                return Unit.INSTANCE;
            }
            case 23: {
                InputEventReporter.sendInputEvent((DisplayNodeButton)this.target, DisplayListInputEventType.CLICK, null, 6);
                return Unit.INSTANCE;
            }
            case 24: {
                return ((SelectGroupNode)this.target).children.size();
            }
            case 25: {
                WindowInfoSource source = (WindowInfoSource)this.target;
                // When the check fails, no window lookup happens and a zero pixel size is returned
                // with its dp conversion.
                boolean bl = PackedSizes.areEqual(0L, 0L);
                View view = source.view;
                if (bl) {
                    Context context4 = view.getContext();
                    Context found = null;
                    ContextWrapper wrapper;
                    // Walks up the wrappers to a context that can be measured as a window
                    for (Context current = context4; current instanceof ContextWrapper; current = wrapper.getBaseContext()) {
                        // Stops at the first Activity, InputMethodService or Application; a
                        // wrapper with no base context ends the search with nothing found.
                        if (current instanceof Activity || current instanceof InputMethodService || current instanceof Application) {
                            found = current;
                            break;
                        }
                        wrapper = (ContextWrapper)current;
                        if (wrapper.getBaseContext() == null) {
                            break;
                        }
                    }
                    if (found != null) {
                        WindowMetricsOptions options = WindowMetricsDefaults.options;
                        int sdk = Build.VERSION.SDK_INT;
                        // Picks the metrics implementation by platform level: 34 and above, 30 to
                        // 33, or the legacy one below 30.
                        WindowBounds bounds = (sdk >= 34 ? Api34WindowMetrics.INSTANCE : sdk >= 30 ? Api30WindowMetrics.INSTANCE : LegacyWindowMetrics.INSTANCE).computeCurrentWindowMetrics(found, options.flags).bounds;
                        // Packs width into the upper 32 bits and height into the lower 32, for
                        // example 1080 by 2400 gives (1080 << 32) | 2400; masking the height keeps
                        // it from overwriting the width bits.
                        long size = (long)bounds.toRect().width() << 32 | bounds.toRect().height() & 0xffffffffL;
                        long dpSize = Field3.densityOf(found).toDpSize(Field3.unpackSize(size));
                        return new WindowSize(size, dpSize);
                    }
                    // Without a measurable context, falls back to the configuration's screen size
                    // in dp and converts it to pixels with the context's density.
                    Configuration configuration = context4.getResources().getConfiguration();
                    Density density = Field3.densityOf(context4);
                    long l2 = Field3.dpSize(configuration.screenWidthDp, configuration.screenHeightDp);
                    long l3 = Field3.packSize(density.toPxSize(l2));
                    return new WindowSize(l3, l2);
                }
                long l4 = Field3.densityOf(view.getContext()).toDpSize(Field3.unpackSize(0L));
                return new WindowSize(0L, l4);
            }
            case 26: {
                Iterable certificates = ((Handshake)this.target).a();
                // Initial capacity comes from sizeOrDefault, with 10 given as the fallback.
                ArrayList list = new ArrayList<>(CollectionSizes.sizeOrDefault(certificates, 10));
                for (Certificate certificate : (Iterable<Certificate>)certificates) {
                    // Each peer certificate is cast to X509Certificate; a certificate of any other
                    // type would throw here.
                    list.add((X509Certificate)certificate);
                }
                return list;
            }
            case 27: {
                // Opens a database at the ":memory:" path, which SQLite keeps in memory instead of
                // a file.
                return ((DatabaseFactory)this.target).open(":memory:");
            }
            case 28: {
                // Looks up the connectivity system service and casts it to ConnectivityManager.
                Object systemService = ((ConnectivityStateProviderImpl)this.target).context.getSystemService("connectivity");
                return (ConnectivityManager)systemService;
            }
        }
        ((MenuEntry)this.target).onClick.invoke();
        // Reached for any code not matched above; the target must then be a menu entry, whose
        // click handler runs before TRUE is returned.
        return Boolean.TRUE;
    }
}
