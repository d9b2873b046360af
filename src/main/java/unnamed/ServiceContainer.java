package unnamed;

import de.dradefen.apps.functionality.app.review.abstractions.AppReviewRequirements;
import de.dradefen.apps.functionality.app.review.data.play.review.PlayAppReviewLauncherImpl;
import de.dradefen.apps.functionality.app.review.use.cases.EvaluateAppReviewConditionsUseCase;
import de.dradefen.apps.functionality.downloaded.images.data.DownloadedImageStoreImpl;
import de.dradefen.apps.functionality.firebase.killswitch.use.cases.IsFirebaseBlockedUseCase;
import de.dradefen.apps.functionality.firestore.FirestoreSyncManagerStoreImpl;
import de.dradefen.apps.functionality.firestore.use.cases.ClearSyncableUserDataUseCase;
import de.dradefen.apps.functionality.firestore.use.cases.HasLocalSyncableUserDataUseCase;
import de.dradefen.apps.functionality.firestore.use.cases.StartFirestoreSyncUseCase;
import de.dradefen.apps.functionality.shared.buildinfo.entities.ClientType;
import de.dradefen.apps.functionality.tracking.data.implementations.TrackingRepositoryImpl;
import de.dradefen.audiothek.datalegacy.graphql.ApolloExecutor;
import de.dradefen.audiothek.datalegacy.layer.search.SearchGateway;
import de.dradefen.audiothek.datalegacy.usecases.DownloadCompletedNotificationsUseCase;
import de.dradefen.audiothek.domain.repositories.AudioRepository;
import de.dradefen.audiothek.domain.usecases.download.DeleteDownloadUseCase;
import de.dradefen.audiothek.domain.usecases.download.DeleteObsoleteAutoDownloadsUseCase;
import de.dradefen.audiothek.domain.usecases.download.DownloadAudioUseCase;
import de.dradefen.audiothek.functionality.player.data.PlayerImpl;
import de.dradefen.audiothek.functionality.publisher.user.preferences.data.PublisherUserPreferencesRepository;
import de.dradefen.audiothek.functionality.search.data.SearchRepositoryImpl;
import de.dradefen.audiothek.functionality.search.data.predictive.search.api.PredictiveSearchDataSource;
import kotlinx.coroutines.CoroutineDispatcher;
import androidx.media3.exoplayer.offline.WritableDownloadIndex;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.DoubleCheck;
import dagger.internal.SingleCheck;
import javax.inject.Provider;

/**
 * Dependency container. Every InstanceProvider field is assigned once in the constructor and read
 * through get(), and each create method casts that Object result to the type it needs. A provider
 * that yields an object of another type fails with ClassCastException at that cast, not when the
 * container is built.
 */
