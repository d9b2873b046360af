package unnamed;

public interface ExtendedBridge {
}
