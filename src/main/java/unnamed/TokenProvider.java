package unnamed;

public interface TokenProvider extends FlowSource, CancellableJob {
}