public final class ServiceContainer extends ComponentBase {
    public final AppEnvironment environment;
    public final ComposerDefaults composerEmpty;
    public final AppConfigProvider configProvider;
    public final SyncService syncService;
    public final Provider provider0;
    /**
     * Always the same object as this, and set before any statement of the constructor body runs.
     */
    public final ServiceContainer self = this;
    public final Provider provider1;
    public final Provider provider2;
    public final Provider provider3;
    public final Provider provider4;
    public final Provider provider5;
    public final Provider coroutineContextProvider;
    public final Provider firestoreService;
    public final Provider provider8;
    public final Provider provider9;
    public final Provider provider10;
    public final Provider firestoreRepository;
    public final Provider provider12;
    public final Provider provider13;
    public final Provider provider14;
    public final Provider dispatcherProvider;
    public final Provider provider16;
    public final Provider provider17;
    public final Provider provider18;
    public final Provider provider19;
    public final Provider provider20;
    public final Provider provider21;
    public final Provider provider22;
    public final Provider provider23;
    public final Provider provider24;
    public final Provider provider25;
    public final Provider provider26;
    public final Provider provider27;
    public final Provider provider28;
    public final Provider killSwitchRepository;
    public final Provider buildInfoRepository;
    public final Provider provider31;
    public final Provider syncSource;
    public final Provider accountRepository;
    public final Provider provider34;
    public final Provider provider35;
    public final Provider provider37;
    public final Provider provider38;
    public final Provider provider39;
    public final Provider provider41;
    public final Provider connectivityMonitor;
    public final Provider provider43;
    public final Provider downloadStore;
    public final Provider provider45;
    public final Provider provider46;
    public final Provider provider47;
    public final Provider provider48;
    public final Provider provider49;
    public final Provider provider50;
    public final Provider notificationHelper;
    public final Provider provider52;
    public final Provider provider53;
    public final Provider provider54;
    public final Provider provider55;
    public final Provider provider56;
    public final Provider provider57;
    public final Provider provider58;
    public final Provider provider59;
    public final Provider provider60;
    public final Provider provider61;
    public final Provider provider62;
    public final Provider provider63;
    public final Provider provider64;
    public final Provider provider65;
    public final Provider provider66;
    public final Provider provider67;
    public final Provider provider68;
    public final Provider provider69;
    public final Provider provider70;
    public final Provider provider71;
    public final Provider provider72;
    public final Provider provider73;
    public final Provider provider74;
    public final Provider provider75;
    public final Provider provider76;
    public final Provider provider77;
    public final Provider provider78;
    public final Provider provider79;
    public final Provider graphqlDataSource;
    public final Provider provider81;
    public final Provider provider82;
    public final Provider provider83;
    public final Provider provider84;
    public final Provider provider85;
    public final Provider provider86;
    public final Provider publisherPreferencesStore;
    public final Provider provider88;
    public final Provider trackingRepository;
    public final Provider provider90;
    public final Provider provider91;
    public final Provider provider92;
    public final Provider provider93;
    public final Provider provider94;
    public final Provider provider95;
    public final Provider provider96;
    public final Provider provider97;
    public final Provider provider98;
    public final Provider downloadAudioRepository;
    public final Provider provider100;
    public final Provider provider101;
    public final Provider provider102;
    public final Provider provider103;
    public final Provider provider104;
    public final Provider imageStoreImpl;
    public final Provider provider106;
    public final Provider downloadSettingsStore;
    public final Provider appScopeProvider;
    public final Provider provider109;
    public final Provider provider110;
    public final Provider provider111;
    public final Provider provider112;
    public final Provider provider113;
    public final Provider userStateRepository;
    public final Provider provider115;
    public final Provider provider116;
    public final Provider provider117;
    public final Provider provider118;
    public final Provider provider119;
    public final Provider provider120;
    public final Provider provider121;
    public final Provider provider122;
    public final Provider provider123;
    public final Provider provider124;
    public final Provider provider125;
    public final Provider playerImpl;
    public final Provider provider127;
    public final Provider provider128;
    public final Provider provider129;
    public final Provider provider130;
    public final Provider provider131;
    public final Provider provider132;
    public final Provider provider133;
    public final Provider provider134;
    public final Provider provider135;
    public final Provider provider136;
    public final Provider provider137;
    public final Provider provider138;
    public final Provider provider139;
    public final Provider provider140;
    public final Provider provider141;
    public final Provider provider142;
    public final Provider provider143;
    public final Provider provider144;
    public final Provider provider145;
    public final Provider provider146;
    public final Provider appReviewSettings;
    public final Provider provider148;
    public final Provider provider149;
    public final Provider timeProvider;
    public final Provider reviewAbstractions;
    public final Provider playReviewStore;
    public final Provider provider153;
    public final Provider usageCounterStore;
    public final Provider provider155;
    public final Provider provider156;
    public final Provider provider157;
    public final Provider provider158;
    public final Provider provider159;
    public final Provider provider160;
    public final Provider provider161;
    public final Provider provider162;
    public final Provider provider163;
    public final Provider provider164;
    public final Provider provider165;
    public final Provider provider166;
    public final Provider provider167;
    public final Provider provider168;
    public final Provider provider169;
    public final Provider provider170;
    public final Provider provider171;
    public final Provider provider172;
    public final Provider provider173;
    public final Provider provider174;
    public final Provider provider175;
    public final Provider provider176;
    public final Provider provider177;
    public final Provider provider178;
    public final Provider provider179;
    public final Provider provider180;
    public final Provider provider181;
    public final Provider provider182;
    public final Provider provider183;
    public final Provider provider184;
    public final Provider provider185;
    public final Provider provider186;
    public final Provider provider187;
    public final Provider provider188;
    public final Provider provider189;
    public final Provider provider190;
    public final Provider provider191;
    public final Provider provider192;
    public final Provider provider193;
    public final Provider provider194;
    public final Provider searchResultMapper;
    public final Provider predictiveSearchApi;
    public final Provider provider197;
    public final Provider searchHistoryStore;
    public final Provider provider199;
    public final Provider provider200;
    public final Provider provider201;
    public final Provider provider202;
    public final Provider provider203;
    public final Provider provider204;
    public final Provider provider205;
    public final Provider provider206;
    public final Provider provider207;
    public final Provider provider208;
    public final Provider provider209;
    public final Provider provider210;
    public final Provider provider211;

