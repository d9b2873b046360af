/*
 * Connects the 14 model classes of the app to the generated per-class counterparts behind the
 * overridden hooks of rg.j_2: schema and column-info lookup, name-to-class and class-to-name
 * translation, copying objects into a realm, detaching stored objects, building objects from JSON,
 * and bulk row inserts. Most methods pick a branch by comparing the given class against each model
 * class in turn. A branch either does the work inline or calls a static helper on the matching
 * counterpart class, and most methods throw the exception from rg.j_2.g for a class outside the
 * set. The copy, detach and insert paths pass one caller-owned identity map through every nested
 * call, so an object reached twice is handled once and its links point to the same row. Wherever a
 * counterpart instance is constructed, the thread-local context in a_2.s is first filled with
 * b(...), and the paired a() call follows right after.
 */
package io.realm;

import de.dradefen.audiothek.data.model.AudioModel;
import de.dradefen.audiothek.data.model.CategoryOverview;
import de.dradefen.audiothek.data.model.EditorialCategory;
import de.dradefen.audiothek.data.model.EditorialCollection;
import de.dradefen.audiothek.data.model.PageSection;
import de.dradefen.audiothek.data.model.ProgramSet;
import de.dradefen.audiothek.data.model.PublicationService;
import de.dradefen.audiothek.data.model.Teaser;
import de.dradefen.audiothek.data.model.home.HomePageModel;
import de.dradefen.audiothek.data.model.organizations.OrganizationModel;
import de.dradefen.audiothek.data.model.organizations.OrganizationsContainer;
import de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel;
import de.dradefen.audiothek.data.model.playlist.PlaylistModel;
import de.dradefen.audiothek.data.model.queue.QueueModel;

import io.realm.annotations.RealmModule;
import io.realm.exceptions.RealmException;
import io.realm.internal.OsList;
import io.realm.internal.OsObject;
import io.realm.internal.OsObjectSchemaInfo;
import io.realm.internal.OsSchemaInfo;
import io.realm.internal.Table;
import io.realm.internal.UncheckedRow;
import io.realm.internal.objectstore.OsObjectBuilder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The set of classes this module answers for is fixed in MODEL_CLASSES and repeated, class by
 * class, in every dispatch method below and in the map built by f(). Adding or removing a model
 * class means touching each of those places, or lookups will disagree: for example, h() could list
 * a class for which a() throws.
 */
@RealmModule
class DefaultRealmModuleMediator extends rg.j_2 {
    /**
     * Read-only set of the 14 model classes, built once when the class is loaded and returned
     * as-is by h(). It must list exactly the classes that the dispatch methods below have branches
     * for.
     */
    public static final Set<Class<? extends x0_2>> MODEL_CLASSES;
    static {
        // The initial capacity of 14 equals the number of classes added below. A mismatch would
        // only change resizing, not the contents.
        final Set<Class<? extends x0_2>> modelClasses = new HashSet<Class<? extends x0_2>>(14);
        modelClasses.add(de.dradefen.audiothek.data.model.queue.QueueModel.class);
        modelClasses.add(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class);
        modelClasses.add(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class);
        modelClasses.add(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class);
        modelClasses.add(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class);
        modelClasses.add(de.dradefen.audiothek.data.model.home.HomePageModel.class);
        modelClasses.add(de.dradefen.audiothek.data.model.Teaser.class);
        modelClasses.add(de.dradefen.audiothek.data.model.PublicationService.class);
        modelClasses.add(de.dradefen.audiothek.data.model.ProgramSet.class);
        modelClasses.add(de.dradefen.audiothek.data.model.PageSection.class);
        modelClasses.add(de.dradefen.audiothek.data.model.EditorialCollection.class);
        modelClasses.add(de.dradefen.audiothek.data.model.EditorialCategory.class);
        modelClasses.add(de.dradefen.audiothek.data.model.CategoryOverview.class);
        modelClasses.add(de.dradefen.audiothek.data.model.AudioModel.class);
        // Wrapping makes the shared set read-only. A caller of h() that tries to add or remove a
        // class gets an UnsupportedOperationException instead of changing what every other caller
        // sees.
        MODEL_CLASSES = Collections.unmodifiableSet(modelClasses);
    }

    /**
     * No state is set up here. All per-call state lives in the method arguments, in the static
     * schema fields of the counterpart classes and in the thread-local context a_2.s.
     */
    public DefaultRealmModuleMediator() {
    }

    /**
     * Returns the same shared read-only set on every call; no copy is made, so identity
     * comparisons between two results hold.
     */
    @Override
    public final Set<Class<? extends x0_2>> h() {
        return MODEL_CLASSES;
    }

