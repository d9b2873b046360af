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
    public final InstanceProvider provider0;
    /**
     * Always the same object as this, and set before any statement of the constructor body runs.
     */
    public final ServiceContainer self = this;
    public final InstanceProvider provider1;
    public final InstanceProvider provider2;
    public final InstanceProvider provider3;
    public final InstanceProvider provider4;
    public final InstanceProvider provider5;
    public final InstanceProvider coroutineContextProvider;
    public final InstanceProvider firestoreService;
    public final InstanceProvider provider8;
    public final InstanceProvider provider9;
    public final InstanceProvider provider10;
    public final InstanceProvider firestoreRepository;
    public final InstanceProvider provider12;
    public final InstanceProvider provider13;
    public final InstanceProvider provider14;
    public final InstanceProvider dispatcherProvider;
    public final InstanceProvider provider16;
    public final InstanceProvider provider17;
    public final InstanceProvider provider18;
    public final InstanceProvider provider19;
    public final InstanceProvider provider20;
    public final InstanceProvider provider21;
    public final InstanceProvider provider22;
    public final InstanceProvider provider23;
    public final InstanceProvider provider24;
    public final InstanceProvider provider25;
    public final InstanceProvider provider26;
    public final InstanceProvider provider27;
    public final InstanceProvider provider28;
    public final InstanceProvider killSwitchRepository;
    public final InstanceProvider buildInfoRepository;
    public final InstanceProvider provider31;
    public final InstanceProvider syncSource;
    public final InstanceProvider accountRepository;
    public final InstanceProvider provider34;
    public final InstanceProvider provider35;
    public final InstanceProvider provider37;
    public final InstanceProvider provider38;
    public final InstanceProvider provider39;
    public final InstanceProvider provider41;
    public final InstanceProvider connectivityMonitor;
    public final InstanceProvider provider43;
    public final InstanceProvider downloadStore;
    public final InstanceProvider provider45;
    public final InstanceProvider provider46;
    public final InstanceProvider provider47;
    public final InstanceProvider provider48;
    public final InstanceProvider provider49;
    public final InstanceProvider provider50;
    public final InstanceProvider notificationHelper;
    public final InstanceProvider provider52;
    public final InstanceProvider provider53;
    public final InstanceProvider provider54;
    public final InstanceProvider provider55;
    public final InstanceProvider provider56;
    public final InstanceProvider provider57;
    public final InstanceProvider provider58;
    public final InstanceProvider provider59;
    public final InstanceProvider provider60;
    public final InstanceProvider provider61;
    public final InstanceProvider provider62;
    public final InstanceProvider provider63;
    public final InstanceProvider provider64;
    public final InstanceProvider provider65;
    public final InstanceProvider provider66;
    public final InstanceProvider provider67;
    public final InstanceProvider provider68;
    public final InstanceProvider provider69;
    public final InstanceProvider provider70;
    public final InstanceProvider provider71;
    public final InstanceProvider provider72;
    public final InstanceProvider provider73;
    public final InstanceProvider provider74;
    public final InstanceProvider provider75;
    public final InstanceProvider provider76;
    public final InstanceProvider provider77;
    public final InstanceProvider provider78;
    public final InstanceProvider provider79;
    public final InstanceProvider graphqlDataSource;
    public final InstanceProvider provider81;
    public final InstanceProvider provider82;
    public final InstanceProvider provider83;
    public final InstanceProvider provider84;
    public final InstanceProvider provider85;
    public final InstanceProvider provider86;
    public final InstanceProvider publisherPreferencesStore;
    public final InstanceProvider provider88;
    public final InstanceProvider trackingRepository;
    public final InstanceProvider provider90;
    public final InstanceProvider provider91;
    public final InstanceProvider provider92;
    public final InstanceProvider provider93;
    public final InstanceProvider provider94;
    public final InstanceProvider provider95;
    public final InstanceProvider provider96;
    public final InstanceProvider provider97;
    public final InstanceProvider provider98;
    public final InstanceProvider downloadAudioRepository;
    public final InstanceProvider provider100;
    public final InstanceProvider provider101;
    public final InstanceProvider provider102;
    public final InstanceProvider provider103;
    public final InstanceProvider provider104;
    public final InstanceProvider imageStoreImpl;
    public final InstanceProvider provider106;
    public final InstanceProvider downloadSettingsStore;
    public final InstanceProvider appScopeProvider;
    public final InstanceProvider provider109;
    public final InstanceProvider provider110;
    public final InstanceProvider provider111;
    public final InstanceProvider provider112;
    public final InstanceProvider provider113;
    public final InstanceProvider userStateRepository;
    public final InstanceProvider provider115;
    public final InstanceProvider provider116;
    public final InstanceProvider provider117;
    public final InstanceProvider provider118;
    public final InstanceProvider provider119;
    public final InstanceProvider provider120;
    public final InstanceProvider provider121;
    public final InstanceProvider provider122;
    public final InstanceProvider provider123;
    public final InstanceProvider provider124;
    public final InstanceProvider provider125;
    public final InstanceProvider playerImpl;
    public final InstanceProvider provider127;
    public final InstanceProvider provider128;
    public final InstanceProvider provider129;
    public final InstanceProvider provider130;
    public final InstanceProvider provider131;
    public final InstanceProvider provider132;
    public final InstanceProvider provider133;
    public final InstanceProvider provider134;
    public final InstanceProvider provider135;
    public final InstanceProvider provider136;
    public final InstanceProvider provider137;
    public final InstanceProvider provider138;
    public final InstanceProvider provider139;
    public final InstanceProvider provider140;
    public final InstanceProvider provider141;
    public final InstanceProvider provider142;
    public final InstanceProvider provider143;
    public final InstanceProvider provider144;
    public final InstanceProvider provider145;
    public final InstanceProvider provider146;
    public final InstanceProvider appReviewSettings;
    public final InstanceProvider provider148;
    public final InstanceProvider provider149;
    public final InstanceProvider timeProvider;
    public final InstanceProvider reviewAbstractions;
    public final InstanceProvider playReviewStore;
    public final InstanceProvider provider153;
    public final InstanceProvider usageCounterStore;
    public final InstanceProvider provider155;
    public final InstanceProvider provider156;
    public final InstanceProvider provider157;
    public final InstanceProvider provider158;
    public final InstanceProvider provider159;
    public final InstanceProvider provider160;
    public final InstanceProvider provider161;
    public final InstanceProvider provider162;
    public final InstanceProvider provider163;
    public final InstanceProvider provider164;
    public final InstanceProvider provider165;
    public final InstanceProvider provider166;
    public final InstanceProvider provider167;
    public final InstanceProvider provider168;
    public final InstanceProvider provider169;
    public final InstanceProvider provider170;
    public final InstanceProvider provider171;
    public final InstanceProvider provider172;
    public final InstanceProvider provider173;
    public final InstanceProvider provider174;
    public final InstanceProvider provider175;
    public final InstanceProvider provider176;
    public final InstanceProvider provider177;
    public final InstanceProvider provider178;
    public final InstanceProvider provider179;
    public final InstanceProvider provider180;
    public final InstanceProvider provider181;
    public final InstanceProvider provider182;
    public final InstanceProvider provider183;
    public final InstanceProvider provider184;
    public final InstanceProvider provider185;
    public final InstanceProvider provider186;
    public final InstanceProvider provider187;
    public final InstanceProvider provider188;
    public final InstanceProvider provider189;
    public final InstanceProvider provider190;
    public final InstanceProvider provider191;
    public final InstanceProvider provider192;
    public final InstanceProvider provider193;
    public final InstanceProvider provider194;
    public final InstanceProvider searchResultMapper;
    public final InstanceProvider predictiveSearchApi;
    public final InstanceProvider provider197;
    public final InstanceProvider searchHistoryStore;
    public final InstanceProvider provider199;
    public final InstanceProvider provider200;
    public final InstanceProvider provider201;
    public final InstanceProvider provider202;
    public final InstanceProvider provider203;
    public final InstanceProvider provider204;
    public final InstanceProvider provider205;
    public final InstanceProvider provider206;
    public final InstanceProvider provider207;
    public final InstanceProvider provider208;
    public final InstanceProvider provider209;
    public final InstanceProvider provider210;
    public final InstanceProvider provider211;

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
        provider0 = CommonFunctions.switchingProvider(this, 0);
        // Fields are final, so one read while the constructor is still running is null if it is
        // assigned further down. Reordering is only safe while nothing resolves a provider during
        // construction.
        provider2 = CommonFunctions.switchingProvider(this, 2);
        provider5 = CommonFunctions.switchingProvider(this, 5);
        provider4 = CommonFunctions.switchingProvider(this, 4);
        provider3 = CommonFunctions.switchingProvider(this, 3);
        coroutineContextProvider = CommonFunctions.switchingProvider(this, 6);
        provider9 = CommonFunctions.switchingProvider(this, 9);
        provider8 = SingleInstances.of(new ServiceFactory(this, 8));
        provider14 = CommonFunctions.switchingProvider(this, 14);
        provider13 = CommonFunctions.switchingProvider(this, 13);
        dispatcherProvider = CommonFunctions.switchingProvider(this, 15);
        provider12 = LazySingletons.of(new ServiceFactory(this, 12));
        provider17 = CommonFunctions.switchingProvider(this, 17);
        provider16 = LazySingletons.of(new ServiceFactory(this, 16));
        provider19 = CommonFunctions.switchingProvider(this, 19);
        provider18 = LazySingletons.of(new ServiceFactory(this, 18));
        provider21 = CommonFunctions.switchingProvider(this, 21);
        provider20 = LazySingletons.of(new ServiceFactory(this, 20));
        provider23 = CommonFunctions.switchingProvider(this, 23);
        provider24 = CommonFunctions.switchingProvider(this, 24);
        provider22 = LazySingletons.of(new ServiceFactory(this, 22));
        provider26 = CommonFunctions.switchingProvider(this, 26);
        provider25 = LazySingletons.of(new ServiceFactory(this, 25));
        // Slot 11 is assigned only after providers 12 to 26, and slot 7 below only after providers
        // 8 to 28, so lower ids can come late.
        firestoreRepository = LazySingletons.of(new ServiceFactory(this, 11));
        provider27 = CommonFunctions.switchingProvider(this, 27);
        provider28 = SingleInstances.of(new ServiceFactory(this, 28));
        provider10 = SingleInstances.of(new ServiceFactory(this, 10));
        firestoreService = LazySingletons.of(new ServiceFactory(this, 7));
        buildInfoRepository = CommonFunctions.switchingProvider(this, 30);
        provider31 = CommonFunctions.switchingProvider(this, 31);
        killSwitchRepository = CommonFunctions.switchingProvider(this, 29);
        syncSource = CommonFunctions.switchingProvider(this, 32);
        accountRepository = CommonFunctions.switchingProvider(this, 33);
        provider34 = CommonFunctions.switchingProvider(this, 34);
        // provider1 is declared second but assigned only here, after the providers up to 34 exist.
        provider1 = CommonFunctions.switchingProvider(this, 1);
        provider37 = LazySingletons.of(new ServiceFactory(this, 37));
        provider39 = CommonFunctions.switchingProvider(this, 39);
        provider38 = CommonFunctions.switchingProvider(this, 38);
        // provider40 stays without a delegate while provider41 and the providers around it are
        // created. Its delegate is attached further down.
        provider40 = new LazyProvider();
        provider43 = CommonFunctions.switchingProvider(this, 43);
        connectivityMonitor = CommonFunctions.switchingProvider(this, 42);
        provider47 = CommonFunctions.switchingProvider(this, 47);
        provider49 = CommonFunctions.switchingProvider(this, 49);
        // The same holds for provider36, which is filled only after provider40 and once provider45
        // to provider49 and downloadStore exist.
        provider36 = new LazyProvider();
        provider48 = CommonFunctions.switchingProvider(this, 48);
        provider46 = CommonFunctions.switchingProvider(this, 46);
        provider45 = CommonFunctions.switchingProvider(this, 45);
        downloadStore = CommonFunctions.switchingProvider(this, 44);
        provider41 = LazySingletons.of(new ServiceFactory(this, 41));

        // Slot 40's delegate is a LazySingletons wrapper built after provider41. Providers created
        // above can therefore reference provider40 before it is complete.
        ServiceFactory serviceFactory = new ServiceFactory(this, 40);
        LazyProvider lazyProvider40 = provider40;
        InstanceProvider serviceFactoryProvider = LazySingletons.of(serviceFactory);
        // a lazy provider's delegate may be set only once
        if (lazyProvider40.delegate != null) {
            Failures.illegalState();
            throw null;
        }
        lazyProvider40.delegate = serviceFactoryProvider;

        LazyProvider lazyProvider36 = provider36;
        // provider36 gets a plain switching provider for slot 36, not a LazySingletons wrapper as
        // provider40 does.
        InstanceProvider delegateProvider = CommonFunctions.switchingProvider(
                this, 36);
        if (lazyProvider36.delegate != null) {
            Failures.illegalState();
            throw null;
        }
        lazyProvider36.delegate = delegateProvider;

        provider54 = CommonFunctions.switchingProvider(this, 54);
        provider53 = CommonFunctions.switchingProvider(this, 53);
        provider52 = CommonFunctions.switchingProvider(this, 52);
        notificationHelper = CommonFunctions.switchingProvider(this, 51);
        provider50 = CommonFunctions.switchingProvider(this, 50);
        // provider35 is assigned only after provider36 is filled and the notification-related
        // providers exist.
        provider35 = SingleInstances.of(new ServiceFactory(this, 35));
        provider58 = CommonFunctions.switchingProvider(this, 58);
        provider57 = CommonFunctions.switchingProvider(this, 57);
        provider61 = CommonFunctions.switchingProvider(this, 61);
        provider60 = CommonFunctions.switchingProvider(this, 60);
        provider59 = CommonFunctions.switchingProvider(this, 59);
        provider62 = CommonFunctions.switchingProvider(this, 62);
        provider56 = CommonFunctions.switchingProvider(this, 56);
        provider55 = SingleInstances.of(new ServiceFactory(this, 55));
        provider64 = CommonFunctions.switchingProvider(this, 64);
        provider66 = CommonFunctions.switchingProvider(this, 66);
        provider67 = CommonFunctions.switchingProvider(this, 67);
        provider65 = CommonFunctions.switchingProvider(this, 65);
        provider72 = CommonFunctions.switchingProvider(this, 72);
        provider71 = CommonFunctions.switchingProvider(this, 71);
        provider75 = CommonFunctions.switchingProvider(this, 75);
        provider76 = CommonFunctions.switchingProvider(this, 76);
        provider77 = SingleInstances.of(new ServiceFactory(this, 77));
        provider74 = CommonFunctions.switchingProvider(this, 74);
        provider73 = CommonFunctions.switchingProvider(this, 73);
        provider78 = CommonFunctions.switchingProvider(this, 78);
        provider70 = CommonFunctions.switchingProvider(this, 70);
        provider69 = LazySingletons.of(new ServiceFactory(this, 69));
        provider82 = CommonFunctions.switchingProvider(this, 82);
        provider81 = CommonFunctions.switchingProvider(this, 81);
        provider84 = CommonFunctions.switchingProvider(this, 84);
        provider83 = CommonFunctions.switchingProvider(this, 83);
        graphqlDataSource = CommonFunctions.switchingProvider(this, 80);
        provider85 = CommonFunctions.switchingProvider(this, 85);
        provider79 = CommonFunctions.switchingProvider(this, 79);
        provider86 = LazySingletons.of(new ServiceFactory(this, 86));
        publisherPreferencesStore = LazySingletons.of(new ServiceFactory(this, 87));
        provider91 = LazySingletons.of(new ServiceFactory(this, 91));
        provider90 = LazySingletons.of(new ServiceFactory(this, 90));
        provider92 = LazySingletons.of(new ServiceFactory(this, 92));
        provider93 = CommonFunctions.switchingProvider(this, 93);
        trackingRepository = LazySingletons.of(new ServiceFactory(this, 89));
        provider88 = CommonFunctions.switchingProvider(this, 88);
        provider68 = LazySingletons.of(new ServiceFactory(this, 68));
        provider63 = SingleInstances.of(new ServiceFactory(this, 63));
        provider95 = CommonFunctions.switchingProvider(this, 95);
        provider98 = CommonFunctions.switchingProvider(this, 98);
        provider97 = CommonFunctions.switchingProvider(this, 97);
        provider96 = CommonFunctions.switchingProvider(this, 96);
        provider101 = CommonFunctions.switchingProvider(this, 101);
        provider100 = CommonFunctions.switchingProvider(this, 100);
        provider102 = CommonFunctions.switchingProvider(this, 102);
        provider103 = CommonFunctions.switchingProvider(this, 103);
        downloadAudioRepository = CommonFunctions.switchingProvider(this, 99);
        provider94 = SingleInstances.of(new ServiceFactory(this, 94));
        provider106 = CommonFunctions.switchingProvider(this, 106);
        imageStoreImpl = CommonFunctions.switchingProvider(this, 105);
        downloadSettingsStore = CommonFunctions.switchingProvider(this, 107);
        appScopeProvider = LazySingletons.of(new ServiceFactory(this, 108));
        provider109 = LazySingletons.of(new ServiceFactory(this, 109));
        provider104 = SingleInstances.of(new ServiceFactory(this, 104));
        provider111 = LazySingletons.of(new ServiceFactory(this, 111));
        provider110 = SingleInstances.of(new ServiceFactory(this, 110));
        provider113 = LazySingletons.of(new ServiceFactory(this, 113));
        provider115 = CommonFunctions.switchingProvider(this, 115);
        provider117 = CommonFunctions.switchingProvider(this, 117);
        provider116 = LazySingletons.of(new ServiceFactory(this, 116));
        userStateRepository = CommonFunctions.switchingProvider(this, 114);
        provider112 = SingleInstances.of(new ServiceFactory(this, 112));
        provider118 = SingleInstances.of(new ServiceFactory(this, 118));
        provider119 = SingleInstances.of(new ServiceFactory(this, 119));
        provider121 = CommonFunctions.switchingProvider(this, 121);
        provider122 = CommonFunctions.switchingProvider(this, 122);
        provider124 = CommonFunctions.switchingProvider(this, 124);
        provider123 = CommonFunctions.switchingProvider(this, 123);
        provider120 = CommonFunctions.switchingProvider(this, 120);
        provider125 = CommonFunctions.switchingProvider(this, 125);
        provider128 = CommonFunctions.switchingProvider(this, 128);
        provider127 = CommonFunctions.switchingProvider(this, 127);
        provider129 = CommonFunctions.switchingProvider(this, 129);
        provider131 = CommonFunctions.switchingProvider(this, 131);
        provider132 = CommonFunctions.switchingProvider(this, 132);
        provider130 = CommonFunctions.switchingProvider(this, 130);
        provider134 = CommonFunctions.switchingProvider(this, 134);
        provider133 = CommonFunctions.switchingProvider(this, 133);
        provider135 = CommonFunctions.switchingProvider(this, 135);
        provider136 = CommonFunctions.switchingProvider(this, 136);
        provider137 = LazySingletons.of(new ServiceFactory(this, 137));
        provider139 = CommonFunctions.switchingProvider(this, 139);
        provider138 = CommonFunctions.switchingProvider(this, 138);
        provider140 = CommonFunctions.switchingProvider(this, 140);
        provider141 = CommonFunctions.switchingProvider(this, 141);
        provider142 = CommonFunctions.switchingProvider(this, 142);
        provider143 = CommonFunctions.switchingProvider(this, 143);
        provider144 = CommonFunctions.switchingProvider(this, 144);
        playerImpl = CommonFunctions.switchingProvider(this, 126);
        provider145 = LazySingletons.of(new ServiceFactory(this, 145));
        provider146 = CommonFunctions.switchingProvider(this, 146);
        provider148 = CommonFunctions.switchingProvider(this, 148);
        appReviewSettings = LazySingletons.of(new ServiceFactory(this, 147));
        provider149 = LazySingletons.of(new ServiceFactory(this, 149));
        timeProvider = LazySingletons.of(new ServiceFactory(this, 150));
        reviewAbstractions = LazySingletons.of(new ServiceFactory(this, 151));
        provider153 = CommonFunctions.switchingProvider(this, 153);
        playReviewStore = CommonFunctions.switchingProvider(this, 152);
        provider155 = LazySingletons.of(new ServiceFactory(this, 155));
        usageCounterStore = CommonFunctions.switchingProvider(this, 154);
        provider156 = CommonFunctions.switchingProvider(this, 156);
        provider158 = LazySingletons.of(new ServiceFactory(this, 158));
        provider157 = LazySingletons.of(new ServiceFactory(this, 157));
        provider159 = LazySingletons.of(new ServiceFactory(this, 159));
        provider160 = CommonFunctions.switchingProvider(this, 160);
        provider162 = CommonFunctions.switchingProvider(this, 162);
        provider161 = CommonFunctions.switchingProvider(this, 161);
        provider163 = CommonFunctions.switchingProvider(this, 163);
        provider164 = CommonFunctions.switchingProvider(this, 164);
        provider165 = CommonFunctions.switchingProvider(this, 165);
        provider166 = CommonFunctions.switchingProvider(this, 166);
        provider167 = CommonFunctions.switchingProvider(this, 167);
        provider168 = CommonFunctions.switchingProvider(this, 168);
        provider169 = CommonFunctions.switchingProvider(this, 169);
        provider171 = CommonFunctions.switchingProvider(this, 171);
        provider170 = CommonFunctions.switchingProvider(this, 170);
        provider172 = CommonFunctions.switchingProvider(this, 172);
        provider174 = CommonFunctions.switchingProvider(this, 174);
        provider173 = CommonFunctions.switchingProvider(this, 173);
        provider175 = CommonFunctions.switchingProvider(this, 175);
        provider176 = LazySingletons.of(new ServiceFactory(this, 176));
        provider177 = CommonFunctions.switchingProvider(this, 177);
        provider178 = CommonFunctions.switchingProvider(this, 178);
        provider179 = LazySingletons.of(new ServiceFactory(this, 179));
        provider180 = LazySingletons.of(new ServiceFactory(this, 180));
        provider181 = LazySingletons.of(new ServiceFactory(this, 181));
        provider182 = LazySingletons.of(new ServiceFactory(this, 182));
        provider184 = CommonFunctions.switchingProvider(this, 184);
        provider183 = CommonFunctions.switchingProvider(this, 183);
        provider185 = CommonFunctions.switchingProvider(this, 185);
        provider187 = CommonFunctions.switchingProvider(this, 187);
        provider186 = CommonFunctions.switchingProvider(this, 186);
        provider188 = CommonFunctions.switchingProvider(this, 188);
        provider190 = CommonFunctions.switchingProvider(this, 190);
        provider189 = CommonFunctions.switchingProvider(this, 189);
        provider191 = CommonFunctions.switchingProvider(this, 191);
        provider192 = CommonFunctions.switchingProvider(this, 192);
        provider194 = LazySingletons.of(new ServiceFactory(this, 194));
        provider193 = SingleInstances.of(new ServiceFactory(this, 193));
        searchResultMapper = CommonFunctions.switchingProvider(this, 195);
        provider197 = CommonFunctions.switchingProvider(this, 197);
        predictiveSearchApi = SingleInstances.of(new ServiceFactory(this, 196));
        searchHistoryStore = CommonFunctions.switchingProvider(this, 198);
        provider199 = LazySingletons.of(new ServiceFactory(this, 199));
        provider200 = LazySingletons.of(new ServiceFactory(this, 200));
        provider201 = CommonFunctions.switchingProvider(this, 201);
        provider202 = CommonFunctions.switchingProvider(this, 202);
        provider203 = CommonFunctions.switchingProvider(this, 203);
        provider206 = LazySingletons.of(new ServiceFactory(this, 206));
        provider207 = CommonFunctions.switchingProvider(this, 207);
        provider205 = CommonFunctions.switchingProvider(this, 205);
        provider204 = CommonFunctions.switchingProvider(this, 204);
        provider208 = CommonFunctions.switchingProvider(this, 208);
        provider209 = CommonFunctions.switchingProvider(this, 209);
        provider210 = CommonFunctions.switchingProvider(this, 210);
        provider211 = CommonFunctions.switchingProvider(this, 211);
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