    /**
     * Both start empty and get their delegate later in the constructor. Providers created in
     * between can hold a reference to them before the provider they forward to exists.
     */
    public final LazyProvider provider40;
    public final LazyProvider provider36;



    /**
     * Stores the four external dependencies before any provider is created from this container.
     */
    public ServiceContainer(AppEnvironment environment, AppConfigProvider configProvider, ComposerDefaults composerEmpty,
            SyncService syncService) {
        this.environment = environment;
        this.composerEmpty = composerEmpty;
        this.configProvider = configProvider;
        this.syncService = syncService;
        // Each provider is bound to this container by a numeric id. The id matches the field's
        // numbered slot, and named fields keep theirs: coroutineContextProvider is 6,
        // firestoreService 7, firestoreRepository 11 and dispatcherProvider 15. Changing an id
        // changes which slot the field is bound to.
        provider0 = new ServiceFactory2(this, 0);
        // Fields are final, so one read while the constructor is still running is null if it is
        // assigned further down. Reordering is only safe while nothing resolves a provider during
        // construction.
        provider2 = new ServiceFactory2(this, 2);
        provider5 = new ServiceFactory2(this, 5);
        provider4 = new ServiceFactory2(this, 4);
        provider3 = new ServiceFactory2(this, 3);
        coroutineContextProvider = new ServiceFactory2(this, 6);
        provider9 = new ServiceFactory2(this, 9);
        provider8 = SingleCheck.provider(new ServiceFactory2(this, 8));
        provider14 = new ServiceFactory2(this, 14);
        provider13 = new ServiceFactory2(this, 13);
        dispatcherProvider = new ServiceFactory2(this, 15);
        provider12 = DoubleCheck.provider(new ServiceFactory2(this, 12));
        provider17 = new ServiceFactory2(this, 17);
        provider16 = DoubleCheck.provider(new ServiceFactory2(this, 16));
        provider19 = new ServiceFactory2(this, 19);
        provider18 = DoubleCheck.provider(new ServiceFactory2(this, 18));
        provider21 = new ServiceFactory2(this, 21);
        provider20 = DoubleCheck.provider(new ServiceFactory2(this, 20));
        provider23 = new ServiceFactory2(this, 23);
        provider24 = new ServiceFactory2(this, 24);
        provider22 = DoubleCheck.provider(new ServiceFactory2(this, 22));
        provider26 = new ServiceFactory2(this, 26);
        provider25 = DoubleCheck.provider(new ServiceFactory2(this, 25));
        // Slot 11 is assigned only after providers 12 to 26, and slot 7 below only after providers
        // 8 to 28, so lower ids can come late.
        firestoreRepository = DoubleCheck.provider(new ServiceFactory2(this, 11));
        provider27 = new ServiceFactory2(this, 27);
        provider28 = SingleCheck.provider(new ServiceFactory2(this, 28));
        provider10 = SingleCheck.provider(new ServiceFactory2(this, 10));
        firestoreService = DoubleCheck.provider(new ServiceFactory2(this, 7));
        buildInfoRepository = new ServiceFactory2(this, 30);
        provider31 = new ServiceFactory2(this, 31);
        killSwitchRepository = new ServiceFactory2(this, 29);
        syncSource = new ServiceFactory2(this, 32);
        accountRepository = new ServiceFactory2(this, 33);
        provider34 = new ServiceFactory2(this, 34);
        // provider1 is declared second but assigned only here, after the providers up to 34 exist.
        provider1 = new ServiceFactory2(this, 1);
        provider37 = DoubleCheck.provider(new ServiceFactory2(this, 37));
        provider39 = new ServiceFactory2(this, 39);
        provider38 = new ServiceFactory2(this, 38);
        // provider40 stays without a delegate while provider41 and the providers around it are
        // created. Its delegate is attached further down.
        provider40 = new LazyProvider();
        provider43 = new ServiceFactory2(this, 43);
        connectivityMonitor = new ServiceFactory2(this, 42);
        provider47 = new ServiceFactory2(this, 47);
        provider49 = new ServiceFactory2(this, 49);
        // The same holds for provider36, which is filled only after provider40 and once provider45
        // to provider49 and downloadStore exist.
        provider36 = new LazyProvider();
        provider48 = new ServiceFactory2(this, 48);
        provider46 = new ServiceFactory2(this, 46);
        provider45 = new ServiceFactory2(this, 45);
        downloadStore = new ServiceFactory2(this, 44);
        provider41 = DoubleCheck.provider(new ServiceFactory2(this, 41));

        // Slot 40's delegate is a LazySingletons wrapper built after provider41. Providers created
        // above can therefore reference provider40 before it is complete.
        ServiceFactory2 serviceFactory = new ServiceFactory2(this, 40);
        LazyProvider lazyProvider40 = provider40;
        Provider serviceFactoryProvider = DoubleCheck.provider(serviceFactory);
        // a lazy provider's delegate may be set only once
        if (lazyProvider40.delegate != null) {
            Failures.illegalState();
            throw null;
        }
        lazyProvider40.delegate = serviceFactoryProvider;

        LazyProvider lazyProvider36 = provider36;
        // provider36 gets a plain switching provider for slot 36, not a LazySingletons wrapper as
        // provider40 does.
        Provider delegateProvider = new ServiceFactory2(this, 36);
        if (lazyProvider36.delegate != null) {
            Failures.illegalState();
            throw null;
        }
        lazyProvider36.delegate = delegateProvider;

        provider54 = new ServiceFactory2(this, 54);
        provider53 = new ServiceFactory2(this, 53);
        provider52 = new ServiceFactory2(this, 52);
        notificationHelper = new ServiceFactory2(this, 51);
        provider50 = new ServiceFactory2(this, 50);
        // provider35 is assigned only after provider36 is filled and the notification-related
        // providers exist.
        provider35 = SingleCheck.provider(new ServiceFactory2(this, 35));
        provider58 = new ServiceFactory2(this, 58);
        provider57 = new ServiceFactory2(this, 57);
        provider61 = new ServiceFactory2(this, 61);
        provider60 = new ServiceFactory2(this, 60);
        provider59 = new ServiceFactory2(this, 59);
        provider62 = new ServiceFactory2(this, 62);
        provider56 = new ServiceFactory2(this, 56);
        provider55 = SingleCheck.provider(new ServiceFactory2(this, 55));
        provider64 = new ServiceFactory2(this, 64);
        provider66 = new ServiceFactory2(this, 66);
        provider67 = new ServiceFactory2(this, 67);
        provider65 = new ServiceFactory2(this, 65);
        provider72 = new ServiceFactory2(this, 72);
        provider71 = new ServiceFactory2(this, 71);
        provider75 = new ServiceFactory2(this, 75);
        provider76 = new ServiceFactory2(this, 76);
        provider77 = SingleCheck.provider(new ServiceFactory2(this, 77));
        provider74 = new ServiceFactory2(this, 74);
        provider73 = new ServiceFactory2(this, 73);
        provider78 = new ServiceFactory2(this, 78);
        provider70 = new ServiceFactory2(this, 70);
        provider69 = DoubleCheck.provider(new ServiceFactory2(this, 69));
        provider82 = new ServiceFactory2(this, 82);
        provider81 = new ServiceFactory2(this, 81);
        provider84 = new ServiceFactory2(this, 84);
        provider83 = new ServiceFactory2(this, 83);
        graphqlDataSource = new ServiceFactory2(this, 80);
        provider85 = new ServiceFactory2(this, 85);
        provider79 = new ServiceFactory2(this, 79);
        provider86 = DoubleCheck.provider(new ServiceFactory2(this, 86));
        publisherPreferencesStore = DoubleCheck.provider(new ServiceFactory2(this, 87));
        provider91 = DoubleCheck.provider(new ServiceFactory2(this, 91));
        provider90 = DoubleCheck.provider(new ServiceFactory2(this, 90));
        provider92 = DoubleCheck.provider(new ServiceFactory2(this, 92));
        provider93 = new ServiceFactory2(this, 93);
        trackingRepository = DoubleCheck.provider(new ServiceFactory2(this, 89));
        provider88 = new ServiceFactory2(this, 88);
        provider68 = DoubleCheck.provider(new ServiceFactory2(this, 68));
        provider63 = SingleCheck.provider(new ServiceFactory2(this, 63));
        provider95 = new ServiceFactory2(this, 95);
        provider98 = new ServiceFactory2(this, 98);
        provider97 = new ServiceFactory2(this, 97);
        provider96 = new ServiceFactory2(this, 96);
        provider101 = new ServiceFactory2(this, 101);
        provider100 = new ServiceFactory2(this, 100);
        provider102 = new ServiceFactory2(this, 102);
        provider103 = new ServiceFactory2(this, 103);
        downloadAudioRepository = new ServiceFactory2(this, 99);
        provider94 = SingleCheck.provider(new ServiceFactory2(this, 94));
        provider106 = new ServiceFactory2(this, 106);
        imageStoreImpl = new ServiceFactory2(this, 105);
        downloadSettingsStore = new ServiceFactory2(this, 107);
        appScopeProvider = DoubleCheck.provider(new ServiceFactory2(this, 108));
        provider109 = DoubleCheck.provider(new ServiceFactory2(this, 109));
        provider104 = SingleCheck.provider(new ServiceFactory2(this, 104));
        provider111 = DoubleCheck.provider(new ServiceFactory2(this, 111));
        provider110 = SingleCheck.provider(new ServiceFactory2(this, 110));
        provider113 = DoubleCheck.provider(new ServiceFactory2(this, 113));
        provider115 = new ServiceFactory2(this, 115);
        provider117 = new ServiceFactory2(this, 117);
        provider116 = DoubleCheck.provider(new ServiceFactory2(this, 116));
        userStateRepository = new ServiceFactory2(this, 114);
        provider112 = SingleCheck.provider(new ServiceFactory2(this, 112));
        provider118 = SingleCheck.provider(new ServiceFactory2(this, 118));
        provider119 = SingleCheck.provider(new ServiceFactory2(this, 119));
        provider121 = new ServiceFactory2(this, 121);
        provider122 = new ServiceFactory2(this, 122);
        provider124 = new ServiceFactory2(this, 124);
        provider123 = new ServiceFactory2(this, 123);
        provider120 = new ServiceFactory2(this, 120);
        provider125 = new ServiceFactory2(this, 125);
        provider128 = new ServiceFactory2(this, 128);
        provider127 = new ServiceFactory2(this, 127);
        provider129 = new ServiceFactory2(this, 129);
        provider131 = new ServiceFactory2(this, 131);
        provider132 = new ServiceFactory2(this, 132);
        provider130 = new ServiceFactory2(this, 130);
        provider134 = new ServiceFactory2(this, 134);
        provider133 = new ServiceFactory2(this, 133);
        provider135 = new ServiceFactory2(this, 135);
        provider136 = new ServiceFactory2(this, 136);
        provider137 = DoubleCheck.provider(new ServiceFactory2(this, 137));
        provider139 = new ServiceFactory2(this, 139);
        provider138 = new ServiceFactory2(this, 138);
        provider140 = new ServiceFactory2(this, 140);
        provider141 = new ServiceFactory2(this, 141);
        provider142 = new ServiceFactory2(this, 142);
        provider143 = new ServiceFactory2(this, 143);
        provider144 = new ServiceFactory2(this, 144);
        playerImpl = new ServiceFactory2(this, 126);
        provider145 = DoubleCheck.provider(new ServiceFactory2(this, 145));
        provider146 = new ServiceFactory2(this, 146);
        provider148 = new ServiceFactory2(this, 148);
        appReviewSettings = DoubleCheck.provider(new ServiceFactory2(this, 147));
        provider149 = DoubleCheck.provider(new ServiceFactory2(this, 149));
        timeProvider = DoubleCheck.provider(new ServiceFactory2(this, 150));
        reviewAbstractions = DoubleCheck.provider(new ServiceFactory2(this, 151));
        provider153 = new ServiceFactory2(this, 153);
        playReviewStore = new ServiceFactory2(this, 152);
        provider155 = DoubleCheck.provider(new ServiceFactory2(this, 155));
        usageCounterStore = new ServiceFactory2(this, 154);
        provider156 = new ServiceFactory2(this, 156);
        provider158 = DoubleCheck.provider(new ServiceFactory2(this, 158));
        provider157 = DoubleCheck.provider(new ServiceFactory2(this, 157));
        provider159 = DoubleCheck.provider(new ServiceFactory2(this, 159));
        provider160 = new ServiceFactory2(this, 160);
        provider162 = new ServiceFactory2(this, 162);
        provider161 = new ServiceFactory2(this, 161);
        provider163 = new ServiceFactory2(this, 163);
        provider164 = new ServiceFactory2(this, 164);
        provider165 = new ServiceFactory2(this, 165);
        provider166 = new ServiceFactory2(this, 166);
        provider167 = new ServiceFactory2(this, 167);
        provider168 = new ServiceFactory2(this, 168);
        provider169 = new ServiceFactory2(this, 169);
        provider171 = new ServiceFactory2(this, 171);
        provider170 = new ServiceFactory2(this, 170);
        provider172 = new ServiceFactory2(this, 172);
        provider174 = new ServiceFactory2(this, 174);
        provider173 = new ServiceFactory2(this, 173);
        provider175 = new ServiceFactory2(this, 175);
        provider176 = DoubleCheck.provider(new ServiceFactory2(this, 176));
        provider177 = new ServiceFactory2(this, 177);
        provider178 = new ServiceFactory2(this, 178);
        provider179 = DoubleCheck.provider(new ServiceFactory2(this, 179));
        provider180 = DoubleCheck.provider(new ServiceFactory2(this, 180));
        provider181 = DoubleCheck.provider(new ServiceFactory2(this, 181));
        provider182 = DoubleCheck.provider(new ServiceFactory2(this, 182));
        provider184 = new ServiceFactory2(this, 184);
        provider183 = new ServiceFactory2(this, 183);
        provider185 = new ServiceFactory2(this, 185);
        provider187 = new ServiceFactory2(this, 187);
        provider186 = new ServiceFactory2(this, 186);
        provider188 = new ServiceFactory2(this, 188);
        provider190 = new ServiceFactory2(this, 190);
        provider189 = new ServiceFactory2(this, 189);
        provider191 = new ServiceFactory2(this, 191);
        provider192 = new ServiceFactory2(this, 192);
        provider194 = DoubleCheck.provider(new ServiceFactory2(this, 194));
        provider193 = SingleCheck.provider(new ServiceFactory2(this, 193));
        searchResultMapper = new ServiceFactory2(this, 195);
        provider197 = new ServiceFactory2(this, 197);
        predictiveSearchApi = SingleCheck.provider(new ServiceFactory2(this, 196));
        searchHistoryStore = new ServiceFactory2(this, 198);
        provider199 = DoubleCheck.provider(new ServiceFactory2(this, 199));
        provider200 = DoubleCheck.provider(new ServiceFactory2(this, 200));
        provider201 = new ServiceFactory2(this, 201);
        provider202 = new ServiceFactory2(this, 202);
        provider203 = new ServiceFactory2(this, 203);
        provider206 = DoubleCheck.provider(new ServiceFactory2(this, 206));
        provider207 = new ServiceFactory2(this, 207);
        provider205 = new ServiceFactory2(this, 205);
        provider204 = new ServiceFactory2(this, 204);
        provider208 = new ServiceFactory2(this, 208);
        provider209 = new ServiceFactory2(this, 209);
        provider210 = new ServiceFactory2(this, 210);
        provider211 = new ServiceFactory2(this, 211);
    }