    /**
     * Copies obj into realm and returns the object the caller should use afterwards. QueueModel,
     * PlaylistContainerModel, OrganizationsContainer, HomePageModel and CategoryOverview are
     * copied inline. Every other model class goes to the static c helper of its counterpart (e for
     * ProgramSet) with the same update flag, cache and flags. cache maps each source object
     * already handled in this call tree to its result and is handed on to the nested copies of
     * list items.
     */
    @Override
    public final <E extends x0_2> E a(l0_2 realm, E obj, boolean update, Map<x0_2, rg.i_2> cache,
            Set<ImportFlag> flags) {
        // Example: a plain QueueModel yields QueueModel.class directly. An rg.i_2 instance whose
        // class extends QueueModel yields QueueModel.class through getSuperclass(), so both
        // dispatch to the same branch.
        Class<?> clazz = ((obj instanceof rg.i_2) ? obj.getClass().getSuperclass() : obj.getClass());
        boolean isQueueModel = clazz.equals(QueueModel.class);
        // These five locals are only assigned on the update path, when a row with the same id
        // already exists. That path returns the variable after G(), so the assignment must happen
        // before the branch that uses it.
        j2_2 queueProxy = null;
        f2_2 playlistContainerProxy = null;
        d2_2 organizationsProxy = null;
        z1_2 homePageProxy = null;
        l1_2 overviewProxy = null;
        // Inline copy of a QueueModel, in this order: return early when no copy is needed, reuse a
        // cached result, bind to an existing row when updating, then either rewrite that row or
        // create a new one and fill its list.
        if (isQueueModel) {
            // In this column info, f is the id column used for lookups, e holds additionalData, g
            // the items list, h and i the active playlist and item ids, and j markForDeletion, as
            // the builder calls below show.
            j2_2.a_2 columnInfo = (j2_2.a_2) realm.t.b(QueueModel.class);
            QueueModel model = (QueueModel) obj;
            OsObjectSchemaInfo expectedInfo = j2_2.m;
            // Only an rg.i_2 instance for which a1_2.d returns false, and whose b() state holds a
            // non-null realm d, can skip the copy. Everything else falls through to the copy
            // below.
            if (model instanceof rg.i_2 && !a1_2.d(model)) {
                rg.i_2 proxy = (rg.i_2) model;
                if (proxy.b().d != null) {
                    a_2 otherRealm = proxy.b().d;
                    // Field k must match between the object's realm and the target realm. A
                    // mismatch is rejected with the cross-thread IllegalArgumentException instead
                    // of being copied.
                    if (otherRealm.k != realm.k) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    // When l.c is equal for both realms, the object itself is returned and no row
                    // is written or changed.
                    if (otherRealm.l.c.equals(realm.l.c)) {
                        return (E) clazz.cast(model);
                    }
                }
            }
            // a_2.s is a ThreadLocal whose context is filled with the realm, a row and the column
            // info before each counterpart instance is constructed below. The value read here is
            // used on the update path; the creation path reads it again.
            ThreadLocal contextHolder = a_2.s;
            a_2.b_2 objectContext = (a_2.b_2) contextHolder.get();
            // A source object that was already copied earlier in this call tree maps to its result
            // here. That result is used without touching the table again, which also keeps
            // repeated references to one source from producing two rows.
            rg.i_2 cached = cache.get(model);
            if (cached != null) {
                model = (QueueModel) cached;
            } else {
                boolean updateExisting;
                // With update set, the id is looked up first. A result of -1 from table.g means no
                // row has that id, so the object is created as new. Any other value is an existing
                // row that the update path overwrites.
                if (update) {
                    Table table = realm.v0(QueueModel.class);
                    long rowIndex = table.g(columnInfo.f, model.realmGet$id());
                    if (rowIndex == -1L) {
                        updateExisting = false;
                    } else {
                        try {
                            // The context is filled with the found row and the QueueModel column
                            // info before the instance is constructed. The instance goes into
                            // cache at once, so any later lookup of this source in the same call
                            // tree gets it rather than starting a second copy.
                            objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                            queueProxy = new j2_2();
                            cache.put(model, queueProxy);
                        } finally {
                            // The paired a() call sits in finally, so it also runs when
                            // construction or the cache write throws.
                            objectContext.a();
                        }
                        // update is known to be true here, so this marks the existing-row path.
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                // Worked cases: update=true with id "q1" already stored gives updateExisting=true,
                // and that row is rewritten. update=true with "q1" absent, or update=false
                // whatever is stored, gives false, and a new row is created.
                if (updateExisting) {
                    Table table = realm.v0(QueueModel.class);
                    // All columns, the id included, are collected in the builder and handed over
                    // by the single G() call at the end of this branch. The stored values of the
                    // existing row are replaced by those of the source.
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.C(columnInfo.e, model.realmGet$additionalData());
                    builder.C(columnInfo.f, model.realmGet$id());
                    // The list column is rebuilt from the source. A null source list is written as
                    // an empty list, so it removes the stored items rather than keeping them.
                    u0_2 items = model.realmGet$items();
                    if (items != null) {
                        u0_2 managedItems = new u0_2<>();
                        for (int i = 0; i < items.size(); i++) {
                            AudioModel item = (AudioModel) items.get(i);
                            // Each item is looked up in the shared cache first. An item that was
                            // already copied is reused instead of being copied again.
                            AudioModel cachedItem = (AudioModel) cache.get(item);
                            if (cachedItem != null) {
                                managedItems.add(cachedItem);
                            } else {
                                // Uncached items are copied with update forced to true, which
                                // matches this branch, where update is already true. They get the
                                // same cache and flags.
                                managedItems.add(j1_2.c(realm, (j1_2.a_2) realm.t.b(AudioModel.class), item, true, cache, flags));
                            }
                        }
                        builder.u(columnInfo.g, managedItems);
                    } else {
                        builder.u(columnInfo.g, new u0_2<>());
                    }
                    builder.C(columnInfo.h, model.realmGet$activePlaylistId());
                    builder.C(columnInfo.i, model.realmGet$activeItemId());
                    builder.a(columnInfo.j, model.realmGet$markForDeletion());
                    // G() is only called after every column, including the rebuilt list, has been
                    // added. The instance bound to the existing row at the lookup above is what
                    // the caller gets back.
                    builder.G();
                    model = queueProxy;
                } else {
                    // Creation path: the cache is checked once more before any row is made, and a
                    // hit returns the earlier result.
                    rg.i_2 cachedAgain = cache.get(model);
                    if (cachedAgain != null) {
                        model = (QueueModel) cachedAgain;
                    } else {
                        Table table = realm.v0(QueueModel.class);
                        // Only scalar columns go into the builder here. The items list is filled
                        // after the row exists, through the new instance.
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.C(columnInfo.e, model.realmGet$additionalData());
                        builder.C(columnInfo.f, model.realmGet$id());
                        builder.C(columnInfo.h, model.realmGet$activePlaylistId());
                        builder.C(columnInfo.i, model.realmGet$activeItemId());
                        builder.a(columnInfo.j, model.realmGet$markForDeletion());
                        // E() yields the new row, which is then bound through the context in the
                        // same way as an existing row on the update path.
                        UncheckedRow row = builder.E();
                        a_2.b_2 newContext = (a_2.b_2) contextHolder.get();
                        // The new row is put into the context, the instance is constructed, and
                        // a() is called before any item is copied below.
                        newContext.b(realm, row, realm.t.b(QueueModel.class), false, Collections.emptyList());
                        j2_2 newProxy = new j2_2();
                        newContext.a();
                        // Caching happens before the list is filled, so a lookup of this source
                        // during the item copies below gets the new instance.
                        cache.put(model, newProxy);
                        u0_2 items = model.realmGet$items();
                        if (items != null) {
                            // The list is taken from the new instance and emptied first, so after
                            // the loop it holds exactly the source items in source order.
                            u0_2<AudioModel> managedItems = newProxy.realmGet$items();
                            managedItems.clear();
                            for (int i = 0; i < items.size(); i++) {
                                AudioModel item = (AudioModel) items.get(i);
                                AudioModel cachedItem = (AudioModel) cache.get(item);
                                if (cachedItem != null) {
                                    managedItems.add(cachedItem);
                                } else {
                                    // Here the caller's update flag is passed on rather than true,
                                    // since this creation path runs for both flag values,
                                    // including update=true with no matching row.
                                    managedItems.add(j1_2.c(realm, (j1_2.a_2) realm.t.b(AudioModel.class), item, update, cache, flags));
                                }
                            }
                        }
                        model = newProxy;
                    }
                }
            }
            // model now holds the cached result, the instance bound to the updated row, or the
            // newly created instance, cast back to the resolved class.
            return (E) clazz.cast(model);
        }
        // PlaylistModel needs no inline code. The static c helper of its counterpart gets the
        // column info from realm.t.b and the caller's update flag, cache and flags.
        if (clazz.equals(PlaylistModel.class)) {
            return (E) clazz.cast(h2_2.c(realm, (h2_2.a_2) realm.t.b(PlaylistModel.class), (PlaylistModel) obj, update,
                    cache, flags));
        }
        // Same steps as the QueueModel branch, with a list of PlaylistModel items. The container
        // has only additionalData and id as scalar columns, and both are written on both paths.
        if (clazz.equals(PlaylistContainerModel.class)) {
            // Columns used below: e additionalData, f the id used for lookups, g the PlaylistModel
            // list.
            f2_2.a_2 columnInfo = (f2_2.a_2) realm.t.b(PlaylistContainerModel.class);
            PlaylistContainerModel model = (PlaylistContainerModel) obj;
            OsObjectSchemaInfo expectedInfo = f2_2.m;
            if (model instanceof rg.i_2 && !a1_2.d(model)) {
                rg.i_2 proxy = (rg.i_2) model;
                if (proxy.b().d != null) {
                    a_2 otherRealm = proxy.b().d;
                    if (otherRealm.k != realm.k) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.l.c.equals(realm.l.c)) {
                        return (E) clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = a_2.s;
            a_2.b_2 objectContext = (a_2.b_2) contextHolder.get();
            rg.i_2 cached = cache.get(model);
            if (cached != null) {
                model = (PlaylistContainerModel) cached;
            } else {
                boolean updateExisting;
                // As for QueueModel, the update path is only taken when update is true and table.g
                // finds the id in column f. A result of -1 falls back to creation.
                if (update) {
                    Table table = realm.v0(PlaylistContainerModel.class);
                    long rowIndex = table.g(columnInfo.f, model.realmGet$id());
                    if (rowIndex == -1L) {
                        updateExisting = false;
                    } else {
                        try {
                            objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                            playlistContainerProxy = new f2_2();
                            cache.put(model, playlistContainerProxy);
                        } finally {
                            objectContext.a();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                if (updateExisting) {
                    Table table = realm.v0(PlaylistContainerModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.C(columnInfo.e, model.realmGet$additionalData());
                    builder.C(columnInfo.f, model.realmGet$id());
                    // A null items list is written as an empty list, so the stored playlists of
                    // the existing row are removed, not kept.
                    u0_2 items = model.realmGet$items();
                    if (items != null) {
                        u0_2 managedItems = new u0_2<>();
                        for (int i = 0; i < items.size(); i++) {
                            PlaylistModel item = (PlaylistModel) items.get(i);
                            PlaylistModel cachedItem = (PlaylistModel) cache.get(item);
                            if (cachedItem != null) {
                                managedItems.add(cachedItem);
                            } else {
                                // Nested playlists are copied with update forced to true, which
                                // matches this branch.
                                managedItems.add(h2_2.c(realm, (h2_2.a_2) realm.t.b(PlaylistModel.class), item, true, cache, flags));
                            }
                        }
                        builder.u(columnInfo.g, managedItems);
                    } else {
                        builder.u(columnInfo.g, new u0_2<>());
                    }
                    builder.G();
                    // The instance bound at the lookup above is returned. This line is only
                    // reached after that assignment, because updateExisting is true only when a
                    // row was found.
                    model = playlistContainerProxy;
                } else {
                    rg.i_2 cachedAgain = cache.get(model);
                    if (cachedAgain != null) {
                        model = (PlaylistContainerModel) cachedAgain;
                    } else {
                        Table table = realm.v0(PlaylistContainerModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.C(columnInfo.e, model.realmGet$additionalData());
                        builder.C(columnInfo.f, model.realmGet$id());
                        UncheckedRow row = builder.E();
                        a_2.b_2 newContext = (a_2.b_2) contextHolder.get();
                        newContext.b(realm, row, realm.t.b(PlaylistContainerModel.class), false, Collections.emptyList());
                        f2_2 newProxy = new f2_2();
                        newContext.a();
                        // Cached before the playlists are copied, so a later lookup of this source
                        // in the same call tree resolves to the new instance.
                        cache.put(model, newProxy);
                        u0_2 items = model.realmGet$items();
                        if (items != null) {
                            u0_2<PlaylistModel> managedItems = newProxy.realmGet$items();
                            managedItems.clear();
                            for (int i = 0; i < items.size(); i++) {
                                PlaylistModel item = (PlaylistModel) items.get(i);
                                PlaylistModel cachedItem = (PlaylistModel) cache.get(item);
                                if (cachedItem != null) {
                                    managedItems.add(cachedItem);
                                } else {
                                    // The caller's flag is passed on here, as in the QueueModel
                                    // creation path.
                                    managedItems.add(h2_2.c(realm, (h2_2.a_2) realm.t.b(PlaylistModel.class), item, update, cache, flags));
                                }
                            }
                        }
                        model = newProxy;
                    }
                }
            }
            return (E) clazz.cast(model);
        }
        // OrganizationsContainer adds the string columns self and tracking (g and h) and keeps its
        // OrganizationModel list in column i. Its list column therefore differs from the g used by
        // the two containers above.
        if (clazz.equals(OrganizationsContainer.class)) {
            // Columns used below: e additionalData, f id, g self, h tracking, i the
            // OrganizationModel list.
            d2_2.a_2 columnInfo = (d2_2.a_2) realm.t.b(OrganizationsContainer.class);
            OrganizationsContainer container = (OrganizationsContainer) obj;
            OsObjectSchemaInfo expectedInfo = d2_2.m;
            if (container instanceof rg.i_2 && !a1_2.d(container)) {
                rg.i_2 proxy = (rg.i_2) container;
                if (proxy.b().d != null) {
                    a_2 otherRealm = proxy.b().d;
                    if (otherRealm.k != realm.k) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.l.c.equals(realm.l.c)) {
                        return (E) clazz.cast(container);
                    }
                }
            }
            ThreadLocal contextHolder = a_2.s;
            a_2.b_2 objectContext = (a_2.b_2) contextHolder.get();
            rg.i_2 cached = cache.get(container);
            if (cached != null) {
                container = (OrganizationsContainer) cached;
            } else {
                boolean updateExisting;
                if (update) {
                    Table table = realm.v0(OrganizationsContainer.class);
                    long rowIndex = table.g(columnInfo.f, container.realmGet$id());
                    if (rowIndex == -1L) {
                        updateExisting = false;
                    } else {
                        try {
                            objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                            organizationsProxy = new d2_2();
                            cache.put(container, organizationsProxy);
                        } finally {
                            objectContext.a();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                if (updateExisting) {
                    Table table = realm.v0(OrganizationsContainer.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.C(columnInfo.e, container.realmGet$additionalData());
                    builder.C(columnInfo.f, container.realmGet$id());
                    builder.C(columnInfo.g, container.realmGet$self());
                    builder.C(columnInfo.h, container.realmGet$tracking());
                    u0_2 items = container.realmGet$items();
                    if (items != null) {
                        u0_2 managedItems = new u0_2<>();
                        for (int i = 0; i < items.size(); i++) {
                            OrganizationModel item = (OrganizationModel) items.get(i);
                            OrganizationModel cachedItem = (OrganizationModel) cache.get(item);
                            if (cachedItem != null) {
                                managedItems.add(cachedItem);
                            } else {
                                managedItems.add(b2_2.c(realm, (b2_2.a_2) realm.t.b(OrganizationModel.class), item, true, cache, flags));
                            }
                        }
                        builder.u(columnInfo.i, managedItems);
                    } else {
                        // A null source list is written as empty, as in the branches above.
                        builder.u(columnInfo.i, new u0_2<>());
                    }
                    builder.G();
                    container = organizationsProxy;
                } else {
                    rg.i_2 cachedAgain = cache.get(container);
                    if (cachedAgain != null) {
                        container = (OrganizationsContainer) cachedAgain;
                    } else {
                        Table table = realm.v0(OrganizationsContainer.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.C(columnInfo.e, container.realmGet$additionalData());
                        builder.C(columnInfo.f, container.realmGet$id());
                        builder.C(columnInfo.g, container.realmGet$self());
                        builder.C(columnInfo.h, container.realmGet$tracking());
                        UncheckedRow row = builder.E();
                        a_2.b_2 newContext = (a_2.b_2) contextHolder.get();
                        newContext.b(realm, row, realm.t.b(OrganizationsContainer.class), false, Collections.emptyList());
                        d2_2 newProxy = new d2_2();
                        newContext.a();
                        cache.put(container, newProxy);
                        u0_2 items = container.realmGet$items();
                        // On the creation path the list is filled through the new instance after
                        // it is cached; nested organizations are copied with the caller's flag.
                        if (items != null) {
                            u0_2<OrganizationModel> managedItems = newProxy.realmGet$items();
                            managedItems.clear();
                            for (int i = 0; i < items.size(); i++) {
                                OrganizationModel item = (OrganizationModel) items.get(i);
                                OrganizationModel cachedItem = (OrganizationModel) cache.get(item);
                                if (cachedItem != null) {
                                    managedItems.add(cachedItem);
                                } else {
                                    managedItems.add(b2_2.c(realm, (b2_2.a_2) realm.t.b(OrganizationModel.class), item, update, cache,
                                            flags));
                                }
                            }
                        }
                        container = newProxy;
                    }
                }
            }
            return (E) clazz.cast(container);
        }
        // OrganizationModel is delegated to its counterpart's static c helper, with the same
        // arguments as PlaylistModel.
        if (clazz.equals(OrganizationModel.class)) {
            return (E) clazz.cast(b2_2.c(realm, (b2_2.a_2) realm.t.b(OrganizationModel.class), (OrganizationModel) obj,
                    update, cache, flags));
        }
        // HomePageModel follows the same steps. Its list is sections (PageSection) in column i,
        // and it has a long lastRefreshTime in column j, written with builder.f on both paths.
        if (clazz.equals(HomePageModel.class)) {
            // Columns used below: e additionalData, f id, g self, h tracking, i sections, j
            // lastRefreshTime.
            z1_2.a_2 columnInfo = (z1_2.a_2) realm.t.b(HomePageModel.class);
            HomePageModel model = (HomePageModel) obj;
            OsObjectSchemaInfo expectedInfo = z1_2.m;
            if (model instanceof rg.i_2 && !a1_2.d(model)) {
                rg.i_2 proxy = (rg.i_2) model;
                if (proxy.b().d != null) {
                    a_2 otherRealm = proxy.b().d;
                    if (otherRealm.k != realm.k) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.l.c.equals(realm.l.c)) {
                        return (E) clazz.cast(model);
                    }
                }
            }
            ThreadLocal contextHolder = a_2.s;
            a_2.b_2 objectContext = (a_2.b_2) contextHolder.get();
            rg.i_2 cached = cache.get(model);
            if (cached != null) {
                model = (HomePageModel) cached;
            } else {
                boolean updateExisting;
                if (update) {
                    Table table = realm.v0(HomePageModel.class);
                    long rowIndex = table.g(columnInfo.f, model.realmGet$id());
                    if (rowIndex == -1L) {
                        updateExisting = false;
                    } else {
                        try {
                            objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                            homePageProxy = new z1_2();
                            cache.put(model, homePageProxy);
                        } finally {
                            objectContext.a();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                if (updateExisting) {
                    Table table = realm.v0(HomePageModel.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.C(columnInfo.e, model.realmGet$additionalData());
                    builder.C(columnInfo.f, model.realmGet$id());
                    builder.C(columnInfo.g, model.realmGet$self());
                    builder.C(columnInfo.h, model.realmGet$tracking());
                    u0_2 sections = model.realmGet$sections();
                    if (sections != null) {
                        u0_2 managedSections = new u0_2<>();
                        for (int i = 0; i < sections.size(); i++) {
                            PageSection section = (PageSection) sections.get(i);
                            PageSection cachedSection = (PageSection) cache.get(section);
                            if (cachedSection != null) {
                                managedSections.add(cachedSection);
                            } else {
                                managedSections.add(r1_2.c(realm, (r1_2.a_2) realm.t.b(PageSection.class), section, true, cache, flags));
                            }
                        }
                        builder.u(columnInfo.i, managedSections);
                    } else {
                        builder.u(columnInfo.i, new u0_2<>());
                    }
                    // lastRefreshTime is written on the update path after the sections, along with
                    // everything else, before G() runs.
                    builder.f(columnInfo.j, model.realmGet$lastRefreshTime());
                    builder.G();
                    model = homePageProxy;
                } else {
                    rg.i_2 cachedAgain = cache.get(model);
                    if (cachedAgain != null) {
                        model = (HomePageModel) cachedAgain;
                    } else {
                        Table table = realm.v0(HomePageModel.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.C(columnInfo.e, model.realmGet$additionalData());
                        builder.C(columnInfo.f, model.realmGet$id());
                        builder.C(columnInfo.g, model.realmGet$self());
                        builder.C(columnInfo.h, model.realmGet$tracking());
                        // On the creation path lastRefreshTime goes into the builder with the
                        // other scalars, before E() creates the row. Only the sections are filled
                        // afterwards.
                        builder.f(columnInfo.j, model.realmGet$lastRefreshTime());
                        UncheckedRow row = builder.E();
                        a_2.b_2 newContext = (a_2.b_2) contextHolder.get();
                        newContext.b(realm, row, realm.t.b(HomePageModel.class), false, Collections.emptyList());
                        z1_2 newProxy = new z1_2();
                        newContext.a();
                        cache.put(model, newProxy);
                        u0_2 sections = model.realmGet$sections();
                        if (sections != null) {
                            u0_2<PageSection> managedSections = newProxy.realmGet$sections();
                            managedSections.clear();
                            for (int i = 0; i < sections.size(); i++) {
                                PageSection section = (PageSection) sections.get(i);
                                PageSection cachedSection = (PageSection) cache.get(section);
                                if (cachedSection != null) {
                                    managedSections.add(cachedSection);
                                } else {
                                    // Sections are copied with the caller's update flag, and
                                    // uncached ones go through r1_2.c.
                                    managedSections.add(r1_2.c(realm, (r1_2.a_2) realm.t.b(PageSection.class), section, update, cache, flags));
                                }
                            }
                        }
                        model = newProxy;
                    }
                }
            }
            return (E) clazz.cast(model);
        }
        // Teaser, PublicationService, ProgramSet, PageSection, EditorialCollection and
        // EditorialCategory are all delegated to static helpers of their counterparts.
        if (clazz.equals(Teaser.class)) {
            return (E) clazz.cast(x1_2.c(realm, (x1_2.a_2) realm.t.b(Teaser.class), (Teaser) obj, update, cache, flags));
        }
        if (clazz.equals(PublicationService.class)) {
            return (E) clazz.cast(v1_2.c(realm, (v1_2.a_2) realm.t.b(PublicationService.class),
                    (PublicationService) obj, update, cache, flags));
        }
        // ProgramSet's helper is named e rather than c, but it takes the same arguments.
        if (clazz.equals(ProgramSet.class)) {
            return (E) clazz.cast(t1_2.e(realm, (t1_2.a_2) realm.t.b(ProgramSet.class), (ProgramSet) obj, update, cache, flags));
        }
        if (clazz.equals(PageSection.class)) {
            return (E) clazz.cast(r1_2.c(realm, (r1_2.a_2) realm.t.b(PageSection.class), (PageSection) obj, update, cache,
                    flags));
        }
        if (clazz.equals(EditorialCollection.class)) {
            return (E) clazz.cast(p1_2.c(realm, (p1_2.a_2) realm.t.b(EditorialCollection.class),
                    (EditorialCollection) obj, update, cache, flags));
        }
        if (clazz.equals(EditorialCategory.class)) {
            return (E) clazz.cast(n1_2.c(realm, (n1_2.a_2) realm.t.b(EditorialCategory.class), (EditorialCategory) obj,
                    update, cache, flags));
        }
        // CategoryOverview has the same shape as OrganizationsContainer: self and tracking in g
        // and h, and a list in column i, here holding EditorialCategory items.
        if (clazz.equals(CategoryOverview.class)) {
            // Columns used below: e additionalData, f id, g self, h tracking, i the
            // EditorialCategory list.
            l1_2.a_2 columnInfo = (l1_2.a_2) realm.t.b(CategoryOverview.class);
            CategoryOverview overview = (CategoryOverview) obj;
            OsObjectSchemaInfo expectedInfo = l1_2.m;
            if (overview instanceof rg.i_2 && !a1_2.d(overview)) {
                rg.i_2 proxy = (rg.i_2) overview;
                if (proxy.b().d != null) {
                    a_2 otherRealm = proxy.b().d;
                    if (otherRealm.k != realm.k) {
                        throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
                    }
                    if (otherRealm.l.c.equals(realm.l.c)) {
                        return (E) clazz.cast(overview);
                    }
                }
            }
            ThreadLocal contextHolder = a_2.s;
            a_2.b_2 objectContext = (a_2.b_2) contextHolder.get();
            rg.i_2 cached = cache.get(overview);
            if (cached != null) {
                overview = (CategoryOverview) cached;
            } else {
                boolean updateExisting;
                if (update) {
                    Table table = realm.v0(CategoryOverview.class);
                    long rowIndex = table.g(columnInfo.f, overview.realmGet$id());
                    if (rowIndex == -1L) {
                        updateExisting = false;
                    } else {
                        try {
                            objectContext.b(realm, table.q(rowIndex), columnInfo, false, Collections.emptyList());
                            overviewProxy = new l1_2();
                            cache.put(overview, overviewProxy);
                        } finally {
                            objectContext.a();
                        }
                        updateExisting = update;
                    }
                } else {
                    updateExisting = update;
                }
                if (updateExisting) {
                    Table table = realm.v0(CategoryOverview.class);
                    OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                    builder.C(columnInfo.e, overview.realmGet$additionalData());
                    builder.C(columnInfo.f, overview.realmGet$id());
                    builder.C(columnInfo.g, overview.realmGet$self());
                    builder.C(columnInfo.h, overview.realmGet$tracking());
                    u0_2 items = overview.realmGet$items();
                    if (items != null) {
                        u0_2 managedItems = new u0_2<>();
                        for (int i = 0; i < items.size(); i++) {
                            EditorialCategory category = (EditorialCategory) items.get(i);
                            EditorialCategory cachedCategory = (EditorialCategory) cache.get(category);
                            if (cachedCategory != null) {
                                managedItems.add(cachedCategory);
                            } else {
                                // Nested categories on the update path are copied through n1_2.c
                                // with update true.
                                managedItems.add(n1_2.c(realm, (n1_2.a_2) realm.t.b(EditorialCategory.class), category, true, cache,
                                        flags));
                            }
                        }
                        builder.u(columnInfo.i, managedItems);
                    } else {
                        builder.u(columnInfo.i, new u0_2<>());
                    }
                    builder.G();
                    overview = overviewProxy;
                } else {
                    rg.i_2 cachedAgain = cache.get(overview);
                    if (cachedAgain != null) {
                        overview = (CategoryOverview) cachedAgain;
                    } else {
                        Table table = realm.v0(CategoryOverview.class);
                        OsObjectBuilder builder = new OsObjectBuilder(table, flags);
                        builder.C(columnInfo.e, overview.realmGet$additionalData());
                        builder.C(columnInfo.f, overview.realmGet$id());
                        builder.C(columnInfo.g, overview.realmGet$self());
                        builder.C(columnInfo.h, overview.realmGet$tracking());
                        UncheckedRow row = builder.E();
                        a_2.b_2 newContext = (a_2.b_2) contextHolder.get();
                        newContext.b(realm, row, realm.t.b(CategoryOverview.class), false, Collections.emptyList());
                        l1_2 newProxy = new l1_2();
                        newContext.a();
                        cache.put(overview, newProxy);
                        u0_2 items = overview.realmGet$items();
                        if (items != null) {
                            u0_2<EditorialCategory> managedItems = newProxy.realmGet$items();
                            managedItems.clear();
                            for (int i = 0; i < items.size(); i++) {
                                EditorialCategory category = (EditorialCategory) items.get(i);
                                EditorialCategory cachedCategory = (EditorialCategory) cache.get(category);
                                if (cachedCategory != null) {
                                    managedItems.add(cachedCategory);
                                } else {
                                    // Nested categories on the creation path are copied with the
                                    // caller's flag.
                                    managedItems.add(n1_2.c(realm, (n1_2.a_2) realm.t.b(EditorialCategory.class), category, update, cache,
                                            flags));
                                }
                            }
                        }
                        overview = newProxy;
                    }
                }
            }
            return (E) clazz.cast(overview);
        }
        // AudioModel is checked last. A class equal to none of the 14 reaches rg.j_2.g, and the
        // exception it returns is thrown.
        if (!clazz.equals(AudioModel.class)) {
            throw rg.j_2.g(clazz);
        }
        return (E) clazz.cast(j1_2.c(realm, (j1_2.a_2) realm.t.b(AudioModel.class), (AudioModel) obj, update, cache, flags));
    }

    /**
     * Builds a new column-info object for the class from schemaInfo on every call; nothing is
     * cached here. A null class fails at once with the NullPointerException below, and an unknown
     * class gets the rg.j_2.g exception.
     */
    @Override
    public final rg.c_2 b(Class<? extends x0_2> clazz, OsSchemaInfo schemaInfo) {
        // requireNonNull runs before any comparison, so a null class never reaches equals.
        Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
        if (clazz.equals(QueueModel.class)) {
            OsObjectSchemaInfo expectedInfo = j2_2.m;
            return new j2_2.a_2(schemaInfo);
        }
        if (clazz.equals(PlaylistModel.class)) {
            OsObjectSchemaInfo expectedInfo = h2_2.m;
            return new h2_2.a_2(schemaInfo);
        }
        if (clazz.equals(PlaylistContainerModel.class)) {
            OsObjectSchemaInfo expectedInfo = f2_2.m;
            return new f2_2.a_2(schemaInfo);
        }
        if (clazz.equals(OrganizationsContainer.class)) {
            OsObjectSchemaInfo expectedInfo = d2_2.m;
            return new d2_2.a_2(schemaInfo);
        }
        if (clazz.equals(OrganizationModel.class)) {
            OsObjectSchemaInfo expectedInfo = b2_2.m;
            return new b2_2.a_2(schemaInfo);
        }
        if (clazz.equals(HomePageModel.class)) {
            OsObjectSchemaInfo expectedInfo = z1_2.m;
            return new z1_2.a_2(schemaInfo);
        }
        if (clazz.equals(Teaser.class)) {
            // Teaser, PublicationService, ProgramSet and AudioModel keep their static schema info
            // in a field named l. The other ten classes use m, and f() reads the same fields.
            OsObjectSchemaInfo expectedInfo = x1_2.l;
            return new x1_2.a_2(schemaInfo);
        }
        if (clazz.equals(PublicationService.class)) {
            OsObjectSchemaInfo expectedInfo = v1_2.l;
            return new v1_2.a_2(schemaInfo);
        }
        if (clazz.equals(ProgramSet.class)) {
            OsObjectSchemaInfo expectedInfo = t1_2.l;
            return new t1_2.a_2(schemaInfo);
        }
        if (clazz.equals(PageSection.class)) {
            OsObjectSchemaInfo expectedInfo = r1_2.m;
            return new r1_2.a_2(schemaInfo);
        }
        if (clazz.equals(EditorialCollection.class)) {
            OsObjectSchemaInfo expectedInfo = p1_2.m;
            return new p1_2.a_2(schemaInfo);
        }
        if (clazz.equals(EditorialCategory.class)) {
            OsObjectSchemaInfo expectedInfo = n1_2.m;
            return new n1_2.a_2(schemaInfo);
        }
        if (clazz.equals(CategoryOverview.class)) {
            OsObjectSchemaInfo expectedInfo = l1_2.m;
            return new l1_2.a_2(schemaInfo);
        }
        // As in a(), AudioModel is the last check, and anything else throws.
        if (!clazz.equals(AudioModel.class)) {
            throw rg.j_2.g(clazz);
        }
        OsObjectSchemaInfo expectedInfo = j1_2.l;
        return new j1_2.a_2(schemaInfo);
    }

    /**
     * Builds a detached copy of realmObject out of plain model objects created with new.
     * QueueModel, PlaylistContainerModel, OrganizationsContainer, HomePageModel and
     * CategoryOverview are copied inline; the others go to their counterpart's static d helper (f
     * for ProgramSet).
     */
    @Override
    public final x0_2 c(x0_2 realmObject, Map cache) {
        // The class is always taken from getSuperclass(), unlike a(). An argument whose direct
        // superclass is not one of the model classes ends in the rg.j_2.g exception.
        Class<?> clazz = realmObject.getClass().getSuperclass();
        boolean isQueueModel = clazz.equals(QueueModel.class);
        // i is the index of whichever list loop below runs. Only one branch runs per call, so it
        // starts at 0 each time.
        int i = 0;
        if (isQueueModel) {
            // The cache argument is cast to HashMap keyed by source object, so callers must pass a
            // HashMap. The same map is handed to the nested item copies.
            k2_2 source = (QueueModel) realmObject;
            OsObjectSchemaInfo expectedInfo = j2_2.m;
            HashMap detachedCache = (HashMap) cache;
            // Each cache entry pairs an int a with the detached object b.
            rg.i_2.a_2 cacheData = (rg.i_2.a_2) detachedCache.get(source);
            QueueModel model;
            // On the first visit a new QueueModel is made and registered with 0 before any field
            // is copied. A lookup of this same source during the item loop therefore finds this
            // object.
            if (cacheData == null) {
                model = new QueueModel();
                detachedCache.put(source, new rg.i_2.a_2<>(0, model));
            } else {
                // An entry whose a is 0 or less is returned as it stands, without copying fields
                // again. An entry with a larger value is reused, set to 0 and refilled. Example:
                // an entry stored with 1 is refilled here and left at 0, so any further visit
                // returns it at once.
                if (cacheData.a <= 0) {
                    model = (QueueModel) cacheData.b;
                    return (x0_2) clazz.cast(model);
                }
                model = (QueueModel) cacheData.b;
                cacheData.a = 0;
            }
            l0_2 sourceRealm = (l0_2) ((rg.i_2) source).b().d;
            model.realmSet$additionalData(source.realmGet$additionalData());
            model.realmSet$id(source.realmGet$id());
            // The source list is read and its size taken without a null check, so it must be
            // non-null here. The detached copy gets a new list, which is set on the model before
            // it is filled.
            u0_2<AudioModel> sourceItems = source.realmGet$items();
            u0_2<AudioModel> detachedItems = new u0_2<>();
            model.realmSet$items(detachedItems);
            int size = sourceItems.size();
            for (; i < size; i++) {
                // Each element is detached through j1_2.d with 1 and the same cache, in source
                // order. For a list of 3 the loop runs with i = 0, 1, 2.
                detachedItems.add(j1_2.d(sourceItems.get(i), 1, cache));
            }
            model.realmSet$activePlaylistId(source.realmGet$activePlaylistId());
            model.realmSet$activeItemId(source.realmGet$activeItemId());
            model.realmSet$markForDeletion(source.realmGet$markForDeletion());
            return (x0_2) clazz.cast(model);
        }
        // Delegated classes get 0 as the integer argument, while list items in the inline branches
        // get 1.
        if (clazz.equals(PlaylistModel.class)) {
            return (x0_2) clazz.cast(h2_2.d((PlaylistModel) realmObject, 0, cache));
        }
        if (clazz.equals(PlaylistContainerModel.class)) {
            // Same pattern for PlaylistContainerModel: additionalData and id, then a detached copy
            // of each PlaylistModel item through h2_2.d with 1.
            g2_2 source = (PlaylistContainerModel) realmObject;
            OsObjectSchemaInfo expectedInfo = f2_2.m;
            HashMap detachedCache = (HashMap) cache;
            rg.i_2.a_2 cacheData = (rg.i_2.a_2) detachedCache.get(source);
            PlaylistContainerModel model;
            if (cacheData == null) {
                model = new PlaylistContainerModel();
                detachedCache.put(source, new rg.i_2.a_2<>(0, model));
            } else {
                if (cacheData.a <= 0) {
                    model = (PlaylistContainerModel) cacheData.b;
                    return (x0_2) clazz.cast(model);
                }
                model = (PlaylistContainerModel) cacheData.b;
                cacheData.a = 0;
            }
            l0_2 sourceRealm = (l0_2) ((rg.i_2) source).b().d;
            model.realmSet$additionalData(source.realmGet$additionalData());
            model.realmSet$id(source.realmGet$id());
            u0_2<PlaylistModel> sourceItems = source.realmGet$items();
            u0_2<PlaylistModel> detachedItems = new u0_2<>();
            model.realmSet$items(detachedItems);
            int size = sourceItems.size();
            for (; i < size; i++) {
                // The copied list keeps the order and length of the source list.
                detachedItems.add(h2_2.d(sourceItems.get(i), 1, cache));
            }
            return (x0_2) clazz.cast(model);
        }
        if (clazz.equals(OrganizationsContainer.class)) {
            // Same pattern for OrganizationsContainer, which copies self and tracking as well and
            // detaches each OrganizationModel item through b2_2.d.
            e2_2 source = (OrganizationsContainer) realmObject;
            OsObjectSchemaInfo expectedInfo = d2_2.m;
            HashMap detachedCache = (HashMap) cache;
            rg.i_2.a_2 cacheData = (rg.i_2.a_2) detachedCache.get(source);
            OrganizationsContainer container;
            if (cacheData == null) {
                container = new OrganizationsContainer();
                detachedCache.put(source, new rg.i_2.a_2<>(0, container));
            } else {
                if (cacheData.a <= 0) {
                    container = (OrganizationsContainer) cacheData.b;
                    return (x0_2) clazz.cast(container);
                }
                container = (OrganizationsContainer) cacheData.b;
                cacheData.a = 0;
            }
            l0_2 sourceRealm = (l0_2) ((rg.i_2) source).b().d;
            container.realmSet$additionalData(source.realmGet$additionalData());
            container.realmSet$id(source.realmGet$id());
            container.realmSet$self(source.realmGet$self());
            container.realmSet$tracking(source.realmGet$tracking());
            u0_2<OrganizationModel> sourceItems = source.realmGet$items();
            u0_2<OrganizationModel> detachedItems = new u0_2<>();
            container.realmSet$items(detachedItems);
            int size = sourceItems.size();
            for (; i < size; i++) {
                detachedItems.add(b2_2.d(sourceItems.get(i), 1, cache));
            }
            return (x0_2) clazz.cast(container);
        }
        if (clazz.equals(OrganizationModel.class)) {
            return (x0_2) clazz.cast(b2_2.d((OrganizationModel) realmObject, 0, cache));
        }
        if (clazz.equals(HomePageModel.class)) {
            // HomePageModel copies four strings, then detaches each section through r1_2.d, then
            // copies lastRefreshTime.
            a2_2 source = (HomePageModel) realmObject;
            OsObjectSchemaInfo expectedInfo = z1_2.m;
            HashMap detachedCache = (HashMap) cache;
            rg.i_2.a_2 cacheData = (rg.i_2.a_2) detachedCache.get(source);
            HomePageModel model;
            if (cacheData == null) {
                model = new HomePageModel();
                detachedCache.put(source, new rg.i_2.a_2<>(0, model));
            } else {
                if (cacheData.a <= 0) {
                    model = (HomePageModel) cacheData.b;
                    return (x0_2) clazz.cast(model);
                }
                model = (HomePageModel) cacheData.b;
                cacheData.a = 0;
            }
            l0_2 sourceRealm = (l0_2) ((rg.i_2) source).b().d;
            model.realmSet$additionalData(source.realmGet$additionalData());
            model.realmSet$id(source.realmGet$id());
            model.realmSet$self(source.realmGet$self());
            model.realmSet$tracking(source.realmGet$tracking());
            u0_2<PageSection> sourceSections = source.realmGet$sections();
            u0_2<PageSection> detachedSections = new u0_2<>();
            model.realmSet$sections(detachedSections);
            int size = sourceSections.size();
            for (; i < size; i++) {
                detachedSections.add(r1_2.d(sourceSections.get(i), 1, cache));
            }
            // lastRefreshTime is copied after the sections; since each setter only writes its own
            // field, the order does not change the result.
            model.realmSet$lastRefreshTime(source.realmGet$lastRefreshTime());
            return (x0_2) clazz.cast(model);
        }
        if (clazz.equals(Teaser.class)) {
            return (x0_2) clazz.cast(x1_2.d((Teaser) realmObject, 0, cache));
        }
        if (clazz.equals(PublicationService.class)) {
            return (x0_2) clazz.cast(v1_2.d((PublicationService) realmObject, 0, cache));
        }
        if (clazz.equals(ProgramSet.class)) {
            // ProgramSet's detach helper is f, not d, but it takes the same arguments.
            return (x0_2) clazz.cast(t1_2.f((ProgramSet) realmObject, 0, cache));
        }
        if (clazz.equals(PageSection.class)) {
            return (x0_2) clazz.cast(r1_2.d((PageSection) realmObject, 0, cache));
        }
        if (clazz.equals(EditorialCollection.class)) {
            return (x0_2) clazz.cast(p1_2.d((EditorialCollection) realmObject, 0, cache));
        }
        if (clazz.equals(EditorialCategory.class)) {
            return (x0_2) clazz.cast(n1_2.d((EditorialCategory) realmObject, 0, cache));
        }
        if (clazz.equals(CategoryOverview.class)) {
            // CategoryOverview mirrors OrganizationsContainer, with EditorialCategory items
            // detached through n1_2.d.
            m1_2 source = (CategoryOverview) realmObject;
            OsObjectSchemaInfo expectedInfo = l1_2.m;
            HashMap detachedCache = (HashMap) cache;
            rg.i_2.a_2 cacheData = (rg.i_2.a_2) detachedCache.get(source);
            CategoryOverview overview;
            if (cacheData == null) {
                overview = new CategoryOverview();
                detachedCache.put(source, new rg.i_2.a_2<>(0, overview));
            } else {
                if (cacheData.a <= 0) {
                    overview = (CategoryOverview) cacheData.b;
                    return (x0_2) clazz.cast(overview);
                }
                overview = (CategoryOverview) cacheData.b;
                cacheData.a = 0;
            }
            l0_2 sourceRealm = (l0_2) ((rg.i_2) source).b().d;
            overview.realmSet$additionalData(source.realmGet$additionalData());
            overview.realmSet$id(source.realmGet$id());
            overview.realmSet$self(source.realmGet$self());
            overview.realmSet$tracking(source.realmGet$tracking());
            u0_2<EditorialCategory> sourceItems = source.realmGet$items();
            u0_2<EditorialCategory> detachedItems = new u0_2<>();
            overview.realmSet$items(detachedItems);
            int size = sourceItems.size();
            for (; i < size; i++) {
                // Each category goes through n1_2.d with 1 and the shared cache.
                detachedItems.add(n1_2.d(sourceItems.get(i), 1, cache));
            }
            return (x0_2) clazz.cast(overview);
        }
        // AudioModel is last; any other superclass throws.
        if (!clazz.equals(AudioModel.class)) {
            throw rg.j_2.g(clazz);
        }
        return (x0_2) clazz.cast(j1_2.d((AudioModel) realmObject, 0, cache));
    }

    /**
     * Creates or updates one object from a JSON object. For the five inline classes, the row is
     * found by the string value of "id" in column f. A found row is updated; otherwise a new
     * object with that id is created through realm.j0. After that, each key present in the JSON
     * overwrites its field, and absent keys leave the field as it was.
     */
    @Override
    public final x0_2 d(Class clazz, l0_2 realm, JSONObject json) throws JSONException {
        if (clazz.equals(QueueModel.class)) {
            OsObjectSchemaInfo expectedInfo = j2_2.m;
            // At most one name is ever added (the list field), hence the capacity of 1.
            ArrayList excludeFields = new ArrayList<>(1);
            Table table = realm.v0(QueueModel.class);
            long pkColumnKey = ((j2_2.a_2) realm.t.b(QueueModel.class)).f;
            long rowIndex;
            // In org.json, isNull is true both for a missing "id" key and for an explicit null, so
            // either case skips the lookup and treats the object as new.
            if (!json.isNull("id")) {
                rowIndex = table.g(pkColumnKey, json.getString("id"));
            } else {
                rowIndex = -1L;
            }
            j2_2 proxy;
            // A found row is bound through the context exactly as in a(), with the paired a() call
            // in finally.
            if (rowIndex != -1L) {
                a_2.b_2 objectContext = (a_2.b_2) a_2.s.get();
                try {
                    objectContext.b(realm, table.q(rowIndex), realm.t.b(QueueModel.class), false, Collections.emptyList());
                    proxy = new j2_2();
                } finally {
                    objectContext.a();
                }
            } else {
                proxy = null;
            }
            // Worked cases with no stored row: {"items":[]} without "id" throws the missing-key
            // error; {"id":null} creates an object with a null primary key; {"id":"q1"} creates
            // one with "q1".
            if (proxy == null) {
                // When the JSON carries items, that field name goes into the list passed to
                // realm.j0; the list itself is filled from the JSON further down.
                if (json.has("items")) {
                    excludeFields.add("items");
                }
                if (!json.has("id")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
                if (json.isNull("id")) {
                    proxy = (j2_2) realm.j0(QueueModel.class, null, excludeFields);
                } else {
                    proxy = (j2_2) realm.j0(QueueModel.class, json.getString("id"), excludeFields);
                }
            }
            // Every optional string field follows one rule: an absent key leaves the field
            // untouched, a JSON null sets it to null, and any other value is stored via getString.
            if (json.has("additionalData")) {
                if (json.isNull("additionalData")) {
                    proxy.realmSet$additionalData(null);
                } else {
                    proxy.realmSet$additionalData(json.getString("additionalData"));
                }
            }
            if (json.has("items")) {
                // An explicit null for items is passed to the setter as null. An array replaces
                // the list contents after clearing it, so {"items":[]} empties the list.
                if (json.isNull("items")) {
                    proxy.realmSet$items(null);
                } else {
                    proxy.realmGet$items().clear();
                    JSONArray jsonArray = json.getJSONArray("items");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        // Each array element is turned into an AudioModel by j1_2.e with the same
                        // realm and appended in array order.
                        AudioModel item = j1_2.e(realm, jsonArray.getJSONObject(i));
                        proxy.realmGet$items().add(item);
                    }
                }
            }
            if (json.has("activePlaylistId")) {
                if (json.isNull("activePlaylistId")) {
                    proxy.realmSet$activePlaylistId(null);
                } else {
                    proxy.realmSet$activePlaylistId(json.getString("activePlaylistId"));
                }
            }
            if (json.has("activeItemId")) {
                if (json.isNull("activeItemId")) {
                    proxy.realmSet$activeItemId(null);
                } else {
                    proxy.realmSet$activeItemId(json.getString("activeItemId"));
                }
            }
            // markForDeletion is non-nullable: an explicit null throws, while an absent key leaves
            // the stored value alone.
            if (json.has("markForDeletion")) {
                if (json.isNull("markForDeletion")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'markForDeletion' to null.");
                }
                proxy.realmSet$markForDeletion(json.getBoolean("markForDeletion"));
            }
            return (x0_2) clazz.cast(proxy);
        }
        // PlaylistModel and the other delegated classes are handled by their counterpart's static
        // e helper (g for ProgramSet).
        if (clazz.equals(PlaylistModel.class)) {
            return (x0_2) clazz.cast(h2_2.e(realm, json));
        }
        // Same steps as QueueModel, with only additionalData and the PlaylistModel items as
        // fields.
        if (clazz.equals(PlaylistContainerModel.class)) {
            OsObjectSchemaInfo expectedInfo = f2_2.m;
            ArrayList excludeFields = new ArrayList<>(1);
            Table table = realm.v0(PlaylistContainerModel.class);
            long pkColumnKey = ((f2_2.a_2) realm.t.b(PlaylistContainerModel.class)).f;
            long rowIndex;
            if (!json.isNull("id")) {
                rowIndex = table.g(pkColumnKey, json.getString("id"));
            } else {
                rowIndex = -1L;
            }
            f2_2 proxy;
            if (rowIndex != -1L) {
                a_2.b_2 objectContext = (a_2.b_2) a_2.s.get();
                try {
                    objectContext.b(realm, table.q(rowIndex), realm.t.b(PlaylistContainerModel.class), false, Collections.emptyList());
                    proxy = new f2_2();
                } finally {
                    objectContext.a();
                }
            } else {
                proxy = null;
            }
            if (proxy == null) {
                if (json.has("items")) {
                    excludeFields.add("items");
                }
                if (!json.has("id")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
                if (json.isNull("id")) {
                    proxy = (f2_2) realm.j0(PlaylistContainerModel.class, null, excludeFields);
                } else {
                    proxy = (f2_2) realm.j0(PlaylistContainerModel.class, json.getString("id"), excludeFields);
                }
            }
            if (json.has("additionalData")) {
                if (json.isNull("additionalData")) {
                    proxy.realmSet$additionalData(null);
                } else {
                    proxy.realmSet$additionalData(json.getString("additionalData"));
                }
            }
            // The PlaylistModel items are replaced wholesale when the key is present, using h2_2.e
            // for each element.
            if (json.has("items")) {
                if (json.isNull("items")) {
                    proxy.realmSet$items(null);
                } else {
                    proxy.realmGet$items().clear();
                    JSONArray jsonArray = json.getJSONArray("items");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PlaylistModel item = h2_2.e(realm, jsonArray.getJSONObject(i));
                        proxy.realmGet$items().add(item);
                    }
                }
            }
            return (x0_2) clazz.cast(proxy);
        }
        // OrganizationsContainer also reads self and tracking, and fills its list with
        // OrganizationModel objects built by b2_2.e.
        if (clazz.equals(OrganizationsContainer.class)) {
            OsObjectSchemaInfo expectedInfo = d2_2.m;
            ArrayList excludeFields = new ArrayList<>(1);
            Table table = realm.v0(OrganizationsContainer.class);
            long pkColumnKey = ((d2_2.a_2) realm.t.b(OrganizationsContainer.class)).f;
            long rowIndex;
            if (!json.isNull("id")) {
                rowIndex = table.g(pkColumnKey, json.getString("id"));
            } else {
                rowIndex = -1L;
            }
            d2_2 proxy;
            if (rowIndex != -1L) {
                a_2.b_2 objectContext = (a_2.b_2) a_2.s.get();
                try {
                    objectContext.b(realm, table.q(rowIndex), realm.t.b(OrganizationsContainer.class), false, Collections.emptyList());
                    proxy = new d2_2();
                } finally {
                    objectContext.a();
                }
            } else {
                proxy = null;
            }
            if (proxy == null) {
                if (json.has("items")) {
                    excludeFields.add("items");
                }
                if (!json.has("id")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
                if (json.isNull("id")) {
                    proxy = (d2_2) realm.j0(OrganizationsContainer.class, null, excludeFields);
                } else {
                    proxy = (d2_2) realm.j0(OrganizationsContainer.class, json.getString("id"), excludeFields);
                }
            }
            if (json.has("additionalData")) {
                if (json.isNull("additionalData")) {
                    proxy.realmSet$additionalData(null);
                } else {
                    proxy.realmSet$additionalData(json.getString("additionalData"));
                }
            }
            // self and tracking follow the same absent, null or string rule as additionalData.
            if (json.has("self")) {
                if (json.isNull("self")) {
                    proxy.realmSet$self(null);
                } else {
                    proxy.realmSet$self(json.getString("self"));
                }
            }
            if (json.has("tracking")) {
                if (json.isNull("tracking")) {
                    proxy.realmSet$tracking(null);
                } else {
                    proxy.realmSet$tracking(json.getString("tracking"));
                }
            }
            if (json.has("items")) {
                if (json.isNull("items")) {
                    proxy.realmSet$items(null);
                } else {
                    proxy.realmGet$items().clear();
                    JSONArray jsonArray = json.getJSONArray("items");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        OrganizationModel item = b2_2.e(realm, jsonArray.getJSONObject(i));
                        proxy.realmGet$items().add(item);
                    }
                }
            }
            return (x0_2) clazz.cast(proxy);
        }
        if (clazz.equals(OrganizationModel.class)) {
            return (x0_2) clazz.cast(b2_2.e(realm, json));
        }
        // HomePageModel puts "sections" in the list passed to realm.j0 and treats lastRefreshTime
        // as a non-nullable long.
        if (clazz.equals(HomePageModel.class)) {
            OsObjectSchemaInfo expectedInfo = z1_2.m;
            ArrayList excludeFields = new ArrayList<>(1);
            Table table = realm.v0(HomePageModel.class);
            long pkColumnKey = ((z1_2.a_2) realm.t.b(HomePageModel.class)).f;
            long rowIndex;
            if (!json.isNull("id")) {
                rowIndex = table.g(pkColumnKey, json.getString("id"));
            } else {
                rowIndex = -1L;
            }
            z1_2 proxy;
            if (rowIndex != -1L) {
                a_2.b_2 objectContext = (a_2.b_2) a_2.s.get();
                try {
                    objectContext.b(realm, table.q(rowIndex), realm.t.b(HomePageModel.class), false, Collections.emptyList());
                    proxy = new z1_2();
                } finally {
                    objectContext.a();
                }
            } else {
                proxy = null;
            }
            if (proxy == null) {
                // Here the list field is sections, not items, so that is the name put in the list.
                if (json.has("sections")) {
                    excludeFields.add("sections");
                }
                if (!json.has("id")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
                if (json.isNull("id")) {
                    proxy = (z1_2) realm.j0(HomePageModel.class, null, excludeFields);
                } else {
                    proxy = (z1_2) realm.j0(HomePageModel.class, json.getString("id"), excludeFields);
                }
            }
            if (json.has("additionalData")) {
                if (json.isNull("additionalData")) {
                    proxy.realmSet$additionalData(null);
                } else {
                    proxy.realmSet$additionalData(json.getString("additionalData"));
                }
            }
            if (json.has("self")) {
                if (json.isNull("self")) {
                    proxy.realmSet$self(null);
                } else {
                    proxy.realmSet$self(json.getString("self"));
                }
            }
            if (json.has("tracking")) {
                if (json.isNull("tracking")) {
                    proxy.realmSet$tracking(null);
                } else {
                    proxy.realmSet$tracking(json.getString("tracking"));
                }
            }
            if (json.has("sections")) {
                if (json.isNull("sections")) {
                    proxy.realmSet$sections(null);
                } else {
                    proxy.realmGet$sections().clear();
                    JSONArray jsonArray = json.getJSONArray("sections");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        PageSection section = r1_2.e(realm, jsonArray.getJSONObject(i));
                        proxy.realmGet$sections().add(section);
                    }
                }
            }
            // getLong reads the value as a long. A JSON null is refused, as for markForDeletion.
            if (json.has("lastRefreshTime")) {
                if (json.isNull("lastRefreshTime")) {
                    throw new IllegalArgumentException("Trying to set non-nullable field 'lastRefreshTime' to null.");
                }
                proxy.realmSet$lastRefreshTime(json.getLong("lastRefreshTime"));
            }
            return (x0_2) clazz.cast(proxy);
        }
        if (clazz.equals(Teaser.class)) {
            return (x0_2) clazz.cast(x1_2.e(realm, json));
        }
        if (clazz.equals(PublicationService.class)) {
            return (x0_2) clazz.cast(v1_2.e(realm, json));
        }
        // ProgramSet uses its helper g, unlike the e used by the other delegated classes.
        if (clazz.equals(ProgramSet.class)) {
            return (x0_2) clazz.cast(t1_2.g(realm, json));
        }
        if (clazz.equals(PageSection.class)) {
            return (x0_2) clazz.cast(r1_2.e(realm, json));
        }
        if (clazz.equals(EditorialCollection.class)) {
            return (x0_2) clazz.cast(p1_2.e(realm, json));
        }
        if (clazz.equals(EditorialCategory.class)) {
            return (x0_2) clazz.cast(n1_2.e(realm, json));
        }
        // CategoryOverview follows the OrganizationsContainer shape, with EditorialCategory items
        // built by n1_2.e.
        if (clazz.equals(CategoryOverview.class)) {
            OsObjectSchemaInfo expectedInfo = l1_2.m;
            ArrayList excludeFields = new ArrayList<>(1);
            Table table = realm.v0(CategoryOverview.class);
            long pkColumnKey = ((l1_2.a_2) realm.t.b(CategoryOverview.class)).f;
            long rowIndex;
            if (!json.isNull("id")) {
                rowIndex = table.g(pkColumnKey, json.getString("id"));
            } else {
                rowIndex = -1L;
            }
            l1_2 proxy;
            if (rowIndex != -1L) {
                a_2.b_2 objectContext = (a_2.b_2) a_2.s.get();
                try {
                    objectContext.b(realm, table.q(rowIndex), realm.t.b(CategoryOverview.class), false, Collections.emptyList());
                    proxy = new l1_2();
                } finally {
                    objectContext.a();
                }
            } else {
                proxy = null;
            }
            if (proxy == null) {
                if (json.has("items")) {
                    excludeFields.add("items");
                }
                if (!json.has("id")) {
                    throw new IllegalArgumentException("JSON object doesn't have the primary key field 'id'.");
                }
                if (json.isNull("id")) {
                    proxy = (l1_2) realm.j0(CategoryOverview.class, null, excludeFields);
                } else {
                    proxy = (l1_2) realm.j0(CategoryOverview.class, json.getString("id"), excludeFields);
                }
            }
            if (json.has("additionalData")) {
                if (json.isNull("additionalData")) {
                    proxy.realmSet$additionalData(null);
                } else {
                    proxy.realmSet$additionalData(json.getString("additionalData"));
                }
            }
            if (json.has("self")) {
                if (json.isNull("self")) {
                    proxy.realmSet$self(null);
                } else {
                    proxy.realmSet$self(json.getString("self"));
                }
            }
            if (json.has("tracking")) {
                if (json.isNull("tracking")) {
                    proxy.realmSet$tracking(null);
                } else {
                    proxy.realmSet$tracking(json.getString("tracking"));
                }
            }
            if (json.has("items")) {
                if (json.isNull("items")) {
                    proxy.realmSet$items(null);
                } else {
                    proxy.realmGet$items().clear();
                    JSONArray jsonArray = json.getJSONArray("items");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        EditorialCategory category = n1_2.e(realm, jsonArray.getJSONObject(i));
                        proxy.realmGet$items().add(category);
                    }
                }
            }
            return (x0_2) clazz.cast(proxy);
        }
        // AudioModel is last; any other class throws before anything is written.
        if (!clazz.equals(AudioModel.class)) {
            throw rg.j_2.g(clazz);
        }
        return (x0_2) clazz.cast(j1_2.e(realm, json));
    }

    /**
     * Builds a new mutable map on every call, pairing each model class with its static schema
     * info. The keys must match MODEL_CLASSES, and the field used for each class (l or m) must
     * match the one read in b().
     */
    @Override
    public final Map<Class<? extends x0_2>, OsObjectSchemaInfo> f() {
        Map<Class<? extends x0_2>, OsObjectSchemaInfo> map = new HashMap<Class<? extends x0_2>, OsObjectSchemaInfo>(14);
        map.put(de.dradefen.audiothek.data.model.queue.QueueModel.class, j2_2.m);
        map.put(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class, h2_2.m);
        map.put(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class, f2_2.m);
        map.put(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class, d2_2.m);
        map.put(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class, b2_2.m);
        map.put(de.dradefen.audiothek.data.model.home.HomePageModel.class, z1_2.m);
        map.put(de.dradefen.audiothek.data.model.Teaser.class, x1_2.l);
        map.put(de.dradefen.audiothek.data.model.PublicationService.class, v1_2.l);
        map.put(de.dradefen.audiothek.data.model.ProgramSet.class, t1_2.l);
        map.put(de.dradefen.audiothek.data.model.PageSection.class, r1_2.m);
        map.put(de.dradefen.audiothek.data.model.EditorialCollection.class, p1_2.m);
        map.put(de.dradefen.audiothek.data.model.EditorialCategory.class, n1_2.m);
        map.put(de.dradefen.audiothek.data.model.CategoryOverview.class, l1_2.m);
        map.put(de.dradefen.audiothek.data.model.AudioModel.class, j1_2.l);
        return map;
    }

    /**
     * Translates a stored class name to its model class by exact, case-sensitive match against the
     * simple class names. Example: "Teaser" gives Teaser.class, while "teaser" or the fully
     * qualified name ends in RealmException.
     */
    @Override
    public final Class<? extends x0_2> e(String className) {
        // Null and the empty string are both rejected with NullPointerException before any
        // comparison.
        if (className == null || className.isEmpty()) {
            throw new NullPointerException("A class extending RealmObject must be provided");
        }
        if (className.equals("QueueModel")) {
            return de.dradefen.audiothek.data.model.queue.QueueModel.class;
        } else if (className.equals("PlaylistModel")) {
            return de.dradefen.audiothek.data.model.playlist.PlaylistModel.class;
        } else if (className.equals("PlaylistContainerModel")) {
            return de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class;
        } else if (className.equals("OrganizationsContainer")) {
            return de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class;
        } else if (className.equals("OrganizationModel")) {
            return de.dradefen.audiothek.data.model.organizations.OrganizationModel.class;
        } else if (className.equals("HomePageModel")) {
            return de.dradefen.audiothek.data.model.home.HomePageModel.class;
        } else if (className.equals("Teaser")) {
            return de.dradefen.audiothek.data.model.Teaser.class;
        } else if (className.equals("PublicationService")) {
            return de.dradefen.audiothek.data.model.PublicationService.class;
        } else if (className.equals("ProgramSet")) {
            return de.dradefen.audiothek.data.model.ProgramSet.class;
        } else if (className.equals("PageSection")) {
            return de.dradefen.audiothek.data.model.PageSection.class;
        } else if (className.equals("EditorialCollection")) {
            return de.dradefen.audiothek.data.model.EditorialCollection.class;
        } else if (className.equals("EditorialCategory")) {
            return de.dradefen.audiothek.data.model.EditorialCategory.class;
        } else if (className.equals("CategoryOverview")) {
            return de.dradefen.audiothek.data.model.CategoryOverview.class;
        } else if (className.equals("AudioModel")) {
            return de.dradefen.audiothek.data.model.AudioModel.class;
        } else {
            // Any name not matched above, including a differently cased or package-qualified one,
            // ends here.
            throw new RealmException(String.format("'%s' is not part of the schema for this Realm.", className));
        }
    }

    /**
     * The inverse of e(): maps an exact class to its simple name. It uses equals, so a subclass of
     * a model class is not matched and ends in the rg.j_2.g exception, unlike l(), which accepts
     * subclasses.
     */
    @Override
    public final String k(Class<? extends x0_2> clazz) {
        if (clazz.equals(de.dradefen.audiothek.data.model.queue.QueueModel.class)) {
            return "QueueModel";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class)) {
            return "PlaylistModel";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class)) {
            return "PlaylistContainerModel";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class)) {
            return "OrganizationsContainer";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class)) {
            return "OrganizationModel";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.home.HomePageModel.class)) {
            return "HomePageModel";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.Teaser.class)) {
            return "Teaser";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.PublicationService.class)) {
            return "PublicationService";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.ProgramSet.class)) {
            return "ProgramSet";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.PageSection.class)) {
            return "PageSection";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCollection.class)) {
            return "EditorialCollection";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCategory.class)) {
            return "EditorialCategory";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.CategoryOverview.class)) {
            return "CategoryOverview";
        }
        if (clazz.equals(de.dradefen.audiothek.data.model.AudioModel.class)) {
            return "AudioModel";
        }
        throw rg.j_2.g(clazz);
    }

    /**
     * True for any of the 14 model classes or a subclass of one, since isAssignableFrom accepts
     * subclasses. Example: QueueModel.class gives true, and so does any class extending it.
     * Nothing is thrown for an unknown class; it just yields false.
     */
    @Override
    public final boolean l(Class<? extends x0_2> clazz) {
        return QueueModel.class.isAssignableFrom(clazz) || PlaylistModel.class.isAssignableFrom(clazz)
                || PlaylistContainerModel.class.isAssignableFrom(clazz)
                || OrganizationsContainer.class.isAssignableFrom(clazz) || OrganizationModel.class.isAssignableFrom(clazz)
                || HomePageModel.class.isAssignableFrom(clazz) || Teaser.class.isAssignableFrom(clazz)
                || PublicationService.class.isAssignableFrom(clazz) || ProgramSet.class.isAssignableFrom(clazz)
                || PageSection.class.isAssignableFrom(clazz) || EditorialCollection.class.isAssignableFrom(clazz)
                || EditorialCategory.class.isAssignableFrom(clazz) || CategoryOverview.class.isAssignableFrom(clazz)
                || AudioModel.class.isAssignableFrom(clazz);
    }

    /**
     * Writes one object and returns its row key, delegating per class. The caller's
     * object-to-row-key cache is passed on unchanged.
     */
    @Override
    public final long m(l0_2 realm, x0_2 object, Map<x0_2, Long> cache) {
        // Resolved as in a(): rg.i_2 instances dispatch as their superclass.
        Class<?> clazz = (object instanceof rg.i_2) ? object.getClass().getSuperclass() : object.getClass();
        if (clazz.equals(de.dradefen.audiothek.data.model.queue.QueueModel.class)) {
            return j2_2.c(realm, (QueueModel) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class)) {
            return h2_2.f(realm, (PlaylistModel) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class)) {
            return f2_2.c(realm, (PlaylistContainerModel) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class)) {
            return d2_2.c(realm, (OrganizationsContainer) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class)) {
            return b2_2.f(realm, (OrganizationModel) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.home.HomePageModel.class)) {
            return z1_2.c(realm, (HomePageModel) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.Teaser.class)) {
            return x1_2.f(realm, (Teaser) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.PublicationService.class)) {
            return v1_2.f(realm, (PublicationService) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.ProgramSet.class)) {
            return t1_2.i(realm, (ProgramSet) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.PageSection.class)) {
            return r1_2.f(realm, (PageSection) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCollection.class)) {
            return p1_2.f(realm, (EditorialCollection) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCategory.class)) {
            return n1_2.f(realm, (EditorialCategory) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.CategoryOverview.class)) {
            return l1_2.c(realm, (CategoryOverview) object, cache);
        } else if (clazz.equals(de.dradefen.audiothek.data.model.AudioModel.class)) {
            return j1_2.f(realm, (de.dradefen.audiothek.data.model.AudioModel) object, cache);
        }
        throw rg.j_2.g(clazz);
    }

    /**
     * Writes a whole collection. The class of the first element picks the branch for all of them.
     * The first element goes through the single-object helper, and the rest are written inline
     * (for the classes through ProgramSet) or by the counterpart's static bulk helper, which takes
     * the iterator. In the inline branches each later element is cast to the first element's
     * class, so a mixed collection fails with ClassCastException at the first element of another
     * class. An empty collection writes nothing.
     */
    @Override
    public final void n(l0_2 realm, Collection<? extends x0_2> objects) {
        Iterator<? extends x0_2> iterator = objects.iterator();
        // One object-to-row-key map for the whole call, sized to the collection. It is used both
        // to skip objects already written and to supply row keys for links.
        HashMap<x0_2, Long> cache = new HashMap<x0_2, Long>(objects.size());
        if (iterator.hasNext()) {
            x0_2 first = iterator.next();
            // Resolved as in a(), so rg.i_2 instances are grouped with their model class.
            Class<?> clazz = (first instanceof rg.i_2) ? first.getClass().getSuperclass() : first.getClass();
            if (clazz.equals(de.dradefen.audiothek.data.model.queue.QueueModel.class)) {
                j2_2.c(realm, (QueueModel) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class)) {
                h2_2.f(realm, (PlaylistModel) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class)) {
                f2_2.c(realm, (PlaylistContainerModel) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class)) {
                d2_2.c(realm, (OrganizationsContainer) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class)) {
                b2_2.f(realm, (OrganizationModel) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.home.HomePageModel.class)) {
                z1_2.c(realm, (HomePageModel) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.Teaser.class)) {
                x1_2.f(realm, (Teaser) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.PublicationService.class)) {
                v1_2.f(realm, (PublicationService) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.ProgramSet.class)) {
                t1_2.i(realm, (ProgramSet) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.PageSection.class)) {
                r1_2.f(realm, (PageSection) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCollection.class)) {
                p1_2.f(realm, (EditorialCollection) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCategory.class)) {
                n1_2.f(realm, (EditorialCategory) first, cache);
            } else if (clazz.equals(de.dradefen.audiothek.data.model.CategoryOverview.class)) {
                l1_2.c(realm, (CategoryOverview) first, cache);
            } else {
                if (!clazz.equals(de.dradefen.audiothek.data.model.AudioModel.class)) {
                    throw rg.j_2.g(clazz);
                }
                j1_2.f(realm, (de.dradefen.audiothek.data.model.AudioModel) first, cache);
            }
            // Only reached when there is a second element; a one-element collection ends after the
            // single-object helper above.
            if (iterator.hasNext()) {
                if (clazz.equals(de.dradefen.audiothek.data.model.queue.QueueModel.class)) {
                    OsObjectSchemaInfo expectedInfo = j2_2.m;
                    final Table table = realm.v0(de.dradefen.audiothek.data.model.queue.QueueModel.class);
                    // table.j is what the static native Table calls below take as their table
                    // argument. It and the column keys are read once for the whole loop.
                    long tablePtr = table.j;
                    j2_2.a_2 columnInfo = (j2_2.a_2) realm.t.b(de.dradefen.audiothek.data.model.queue.QueueModel.class);
                    long pkColumnKey = columnInfo.f;
                    while (iterator.hasNext()) {
                        QueueModel object = (QueueModel) iterator.next();
                        // An object already in cache is skipped, so listing the same object twice
                        // writes it only once.
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        // For an rg.i_2 instance for which a1_2.d is false, and whose realm has
                        // the same l.c as the target, no fields are written. Its existing row key
                        // from b().c.K() is recorded instead.
                        if (object instanceof rg.i_2 && !a1_2.d(object)) {
                            rg.i_2 proxy = (rg.i_2) object;
                            if (proxy.b().d != null && proxy.b().d.l.c.equals(realm.l.c)) {
                                cache.put(object, proxy.b().c.K());
                                continue;
                            }
                        }
                        // Rows are looked up by the string id in column f, and a null id gives -1
                        // without searching. Example: objects A(id "x"), A again, B(id "x") write
                        // A's fields, skip the second A, then find the same row for B and
                        // overwrite it with B's values.
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            // When no row is found, one is created with this primary key, a null
                            // id included.
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        // The row key is cached before any field or link is written, so items
                        // linked below that refer back to this object get this row.
                        cache.put(object, rowIndex);
                        String realmGet$additionalData = object.realmGet$additionalData();
                        k2_2 source;
                        if (realmGet$additionalData != null) {
                            long additionalDataColumn = columnInfo.e;
                            source = object;
                            Table.nativeSetString(tablePtr, additionalDataColumn, rowIndex, realmGet$additionalData, false);
                        } else {
                            source = object;
                            Table.nativeSetNull(tablePtr, columnInfo.e, rowIndex, false);
                        }
                        long rowKey;
                        // rowKey and rowIndex hold the same value from here on. The OsList is
                        // opened on column g of this row, the items list.
                        OsList osList0 = new OsList(table.q(rowKey = rowIndex), columnInfo.g);
                        u0_2<AudioModel> realmGet$items = source.realmGet$items();
                        // When the source list has the same length as the stored list, positions
                        // are set one by one. Otherwise osList0.I() is called and every item is
                        // appended with k(). A null source list always takes the second path, so
                        // nothing is appended.
                        if (realmGet$items != null && realmGet$items.size() == osList0.W()) {
                            // For lists of equal lengths, we need to set each element directly as some
                            // elements might still be the same
                            int objectCount = realmGet$items.size();
                            AudioModel linkedObject;
                            Long cacheItemIndexlinkedObject;
                            // Each step reads item i and its cached row key. The update expression
                            // writes the item through j1_2.f when it has no key yet, then passes
                            // the key, the list and i to androidx.activity.result.b_2.c, whose
                            // return value becomes the next i.
                            for (int i = 0; i < objectCount; i = androidx.activity.result.b_2.c(cacheItemIndexlinkedObject == null
                                    ? Long.valueOf(j1_2.f(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osList0, i, i, 1)) {
                                linkedObject = realmGet$items.get(i);
                                cacheItemIndexlinkedObject = cache.get(linkedObject);
                            }
                        } else {
                            // Each item's row key comes from the cache or, failing that, from
                            // writing the item with j1_2.f; source order is kept.
                            osList0.I();
                            if (realmGet$items != null) {
                                for (AudioModel linkedObject : realmGet$items) {
                                    Long cacheItemIndexlinkedObject = cache.get(linkedObject);
                                    if (cacheItemIndexlinkedObject == null) {
                                        cacheItemIndexlinkedObject = j1_2.f(realm, linkedObject, cache);
                                    }
                                    osList0.k(cacheItemIndexlinkedObject);
                                }
                            }
                        }
                        String realmGet$activePlaylistId = source.realmGet$activePlaylistId();
                        if (realmGet$activePlaylistId != null) {
                            Table.nativeSetString(tablePtr, columnInfo.h, rowKey, realmGet$activePlaylistId, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.h, rowKey, false);
                        }
                        String realmGet$activeItemId = source.realmGet$activeItemId();
                        if (realmGet$activeItemId != null) {
                            Table.nativeSetString(tablePtr, columnInfo.i, rowKey, realmGet$activeItemId, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.i, rowKey, false);
                        }
                        // markForDeletion is a primitive boolean and is written unconditionally.
                        Table.nativeSetBoolean(tablePtr, columnInfo.j, rowKey, source.realmGet$markForDeletion(), false);
                    }
                } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class)) {
                    // PlaylistModel rows take additionalData in e, title in g, createdAt in h, an
                    // AudioModel list in i and markForDeletion in j.
                    OsObjectSchemaInfo expectedInfo = h2_2.m;
                    final Table table = realm.v0(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class);
                    long tablePtr = table.j;
                    h2_2.a_2 columnInfo = (h2_2.a_2) realm.t.b(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class);
                    long pkColumnKey = columnInfo.f;
                    while (iterator.hasNext()) {
                        PlaylistModel object = (PlaylistModel) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof rg.i_2 && !a1_2.d(object)) {
                            rg.i_2 proxy = (rg.i_2) object;
                            if (proxy.b().d != null && proxy.b().d.l.c.equals(realm.l.c)) {
                                cache.put(object, proxy.b().c.K());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$additionalData = object.realmGet$additionalData();
                        if (realmGet$additionalData != null) {
                            Table.nativeSetString(tablePtr, columnInfo.e, rowIndex, realmGet$additionalData, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.e, rowIndex, false);
                        }
                        String realmGet$title = object.realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, realmGet$title, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
                        }
                        // createdAt is written as a long, with no null branch.
                        Table.nativeSetLong(tablePtr, columnInfo.h, rowIndex, object.realmGet$createdAt(), false);
                        OsList osList1 = new OsList(table.q(rowIndex), columnInfo.i);
                        u0_2 realmGet$items = object.realmGet$items();
                        if (realmGet$items != null && realmGet$items.size() == osList1.W()) {
                            // For lists of equal lengths, we need to set each element directly as some
                            // elements might still be the same
                            int objectCount = realmGet$items.size();
                            AudioModel linkedObject;
                            Long cacheItemIndexlinkedObject;
                            for (int i = 0; i < objectCount; i = androidx.activity.result.b_2.c(cacheItemIndexlinkedObject == null
                                    ? Long.valueOf(j1_2.f(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osList1, i, i, 1)) {
                                linkedObject = (AudioModel) realmGet$items.get(i);
                                cacheItemIndexlinkedObject = cache.get(linkedObject);
                            }
                        } else {
                            osList1.I();
                            if (realmGet$items != null) {
                                for (AudioModel linkedObject : (u0_2<AudioModel>) realmGet$items) {
                                    Long cacheItemIndexlinkedObject = cache.get(linkedObject);
                                    if (cacheItemIndexlinkedObject == null) {
                                        cacheItemIndexlinkedObject = j1_2.f(realm, linkedObject, cache);
                                    }
                                    osList1.k(cacheItemIndexlinkedObject);
                                }
                            }
                        }
                        // Written after the list, unconditionally.
                        Table.nativeSetBoolean(tablePtr, columnInfo.j, rowIndex, object.realmGet$markForDeletion(), false);
                    }
                } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class)) {
                    // PlaylistContainerModel rows take only additionalData and the PlaylistModel
                    // list in g. Nested playlists are written with h2_2.f.
                    OsObjectSchemaInfo expectedInfo = f2_2.m;
                    final Table table = realm.v0(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class);
                    long tablePtr = table.j;
                    f2_2.a_2 columnInfo = (f2_2.a_2) realm.t.b(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class);
                    long pkColumnKey = columnInfo.f;
                    while (iterator.hasNext()) {
                        PlaylistContainerModel object = (PlaylistContainerModel) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof rg.i_2 && !a1_2.d(object)) {
                            rg.i_2 proxy = (rg.i_2) object;
                            if (proxy.b().d != null && proxy.b().d.l.c.equals(realm.l.c)) {
                                cache.put(object, proxy.b().c.K());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$additionalData = object.realmGet$additionalData();
                        if (realmGet$additionalData != null) {
                            Table.nativeSetString(tablePtr, columnInfo.e, rowIndex, realmGet$additionalData, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.e, rowIndex, false);
                        }
                        OsList osList2 = new OsList(table.q(rowIndex), columnInfo.g);
                        u0_2 realmGet$items = object.realmGet$items();
                        if (realmGet$items != null && realmGet$items.size() == osList2.W()) {
                            // For lists of equal lengths, we need to set each element directly as some
                            // elements might still be the same
                            int objectCount = realmGet$items.size();
                            PlaylistModel linkedObject;
                            Long cacheItemIndexlinkedObject;
                            // Same in-place stepping as above, with h2_2.f writing uncached
                            // playlists.
                            for (int i = 0; i < objectCount; i = androidx.activity.result.b_2.c(cacheItemIndexlinkedObject == null
                                    ? Long.valueOf(h2_2.f(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osList2, i, i, 1)) {
                                linkedObject = (PlaylistModel) realmGet$items.get(i);
                                cacheItemIndexlinkedObject = cache.get(linkedObject);
                            }
                        } else {
                            osList2.I();
                            if (realmGet$items != null) {
                                for (PlaylistModel linkedObject : (u0_2<PlaylistModel>) realmGet$items) {
                                    Long cacheItemIndexlinkedObject = cache.get(linkedObject);
                                    if (cacheItemIndexlinkedObject == null) {
                                        cacheItemIndexlinkedObject = h2_2.f(realm, linkedObject, cache);
                                    }
                                    osList2.k(cacheItemIndexlinkedObject);
                                }
                            }
                        }
                    }
                } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class)) {
                    // OrganizationsContainer rows take additionalData, self, tracking and an
                    // OrganizationModel list in column i, with nested objects written by b2_2.f.
                    OsObjectSchemaInfo expectedInfo = d2_2.m;
                    final Table table = realm.v0(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class);
                    long tablePtr = table.j;
                    d2_2.a_2 columnInfo = (d2_2.a_2) realm.t.b(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class);
                    long pkColumnKey = columnInfo.f;
                    while (iterator.hasNext()) {
                        OrganizationsContainer object = (OrganizationsContainer) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof rg.i_2 && !a1_2.d(object)) {
                            rg.i_2 proxy = (rg.i_2) object;
                            if (proxy.b().d != null && proxy.b().d.l.c.equals(realm.l.c)) {
                                cache.put(object, proxy.b().c.K());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$additionalData = object.realmGet$additionalData();
                        e2_2 source;
                        if (realmGet$additionalData != null) {
                            long additionalDataColumn = columnInfo.e;
                            source = object;
                            Table.nativeSetString(tablePtr, additionalDataColumn, rowIndex, realmGet$additionalData, false);
                        } else {
                            source = object;
                            Table.nativeSetNull(tablePtr, columnInfo.e, rowIndex, false);
                        }
                        String realmGet$self = source.realmGet$self();
                        if (realmGet$self != null) {
                            Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, realmGet$self, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$tracking = source.realmGet$tracking();
                        if (realmGet$tracking != null) {
                            Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, realmGet$tracking, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
                        }
                        OsList osList3 = new OsList(table.q(rowIndex), columnInfo.i);
                        u0_2<OrganizationModel> realmGet$items = source.realmGet$items();
                        if (realmGet$items != null && realmGet$items.size() == osList3.W()) {
                            // For lists of equal lengths, we need to set each element directly as some
                            // elements might still be the same
                            int objectCount = realmGet$items.size();
                            OrganizationModel linkedObject;
                            Long cacheItemIndexlinkedObject;
                            for (int i = 0; i < objectCount; i = androidx.activity.result.b_2.c(cacheItemIndexlinkedObject == null
                                    ? Long.valueOf(b2_2.f(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osList3, i, i, 1)) {
                                linkedObject = realmGet$items.get(i);
                                cacheItemIndexlinkedObject = cache.get(linkedObject);
                            }
                            // continue skips the append path below. The list is the last column of
                            // this row, so the two paths end the row either way.
                            continue;
                        }
                        osList3.I();
                        if (realmGet$items != null) {
                            for (OrganizationModel linkedObject : realmGet$items) {
                                Long cacheItemIndexlinkedObject = cache.get(linkedObject);
                                if (cacheItemIndexlinkedObject == null) {
                                    cacheItemIndexlinkedObject = b2_2.f(realm, linkedObject, cache);
                                }
                                osList3.k(cacheItemIndexlinkedObject);
                            }
                        }
                    }
                } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class)) {
                    // OrganizationModel rows take additionalData in e, tracking in g, name in h,
                    // nameVerbose in i, imageLink in j and a PublicationService list in k, with
                    // nested objects written by v1_2.f.
                    OsObjectSchemaInfo expectedInfo = b2_2.m;
                    final Table table = realm.v0(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class);
                    long tablePtr = table.j;
                    b2_2.a_2 columnInfo = (b2_2.a_2) realm.t.b(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class);
                    long pkColumnKey = columnInfo.f;
                    while (iterator.hasNext()) {
                        OrganizationModel object = (OrganizationModel) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof rg.i_2 && !a1_2.d(object)) {
                            rg.i_2 proxy = (rg.i_2) object;
                            if (proxy.b().d != null && proxy.b().d.l.c.equals(realm.l.c)) {
                                cache.put(object, proxy.b().c.K());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$additionalData = object.realmGet$additionalData();
                        if (realmGet$additionalData != null) {
                            Table.nativeSetString(tablePtr, columnInfo.e, rowIndex, realmGet$additionalData, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.e, rowIndex, false);
                        }
                        String realmGet$tracking = object.realmGet$tracking();
                        if (realmGet$tracking != null) {
                            Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, realmGet$tracking, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$name = object.realmGet$name();
                        if (realmGet$name != null) {
                            Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, realmGet$name, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
                        }
                        String realmGet$nameVerbose = object.realmGet$nameVerbose();
                        if (realmGet$nameVerbose != null) {
                            Table.nativeSetString(tablePtr, columnInfo.i, rowIndex, realmGet$nameVerbose, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.i, rowIndex, false);
                        }
                        String realmGet$imageLink = object.realmGet$imageLink();
                        if (realmGet$imageLink != null) {
                            Table.nativeSetString(tablePtr, columnInfo.j, rowIndex, realmGet$imageLink, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.j, rowIndex, false);
                        }
                        // The list comes last for this class, so the continue further down ends
                        // the row.
                        OsList osList4 = new OsList(table.q(rowIndex), columnInfo.k);
                        u0_2 realmGet$publicationServices = object.realmGet$publicationServices();
                        if (realmGet$publicationServices != null && realmGet$publicationServices.size() == osList4.W()) {
                            // For lists of equal lengths, we need to set each element directly as some
                            // elements might still be the same
                            int objectCount = realmGet$publicationServices.size();
                            PublicationService linkedObject;
                            Long cacheItemIndexlinkedObject;
                            for (int i = 0; i < objectCount; i = androidx.activity.result.b_2.c(cacheItemIndexlinkedObject == null
                                    ? Long.valueOf(v1_2.f(realm, linkedObject, cache)) : cacheItemIndexlinkedObject, osList4, i, i, 1)) {
                                linkedObject = (PublicationService) realmGet$publicationServices.get(i);
                                cacheItemIndexlinkedObject = cache.get(linkedObject);
                            }
                            // As above, continue skips the append path when positions were set in
                            // place.
                            continue;
                        }
                        osList4.I();
                        if (realmGet$publicationServices != null) {
                            for (PublicationService linkedObject : (u0_2<PublicationService>) realmGet$publicationServices) {
                                Long cacheItemIndexlinkedObject = cache.get(linkedObject);
                                if (cacheItemIndexlinkedObject == null) {
                                    cacheItemIndexlinkedObject = v1_2.f(realm, linkedObject, cache);
                                }
                                osList4.k(cacheItemIndexlinkedObject);
                            }
                        }
                    }
                } else if (clazz.equals(de.dradefen.audiothek.data.model.home.HomePageModel.class)) {
                    // HomePageModel rows take additionalData, self, tracking, a PageSection list
                    // in i and lastRefreshTime in j.
                    OsObjectSchemaInfo expectedInfo = z1_2.m;
                    final Table table = realm.v0(de.dradefen.audiothek.data.model.home.HomePageModel.class);
                    long tablePtr = table.j;
                    z1_2.a_2 columnInfo = (z1_2.a_2) realm.t.b(de.dradefen.audiothek.data.model.home.HomePageModel.class);
                    long pkColumnKey = columnInfo.f;
                    while (iterator.hasNext()) {
                        HomePageModel object = (HomePageModel) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof rg.i_2 && !a1_2.d(object)) {
                            rg.i_2 proxy = (rg.i_2) object;
                            if (proxy.b().d != null && proxy.b().d.l.c.equals(realm.l.c)) {
                                cache.put(object, proxy.b().c.K());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$additionalData = object.realmGet$additionalData();
                        if (realmGet$additionalData != null) {
                            Table.nativeSetString(tablePtr, columnInfo.e, rowIndex, realmGet$additionalData, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.e, rowIndex, false);
                        }
                        String realmGet$self = object.realmGet$self();
                        if (realmGet$self != null) {
                            Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, realmGet$self, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$tracking = object.realmGet$tracking();
                        if (realmGet$tracking != null) {
                            Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, realmGet$tracking, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
                        }
                        OsList osList5 = new OsList(table.q(rowIndex), columnInfo.i);
                        u0_2 realmGet$sections = object.realmGet$sections();
                        if (realmGet$sections != null && realmGet$sections.size() == osList5.W()) {
                            // For lists of equal lengths, we need to set each element directly as some
                            // elements might still be the same
                            int objectCount = realmGet$sections.size();
                            Long cacheItemIndexlinkedObject;
                            // Unlike the other lists, this loop resolves the row key in its body,
                            // writing an uncached section with r1_2.f there. The update expression
                            // only passes the key, the list and i to b_2.c.
                            for (int i = 0; i < objectCount; i = androidx.activity.result.b_2.c(cacheItemIndexlinkedObject, osList5, i, i, 1)) {
                                PageSection linkedObject = (PageSection) realmGet$sections.get(i);
                                cacheItemIndexlinkedObject = cache.get(linkedObject);
                                if (cacheItemIndexlinkedObject == null) {
                                    cacheItemIndexlinkedObject = r1_2.f(realm, linkedObject, cache);
                                }
                            }
                        } else {
                            osList5.I();
                            if (realmGet$sections != null) {
                                for (PageSection linkedObject : (u0_2<PageSection>) realmGet$sections) {
                                    Long cacheItemIndexlinkedObject = cache.get(linkedObject);
                                    if (cacheItemIndexlinkedObject == null) {
                                        cacheItemIndexlinkedObject = r1_2.f(realm, linkedObject, cache);
                                    }
                                    osList5.k(cacheItemIndexlinkedObject);
                                }
                            }
                        }
                        // lastRefreshTime is a long and is written unconditionally after the
                        // sections.
                        Table.nativeSetLong(tablePtr, columnInfo.j, rowIndex, object.realmGet$lastRefreshTime(), false);
                    }
                } else if (clazz.equals(de.dradefen.audiothek.data.model.Teaser.class)) {
                    // Teaser uses column e as its primary key, not f. Apart from the id it has
                    // four single links: item, programSet, collection and category, in columns f
                    // to i.
                    OsObjectSchemaInfo expectedInfo = x1_2.l;
                    final Table table = realm.v0(de.dradefen.audiothek.data.model.Teaser.class);
                    long tablePtr = table.j;
                    x1_2.a_2 columnInfo = (x1_2.a_2) realm.t.b(de.dradefen.audiothek.data.model.Teaser.class);
                    long pkColumnKey = columnInfo.e;
                    while (iterator.hasNext()) {
                        Teaser object = (Teaser) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof rg.i_2 && !a1_2.d(object)) {
                            rg.i_2 proxy = (rg.i_2) object;
                            if (proxy.b().d != null && proxy.b().d.l.c.equals(realm.l.c)) {
                                cache.put(object, proxy.b().c.K());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        // Each link is set to the linked object's row key, taken from the cache or
                        // obtained by writing that object first. A null link is removed with
                        // nativeNullifyLink.
                        AudioModel realmGet$item = object.realmGet$item();
                        if (realmGet$item != null) {
                            Long cacheItemIndexrealmGet$item = cache.get(realmGet$item);
                            if (cacheItemIndexrealmGet$item == null) {
                                cacheItemIndexrealmGet$item = j1_2.f(realm, realmGet$item, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.f, rowIndex, cacheItemIndexrealmGet$item, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.f, rowIndex);
                        }
                        ProgramSet realmGet$programSet = object.realmGet$programSet();
                        if (realmGet$programSet != null) {
                            Long cacheItemIndexrealmGet$programSet = cache.get(realmGet$programSet);
                            if (cacheItemIndexrealmGet$programSet == null) {
                                cacheItemIndexrealmGet$programSet = t1_2.i(realm, realmGet$programSet, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.g, rowIndex, cacheItemIndexrealmGet$programSet, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.g, rowIndex);
                        }
                        EditorialCollection realmGet$collection = object.realmGet$collection();
                        if (realmGet$collection != null) {
                            Long cacheItemIndexrealmGet$collection = cache.get(realmGet$collection);
                            if (cacheItemIndexrealmGet$collection == null) {
                                cacheItemIndexrealmGet$collection = p1_2.f(realm, realmGet$collection, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.h, rowIndex, cacheItemIndexrealmGet$collection, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.h, rowIndex);
                        }
                        EditorialCategory realmGet$category = object.realmGet$category();
                        if (realmGet$category != null) {
                            Long cacheItemIndexrealmGet$category = cache.get(realmGet$category);
                            if (cacheItemIndexrealmGet$category == null) {
                                cacheItemIndexrealmGet$category = n1_2.f(realm, realmGet$category, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.i, rowIndex, cacheItemIndexrealmGet$category, false);
                            // The category link is the last column, so continue skips the nullify
                            // call when a category was set.
                            continue;
                        }
                        Table.nativeNullifyLink(tablePtr, columnInfo.i, rowIndex);
                    }
                } else if (clazz.equals(de.dradefen.audiothek.data.model.PublicationService.class)) {
                    // PublicationService has only scalar columns: strings in e and in g to p, with
                    // numberOfElements as a long in n. Nothing is linked, so no nested writes
                    // happen.
                    OsObjectSchemaInfo expectedInfo = v1_2.l;
                    final Table table = realm.v0(de.dradefen.audiothek.data.model.PublicationService.class);
                    long tablePtr = table.j;
                    v1_2.a_2 columnInfo = (v1_2.a_2) realm.t.b(de.dradefen.audiothek.data.model.PublicationService.class);
                    long pkColumnKey = columnInfo.f;
                    while (iterator.hasNext()) {
                        PublicationService object = (PublicationService) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof rg.i_2 && !a1_2.d(object)) {
                            rg.i_2 proxy = (rg.i_2) object;
                            if (proxy.b().d != null && proxy.b().d.l.c.equals(realm.l.c)) {
                                cache.put(object, proxy.b().c.K());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$additionalData = object.realmGet$additionalData();
                        if (realmGet$additionalData != null) {
                            Table.nativeSetString(tablePtr, columnInfo.e, rowIndex, realmGet$additionalData, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.e, rowIndex, false);
                        }
                        String realmGet$self = object.realmGet$self();
                        if (realmGet$self != null) {
                            Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, realmGet$self, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$tracking = object.realmGet$tracking();
                        if (realmGet$tracking != null) {
                            Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, realmGet$tracking, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
                        }
                        String realmGet$title = object.realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(tablePtr, columnInfo.i, rowIndex, realmGet$title, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.i, rowIndex, false);
                        }
                        String realmGet$organizationName = object.realmGet$organizationName();
                        if (realmGet$organizationName != null) {
                            Table.nativeSetString(tablePtr, columnInfo.j, rowIndex, realmGet$organizationName, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.j, rowIndex, false);
                        }
                        String realmGet$imageLink = object.realmGet$imageLink();
                        if (realmGet$imageLink != null) {
                            Table.nativeSetString(tablePtr, columnInfo.k, rowIndex, realmGet$imageLink, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.k, rowIndex, false);
                        }
                        String realmGet$brandingColor = object.realmGet$brandingColor();
                        if (realmGet$brandingColor != null) {
                            Table.nativeSetString(tablePtr, columnInfo.l, rowIndex, realmGet$brandingColor, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.l, rowIndex, false);
                        }
                        String realmGet$genre = object.realmGet$genre();
                        if (realmGet$genre != null) {
                            Table.nativeSetString(tablePtr, columnInfo.m, rowIndex, realmGet$genre, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.m, rowIndex, false);
                        }
                        // numberOfElements is a primitive long and is written unconditionally,
                        // between genre and synopsis.
                        Table.nativeSetLong(tablePtr, columnInfo.n, rowIndex, object.realmGet$numberOfElements(), false);
                        String realmGet$synopsis = object.realmGet$synopsis();
                        if (realmGet$synopsis != null) {
                            Table.nativeSetString(tablePtr, columnInfo.o, rowIndex, realmGet$synopsis, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.o, rowIndex, false);
                        }
                        String realmGet$onlinePortal = object.realmGet$onlinePortal();
                        if (realmGet$onlinePortal != null) {
                            Table.nativeSetString(tablePtr, columnInfo.p, rowIndex, realmGet$onlinePortal, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.p, rowIndex, false);
                        }
                    }
                } else if (clazz.equals(de.dradefen.audiothek.data.model.ProgramSet.class)) {
                    // ProgramSet rows take strings in e and g to k, a PublicationService link in
                    // l, numberOfElements in m, title in n and an EditorialCategory link in o.
                    OsObjectSchemaInfo expectedInfo = t1_2.l;
                    final Table table = realm.v0(de.dradefen.audiothek.data.model.ProgramSet.class);
                    long tablePtr = table.j;
                    t1_2.a_2 columnInfo = (t1_2.a_2) realm.t.b(de.dradefen.audiothek.data.model.ProgramSet.class);
                    long pkColumnKey = columnInfo.f;
                    while (iterator.hasNext()) {
                        ProgramSet object = (ProgramSet) iterator.next();
                        if (cache.containsKey(object)) {
                            continue;
                        }
                        if (object instanceof rg.i_2 && !a1_2.d(object)) {
                            rg.i_2 proxy = (rg.i_2) object;
                            if (proxy.b().d != null && proxy.b().d.l.c.equals(realm.l.c)) {
                                cache.put(object, proxy.b().c.K());
                                continue;
                            }
                        }
                        String primaryKeyValue = object.realmGet$id();
                        long rowIndex;
                        if (primaryKeyValue != null) {
                            rowIndex = Table.nativeFindFirstString(tablePtr, pkColumnKey, primaryKeyValue);
                        } else {
                            rowIndex = -1L;
                        }
                        if (rowIndex == -1L) {
                            rowIndex = OsObject.createRowWithPrimaryKey(table, pkColumnKey, primaryKeyValue);
                        }
                        cache.put(object, rowIndex);
                        String realmGet$additionalData = object.realmGet$additionalData();
                        if (realmGet$additionalData != null) {
                            Table.nativeSetString(tablePtr, columnInfo.e, rowIndex, realmGet$additionalData, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.e, rowIndex, false);
                        }
                        String realmGet$self = object.realmGet$self();
                        if (realmGet$self != null) {
                            Table.nativeSetString(tablePtr, columnInfo.g, rowIndex, realmGet$self, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.g, rowIndex, false);
                        }
                        String realmGet$tracking = object.realmGet$tracking();
                        if (realmGet$tracking != null) {
                            Table.nativeSetString(tablePtr, columnInfo.h, rowIndex, realmGet$tracking, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.h, rowIndex, false);
                        }
                        String realmGet$synopsis = object.realmGet$synopsis();
                        if (realmGet$synopsis != null) {
                            Table.nativeSetString(tablePtr, columnInfo.i, rowIndex, realmGet$synopsis, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.i, rowIndex, false);
                        }
                        String realmGet$sharingUrl = object.realmGet$sharingUrl();
                        if (realmGet$sharingUrl != null) {
                            Table.nativeSetString(tablePtr, columnInfo.j, rowIndex, realmGet$sharingUrl, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.j, rowIndex, false);
                        }
                        String realmGet$imageLink = object.realmGet$imageLink();
                        if (realmGet$imageLink != null) {
                            Table.nativeSetString(tablePtr, columnInfo.k, rowIndex, realmGet$imageLink, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.k, rowIndex, false);
                        }
                        // The linked PublicationService is written through v1_2.f when it is not
                        // yet in the cache.
                        PublicationService realmGet$publicationService = object.realmGet$publicationService();
                        if (realmGet$publicationService != null) {
                            Long cacheItemIndexrealmGet$publicationService = cache.get(realmGet$publicationService);
                            if (cacheItemIndexrealmGet$publicationService == null) {
                                cacheItemIndexrealmGet$publicationService = v1_2.f(realm, realmGet$publicationService, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.l, rowIndex, cacheItemIndexrealmGet$publicationService, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.l, rowIndex);
                        }
                        // The long column has no null branch.
                        Table.nativeSetLong(tablePtr, columnInfo.m, rowIndex, object.realmGet$numberOfElements(), false);
                        String realmGet$title = object.realmGet$title();
                        if (realmGet$title != null) {
                            Table.nativeSetString(tablePtr, columnInfo.n, rowIndex, realmGet$title, false);
                        } else {
                            Table.nativeSetNull(tablePtr, columnInfo.n, rowIndex, false);
                        }
                        // The category link is resolved the same way through n1_2.f; a null
                        // category removes the link.
                        EditorialCategory realmGet$category = object.realmGet$category();
                        if (realmGet$category != null) {
                            Long cacheItemIndexrealmGet$category = cache.get(realmGet$category);
                            if (cacheItemIndexrealmGet$category == null) {
                                cacheItemIndexrealmGet$category = n1_2.f(realm, realmGet$category, cache);
                            }
                            Table.nativeSetLink(tablePtr, columnInfo.o, rowIndex, cacheItemIndexrealmGet$category, false);
                        } else {
                            Table.nativeNullifyLink(tablePtr, columnInfo.o, rowIndex);
                        }
                    }
                } else if (clazz.equals(de.dradefen.audiothek.data.model.PageSection.class)) {
                    // PageSection, EditorialCollection, EditorialCategory, CategoryOverview and
                    // AudioModel hand the rest of the iterator to their counterpart's bulk helper,
                    // together with the same cache.
                    r1_2.g(realm, iterator, cache);
                } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCollection.class)) {
                    p1_2.g(realm, iterator, cache);
                } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCategory.class)) {
                    n1_2.g(realm, iterator, cache);
                } else if (clazz.equals(de.dradefen.audiothek.data.model.CategoryOverview.class)) {
                    l1_2.d(realm, iterator, cache);
                } else {
                    // Only AudioModel remains; any other first-element class throws before any
                    // later element is read.
                    if (!clazz.equals(de.dradefen.audiothek.data.model.AudioModel.class)) {
                        throw rg.j_2.g(clazz);
                    }
                    j1_2.g(realm, iterator, cache);
                }
            }
        }
    }

    /**
     * Returns false for each of the 14 model classes; any other class throws. It uses equals, so
     * subclasses are not accepted.
     */
    @Override
    public final <E extends x0_2> boolean o(Class<E> clazz) {
        if (clazz.equals(de.dradefen.audiothek.data.model.queue.QueueModel.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.home.HomePageModel.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.Teaser.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.PublicationService.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.ProgramSet.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.PageSection.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCollection.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCategory.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.CategoryOverview.class)) {
            return false;
        } else if (clazz.equals(de.dradefen.audiothek.data.model.AudioModel.class)) {
            return false;
        } else {
            throw rg.j_2.g(clazz);
        }
    }

    /**
     * Constructs a new counterpart instance for clazz, bound to the given row. The context is
     * filled with the realm, row, column info, default flag and excluded field names before
     * construction. baseRealm is cast to a_2, so any other type fails with ClassCastException
     * inside the try.
     */
    @Override
    public final <E extends x0_2> E p(Class<E> clazz, Object baseRealm, rg.k_2 row, rg.c_2 columnInfo,
            boolean acceptDefaultValue, List<String> excludeFields) {
        final a_2.b_2 objectContext = (a_2.b_2) a_2.s.get();
        try {
            objectContext.b((a_2) baseRealm, row, columnInfo, acceptDefaultValue, excludeFields);
            // The null check comes after the context has been filled, and the finally block below
            // still runs for a null class.
            Objects.requireNonNull(clazz, "A class extending RealmObject must be provided");
            if (clazz.equals(de.dradefen.audiothek.data.model.queue.QueueModel.class)) {
                return clazz.cast(new j2_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class)) {
                return clazz.cast(new h2_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class)) {
                return clazz.cast(new f2_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class)) {
                return clazz.cast(new d2_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class)) {
                return clazz.cast(new b2_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.home.HomePageModel.class)) {
                return clazz.cast(new z1_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.Teaser.class)) {
                return clazz.cast(new x1_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.PublicationService.class)) {
                return clazz.cast(new v1_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.ProgramSet.class)) {
                return clazz.cast(new t1_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.PageSection.class)) {
                return clazz.cast(new r1_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCollection.class)) {
                return clazz.cast(new p1_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCategory.class)) {
                return clazz.cast(new n1_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.CategoryOverview.class)) {
                return clazz.cast(new l1_2());
            } else if (clazz.equals(de.dradefen.audiothek.data.model.AudioModel.class)) {
                return clazz.cast(new j1_2());
            } else {
                throw rg.j_2.g(clazz);
            }
        } finally {
            // Runs on every exit, including the exceptions above, so the paired a() call always
            // follows b().
            objectContext.a();
        }
    }

    /**
     * Throws for every class. Each of the 14 model classes gets the exception from rg.j_2.i built
     * with its fully qualified name, and any other class gets the one from rg.j_2.g. The class is
     * read from obj2's superclass; obj1, realm and cache are not used.
     */
    @Override
    public final void r(l0_2 realm, x0_2 obj1, x0_2 obj2, Map cache) {
        Class<?> clazz = obj2.getClass().getSuperclass();
        if (clazz.equals(de.dradefen.audiothek.data.model.queue.QueueModel.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.queue.QueueModel");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistModel.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.playlist.PlaylistModel");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.playlist.PlaylistContainerModel");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationsContainer.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.organizations.OrganizationsContainer");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.organizations.OrganizationModel.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.organizations.OrganizationModel");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.home.HomePageModel.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.home.HomePageModel");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.Teaser.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.Teaser");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.PublicationService.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.PublicationService");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.ProgramSet.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.ProgramSet");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.PageSection.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.PageSection");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCollection.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.EditorialCollection");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.EditorialCategory.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.EditorialCategory");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.CategoryOverview.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.CategoryOverview");
        } else if (clazz.equals(de.dradefen.audiothek.data.model.AudioModel.class)) {
            throw rg.j_2.i("de.dradefen.audiothek.data.model.AudioModel");
        } else {
            throw rg.j_2.g(clazz);
        }
    }

    /**
     * Constant true, with no per-class check.
     */
    @Override
    public final boolean q() {
        return true;
    }
}
