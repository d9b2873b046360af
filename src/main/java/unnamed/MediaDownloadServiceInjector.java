package unnamed;

/** The service component as the injector of MediaDownloadService. */
public interface MediaDownloadServiceInjector {
}