    /**
     * Builds the user agent string from build info and a product token of the form prefix/version.
     * For example, AS_MOBILE gives "AS Android/4.8.0" and MT_FIRE_TV gives
     * "MT-AmazonFireTV/4.8.0".
     */
    public final UserAgentInfo createUserAgentInfo() {
        BuildInfoRepository buildInfoRepo = (BuildInfoRepository) buildInfoRepository.get();
        BuildInfo appInfo = buildInfoRepo.buildInfo;

        String userAgent = SharedHelpers.buildUserAgent(appInfo);

        ClientType clientType = appInfo.clientType;
        String prefix;
        // Every ClientType needs its own case here. A value without one reaches the default
        // branch, and no UserAgentInfo is produced.
        switch (clientType) {
            case MT_MOBILE:
                prefix = "MT-AndroidMobile";
                break;
            case MT_ANDROID_TV:
                prefix = "MT-AndroidTV";
                break;
            case MT_FIRE_TV:
                prefix = "MT-AmazonFireTV";
                break;
            case AS_MOBILE:
                prefix = "AS Android";
                break;
            case AS_AUTOMOTIVE:
                prefix = "AS AndroidAutomotive";
                break;
            default:
                KotlinErrors.noWhenBranchMatched();
                return null;
        }
        // The version is fixed here rather than taken from appInfo, so build info carrying another
        // version still reports 4.8.0.
        String version = "4.8.0";
        String product = prefix + "/" + version;
        return new UserAgentInfo(userAgent, product);
    }

