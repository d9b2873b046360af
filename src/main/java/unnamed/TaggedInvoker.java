/*
 * Single Producer whose invoke() runs one of many unrelated actions, chosen by the byte tag fixed
 * at construction, after casting target to the type that action expects. Tags 0 to 28 each have
 * their own case, and any other tag falls to the default observer registration. A target of the
 * wrong type therefore fails with ClassCastException only when invoked. Side-effect-only actions
 * return Unit.INSTANCE, while the others return a computed value or null. Every Throwable, checked
 * ones included, leaves invoke() with its own type through sneakyThrow.
 */
package unnamed;

import android.os.Bundle;
import android.os.Trace;

import androidx.compose.ui.window.PopupLayout;

import com.google.firebase.firestore.pipeline.Ordering$Direction;

import de.dradefen.audiothek.datalegacy.model.AudioModel;
import de.dradefen.audiothek.datalegacy.model.AudioType;
import de.dradefen.audiothek.datalegacy.model.EditorialCollection;
import de.dradefen.audiothek.framework.network.graphql.type.ItemType;
import de.dradefen.audiothek.framework.network.model.NetworkException;

import java.io.File;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.net.URI;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.Callable;

import kotlin.Pair;
import kotlin.collections.builders.ListBuilder;

import okhttp3.internal._UtilCommonKt;
import okhttp3.internal.ws.RealWebSocket;
import okhttp3.internal.ws.WebSocketWriter;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class TaggedInvoker implements Producer {
    public final byte tag;
    public final Object target;

    public TaggedInvoker(Object obj, byte b) {
        this.tag = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        try {
            switch (this.tag) {
                case 0:
                    return PopupLayout.l((PopupLayout) this.target);
                case 1:
                    ((IdFactory) this.target).getClass();
                    UUID randomUUID = UUID.randomUUID();
                    randomUUID.getClass();
                    // Returns a fresh random UUID in its standard 36-character text form, so each
                    // call yields a new value.
                    String uuid = randomUUID.toString();
                    uuid.getClass();
                    return uuid;
                case 2:
                    ((SwitchingLambda) this.target).invoke();
                    return Unit.INSTANCE;
                case 3:
                    ((FilterStateHolder) this.target).actions.dispatch(ClearFiltersAction.INSTANCE);
                    return Unit.INSTANCE;
                case 4:
                    // Returns 1.0f when the supplied value is at least 1, otherwise 0.3f. NaN also
                    // yields 0.3f because the comparison is false.
                    return Float.valueOf(!(((FloatSupplier2) this.target).invoke() >= 1.0f) ? 0.3f : 1.0f);
                case 5:
                    return UrlEncoder.encode(((RadioUiState) this.target).url);
                case 6:
                    RealWebSocket realWebSocket = (RealWebSocket) this.target;
                    List list = RealWebSocket.Q;
                    realWebSocket.cancel();
                    return Unit.INSTANCE;
                case 7:
                    WebSocketWriter webSocketWriter = (WebSocketWriter) this.target;
                    List list2 = RealWebSocket.Q;
                    _UtilCommonKt.b(webSocketWriter);
                    return Unit.INSTANCE;
                case 8:
                    PipelineQuery pipelineQuery = (PipelineQuery) this.target;
                    // Copies the stage list so that a sort precedes any OrderSensitiveStage and
                    // the result holds at least one sort. For example, [A, B] with only B
                    // order-sensitive becomes [A, SortStage.DEFAULT, B], and [A] becomes [A,
                    // SortStage.DEFAULT].
                    ListBuilder result = ListUtils.newBuilder();
                    boolean sortAdded = false;
                    for (com.google.firebase.firestore.pipeline.c stage : (ArrayList<com.google.firebase.firestore.pipeline.c>) pipelineQuery.stages) {
                        if (stage instanceof OrderSensitiveStage) {
                            // Only the first order-sensitive stage gets the default sort in front
                            // of it, and none is inserted if a SortStage appeared earlier.
                            if (!sortAdded) {
                                result.add(SortStage.DEFAULT);
                                sortAdded = true;
                            }
                            result.add(stage);
                        } else if (stage instanceof SortStage) {
                            SortStage sortStage = (SortStage) stage;
                            SortKey[] sortKeyArr = sortStage.orderings;
                            int length = sortKeyArr.length;
                            int i = 0;
                            int i2 = -1;
                            // Finds the index of the first ordering whose expression is a FieldKey
                            // with path __name__. Other expression types give a null path and
                            // never match.
                            while (true) {
                                if (i < length) {
                                    FieldBase fieldBase = sortKeyArr[i].expression;
                                    FieldKey fieldKey = fieldBase instanceof FieldKey ? (FieldKey) fieldBase : null;
                                    if (Intrinsics.areEqual(fieldKey != null ? fieldKey.path : null, "__name__")) {
                                        i2 = i;
                                        break;
                                    }
                                    i++;
                                } else {
                                    break;
                                }
                            }
                            // A sort lacking that key is rebuilt with an extra ascending ordering
                            // on FieldKey.DEFAULT_KEY_FIELD, joined with its existing keys by U0,
                            // and keeps the same options. A sort that already has the key is
                            // passed on as it is.
                            if (i2 < 0) {
                                Object obj = SortStage.DEFAULT;
                                List asList = Arrays.asList(sortKeyArr);
                                asList.getClass();
                                FieldKey fieldKey2 = FieldKey.DEFAULT_KEY_FIELD;
                                fieldKey2.getClass();
                                Object[] array = kotlin.collections.a.U0(new SortKey(fieldKey2, Ordering$Direction.ASCENDING), asList).toArray(new SortKey[0]);
                                StageOptions options = sortStage.options;
                                sortStage = new SortStage((SortKey[]) array, options);
                            }
                            result.add(sortStage);
                            // Any SortStage, rewritten or not, counts as the sort, so later
                            // order-sensitive stages get no default inserted.
                            sortAdded = true;
                        } else {
                            result.add(stage);
                        }
                    }
                    // A pipeline with neither a sort nor an order-sensitive stage gets the default
                    // sort appended at its end.
                    if (!sortAdded) {
                        result.add(SortStage.DEFAULT);
                    }
                    return result.build();
                case 9:
                    // A TimeRange that is not a FixedTimeRange fails here with ClassCastException.
                    // The Duration2.between result is narrowed to float.
                    FixedTimeRange fixedRange = (FixedTimeRange) ((TimeRange) this.target);
                    return Float.valueOf((float) Duration2.between(fixedRange.start, fixedRange.end));
                case 10:
                    PositionedDispatcher positionedDispatcher = (PositionedDispatcher) this.target;
                    // Cleared before dispatching rather than after, so a callback stored while
                    // dispatch() runs is not wiped out.
                    positionedDispatcher.pendingCallback = null;
                    Trace.beginSection("OnPositionedDispatch");
                    // endSection runs on both the normal and the throwing path, keeping
                    // beginSection and endSection paired on this thread.
                    try {
                        positionedDispatcher.dispatch();
                        Trace.endSection();
                        return Unit.INSTANCE;
                    } catch (Throwable th) {
                        Trace.endSection();
                        throw th;
                    }
                case 11:
                    return ((de.dradefen.apps.ui.compound.common.loading.refresh.RefreshableImpl) this.target).state;
                case 12:
                    // Lists classpath roots as pairs: directory roots come from the resources
                    // named by the empty string, and jar roots from each META-INF/MANIFEST.MF
                    // found.
                    ClasspathResources classpathResources = (ClasspathResources) this.target;
                    ClassLoader classLoader = classpathResources.classLoader;
                    lp3 fileSystem = classpathResources.systemFs;
                    Enumeration<URL> resources = classLoader.getResources("");
                    resources.getClass();
                    Iterable list3 = Collections.list(resources);
                    list3.getClass();
                    Iterable iterable = list3;
                    ArrayList arrayList = new ArrayList();
                    Iterator it = iterable.iterator();
                    while (true) {
                        Pair pair = null;
                        if (!it.hasNext()) {
                            break;
                        }
                        Object next = it.next();
                        URL url = (URL) next;
                        url.getClass();
                        // Only file: URLs become (file system, path) pairs; roots with any other
                        // protocol are dropped.
                        if (Intrinsics.areEqual(url.getProtocol(), "file")) {
                            String str = FsPath.SEPARATOR;
                            URI uri = url.toURI();
                            pair = new Pair(fileSystem, FsPaths.fromFile(new File(uri)));
                        }
                        if (pair != null) {
                            arrayList.add(pair);
                        }
                    }
                    Enumeration<URL> resources2 = classLoader.getResources("META-INF/MANIFEST.MF");
                    resources2.getClass();
                    Iterable list4 = Collections.list(resources2);
                    list4.getClass();
                    ArrayList arrayList2 = new ArrayList();
                    Iterator it2 = list4.iterator();
                    while (it2.hasNext()) {
                        URL url2 = (URL) it2.next();
                        url2.getClass();
                        Pair pair2 = null;
                        String url3 = url2.toString();
                        url3.getClass();
                        int separatorIndex;
                        // Only jar:file: URLs containing ! are kept. For example,
                        // jar:file:/libs/a.jar!/META-INF/MANIFEST.MF is cut after the
                        // four-character jar: prefix up to the !, giving file:/libs/a.jar. That
                        // file is opened as a zip archive over the same file system and paired
                        // with ROOT_PATH.
                        if (IntParser.startsWith(url3, "jar:file:", false) && (separatorIndex = StringUtils.indexOf(url3, "!", 0, 6)) != -1) {
                            String str2 = FsPath.SEPARATOR;
                            URI create = URI.create(url3.substring(4, separatorIndex));
                            pair2 = new Pair(ZipArchives.open(FsPaths.fromFile(new File(create)), fileSystem, new EntryFilter((byte) 7)), ClasspathResources.ROOT_PATH);
                        }
                        if (pair2 != null) {
                            arrayList2.add(pair2);
                        }
                    }
                    // Jar roots come first in the returned list, followed by directory roots.
                    return CollectionsKt.plus(arrayList2, arrayList);
                case 13:
                    return ((Callable) this.target).call();
                case 14:
                    ((Runnable) this.target).run();
                    return Unit.INSTANCE;
                case 15:
                    // Reflectively checks that getWindowExtensions is public and declares exactly
                    // WindowExtensions as its return type; a subtype does not match. A missing
                    // class or method throws through sneakyThrow rather than yielding false.
                    Class<?> loadClass = ((ClassLoader) ((TypedWrapper) this.target).delegate).loadClass("androidx.window.extensions.WindowExtensionsProvider");
                    loadClass.getClass();
                    Method declaredMethod = loadClass.getDeclaredMethod("getWindowExtensions", new Class[0]);
                    Class<?> loadClass2 = ((ClassLoader) ((TypedWrapper) this.target).delegate).loadClass("androidx.window.extensions.WindowExtensions");
                    loadClass2.getClass();
                    declaredMethod.getClass();
                    return Boolean.valueOf(declaredMethod.getReturnType().equals(loadClass2) && Modifier.isPublic(declaredMethod.getModifiers()));
                case 16:
                    ValueRef valueRef = (ValueRef) this.target;
                    ValueOwner valueOwner = valueRef.owner;
                    Object value = valueRef.value;
                    Object produced = null;
                    // A null value is reported through CoroutineErrors.fail; if that call returns
                    // rather than throwing, null is returned.
                    if (value != null) {
                        produced = valueOwner.produce(valueRef, value);
                    } else {
                        CoroutineErrors.fail("Value should be initialized");
                    }
                    return produced;
                case 17:
                    StreamListener streamListener = ((StateSaver) this.target).listener;
                    // Without a listener, or when the listener leaves the bundle empty, the result
                    // is null rather than an empty Bundle.
                    if (streamListener != null) {
                        Map map = kotlin.collections.b.X();
                        Pair[] pairArr;
                        // Entries of the map from b.X() are turned into Pairs that seed the bundle
                        // before onSaveState adds to it; an empty map seeds nothing.
                        if (map.isEmpty()) {
                            pairArr = new Pair[0];
                        } else {
                            ArrayList pairList = new ArrayList(map.size());
                            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                                PairLists.addPair((String) entry.getKey(), entry.getValue(), pairList);
                            }
                            pairArr = (Pair[]) pairList.toArray(new Pair[0]);
                        }
                        Bundle createBundle = MediaUtilsKt.createBundle((Pair[]) Arrays.copyOf(pairArr, pairArr.length));
                        streamListener.onSaveState(createBundle);
                        if (!createBundle.isEmpty()) {
                            return createBundle;
                        }
                    }
                    return null;
                case 18:
                    return SharedHelpers.obtainSavedStateHandlesVM((ContentHolder2) this.target);
                case 19:
                    PageRenderer pageRenderer = (PageRenderer) this.target;
                    pageRenderer.observers().add(new RendererObserver(pageRenderer, (byte) 0));
                    return Unit.INSTANCE;
                case 20:
                    OverscrollNode overscrollNode = (OverscrollNode) this.target;
                    // Reads the configuration from the composition local on each call and stores
                    // it on the node. The effect is rebuilt from its context, density, color and
                    // padding, or cleared to null when no configuration is provided.
                    TouchHandler touchHandler = (TouchHandler) ComposeHelpers4.readCompositionLocal(overscrollNode, OverscrollLocals.CONFIGURATION);
                    overscrollNode.configuration = touchHandler;
                    androidx.compose.foundation.c effect = touchHandler != null ? new androidx.compose.foundation.c(touchHandler.context, touchHandler.density, touchHandler.color, touchHandler.padding) : null;
                    overscrollNode.effect = effect;
                    return Unit.INSTANCE;
                case 21:
                    ConfigurableDefaults.configure((ConfigurableDefaults) this.target);
                    return Unit.INSTANCE;
                case 22:
                    TeaserCollectionData teaserCollectionData = ((CollectionNode) this.target).collectionData;
                    EditorialCollection editorialCollection = new EditorialCollection();
                    editorialCollection.setId(teaserCollectionData.id);
                    editorialCollection.setTitle(teaserCollectionData.title);
                    Number duration = teaserCollectionData.broadcastDuration;
                    // Optional numbers are copied only when present, truncated to int by
                    // intValue().
                    if (duration != null) {
                        editorialCollection.setBroadcastDuration(duration.intValue());
                    }
                    String imageLink = null;
                    TeaserImage teaserImage = teaserCollectionData.image;
                    String imageUrl = teaserImage != null ? teaserImage.url : null;
                    if (imageUrl != null) {
                        // Only image-service URLs get w={width} rewritten to imwidth={width}.
                        // Every non-null URL then has {ratio} targeted with 16x9 here, whereas
                        // search items below use 1x1.
                        if (IntParser.startsWith(imageUrl, "https://api.media.example/image-service/images/", false)) {
                            imageUrl = IntParser.replace(imageUrl, "w={width}", "imwidth={width}");
                        }
                        imageLink = IntParser.replace(imageUrl, "{ratio}", "16x9");
                    }
                    editorialCollection.setImageLink(imageLink);
                    String shareLink = null;
                    Object obj2 = teaserCollectionData.sharingUrl;
                    if (obj2 != null) {
                        // The share link is the text of any non-null sharing URL object and stays
                        // null otherwise.
                        shareLink = obj2.toString();
                    }
                    editorialCollection.setShareLink(shareLink);
                    Number num = teaserCollectionData.numberOfElements;
                    if (num != null) {
                        // The string round trip returns num.intValue() unchanged.
                        editorialCollection.setNumberOfElements(Integer.parseInt(String.valueOf(num.intValue())));
                    }
                    editorialCollection.setTrackingData(ProtoWire.asLinkedHashMap(teaserCollectionData.tracking));
                    return editorialCollection;
                case 23:
                    SearchItemData searchItem = ((SearchNode) this.target).searchItemInterfaceData;
                    AudioModel audioModel = new AudioModel();
                    String json = ProtoWire.toJson(searchItem.mediaCollection);
                    String itemId = searchItem.id;
                    // An item without an id aborts the whole mapping with a parsing
                    // NetworkException before any field is set.
                    if (itemId == null) {
                        throw new NetworkException.Parsing(null, null, 3, null);
                    }
                    audioModel.setId(itemId);
                    AudioType audioType;
                    ItemType itemType = searchItem.itemType;
                    // Event livestreams, extras and sections map to their own AudioType, and every
                    // other item type maps to Episode. A null itemType throws NullPointerException
                    // at the switch.
                    switch (itemType) {
                        case EVENT_LIVESTREAM:
                            audioType = AudioType.EventStream;
                            break;
                        case EXTRA:
                            audioType = AudioType.Extra;
                            break;
                        case SECTION:
                            audioType = AudioType.Section;
                            break;
                        default:
                            audioType = AudioType.Episode;
                            break;
                    }
                    audioModel.setType(audioType);
                    // The title is always trimmed. The synopsis is trimmed when present and stays
                    // null when absent.
                    audioModel.setTitle(StringsKt.trim(searchItem.title).toString());
                    audioModel.setMediaCollection(json);
                    String itemImageLink = null;
                    SearchItemImage searchItemImage = searchItem.image;
                    String itemImageUrl = searchItemImage != null ? searchItemImage.url : null;
                    if (itemImageUrl != null) {
                        if (IntParser.startsWith(itemImageUrl, "https://api.media.example/image-service/images/", false)) {
                            itemImageUrl = IntParser.replace(itemImageUrl, "w={width}", "imwidth={width}");
                        }
                        itemImageLink = IntParser.replace(itemImageUrl, "{ratio}", "1x1");
                    }
                    audioModel.setImageLink(itemImageLink);
                    audioModel.setPublished(Intrinsics.areEqual(searchItem.isPublished, Boolean.TRUE));
                    Number num2 = searchItem.duration;
                    if (num2 != null) {
                        audioModel.setDuration(num2.intValue());
                    }
                    ProgramSetRef programSetRef = searchItem.programSet;
                    audioModel.setProgram(programSetRef != null ? ModelMapper.toProgramSet(programSetRef.programSet) : null);
                    String synopsis = searchItem.synopsis;
                    audioModel.setSynopsis(synopsis != null ? StringsKt.trim(synopsis).toString() : null);
                    Iterable audios = searchItem.audios;
                    String downloadUrl = null;
                    // The download URL is the text of the first audio source whose url is
                    // non-null; with no audios, or none set, it stays null.
                    if (audios != null) {
                        Iterator it3 = audios.iterator();
                        while (it3.hasNext()) {
                            Object audioUrl = ((AudioSource) it3.next()).url;
                            downloadUrl = audioUrl != null ? audioUrl.toString() : null;
                            if (downloadUrl != null) {
                                break;
                            }
                        }
                    }
                    audioModel.setDownloadUrl(downloadUrl);
                    Object sharingUrl = searchItem.sharingUrl;
                    audioModel.setShareLink(sharingUrl != null ? sharingUrl.toString() : null);
                    String publicationStart = searchItem.publicationStart.toString();
                    // An empty publication start falls back to the livestream broadcast start.
                    // When no livestream or start value is present, String.valueOf stores the text
                    // "null".
                    if (publicationStart.length() == 0) {
                        OnEventLivestream onEventLivestream = searchItem.onEventLivestream;
                        publicationStart = String.valueOf(onEventLivestream != null ? onEventLivestream.broadcastStart : null);
                    }
                    audioModel.setPublicationStartDateAndTime(publicationStart);
                    ArrayList trackingList = new ArrayList();
                    Object tracking = searchItem.tracking;
                    // Tracking data is flattened from a list of zero or one element, so a missing
                    // tracking object still yields a result.
                    if (tracking != null) {
                        trackingList.add(tracking);
                    }
                    audioModel.setTrackingData(ProtoWire.toFlatMap(trackingList));
                    return audioModel;
                case 24:
                    androidx.compose.animation.core.g animation = (androidx.compose.animation.core.g) this.target;
                    TimedState timedState = animation.e;
                    // Stores the play time as a long, or 0 when animation.e is null.
                    animation.f_2 = timedState != null ? ((Number) timedState.playTime.getValue()).longValue() : 0L;
                    return Unit.INSTANCE;
                case 25:
                    // Returns target itself unchanged.
                    return this.target;
                case 26:
                    ScopedEntry scopedEntry = (ScopedEntry) this.target;
                    return ScopeLookup.find(scopedEntry, scopedEntry.key);
                case 27:
                    // Resolves only the first element; an empty list throws
                    // IndexOutOfBoundsException.
                    PendingItem firstItem = (PendingItem) ((ArrayList) this.target).get(0);
                    return firstItem.resolve();
                case 28:
                    return io.piano.android.analytics.e.a((io.piano.android.analytics.e) this.target);
                default:
                    // Any tag outside 0 to 28 lands here, including negative byte values.
                    Tracker.INSTANCE.registry.addObserver((qg2) this.target);
                    return Unit.INSTANCE;
            }
        } catch (Throwable throwable) {
            // sneakyThrow never returns; the throw statement only satisfies the compiler, and the
            // original Throwable propagates with its own type.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions of the wrapped calls without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