    /**
     * Each call creates a new forwarder over the repository from trackingRepository.
     */
    public final TrackerForwarder createTrackingTracker() {
        TrackingRepositoryImpl trackingRepo = (TrackingRepositoryImpl) trackingRepository.get();
        return new TrackerForwarder(trackingRepo);
    }

    /**
     * Builds a ClearSyncableUserDataUseCase over the repository from firestoreRepository, a new
     * one per call.
     */
    public final ClearSyncableUserDataUseCase createFirestoreFetchUseCase() {
        return new ClearSyncableUserDataUseCase((SyncableUserDataRepository) firestoreRepository.get());
    }

    /**
     * Returns a new DeleteDownloadUseCase on each call. Its stores, audio repository and
     * dispatchers are whatever those providers return at call time.
     */
    public final DeleteDownloadUseCase createDownloadUseCase() {
        WritableDownloadIndex downloads = (WritableDownloadIndex) downloadStore.get();
        DownloadedImageStoreImpl images = (DownloadedImageStoreImpl) imageStoreImpl.get();
        AudioRepository audioRepository = (AudioRepository) downloadAudioRepository.get();
        CoroutineDispatcher contextProvider = (CoroutineDispatcher) coroutineContextProvider.get();
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        return new DeleteDownloadUseCase(
                downloads,
                images,
                audioRepository,
                contextProvider,
                dispatchers
        );
    }

    /**
     * Each call builds a fresh DeleteObsoleteAutoDownloadsUseCase and its two inner use cases, so
     * these are never shared between DownloadAudioUseCase instances.
     */
    public final DownloadAudioUseCase createDownloadAudioUseCase() {
        return new DownloadAudioUseCase(
                (AudioRepository) downloadAudioRepository.get(),
                (WritableDownloadIndex) downloadStore.get(),
                (DownloadedImageStoreImpl) imageStoreImpl.get(),
                (DownloadSettingsStore) downloadSettingsStore.get(),
                (ConnectivityMonitor) connectivityMonitor.get(),
                new DeleteObsoleteAutoDownloadsUseCase(createDownloadUseCase(), createDownloadQueueUseCase()),
                createDownloadStateUseCase(),
                (CoroutineDispatcher) coroutineContextProvider.get(),
                (DispatcherProvider) dispatcherProvider.get()
        );
    }

    /**
     * The review decision combines settings, requirements, build info, the review launcher, usage
     * counts and time. Each of these is resolved from its own provider when this method runs.
     */
    public final EvaluateAppReviewConditionsUseCase createReviewUseCase() {
        return new EvaluateAppReviewConditionsUseCase(
                (AppReviewSettings) appReviewSettings.get(),
                (AppReviewRequirements) reviewAbstractions.get(),
                (BuildInfoRepository) buildInfoRepository.get(),
                (PlayAppReviewLauncherImpl) playReviewStore.get(),
                (UsageCounterStore) usageCounterStore.get(),
                (TimeProvider) timeProvider.get()
        );
    }

    /**
     * Uses the same download dependencies as deletion, except for the coroutine context provider.
     */
    public final DownloadQueueUseCase createDownloadQueueUseCase() {
        AudioRepository audioRepository;
        WritableDownloadIndex downloads;
        DownloadedImageStoreImpl images;
        audioRepository = (AudioRepository) downloadAudioRepository.get();
        downloads = (WritableDownloadIndex) downloadStore.get();
        images = (DownloadedImageStoreImpl) imageStoreImpl.get();
        DispatcherProvider dispatchers = (DispatcherProvider) dispatcherProvider.get();
        return new DownloadQueueUseCase(
                audioRepository,
                downloads,
                images,
                dispatchers
        );
    }

    /**
     * The result of publisherPreferencesStore is cast to PublisherUserPreferencesRepository, so
     * that provider must yield this type.
     */
    public final PublisherPreferencesUseCase createPublisherPreferencesUseCase() {
        Object publisherRepository;
        publisherRepository = publisherPreferencesStore.get();
        return new PublisherPreferencesUseCase((PublisherUserPreferencesRepository) publisherRepository);
    }

    public final PlayerUseCase createPlayerUseCase() {
        return new PlayerUseCase((PlayerImpl) playerImpl.get());
    }

    public final UserStateUseCase createUserStateUseCase() {
        return new UserStateUseCase((UserStateRepository) userStateRepository.get());
    }

    /**
     * Builds a HasLocalSyncableUserDataUseCase over the firestoreRepository repository, the same
     * one the clear use case reads.
     */
    public final HasLocalSyncableUserDataUseCase createKillSwitchProvider() {
        return new HasLocalSyncableUserDataUseCase((SyncableUserDataRepository) firestoreRepository.get());
    }

    /**
     * source is assigned after construction, so the DelegatingUseCase has no source until the next
     * statement. Here it wraps the kill switch repository.
     */
    public final DelegatingUseCase createAudioSettingsProvider() {
        KillSwitchRepository killSwitch = (KillSwitchRepository) killSwitchRepository.get();
        DelegatingUseCase fw = new DelegatingUseCase();
        fw.source = killSwitch;
        return fw;
    }

    /**
     * Same pattern: repository is set only after the holder is created.
     */
    public final AccountStateHolder createAccountRepositoryWrapper() {
        AccountRepository accountRepo = (AccountRepository) accountRepository.get();
        AccountStateHolder result = new AccountStateHolder();
        result.repository = accountRepo;
        return result;
    }

    /**
     * There are two SyncStateUseCase variants. This one reads syncSource, and
     * createFirestoreRepositoryWrapper2 reads the sync manager from firestoreService.
     */
    public final SyncStateUseCase createFirestoreRepositoryWrapper() {
        return new SyncStateUseCase((SyncSource) syncSource.get());
    }

    /**
     * The scope comes from appScopeProvider, and the byte argument is passed unchanged to
     * ScopeBoundAction.
     */
    public final ScopeBoundAction createDownloadStateUseCase() {
        Object scope;
        scope = appScopeProvider.get();
        return new ScopeBoundAction((ApplicationScope) scope, (byte) 2);
    }

    public final SyncStateUseCase createFirestoreRepositoryWrapper2() {
        return new SyncStateUseCase((FirestoreSyncManagerStoreImpl) firestoreService.get());
    }

    /**
     * Queries go through a SearchGateway over the ApolloExecutor from graphqlDataSource.
     * dispatcherProvider is resolved twice, once for predictive search and once for the
     * repository.
     */
    public final SearchRepositoryImpl createSearchRepository() {
        return new SearchRepositoryImpl(new SearchApi(
                new SearchGateway((ApolloExecutor) graphqlDataSource.get()),
                (CoroutineDispatcher) coroutineContextProvider.get(),
                (SearchResultMapper) searchResultMapper.get()
        ), new PredictiveSearchDataSource(
                (PredictiveSearchApi) predictiveSearchApi.get(),
                (DispatcherProvider) dispatcherProvider.get()
        ), (SearchHistoryStore) searchHistoryStore.get(), (DispatcherProvider) dispatcherProvider.get());
    }

    /**
     * Completion notifications read download state through a new DownloadStateReader that wraps
     * the download store.
     */
    public final DownloadCompletedNotificationsUseCase createLegacyUseCase() {
        AudioRepository audioRepository = (AudioRepository) downloadAudioRepository.get();
        WritableDownloadIndex downloads = (WritableDownloadIndex) downloadStore.get();
        DownloadStateReader downloadStateReader = new DownloadStateReader(downloads);
        NotificationHelper notifications = (NotificationHelper) notificationHelper.get();
        CoroutineDispatcher contextProvider = (CoroutineDispatcher) coroutineContextProvider.get();
        return new DownloadCompletedNotificationsUseCase(
                audioRepository,
                downloadStateReader,
                notifications,
                contextProvider
        );
    }

    /**
     * The sync start use case is given an IsFirebaseBlockedUseCase over the kill switch
     * repository. Both are created anew on each call.
     */
    public final StartFirestoreSyncUseCase createKillSwitchUseCase() {
        FirestoreSyncManagerStoreImpl firestoreSyncManager = (FirestoreSyncManagerStoreImpl) firestoreService.get();
        IsFirebaseBlockedUseCase isFirebaseBlockedUseCase = new IsFirebaseBlockedUseCase((KillSwitchRepository)
                killSwitchRepository.get());
        return new StartFirestoreSyncUseCase(firestoreSyncManager, isFirebaseBlockedUseCase);
    }

    /**
     * Same DelegatingUseCase class as createAudioSettingsProvider, but its source is the sync
     * manager from firestoreService.
     */
    public final DelegatingUseCase createKillSwitchProviderDirect() {
        FirestoreSyncManagerStoreImpl service = (FirestoreSyncManagerStoreImpl) firestoreService.get();
        DelegatingUseCase fw = new DelegatingUseCase();
        fw.source = service;
        return fw;
    }
}
